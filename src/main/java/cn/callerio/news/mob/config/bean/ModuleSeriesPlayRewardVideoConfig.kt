package cn.callerio.news.mob.config.bean

import java.io.Serializable

/**
 * The back-to-back reward video settings of the ad module config.
 */
class ModuleSeriesPlayRewardVideoConfig : Serializable
