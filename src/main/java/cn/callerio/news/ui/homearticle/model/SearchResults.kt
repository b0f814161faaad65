/*
 * Result types that the search tab's ViewModel posts: a page of articles, a page of users, and the
 * steps of a follow request. In a follow request, Start comes first and Complete comes last, after
 * either Success or Failed. Failed carries the request's error.
 */
package cn.callerio.news.ui.homearticle.model

import cn.callerio.news.model.Article
import cn.callerio.news.model.SearchUser

/**
 * A page of the articles found (an empty page: no more).
 */
sealed class SearchResults {
    class Success(val articles: List<Article>) : SearchResults()
    class Failed(val e: Throwable) : SearchResults()
}

/**
 * A page of the users found (an empty page: no more).
 */
sealed class SearchUserResults {
    class Success(val users: List<SearchUser>) : SearchUserResults()
    class Failed(val e: Throwable) : SearchUserResults()
}

/**
 * The steps of following or unfollowing a user found; Success carries the user and the new state.
 */
sealed class SearchUserFollowResults {
    object Start : SearchUserFollowResults()
    object Complete : SearchUserFollowResults()
    class Failed(val e: Throwable) : SearchUserFollowResults()
    class Success(val id: String?, val isFollow: Boolean) : SearchUserFollowResults()
}
