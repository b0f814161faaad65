/*
 * The base of every param class. eventName names the event and is a JVM transient field, so a
 * serializer that skips transient fields leaves it out of the properties.
 */
package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.service.point.sensors.SensorsUtils

/**
 * An analytics event: its name, and the fields of the subclass as its properties.
 */
open class SensorBaseParam(
    @Transient val eventName: String,
    val page_name: String? = null,
) {

    /**
     * Hands the event to analytics ([SensorsUtils.track]).
     */
    fun track() {
        SensorsUtils.track(this)
    }
}
