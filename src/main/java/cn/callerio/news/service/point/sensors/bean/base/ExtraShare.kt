package cn.callerio.news.service.point.sensors.bean.base

/** Something was shared: what (share_content), where to ("wx" chat, "pyq" Moments) and its id. */
class ExtraShare(
    val share_content: String?,
    val share_way: String?,
    val content_id: String?,
) : SensorBaseParam("Share")
