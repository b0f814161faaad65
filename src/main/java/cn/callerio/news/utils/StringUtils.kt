/*
 * Turns server HTML into Spanned text for TextViews and shortens long strings, treating null input
 * as empty throughout.
 */
package cn.callerio.news.utils

import android.text.Html
import android.text.SpannableString
import android.text.Spanned

/**
 * String helpers of the screens: HTML to styled text, and shortening of names.
 */
object StringUtils {

    /**
     * The HTML as styled text; null reads as "".
     */
    @JvmStatic
    fun fromHtml(source: String?): Spanned = Html.fromHtml(source.orEmpty(), Html.FROM_HTML_MODE_LEGACY)

    /**
     * Like [fromHtml], but HTML that can't be parsed is shown as the plain text.
     */
    @JvmStatic
    fun fromHtmlSafe(source: String?): Spanned {
        return try {
            fromHtml(source)
        } catch (e: Exception) {
            // When parsing fails, the raw source is shown as unstyled text, tags included.
            SpannableString(source.orEmpty())
        }
    }

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    /**
     * The text cut to [maxLength] characters, with "..." added when it was longer; null reads as
     * "".
     */
    @JvmStatic
    fun handleText(text: String?, maxLength: Int): String {
        val value = text.orEmpty()
        // handleText("abcdef", 4) gives "abcd...". A text of 4 characters or fewer comes back
        // unchanged, and a negative maxLength makes substring throw.
        return if (value.length > maxLength) value.substring(0, maxLength) + "..." else value
    }
}
