/*
 * A rule is usable only with a positive stay; its slides and clicks may be zero.
 */
package cn.callerio.news.mob.module.browse.bean

/**
 * What a browse task asks: slides and clicks on the page, and the seconds to stay on it.
 */
data class BrowseTaskRule(var slideNumber: Int = 0, var clickNumber: Int = 0, var stayTime: Int = 0) {

    fun checkParamsValidity(): Boolean = stayTime > 0
}
