/*
 * Holds plain numbers plus four values copied from the article at construction, each null when the
 * article is null. For example, content_height 3000 with content_remain_height 1200 means 1800 px
 * of the content was above the bottom of the screen when the page closed.
 */
package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam

/**
 * Leaving an article's detail page: how long it was open (ms), how much of the content was still
 * below the reader and how tall it is (px), and whether the folded rest was opened.
 */
class SensorExitContentExitPageParam(
    article: Article?,
    val duration: Long,
    val content_remain_height: Int,
    val content_height: Int,
    val is_open_look_more: Boolean,
) : SensorBaseParam("ExitContentExitPage") {
    val article_id: String? = article?.id
    val article_title: String? = article?.title
    val article_catid: String? = article?.catid
    val scene_id: String? = article?.scene_id
}
