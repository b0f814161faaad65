/*
 * TextView styling helpers: underline, fake bold and HTML text.
 */
package cn.callerio.news.extensions

import android.widget.TextView
import cn.callerio.news.utils.StringUtils

/** Underlines the text (a link). */
fun TextView.setBottomLine() {
    // The or keeps the other paint flags already set.
    paintFlags = paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
}

/** Makes the text bold, or plain again. */
fun TextView.setIsBold(isBold: Boolean) {
    paint.isFakeBoldText = isBold
    // Changing the paint does not redraw the view by itself, hence invalidate.
    invalidate()
}

/** Shows [html] as formatted text. */
fun TextView.setHtmlText(html: String) {
    text = StringUtils.fromHtmlSafe(html)
}
