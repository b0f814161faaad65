package cn.callerio.news.utils

import cn.callerio.news.utils.sputils.YouthSpUtils

/**
 * Article list helpers: when a channel's list was last refreshed, and whether it is due again.
 */
object ArticleUtils {

    /** A channel's list is refreshed from the server again once this long has passed (30 min). */
    const val REFRESH_INTERVAL = 30 * 60 * 1000L

    /**
     * Marks the channel's list as refreshed now.
     */
    @JvmStatic
    fun updataRefreshTime(catId: String?) {
        YouthSpUtils.channelRefreshCache(catId).value = System.currentTimeMillis()
    }

    /**
     * When the channel's list was last refreshed (0 for never).
     */
    @JvmStatic
    fun getRefreshTime2(catId: String?): Long = YouthSpUtils.channelRefreshCache(catId).value

    /**
     * Whether a list last refreshed at the time is due for a refresh ([REFRESH_INTERVAL] passed).
     */
    @JvmStatic
    fun isReadyReferensh(refreshTime: Long): Boolean = System.currentTimeMillis() - refreshTime >= REFRESH_INTERVAL
}
