package cn.callerio.news.mob.module.promote.bean

import java.io.Serializable

/**
 * The ad promotion task settings of the ad module config: how many tasks a day
 * (promoteTaskCount), how often the feed checks for one (promoteCheckInterval, seconds), when its
 * prompt folds away (promoteViewRetract, seconds) and the coins it pays (promoteRewardAmount).
 */
data class PromoteMediaValueConfig(
    var promoteTaskCount: Int = 0,
    var promoteCheckInterval: Int = 0,
    var promoteViewRetract: Int = 0,
    var promoteRewardAmount: Int = 0
) : Serializable
