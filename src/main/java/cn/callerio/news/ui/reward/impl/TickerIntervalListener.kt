/*
 * A fun interface, so a Kotlin lambda can serve as the listener.
 */
package cn.callerio.news.ui.reward.impl

/** Hears each tick of a [YouthTicker] with the ms passed since the tick before. */
fun interface TickerIntervalListener {
    fun onTick(interval: Long)
}
