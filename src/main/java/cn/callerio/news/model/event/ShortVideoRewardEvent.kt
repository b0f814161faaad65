package cn.callerio.news.model.event

/**
 * A short-video reward was paid: its coins and red packet; from tells where it came from (1: the
 * treasure box).
 */
class ShortVideoRewardEvent(
    val score: String?,
    val redPacket: String?,
    val from: Int = 0
)
