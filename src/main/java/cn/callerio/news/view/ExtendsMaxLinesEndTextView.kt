/*
 * Truncates a TextView's text to a fixed number of lines with a trailing "..." whenever mIsNormal
 * is false. The line count is estimated from the measured text width against the laid-out width
 * minus mSpace. The estimated line count and mSelectPo are reported through block before any
 * truncation. When mIsNormal is true, text is shown unchanged with no line limit.
 */
package cn.callerio.news.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils
import kotlin.math.ceil
import kotlin.math.roundToInt

class ExtendsMaxLinesEndTextView : AppCompatTextView {

    /**
     * Passed through to block on each truncating setText and set to -1 once the text has been cut.
     */
    var mSelectPo: Int = 0
    var maxLimitLines = 2
    /**
     * Number of characters taken off the estimated capacity to leave room for the appended "...".
     */
    var endNum = 6
    var mIsNormal = true
    /**
     * Receives the estimated line count and the current mSelectPo.
     */
    var block: (po1: Int, po2: Int) -> Unit =
        { _, _ -> }
    /**
     * Margin in dp subtracted from measuredWidth before the number of lines is estimated.
     */
    var mSpace = 46f

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    )

    override fun setText(text: CharSequence, type: BufferType) {
        if (mIsNormal) {
            setNormalData(text, type)
        } else {
            val orText = text.toString()
            try {
                val measureText = paint.measureText(orText)
                // The usable width is the measured width minus mSpace converted by SizeUtils.dp2px.
                // Before layout, measuredWidth is 0, so this goes negative and the text is set
                // unchanged.
                val textViewWidth = measuredWidth - SizeUtils.dp2px(mSpace)
                if (textViewWidth > 0) {
                    // Example: a measured width of 500 with a usable width of 200 gives ceil(2.5)
                    // = 3 lines.
                    val i: Int = ceil(measureText / textViewWidth).toInt()
                    block(i, mSelectPo)
                    if (measureText / textViewWidth >= maxLimitLines) {
                        // The capacity is estimated as characters per line, taken as usable width
                        // over textSize, times the line limit, minus endNum. For example, a usable
                        // width of 200 and textSize 20 give 10 * 2 - 6 = 14 characters.
                        val lastPos =
                            (((textViewWidth / textSize).roundToInt() * maxLimitLines) - endNum)
                        val substring = text.subSequence(0, lastPos)
                        setNormalData(substring, type)
                        mSelectPo = -1
                        append("...")

                    } else {
                        setNormalData(text, type)
                    }
                } else {
                    setNormalData(text, type)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                setNormalData(orText, type)
            }
        }

    }

    private fun setNormalData(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // maxLines follows mIsNormal, so even untruncated text is limited to maxLimitLines in
        // truncating mode.
        maxLines = if (mIsNormal) {
            Integer.MAX_VALUE
        } else {
            maxLimitLines
        }
    }

}
