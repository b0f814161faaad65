/*
 * Keeps only the article's id, title and catid, read once at construction. The Article itself is a
 * constructor parameter, not a field, so it never becomes a property.
 */
package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam

/**
 * An action on an article's content, by its element name and title (e.g. "openFullDetail").
 */
class SensorContentCommonParam(
    val element_name: String?,
    val element_title: String?,
    article: Article?,
) : SensorBaseParam("ContentCommon") {
    val article_id: String? = article?.id
    val article_title: String? = article?.title
    val article_catid: String? = article?.catid
}
