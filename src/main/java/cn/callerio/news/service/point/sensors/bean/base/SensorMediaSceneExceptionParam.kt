package cn.callerio.news.service.point.sensors.bean.base

/**
 * A bad ad scene config met at run time: what was wrong, and the call stack that met it.
 */
class SensorMediaSceneExceptionParam(
    val exception_message: String?,
    val exception_stack: String?,
) : SensorBaseParam("MediaSceneException")
