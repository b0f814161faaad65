/*
 * Ends a promotion row's trial countdown animation. When the animation ends, the row's action
 * button shows the trial seconds still left, and every listener is removed from the animator so it
 * no longer refers to the row.
 */
package cn.callerio.news.mob.module.promote.viewHolder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import cn.callerio.news.mob.module.promote.bean.PromoteMediaValueData

/**
 * Ends the trial countdown animation of a promotion row: the button keeps the seconds still to
 * try, and the animator lets go of the row.
 */
class AwardAmountAnimatorListener(
    private val valueAnimator: ValueAnimator,
    private val holder: PromoteMediaValueHolder,
    private val item: PromoteMediaValueData
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Remaining seconds are mediaTrialTime minus trialTime; for example 30 − 12 shows 18
        // seconds still to try.
        holder.binding.marketTaskAction.setActionText("还需试玩${item.mediaTrialTime - item.trialTime}秒")
        // Both removals run inside this callback, so this listener is removed too and one animator
        // run ends the countdown only once.
        valueAnimator.removeAllUpdateListeners()
        valueAnimator.removeAllListeners()
    }
}
