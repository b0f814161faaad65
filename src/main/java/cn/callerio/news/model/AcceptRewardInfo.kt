package cn.callerio.news.model

/**
 * A reward that was just accepted: its coins and red-packet amount, and whether the user claimed it
 * by hand (isManual) rather than it being credited automatically.
 */
data class AcceptRewardInfo(
    var score: String = "0",
    var redPacket: String = "0",
    var isManual: Boolean = false
)
