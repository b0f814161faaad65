/*
 * Lets callers pass a nullable string to TickerView's two-argument setText.
 */
package cn.callerio.news.ui.newtask

import com.robinhood.ticker.TickerView

/** Shows [text] (null as empty), rolling the digits to it when [animate] is true. */
fun TickerView.animateText(text: String?, animate: Boolean) {
    setText(text ?: "", animate)
}
