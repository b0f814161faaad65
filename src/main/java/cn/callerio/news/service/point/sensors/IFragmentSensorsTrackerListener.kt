/*
 * SensorsUtils.pageOf reads these getters for AppViewScreen and ExitPage; a null value is left out
 * of the properties.
 */
package cn.callerio.news.service.point.sensors

/**
 * A fragment that names itself to analytics: its page views and exits are tracked under this
 * name and title.
 */
interface IFragmentSensorsTrackerListener {
    fun getSensorsPageName(): String?
    fun getSensorsPageTitle(): String?
}
