/*
 * Places a fixed-size popup beside an anchor and dims the activity while it is open. setView must
 * come first, to give it content, anchor and divider. show then measures the anchor on screen,
 * picks a side and an x, shifts the divider under the anchor's centre, and lowers the activity
 * window's alpha to 0.6. onDismiss sets the alpha back to 1, and both go through setDim.
 */
package cn.callerio.news.view.menu.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A popup of a fixed size next to an anchor view: under it when there is room below, else over
 * it. isMiddle centres it horizontally on the screen, else it starts at the anchor's left. The
 * divider view is moved to point at the anchor. Dims the screen while shown.
 */
class FitPopupWindow(
    private val activity: Activity,
    private val isMiddle: Boolean,
    width: Int,
    height: Int
) : PopupWindow(width, height) {

    private var anchorView: View? = null
    private var dividerView: View? = null

    init {
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    fun setView(contentView: View, anchorView: View, divider: View?) {
        (contentView.parent as? ViewGroup)?.removeView(contentView)
        this.contentView = contentView
        this.anchorView = anchorView
        this.dividerView = divider
    }

    fun show() {
        val anchor = anchorView ?: return
        if (activity.isFinishing) return
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val screenWidth = activity.resources.displayMetrics.widthPixels
        val screenHeight = activity.resources.displayMetrics.heightPixels
        // Example: anchor top 1500, anchor height 100, popup height 600, screen 2000. The sum is
        // 2200, over 2000, so the popup goes above at y = 900.
        val below = location[1] + anchor.height + height <= screenHeight
        // A left-aligned x is clamped to 0..screenWidth - width, and a popup wider than the screen
        // starts at 0.
        val x = if (isMiddle) (screenWidth - width) / 2 else location[0].coerceAtMost(screenWidth - width).coerceAtLeast(0)
        val y = if (below) location[1] + anchor.height else location[1] - height
        // An anchor at left 300 with width 100, and x 200, put the anchor's centre 150 px into the
        // popup, so a 20 px divider moves 140. Before layout the divider width reads 0.
        dividerView?.translationX = (location[0] + anchor.width / 2 - x).toFloat() - (dividerView?.width ?: 0) / 2f
        showAtLocation(activity.window.decorView, Gravity.TOP or Gravity.START, x, y)
        setDim(0.6f)
    }

    /**
     * Takes the dim off the screen; called from the dismiss listener.
     */
    fun onDismiss() {
        setDim(1f)
    }

    private fun setDim(alpha: Float) {
        // Changed window attributes take effect only when set back, so the same object is
        // reassigned.
        val params = activity.window.attributes
        params.alpha = alpha
        activity.window.attributes = params
    }
}
