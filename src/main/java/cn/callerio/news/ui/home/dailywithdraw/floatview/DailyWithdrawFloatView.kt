/*
 * Shows a floating widget for a daily withdraw task, built from the config held by
 * DailyWithdrawManager. Each tap opens a dialog or toast chosen by the window status.
 * updateFloatView reads the current config to set progress, the tip bubble, visibility and looping
 * animations. It compares completeNum with lastCompleteNum to decide whether to show a plus-one
 * dialog. showPlusFloatAnim refreshes the progress prompt and floats a short-lived "+1" view. Each
 * animator created here is stored in animators, so leaving the window cancels them all.
 */
package cn.callerio.news.ui.home.dailywithdraw.floatview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.animation.addListener
import cn.callerio.news.R
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.basic.utils.YouthCatchHelper
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.databinding.LayoutDailyWithdrawFloatViewBinding
import cn.callerio.news.model.DailyWithdrawWindow
import cn.callerio.news.model.LuckyInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.home.dailywithdraw.DailyWithdrawManager
import cn.callerio.news.ui.home.dailywithdraw.dialog.DailyWithdrawPlusOneFloatDialog
import cn.callerio.news.ui.home.dailywithdraw.dialog.LuckDrawResultDialog
import cn.callerio.news.ui.home.dailywithdraw.lottery.LuckDrawDialog
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UiUtil

/**
 * A FrameLayout that inflates its own layout into itself; the status codes 1–7 drive both the
 * click handling and the look.
 */
class DailyWithdrawFloatView constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) :
    FrameLayout(context, attributeSet, defAttrStyle) {
    /**
     * completeNum seen on the previous updateFloatView call. It starts at 0, so the first update
     * with progress above zero can trigger the plus-one dialog.
     */
    var lastCompleteNum = 0
    /**
     * Every started animator is appended here so cancelAnim can stop them when the view is
     * detached.
     */
    val animators: MutableList<Animator> = mutableListOf()
    val binding =
        LayoutDailyWithdrawFloatViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Kept so the next status check can cancel the running bob animation before starting a new
     * one.
     */
    var upDownAnim: ValueAnimator? = null
    private var shakeAnimation: ObjectAnimator? = null


    init {
        setBackgroundResource(0)
        setOnClickListener {
            // Debounces repeated taps on this view.
            if (NClick.isFastClick(this)) {
                return@setOnClickListener
            }
            // If the config or its window is null, the tap does nothing at all, not even the
            // tracking event.
            DailyWithdrawManager.currentDailyWithdrawConfig?.let { dailyWithdrawConfig ->
                dailyWithdrawConfig.window?.let {
                    when (it.status) {
                        //去提现
                        1, 4 -> {
                            val activity = YouthAppUtils.getTopActivity() ?: return@setOnClickListener
                            // The window's clickTips text is toasted only when the manager
                            // declines to show its dialog.
                            if (!DailyWithdrawManager.tryShowDialog(
                                    activity,
                                    dailyWithdrawConfig
                                )
                            ) {
                                it.clickTips?.apply {
                                    ToastUtils.showCustomTips(this)
                                }
                            }
                        }
                        //去抽奖
                        2, 5 -> {
                            val activity = YouthAppUtils.getTopActivity() ?: return@setOnClickListener
                            dailyWithdrawConfig.luckDisk?.apply {
                                LuckDrawDialog(activity, this, false).show()
                            }
                        }
                        //查看奖励
                        3, 6 -> {
                            val activity = YouthAppUtils.getTopActivity() ?: return@setOnClickListener
                            // The result dialog opens only when all three reward fields are
                            // present; the other LuckyInfo slots get empty or zero values.
                            if (it.luckType != null && it.withDrawType != null && it.withScore != null) {
                                val luckyInfo = LuckyInfo(
                                    it.luckType!!,
                                    "",
                                    it.withDrawType!!,
                                    0,
                                    it.withScore!!,
                                    null
                                )
                                LuckDrawResultDialog(activity, luckyInfo, it.alipayStatus, false).show()
                            }
                        }
                        7 -> {
                            ToastUtils.showDailyWithdrawTips()
                        }
                    }

                    // Sent after the status branch for any status, including ones with no branch.
                    // A missing top activity returns early and skips it.
                    SensorsUtils.trackElementClickEvent(
                        "little_video_page",
                        "day_withdraw_suspend_pop",
                        "每日提现悬浮窗",
                        it.status.toString()
                    )
                }
            }
        }
    }


    fun updateFloatView(showPlusAnim: Boolean = true) {
        val dailyWithdrawConfig = DailyWithdrawManager.currentDailyWithdrawConfig
        if (dailyWithdrawConfig == null) {
            visibility = View.GONE
            return
        }
        val window = dailyWithdrawConfig.window ?: return
        visibility = View.VISIBLE
        // Percentage of tasks done, e.g. 3 of 4 gives 0.75 × 100 = 75. With totalNum 0 the float
        // division gives Infinity, or NaN when completeNum is also 0; toInt turns these into
        // Int.MAX_VALUE or 0.
        binding.taskProgress.progress = (window.completeNum * 1.0F / window.totalNum * 100).toInt()

        // When the plus-one dialog is shown, the prompt text is left as it was; showPlusFloatAnim
        // writes it in that case.
        if (window.completeNum > lastCompleteNum && showPlusAnim) {
            DailyWithdrawPlusOneFloatDialog(context).show()
        } else {
            binding.taskProgress.prompt = "${window.completeNum}/${window.totalNum}"
        }

        // Animations are restarted on every update, before the status-based visibility is applied
        // below.
        checkShowShakeAnimation(window)
        if (window.status == 7) {
            binding.redShakeLottieView.visibility = View.GONE
            binding.withdrawTips.visibility = View.GONE
        } else {
            binding.redShakeLottieView.visibility = View.VISIBLE
            binding.withdrawTips.visibility = View.VISIBLE
            binding.withdrawTips.paint.isFakeBoldText = true
            binding.withdrawTips.setText(StringUtils.fromHtmlSafe(window.tips))

            //状态设置背景
            if (window.status == 1 || window.status == 4) {
                binding.withdrawTips.setTextSize(14f)
                binding.withdrawTips.setPadding(5.dp2px, 0, 5.dp2px, 5.dp2px)
                (binding.withdrawTips.layoutParams as LayoutParams).topMargin = 0.dp2px
                binding.withdrawTips.setBackgroundResource(R.drawable.bg_daily_withdraw_pop_redpacktip)
            } else {
                binding.withdrawTips.setTextSize(14f)
                binding.withdrawTips.setPadding(0, 0, 0, 5.dp2px)
                (binding.withdrawTips.layoutParams as LayoutParams).topMargin = 20.dp2px
                binding.withdrawTips.setBackgroundResource(R.drawable.bg_daily_withdraw_pop_redpacktip_1)
            }
        }

        // Any status outside 1–7 hides the whole widget, overriding the VISIBLE set above.
        when (window.status) {
            1, 2, 3, 4, 5, 6 -> {
                binding.taskProgressContaion.visibility = View.VISIBLE
            }
            7 -> {
                binding.taskProgressContaion.visibility = View.GONE
            }
            else -> {
                visibility = View.GONE
            }
        }
        // Updated in both branches, so a count only triggers the plus-one dialog once.
        lastCompleteNum = window.completeNum
    }

    private fun checkShowShakeAnimation(window: DailyWithdrawWindow) {
        // Only the lottery and reward statuses animate; withdraw statuses and 7 stay still.
        val needAnimation =
            window.status == 2 || window.status == 3 || window.status == 5 || window.status == 6
        // Cancelling first keeps at most one bob and one shake running from this method.
        upDownAnim?.cancel()
        shakeAnimation?.cancel()
        if (needAnimation) {
            binding.redShakeLottieView.playAnimation()
            upDownAnim =
                AnimUtils.animTranslationY(binding.withdrawTips, 12F, 1000L).apply {
                    animators.add(this)
                }
            shakeAnimation =
                AnimUtils.shakeAnimation(binding.floatBgImage, 10, 1500).apply {
                    animators.add(this)
                }
        } else {
            binding.redShakeLottieView.pauseAnimation()
            // Resets any tilt left by a cancelled shake.
            binding.floatBgImage.rotation = 0F
        }
    }

    fun showPlusFloatAnim() {
        // Any exception while building or starting the animation is caught by the helper instead
        // of crashing the caller.
        YouthCatchHelper.runCatching {
            //view不可见也能触发+1动画
            DailyWithdrawManager.currentDailyWithdrawConfig?.window?.let {
                // Written even when the widget is hidden, so the counter is current once it
                // reappears.
                binding.taskProgress.prompt = "${it.completeNum}/${it.totalNum}"
            }
            val container = binding.bottomContainer
            val textView = TextView(container.context)
            textView.setBackgroundResource(R.drawable.ic_withdraw_float_plus)
            textView.setTextColor(UiUtil.getColor(R.color.white))
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            // Places the "+1" 45dp above the container's bottom, centred horizontally.
            params.bottomMargin = 45.dp2px

            textView.layoutParams = params
            container.addView(textView)

            val set = AnimatorSet()
            // Keyframes 1,1,0 keep the view opaque and full size for the first half of the 600 ms.
            // It then fades out and shrinks to 40%, while rising 75dp at a steady rate.
            set.play(ObjectAnimator.ofFloat(textView, View.ALPHA, 1F, 1F, 0F))
                .with(ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, 0F, -75F.dp2px.toFloat()))
                .with(ObjectAnimator.ofFloat(textView, View.SCALE_X, 1F, 1F, 0.4F))
                .with(ObjectAnimator.ofFloat(textView, View.SCALE_Y, 1F, 1F, 0.4F))
            // 动画结束后移除 +1 视图
            set.addListener(onEnd = {
                container.removeView(textView)
            })
            set.interpolator = LinearInterpolator()
            set.duration = 600L
            set.start()
            animators.add(set)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops all collected animators so none keep running against a detached view.
        cancelAnim()
        super.onDetachedFromWindow()
    }

    private fun cancelAnim() {
        animators.forEach {
            it.cancel()
        }
    }
}
