/*
 * Because it extends the fragment interface, implementers are also tracked as pages by
 * SensorsUtils.pageOf; both extra getters may return null.
 */
package cn.callerio.news.service.point.sensors

/**
 * A page whose tracking events also carry where it was opened from (source type) and the id of
 * the content it shows.
 */
interface ISourceTypeSensorsTrackerListener : IFragmentSensorsTrackerListener {
    fun getSourceType(): String?
    fun getContentId(): String?
}
