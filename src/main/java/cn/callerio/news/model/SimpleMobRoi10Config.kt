/*
 * Gson-bound configuration whose fields are filled from JSON and read-only outside the class. It
 * pairs a task list with a media config that supplies scene and position ids. Both getters look
 * their ids up in youthMediaConfig and return null when that config is absent.
 */
package cn.callerio.news.model

import com.google.gson.annotations.SerializedName

class SimpleMobRoi10Config {

    /**
     * Private setters still let Gson fill these fields, because it writes backing fields by
     * reflection; other code can only read them.
     */
    @SerializedName("auto_open_mob")
    var autoOpenMob: Int? = null
        private set

    @SerializedName("last_time")
    var intervalTime: Int? = null
        private set

    var money: String? = null
        private set

    @SerializedName("complete_red")
    var rewardTimes: Int? = null
        private set

    @SerializedName("total_red")
    var rewardTotalTimes: Int? = null
        private set

    @SerializedName("total_score")
    var rewardScore: Int? = null
        private set

    @SerializedName("youth_media_config")
    var youthMediaConfig: YouthMediaConfig? = null
        private set

    @SerializedName("list")
    var tasks: MutableList<SimpleMobRoi10Item>? = null
        private set

    fun getTaskSimpleSceneId(): String? {
        return youthMediaConfig?.media_scene_id;
    }

/**
 * Returns the media position id matching the task's ad type, or null if none applies.
 */
fun getTaskSimplePositionConfig(task: SimpleMobRoi10Item): String? {
    // Both interstitial types share one position id, and reward_video maps to the mixed id; a null
    // or unknown adType yields null.
    return when (task.adType) {
        null -> null
        "splash" -> youthMediaConfig?.media_splash_position_id
        "full_screen_interstitial" -> youthMediaConfig?.media_interstitial_position_id
        "interstitial" -> youthMediaConfig?.media_interstitial_position_id
        "reward_video" -> youthMediaConfig?.media_mixed_position_id
        else -> null
    }
}
}
