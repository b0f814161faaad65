/*
 * Shows a withdrawal page where the user picks a payout method and an amount, then submits a
 * withdrawal. onActivityCreated first renders the page saved under CACHE, and onResume then
 * fetches fresh data, saves it and renders it again through initView. initView wires two tabs to
 * the type 2 and type 1 config items, and initContent builds the amount grid. currentMoneyItem,
 * currentMoneyItemValue and currentMoneyUser carry the selection made by initContent and
 * choiceState over to sureWithdrawal and requestWithdrawal. The reply then goes to getResponse or
 * getError, which report through trackSensors.
 */
package cn.callerio.news.ui.usercenter.fragment

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.base.TitleBarFragment
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.config.AppCons
import cn.callerio.news.databinding.FragmentWithdrawalBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.helper.ExchangeHelper
import cn.callerio.news.model.Money
import cn.callerio.news.model.MoneyItem
import cn.callerio.news.model.MoneyItemValue
import cn.callerio.news.model.MoneyUser
import cn.callerio.news.model.WithDrawResult
import cn.callerio.news.model.event.HomeExitEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorWithDrawParam
import cn.callerio.news.service.share.config.ShareConstants
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.third.pay.bindAlipay
import cn.callerio.news.ui.homearticle.dialog.NewcomerExtractSuccessDialog
import cn.callerio.news.ui.homearticle.dialog.NewcomerTaskRewardDialog
import cn.callerio.news.ui.homearticle.helper.NewcomerGuideHelper
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.ui.usercenter.activity.BindPhone1Activity
import cn.callerio.news.ui.usercenter.dialog.WithdrawWarnDialog
import cn.callerio.news.ui.usercenter.utils.WithDrawUtils
import cn.callerio.news.ui.usercenter.view.CustomStaggeredGridLayoutManager
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.ListUtils
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.view.adapter.MoneyAdapter
import cn.callerio.news.view.dialog.CustomDialog
import cn.callerio.news.view.dialog.RedPacketDialog
import cn.callerio.news.view.webview.game.GridSpacingItemDecoration
import com.component.common.core.control.preference.preference.PrefernceUtils
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WithDrawFragment : TitleBarFragment(), IFragmentSensorsTrackerListener {
    /**
     * Set in onCreateView; initView returns without doing anything while this is still null.
     */
    private var binding: FragmentWithdrawalBinding? = null
    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mBinding = FragmentWithdrawalBinding.inflate(inflater, container, false)
        binding = mBinding
        // The amounts are shown as a three-column vertical grid with 5dp gaps between cells.
        binding?.fgMoney?.layoutManager = CustomStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding?.fgMoney?.addItemDecoration(GridSpacingItemDecoration(3, getDp2px(5), false, 0))
        return mBinding.root
    }

    /**
     * 当前选中的数据
     */
    private var currentMoneyItem: MoneyItem? = null
    /**
     * The amount picked in the grid, set by choiceState; it is null when the adapter has no item
     * at the selected position.
     */
    private var currentMoneyItemValue: MoneyItemValue? = null
    /**
     * Set on every initView; sureWithdrawal treats null as a parameter error.
     */
    private var currentMoneyUser: MoneyUser? = null
    /**
     * True from the start of the WeChat bind in toWechat until its callback runs, so onResume
     * skips loadData while the bind is pending.
     */
    private var isWxBind = false
    private var pageTitle = ""
    private var pageName =  ""

    /**
     * Returns an empty string until onActivityCreated assigns the page name.
     */
    override fun getSensorsPageName():String{
        return  pageName;
    }

    override fun getSensorsPageTitle():String{
        return  pageTitle;
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitle("兑换提现")
        pageName = "my_withdraw_page"
        pageTitle = "提现兑换页"
        titleBar.setBackgroundResource(R.color.transparent)
        titleBar.setDivideColor(0)
        // The record menu opens a web fragment with from "duiba", an empty title and the
        // self_record URL from the app config.
        titleBar.addTextMenu(R.id.menu_more, R.string.withdraw_record, R.color.main_font_color) {
            val bundle = Bundle()
                run {
                    bundle.putString("from", "duiba")
                    bundle.putString(AppCons.WEBVIEW_TITLE, "")
                    bundle.putString(
                            "url",
                            AppConfigHelper.getConfig().self_record
                    )
                }
            SensorsUtils.trackElementClickEvent("my_withdraw_page" , "my_withdraw_record_tab" , "提现记录")
            MoreActivity.toActivity(activity, X5WebViewFragment::class.java, bundle)
        }
        // Renders the page last saved by loadData before any network reply arrives; initView
        // ignores a null result or an empty config.
        val s = SP2Util.getString(CACHE, "")
        initView(JsonUtils.getObject<Money>(s, Money::class.java))
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Runs once per activity creation, after the cached render.
        checkFromTask()
    }

    /**
     * 检测是否为新手任务：新手指引
     */
    private fun checkFromTask() {
        // Returns when there are no arguments; with arguments present, the "" default keeps the
        // value non-null.
        val from = arguments?.getString(AppCons.WEBVIEW_FROM_TASK, "") ?: return

        if ("task_center" != from) {
            return
        }

        val action = arguments?.getString(AppCons.TASK_ACTION, "") ?: ""

        if (TextUtils.isEmpty(action)) {
            return
        }

        // Only actions that TaskCenterHelper maps to a newcomer task go on.
        val task = TaskCenterHelper.findNewcomerTask(action)
        if (task == null) {
            return
        }

        // The subscription goes into compositeDisposable so it is disposed with the fragment; each
        // emission shows the reward dialog for the task.
        TaskCenterHelper.newcomerTaskComplete(task)
                .doOnSubscribe { compositeDisposable.add(it) }
                .doOnNext {
                    NewcomerTaskRewardDialog.showDialog(requireActivity(), task)
                }
                .subscribe()
    }

    /**
     * Reloads every time the page returns to the foreground, for example after an Alipay or phone
     * bind elsewhere, but not during a WeChat bind, whose own success path reloads.
     */
    override fun onResume() {
        super.onResume()
        if (!isWxBind) {
            loadData()
        }
    }

    /**
     * Read by the delayed loading check in loadData, so the loading box is only shown for slow
     * requests.
     */
    private var requestEnd = false // 数据请求结束
    /**
     * 请求提现页面数据
     */
    private fun loadData() {
        // With no network the call returns at once, and any cached render stays on screen.
        if (!YouthNetworkUtils.isAvailable()) {
            return
        }
        // Reset before each request so a flag left over from an earlier request cannot hide the
        // loading box.
        requestEnd = false
        youthSubscribe(
                ApiService.Companion.getInstance().payMethodList(ShareConstants.getWithdrawWxId())
                ,
                {
                    // 请求 350ms 内未结束才显示加载框
                    lifecycleScope.launch {
                        // Example: a reply at 200ms sets requestEnd first, so nothing is shown; a
                        // reply at 500ms lets the box appear at 350ms until the last callback
                        // hides it.
                        delay(350L)
                        if (!requestEnd) {
                            showLoading()
                        }
                    }
                    compositeDisposable.add(it)
                },
                {
                    // The page is saved before it is rendered, so the next onActivityCreated can
                    // show it.
                    SP2Util.putString(CACHE, JsonUtils.toJson(it.items))
                    initView(it.items)
                },{
                    // Clearing the cache means a later onActivityCreated has no saved page to
                    // show.
                    SP2Util.putString(CACHE, "")
                },{
                    // Marks the request as finished for the delayed check and hides any loading
                    // box already shown.
                    requestEnd = true
                    hideLoading()
                }
        )

    }

    private fun initView(money: Money?) {
        // Returns if the view is gone, if money or its config is null, or if the config is empty.
        val binding = binding ?: return
        val data: MutableList<MoneyItem> = money?.config ?: return
        if (ListUtils.isEmpty(data)) {
            return
        }

        // Rebinds on every render, so the button always submits the most recently rendered money.
        binding.tvSure.setOnClickListener {
            sureWithdrawal(money)
        }

        val user = money.user
        currentMoneyUser = user
        binding.textMoney.text = YouthSpanString.apply(userMoneySpan(user))
        // The config must contain an item of type 1 and an item of type 2; if either is missing,
        // the !! throws a NullPointerException.
        val alipayItem = data.firstOrNull { it.type == 1 }!!
        val wechatPayItem = data.firstOrNull { it.type == 2 }!!

        // The left tab shows the type 2 item. A tap on the tab that is already selected, detected
        // by its visible label, does nothing.
        binding.textTabLeft.setOnNotFastClickListener {
            if (binding.textTabLeftLabel.visibility == View.VISIBLE) return@setOnNotFastClickListener
            binding.textTabLeftLabel.visibility = View.VISIBLE
            binding.textTabRightLabel.visibility = View.GONE
            binding.textTabLeft.delegate.backgroundColor = Color.parseColor("#FFFFFCF9")
            binding.textTabLeft.delegate.strokeColor = YouthResUtils.getColor(R.color.ew_normaw_selected)
            binding.textTabRight.delegate.backgroundColor = Color.TRANSPARENT
            binding.textTabRight.delegate.strokeColor = YouthResUtils.getColor(R.color.color_e5e5e5)
            initContent(binding, money, wechatPayItem)
        }
        // The mirror of the left tab: it marks the right tab and shows the type 1 item.
        binding.textTabRight.setOnNotFastClickListener {
            if (binding.textTabRightLabel.visibility == View.VISIBLE) return@setOnNotFastClickListener
            binding.textTabLeftLabel.visibility = View.GONE
            binding.textTabRightLabel.visibility = View.VISIBLE
            binding.textTabLeft.delegate.backgroundColor = Color.TRANSPARENT
            binding.textTabLeft.delegate.strokeColor = YouthResUtils.getColor(R.color.color_e5e5e5)
            binding.textTabRight.delegate.backgroundColor = Color.parseColor("#FFFFFCF9")
            binding.textTabRight.delegate.strokeColor = YouthResUtils.getColor(R.color.ew_normaw_selected)
            initContent(binding, money, alipayItem)
        }
        when {
            binding.textTabLeftLabel.visibility == View.VISIBLE -> {
                initContent(binding, money, wechatPayItem)
            }
            binding.textTabRightLabel.visibility == View.VISIBLE -> {
                initContent(binding, money, alipayItem)
            }
            binding.textTabLeftLabel.visibility == View.GONE
                    && binding.textTabRightLabel.visibility == View.GONE -> {
                binding.textTabLeft.callOnClick()
            }
        }
    }

    private fun initContent(
        binding: FragmentWithdrawalBinding,
        money: Money,
        item: MoneyItem,
    ) {
        // Must be set before choiceState, which reads currentMoneyItem's notice.
        currentMoneyItem = item
        val alipayDialog = money.alipay_dialog
        if (alipayDialog?.alipay_dialog != null) {
            // The red-packet dialog is shown for the type 1 item whenever the config carries one
            // and the boolean preference keyed 373 (default true) holds, so each tab switch or
            // reload can show it again.
            if (item.type == 1 && PrefernceUtils.getBoolean(373, true)) {
                RedPacketDialog(requireActivity()).showDialog(alipayDialog.alipay_dialog!!)
            }
        }

        if (item.type == 1) {
            // Status 1 is shown as unbound, with a red bind label; any other status shows the
            // account name and a grey change label.
            if (item.status == 1) {
                binding.withdrawUserName.text = "未绑定支付宝"
                binding.withdrawSwitchMethod.text = "立即绑定"
                binding.withdrawSwitchMethod.setTextColor(YouthResUtils.getColor(R.color.red))
            } else {
                binding.withdrawUserName.text ="收款账号：${money.alipay.name}"
                binding.withdrawSwitchMethod.text = YouthSpanString.apply(alipayBindSpan())
                binding.withdrawSwitchMethod.setTextColor(YouthResUtils.getColor(R.color.c999999))
            }
            // The same link either binds or changes the account; toAlipay decides whether a change
            // is allowed yet.
            binding.withdrawSwitchMethod.setOnClickListener { toAlipay(money) }
        } else if (item.type == 2) {
            if (item.status == 1) {
                binding.withdrawUserName.text = "未绑定微信"
                binding.withdrawSwitchMethod.text = "立即绑定"
                binding.withdrawSwitchMethod.setTextColor(YouthResUtils.getColor(R.color.red))
            } else {
                binding.withdrawUserName.text ="收款账号：${ money.wechatName }"
                binding.withdrawSwitchMethod.text = YouthSpanString.apply(wechatBindSpan())
                binding.withdrawSwitchMethod.setTextColor(YouthResUtils.getColor(R.color.c999999))
            }
            binding.withdrawSwitchMethod.setOnClickListener {
                toWechat(money)
            }
        }
        val fgMoney = binding.fgMoney
        // A new adapter is built on each call, so the grid starts from the adapter's default
        // selectPosition.
        val wxMoneyAdapter = MoneyAdapter(item.moneyList)
        // Sets the selected amount and the notice before the adapter is attached.
        choiceState(binding, wxMoneyAdapter, wxMoneyAdapter.selectPosition)
        // An entry with an action navigates instead of being selected. Otherwise the selection
        // moves, the whole list is redrawn and currentMoneyItemValue is recomputed.
        wxMoneyAdapter.setOnItemClickListener { _, _, position ->
            val moneyItem: MoneyItemValue? = item.moneyList.getOrNull(position)
            if (moneyItem?.action != null) {
                NavHelper.nav(activity, item.moneyList[position].action)
            } else {
                wxMoneyAdapter.selectPosition = position
                wxMoneyAdapter.notifyDataSetChanged()
                choiceState(binding, wxMoneyAdapter, position)
            }
        }
        fgMoney.adapter = wxMoneyAdapter
    }

    private fun choiceState(binding: FragmentWithdrawalBinding, wxMoneyAdapter: MoneyAdapter, position: Int) {
        // If the position holds no item, the value becomes null and the notice keeps its current
        // state.
        currentMoneyItemValue = wxMoneyAdapter.getItemOrNull(position)
        if (currentMoneyItemValue != null) {
            // 按配置显示当前提现方式的说明
            if (AppConfigHelper.getNewsContentConfig().is_withdraw_exchange_show() == 0) {
                if (activity != null) {
                    currentMoneyItem?.notice?.let {
                        binding.withDrawNotice.text = StringUtils.fromHtml(it)
                        binding.withDrawNotice.visibility = View.VISIBLE
                        return
                    }
                }
                binding.withDrawNotice.visibility = View.GONE
            } else {
                binding.withDrawNotice.visibility = View.GONE
            }
        }
    }

    private fun toAlipay(money: Money) {
        val alipay = money.alipay
        // When the account cannot be changed yet, only the next allowed edit date is shown as a
        // toast; a successful bind reloads the page.
        if (!alipay.isModify) {
            YouthToastUtils.showToast(alipay.edit_next_date)
        } else {
            bindAlipay(requireActivity(), {
                loadData()
            },{

            })
        }
    }

    private fun toWechat(money: Money) {
        // A null wechat skips the modify check and goes straight to binding.
        if (money.wechat != null) {
            if (!money.wechat.isModify) {
                YouthToastUtils.showToast(money.wechat.edit_next_date)
                return
            }
        }

        isWxBind = true
        YouthToastUtils.showToast(YouthResUtils.getString(R.string.wechat_bind_user_wechat_open))

        val wxBind = ExchangeHelper()

        wxBind.init(activity)

        // The callback is moved onto the UI thread; a null result is sent as an empty code, and
        // isWxBind is cleared once the bind request has been started.
        wxBind.bindWx { o: Any? ->
            runOnUiThread {
                val code = o?.toString()
                if (code == null) {
                    bindWxNet("")
                } else {
                    bindWxNet(code)
                }
                isWxBind = false
            }
        }
    }

    /**
     * 绑定微信
     */
    private fun bindWxNet(code: String) {
        // Binds with type 1 and the WeChat app id; success reloads the page, and failure toasts
        // the error message.
        youthSubscribe(
                ApiService.Companion.getInstance().bindWx(1, ShareConstants.getWxId(), code)
                ,
                {
                    compositeDisposable.add(it)
                },
                {
                    loadData()
                },{ throwable -> YouthToastUtils.showToast(throwable.message) }
        )
    }

    private fun sureWithdrawal(money: Money) {
        // The click is tracked before any check, so an early return is still recorded.
        SensorsUtils.trackElementClickEvent("my_withdraw_page" , "my_withdraw_promptly_button" , "立即提现")
        // Returns silently when no method or amount has been selected yet.
        val item = currentMoneyItem ?: return
        val itemValue = currentMoneyItemValue ?: return
        val selectMoney = itemValue.money
        val extra = itemValue.extra
        // A missing user or an empty amount shows a toast and reloads, so the state can be
        // rebuilt.
        if (currentMoneyUser == null || TextUtils.isEmpty(selectMoney)) {
            YouthToastUtils.showToast("参数错误~")
            loadData()
            return
        }

        // Type 3 items skip the account check. For others, status 1 opens a warning whose button
        // starts the Alipay or WeChat bind, depending on isAlipay.
        if (item.type != 3) {
            if (item.status == 1) {
                WithdrawWarnDialog(requireActivity(), "提现失败", "提现账号未绑定，无法完成打款呦~", "立即去绑定") {
                    if (item.isAlipay) {
                        toAlipay(money)
                    } else {
                        toWechat(money)
                    }
                }.show()
                return
            }
        }

        // Proceeds only if this is the first withdrawal, the user has a bound phone, or
        // WithDrawUtils allows skipping; otherwise the phone-bind screen opens with code 2.
        if (money.isFirstWithdrawal() || MyApp.getUser().isBindPhone || WithDrawUtils.isSkipBindValid()) {
            requestWithdrawal(money)
        } else {
            BindPhone1Activity.newIntent(activity, 2)
        }
    }

    private fun requestWithdrawal(money: Money) {
        val item = currentMoneyItem ?: return
        val itemValue = currentMoneyItemValue ?: return
        if (item.type == 1) {
            // For Alipay, isPop 2 with an image shows a popup in place of the withdrawal request.
            if (itemValue.isPop == 2 && !TextUtils.isEmpty(itemValue.imgUrl)) {
                CustomDialog.getInstance(activity).alipayPopupDialog(itemValue.imgUrl, itemValue.redirectUrl)
                return
            }
        }

        val selectMoney = itemValue.money
        val extra = itemValue.extra
        val progressDialog = ProgressDialog(activity)
        progressDialog.setMessage("提交中...")
        progressDialog.show()

        var call: Disposable? = null
        //支付宝提现
        if (item.type == 1) {
            call = ApiService.Companion.getInstance()
                    .alipay_withdraw(2, money.alipay.username, money.alipay.account, selectMoney, extra)
                    .subscribe({ body ->
                        val res = JsonUtils.getResponseParams(body.string())
                        // Only the parsed success flag picks the branch in getResponse; if parsing
                        // throws, it stays false.
                        var success = false
                        try {
                            success = res["success"].toBoolean()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // A null result is reported as a failure by getResponse.
                        val withDrawResult = JsonUtils.getObject(res["items"], WithDrawResult::class.java)
                        RunUtils.run { progressDialog.dismiss() }
                        getResponse(withDrawResult, success, selectMoney)
                    }) { e -> getError(progressDialog, selectMoney) }
        } else if (item.type == 2) {
            call = ApiService.Companion.getInstance()
                    .wechat_withdraw(2, money.wechat.name, selectMoney, extra)
                    .subscribe({ body ->
                        val res =
                                JsonUtils.getResponseParams(body.string())
                        var success = false
                        try {
                            success = res["success"].toBoolean()
                        } catch (e: Exception) {
                            e?.printStackTrace()
                        }
                        val withDrawResult = JsonUtils.getObject(res["items"], WithDrawResult::class.java)
                        RunUtils.run { progressDialog.dismiss() }
                        getResponse(withDrawResult, success, selectMoney)
                    }) { e -> getError(progressDialog, selectMoney) }
        }
        // Only a request that was actually started is added, so it is disposed with the fragment.
        if (call != null) {
            compositeDisposable.add(call)
        }
    }

    private fun getError(progressDialog: ProgressDialog?, selectMoney: String) {
        RunUtils.run { progressDialog?.dismiss() }
        // Offline failures only ask the user to check the network and are not tracked; other
        // failures are tracked as "提现失败".
        if (!YouthNetworkUtils.isAvailable()) {
            YouthToastUtils.showToast("请检查网络")
        } else {
            YouthToastUtils.showToast("提现失败")
            trackSensors(false, selectMoney, "提现失败")
        }
    }

    /**
     * 处理提现事件
     */
    private fun getResponse(
        withDrawResult: WithDrawResult?,
        success: Boolean,
        selectMoney: String,
    ) {
        // A missing result counts as a failure even when success is true.
        if (withDrawResult == null) {
            YouthToastUtils.showToast("提现失败")
            trackSensors(false, selectMoney, "提现失败")

        } else {
            if (success) {
                // On success a sticky HomeExitEvent is posted. Newcomers whose result has a popup
                // get the newcomer dialog; others get the result URL when it is non-empty, or a
                // toast.
                RxStickyBus.getInstance().post(HomeExitEvent())
                val popup = withDrawResult.popup
                if (NewcomerGuideHelper.isNewcomer() && popup != null) {
                    val withdrawSuccessDialog =
                        NewcomerExtractSuccessDialog.createDialog(requireActivity())
                    withdrawSuccessDialog.showDialog(popup)
                } else {
                    val url = withDrawResult.url?.ifEmpty { AppConfigHelper.getConfig().withdraw_success_record }
                    if (!TextUtils.isEmpty(withDrawResult.url)) {
                        NavHelper.toWebFrom(requireActivity(), url, null)
                    } else {
                        YouthToastUtils.showToast("充值申请成功，请耐心等待。")
                    }
                }
                trackSensors(true, selectMoney, "")

            } else {
                // On failure, the result's is_wap, action, url and button become navigation info,
                // and the warning dialog's button follows it after showing the server text.
                val info = NavInfo.getInfo(withDrawResult.is_wap,
                        withDrawResult.action,
                        withDrawResult.url,
                        withDrawResult.button,
                        "",
                        "",
                        null,
                        null
                )
                trackSensors(false, selectMoney, "提现失败")
                WithdrawWarnDialog(
                        requireActivity(), "提现失败",
                        withDrawResult.text,
                        withDrawResult.button
                ) {
                    NavHelper.nav(activity, info)
                }.show()
            }
        }
    }


    private fun trackSensors(success: Boolean, selectMoney: String, msg: String) {
        // Maps the current item type to the tracked label: 3, 1 and 2 get their own names, and
        // anything else an empty string. Example: type 2, amount "10", success gives ("微信", "10",
        // "成功", "").
        val string_type = when (currentMoneyItem?.type) {
            3 -> "话费"
            1 -> "支付宝"
            2 -> "微信"
            else -> ""
        }
        val sensorWithDrawParam = SensorWithDrawParam(string_type, selectMoney, if (success) "成功" else "失败", msg)
        SensorsUtils.track(sensorWithDrawParam)
    }

    /**
     * 用户余额文案
     */
    private fun userMoneySpan(user: MoneyUser): YouthSpanString.() -> Unit = {
        addText(user.money)
    }

    /**
     * 已绑定支付宝时的切换文案
     */
    private fun alipayBindSpan(): YouthSpanString.() -> Unit = {
        addText("更换")
    }

    /**
     * 已绑定微信时的切换文案
     */
    private fun wechatBindSpan(): YouthSpanString.() -> Unit = {
        addText("更换")
    }


    override fun statusBarColor(): Int {
        return R.color.color_f5f5f5
    }

    companion object {
        const val TAG = "WithDrawFragment"
        /**
         * SP2Util key under which loadData saves the page JSON and onActivityCreated reads it
         * back.
         */
        const val CACHE = "ew_json2"
    }
}
