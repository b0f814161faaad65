package cn.callerio.news.service.point.sensors.bean.base

/**
 * A browse ad's page closed without its reward, and why.
 */
class SensorMediaBrowseExitParam(val reason: String?) : SensorBaseParam("MediaBrowseExit")
