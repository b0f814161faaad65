package cn.callerio.news.mob.config.bean

import java.io.Serializable

/**
 * The fake close button settings of the ad module config.
 */
class ModuleMediaFakeCloseConfig : Serializable
