package cn.callerio.news.model

/**
 * An item of the short-video feed; drawFeedPositionId is set on the items that show a feed ad.
 */
data class LittleVideoBean(var drawFeedPositionId: String? = null)
