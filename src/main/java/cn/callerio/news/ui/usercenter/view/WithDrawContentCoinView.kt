/*
 * Shows a coin withdrawal panel: the balance, the payout channel, a three-column grid of
 * withdrawal amounts, notices and an optional promotion entry. setData stores the incoming money
 * models, then runs setHeaderView, setSelectViewState and setListView in that order.
 * setSelectViewState fills currentSelectMoney from selectedPosition, and setListView and the arrow
 * handler read it afterwards. Bind steps, item clicks and rule requests go out through callback,
 * so it should be set before the user interacts.
 */
package cn.callerio.news.ui.usercenter.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.callerio.news.R
import cn.callerio.news.basic.ext.getCastActivityOrNull
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.databinding.WithDarwRedPacketCoinViewBinding
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.ActiveInfo
import cn.callerio.news.model.MoneyUser
import cn.callerio.news.model.RedPacketItemPay
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.mall.dialog.WithdrawRuleDialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.usercenter.adapter.WithDrawRedPacketAdapter
import cn.callerio.news.ui.usercenter.utils.WithDrawUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.StringUtilsExt
import com.blankj.utilcode.util.ActivityUtils

/**
 * 金币提现
 */
class WithDrawContentCoinView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Receives onBindPerpare before a binding flow starts and onTiredWithDrawBind when that flow
     * finishes, plus the item click and rule events forwarded by the adapter.
     */
    var callback: WithDrawViewCallback? = null

    /**
     * Needed for the Alipay binding path, which does nothing while this is null; also passed to
     * fromHtmlWithWeb when the bottom notice is rendered.
     */
    var activity: Activity? = null

    /**
     * While true, setListView shows every pay item; when false and there are more than three, only
     * the first three are shown.
     */
    var isShowMore = true
    /**
     * Inflated without a parent; initView attaches the root with addView.
     */
    val binding by lazy {
        WithDarwRedPacketCoinViewBinding.inflate(
            LayoutInflater.from(context)
        )
    }

    val adapter by lazy {
        WithDrawRedPacketAdapter(context, callback = object : OnRedPacketItemClickCallback {
            override fun onItemClick(id: String?) {
                callback?.onItemClick(id)
            }

            override fun onItemRuleShow(title: String?, des: String?) {
                callback?.onItemRuleShow(title, des)
            }

        })
    }

    /**
     * 当前选中
     */
    var currentSelectItem: RedPacketItemPay? = null

    /**
     * 当前选中
     */
    var currentSelectMoney: MoneyPayModel? = null

    private var user: MoneyUser? = null

    /**
     * Empty until setData receives a non-empty list; index 0 is used for the left (WeChat) channel
     * and index 1 for the right one.
     */
    private var moneyModels: List<MoneyPayModel> = ArrayList()

    /**
     * True selects the left channel, which drives the WeChat logo, the tab colours and the binding
     * route taken on arrow clicks.
     */
    private var isSelectLeft = true

    private var isShowTab = true

    private var isNoticeShow = true

    /**
     * Runs during construction, so binding and the lazy adapter are both created here.
     */
    init {
        initView()
    }


    fun initView() {
        addView(binding.root)
        binding.rcy.layoutManager = CustomStaggeredGridLayoutManager(3,LinearLayoutManager.VERTICAL)
        binding.rcy.adapter = adapter

        binding.imgArrow.setOnClickListener {
            /**
             * 防止快速点击
             */
            if (!NClick.isNotFastClick()) {
                return@setOnClickListener
            }
            // Before setData has supplied models nothing is selected, so the click is ignored and
            // the `!!` reads below cannot fail.
            if (currentSelectMoney == null) {
                return@setOnClickListener
            }
            // The left channel binds through WeChat and the right through Alipay; onBindPerpare
            // fires first and onTiredWithDrawBind is passed as the completion action.
            if (isSelectLeft) {
                callback?.onBindPerpare()
                WithDrawUtils.toWechat(currentSelectMoney!!.payType) {
                    callback?.onTiredWithDrawBind()
                }
            } else {
                activity?.let {
                    callback?.onBindPerpare()
                    WithDrawUtils.toBindAlipay(it, currentSelectMoney!!.payType) {
                        callback?.onTiredWithDrawBind()
                    }
                }
            }
        }
        // Reuses the arrow handler, including its fast-click guard.
        binding.textName.setOnClickListener {
            binding.imgArrow.performClick()
        }

        binding.textTabLeft.setOnClickListener {
            // Switches only from the right tab and only once data exists, then reapplies the tab
            // state and list; the right tab has empty text and a listener that does nothing.
            if (!isSelectLeft && moneyModels.isNotEmpty()) {
                isSelectLeft = true
                setSelectViewState()
                setListView()
            }
        }
        binding.textTabRight.text = ""
        binding.textTabRight.setOnClickListener {
        }
        // Opens the rule dialog only when the current channel has a non-null notice.
        binding.imgRule.setOnClickListener {
            currentSelectMoney?.also {
                it.payType?.notice?.also {
                    WithdrawRuleDialog(context, it).show()
                }
            }
        }
    }

    val withDrawWelfareView: WithDrawWelfareView
        get() = binding.withDrawWelfare

    fun setData(model: WithDrawViewBean, jumpConfig: ActiveInfo?) {
        user = model.user
        binding.textMoney.text = model.money
        binding.textMoneyFlag.text = model.moneyFlag

        // Tracks a show event only when the entry is hidden before this call and a config is
        // present, so calling setData repeatedly with a config logs once until a null config hides
        // it again.
        if (binding.lottieAction.visibility == View.GONE && jumpConfig != null) {
            SensorsUtils.trackElementShowEvent(
                "my_withdraw_page",
                "my_withdraw_click_receive_coin",
                jumpConfig.title,
                jumpConfig.scene_id
            )
        }

        binding.lottieAction.visibility =
            if (jumpConfig == null) View.GONE else View.VISIBLE
        binding.lottieAction.loadImageUrl(jumpConfig)
        // Re-registered on every setData so the click uses the latest jumpConfig, which may be
        // null.
        binding.lottieAction.setOnNotFastClickListener {
            SensorsUtils.trackElementClickEvent(
                "my_withdraw_page",
                "my_withdraw_click_receive_coin",
                jumpConfig?.title,
                jumpConfig?.scene_id
            )
            // Falls back to the activity returned by ActivityUtils.getTopActivity() when this
            // view's context does not resolve to an Activity.
            NavHelper.nav(context.getCastActivityOrNull() ?: ActivityUtils.getTopActivity(), jumpConfig)
        }
        // An empty list keeps the previous models and selection unchanged.
        if (model.moneyModels.isNotEmpty()) {
            moneyModels = model.moneyModels
            setHeaderView()
            setSelectViewState()
            setListView()
        }
        // The rule text is set but the view stays hidden.
        binding.textFirstExtra.visibility = View.GONE
        binding.textFirstExtra.text = model.user.rule

        // Takes the first selected pay item; return@also ends the loop at that match, and if none
        // is selected currentSelectItem keeps its old value.
        currentSelectMoney?.also { money ->
            money.payList?.forEach {
                if (it.isSelected) {
                    currentSelectItem = it
                    return@also
                }
            }
        }
    }

    /**
     * The parameter shadows the property. The notice is shown only when the config flag is 0 and a
     * model is given; with a null notice the view becomes visible but keeps its previous text.
     */
    fun restNoticeView(currentSelectMoney: MoneyPayModel?) {
        if (AppConfigHelper.getNewsContentConfig().is_withdraw_exchange_show == 0 &&
            currentSelectMoney != null
        ) {
            binding.withDrawNotice.visibility = View.VISIBLE
            currentSelectMoney.payType.notice?.also { notice ->
                val text =
                    "温馨提示 <br />$notice"
                binding.withDrawNotice.movementMethod = LinkMovementMethod.getInstance();
                binding.withDrawNotice.text =
                    StringUtilsExt.fromHtmlWithWeb(activity, text)
            }
        } else {
            binding.withDrawNotice.visibility = View.GONE
        }
    }

    private fun setListView() {
        // Example: five items with isShowMore false shows items 0 to 2; otherwise the whole list
        // is shown.
        if (currentSelectMoney!!.payList.size > 3 && !isShowMore) {
            adapter.setList(currentSelectMoney!!.payList.subList(0, 3))
        } else {
            adapter.setList(currentSelectMoney!!.payList)
        }
    }

    /**
     * Forces the left channel and hides the tab row.
     */
    private fun setHeaderView() {
        isSelectLeft = true
        binding.tab.visibility = View.GONE
    }

    fun setSelectViewState() {
        // Requires moneyModels to hold an entry at selectedPosition; with only one model,
        // selecting the right side would be out of range.
        currentSelectMoney = moneyModels[selectedPosition]
        binding.textTabLeft.background =
            if (isSelectLeft) null else YouthResUtils.getDrawable(R.drawable.bg_with_draw_tab_left)
        binding.textTabRight.background =
            if (isSelectLeft) YouthResUtils.getDrawable(R.drawable.bg_with_draw_tab_right) else null
        binding.textTabLeft.setTextColor(if (isSelectLeft) YouthResUtils.getColor(R.color.color_222222) else YouthResUtils.getColor(R.color.color_888888))
        binding.textTabRight.setTextColor(if (isSelectLeft) YouthResUtils.getColor(R.color.color_888888) else YouthResUtils.getColor(R.color.color_222222))

        binding.withDrawLogo.setImageResource(if (isSelectLeft) R.drawable.icon_with_draw_wx else R.drawable.icon_with_draw_ali)

        // On the right side the name is prefixed as a receiving-account label; an unbound channel
        // shows the bind prompt instead.
        var text = currentSelectMoney!!.payType.name
        if (!isSelectLeft) {
            text = "收款账号:$text"
        }
        binding.textName.text = if (currentSelectMoney!!.payType.isBindPay) text else "立即去绑定"

        // The notice block needs both the flag and non-empty notice HTML; otherwise it is hidden.
        if (isNoticeShow && !TextUtils.isEmpty(currentSelectMoney!!.payType.notice)) {
            binding.notice.visibility = View.VISIBLE
            binding.textNoticeDes.text =
                StringUtils.fromHtml(currentSelectMoney!!.payType.notice)
        } else {
            binding.notice.visibility = View.GONE
        }
    }

    /**
     * Maps the selected tab to a moneyModels index: left is 0, right is 1.
     */
    val selectedPosition: Int
        get() = if (isSelectLeft) 0 else 1

    /**
     * Delegates to the adapter to drop its current item highlight.
     */
    fun clearAllSelect() {
        adapter.clearLastSelected()
    }


}
