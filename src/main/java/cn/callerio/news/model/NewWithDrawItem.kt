package cn.callerio.news.model

/**
 * A withdraw amount of the new withdraw page: its kind (80 and 81 are task amounts), state
 * (1 available), and the reward video to watch first (video_num times a day, with this ad); its
 * cash (money) and coins (score), what it still needs (need, tip), and is_tomorrow 1 when it opens
 * only tomorrow; need_bind_mobile 1 when a bound phone is required.
 */
data class NewWithDrawItem(
    val type: Int,
    val status: Int,
    val video_num: Int,
    val youthMediaConfig: YouthMediaConfig?,
    val money: String = "",
    val score: String? = null,
    val need: String? = null,
    val is_tomorrow: Int = 0,
    val tip: Tip? = null,
    val need_bind_mobile: Int = 0
) {
    /** The hint of an amount not yet available: its text and the cash still needed. */
    data class Tip(val text: String? = null, val need_money: String? = null)
}
