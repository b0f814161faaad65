package cn.callerio.news.model.http

import cn.callerio.news.model.YouthMediaConfig

/**
 * A reward dialog as the server describes it: title, text and coins, its buttons, the close
 * countdown (second, when isShowCoutTime), the reward request it belongs to (action, index) and
 * the ad it shows; the red packet it gave and the account's red and coin totals after it.
 */
data class HttpDialogRewardInfo(
    var title: String? = null,
    var desc: String? = null,
    var score: String? = null,
    var youthMediaConfig: YouthMediaConfig? = null,
    var dialogType: String? = null,
    var action: String? = null,
    var index: String? = null,
    var extra: String? = null,
    var tips: String? = null,
    var second: Long = 0,
    var isShowCoutTime: Boolean = false,
    var button: HttpDialogRewardButtonInfo? = null,
    var half_button: HttpDialogRewardButtonInfo? = null,
    var red_packet: String? = null,
    var total_red: Int? = null,
    var total_score: Int? = null
)
