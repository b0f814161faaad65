package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam

/**
 * A feed channel loaded articles: by a refresh (is_refresh) or the next page, and its channel id.
 */
class SensorRefreshParam(
    val is_refresh: Boolean,
    val channel_id: String?
) : SensorBaseParam("FeedRefresh")
