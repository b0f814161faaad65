/*
 * A FrameLayout holding one LottieAnimationView. setHomeTask makes the frame visible, loads the
 * animation from the task's img and loops it without end. Detaching from the window cancels
 * playback.
 */
package cn.callerio.news.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import cn.callerio.news.model.HomeTask

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * The reading task badge at the top of an article page: plays the task's animation (its img, a
 * Lottie url) in a loop once a task is set.
 */
class DurationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * The animation view is created and added in the initializer, so it fills the frame before
     * setHomeTask is first called.
     */
    private val animationView = LottieAnimationView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setHomeTask(homeTask: HomeTask) {
        // The frame is made visible here, so a badge hidden in the layout appears only once a task
        // is set.
        visibility = VISIBLE
        animationView.repeatCount = LottieDrawable.INFINITE
        animationView.setAnimationFromUrl(homeTask.img)
        animationView.playAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The loop has no end, so it is stopped when the view leaves the window.
        animationView.cancelAnimation()
    }
}
