package cn.callerio.news.mob.common.bean

/**
 * The reading tags kept for ads across restarts (saved as JSON in YouthSpUtils.recentArticleParams):
 * last article's keywords and category, last-week reading days and time, tag keys, the last five
 * categories and the last read duration.
 */
data class MediaArticleParams(
    var keyWord: String? = null,
    var category: String? = null,
    var lastWeekReadDays: Int = 0,
    var lastWeekReadTime: Int = 0,
    var userLabel: String? = null,
    var recentCategories: String? = null,
    var recentReadDuration: Long = 0L
)
