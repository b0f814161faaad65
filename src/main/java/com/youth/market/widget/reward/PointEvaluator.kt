/*
 * Moves a Point in a straight line by interpolating each coordinate on its own.
 */
package com.youth.market.widget.reward

import android.animation.TypeEvaluator
import android.graphics.Point

/**
 * The point on the straight way from start to end at the animation's fraction.
 */
class PointEvaluator : TypeEvaluator<Point> {
    /**
     * toInt truncates each offset toward zero: fraction 0.5 from (0,0) to (3,-3) gives (1,-1). A
     * fraction outside 0..1 gives a point past either end.
     */
    override fun evaluate(fraction: Float, startValue: Point, endValue: Point): Point =
        Point(
            startValue.x + (fraction * (endValue.x - startValue.x)).toInt(),
            startValue.y + (fraction * (endValue.y - startValue.y)).toInt()
        )
}
