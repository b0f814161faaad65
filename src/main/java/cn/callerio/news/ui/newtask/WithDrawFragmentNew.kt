/*
 * Shows the withdrawal screen: the user picks a cash-out amount, and the fragment submits it and
 * reacts to the server's answer. loadData fetches the options, and initView fills the balance
 * texts. It then rebuilds the two-column grid from red_payment and shows or hides the separate
 * mini_payment tab. Grid taps, the mini tab and auto-selection all write the shared
 * currentMoneyItemValue. sureWithdrawal reads it to check login, account binding and phone binding
 * before requestWithdrawal runs. requestWithdrawal either opens a dialog for an unmet condition or
 * posts the request, and getResponse or getError handles the outcome. A success clears the
 * selection and reloads the page.
 */
package cn.callerio.news.ui.newtask

import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.base.TitleBarFragment
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.runMainThreadDelayed
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.config.AppCons
import cn.callerio.news.databinding.FragmentWithdrawNewBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.helper.ExchangeHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.NewWithDrawData
import cn.callerio.news.model.NewWithDrawItem
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.event.HomeExitEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorWithDrawParam
import cn.callerio.news.service.share.config.ShareConstants
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.ui.home.mob.SimpleMobRoi10Activity
import cn.callerio.news.ui.homearticle.dialog.HomeLoginDialogDrawer
import cn.callerio.news.ui.homearticle.helper.LoginDialogHelper
import cn.callerio.news.ui.newtask.dialog.WithDraw572TaskDialog
import cn.callerio.news.ui.newtask.dialog.WithDrawDialog
import cn.callerio.news.ui.newtask.dialog.WithDrawExpDialog
import cn.callerio.news.ui.newtask.dialog.WithDrawSuccessDialog
import cn.callerio.news.ui.newtask.fragment.WithdrawHistoryFragment
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.taskcenter.dialog.OpenRatingDialog
import cn.callerio.news.ui.usercenter.activity.BindPhone1Activity
import cn.callerio.news.ui.usercenter.dialog.WithdrawWarnDialog
import cn.callerio.news.ui.usercenter.view.CustomStaggeredGridLayoutManager
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.webview.game.GridSpacingItemDecoration

/**
 * Also serves as its own sensors page source: the two overrides at the end return the name and
 * title assigned in onActivityCreated.
 */
class WithDrawFragmentNew : TitleBarFragment(), IFragmentSensorsTrackerListener {

    /**
     * Set in onCreateView; network callbacks can arrive later, so initView bails out when it is
     * null and other code uses safe calls.
     */
    private var binding: FragmentWithdrawNewBinding? = null
    /**
     * Stays empty until onActivityCreated, so getSensorsPageName returns an empty string before
     * then.
     */
    private var page_name: String = ""
    private var page_title: String = ""

    companion object {
        const val TAG = "WithDrawFragment"
        const val CACHE = "ew_json2"
    }

    override fun statusBarColor(): Int {
        return R.color.white_color
    }

    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The grid uses two columns, matching the span count given to the item decoration, with
        // 9dp spacing.
        binding = FragmentWithdrawNewBinding.inflate(inflater, container, false)
        binding!!.fgMoney.apply {
            layoutManager = CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    9.dp2px,
                    false,
                    0
                )
            )
        }

        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitle("提现")
        page_name = "my_withdraw_page"
        page_title = "提现兑换页"
        titleBar.setBackgroundResource(R.color.white_color)
        titleBar.setDivideColor(Color.TRANSPARENT)
        // The record menu opens only for a logged-in user; otherwise checkNotLogin shows the login
        // dialog instead.
        titleBar.addTextMenu(R.id.menu_more, R.string.withdraw_record_new, R.color.main_font_color) {
            if (!checkNotLogin()) {
                toWithdrawRecord()
            }
        }
        // Changes the host activity's window so it pans rather than resizes when the keyboard
        // appears; the setting is not limited to this fragment.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding?.myMoneyPacketText?.setOnClickListener {
            toWithdrawRecord()
        }
        binding?.withdrawRecordText?.setOnClickListener {
            MoreActivity.toActivity(activity, WithdrawHistoryFragment::class.java)
        }
        binding?.withdrawRuleText?.setOnClickListener {
            val b = Bundle()
            // rule_url comes from the last successful load, so before the first response the page
            // opens with a null url.
            b.putString("url", newWithDrawData?.rule_url)
            MoreActivity.toActivity(activity, X5WebViewFragment::class.java, b)
        }
    }

    /**
     * 阅历提现兑换记录
     */
    private fun toWithdrawRecord() {
        val bundle = Bundle()
        bundle.putString(AppCons.WEBVIEW_TITLE, "")
        val url = newWithDrawData?.balance_url
        // Falls back to the configured self_record address when balance_url is null or empty, as
        // it is before any data has loaded.
        bundle.putString("url", if (url.isNullOrEmpty()) AppConfigHelper.getConfig().self_record else url)
        SensorsUtils.trackElementClickEvent(
            "my_withdraw_page", "my_withdraw_record_tab", "提现记录"
        )
        MoreActivity.toActivity(activity, X5WebViewFragment::class.java, bundle)
    }

    override fun onResume() {
        super.onResume()
        // Skips reloading while a WeChat bind is in progress, since bindWxNet reloads itself on
        // success. It also skips while the task dialog is open for a type 81 item, whose reward
        // video callback triggers the reload.
        if (!isWxBind) {
            if (withDraw572TaskDialog != null && currentMoneyItemValue != null && currentMoneyItemValue!!.type == 81) {
                //不刷新
            } else {
                loadData()
            }
        }
        // Lets an open rating dialog react to the user returning to this screen.
        openRatingDialog?.onResumeCallBack?.invoke()
    }

    private fun loadData() {
        if (!YouthNetworkUtils.isAvailable()) {
            return
        }
        // The loading indicator is shown only once the request is subscribed, and both the success
        // and error branches hide it again and end pull-to-refresh.
        hideLoading()
        youthSubscribe(ApiService.getInstance().payMethodListNew(ShareConstants.getWithdrawWxId()),
            {
                showLoading()
                // The request is kept in the base class's compositeDisposable rather than held
                // here.
                compositeDisposable.add(it)
            }, {
                hideLoading()
                val body = it.items
                initView(body)
                binding?.refreshView?.finishRefresh()
            },
            {
                hideLoading()
                binding?.refreshView?.finishRefresh()
            }
        )


    }

    private fun initView(money: NewWithDrawData) {
        if (binding == null) {
            return
        }
        // Stored first because initContent, initMiniLayout and the click handlers all read
        // newWithDrawData.
        newWithDrawData = money
        binding!!.tvSure.setOnClickListener { sureWithdrawal() }
        binding!!.textMoney.text = money.red
        binding!!.textMoneyRed.text = money.mini
        initContent(binding!!, money)
        // Must be set before initMiniLayout, which branches on it; choiceState reads it later at
        // click time.
        isShowWechatWithDraw = money.mini_payment.isNotNullOrEmpty()
        initMiniLayout(binding!!)
    }

    /**
     * Either shows the mini-payment tab with the first mini_payment entry or hides its five views.
     * When a task dialog is open, it refreshes that dialog with the current selection and can
     * submit automatically.
     */
    private fun initMiniLayout(binding: FragmentWithdrawNewBinding) {
        if (isShowWechatWithDraw) {
            binding.withdrawMethod.visibility = View.VISIBLE
            binding.textMoneyYuanPlus.visibility = View.VISIBLE
            binding.textMoneyRed.visibility = View.VISIBLE
            binding.textMoneyYuanS.visibility = View.VISIBLE
            binding.textMoneyRedHint.visibility = View.VISIBLE
            binding.withDrawNewWechatScoreText.text = newWithDrawData?.mini_payment?.get(0)?.money
            binding.withDrawNewTextTabLeft.setOnClickListener {
                currentMoneyItemValue = newWithDrawData?.mini_payment?.get(0)
                selectMimiLay(binding)
                cancelHandMoneyAnimation()
            }
            // The tab is reset to unselected first, so it looks selected only when the
            // auto-selection below or a tap chooses it.
            unSelectMimiLay(binding)
            // The hand guide is shown once per install: the flag is saved as soon as the 300ms
            // delayed runnable is posted.
            if (!YouthSpUtils.IS_SHOW_WITHDRAW_GUIDE.value) {
                binding.rootView.postDelayed(showMoneyHandRunnable, 300)
                YouthSpUtils.IS_SHOW_WITHDRAW_GUIDE.value = true
            }
            val value = newWithDrawData?.mini_payment?.get(0)
            // Auto-selects the mini entry only when no task dialog is open and no reward video was
            // played for a grid choice. Its amount must also exceed 0.1, so "0.3" is picked and
            // "0.1" is not.
            if (withDraw572TaskDialog == null && !isFromPlayRewardVideo && value != null && CtHelper.parseDouble(value.money) > 0.1) {
                currentMoneyItemValue = value
                selectMimiLay(binding)
            }
        } else {
            binding.withdrawMethod.visibility = View.GONE
            binding.textMoneyYuanPlus.visibility = View.GONE
            binding.textMoneyRed.visibility = View.GONE
            binding.textMoneyYuanS.visibility = View.GONE
            binding.textMoneyRedHint.visibility = View.GONE
        }
        val dialog = withDraw572TaskDialog
        // With the task dialog open, the dialog is refreshed with the item reloaded by initContent
        // from the adapter's kept position. If that item now has status 1 and type 80 or 81, the
        // dialog closes and the withdrawal is submitted directly.
        if (dialog != null && currentMoneyItemValue != null) {
            dialog.setTask(currentMoneyItemValue!!)
            dialog.initDialogViews()
            if (currentMoneyItemValue?.status == 1 && (currentMoneyItemValue?.type == 80 || currentMoneyItemValue?.type == 81)) {
                // Dismissing runs the listener set in requestWithdrawal, which clears
                // withDraw572TaskDialog.
                withDraw572TaskDialog?.dismiss()
                requestWithdrawal()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelHandMoneyAnimation()
    }

    /**
     * Also removes the pending delayed runnable, so the hand cannot appear after a tab tap or
     * after the fragment is destroyed.
     */
    private fun cancelHandMoneyAnimation() {
        binding?.newTaskTopMoenyHand?.visibility = View.GONE
        handMoneyAnimation?.cancel()
        binding?.rootView?.removeCallbacks(showMoneyHandRunnable)
    }

    /**
     * 点击小程序红包的选择状态
     */
    private fun selectMimiLay(binding: FragmentWithdrawNewBinding) {
        // A selectPosition of -1 clears the grid highlight, so only the mini tab appears chosen;
        // notifyDataSetChanged redraws every cell.
        moneyAdapterNew?.selectPosition = -1
        moneyAdapterNew?.notifyDataSetChanged()
        binding.withDrawNewTextTabLeft.delegate.backgroundColor =
            YouthResUtils.getColor(R.color.new_task_with_draw_green)
        binding.withDrawNewTextTabLeft.delegate.strokeWidth = 2
        binding.withDrawNewTextTabLeft.delegate.strokeColor =
            YouthResUtils.getColor(R.color.new_task_with_draw_green_border)
        binding.withDrawNewWechatLab.visibility = View.VISIBLE
        binding.withDrawNewWechatScoreText.setTextColor(YouthResUtils.getColor(R.color.new_task_with_draw_red))
        binding.withDrawNewWechatScoreUnit.setTextColor(YouthResUtils.getColor(R.color.new_task_with_draw_red))
    }

    /**
     * 点击除小程序红包以外的选择状态
     */
    private fun unSelectMimiLay(binding: FragmentWithdrawNewBinding) {
        // Resets only the mini tab's look; it does not clear currentMoneyItemValue.
        binding.withDrawNewTextTabLeft.delegate.backgroundColor =
            YouthResUtils.getColor(R.color.new_task_with_draw_normal)
        binding.withDrawNewTextTabLeft.delegate.strokeWidth = 0
        binding.withDrawNewTextTabLeft.delegate.strokeColor =
            YouthResUtils.getColor(R.color.new_task_with_draw_normal)
        binding.withDrawNewWechatLab.visibility = View.GONE
        binding.withDrawNewWechatScoreText.setTextColor(YouthResUtils.getColor(R.color.dark))
        binding.withDrawNewWechatScoreUnit.setTextColor(YouthResUtils.getColor(R.color.dark))
    }

    private fun initContent(binding: FragmentWithdrawNewBinding, money: NewWithDrawData) {
        // The adapter is built once and later loads only swap its list. Its click listener keeps
        // the binding from the first call. If red_payment is null, the adapter stays null and a
        // later load tries again.
        if (moneyAdapterNew == null) {
            moneyAdapterNew = money.red_payment?.let { redPaymentList ->
                MoneyAdapterNew(redPaymentList).apply {
                    setOnItemClickListener { _, _, position ->
                        val choiceBlock = {
                            selectPosition = position
                            notifyDataSetChanged()
                            choiceState(binding, this, position)
                            currentMoneyItemValue
                        }
                        val rewardItem = getItemOrNull(position)
                        // Plays a reward video before selecting when four things hold. The item
                        // has a mixed media position id, and its type is neither 80 nor 81.
                        // Today's count for the scene "withdraw_1_yuan_tab" must also be below
                        // video_num, which defaults to 1. For example, with video_num 2 and one
                        // showing today, 1 < 2 and the video plays; with two showings the item is
                        // selected directly.
                        if (rewardItem?.youthMediaConfig != null && rewardItem.youthMediaConfig.media_mixed_position_id.isNotNullOrEmpty() && rewardItem.type != 80 && rewardItem.type != 81 && (YouthSpUtils.getSpecificSceneShowTimesToday("withdraw_1_yuan_tab").value < (rewardItem.video_num
                            ?: 1))
                        ) {
                            requestRewardMedia(rewardItem.youthMediaConfig) {
                                // Only ever set to true, so from then on initMiniLayout never
                                // auto-selects the mini entry over the grid choice.
                                isFromPlayRewardVideo = true
                                choiceBlock()
                            }
                        } else {
                            choiceBlock()
                        }
                    }
                }
            }
            binding.fgMoney.adapter = moneyAdapterNew
        }
        // selectPosition survives the swap, so the item at the same position in the new list
        // becomes current. For example, position 1 stays chosen; -1 (mini tab chosen) leaves
        // currentMoneyItemValue untouched.
        moneyAdapterNew?.setNewInstance(money.red_payment?.toMutableList())
        moneyAdapterNew?.selectPosition?.takeIf {
            it >= 0
        }?.let {
            currentMoneyItemValue = moneyAdapterNew?.getItemOrNull(it)
        }
        // Reinstalled on every load; each pull simply calls loadData again.
        binding.refreshView.setOnRefreshListener {
            loadData()
        }
    }

    /**
     * Makes the tapped grid item current and visually deselects the mini tab when it is displayed.
     */
    private fun choiceState(
        binding: FragmentWithdrawNewBinding,
        wxMoneyAdapter: MoneyAdapterNew,
        position: Int
    ) {
        currentMoneyItemValue = wxMoneyAdapter.getItemOrNull(position)
        // 选中其它提现金额时 小程序红包默认为取消选中状态
        if (isShowWechatWithDraw) {
            unSelectMimiLay(binding)
        }
    }

    /**
     * Cancels any earlier helper's request so that only one video load is active. Missing ids
     * become empty strings. On a playback error only a toast appears, and completeBlock, and so
     * the selection change, never runs.
     */
    private fun requestRewardMedia(youthMediaConfig: YouthMediaConfig?, completeBlock: () -> Unit) {
        val mediaId = youthMediaConfig?.media_scene_id ?: ""
        val mixedMediaId = youthMediaConfig?.media_mixed_position_id ?: ""
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
        mobMixedMediaLoadHelper?.requestMixedMedia(requireActivity(), mediaId, mixedMediaId, true, false, null, { _, _ ->
            YouthToastUtils.showToast("视频播放异常")
        }, { _, _, _ ->
            completeBlock()
        })
    }

    /**
     * True when the last load had a non-empty mini_payment list; it drives the mini tab's
     * visibility and its deselection in choiceState.
     */
    var isShowWechatWithDraw = false
    private var currentMoneyItemValue: NewWithDrawItem? = null
    private var isFromPlayRewardVideo = false
    /**
     * True from the start of toWechat until the bind result comes back, and it suppresses the
     * onResume reload in that window.
     */
    private var isWxBind = false

    /**
     * 去绑定微信
     */
    private fun toWechat() {
        // When the account cannot be modified yet, the server's edit_next_date text is shown and
        // binding is not started.
        if (newWithDrawData?.wechat != null && !newWithDrawData?.wechat?.isModify!!) {
            YouthToastUtils.showToast(newWithDrawData?.wechat?.edit_next_date)
            return
        }
        isWxBind = true
        YouthToastUtils.showToast(
            YouthResUtils.getString(R.string.wechat_bind_user_wechat_open)
        )
        val exchangeHelper = ExchangeHelper()
        exchangeHelper.init(activity)
        exchangeHelper.bindWx { result ->
            runOnUiThread {
                // A null bind result is sent to the server as an empty code; the flag is reset on
                // the main thread after the request is issued.
                val code = result?.toString() ?: ""
                bindWxNet(code)
                isWxBind = false
            }
        }
    }

    private fun bindWxNet(code: String) {
        // On success the page reloads to pick up the bound account; on error the server message is
        // toasted.
        youthSubscribe(ApiService.getInstance()
            .bindWx(1, ShareConstants.getWxId(), code),
            {
                compositeDisposable.add(it)
            }, {
                loadData()
            }, {
                YouthToastUtils.showToast(it.message)
            })
    }

    private var newWithDrawData: NewWithDrawData? = null

    /**
     * 确认提现
     */
    private fun sureWithdrawal() {
        // Checks run in order: login, then selection, then tracking the click, then an empty
        // amount, then the account binding status, and finally phone binding. Only if all pass
        // does requestWithdrawal run.
        if (checkNotLogin()) {
            return
        }

        if (currentMoneyItemValue == null) {
            ToastUtils.toast("请选择提现金额")
            return
        }

        //sensors
        SensorsUtils.trackElementClickEvent(
            "my_withdraw_page",
            "my_withdraw_promptly_button", "立即提现"
        )
        val value = currentMoneyItemValue ?: return
        if (TextUtils.isEmpty(value.money)) {
            YouthToastUtils.showToast("参数错误~")
            return
        }
        // A wechat status of 1 blocks the withdrawal with a warning dialog whose button starts
        // toWechat.
        if (newWithDrawData?.wechat?.status == 1) {
            WithdrawWarnDialog(requireActivity(), "提现失败",
                "提现账号未绑定，无法完成打款啦~", "立即去绑定"
            ) { toWechat() }.show()

        } else {
            // Items that require a phone send unbound users to the phone binding screen instead of
            // submitting.
            if (value.need_bind_mobile == 1 && !MyApp.getUser().isBindPhone) {
                BindPhone1Activity.newIntent(activity, 2)
            } else {
                requestWithdrawal()
            }
        }

    }

    /**
     * Returns true, after showing the login dialog, when the user is not logged in, so callers can
     * simply return.
     */
    private fun checkNotLogin(): Boolean {
        if (!MyApp.isLogin()) {
            showLoginDialog()
            return true
        }
        return false
    }

    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null
    private var moneyAdapterNew: MoneyAdapterNew? = null
    private var alertDialog: Dialog? = null
    private var withDraw572TaskDialog: WithDraw572TaskDialog? = null
    private var handMoneyAnimation: ValueAnimator? = null

    /**
     * Does nothing once the activity is finishing. The animator is kept so
     * cancelHandMoneyAnimation can stop it.
     */
    private val showMoneyHandRunnable = Runnable {
        if (activity?.isFinishing == true) {
            return@Runnable
        }
        binding?.newTaskTopMoenyHand?.visibility = View.VISIBLE
        handMoneyAnimation = AnimUtils.showGuideHeadAnim(binding?.newTaskTopMoenyHand, -8, true)
    }

    private fun showLoginDialog() {
        val fragmentActivity = activity ?: return
        // The first callback opens the user agreement dialog from the login drawer.
        HomeLoginDialogDrawer.showDialog(fragmentActivity, false, {
            LoginDialogHelper.showUserAgreementDialog(activity, "", "")
        }, {}, "task_page", "task_page_login")
    }

    /**
     * Set only when a successful withdrawal shows the rating popup; onResume forwards resume
     * events to it.
     */
    var openRatingDialog: OpenRatingDialog? = null
    /**
     * 申请提现
     */
    internal fun requestWithdrawal() {
        val entity = currentMoneyItemValue ?: return
        if (entity.is_tomorrow == 1) {
            WithDrawDialog.tryShowDialog(context as Activity, 1)
            return
        }
        if (entity.status == 0) {
            if (entity.type == 61) {
                WithDrawDialog.tryShowDialog(context as Activity, 4, entity.need)
            } else if (entity.type == 80 || entity.type == 81) {
                withDraw572TaskDialog = WithDraw572TaskDialog.show(mAct, entity)
                if (entity.type == 81) {
                    // Reloads after the video so initMiniLayout can update the dialog and
                    // auto-submit once the task reaches status 1.
                    withDraw572TaskDialog?.rewardVideoCallback = {
                        loadData()
                    }
                }
                withDraw572TaskDialog?.setOnDismissListener {
                    withDraw572TaskDialog = null
                }
            } else if (entity.type == 60) {
                // Compares the red balance with the item amount as floats: red "5.00" with money
                // "1" gives 5 >= 1, which opens the exp dialog.
                if (CtHelper.parseFloat(newWithDrawData?.red) >= CtHelper.parseFloat(entity.money)) {
                    WithDrawExpDialog.show(mAct, entity)
                    return
                }
                WithDrawDialog.tryShowDialog(
                    context as Activity,
                    2,
                    entity.tip?.need_money ?: ""
                )
            } else {
                WithDrawDialog.tryShowDialog(context as Activity, 2, entity.tip?.need_money ?: "")
            }
        } else {
            // 提现
            val progressDialog = ProgressDialog(activity)
            // 提交中
            progressDialog.setMessage("提交中...")
            progressDialog.show()
            // Captured so tracking reports the requested amount even after currentMoneyItemValue
            // is cleared.
            val tmpMoney = entity.money
            val subscribe =
                ApiService.getInstance().wechatWithdrawNew(
                    entity.type,
                    newWithDrawData?.wechat?.username,
                    entity.score
                )
                    .subscribe(
                        { respBody ->
                            val response = JsonUtils.getResponseParams(respBody.string())
                            val success_ = try {
                                // parseBoolean is true only for "true" in any letter case; a
                                // missing or other value counts as failure.
                                java.lang.Boolean.parseBoolean(response["success"])
                            } catch (e: Exception) {
                                e.printStackTrace()
                                false
                            }
                            // A missing or unparsable items field yields an empty result, and the
                            // top-level message is then copied onto it.
                            val result = JsonUtils.getObject(
                                response["items"],
                                WithDrawRedPacketResult::class.java
                            )
                                ?: WithDrawRedPacketResult()
                            result.message = response["message"]
                            RunUtils.run { progressDialog.dismiss() }
                            getResponse(result, success_, tmpMoney)
                        }
                    ) {
                        YouthLogger.e(
                            TAG,
                            it
                        )
                        // Network or parse errors land here with the same amount, closing the
                        // progress dialog first.
                        getError(progressDialog, tmpMoney)
                    }
            compositeDisposable.add(subscribe)

        }
    }

    private fun getError(progressDialog: ProgressDialog?, s: String) {
        // Tells the user to check the network when offline; the failure is tracked only when the
        // network is up.
        RunUtils.run { if (progressDialog != null) progressDialog.dismiss() }
        // 检查网络
        if (!YouthNetworkUtils.isAvailable()) {
            YouthToastUtils.showToast("请检查网络")
        } else {
            // 提现失败
            YouthToastUtils.showToast("提现失败")
            trackSensors(false, s, "提现失败")
        }
    }

    /**
     * On success, the sticky HomeExitEvent is posted first. The success dialog then appears unless
     * a rating popup is supplied and not yet shown. The dialog prefers the server's amount over
     * the requested one.
     */
    private fun getResponse(result: WithDrawRedPacketResult, success: Boolean, money: String?) {
        if (success) {
            RxStickyBus.getInstance().post(HomeExitEvent())
            val fragmentActivity = activity
            if (fragmentActivity != null) {
                if (result.positive_review_popup == null ||
                    YouthSpUtils.getOpenRatingDialogShowed().value
                ) {
                    val successData = result.money ?: money
                    WithDrawSuccessDialog.tryShowDialog(fragmentActivity,
                        successData,
                        result.youthMediaConfig
                    )
                } else {
                    openRatingDialog = OpenRatingDialog.showDialog(
                        requireActivity(),
                        result.positive_review_popup
                    )
                }
            }

            // A result type of 1 opens a follow-up activity after 1000ms, but only if the fragment
            // is still attached then.
            if (result.type == 1) {
                runMainThreadDelayed(1000) {
                    activity?.let {
                        SimpleMobRoi10Activity.start(it)
                    }
                }

            }
            trackSensors(true, money, "")
            // Reloading reassigns the selection from the adapter's kept position when a grid item
            // was chosen. A mini-tab choice stays cleared unless the auto-selection conditions
            // pick it again.
            currentMoneyItemValue = null
            loadData()
        } else {
            trackSensors(false, money, "提现失败")
            onWithDrawFail(result)
        }
    }

    /**
     * Does nothing if detached. With a message and a jumpType of "1" plus a url, or "0" plus an
     * action, a confirm dialog offers navigation; any other message goes to dialog mode 5.
     */
    private fun onWithDrawFail(result: WithDrawRedPacketResult) {
        activity ?: return

        if (result.message != null) {
            if (result.jumpType == "1" && !result.url.isNullOrEmpty()) {
                // 返回网页
                checkSelfMsgDialog(result)
            } else if (result.jumpType == "0" && !result.action.isNullOrEmpty()) {
                // 返回路由
                checkSelfMsgDialog(result)
            } else {
                WithDrawDialog.tryShowDialog(context as Activity, 5, result.message)
            }
        } else {
            // Without a server message, the toast distinguishes offline from a plain failure.
            if (!YouthNetworkUtils.isAvailable()) {
                //请检查网络
                ToastUtils.toast("请检查网络")
            } else {
                ToastUtils.toast("提现失败")
            }
        }
    }


    private fun checkSelfMsgDialog(result: WithDrawRedPacketResult) {
        // Kept in a field so both button handlers can dismiss it; the positive button hands the
        // whole result to NavHelper for navigation.
        alertDialog = AlertDialog.Builder(activity)
            .setMessage(result.message)
            .setNegativeButton("取消") { _, _ -> alertDialog?.dismiss() }
            .setPositiveButton("去认证") { _, _ ->
                NavHelper.nav(activity, result)
                alertDialog?.dismiss()
            }
            .show()
    }

    /**
     * Every submission outcome is reported with the fixed channel label, the amount, a success or
     * failure state and the failure text.
     */
    private fun trackSensors(success: Boolean, money: String?, msg: String) {
        //sensors
        SensorsUtils.track(
            SensorWithDrawParam(
                "微信",
                money,
                if (success) "成功" else "失败",
                msg
            )
        )
    }

    override fun getSensorsPageName(): String {
        return page_name
    }

    override fun getSensorsPageTitle(): String {
        return page_title
    }
}
