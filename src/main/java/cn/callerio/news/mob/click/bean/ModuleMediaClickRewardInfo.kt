package cn.callerio.news.mob.click.bean

import java.io.Serializable

/**
 * The ad-click reward settings of the ad module config.
 */
class ModuleMediaClickRewardInfo : Serializable
