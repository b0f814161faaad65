/*
 * Copies the article's id and title at construction, so a null article leaves both null and later
 * changes to the article are not seen.
 */
package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.model.Article

/**
 * A push message tapped: its action, message type and id, and the article it opens (for article
 * pushes).
 */
class SensorPushMessageClickParam(
    val push_action: Int,
    val push_msg_type: String?,
    page: String?,
    article: Article?,
    val msg_id: String?,
) : SensorBaseParam("PushMessageClick", page) {
    val article_id: String? = article?.id
    val article_title: String? = article?.title
}
