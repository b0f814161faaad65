/*
 * Builds a modal dialog in code: a rounded dark panel holding a spinner above a line of text, on a
 * transparent window background so only the panel shows. showDialog sets the text, the cancel
 * rules and an optional self-close. The close is a Runnable posted on the text view, and every new
 * show and every dismiss first removes it, so at most one timer is pending.
 */
package cn.callerio.news.basic.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Small modal progress dialog: a spinner with an optional line of text under it.
 */
class LoadingDialog private constructor(activity: Activity) : Dialog(activity) {

    private val textView: TextView
    /**
     * Checks isShowing, so a timer that fires after the dialog has closed does nothing.
     */
    private val timeoutClose = Runnable { if (isShowing) dismiss() }

    init {
        val density = activity.resources.displayMetrics.density
        // 20dp converted by hand, e.g. 55px at density 2.75.
        val padding = (20 * density).toInt()
        textView = TextView(activity).apply {
            setTextColor(Color.WHITE)
            textSize = 14f
            gravity = Gravity.CENTER
        }
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(0xCC000000.toInt())
                cornerRadius = 8 * density
            }
            addView(ProgressBar(activity))
            addView(textView)
        }
        setContentView(content)
        // Clears the window's own background so that the rounded corners are visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Shows the dialog with [text] (hidden when empty). [isCancel] lets back and outside taps close
     * it; [addTimeoutClose] closes it by itself after [TIMEOUT_CLOSE_MILLIS].
     */
    @JvmOverloads
    fun showDialog(text: String = "", isCancel: Boolean = true, addTimeoutClose: Boolean = false) {
        textView.text = text
        textView.visibility = if (text.isEmpty()) TextView.GONE else TextView.VISIBLE
        setCancelable(isCancel)
        setCanceledOnTouchOutside(isCancel)
        // Drops any timer from an earlier show, so calling again restarts the 10 s count instead
        // of keeping the old deadline.
        textView.removeCallbacks(timeoutClose)
        show()
        if (addTimeoutClose) {
            // Posted through the view, so it runs on the UI thread; with no timeout requested, the
            // dialog stays until it is dismissed or cancelled.
            textView.postDelayed(timeoutClose, TIMEOUT_CLOSE_MILLIS)
        }
    }

    override fun dismiss() {
        // Cancelling by the back key or an outside tap also goes through dismiss, so the timer is
        // cleared on every close.
        textView.removeCallbacks(timeoutClose)
        super.dismiss()
    }

    companion object {
        const val TIMEOUT_CLOSE_MILLIS = 10_000L

        @JvmStatic
        fun newInstance(activity: Activity): LoadingDialog = LoadingDialog(activity)
    }
}
