package cn.callerio.news.service.point.sensors.bean.base

/**
 * An element of a page shown to the user.
 */
class SensorElementShowParam @JvmOverloads constructor(
    page: String?,
    val element_name: String?,
    val element_title: String?,
    val element_status: String? = null,
) : SensorBaseParam("ElementShow", page)
