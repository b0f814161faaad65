package cn.callerio.news.service.point.sensors.bean.base

/**
 * A tap on an element of a page (or of a pop-up named as the page).
 */
class SensorElementClickParam @JvmOverloads constructor(
    page: String?,
    val element_name: String?,
    val element_title: String?,
    val element_status: String? = null,
    val element_extra: String? = null,
) : SensorBaseParam("ElementClick", page)
