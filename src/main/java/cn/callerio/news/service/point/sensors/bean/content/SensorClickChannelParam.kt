package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam

/**
 * A channel (tab) of a feed was selected: the page, its position, its id and name.
 */
class SensorClickChannelParam(
    page: String?,
    val position: Int,
    val channel_id: String?,
    val channel_name: String?
) : SensorBaseParam("ClickChannel", page)
