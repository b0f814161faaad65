package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam

/**
 * An article marked as not interesting, with the two reasons (or places) given.
 */
class SensorNotInterestedParam(
    article: Article?,
    val reason1: String?,
    val reason2: String?,
) : SensorBaseParam("NotInterested") {
    val article_id: String? = article?.id
    val article_title: String? = article?.title
    val article_catid: String? = article?.catid
}
