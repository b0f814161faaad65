package cn.callerio.news.model

/**
 * An item of the short-video feed; drawFeedPositionId is set on the items that show a feed ad.
 */
data class LittleVideoBean(
    var drawFeedPositionId: String? = null,
    /** The item's kind; 0 for a plain video (only those count toward the ad insert interval). */
    var article_type: Int = 0
)
