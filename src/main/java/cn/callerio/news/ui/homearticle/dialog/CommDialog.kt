package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.app.AlertDialog
import android.view.Gravity
import android.widget.TextView

/**
 * A plain question dialog: a text, a cancel button and an OK button whose listener runs when
 * tapped. Built with chained setters, then shown.
 */
class CommDialog private constructor(private val activity: Activity) {

    /** Told when the OK button is tapped. */
    fun interface CommDialogOkListener {
        fun onOk()
    }

    private var descText: CharSequence? = null
    private var descTextCenter = false
    private var okText: CharSequence = "确定"
    private var okListener: CommDialogOkListener? = null

    fun setDescText(text: CharSequence?) = apply { descText = text }

    /** Centres the text (it is left-aligned otherwise). */
    fun setDescTextCenter() = apply { descTextCenter = true }

    fun setOkText(text: CharSequence) = apply { okText = text }

    fun setCommDialogOkListener(listener: CommDialogOkListener?) = apply { okListener = listener }

    fun show() {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val padding = (24 * activity.resources.displayMetrics.density).toInt()
        val textView = TextView(activity).apply {
            text = descText
            textSize = 16f
            setPadding(padding, padding, padding, 0)
            if (descTextCenter) {
                gravity = Gravity.CENTER
            }
        }
        AlertDialog.Builder(activity)
            .setView(textView)
            .setNegativeButton("取消", null)
            .setPositiveButton(okText) { _, _ -> okListener?.onOk() }
            .show()
    }

    companion object {
        fun instance(activity: Activity): CommDialog = CommDialog(activity)
    }
}
