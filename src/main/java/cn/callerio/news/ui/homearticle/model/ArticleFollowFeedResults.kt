/*
 * Result types that the follow feed's ViewModel posts through LiveData: one sealed family for
 * article pages, one for the header accounts and one for a follow request. Each family has a
 * Success and a Failed that carries the error. The follow family adds Start and Complete, and
 * Complete is posted last after either Success or Failed.
 */
package cn.callerio.news.ui.homearticle.model

import android.widget.TextView
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleFollowUser

/**
 * A page of the follow feed's articles; refreshMsg is the server's message for a refreshed first
 * page.
 */
sealed class ArticleFollowFeedResults {
    /**
     * refreshMsg is null for every page after the first.
     */
    class Success(val articles: List<Article>, val refreshMsg: String?) : ArticleFollowFeedResults()
    class Failed(val e: Throwable) : ArticleFollowFeedResults()
}

/**
 * The follow feed's header accounts: states 1 followed accounts, states 2 recommended ones.
 */
sealed class ArticleFollowFeedUsersResults {
    class Success(val states: Int, val users: List<ArticleFollowUser>) : ArticleFollowFeedUsersResults()
    class Failed(val e: Throwable) : ArticleFollowFeedUsersResults()
}

/**
 * The steps of a follow or unfollow request; Success carries the button to update and the new
 * state.
 */
sealed class ArticleFollowFeedFollowResults {
    object Start : ArticleFollowFeedFollowResults()
    object Complete : ArticleFollowFeedFollowResults()
    class Failed(val e: Throwable) : ArticleFollowFeedFollowResults()
    class Success(val followView: TextView?, val isFollow: Boolean) : ArticleFollowFeedFollowResults()
}
