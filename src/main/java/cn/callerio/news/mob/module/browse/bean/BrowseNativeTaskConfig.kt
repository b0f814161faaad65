package cn.callerio.news.mob.module.browse.bean

import cn.callerio.news.model.Article

/**
 * The native browse task: the seconds the user must stay, the user agent the ad requests use,
 * and the articles the page lists.
 */
data class BrowseNativeTaskConfig(
    var totalTime: Int = 0,
    var mediaDeviceUa: String? = null,
    var articleList: List<Article>? = null
) {
    /** A task without a stay time cannot be done. */
    fun checkParamsValidity(): Boolean = totalTime > 0
}
