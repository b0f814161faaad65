/*
 * Inflates the box layout and lays a centered countdown TextView over it. setData starts a
 * Runnable that posts itself again each second, showing mm:ss until the count reaches zero and
 * then showing the open label. Every entry point removes the pending Runnable first, so at most
 * one countdown ticks and none outlives detachment.
 */
package cn.callerio.news.ui.shortvideo2.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import cn.callerio.news.databinding.LayoutShortVideoBoxBinding
import cn.callerio.news.model.ShortVideoBox

/**
 * The treasure box of the short-video page: while it is closed it counts down the seconds left
 * (count_down), and at status 0 it is ready to open.
 */
class ShortVideoBoxView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : FrameLayout(context, attributeSet, defAttrStyle) {

    private val binding = LayoutShortVideoBoxBinding.inflate(LayoutInflater.from(context), this, true)

    private val countDownText = TextView(context).apply { gravity = Gravity.CENTER }

    private var secondsLeft = 0L

    private val countDown = object : Runnable {
        override fun run() {
            if (secondsLeft <= 0) {
                countDownText.text = "开宝箱"
                return
            }
            // Example: 125 seconds shows 02:05, and the next tick shows 02:04. Minutes are not
            // capped at 59, so 6000 seconds shows 100:00.
            countDownText.text = "%02d:%02d".format(secondsLeft / 60, secondsLeft % 60)
            // The count drops after it is shown, so 00:01 stays for one second before the zero
            // branch shows the open label.
            secondsLeft--
            postDelayed(this, 1000L)
        }
    }

    init {
        addView(countDownText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** Shows the box's state; null shows nothing. */
    fun setData(box: ShortVideoBox?) {
        // Removing first keeps an earlier countdown from ticking alongside the new one.
        removeCallbacks(countDown)
        if (box == null) {
            countDownText.text = ""
            return
        }
        // Status 0 forces zero, so the open label shows at once whatever count_down holds.
        secondsLeft = if (box.status == 0) 0 else box.count_down
        countDown.run()
    }

    /** Stops the countdown (the page's view is going away). */
    fun resetView() {
        removeCallbacks(countDown)
        clearAnimation()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(countDown)
        super.onDetachedFromWindow()
    }
}
