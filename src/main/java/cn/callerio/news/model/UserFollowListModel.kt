package cn.callerio.news.model

/**
 * A row of a user's follow list.
 */
data class UserFollowListModel(
    var id: String? = null,
    var name: String? = null,
    var avatar: String? = null,
    var fansNum: Int = 0,
    var fansNumText: String? = null,
    var isFollowed: Boolean = false
)
