/*
 * Holds the serializable settings of one browse-for-coins page, passed to WapBoostActivity through
 * an intent. By default the rule applies once (wapNode 1), without a reload (wapNodeRefresh 0),
 * checked every 10 seconds.
 */
package cn.callerio.news.mob.module.wap.bean

import java.io.Serializable

/**
 * A page to browse for coins (WapBoostActivity): its address and user agent, who opened it, the
 * coins and times it pays, and its rule; the rule holds for each of wapNode nodes, the time is
 * checked every wapCountDownInterval seconds and wapNodeRefresh 1 reloads the page after a node.
 */
data class WapBoostConfig(
    var wapUrl: String? = null,
    var wapUa: String? = null,
    var wapFrom: String? = null,
    var wapRewardAmount: Int = 0,
    var wapRewardCount: Int = 0,
    var wapBoostRule: WapBoostRule = WapBoostRule(),
    var wapNode: Int = 1,
    var wapNodeRefresh: Int = 0,
    var wapCountDownInterval: Long = 10L
) : Serializable {

    /**
     * Only the URL and a positive stay time are checked; node count, interval and reward fields
     * may hold any value.
     */
    fun checkParamsValidity(): Boolean = !wapUrl.isNullOrEmpty() && wapBoostRule.stayTime > 0
}
