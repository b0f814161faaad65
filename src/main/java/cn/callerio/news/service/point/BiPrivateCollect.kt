/*
 * A thin forwarder: every BI event goes straight to SensorsUtils.track as JSON text, so malformed
 * properties are logged and the event is dropped there.
 */
package cn.callerio.news.service.point

import cn.callerio.news.service.point.sensors.SensorsUtils

/**
 * The app's own business events (BI), handed to analytics like the others.
 */
object BiPrivateCollect {

    /**
     * The event, with its properties as a JSON object text (none for null).
     */
    @JvmStatic
    @JvmOverloads
    fun reportEvent(eventName: String, properties: String? = null) {
        SensorsUtils.track(eventName, properties)
    }
}
