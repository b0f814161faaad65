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
) : Serializable {

    /** Whether the settings allow the task at all: some tasks a day, checked at some interval. */
    fun checkParamsValidity(): Boolean = promoteTaskCount > 0 && promoteCheckInterval > 0
}
