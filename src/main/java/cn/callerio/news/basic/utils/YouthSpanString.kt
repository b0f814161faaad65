package cn.callerio.news.basic.utils

import android.text.SpannableStringBuilder

/**
 * Styled text built piece by piece: `YouthSpanString.apply { append(...) }` gives the text.
 */
class YouthSpanString : SpannableStringBuilder() {

    /**
     * Adds the text; null adds nothing.
     */
    fun addText(text: CharSequence?): YouthSpanString {
        if (text != null) append(text)
        return this
    }

    companion object {
        /**
         * The text that the block builds.
         */
        @JvmStatic
        fun apply(block: YouthSpanString.() -> Unit): YouthSpanString = YouthSpanString().also(block)
    }
}
