package cn.callerio.news.mob.common.bean

/**
 * What an article read tells the ad tags: its keywords, its category, the reader's last-week
 * reading time and days, and the reader's tag keys.
 */
data class MediaArticleExtra(
    val keyWord: String,
    val category: String,
    val lastWeekReadTime: Int,
    val lastWeekReadDays: Int,
    val userLabel: String
)
