/*
 * Gives a view press feedback by scaling it to 95% on touch down and back to full size on release.
 * The tap itself runs through a separate click listener, filtered by NClick.
 */
package cn.callerio.news.utils.click

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import cn.callerio.news.utils.NClick

/**
 * A click with press feedback: the view shrinks a little while pressed and springs back when
 * released; a tap (not a too-fast second one) runs the click block.
 */
class AnimClick {

    @SuppressLint("ClickableViewAccessibility")
    fun setClick(view: View, onClick: () -> Unit) {
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100L).start()
                // Cancel restores the scale as well, for example when a scrolling parent takes
                // over the gesture.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(100L).start()
            }
            // Returning false leaves the touch to the view's own handling, which is what turns a
            // tap into the click below.
            false
        }
        view.setOnClickListener {
            if (!NClick.isFastClick(it)) onClick()
        }
    }
}
