/*
 * Draws the horizontal progress bar as usual, then paints prompt centred over it with a fixed
 * dark-red, 10dp anti-aliased paint.
 */
package cn.callerio.news.ui.home.dailywithdraw.floatview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar
import cn.callerio.news.basic.utils.dp2px

/**
 * The daily withdraw float's bar: how many of the day's videos are watched, with [prompt] (such
 * as "3/10") written on it.
 */
class DailyWithdrawProgressView(context: Context, attrs: AttributeSet?) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#5D1010")
        textAlign = Paint.Align.CENTER
        textSize = 10.dp2px.toFloat()
    }

    var prompt: String = ""
        set(value) {
            field = value
            // Redraws at once, so a new prompt shows without waiting for a progress change.
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Centres the text vertically. Ascent is negative, so with a height of 40, an ascent of
        // -10 and a descent of 3, the baseline is (40 + 10 - 3) / 2 = 23.5.
        canvas.drawText(prompt, width / 2f, (height - paint.ascent() - paint.descent()) / 2f, paint)
    }
}
