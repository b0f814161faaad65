package cn.callerio.news.ui.homearticle.helper

/**
 * Where the hot-rank screen was opened from, passed to [cn.callerio.news.ui.homearticle.HotRankActivity.start].
 */
object HotRankFromType {
    /** The hot-rank guide under a feed item. */
    const val FEED_ITEM_BOTTOM = 1

    /** The "to rank" link of the hot-rank card in the feed. */
    const val FEED_HOT_DOTS_RANK = 2

    /** A topic's header. */
    const val TOPIC = 3
}
