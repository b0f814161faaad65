package cn.callerio.news.mob.module.wap.bean

import java.io.Serializable

/** What a boosted page asks: slides and clicks on it, and the seconds to stay. */
data class WapBoostRule(var slideCount: Int = 0, var clickCount: Int = 0, var stayTime: Int = 0) : Serializable
