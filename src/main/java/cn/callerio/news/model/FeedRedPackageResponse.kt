package cn.callerio.news.model

/**
 * Reply to breaking the golden egg of an article: the dialog to show (type 0 shows an ad first)
 * and the ad config it uses.
 */
data class FeedRedPackageResponse(
    @JvmField var dialog_type: Int? = null,
    var youthMediaConfig: YouthMediaConfig? = null
)
