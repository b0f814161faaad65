/*
 * Draws node marks on top of a stock horizontal progress bar. The two setters only store a count
 * and call invalidate, so the next onDraw picks it up. onDraw lets the bar paint itself first,
 * then paints one circle per node over it, coloured by whether that node is within completeCount.
 */
package cn.callerio.news.mob.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The boosted page's progress (WapBoostHelper): a horizontal bar of the time read, with a mark at
 * the end of each node (insertProgressParams), filled once that node is done (insertCompleteCount).
 */
class BrowseCheckProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    private var nodeCount = 0
    private var completeCount = 0
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun insertProgressParams(nodeCount: Int) {
        this.nodeCount = nodeCount
        invalidate()
    }

    fun insertCompleteCount(completeCount: Int) {
        this.completeCount = completeCount
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        // When nodeCount is 0 or negative the range is empty and no mark is drawn, so the division
        // below never runs with a zero count.
        for (node in 1..nodeCount) {
            markPaint.color = if (node <= completeCount) Color.parseColor("#CA9527") else Color.LTGRAY
            // Each circle's right edge sits at node/nodeCount of the width, centred vertically.
            // For example, with width 300, height 20 and nodeCount 3 the radius is 10 and the
            // centres fall at x 90, 190 and 290.
            canvas.drawCircle(width * node / nodeCount.toFloat() - radius, radius, radius, markPaint)
        }
    }
}
