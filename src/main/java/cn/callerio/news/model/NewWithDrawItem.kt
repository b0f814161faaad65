package cn.callerio.news.model

/**
 * A withdraw amount of the new withdraw page: its kind (80 and 81 are task amounts), state
 * (1 available), and the reward video to watch first (video_num times a day, with this ad).
 */
data class NewWithDrawItem(
    val type: Int,
    val status: Int,
    val video_num: Int,
    val youthMediaConfig: YouthMediaConfig?
)
