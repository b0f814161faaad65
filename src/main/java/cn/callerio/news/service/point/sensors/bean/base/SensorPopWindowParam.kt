package cn.callerio.news.service.point.sensors.bean.base

/**
 * A pop-up window shown.
 */
class SensorPopWindowParam(
    val popType: Int? = 0,
    val popName: String?,
    val popTitle: String?,
    val popStatus: String? = "",
    page: String? = "",
    val popContent: String? = "",
    val action_btn_task: String? = "",
) : SensorBaseParam("PopWindow", page)
