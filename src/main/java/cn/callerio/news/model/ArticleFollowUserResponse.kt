/*
 * states starts at 0 and users at null, so a reply lacking them matches neither case.
 */
package cn.callerio.news.model

/**
 * What the server answers to `articleFollowUser` (V17/Article/getFollowMediaList.json): states 1
 * with the accounts the user follows, states 2 with accounts recommended to follow (the user
 * follows none).
 */
class ArticleFollowUserResponse {
    var states: Int = 0
    var users: List<ArticleFollowUser>? = null
}
