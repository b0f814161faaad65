package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam

/**
 * An article recommended (liked) or the recommendation taken back; [action] says which.
 */
class SensorRecommendParam(
    article: Article?,
    val action: String?,
) : SensorBaseParam("Recommend") {
    val article_id: String? = article?.id
    val article_title: String? = article?.title
    val article_catid: String? = article?.catid
}
