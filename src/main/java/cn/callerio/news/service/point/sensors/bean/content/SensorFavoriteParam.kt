package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam

/**
 * An article collected or un-collected; [action] says which ("收藏" / "取消收藏").
 */
class SensorFavoriteParam(
    article: Article?,
    val action: String?,
) : SensorBaseParam("Favorite") {
    val article_id: String? = article?.id
    val article_title: String? = article?.title
    val article_catid: String? = article?.catid
}
