/*
 * Shows the user's account page: a recycler of entry items whose header holds the profile,
 * balances and shortcut buttons. onViewCreated builds the list and header, fills the header from
 * the current login state and wires the clicks. Each time the page becomes visible, onVisible
 * reloads the item list, shows a prompt dialog and fetches the tab data that fills the balance
 * fields. Login, logout, user-data and account-change events from RxStickyBus re-run the same fill
 * steps, so the header follows the login state. Actions that need an account go through
 * checkLoginAndGoTaskCenter.
 */
package cn.callerio.news.ui.usercenter.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.FragmentUsercenterBinding
import cn.callerio.news.databinding.UserCenterHeaderBinding
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.mob.loader.MobListFlowMediaLoaderHelper
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.InitUserDataEvent
import cn.callerio.news.model.event.UserAccountChangeEvent
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.model.mytab.UserCenterDataInfo
import cn.callerio.news.model.mytab.UserCenterItemInfo
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.homearticle.dialog.HomePromptDialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.usercenter.activity.UserInfoActivity
import cn.callerio.news.ui.usercenter.adapter.UserCenterAdapter
import cn.callerio.news.ui.usercenter.dialog.MyExpDialog
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.adapter.WrapContentLinearLayoutManager
import com.component.common.utils.DeviceScreenUtils
import com.component.common.utils.YouthStatusBarUtils

class UserCenterFragment : HomeBaseFragment() {

    /**
     * Inflated on first access, which is onCreateView, and then reused as the fragment's root
     * view.
     */
    private val binding by lazy {
        FragmentUsercenterBinding.inflate(layoutInflater)
    }

    /**
     * Inflated without a parent and attached to the adapter as its header in initView; every
     * header read and write in this class goes through this binding.
     */
    private val headerViewBinding by lazy {
        UserCenterHeaderBinding.inflate(layoutInflater, null, false)
    }

    private val mobListFlowMediaLoaderHelper by lazy {
        MobListFlowMediaLoaderHelper()
    }

    /**
     * Stays null until initView runs; later callers use safe calls, so a list update that arrives
     * earlier is dropped rather than throwing.
     */
    private var userCenterAdapter: UserCenterAdapter? = null

    /**
     * Holds the last successful tab-data response; it stays null until httpGetMytabData succeeds,
     * and initViewByTabData does nothing while it is null.
     */
    private var myTabData: UserCenterDataInfo? = null

    override fun initStatusBar() {
        YouthStatusBarUtils.setStatusBar(this, R.color.transparent, true, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first so the adapter exists before onVisible or a login event pushes
        // items into it.
        initView()
        initViewByUserInfo()
        initViewClick()
    }

    private fun initView() {
        userCenterAdapter = UserCenterAdapter(mutableListOf())
        binding.rvList.layoutManager = WrapContentLinearLayoutManager(mAct)
        binding.rvList.adapter = userCenterAdapter
        // The action receives the clicked item; the position label passed to the login page keeps
        // its default unless the item is a UserCenterItemInfo of type 6.
        userCenterAdapter?.setAction {
            var successAction: String = "我的金刚区"
            if (it is UserCenterItemInfo) {
                when (it.getItemType()) {
                    6 -> successAction = "我的其余位置"
                }
            }
            // Tracking and navigation happen only for UserCenterItemInfo items, so any other item
            // type can still open the login page when logged out and then do nothing.
            checkLoginAndGoTaskCenter({
                if (it is UserCenterItemInfo) {
                    SensorsUtils.trackElementClickEvent("my_page", it.event_title, it.title)
                    NavHelper.nav(mAct, it as NavInfo?)
                }
            }, successAction, isToTask = false)
        }
        userCenterAdapter?.fragmentManager = fragmentManager
        // Adds a 10 dp top padding, converted to pixels, above the login row.
        headerViewBinding.rlLoginLayout.setPadding(0, UiUtil.dp2px(10), 0, 0)
        userCenterAdapter?.addHeaderView(headerViewBinding.root)
        headerViewBinding.backIcon.setOnClickListener {
            finish()
        }
    }

    /**
     * Runs [runnable] when the user is logged in, otherwise opens the WeChat login page first.
     */
    private fun checkLoginAndGoTaskCenter(runnable: Runnable, position: String, isToTask: Boolean = true) {
        if (MyApp.isLogin()) {
            runnable.run()
            return
        }
        // When logged out, the runnable runs only from onSuccess, so a cancelled or failed login
        // leaves the action undone; "my_feed" and position are passed to the login page as its
        // source.
        ZqModel.getLoginModel().toWxLoginPage(mAct, object : AbLoginCallBack() {
            override fun onSuccess() {
                runnable.run()
            }
        }, "my_feed", position)
    }

    private fun initViewClick() {
        headerViewBinding.userHeadWxLogin.setOnClickListener {
            // NClick.isFastClick drops repeated taps on the same view; its time window is defined
            // in NClick.
            if (NClick.isFastClick(it)) {
                return@setOnClickListener
            }
            SensorsUtils.trackElementClickEvent("my_page", "my_top_login_button", "我的页顶部登录")
            // Passes no callback and an empty position, so nothing runs here after login; the
            // header updates through LoginEvent instead.
            ZqModel.getLoginModel().toWxLoginPage(mAct, null, "my_feed", "")
        }
        // The same listener is shared by the name text and the avatar.
        val onClickListener = View.OnClickListener {
            if (NClick.isFastClick(it)) {
                return@OnClickListener
            }
            toUserClick("登录领红包")
        }
        headerViewBinding.tvUserName.setOnClickListener(onClickListener)
        headerViewBinding.ivUserCover.setOnClickListener(onClickListener)
        headerViewBinding.tvUid.setOnClickListener {
            if (NClick.isFastClick(it)) {
                return@setOnClickListener
            }
            SensorsUtils.trackElementClickEvent("my_page", "my_invit_code_page", "我的邀请码H5页")
            toUserClick("登录领红包")
        }
        headerViewBinding.rlWithdraw.setOnClickListener {
            if (NClick.isFastClick(it)) {
                return@setOnClickListener
            }
            SensorsUtils.trackElementClickEvent("my_page", "my_withdraw_ex_icon", "提现兑换")
            // The withdraw page opens only once a login exists, either at once or after a
            // successful login.
            checkLoginAndGoTaskCenter({
                NavHelper.toWithDrawPage(mAct)
            }, "我的金刚区")

        }
        headerViewBinding.llUserCenterHeaderSetting.setOnClickListener {
            if (NClick.isFastClick(it)) {
                return@setOnClickListener
            }
            SensorsUtils.trackElementClickEvent("my_page", "my_setting_icon", "系统设置")
            MoreActivity.toActivity(mAct, SettingFragment::class.java, null)
        }
        headerViewBinding.serviceLayout.setOnClickListener {
            checkLoginAndGoTaskCenter({
                NavHelper.toWeb(activity, "https://work.weixin.qq.com/kfid/YOUR_KF_ID")
            }, "我的金刚区")
        }
        headerViewBinding.myProfileLayout.setOnClickListener {
            checkLoginAndGoTaskCenter({
                startActivity(Intent(activity, UserInfoActivity::class.java))
            }, "我的金刚区")
        }
        headerViewBinding.feedbackLayout.setOnClickListener {
            checkLoginAndGoTaskCenter({
                // Appends the user's nickname, avatar and id from UserUtil.getUser() to the
                // feedback page address as query parameters.
                val url = "https://txc.qq.com/products/YOUR_PRODUCT_ID?nickname= ${UserUtil.getUser().nickname}" +
                        "&avatar=" + UserUtil.getUser().avatar +
                        "&openid=" + UserUtil.getUser().getUserId()
                NavHelper.toWeb(mAct, url)
            }, "我的金刚区")
        }
        headerViewBinding.fontSetting.setOnClickListener {
            MoreActivity.toActivity(context, SettingFontFragment::class.java)
        }
        headerViewBinding.settingLayout.setOnClickListener {
            if (NClick.isFastClick(it)) {
                return@setOnClickListener
            }
            SensorsUtils.trackElementClickEvent("my_page", "my_setting_icon", "系统设置")
            MoreActivity.toActivity(mAct, SettingFragment::class.java, null)
        }
        // setOnClickListener keeps only the last listener set, so this fast-click-guarded version
        // is the one in effect for myProfileLayout.
        headerViewBinding.myProfileLayout.setOnClickListener {
            if (NClick.isFastClick(it)) {
                return@setOnClickListener
            }
            checkLoginAndGoTaskCenter({
                startActivity(Intent(activity, UserInfoActivity::class.java))
            }, "我的金刚区")
        }

    }

    /**
     * Only records the avatar click for tracking; it opens nothing.
     */
    private fun toUserClick(loginPosition: String) {
        SensorsUtils.trackElementClickEvent("my_page", "my_photo_icon", "头像")
    }

    private fun initViewByUserInfo() {
        // Logged-out state: placeholder texts, the default avatar, "--" for the balance, the mini
        // account and experience views hidden and the login button shown.
        if (!MyApp.isLogin()) {
            headerViewBinding.tvUserName.text = "登录领红包"
            headerViewBinding.tvUid.text = "现金提现秒到账"
            headerViewBinding.redMoneyText.text = "--"
            headerViewBinding.addLabelText.visibility = View.GONE
            headerViewBinding.miniAccountLayout.visibility = View.GONE
            headerViewBinding.tvUserExp.visibility = View.GONE
            headerViewBinding.ivUserCover.setImageResource(R.drawable.user_avator)
            headerViewBinding.userHeadWxLogin.visibility = View.VISIBLE
            headerViewBinding.userHeadLoginLay.visibility = View.GONE

        } else {
            headerViewBinding.userHeadWxLogin.visibility = View.GONE
            headerViewBinding.userHeadLoginLay.visibility = View.VISIBLE
            // The default avatar drawable is passed as the fallback image for the user's avatar.
            ImageLoaderHelper.get().load(mAct, MyApp.getUser().avatar,
                    R.drawable.user_avator, headerViewBinding.ivUserCover)
            // The user id is placed inside an HTML font tag and rendered through Html.fromHtml
            // before it is shown after the "ID：" prefix.
            val code = String.format("<font color='#000000'>%s</font>", MyApp.getUser().getUserId())
            headerViewBinding.tvUid.text = "ID：" + Html.fromHtml(code)
            // The experience label is shown only when user_exp is above zero, e.g. 0 hides it and
            // 5 shows it; its text and click listener are set in both cases.
            headerViewBinding.tvUserExp.visibility = if (MyApp.getUser().user_exp > 0) View.VISIBLE else {
                View.GONE
            }
            headerViewBinding.tvUserExp.text = DeviceScreenUtils.getStr(R.string.user_exp_value, MyApp.getUser().user_exp)
            headerViewBinding.tvUserExp.setOnClickListener {
                // The dialog reads user_exp at click time, so it reflects the value current when
                // tapped.
                MyExpDialog.showDialog(mAct, MyApp.getUser().user_exp.toString())
            }
            headerViewBinding.tvUserName.text = MyApp.getUser().nickname
        }
    }


    private fun initViewByTabData() {
        // Balances are filled only when the user is logged in and a tab response has arrived.
        if (!MyApp.isLogin() || myTabData == null) {
            return
        }
        headerViewBinding.redMoneyText.text = StringUtils.fromHtmlSafe(myTabData?.getCashBalance())
        // The mini account views appear only when the mini cash value parses above zero; a value
        // of "0.00" parses to 0 and hides them.
        if (CtHelper.parseFloat(myTabData?.getMiniCash()) > 0) {
            headerViewBinding.miniAccountLayout.visibility = View.VISIBLE
            headerViewBinding.addLabelText.visibility = View.VISIBLE
            headerViewBinding.miniCashText.text = StringUtils.fromHtmlSafe(myTabData?.getMiniCash())
            headerViewBinding.miniAccountLabel.text = StringUtils.fromHtmlSafe(myTabData?.getLabel())
        } else {
            headerViewBinding.miniAccountLayout.visibility = View.GONE
            headerViewBinding.addLabelText.visibility = View.GONE
        }
    }

    override fun getFragmentName(): String {
        return DeviceScreenUtils.getStr(R.string.main_tab_mine)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    private fun trackElementShow() {
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so switching to the clean version or teen mode hides the
        // withdraw entry as soon as the page returns.
        if (AppConfigHelper.isCleanVersion() ||
                YouthSpUtils.teenMode.value) {
            headerViewBinding.rlWithdraw.visibility = View.GONE
        } else {
            headerViewBinding.rlWithdraw.visibility = View.VISIBLE
        }
        // The profile entry is shown only to logged-in users.
        headerViewBinding.myProfileLayout.visibility = if (MyApp.isLogin()) View.VISIBLE else View.GONE
    }

    override fun onVisible() {
        super.onVisible()
        // Each time the page becomes visible, the status bar is reapplied, the item list reloaded,
        // the prompt dialog offered and the tab data refetched, in that order.
        initStatusBar()
        httpGetConifg(true)
        showMyTabDialog()
        httpGetMytabData()
        trackElementShow()
    }

    private fun httpGetMytabData() {
        // Logged-out users skip the request, so their balance stays "--" as set by
        // initViewByUserInfo.
        if (!MyApp.isLogin()) {
            return
        }
        // The subscription is added to compositeDisposable; on error the stack trace is only
        // printed and the previous myTabData and views stay as they were.
        val disposable = ApiService.getInstance().getMyTabData()
                .compose(RxSchedulers.io_main())
                .subscribe({
                    myTabData = it.items
                    initViewByTabData()
                }, {
                    it.printStackTrace()
                })
        compositeDisposable.add(disposable)
    }


    private fun showMyTabDialog() {
        HomePromptDialog.showDialog(mAct, 2)
    }

    private fun httpGetConifg(isRefresh: Boolean) {
        // Replaces all adapter items with a mutable copy of the list the helper delivers.
        UserCenterHelper.getUserCenterList { userCenterAdapter?.setNewInstance(it.toMutableList()) }
    }

    override fun onRegisterEvent() {
        // Each subscription is tied to this fragment's lifecycle through the lifecycle argument of
        // toObservable.
        val rxStickyBus = RxStickyBus.getInstance()
        rxStickyBus.toObservable(lifecycle, LoginOutEvent::class.java) {
            onLoginOutEvent(it)
        }
        rxStickyBus.toObservable(lifecycle, LoginEvent::class.java) {
            onLoginEvent(it)
        }
        rxStickyBus.toObservable(lifecycle, InitUserDataEvent::class.java) {
            onInitUserDataEventEvent(it)
        }
        rxStickyBus.toObservable(lifecycle, UserAccountChangeEvent::class.java) {
            onUserAccountChangeEvent(it)
        }
    }

    /**
     * Logout and login both reload the item list and redraw the header; tab data is not fetched
     * here and is next requested from onVisible or an account change event.
     */
    fun onLoginOutEvent(@Suppress("UNUSED_PARAMETER") loginOutEvent: LoginOutEvent) {
        httpGetConifg(true)
        initViewByUserInfo()
    }

    fun onLoginEvent(@Suppress("UNUSED_PARAMETER") event: LoginEvent) {
        httpGetConifg(true)
        initViewByUserInfo()
    }

    /**
     * Only redraws the header while logged in; a logged-out header is left unchanged.
     */
    fun onInitUserDataEventEvent(@Suppress("UNUSED_PARAMETER") event: InitUserDataEvent) {
        if (MyApp.isLogin()) {
            initViewByUserInfo()

        }
    }

    fun onUserAccountChangeEvent(@Suppress("UNUSED_PARAMETER") event: UserAccountChangeEvent) {
        // Refetches the balances when the account changes, but only for a logged-in user.
        if (MyApp.isLogin()) {
            httpGetMytabData()
        }
    }


    override fun onPause() {
        super.onPause()
    }

    companion object {
        /**
         * Tag built from the class's simple name.
         */
        val TAG: String = UserCenterFragment::class.java.simpleName
        fun newInstance(): UserCenterFragment {
            return UserCenterFragment()
        }
    }

    override fun statusBarColor(): Int {
        return R.color.transparent
    }

    /**
     * Reports this fragment to HomeBaseFragment as a home fragment.
     */
    override fun isHomeFragment(): Boolean {
        return true
    }
}
