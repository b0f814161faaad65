package cn.callerio.news.view.menu.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * The dislike menu as a popup of a fixed size in the middle of the screen; the anchor only names
 * the window to show on, and the divider is not needed here. Dims the screen while shown.
 */
class DislikeCenterPopupWindow(
    private val activity: Activity,
    width: Int,
    height: Int
) : PopupWindow(width, height) {

    private var anchorView: View? = null

    init {
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    fun setView(contentView: View, anchorView: View, divider: View?) {
        (contentView.parent as? ViewGroup)?.removeView(contentView)
        this.contentView = contentView
        this.anchorView = anchorView
        divider?.translationX = 0f
    }

    fun show() {
        val anchor = anchorView ?: return
        if (activity.isFinishing) return
        showAtLocation(anchor.rootView, Gravity.CENTER, 0, 0)
        setDim(0.6f)
    }

    /**
     * Takes the dim off the screen; called from the dismiss listener.
     */
    fun onDismiss() {
        setDim(1f)
    }

    private fun setDim(alpha: Float) {
        val params = activity.window.attributes
        params.alpha = alpha
        activity.window.attributes = params
    }
}
