package cn.callerio.news.ui.reward

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

/**
 * The reading-time progress of the reward circle: [current] runs in real time from where it is
 * up to [duration] (both in ms) while started. Each step is reported to the update listener; the
 * end listener hears only a run that reached the duration (not a cancelled one).
 */
class RewardViewAnimator(startValue: Long, duration: Long) {

    var duration: Long = duration

    var current: Long = startValue

    private var onUpdateListener: ((current: Long, duration: Long) -> Unit)? = null

    private var onEndListener: (() -> Unit)? = null

    private var animator: ValueAnimator? = null

    val isRunning: Boolean
        get() = animator?.isRunning == true

    fun setOnUpdateListener(listener: (current: Long, duration: Long) -> Unit) {
        onUpdateListener = listener
    }

    fun setOnEndListener(listener: () -> Unit) {
        onEndListener = listener
    }

    fun start() {
        if (isRunning) return
        val from = current.coerceIn(0, duration)
        val remain = duration - from
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = remain
            interpolator = LinearInterpolator()
            addUpdateListener {
                current = from + (remain * it.animatedFraction).toLong()
                onUpdateListener?.invoke(current, this@RewardViewAnimator.duration)
            }
            addListener(object : AnimatorListenerAdapter() {
                private var canceled = false

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (canceled) return
                    current = this@RewardViewAnimator.duration
                    onEndListener?.invoke()
                }
            })
            start()
        }
    }

    fun cancel() {
        animator?.cancel()
        animator = null
    }
}
