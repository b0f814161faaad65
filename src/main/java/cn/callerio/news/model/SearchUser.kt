package cn.callerio.news.model

/**
 * An author found by a search, and whether the user follows them.
 */
data class SearchUser(
    var id: String? = null,
    var name: String? = null,
    var avatar: String? = null,
    var description: String = "",
    var fansNum: String? = null,
    var isFollow: Boolean = false,
    var sourceType: Int = 0
)
