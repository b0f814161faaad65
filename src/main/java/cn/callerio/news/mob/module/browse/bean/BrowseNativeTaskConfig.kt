package cn.callerio.news.mob.module.browse.bean

import cn.callerio.news.model.Article

/**
 * The native browse task (v18/feed/getLists.json): the seconds the user must stay, the user agent
 * the ad requests use, the articles the page lists with insertFeedMobSize ad rows after each, the
 * seconds an ad row's first tap takes off, the rules of an opened article, and the red packet
 * taps (coins a tap, taps allowed, the tap that reloads the list, seconds the first red packet
 * holds the page, seconds before a red packet shows), and the price a custom reward video slot bids
 * with it (ecpm).
 */
data class BrowseNativeTaskConfig(
    var totalTime: Int = 0,
    var mediaDeviceUa: String? = null,
    var articleList: List<Article>? = null,
    var insertFeedMobSize: Int = 1,
    var clickAdShortenTime: Int = 5,
    var rules: ArrayList<BrowseTaskRule?>? = null,
    var taskClickRewardAmount: Int = 0,
    var taskAllowClickCount: Int = 0,
    var taskForceRefreshChance: Int = 0,
    var taskExciteGuideShowTime: Int = 0,
    var exciteViewShowDelay: Long = 0,
    var ecpm: Double = 0.0
) {
    /** A task without a stay time cannot be done. */
    fun checkParamsValidity(): Boolean = totalTime > 0
}
