package cn.callerio.news.ui.newtask

import cn.callerio.news.model.YouthMediaConfig

/**
 * The check-in dialog's week (getNewSignList): whether today is signed (is_sign 1), the top
 * reward, the seven days, and whether signing plays a reward video with youthMediaConfig's ad.
 * dismis_show_browse_10_red_dialog 1 shows the browse red packet dialog when it closes.
 */
data class CheckInData(
    var is_sign: Int = 0,
    var max_reward: String? = null,
    var sign: MutableList<SignDataBean> = mutableListOf(),
    var need_show_reward_video: Int = 0,
    val youthMediaConfig: YouthMediaConfig? = null,
    var dismis_show_browse_10_red_dialog: Int = 0
)
