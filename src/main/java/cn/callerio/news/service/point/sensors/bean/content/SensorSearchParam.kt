package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam

/**
 * A search made: its keyword, whether results came ([is_success]), whether it searched in the app
 * ([is_local]) and whether the word came from the hot list ([is_hot]).
 */
class SensorSearchParam(
    article: Article?,
    val key_word: String?,
    val is_success: Boolean,
    val is_local: Boolean,
    val is_hot: Boolean,
) : SensorBaseParam("Search") {
    val article_id: String? = article?.id
}
