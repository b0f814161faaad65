package cn.callerio.news.ui.newtask

/**
 * One day of the check-in week: its reward text, whether it is signed (status 1) and whether it
 * is today (is_today 1) or tomorrow (2).
 */
data class SignDataBean(
    var show_reward: String? = null,
    var status: Int = 0,
    var is_today: Int = 0
)
