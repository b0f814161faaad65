/*
 * Click event for an ad scene. media_show_type is not a constructor argument, so callers set it
 * after construction and before tracking.
 */
package cn.callerio.news.service.point.sensors.bean.base

/**
 * An ad clicked in a scene: scene, position, the slot that filled it, and the kind of ad
 * (media_show_type, "dianshang" for a shopping ad).
 */
class SensorMediaSceneClickParam(
    val media_scene_id: String?,
    val media_position_id: String?,
    val media_slot_id: String?,
    val media_slot_type: String?,
) : SensorBaseParam("MediaSceneClick") {
    var media_show_type: String? = null
}
