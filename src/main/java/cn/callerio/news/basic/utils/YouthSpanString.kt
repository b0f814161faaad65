/*
 * Builds styled text by appending pieces, each marked with a style span and a colour span across
 * exactly the range it added. The companion's apply creates a builder and runs the block on it.
 * append with a style block first adds the text, then lets the block record choices in a Span,
 * then turns each choice that was set into a span.
 */
package cn.callerio.news.basic.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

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

    /**
     * Adds the text styled by [style] (bold, colour); null adds nothing.
     */
    fun append(text: CharSequence?, style: Span.() -> Unit): YouthSpanString {
        if (text == null) return this
        // The start offset is taken before appending, so the spans cover only the new piece: with
        // 5 characters already present and "abc" appended, the range is 5 to 8.
        val start = length
        append(text)
        val span = Span()
        // Runs the caller's block to fill in the Span; choices left unset stay null and add no
        // span.
        style(span)
        span.typeface?.let { setSpan(StyleSpan(it), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        span.textColor?.let { setSpan(ForegroundColorSpan(it), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return this
    }

    /** The style of an appended piece of text. */
    class Span {
        /**
         * Null means not chosen; only non-null values become spans.
         */
        internal var typeface: Int? = null
        internal var textColor: Int? = null

        /** A [android.graphics.Typeface] style, e.g. Typeface.BOLD. */
        fun typeface(style: Int) {
            typeface = style
        }

        /** A colour int. */
        fun textColor(color: Int) {
            textColor = color
        }

        /** A colour as a literal such as 0xFFE02020. */
        fun textColor(color: Long) = textColor(color.toInt())
    }

    companion object {
        /**
         * The text that the block builds.
         */
        @JvmStatic
        fun apply(block: YouthSpanString.() -> Unit): YouthSpanString = YouthSpanString().also(block)
    }
}
