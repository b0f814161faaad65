package cn.callerio.news.model

import cn.callerio.news.extensions.scoreFormat
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

/**
 * Reply to finishing a new-user task: the reward (red cash, totals), the tip shown in the reward
 * circle, the toast, and the follow-up offers (video ad, browse task).
 */
data class BonusComplete(
    var red: String? = null,
    var total_red: String? = null,
    var num: String? = null,
    var circle_tip: CircleTip? = null,
    var toast: Toast? = null,
    var video_ad: VideoAd? = null,
    var browse_task: TaskCenterItemInfo? = null,
    var score: String? = null,
    var total_score: String? = null,
    var extra_reward: Toast? = null,
    var auto_duration: Long? = null
) {
    /** The coins of this reward as shown to the user, e.g. 123456 as "12.35W". */
    fun formatScore(): String = (score?.toDoubleOrNull() ?: 0.0).toLong().scoreFormat()

    /** The coin total after this reward as shown to the user. */
    fun formatTotalScore(): String = (total_score?.toDoubleOrNull() ?: 0.0).toLong().scoreFormat()

    /** The tip in the reward circle: its kind ("1" text, ...), text and the red cash progress. */
    data class CircleTip(
        var type: String? = null,
        var text: String? = null,
        var total_red: String? = null,
        var need_red: String? = null
    )

    /** The reward toast; type "1" to "4" picks its look. */
    data class Toast(var type: String? = null)

    /** The offer to speed up the withdrawal by watching a video ad. */
    class VideoAd
}
