/*
 * Shows a floating reward icon whose state comes from the icon bonus API, with a banner that
 * slides out beside it. refreshData fetches and stores the model in icon, then either takes the
 * first-entry path (show or hide, play the banner, refreshUi) or the claim path (dialog, reward
 * text, delayed refreshUi). A global layout listener picks the screen side and mirrors the banner
 * constraints to match. The receiving and interceptRequestTime fields gate repeated requests, and
 * reversing tells the banner animator whether an end is the slide-out or the fold-back.
 */
package cn.callerio.news.ui.reward.impl

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.databinding.LayoutWechatWithdrawWindowBinding
import cn.callerio.news.extensions.isNotNullOrZero
import cn.callerio.news.extensions.isNullOrZero
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.IconBonusModel
import cn.callerio.news.model.event.UserWithdrawAccountChangeEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.reward.dialog.NewTaskToast3Dialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.utils.RxStickyBus
import cn.callerio.news.window.impl.FloatWindowContainer

import com.blankj.utilcode.util.TimeUtils

class WechatWithdrawView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : FrameLayout(context, attributeSet, defAttrStyle) {

    private val binding: LayoutWechatWithdrawWindowBinding = LayoutWechatWithdrawWindowBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Animates the content group's maximum width from 0 to 300dp over 500 ms; at 250 ms it is
     * about 150dp. Value 0 hides the group. After slide-out, onAnimationEnd schedules reverse()
     * after 5 s; the reverse's own end finds reversing true and stops there.
     */
    private val backgroundAnimator by lazy {
        ValueAnimator.ofInt(0, 300.getDp2px()).apply {
            duration = 500
            addUpdateListener {
                val animatedValue = it.animatedValue as Int
                binding.toastContentGroup.isVisible = animatedValue != 0
                val lp = (binding.toastContentGroup.layoutParams as ConstraintLayout.LayoutParams)
                lp.matchConstraintMaxWidth = animatedValue
                binding.toastContentGroup.layoutParams = lp
            }
            addListener(object : AnimatorListenerAdapter() {
                // A cancel is also followed by onAnimationEnd, so setting reversing here keeps
                // that end from scheduling a fold-back.
                override fun onAnimationCancel(animation: Animator) {
                    reversing = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (reversing) {
                        return
                    }
                    // Fold the banner back after it has been shown for a while
                    reversing = true
                    YouthThreadUtils.runOnUiThreadDelayed({ this@apply.reverse() }, 5000)
                }
            })
        }
    }
    private var icon: IconBonusModel? = null
    private var receiving = false
    private var reversing = false

    init {
        clipChildren = false
        clipToPadding = false
        binding.root.isVisible = false
        // Sizes the window to wrap its width with a fixed 83dp height, placed at x 0 and 160dp
        // below the top of the safe area.
        layoutParams = FloatWindowContainer.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            83.getDp2px()
        ) { w, h, safeArea ->
            FloatWindowContainer.Position(
                0, safeArea.top + 160.getDp2px(), false
            )
        }
        binding.lottie.setOnNotFastClickListener {
            // Clicks are tracked only while tasks remain, meaning left_num is neither null nor
            // zero.
            if (icon?.left_num.isNullOrZero()) return@setOnNotFastClickListener
            SensorElementClickParam(
                "home_page",
                "new_user_wechat_icon_task_window",
                "微信icon任务悬浮窗"
            ).track()
        }
        // A login clears the daily block so the first-entry request runs again for the new
        // account.
        RxStickyBus.getInstance().toObservable(LoginEvent::class.java) {
            interceptRequestTime = -1L
            refreshData("1")
        }
        refreshData("1")
    }

    private var interceptRequestTime = -1L
    /** The side that the window was last laid out for. */
    private var laidOutLeft: Boolean? = null
    private val screenLocation = IntArray(2)
    /**
     * Runs after every layout pass. It mirrors the banner to the side of the parent holding the
     * view's centre and collapses the banner when the icon moves on screen.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val oldX = screenLocation[0]
        val oldY = screenLocation[1]
        binding.lottie.getLocationOnScreen(screenLocation)
        // For example, with a parent 1080 wide, left 40 and width 200, the centre is 140, which is
        // below 540, so the layout aligns left.
        val alignLeft = (left + width / 2) < (parent as ViewGroup).width / 2
        // New layout params ask for another layout pass: set them only when the side changes, or
        // every pass would ask for the next one.
        if (alignLeft != laidOutLeft) {
            laidOutLeft = alignLeft
            // On the left side the background is turned 180 degrees and the content group sits
            // after the icon, with the wider 18dp padding on its start side. The right side is the
            // mirror of this.
            binding.toastBackground.rotation = if (alignLeft) 180f else 0f
            (binding.lottie.layoutParams as ConstraintLayout.LayoutParams).apply {
                startToStart = if (alignLeft) ConstraintLayout.LayoutParams.PARENT_ID else ConstraintLayout.LayoutParams.UNSET
                endToEnd = if (alignLeft) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
                binding.lottie.layoutParams = this
            }
            binding.toastLeftIcon.isVisible = !alignLeft
            binding.toastRightIcon.isVisible = alignLeft
            if (alignLeft) {
                (binding.toastContentGroup.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToEnd = binding.lottie.id
                    endToStart = ConstraintLayout.LayoutParams.UNSET
                    binding.toastContentGroup.layoutParams = this
                }
                binding.toastContentGroup.setPaddingRelative(
                    18.getDp2px(), 0,
                    10.getDp2px(), 0
                )
            } else {
                (binding.toastContentGroup.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToEnd = ConstraintLayout.LayoutParams.UNSET
                    endToStart = binding.lottie.id
                    binding.toastContentGroup.layoutParams = this
                }
                binding.toastContentGroup.setPaddingRelative(
                    10.getDp2px(), 0,
                    18.getDp2px(), 0
                )
            }
        }
        // Any change in the icon's screen position collapses the open banner.
        if (oldX != screenLocation[0] || oldY != screenLocation[1]) {
            forceCloseAllChildWindow()
        }

    }

    /**
     * An init of "1" is the first-entry load, which only shows state. Any other value is handled
     * as a claim that shows the reward. Calls are dropped in the clean version, on a day already
     * blocked, or while a request or claim is still in progress.
     */
    fun refreshData(init: String) {
        if (AppConfigHelper.isCleanVersion()) {
            return
        }
        if (TimeUtils.isToday(interceptRequestTime)) {
            return
        }
        if (receiving) {
            return
        }
        // Kept so the failure callback can restore the texts shown before the pending state.
        val lastIconTitle = binding.iconTitle.text
        val lastIconDesc = binding.iconDesc.text
        ApiService.getInstance()
            .iconBonus(init)
            .youthSubscribe({
                // From here, receiving blocks further calls until the first-entry path, the 4 s
                // timer or the failure callback clears it. While a model exists, the pending text
                // depends on whether red is set.
                receiving = true
                icon ?: return@youthSubscribe
                binding.iconTitle.text = if (icon?.red.isNotNullOrZero()) "现金\n奖励" else "金币\n奖励"
                binding.iconDesc.text = if (icon?.red.isNotNullOrZero()) "打款中" else "发放中"
            }, {
                icon = it.items
                UserCenterHelper.updateUserAccount(null, icon?.total_score?.toIntOrNull())
                // When max is "1" the icon is hidden and requests stop for the rest of the day.
                // Otherwise the banner plays after a post, so the views are laid out before the
                // width animation starts.
                if (init == "1") {
                    // 首次进入逻辑
                    receiving = false
                    RxStickyBus.getInstance().post(UserWithdrawAccountChangeEvent(icon?.total_red.toFloatOrZero()))
                    if (icon?.max != "1") {
                        SensorElementShowParam(
                            "home_page",
                            "new_user_wechat_icon_task_window",
                            "微信icon任务悬浮窗"
                        ).track()
                        binding.root.isVisible = true
                        post {
                            playMessageBanner()
                        }
                    } else {
                        interceptRequestTime = System.currentTimeMillis()
                        binding.root.isVisible = false
                    }
                    // The withdraw tip plays only when total_red is below 20 and this view is
                    // visible. A missing total_red counts as 0.
                    if (icon?.total_red.toFloatOrZero() < 20 && isVisible) {
                        RewardFloatWindowManager.tryPlayWithdrawTipsAnimation(icon?.total_red.toString())
                    }
                    refreshUi()
                    return@youthSubscribe
                }
                // 正常领取的逻辑
                YouthThreadUtils.runOnUiThreadDelayed({
                    receiving = false
                }, 4000)
                val lastAliveActivity = YouthAppUtils.getTopResumedActivity()
                if (lastAliveActivity != null) {
                    NewTaskToast3Dialog.showDialog(lastAliveActivity, icon) {}
                }
                // On the last claim (max "1") the reward text stays for 3 s before the icon hides,
                // and requests stop for the day.
                if (icon?.max == "1") {
                    interceptRequestTime = System.currentTimeMillis()
                    binding.root.postDelayed({ binding.root.isVisible = false }, 3000)
                } else {
                    binding.root.isVisible = true
                }
                // Cash takes precedence over coins. If neither red nor score is set, the pending
                // text from the first callback stays until refreshUi.
                if (icon?.red.isNotNullOrZero()) {
                    binding.iconTitle.text = "${icon?.red}元"
                    binding.iconDesc.text = "已到账"
                } else if (icon?.score.isNotNullOrZero()) {
                    binding.iconTitle.text = YouthSpanString.apply {
                        append("+")
                        append("${icon?.score}")
                    }
                    binding.iconDesc.text = "已发放"
                }
                // Lets the reward text show for 1 s before the task prompt returns.
                binding.root.postDelayed({
                    refreshUi()
                }, 1000)
            }, {
                receiving = false
                binding.iconTitle.text = lastIconTitle
                binding.iconDesc.text = lastIconDesc
            })
    }

    /**
     * Redraws the idle prompt from icon. The count badge is hidden when no tasks remain. The title
     * shows a "tomorrow" text when no tasks remain, and otherwise the action for the current page.
     * The second description text appears only when tasks remain, next_red is null or zero, and
     * next_score is set.
     */
    private fun refreshUi() {
        binding.lottiePrompt.text = ("${icon?.left_num}笔")
        binding.lottiePrompt.visibility = if (icon?.left_num.isNotNullOrZero()) View.VISIBLE else View.GONE
        if (icon?.left_num.isNullOrZero())
            binding.iconTitle.setText("明日\n继续")
        else if (RewardFloatWindowManager.currentInArticlePage)
            binding.iconTitle.setText("阅读\n1篇")
        else
            binding.iconTitle.setText("上滑\n1次")
        binding.iconDesc.text = if (icon?.left_num.isNullOrZero()) "微信打款"
        else if (icon?.next_red.isNotNullOrZero()) "微信打款"
        else if (icon?.next_score.isNotNullOrZero())
            YouthSpanString.apply { append("金币奖励") }
        else "微信打款"
    }

    override fun onAttachedToWindow() {
        // Collapses any banner from an earlier attachment before the side listener starts running
        // again.
        forceCloseAllChildWindow()
        viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        forceCloseAllChildWindow()
        viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * After cancel, setting the play time to 0 calls the update listener with 0, which hides the
     * content group and sets its width cap to zero.
     */
    private fun forceCloseAllChildWindow() {
        backgroundAnimator.cancel()
        backgroundAnimator.currentPlayTime = 0
    }

    private fun playMessageBanner() {
        // end() jumps a running animation to full width and runs onAnimationEnd, which may
        // schedule a fold-back. The start() below then plays again from 0.
        if (backgroundAnimator.isRunning) {
            backgroundAnimator.end()
        }
        binding.toastTitle.text = YouthSpanString.apply {
            if (RewardFloatWindowManager.currentInArticlePage) {
                append("阅读")
                append("1篇") { textColor(Color.parseColor("#FFFEE138")) }
                append("文章\n")
            } else {
                append("下滑")
                append("1次\n") { textColor(Color.parseColor("#FFFEE138")) }
            }
            append("立得微信打款")
        }
        // reversing is cleared after start(), so this run's end schedules the 5 s fold-back.
        backgroundAnimator.start()
        reversing = false
    }

}
