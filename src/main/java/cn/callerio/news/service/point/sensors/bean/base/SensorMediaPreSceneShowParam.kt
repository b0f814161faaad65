package cn.callerio.news.service.point.sensors.bean.base

/**
 * An ad's lead-in scene (the dialog or page offering the ad) shown.
 */
class SensorMediaPreSceneShowParam(
    val media_scene_id: String?,
    val media_scene_name: String?,
) : SensorBaseParam("MediaPreSceneShow")
