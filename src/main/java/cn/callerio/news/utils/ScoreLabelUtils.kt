/*
 * Toggles a reward button's label view: null or empty text hides it with GONE, so it takes no
 * space, and any other text is shown.
 */
package cn.callerio.news.utils

import android.view.View
import android.widget.TextView

/**
 * The small label a reward dialog shows on its button (e.g. "翻倍").
 */
object ScoreLabelUtils {

    /** Shows the label text on the label view, or hides the view when there is none. */
    @JvmStatic
    fun convertButtonStyle(labelView: TextView, label: String?) {
        if (label.isNullOrEmpty()) {
            labelView.visibility = View.GONE
        } else {
            // The text is set before the view is shown, so old text never appears.
            labelView.text = label
            labelView.visibility = View.VISIBLE
        }
    }
}
