/*
 * Backs one search result tab. The tab observes the three LiveData fields and calls the fetch
 * methods, first with isFirst true and then with false for each further page. Articles and users
 * keep separate page counters, which move only when a page arrives, so the next call asks again
 * for a page that failed. Follow and dislike requests share the same CompositeDisposable, which is
 * cleared with the ViewModel.
 */
package cn.callerio.news.ui.homearticle.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.fragment.SearchResultFragment
import cn.callerio.news.utils.ArticleUtils
import io.reactivex.disposables.CompositeDisposable

/**
 * A search result tab: the pages of articles or users found for a word (V3/Search/articleV2.json,
 * search_type the tab: 0 all, 1 articles, 2 videos, 3 users), following a user found, and
 * reporting an article not wanted.
 */
class SearchResultViewModel : ViewModel() {

    val articleResult = MutableLiveData<SearchResults>()
    val userResult = MutableLiveData<SearchUserResults>()
    val followResults = MutableLiveData<SearchUserFollowResults>()

    private val disposables = CompositeDisposable()

    /** The last page loaded of the articles and of the users. */
    private var articlePage = 0
    private var userPage = 0

    /** The "all" tab: the users and the articles found. */
    fun fetchSearchComposite(searchKey: String) {
        fetchSearchUser(searchKey)
        // Both requests run at once, and their results come back through different LiveData
        // fields.
        fetchSearchArticle(SearchResultFragment.COMPOSITE_TAB, searchKey)
    }

    /** The first page of the articles found (isFirst), else the page after the last one loaded. */
    fun fetchSearchArticle(searchType: Int, searchKey: String, isFirst: Boolean = true) {
        // Example: after pages 1 and 2 have loaded, articlePage is 2, so a further call asks for
        // page 3. If page 3 fails, articlePage stays 2 and the next call asks for page 3 again.
        val page = if (isFirst) 1 else articlePage + 1
        disposables.add(
            ApiService.getInstance().searchResult(searchType, searchKey, page)
                .compose(RxSchedulers.io_main())
                .subscribe({ response ->
                    articlePage = page
                    // Null entries in the page are dropped, and a missing response or item list
                    // posts an empty Success.
                    articleResult.value = SearchResults.Success(response?.items?.filterNotNull() ?: emptyList())
                }, { articleResult.value = SearchResults.Failed(it) })
        )
    }

    /** The first page of the users found (isFirst), else the page after the last one loaded. */
    fun fetchSearchUser(searchKey: String, isFirst: Boolean = true) {
        // The user search always uses the user tab's search type, whichever tab calls it.
        val page = if (isFirst) 1 else userPage + 1
        disposables.add(
            ApiService.getInstance().searchUser(SearchResultFragment.USER_TAB, searchKey, page)
                .compose(RxSchedulers.io_main())
                .subscribe({ response ->
                    userPage = page
                    userResult.value = SearchUserResults.Success(response?.items?.filterNotNull() ?: emptyList())
                }, { userResult.value = SearchUserResults.Failed(it) })
        )
    }

    /** Follows (isFollow) or unfollows the user ([ArticleUtils.followAuthor]). */
    fun requestFollowUser(id: String?, name: String?, isFollow: Boolean) {
        // A null id sends nothing and posts no Start.
        val userId = id ?: return
        followResults.value = SearchUserFollowResults.Start
        disposables.add(
            ArticleUtils.followAuthor(userId, isFollow).subscribe({
                YouthLogger.d(TAG, "follow $name: $isFollow")
                // Success carries the id that was followed or unfollowed, and Complete follows
                // either outcome.
                followResults.value = SearchUserFollowResults.Success(userId, isFollow)
                followResults.value = SearchUserFollowResults.Complete
            }, {
                followResults.value = SearchUserFollowResults.Failed(it)
                followResults.value = SearchUserFollowResults.Complete
            })
        )
    }

    /** Reports the article not wanted ([ArticleUtils.reportDislike]). */
    fun requestReportDel(id: String?, type: Int, report: Int) {
        // A null id returns before anything is added.
        disposables.add(ArticleUtils.reportDislike(id ?: return, type, report))
    }

    override fun onCleared() {
        // Disposing drops the results of requests that are still running.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        private const val TAG = "SearchResultViewModel"
    }
}
