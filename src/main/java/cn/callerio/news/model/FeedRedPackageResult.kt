package cn.callerio.news.model

/**
 * Reply to opening the article red packet: the coins won and the message shown with them.
 */
data class FeedRedPackageResult(
    @JvmField var score: String? = null,
    @JvmField var alert: String? = null
)
