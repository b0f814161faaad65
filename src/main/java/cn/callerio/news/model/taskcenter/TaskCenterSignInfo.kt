package cn.callerio.news.model.taskcenter

/**
 * The task center's sign-in: whether today is signed (is_sign 1), the streak in days, the coins
 * a sign gives and the reward request of signing.
 */
data class TaskCenterSignInfo(
    var is_sign: Int = 0,
    var sign_day: String? = null,
    var sign_score: String? = null,
    var reward_action: String? = null
) {
    fun is_sign(): Boolean = is_sign == 1
}
