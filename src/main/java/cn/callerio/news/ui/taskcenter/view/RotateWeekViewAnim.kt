/*
 * Sets up a single full turn about the view's own centre.
 */
package cn.callerio.news.ui.taskcenter.view

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/**
 * Turns the week coin-double icon once around its centre (set repeatCount for more turns).
 */
class RotateWeekViewAnim : RotateAnimation(
    0f, 360f,
    Animation.RELATIVE_TO_SELF, 0.5f,
    Animation.RELATIVE_TO_SELF, 0.5f
) {
    init {
        // One turn lasts 3000 ms. The linear interpolator keeps the speed even, so repeated turns
        // join without slowing down.
        duration = 3000L
        interpolator = LinearInterpolator()
    }
}
