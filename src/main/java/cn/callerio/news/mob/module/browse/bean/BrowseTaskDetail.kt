package cn.callerio.news.mob.module.browse.bean

/**
 * What the server answers to `reportBrowseTaskStart` (v5/nameless/adlickstart.json): the task's rule
 * and its red packet taps (coins a tap, taps allowed, the tap that reloads the page, seconds the
 * first red packet holds the page, seconds before a red packet shows).
 */
class BrowseTaskDetail(
    var rule: BrowseTaskRule? = null,
    var taskClickRewardAmount: Int = 0,
    var taskAllowClickCount: Int = 0,
    var taskForceRefreshChance: Int = 0,
    var taskExciteGuideShowTime: Int = 0,
    var exciteViewShowDelay: Long = 0
)
