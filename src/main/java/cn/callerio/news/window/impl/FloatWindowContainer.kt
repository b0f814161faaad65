/*
 * Lays out children that carry this container's LayoutParams at a position that their own function
 * works out from the child's measured size and the padded safe area. Other children keep
 * FrameLayout's placement. Positions counted from the end are mirrored against the full width.
 */
package cn.callerio.news.window.impl

import android.content.Context
import android.graphics.Rect
import android.widget.FrameLayout

/**
 * Holds float windows over a screen: a window whose [LayoutParams] name its [Position] (worked out
 * from its size and the container's safe area, the area inside the padding) is laid out there.
 */
class FloatWindowContainer(context: Context) : FrameLayout(context) {

    /** Where a window goes: x (from the end when [fromEnd]) and y, in pixels. */
    class Position(val x: Int, val y: Int, val fromEnd: Boolean)

    /**
     * The function gets the measured width, the measured height and the safe area, and it is
     * called again on every layout pass.
     */
    class LayoutParams(width: Int, height: Int, val position: (Int, Int, Rect) -> Position) :
        FrameLayout.LayoutParams(width, height)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val safeArea = Rect(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val params = child.layoutParams as? LayoutParams ?: continue
            val position = params.position(child.measuredWidth, child.measuredHeight, safeArea)
            // From the end, x is the gap between the container's right edge and the child's right
            // edge. For example, width 1080, x 32 and child width 200 give left 848.
            val x = if (position.fromEnd) width - position.x - child.measuredWidth else position.x
            child.layout(x, position.y, x + child.measuredWidth, position.y + child.measuredHeight)
        }
    }
}
