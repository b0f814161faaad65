/*
 * Backs the follow feed screen. The screen observes the three LiveData fields, and every request
 * runs on the io scheduler and delivers its result on the main thread. Article pages are numbered
 * from 1. nextPage moves only after a page arrives, and loading page 1 also empties the set of
 * rows already reported as shown, so exposure reporting starts over with each refreshed feed. All
 * requests go into one CompositeDisposable, which is cleared with the ViewModel.
 */
package cn.callerio.news.ui.homearticle.model

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.Article
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedFollowAdapter
import cn.callerio.news.utils.ArticleUtils
import cn.callerio.news.utils.UserUtil
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The follow feed: the header accounts and the pages of articles of followed accounts, plus
 * follow requests and dislike reports from its rows.
 */
class ArticleFollowFeedViewModel : ViewModel() {

    val articleResult = MutableLiveData<ArticleFollowFeedResults>()
    val usersResult = MutableLiveData<ArticleFollowFeedUsersResults>()
    val followResults = MutableLiveData<ArticleFollowFeedFollowResults>()

    private val disposables = CompositeDisposable()

    /** The next page of articles to load. */
    private var nextPage = 1
    /**
     * Ids of the articles that reportExposure has already tracked; emptied whenever page 1 loads.
     */
    private val exposed = HashSet<String>()

    private fun isLogin() = if (UserUtil.isLogin()) 1 else 0

    /**
     * Loads the header accounts and the first page again.
     */
    fun fetchUserAndArticle() {
        fetchUsers()
        fetchArticles(1)
    }

    fun fetchUsers() {
        disposables.add(
            ApiService.getInstance().articleFollowUser(isLogin())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val items = response.items
                    // A missing items object still posts Success, with states 0 and no accounts.
                    usersResult.value = ArticleFollowFeedUsersResults.Success(items?.states ?: 0, items?.users ?: emptyList())
                }, { usersResult.value = ArticleFollowFeedUsersResults.Failed(it) })
        )
    }

    /**
     * Loads the page after the last one loaded.
     */
    fun fetchMore() {
        // Before any page has loaded, nextPage is 1, so this call asks for a refreshed first page.
        fetchArticles(nextPage)
    }

    private fun fetchArticles(page: Int) {
        // flag 1 asks for a refreshed first page, 0 for a following page.
        val flag = if (page == 1) 1 else 0
        // nextPage is set only when a page arrives, so the next fetchMore asks again for a page
        // that failed. Example: page 2 arrives and nextPage becomes 3; if page 3 then fails,
        // nextPage stays 3.
        disposables.add(
            ApiService.getInstance().articleFollowList(page, flag, isLogin())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    nextPage = page + 1
                    // A new first page starts a new feed, so its rows may be reported as shown
                    // again.
                    if (page == 1) exposed.clear()
                    // Only the first page carries the server's refresh message; later pages post
                    // null.
                    val message = if (page == 1) response.message else null
                    articleResult.value = ArticleFollowFeedResults.Success(response.items ?: emptyList(), message)
                }, { articleResult.value = ArticleFollowFeedResults.Failed(it) })
        )
    }

    /**
     * Follows (isFollow true) or unfollows the account ([ArticleUtils.followAuthor]), then updates
     * followView.
     */
    fun requestFollowUser(id: String?, name: String?, isFollow: Boolean, sourceType: Int, followView: TextView?) {
        // Without an id, nothing is sent and nothing is posted, not even Start.
        val userId = id ?: return
        // Start goes out before the request, and Complete always ends it, after Success or after
        // Failed.
        followResults.value = ArticleFollowFeedFollowResults.Start
        disposables.add(
            ArticleUtils.followAuthor(userId, isFollow, sourceType).subscribe({
                YouthLogger.d(TAG, "follow $name: $isFollow")
                followResults.value = ArticleFollowFeedFollowResults.Success(followView, isFollow)
                followResults.value = ArticleFollowFeedFollowResults.Complete
            }, {
                followResults.value = ArticleFollowFeedFollowResults.Failed(it)
                followResults.value = ArticleFollowFeedFollowResults.Complete
            })
        )
    }

    /**
     * Reports the article the user does not want ([ArticleUtils.reportDislike]).
     */
    fun requestReportDel(id: String?, type: Int, report: Int) {
        // A null id returns from the method before anything is added.
        disposables.add(ArticleUtils.reportDislike(id ?: return, type, report))
    }

    /**
     * Loads the covers of the rows on screen into the image cache, so their detail pages open with
     * the image ready.
     */
    fun preloadArticleDetailData(recyclerView: RecyclerView?) {
        val context = recyclerView?.context ?: return
        visibleArticles(recyclerView).forEach { article ->
            if (!article.thumb.isNullOrEmpty()) {
                // Glide's preload fetches the image into its caches without a target view; rows
                // without a cover are skipped.
                Glide.with(context).load(article.thumb).preload()
            }
        }
    }

    /**
     * Reports each article row that came on screen, once per loaded feed.
     */
    fun reportExposure(recyclerView: RecyclerView?) {
        visibleArticles(recyclerView).forEach { article ->
            val key = article.id ?: return@forEach
            // add returns false for an id already in the set, so each article is tracked once
            // until page 1 loads again. Rows without an id are never tracked.
            if (exposed.add(key)) {
                SensorsUtils.trackArticleShowEvent(article)
            }
        }
    }

    private fun visibleArticles(recyclerView: RecyclerView?): List<Article> {
        // Only a LinearLayoutManager with an ArticleFeedFollowAdapter is handled; any other setup
        // yields no rows.
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager ?: return emptyList()
        val adapter = recyclerView.adapter as? ArticleFeedFollowAdapter ?: return emptyList()
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // A negative first position means nothing is laid out yet.
        if (first < 0 || last < first) return emptyList()
        // Adapter positions include the header rows, so the header count is subtracted to index
        // the data. Example: with one header, positions 0 to 3 become data indices -1 to 2, and
        // mapNotNull keeps only the items that getItemOrNull returns.
        return (first..last).mapNotNull { adapter.getItemOrNull(it - adapter.headerLayoutCount) }
    }

    override fun onCleared() {
        // Disposes every pending request, so no callback posts to the LiveData after the ViewModel
        // is gone.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        private const val TAG = "ArticleFollowFeedVM"
    }
}
