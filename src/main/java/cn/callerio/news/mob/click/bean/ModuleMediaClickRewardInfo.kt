package cn.callerio.news.mob.click.bean

import java.io.Serializable

/**
 * The ad-click reward settings of the ad module config.
 */
class ModuleMediaClickRewardInfo : Serializable {
    /** Seconds the user has to stay on the ad's page after the tap for the reward. */
    var browse_time: Int = 0
}
