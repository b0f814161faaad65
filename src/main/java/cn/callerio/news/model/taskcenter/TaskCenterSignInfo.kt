/*
 * Holds the sign-in answer: calendar days as Sign entries, balances in TaskCenterSignUser, dialog
 * buttons as HttpDialogRewardButtonInfo.
 */
package cn.callerio.news.model.taskcenter

import cn.callerio.news.model.Sign
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo

/**
 * The task center's sign-in: whether today is signed (is_sign 1), the streak in days, the coins
 * a sign gives and the reward request of signing; also the days of the sign calendar, the user's
 * balances, the buttons of the amount-changed dialog and the share red-packet popup.
 */
data class TaskCenterSignInfo(
    var is_sign: Int = 0,
    var sign_day: Int = 0,
    var sign_score: Int = 0,
    var reward_action: String? = null,
    var sign: List<Sign>? = null,
    var user: TaskCenterSignUser? = null,
    var watch_video_ad_conf: HttpDialogRewardButtonInfo? = null,
    var popup_jump_conf: HttpDialogRewardButtonInfo? = null,
    var share_red_popup: TaskCenterShareRedPopup? = null
) {
    /**
     * Only 1 counts as signed. 0, the default when the field is absent, and any other value give
     * false.
     */
    fun is_sign(): Boolean = is_sign == 1
}
