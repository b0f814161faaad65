package cn.callerio.news.model

/**
 * A home popup (the hot-share entry): its animated image and the action a tap starts.
 */
data class HomePopup(
    var image: String? = null,
    var action: String? = null
)
