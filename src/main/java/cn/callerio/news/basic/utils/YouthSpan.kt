/*
 * Wraps a piece of text as a spannable string that chained calls can colour as a whole, ready to
 * be appended to a builder.
 */
package cn.callerio.news.basic.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * A piece of styled text to append to a [YouthSpanString]: `YouthSpan.with("text").textColor(c)`.
 */
class YouthSpan private constructor(text: CharSequence) : SpannableString(text) {

    /** The whole piece in the colour int. */
    fun textColor(color: Int): YouthSpan {
        // The span runs from 0 to the full length, so the colour covers every character; the text
        // of a SpannableString is fixed, so the range stays exact.
        setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    companion object {
        @JvmStatic
        fun with(text: CharSequence): YouthSpan = YouthSpan(text)
    }
}
