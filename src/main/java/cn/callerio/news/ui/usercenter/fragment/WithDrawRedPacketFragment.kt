/*
 * Runs the withdrawal center screen: it asks WithDrawViewModel for the pay list, shows the red
 * packet, coin and limited-welfare sections from whatever withDrawModel then holds, and submits a
 * withdrawal for the item the user picked. Each section's selection callback writes
 * currentSelectItem and currentSelectMoney into the view model. clickWithDraw later reads them,
 * runs its checks and dialogs, and calls requestWithDraw. The withDrawResult observer then hands
 * off to the success or failure handlers. The fragment also keeps flags for skipping one refresh
 * after account binding, showing the guide once, reusing the task dialog and intercepting the
 * first back press.
 */
package cn.callerio.news.ui.usercenter.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.base.TitleBarFragment
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.runMainThreadDelayed
import cn.callerio.news.config.AppCons
import cn.callerio.news.databinding.FragmentWithdrawRedPacketBinding
import cn.callerio.news.extensions.doOnVisibleChange
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.isVisible
import cn.callerio.news.extensions.setIsBold
import cn.callerio.news.listener.OperatListener
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.RedPacketItemPay
import cn.callerio.news.model.RedPacketMoney
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.model.event.HomeExitEvent
import cn.callerio.news.model.event.UserGetRewardEvent
import cn.callerio.news.model.event.WithDrawChangeTypeEvent
import cn.callerio.news.model.event.WithdrawPageSelectEvent
import cn.callerio.news.model.event.WithdrawRefreshEvent
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorWithDrawParam
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.ui.home.dailywithdraw.dialog.DailyWithdrawInterceptBackDialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.taskcenter.guide.WithDrawRedGuideLayer
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.ui.usercenter.activity.BindPhone1Activity
import cn.callerio.news.ui.usercenter.dialog.WithDrawChangeCoinDialog
import cn.callerio.news.ui.usercenter.dialog.WithDrawTaskDialog
import cn.callerio.news.ui.usercenter.dialog.WithdrawResultWarnDialog
import cn.callerio.news.ui.usercenter.model.WithDrawViewModel
import cn.callerio.news.ui.usercenter.utils.WithDrawUtils
import cn.callerio.news.ui.usercenter.view.MoneyPayModel
import cn.callerio.news.ui.usercenter.view.WithDrawViewBean
import cn.callerio.news.ui.usercenter.view.WithDrawViewCallback
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.guide.GuideFeature
import cn.callerio.news.view.guide.model.GuidePage

/**
 * 微信红包
 *
 */
class WithDrawRedPacketFragment : TitleBarFragment(), OperatListener, IFragmentSensorsTrackerListener {

    /**
     * Read from the arguments in onActivityCreated and copied into the view model in initListener.
     * A WithdrawPageSelectEvent later sets only the view model's copy to true.
     */
    var defaultSelectNewcomerItem = false

    override fun getSensorsPageName() = "my_withdraw_page"
    override fun getSensorsPageTitle() = "提现兑换页"

    /**
     * Inflated once with the fragment's layoutInflater. onCreateView returns the same root for as
     * long as this fragment instance lives.
     */
    private val binding: FragmentWithdrawRedPacketBinding by lazy {
        FragmentWithdrawRedPacketBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<WithDrawViewModel>()
    /**
     * Set by any section's onBindPerpare callback. onResume then skips exactly one initData call
     * and clears the flag.
     */
    private var isBindingAccount = false //正在绑定账号时，返回页面不刷新提现数据
    /**
     * Created on first use. It is shown just before each requestWithDraw call and dismissed first
     * thing in the withDrawResult observer, whatever the result.
     */
    private val progressDialog by lazy {
        ProgressDialog(activity).apply {
            setMessage("提交中...")
        }
    }
    /**
     * Kept in a field so the dialog's own button lambdas can dismiss it.
     */
    private var alertDialog: Dialog? = null
    /**
     * False until the first back press. After that, doBack finishes the page without trying the
     * intercept dialog again.
     */
    private var isIntercepted = false
    /**
     * Makes sure the coin guide is scheduled at most once per fragment instance, even though
     * withDrawModel can emit many times.
     */
    private var isShowGuide = false
    /**
     * Built lazily in clickWithDraw and reused afterwards. While it is showing, every new
     * withDrawModel value runs clickWithDraw again.
     */
    private var withDrawTaskDialog: WithDrawTaskDialog? = null

    //配置是否展示提现兑换
    private var isShowExchange =
        AppConfigHelper.getNewsContentConfig().is_withdraw_exchange_show() == 1

    /**
     * Returns the root of the lazily inflated binding.
     */
    override fun onCreateView(
        context: Context, inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If there are no arguments or the key is missing, the value is false.
        defaultSelectNewcomerItem =
            arguments?.getBoolean(AppCons.DEFAULT_SELECT_NEWCOMER_ITEM) ?: false
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list every time the page resumes, except right after an account-binding flow
        // has started.
        if (!isBindingAccount) {
            initData()
        }
        isBindingAccount = false
    }

    private fun initView() {
        titleBar.apply {
            // The record menu opens a web page that loads the configured self_record URL.
            addTextMenu(
                R.id.menu_more, R.string.withdraw_record,
                R.color.color_666666
            ) {
                SensorsUtils.trackElementClickEvent(
                    getSensorsPageName(),
                    "my_withdraw_record_tab",
                    "提现记录"
                )
                Bundle().apply {
                    putString("from", "duiba")
                    putString(AppCons.WEBVIEW_TITLE, "")
                    putString("url", AppConfigHelper.getConfig().self_record)
                    MoreActivity.toActivity(activity, X5WebViewFragment::class.java, this)
                }
            }
            setDivideGravity(0)
            titleView.setTextColor(YouthResUtils.getColor(R.color.color_1F1F1F))
            titleView.setIsBold(true)
            titleView.text = "提现中心"
            setBackListener {
                doBack()
            }
        }

        binding.withDrawCoin.activity = activity
        binding.withDrawRedPacket.activity = activity
        // Pull-to-refresh asks for the list again. The spinner always stops after 1500 ms, whether
        // or not a response has arrived.
        binding.refresh.setOnRefreshListener {
            viewModel.requestPayList()
            RunUtils.runByMainThreadDelayed({
                binding.refresh.finishRefresh()
            }, 1500)
        }
    }

    /**
     * 设置监听
     */
    private fun initListener() {
        // initListener runs in onActivityCreated, which comes before onResume's initData. So the
        // view model has this flag before the first request is sent.
        viewModel.defaultSelectNewcomerItem = defaultSelectNewcomerItem
        // 数据回调
        viewModel.withDrawModel.observe(viewLifecycleOwner) {
            // An empty or null wechat_list, or a missing user, counts as a failed load.
            // setStatus(false) then chooses between the no-network and error states.
            if (it.wechat_list.isNullOrEmpty() || it.user == null) {
                setStatus(false)
            } else {
                setStatus(true)
                refreshUI(it)
                // With the task dialog open, a refreshed model runs clickWithDraw again. If the
                // selection is now withdrawable the dialog is dismissed and the request is
                // submitted; otherwise the dialog is filled again through setData.
                if (withDrawTaskDialog != null && withDrawTaskDialog!!.isShowing) {
                    clickWithDraw()
                }
                // The guide is shown only when the response asks for it, and only once. It is
                // deferred until the root view's visibility changes.
                if (it.is_show_guide() == 1 && !isShowGuide) {
                    isShowGuide = true
                    val rootView = binding.root as ViewGroup
                    rootView.doOnVisibleChange {
                        showCoinGuide()
                    }
                }
            }
        }
        // 提现申请的回调
        viewModel.withDrawResult.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            if (it.isSuccess) {
                // On success the list is reloaded so balances update, and a sticky HomeExitEvent
                // is posted before the success UI runs.
                viewModel.requestPayList()
                RxStickyBus.getInstance().post(HomeExitEvent())
                onWithDrawSuccess(it)
            } else {
                onWithDrawFail(it)
            }
        }

        binding.statusView.setOnErrorClickListener {
            viewModel.requestPayList()
        }
        binding.statusView.setOnNoNetworkClickListener {
            viewModel.requestPayList()
        }

        // 提现条目选择回调
        binding.withDrawCoin.callback = object : WithDrawViewCallback {
            override fun onItemClick(
                currentSelectMoney: MoneyPayModel,
                currentSelectItem: RedPacketItemPay
            ) {
                if (binding.withDrawRedPacket.isVisible)
                    binding.withDrawRedPacket.clearAllSelect()
                if (binding.withDrawCoin.withDrawWelfareView.isVisible) {
                    binding.withDrawCoin.withDrawWelfareView.clearAllSelect()
                }
                viewModel.currentSelectItem = currentSelectItem
                viewModel.currentSelectMoney = currentSelectMoney
            }

            // Reloads the list when the view reports onTiredWithDrawBind.
            override fun onTiredWithDrawBind() {
                viewModel.requestPayList()
            }

            override fun onBindPerpare() {
                isBindingAccount = true
            }
        }
        // Choosing a welfare item clears the coin list and red packet selections, for whichever is
        // visible.
        binding.withDrawCoin.withDrawWelfareView.callback = object : WithDrawViewCallback {
            override fun onItemClick(
                currentSelectMoney: MoneyPayModel,
                currentSelectItem: RedPacketItemPay
            ) {
                if (binding.withDrawCoin.isVisible)
                    binding.withDrawCoin.clearAllSelect()
                if (binding.withDrawRedPacket.isVisible)
                    binding.withDrawRedPacket.clearAllSelect()
                viewModel.currentSelectItem = currentSelectItem
                viewModel.currentSelectMoney = currentSelectMoney
            }

            override fun onTiredWithDrawBind() {
                viewModel.requestPayList()
            }

            override fun onBindPerpare() {
                isBindingAccount = true
            }
        }
        // Choosing a red packet item clears only the coin section's selection before storing the
        // pick.
        binding.withDrawRedPacket.callback = object : WithDrawViewCallback {
            override fun onItemClick(
                currentSelectMoney: MoneyPayModel,
                currentSelectItem: RedPacketItemPay
            ) {
                if (binding.withDrawCoin.isVisible)
                    binding.withDrawCoin.clearAllSelect()
                viewModel.currentSelectItem = currentSelectItem
                viewModel.currentSelectMoney = currentSelectMoney
            }

            override fun onTiredWithDrawBind() {
                viewModel.requestPayList()
            }

            override fun onBindPerpare() {
                isBindingAccount = true
            }
        }

        binding.textBtn.setOnClickListener {
            // Repeated fast taps are dropped before tracking and withdrawal.
            if (!NClick.isNotFastClick()) return@setOnClickListener
            SensorsUtils.trackElementClickEvent(
                getSensorsPageName(),
                "my_withdraw_promptly_button",
                "立即提现"
            )
            clickWithDraw()
        }

        // These subscriptions use the RxStickyBus from the utils package and are bound to the
        // fragment lifecycle. Note that HomeExitEvent is posted through the basic.event bus
        // instead.
        cn.callerio.news.utils.RxStickyBus.getInstance().apply {
            toObservable(lifecycle, WithdrawRefreshEvent::class.java) {
                viewModel.requestPayList()
            }

            toObservable(lifecycle, WithdrawPageSelectEvent::class.java) {
                // The flag is set before the request, so this reload goes out with the newcomer
                // item marked as the default selection.
                viewModel.defaultSelectNewcomerItem = true
                viewModel.requestPayList()
            }

            toObservable(lifecycle,UserGetRewardEvent::class.java){
                viewModel.requestPayList()
            }

            toObservable(lifecycle, WithDrawChangeTypeEvent::class.java) {
                // The coin section gets the config only while the red packet section is not
                // visible; otherwise it gets null. The red packet section always gets the config.
                binding.withDrawCoin.restNoticeView(
                    if (binding.withDrawRedPacket.visibility == View.VISIBLE)
                        null else it.config
                )
                binding.withDrawRedPacket.restNoticeView(it.config)
            }
        }
    }

    /**
     * The checks run in order: a selection exists, the fragment is attached, and the payment
     * account is bound. When the task dialog is not showing, the phone binding and the item's
     * notice or message are checked next. Ineligible items go to the task dialog; eligible ones
     * are either confirmed as a coin conversion or submitted directly.
     */
    private fun clickWithDraw() {
        val currentSelectMoney = viewModel.currentSelectMoney
        val currentSelectItem = viewModel.currentSelectItem
        if (currentSelectItem == null || currentSelectMoney == null) {
            ToastUtils.toast("参数错误")
            return
        }
        val fragmentActivity = activity ?: return
        if (!currentSelectMoney.payType.isBindPay()) {
            ToastUtils.toast("请先绑定提现账号")
            return
        }
        // These checks are skipped while the task dialog is open, so a run triggered by the
        // observer never pops the phone-binding screen or the warning dialogs over it.
        if (withDrawTaskDialog?.isShowing != true) {
            // The phone counts as bound if either the global user or the latest response says so.
            val isBindPhone =
                MyApp.getUser().isBindPhone || viewModel.withDrawModel.value?.user?.isBindPhone == true
            if (!isBindPhone) {
                if (!WithDrawUtils.isSkipBindValid()) {
                    BindPhone1Activity.newIntent(fragmentActivity, 1)
                    return
                }
            }
            //限制条件
            if (!currentSelectItem.isCanWithDraw) {
                val notice = currentSelectItem.notice
                if (notice != null) {
                    // The last argument tells whether the selected item belongs to the red packet
                    // list. The callback passes the opposite value, so a red packet item makes
                    // scrollTargetView highlight the coin section, and a coin item makes it
                    // highlight the red packet section.
                    WithdrawResultWarnDialog(
                        fragmentActivity,
                        notice,
                        viewModel.withDrawModel.value?.red_list?.list.orEmpty().contains(currentSelectItem)
                    ) { isRed ->
                        scrollTargetView(!isRed)
                    }.show()
                    return
                } else if (!TextUtils.isEmpty(currentSelectItem.msg)) {
                    ToastUtils.showCustomTips(currentSelectItem.msg ?: "不满足条件")
                    return
                }
            }
        }
        // Reached with an ineligible item when no notice or message stopped it earlier. With a
        // condition, the task dialog is shown; without one, the method returns silently.
        if (!currentSelectItem.isCanWithDraw) {
            if (currentSelectItem.condition != null) {
                if (withDrawTaskDialog == null) {
                    // The two lambdas let the dialog call showCoinGuide and initData. setData is
                    // applied to the dialog on every call, so a reused dialog shows the current
                    // selection.
                    withDrawTaskDialog =
                        WithDrawTaskDialog.createDialog(fragmentActivity, {
                            showCoinGuide()
                        }) {
                            initData()
                        }
                }
                withDrawTaskDialog?.setData(currentSelectMoney, currentSelectItem)
                if (withDrawTaskDialog?.isShowing == false) {
                    withDrawTaskDialog?.show()
                }
            }
            return
        }
        // 关闭弹窗
        withDrawTaskDialog?.dismiss()
        //可用金币数判断
        val redLimitScore = viewModel.withDrawModel.value?.user?.red_limit_score ?: 0
        val redLimitMoney = viewModel.withDrawModel.value?.user?.red_limit_money.orEmpty()
        if (redLimitScore != 0 && currentSelectItem.isMoneyCanChangeCoin(
                redLimitScore
            )
        ) {
            // For example, money_sub "0.3" and score "3000" show up as "0.3元" and "3000金币" in the
            // confirmation. The request is sent only if the user confirms.
            val formatMoney = "${currentSelectItem.money_sub}元"
            val formatCoin = "${currentSelectItem.score}金币"
            WithDrawChangeCoinDialog.createDialog(fragmentActivity)
                .showDialog(formatMoney, formatCoin, redLimitMoney) {
                    progressDialog.show()//显示加载框
                    viewModel.requestWithDraw()
                }
        } else {
            progressDialog.show()//显示加载框
            viewModel.requestWithDraw()
        }
    }

    /**
     * 滚动到目标区域并展示高亮引导
     */
    private fun scrollTargetView(isRed: Boolean) {
        // Returns without doing anything when the fragment is detached.
        activity ?: return
        try {
            //滚动到顶部
            binding.scrollView.scrollTo(0, 0)
            //确认需要添加高亮的target
            var target: FrameLayout
            // true highlights the red packet section and false highlights the coin section.
            if (isRed) target = binding.withDrawRedPacket
            else target = binding.withDrawCoin
            //初始化新手引导页面
            target.postDelayed({
                // Built 300 ms after scrolling to the top, so the highlight is measured at the
                // scrolled position.
                val controller = GuideFeature.with(activity)
                    .isWindow(true)
                    .addGuidePage(
                        GuidePage.newInstance()
                            .addHighLight(target, 16.dp2px())
                    )
                    .show()
                //延时移除引导
                RunUtils.runByMainThreadDelayed({
                    try {
                        controller.remove()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, 3000)
            }, 300)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initData() {
        // The loading state appears only before the first model arrives. Later refreshes keep the
        // current content on screen.
        if (viewModel.withDrawModel.value == null) {
            binding.statusView.showLoading()
        }
        viewModel.requestPayList()
    }

    /**
     * 界面状态
     */
    private fun setStatus(isNotEmpty: Boolean) {
        // Content wins. Otherwise the current connectivity decides between the no-network and
        // error screens.
        when {
            isNotEmpty -> {
                binding.statusView.showContent()
            }
            !YouthNetworkUtils.isAvailable() -> {
                binding.statusView.showNoNetwork()
            }
            else -> {
                binding.statusView.showError()
            }
        }
    }

    private fun refreshUI(money: RedPacketMoney) {
        setRedPacketView(money)
        setCoinView(money)
    }

    /**
     * Builds one model with type 1 only when wechat, red_list and its list are all present.
     * setData needs user as well. initDailyWithdrawView is always called with luck, even when the
     * section ends up hidden.
     */
    private fun setRedPacketView(money: RedPacketMoney) {
        val moneyPayModels = ArrayList<MoneyPayModel>()
        val wechat = money.wechat
        val redList = money.red_list
        if (wechat != null && redList != null && redList.list != null) {
            moneyPayModels.add(MoneyPayModel(wechat, redList.list, 1))
        }
        if (moneyPayModels.isNotEmpty() && money.user != null) {
            val withDrawViewBean =
                WithDrawViewBean(redList!!.red_money, "元", moneyPayModels, redList.isShow, money.user)
            binding.withDrawRedPacket.setData(withDrawViewBean, money.jump_conf)
        }
        binding.withDrawRedPacket.initDailyWithdrawView(money.luck)
        binding.withDrawRedPacket.visibility =
            if (moneyPayModels.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Adds up to two pay models, type 2 for wechat and type 3 for alipay, each only if both its
     * account and its list are present. The section is hidden when neither is present.
     */
    private fun setCoinView(money: RedPacketMoney) {
        val moneyPayModels = java.util.ArrayList<MoneyPayModel>()
        val wechat = money.wechat
        val wechatList = money.wechat_list
        if (wechat != null && wechatList != null) {
            moneyPayModels.add(
                MoneyPayModel(
                    wechat,
                    wechatList,
                    2
                )
            )
        }
        val alipay = money.alipay
        val alipayList = money.alipay_list
        if (alipay != null && alipayList != null) {
            moneyPayModels.add(
                MoneyPayModel(
                    alipay,
                    alipayList,
                    3
                )
            )
        }
        binding.withDrawCoin.visibility =
            if (moneyPayModels.isNotEmpty()) View.VISIBLE else View.GONE
        val user = money.user
        if (moneyPayModels.isNotEmpty() && user != null) {
            // The header shows user.score, with the money as a hint. For example, money "1.5" is
            // shown as "≈1.5元".
            val withDrawViewBean = WithDrawViewBean(
                user.score,
                "≈" + user.money + "元",
                moneyPayModels,
                user = user
            )
            binding.withDrawCoin.setData(withDrawViewBean, money.score_jump_conf)
        }
        //限时福利
        binding.withDrawCoin.withDrawWelfareView.visibility =
            if (!money.welfare_list.isNullOrEmpty()) View.VISIBLE else View.GONE

        // Welfare items reuse the wechat account with type 4.
        if (moneyPayModels.isNotEmpty() && user != null && wechat != null && money.welfare_list != null) {
            val welfareModel = MoneyPayModel(
                wechat,
                money.welfare_list,
                4
            )
            binding.withDrawCoin.withDrawWelfareView.setData(welfareModel)
        }
    }

    /**
     * 提现成功回调
     */
    private fun onWithDrawSuccess(result: WithDrawRedPacketResult) {
        // A non-empty score means coins were exchanged, so an exchange toast shows the score in
        // colour. Otherwise a non-empty result url is opened, and with no url a pending-review
        // toast is shown.
        if (activity != null) {
            if (!TextUtils.isEmpty(result.score)) {
                ToastUtils.showExchangeToast(
                    "兑换成功", "金币余额已增加" + String.format(
                        "<font color='#FDDD2F'>%s</font>",
                        result.score
                    )
                )
            } else {
                var action = AppConfigHelper.getConfig().withdraw_success_record
                if (!TextUtils.isEmpty(result.url)) {
                    action = result.url
                }
                if (!TextUtils.isEmpty(result.url)) {
                    NavHelper.toWebFrom(activity, action, null)
                } else {
                    ToastUtils.toast("充值申请成功，请耐心等待。")
                }
            }
            // Success is tracked only while the fragment is attached.
            trackSensors(true, "")
        }

        //请求视频
        ModuleMediaConfigHelper.loadNewcomerExtraRewardVideoPid()?.let {
            // Waits 500 ms and checks again that the fragment is attached before the media
            // request.
            runMainThreadDelayed(500) {
                if (activity != null) {
                    requestMobMixedMedia(it)
                }
            }
        }
    }

    private fun requestMobMixedMedia(positionId: String) {
        // The helper is shared through TaskCenterHelper and created once. Any earlier request is
        // cancelled before the new one starts.
        if (TaskCenterHelper.mobMixedMediaLoadHelper == null) {
            TaskCenterHelper.mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
        }
        TaskCenterHelper.mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        TaskCenterHelper.mobMixedMediaLoadHelper?.requestMixedMedia(
            requireActivity(),
            "",
            positionId,
            true
        )
    }

    /**
     * 提现失败回调
     */
    private fun onWithDrawFail(result: WithDrawRedPacketResult) {
        // With a message, jumpType "1" plus a url or jumpType "0" plus an action opens the
        // guidance dialog and returns without tracking. Any other message is shown as a tip.
        // Without a message, the text depends on connectivity.
        if (activity == null) {
            return
        }
        val message = result.message
        if (message != null) {
            if (result.jumpType == "1" && !TextUtils.isEmpty(result.url)) {
                checkSelfMsgDialog(result)
                return
            } else if (result.jumpType == "0" && !TextUtils.isEmpty(result.action)) {
                checkSelfMsgDialog(result)
                return
            } else {
                ToastUtils.showCustomTips(message)
            }
        } else {
            if (!YouthNetworkUtils.isAvailable()) {
                ToastUtils.toast("请检查网络")
            } else {
                ToastUtils.toast("提现失败")
            }
        }
        trackSensors(false, "提现失败")
    }

    /**
     * The positive button sends the whole result to NavHelper.nav; both buttons dismiss the stored
     * dialog.
     */
    private fun checkSelfMsgDialog(result: WithDrawRedPacketResult) {
        alertDialog = AlertDialog.Builder(activity)
            .setMessage(result.message)
            .setNegativeButton("取消") { dialog, which -> alertDialog?.dismiss() }
            .setPositiveButton("去认证") { dialog, which ->
                NavHelper.nav(activity, result)
                alertDialog?.dismiss()
            }
            .show()
    }

    private fun trackSensors(success: Boolean, remark: String) {
        // Nothing is tracked when there is no selected money model. fromType 1 is reported as
        // cash, 2 as WeChat and any other value as Alipay.
        val model = viewModel.currentSelectMoney ?: return
        SensorsUtils.track(
            SensorWithDrawParam(
                if (model.fromType == 1) "现金" else if (model.fromType == 2) "微信" else "支付宝",
                viewModel.currentSelectItem?.money_sub,
                if (success) "成功" else "失败",
                remark
            )
        )
    }

    /**
     * Highlights frameLayout and the coin section together, with WithDrawRedGuideLayer drawn on
     * top. It does nothing when detached.
     */
    fun showCoinGuide() {
        activity?.let {
            GuideFeature.with(it)
                .isWindow(true)
                .addGuidePage(
                    GuidePage.newInstance()
                        .addHighLight(binding.frameLayout, 16f.dp2px())
                        .addHighLight(binding.withDrawCoin, 15.5f.dp2px())
                        .setGuideLayer(WithDrawRedGuideLayer(it))
                ).show()
        }
    }

    /**
     * 处理拦截退出
     */
    private fun doBack() {
        // On the first press, the page finishes only if the intercept dialog was not shown. The
        // flag is set either way, so the next press always finishes.
        if (!isIntercepted) {
            if (!DailyWithdrawInterceptBackDialog.show(requireActivity())) {
                finish()
            }
            isIntercepted = true
        } else {
            finish()
        }
    }

    override fun onOperate(optionId: Int, bundle: Bundle?) {
        // Option id 5 is handled like the title bar's back button.
        if (optionId == 5) {
            doBack()
        }
    }
}
