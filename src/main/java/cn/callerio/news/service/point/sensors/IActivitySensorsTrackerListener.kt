/*
 * SensorsUtils.pageOf reads both getters; a null value is simply left out of the event properties.
 */
package cn.callerio.news.service.point.sensors

/**
 * An activity that names itself to analytics: its page views and exits are tracked under this
 * name and title.
 */
interface IActivitySensorsTrackerListener {
    fun getSensorsPageName(): String?
    fun getSensorsPageTitle(): String?
}
