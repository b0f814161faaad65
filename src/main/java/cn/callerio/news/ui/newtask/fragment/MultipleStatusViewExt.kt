/*
 * Switches to the empty status, then overwrites the text of every visible direct TextView child.
 * Nested text views are not reached, and a null emptyText keeps the default text.
 */
package cn.callerio.news.ui.newtask.fragment

import android.widget.TextView
import cn.callerio.news.basic.widget.MultipleStatusView

/**
 * Shows the empty status with [emptyText] in place of the default text (when the empty view is a
 * text view).
 */
fun MultipleStatusView.showEmpty(emptyText: String?) {
    showEmpty()
    if (emptyText == null) return
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is TextView && child.visibility == android.view.View.VISIBLE) {
            child.text = emptyText
        }
    }
}
