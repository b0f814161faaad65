package cn.callerio.news.service.point.sensors.bean.base

/**
 * The app opened from outside (a third-party link or a push) with the analytics value the link
 * carries.
 */
class SensorImportParam(
    val sensor: String?,
) : SensorBaseParam("AppImport")
