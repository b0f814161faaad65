/*
 * Maps the scene id of opened content to the label analytics report: ids containing "push" get the
 * push label, known ids get a fixed label, and any other id is reported as itself.
 */
package cn.callerio.news.config

/**
 * Where a piece of content was opened from, by the scene id the lists put on it.
 */
object ContentLookFrom {

    private val sensorNames = mapOf(
        "feed_news_home" to "首页",
        "home_feed" to "首页",
        "today_hot_list" to "热榜",
        "search" to "搜索",
        "my_favorite" to "我的收藏",
        "article_relevant_items" to "相关推荐",
        "topic_detail" to "专题",
        "personal_homepage" to "个人主页",
        "system_notice" to "系统通知",
    )

    /** Whether the content was opened from a push message (its scene names a push). */
    @JvmStatic
    fun isFromPush(sceneId: String?): Boolean = sceneId?.contains("push") == true

    /** The name analytics give the scene; the scene id itself when it has no name. */
    @JvmStatic
    fun getSensorName(sceneId: String?): String {
        if (isFromPush(sceneId)) return "推送"
        // The push check runs first, so an id such as "home_feed_push" is reported as push; a null
        // id becomes an empty string.
        return sensorNames[sceneId] ?: sceneId.orEmpty()
    }
}
