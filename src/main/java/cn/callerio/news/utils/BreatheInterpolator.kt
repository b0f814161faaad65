/*
 * Maps animation progress through a half cosine, (1 - cos(πx)) / 2: 0 gives 0, 0.5 gives 0.5, 1
 * gives 1.
 */
package cn.callerio.news.utils

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.cos

/**
 * A breathing pace: slow at both ends of a pulse, quickest in its middle.
 */
class BreatheInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = ((1 - cos(PI * input)) / 2).toFloat()
}
