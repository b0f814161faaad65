package cn.callerio.news.model

import java.io.Serializable

/**
 * The ad scene and the ad positions (by ad kind) a server item comes with, and the config's id.
 */
data class YouthMediaConfig(
    var media_scene_id: String? = null,
    var media_mixed_position_id: String? = null,
    var media_interstitial_position_id: String? = null,
    var media_list_flow_position_id: String? = null,
    var media_splash_position_id: String? = null,
    var uqId: String? = null
) : Serializable
