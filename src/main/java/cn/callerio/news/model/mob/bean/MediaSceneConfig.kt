package cn.callerio.news.model.mob.bean

import com.google.gson.annotations.SerializedName

/**
 * An ad scene: its id and name, the ad position of each ad kind in it, and whether closing a
 * dialog of the scene shows an ad (state 1 yes, 0 no, -1 not drawn yet from the weight).
 */
data class MediaSceneConfig(
    @SerializedName("scene_id")
    var sceneId: String = "",
    @SerializedName("scene_name")
    var sceneName: String? = null,
    @SerializedName("splash_position_id")
    var splashPositionId: String? = null,
    @SerializedName("mixed_position_id")
    var mixedPositionId: String? = null,
    @SerializedName("interstitial_position_id")
    var interstitialPositionId: String? = null,
    @SerializedName("list_flow_position_id")
    var listFlowPositionId: String? = null,
    @SerializedName("dialog_close_media_state")
    var dialogCloseMediaState: Int = -1,
    @SerializedName("dialog_close_media_weight")
    var dialogCloseMediaWeight: Int = 0
) {
    /** A scene without an id is a broken config. */
    fun checkParamsValidity(): Boolean = sceneId.isNotEmpty()
}
