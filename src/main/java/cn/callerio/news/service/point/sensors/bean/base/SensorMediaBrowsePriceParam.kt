package cn.callerio.news.service.point.sensors.bean.base

/**
 * A browse ad's price compared with the cached SDK ad's for a position policy: whether it bid at
 * least as much.
 */
class SensorMediaBrowsePriceParam(
    val price_win: Boolean,
    val policy_id: String?,
) : SensorBaseParam("MediaBrowsePrice")
