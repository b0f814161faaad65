/*
 * Looks up the input method service from the view's own context, both for showing and for hiding.
 */
package cn.callerio.news.basic.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard for a view.
 */
object YouthKeyboardUtils {

    /**
     * Focuses the view and shows the keyboard for it.
     */
    @JvmStatic
    fun showSoftInput(view: View) {
        // The keyboard is shown for the focused view, so focus is taken first. SHOW_IMPLICIT marks
        // the request as not made explicitly by the user.
        view.requestFocus()
        inputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Hides the keyboard of the view's window; nothing for no view.
     */
    @JvmStatic
    fun hideSoftInput(view: View?) {
        view ?: return
        // Hides by the view's window token, so any view in the same window works, not only the
        // focused one.
        inputMethodManager(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun inputMethodManager(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
