package cn.callerio.news.service.point.sensors.bean.base

/**
 * A page shown that is not an activity or fragment naming itself (such as the splash image).
 */
class SensorBaseAppViewParam(
    page: String?,
    val page_title: String?,
) : SensorBaseParam("AppViewScreen", page)
