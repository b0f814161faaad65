/*
 * Writes one plain-text clip through the clipboard service of the application context.
 */
package cn.callerio.news.basic.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import cn.callerio.news.basic.application.BaseApplication

/**
 * Puts text on the clipboard.
 */
object YouthCopyUtils {

    /**
     * Copies the text, then shows the toast message when one is given.
     */
    @JvmStatic
    @JvmOverloads
    fun copyText(text: CharSequence?, toast: String? = null) {
        val clipboard = BaseApplication.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The new clip replaces whatever was on the clipboard. A null text is copied as an empty
        // string, under the label "text".
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
        YouthToastUtils.showToast(toast)
    }
}
