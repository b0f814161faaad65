/*
 * Show event for an ad scene. media_show_type stays null unless a caller sets it after
 * construction and before tracking.
 */
package cn.callerio.news.service.point.sensors.bean.base

/**
 * An ad shown in a scene: scene, position, the slot that filled it, and the kind of ad shown
 * (media_show_type, "dianshang" for a shopping ad).
 */
class SensorMediaSceneShowParam(
    val media_scene_id: String?,
    val media_position_id: String?,
    val media_slot_id: String?,
    val media_slot_type: String?,
) : SensorBaseParam("MediaSceneShow") {
    var media_show_type: String? = null
}
