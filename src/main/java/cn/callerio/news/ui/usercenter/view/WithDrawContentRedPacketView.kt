/*
 * Renders the red-packet withdrawal screen section: balance and rule text, a three-column grid of
 * withdrawal amounts, a payment-method row, an optional notice, a daily lucky-draw task card and a
 * top banner. init attaches the inflated layout and wires the list and the payment row. setData
 * fills the balance and makes the first MoneyPayModel current, which the payment-row click later
 * reads. initDailyWithdrawView drives the task card from a status code. Every animator started for
 * the card is kept in animators and cancelled when the view detaches.
 */
package cn.callerio.news.ui.usercenter.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.callerio.news.R
import cn.callerio.news.basic.ext.getCastActivityOrNull
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.WithDarwRedPacketItemViewBinding
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.ActiveInfo
import cn.callerio.news.model.DailyWithdrawInfo
import cn.callerio.news.model.LuckyInfo
import cn.callerio.news.model.MoneyUser
import cn.callerio.news.model.RedPacketItemPay
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.home.dailywithdraw.DailyWithdrawManager
import cn.callerio.news.ui.home.dailywithdraw.dialog.LuckDrawResultDialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.usercenter.adapter.WithDrawRedPacketAdapter
import cn.callerio.news.ui.usercenter.utils.WithDrawUtils
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.StringUtilsExt
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UiUtil

import com.blankj.utilcode.util.ActivityUtils

/**
 * 红包提现方式的布局
 */
class WithDrawContentRedPacketView(context: Context, attrs: AttributeSet?) :
        FrameLayout(context, attrs) {

  /**
   * Each scale animator started by initDailyWithdrawView is appended here. Repeated calls keep
   * adding entries, and onDetachedFromWindow cancels all of them.
   */
  val animators = mutableListOf<Animator>()

  /**
   * The layout is inflated without a parent, so init must add its root to this FrameLayout.
   */
  val binding: WithDarwRedPacketItemViewBinding by lazy {
    WithDarwRedPacketItemViewBinding.inflate(LayoutInflater.from(context))
  }

  /**
   * Holds only the most recently started card animator. A replaced animator stays in animators, so
   * it is still cancelled on detach.
   */
  var taskBtnAnim: ValueAnimator? = null

  /**
   * setData sets this to the first money model. The payment-row click does nothing while it is
   * null.
   */
  var currentSelectMoney: MoneyPayModel? = null

  /**
   * Set by setData to the first pay item flagged isSelected. It keeps its previous value when no
   * item is flagged or the model list is empty.
   */
  var currentSelectItem: RedPacketItemPay? = null

  val adapter: WithDrawRedPacketAdapter by lazy {
    WithDrawRedPacketAdapter(context, this)
  }

  var callback: WithDrawViewCallback? = null

  var activity: Activity? = null

  private var user: MoneyUser? = null

  /**
   * Replaced only when setData receives a non-empty list.
   */
  private var moneyModels: List<MoneyPayModel> = mutableListOf()

  fun restNoticeView(currentSelectMoney: MoneyPayModel?) {
    // The notice is shown only when the config flag equals 0; any other value hides it.
    val isCanUseExchange = AppConfigHelper.getNewsContentConfig().`is_withdraw_exchange_show` == 0


    if (isCanUseExchange) {
      binding.withDrawNotice.visibility = View.VISIBLE
      // If the model or its notice is null, the notice stays visible but keeps its earlier text.
      currentSelectMoney?.payType?.notice?.let { notice ->
        val text = "温馨提示 <br />" + notice
        // Needed so links in the HTML-rendered notice respond to taps.
        binding.withDrawNotice.movementMethod = LinkMovementMethod.getInstance()
        binding.withDrawNotice.text = StringUtilsExt.fromHtmlWithWeb(activity, text)
      }
    } else {
      binding.withDrawNotice.visibility = View.GONE
    }

  }

  init {
    addView(binding.root)
    // Three columns, laid out vertically.
    binding.rcy.layoutManager = CustomStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    binding.rcy.adapter = adapter
    // Debounced by NClick. onBindPerpare fires before the WeChat binding flow starts, and
    // onTiredWithDrawBind fires from the flow's completion lambda.
    binding.imgArrow.setOnClickListener {
      if (NClick.isNotFastClick()) {
        currentSelectMoney?.let {
          callback?.onBindPerpare()
          WithDrawUtils.toWechat(it.payType) {
            callback?.onTiredWithDrawBind()
          }
        }
      }
    }
    // Delegates to the arrow, so both share its debounce and behaviour.
    binding.textName.setOnClickListener {
      binding.imgArrow.performClick()
    }
  }

  /**
   * 初始化抽提现
   */
  fun initDailyWithdrawView(luck: DailyWithdrawInfo?) {
    // Any failure while filling the card hides the card and its divider and logs the error,
    // instead of propagating.
    try {
      if (luck?.status != null) {
        binding.dailyWithdrawContrain.visibility = View.VISIBLE
        binding.dailyWithdrawDividieLine.visibility = View.VISIBLE

        //显示抽提现数据
        binding.taskTitle.text = StringUtils.fromHtmlSafe(luck.desc)
        // Completion percentage, truncated; for example completeNum 3 of totalNum 4 gives 0.75 ×
        // 100 = 75.
        val progress = ((luck.completeNum * 1.0f / luck.totalNum) * 100).toInt()
        binding.taskProgress.setProgress1(progress)
        // Statuses come in pairs that share a label and colour. Each of 1–6 starts a new 500 ms
        // scale animation; 7 and unknown values cancel the current one.
        when (luck.status) {
          1, 4 -> {
            binding.taskStateBtn.text = "刷视频"
            binding.taskStateBtn.setBackgroundResource(R.drawable.shape_gradient_ff331c_ff6b37)
            taskBtnAnim = AnimUtils.scaleIconAnimated(binding.taskStateBtn, 500L)
            animators.add(taskBtnAnim!!)
            // The show event is tagged "1" for statuses 1/4 and "2" for 3/6. Statuses 2/5 send no
            // show event.
            SensorsUtils.trackElementShowEvent(
              "my_withdraw_page",
              "my_withdraw_little_video_banner",
              "小视频入口",
              "1"
            )
          }
          2, 5 -> {
            binding.taskStateBtn.text = "去提现"
            binding.taskStateBtn.setBackgroundResource(R.drawable.shape_gradient_20bf42_50d66e)
            taskBtnAnim = AnimUtils.scaleIconAnimated(binding.taskStateBtn, 500L)
            animators.add(taskBtnAnim!!)
          }
          3, 6 -> {
            binding.taskStateBtn.text = "看奖品"
            binding.taskStateBtn.setBackgroundResource(R.drawable.shape_gradient_20bf42_50d66e)
            taskBtnAnim = AnimUtils.scaleIconAnimated(binding.taskStateBtn, 500L)
            animators.add(taskBtnAnim!!)

            SensorsUtils.trackElementShowEvent(
                "my_withdraw_page",
                "my_withdraw_little_video_banner",
                "小视频入口",
                "2"
            )

          }
          7 -> {
            binding.taskStateBtn.text = "明天再来"
            // Only status 7 changes the text colour, and the other branches never reset it.
            binding.taskStateBtn.setTextColor(UiUtil.getColor(R.color.color_50_696969))
            binding.taskStateBtn.setBackgroundResource(R.drawable.shape_gradient_e1e1e1_e8e8e8)
            taskBtnAnim?.cancel()

            SensorsUtils.trackElementShowEvent(
                "my_withdraw_page",
                "my_withdraw_little_video_banner",
                "小视频入口",
                "3"
            )

          }
          else -> {
            taskBtnAnim?.cancel()
          }
        }

        // The listener captures this call's luck, and each call replaces it. Statuses outside 1–7
        // do nothing on click.
        binding.taskStateBtn.setOnClickListener {
          when (luck.status) {
            1, 4 -> {
              activity?.let {
                // The host activity is finished first, then the same reference is used to open the
                // short-video page.
                it.finish()
                DailyWithdrawManager.toShortVideo(it)
              }
              SensorsUtils.trackElementClickEvent(
                "my_withdraw_page",
                "my_withdraw_little_video_banner",
                "小视频入口",
                "1"
              )
            }
            2, 5 -> {
              activity?.let {
                DailyWithdrawManager.showLuckDrawDialog(it, true) {}
              }
              SensorsUtils.trackElementClickEvent(
                "my_withdraw_page",
                "my_withdraw_little_video_banner",
                "小视频入口",
                "2"
              )
            }
            3, 6 -> {
              activity?.let {
                // The result dialog opens only when luck_type, withDrawType and score are all
                // non-null. The click is tracked either way.
                if (luck.luck_type != null && luck.withDrawType != null && luck.score != null) {
                  val luckyInfo = LuckyInfo(luck.luck_type!!, "", luck.withDrawType!!, 0, luck.score!!, null)
                  // Defaults to 1 when the daily-withdraw config or its window is absent.
                  val alipayStatus = DailyWithdrawManager.currentDailyWithdrawConfig?.window?.alipayStatus ?: 1
                  LuckDrawResultDialog(it, luckyInfo, alipayStatus, true).show()
                }
              }
              // Tagged "2", the same tag used by statuses 2/5.
              SensorsUtils.trackElementClickEvent(
                  "my_withdraw_page",
                  "my_withdraw_little_video_banner",
                  "小视频入口",
                  "2"
              )
            }
            7 -> {
              ToastUtils.showToast("明天回来刷视频，可继续抽提现哦~")
            }
          }
        }


      } else {
        // A null luck or null status hides both the card and its divider.
        binding.dailyWithdrawContrain.visibility = View.GONE
        binding.dailyWithdrawDividieLine.visibility = View.GONE
      }

    } catch (th: Throwable) {
      binding.dailyWithdrawContrain.visibility = View.GONE
      binding.dailyWithdrawDividieLine.visibility = View.GONE
      YouthLogger.e("initDailyWithdrawView", th)
    }
  }

  /**
   * The rule text is shown only when it is non-empty. The payment row shows the method name only
   * when isBindPay is true; otherwise it shows a bind prompt.
   */
  fun setData(model: WithDrawViewBean, jumpConfig: ActiveInfo?) {
    user = model.user
    binding.textFirstExtra.isVisible = !TextUtils.isEmpty(model.user.rule)
    binding.textFirstExtra.text = model.user.rule
    binding.textMoney.text = model.money
    binding.textMoneyFlag.text = model.moneyFlag
    if (model.moneyModels.isNotEmpty()) {
      moneyModels = model.moneyModels
      val data = moneyModels[0]
      currentSelectMoney = data
      val name = data.payType.name
      binding.textName.text = if (data.payType.isBindPay) name else "立即去绑定"
      adapter.setList(data.payList)
      for (datum in data.payList) {
        if (datum.isSelected) {
          currentSelectItem = datum
          break
        }
      }
    }
    // The show event fires only while the banner is still gone, so repeated setData calls with the
    // banner already visible are not tracked again.
    if (binding.lottieAction.isGone && jumpConfig != null) {
      SensorsUtils.trackElementShowEvent(
          "my_withdraw_page",
          "my_withdraw_top_picture_icon",
          jumpConfig.title,
          jumpConfig.scene_id
      )
    }
    binding.lottieAction.isVisible = jumpConfig != null
    binding.lottieAction.loadImageUrl(jumpConfig)
    // The listener is installed even when jumpConfig is null; in that case the banner is hidden.
    binding.lottieAction.setOnNotFastClickListener {
      SensorsUtils.trackElementClickEvent(
          "my_withdraw_page",
          "my_withdraw_top_picture_icon",
          jumpConfig?.title,
          jumpConfig?.scene_id

      )
      // Falls back to ActivityUtils.getTopActivity() when this view's context is not an activity.
      NavHelper.nav(context.getCastActivityOrNull() ?: ActivityUtils.getTopActivity(), jumpConfig)
    }
  }

  fun clearAllSelect() {
      // Only the adapter's selection is cleared; currentSelectItem keeps its value.
      adapter.clearLastSelected()
  }

  override fun onDetachedFromWindow() {
    // Cancels every animator the card started, including replaced ones, before the view leaves the
    // window.
    animators.forEach {
      it.cancel()
    }
    super.onDetachedFromWindow()
  }
}
