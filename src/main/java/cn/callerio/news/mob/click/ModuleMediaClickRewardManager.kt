package cn.callerio.news.mob.click

import cn.callerio.news.mob.click.bean.ModuleMediaClickRewardInfo

/**
 * Keeps the click-reward settings of the ad config (the reward for browsing after tapping a
 * material ad).
 */
object ModuleMediaClickRewardManager {

    /** The settings from the latest ad config; null until one arrives. */
    var clickRewardInfo: ModuleMediaClickRewardInfo? = null
        private set

    /** Takes the settings of a (cached or fresh) ad config. */
    @JvmStatic
    fun initial(clickRewardInfo: ModuleMediaClickRewardInfo?) {
        this.clickRewardInfo = clickRewardInfo
    }

    /**
     * Seconds the user has to stay on a tapped ad's page for the click reward; 0 without settings.
     */
    @JvmStatic
    fun loadMediaClickRewardBrowseTime(): Int = clickRewardInfo?.browse_time ?: 0
}
