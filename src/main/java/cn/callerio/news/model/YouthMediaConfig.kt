package cn.callerio.news.model

import java.io.Serializable

/**
 * The ad scene and the ad positions (by ad kind) a server item comes with ("" when it has none),
 * and the config's id.
 */
data class YouthMediaConfig(
    var media_scene_id: String = "",
    var media_mixed_position_id: String = "",
    var media_interstitial_position_id: String = "",
    var media_list_flow_position_id: String = "",
    var media_splash_position_id: String = "",
    var uqId: String? = null
) : Serializable
