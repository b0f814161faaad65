package cn.callerio.news.ui.homearticle.helper

/**
 * State of the hot-rank entries shared by the feed's rows.
 */
object HotRankHelper {
    /** Set once a feed item has shown the hot-rank guide; later hot-rank items keep showing it. */
    @JvmStatic
    var showFeedGuide: Boolean = false
}
