/*
 * Starts view animations on the given view. The shake is handed to the common animation helper,
 * while the slide is a one-shot translate built here.
 */
package cn.callerio.news.basic.utils

import android.content.Context
import android.view.View
import android.view.animation.TranslateAnimation
import com.component.common.core.control.anim.AnimationUtils

/**
 * Small view animations: the wrong-input shake and a one-way slide.
 */
object YouthAnimationUtils {

    /**
     * The wrong-input shake of [AnimationUtils.startShake].
     */
    @JvmStatic
    fun startShake(context: Context, view: View) {
        AnimationUtils.startShake(context, view)
    }

    /**
     * Slides the view from the first offsets to the second (pixels) over the duration, and keeps
     * it there.
     */
    @JvmStatic
    fun startTranslateAnimation(view: View, fromX: Float, toX: Float, fromY: Float, toY: Float, duration: Long) {
        val animation = TranslateAnimation(fromX, toX, fromY, toY)
        animation.duration = duration
        // fillAfter keeps the end offset drawn after the animation stops. This is a view
        // animation, so the view's layout position and touch area stay where they were; fromX 0 to
        // toX 100 only draws it 100 pixels to the right.
        animation.fillAfter = true
        view.startAnimation(animation)
    }
}
