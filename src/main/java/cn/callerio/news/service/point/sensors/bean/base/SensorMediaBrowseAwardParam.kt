package cn.callerio.news.service.point.sensors.bean.base

/**
 * A browse (offer wall) ad shown in a mixed ad's place paid its reward: the plans completed, the
 * price asked and the price paid.
 */
class SensorMediaBrowseAwardParam(
    val browse_plan_ids: String?,
    val ask_price: String?,
    val price: String?,
) : SensorBaseParam("MediaBrowseAward")
