/*
 * Parses HTML into styled text and, when the result is a Spannable, replaces each URLSpan with a
 * WebLinkSpan over the same range. The WebLinkSpan is built from the given activity, the original
 * span and its URL.
 */
package cn.callerio.news.utils

import android.app.Activity
import android.text.Spannable
import android.text.Spanned
import android.text.style.URLSpan

object StringUtilsExt {

    fun fromHtmlWithWeb(activity: Activity?, html: String): Spanned? {
        val fromHtml: Spanned = StringUtils.fromHtmlSafe(html)
        // Only a Spannable allows spans to be removed and added, so any other result comes back
        // with its links unchanged.
        if (fromHtml !is Spannable) {
            return fromHtml
        }

        // Replace every URLSpan with a span that opens the link in the app's web page
        val urlSpans: Array<URLSpan> =
            fromHtml.getSpans(0, fromHtml.length, URLSpan::class.java)
        for (span in urlSpans) {
            // Start and end are read before removeSpan, because a detached span reports -1 for
            // both.
            val start: Int = fromHtml.getSpanStart(span)
            val end: Int = fromHtml.getSpanEnd(span)
            fromHtml.removeSpan(span)
            fromHtml.setSpan(
                WebLinkSpan(
                    activity, span,
                    span.url
                ), start, end, 0
            )
        }
        return fromHtml
    }
}
