package cn.callerio.news.model

/**
 * The short-video treasure box: its state (0 ready to open), the seconds left until it opens,
 * how many seconds a tap takes off, and the ad that a tap plays to take them off.
 */
data class ShortVideoBox(
    var status: Int = 0,
    var count_down: Long = 0L,
    var reduce_second: Long = 0L,
    val youthMediaConfig: YouthMediaConfig? = null
)
