package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam

/**
 * A second-level channel was tapped: the page, its position in the bar, its id and name, and the
 * first-level channel it belongs to.
 */
class SensorClickSecondChannelParam(
    page: String?,
    val position: Int,
    val channel_id: String?,
    val channel_name: String?,
    val first_channel_name: String?
) : SensorBaseParam("ClickSecondChannel", page)
