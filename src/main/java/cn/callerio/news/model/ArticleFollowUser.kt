/*
 * A mutable holder: id defaults to an empty string rather than null, while the texts stay null and
 * both flags false when missing.
 */
package cn.callerio.news.model

/**
 * An account of the follow feed's header: followed, or recommended to follow. is_notice: the
 * account has content the user has not seen yet.
 */
class ArticleFollowUser {
    var id: String = ""
    var name: String? = null
    var avatar: String? = null
    var description: String? = null
    var source_type: Int = 0
    var isFollow: Boolean = false
    var is_notice: Boolean = false
}
