package cn.callerio.news.service.point.sensors.bean.base

/**
 * A tap on an element of a pop-up window.
 */
class SensorPopWindowElementClickParam(
    val popType: Int? = 0,
    val pop_id: String?,
    val pop_element_id: String?,
    val pop_element_name: String?,
    page: String? = "",
    val action_btn_task: String? = "",
) : SensorBaseParam("PopWindowElementClick", page)
