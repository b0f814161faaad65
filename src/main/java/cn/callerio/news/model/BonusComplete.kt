package cn.callerio.news.model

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
    var browse_task: TaskCenterItemInfo? = null
) {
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
