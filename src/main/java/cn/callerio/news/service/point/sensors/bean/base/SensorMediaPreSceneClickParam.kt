package cn.callerio.news.service.point.sensors.bean.base

/**
 * An ad's lead-in scene clicked; the ids name the scene and the ad position it opens.
 */
class SensorMediaPreSceneClickParam(
    val media_scene_id: String?,
    val media_scene_name: String?,
) : SensorBaseParam("MediaPreSceneClick")
