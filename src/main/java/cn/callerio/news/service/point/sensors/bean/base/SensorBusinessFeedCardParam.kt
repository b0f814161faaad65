package cn.callerio.news.service.point.sensors.bean.base

/**
 * The business feed card's red packet: what happened (click, Reward, fail) and through which
 * task (WapBoost, BrowseMedia, RewardMedia) or failure message.
 */
class SensorBusinessFeedCardParam(
    val action: String?,
    val source_type: String? = "",
) : SensorBaseParam("BusinessFeedCard")
