package cn.callerio.news.service.point.sensors.bean.base

/**
 * A withdrawal tried: where to, the amount, "成功" or "失败", and the server's message.
 */
class SensorWithDrawParam(
    val withdraw_type: String?,
    val withdraw_money: String?,
    val withdraw_result: String?,
    val withdraw_message: String?,
) : SensorBaseParam("WithDraw")
