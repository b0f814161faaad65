/*
 * Helpers shared by the article lists. Refresh timing keeps one timestamp per channel through
 * YouthSpUtils.channelRefreshCache: updataRefreshTime writes now, getRefreshTime2 reads it back
 * and isReadyReferensh compares it with REFRESH_INTERVAL, so a channel never refreshed reads 0 and
 * is always due. Row layouts come from getItemType, which initArticleType applies to a whole list.
 * Collect, follow and dislike calls go to ApiService. followAuthor returns a cold Observable, so
 * nothing is sent and no UserFollowEvent is posted until the caller subscribes. reportDislike
 * subscribes at once and returns the Disposable. getLastAritcle builds the refresh anchor from the
 * channel's saved feed.
 */
package cn.callerio.news.utils

import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.Article
import cn.callerio.news.model.LastArticleConfig
import cn.callerio.news.model.event.UserFollowEvent
import cn.callerio.news.ui.homearticle.helper.ArticleCacheManager
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.DismissListView
import android.view.View
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Article list helpers: when a channel's list was last refreshed, and whether it is due again.
 */
object ArticleUtils {

    /** A channel's list is refreshed from the server again once this long has passed (30 min). */
    const val REFRESH_INTERVAL = 30 * 60 * 1000L

    /**
     * Marks the channel's list as refreshed now.
     */
    @JvmStatic
    fun updataRefreshTime(catId: String?) {
        // Stored as wall-clock milliseconds, the same clock that isReadyReferensh subtracts from.
        YouthSpUtils.channelRefreshCache(catId).value = System.currentTimeMillis()
    }

    /**
     * When the channel's list was last refreshed (0 for never).
     */
    @JvmStatic
    fun getRefreshTime2(catId: String?): Long = YouthSpUtils.channelRefreshCache(catId).value

    /**
     * Whether a list last refreshed at the time is due for a refresh ([REFRESH_INTERVAL] passed).
     */
    @JvmStatic
    fun isReadyReferensh(refreshTime: Long): Boolean = System.currentTimeMillis() - refreshTime >= REFRESH_INTERVAL

    /**
     * Gives each article without a row layout (item_type 0) the one its content asks for: a video
     * row (11), three images (4), one small image (3); an article with no image keeps 0, the text
     * row. Returns the same list.
     */
    @JvmStatic
    fun initArticleType(articles: ArrayList<Article>?): ArrayList<Article> {
        // A null input yields a new empty list, so callers always get a non-null list; a non-null
        // list is changed in place, not copied.
        val list = articles ?: ArrayList()
        // Each item_type is overwritten with getItemType's result, which keeps any nonzero type
        // already set.
        for (article in list) article.item_type = getItemType(article)
        return list
    }

    /** The row layout of one article, as [initArticleType] gives it. */
    @JvmStatic
    fun getItemType(article: Article): Int = when {
        // Order matters: a type already set wins, then video beats image count, so a video with
        // three extra images still gets 11. Example: no type, not video, extra of size 2 and a
        // thumb gives 3.
        article.item_type != 0 -> article.item_type
        article.isVideo -> 11
        (article.extra?.size ?: 0) >= 3 -> 4
        !article.thumb.isNullOrEmpty() -> 3
        else -> 0
    }

    /**
     * Collects the article, or takes it out of the collection when it is collected
     * (v5/article/favorite/put.json, type 0 collect, 1 cancel); once the server took it the
     * article's is_collect is updated and [callback] gets the new state as a Boolean.
     */
    @JvmStatic
    fun collectArticle(article: Article?, callback: CallBackParamListener?) {
        // A null article or a null id makes this a no-op, with no request and no callback.
        val id = article?.id ?: return
        // Any is_collect other than 1 counts as not collected. Example: is_collect 0 gives collect
        // true, so type 0 is sent; on success is_collect becomes 1 and the callback gets true.
        val collect = article.is_collect != 1
        ApiService.getInstance().favorite(id, article.source_type, if (collect) 0 else 1)
            .compose(RxSchedulers.io_main())
            .subscribe({
                // The local flag changes only after the server answers; on an error the article
                // and callback stay as they were and the error is only printed.
                article.is_collect = if (collect) 1 else 0
                callback?.onCallBack(collect)
            }, { it.printStackTrace() })
    }

    /**
     * Follows (isFollow) or unfollows the author (V17/Article/setFollow.json, type 1 follow, 2
     * unfollow), answering on the main thread; once the server took it the app hears of it
     * ([UserFollowEvent]).
     */
    @JvmStatic
    @JvmOverloads
    fun followAuthor(id: String, isFollow: Boolean, sourceType: Int = 0): Observable<BaseResponseModel<String?>> =
        ApiService.getInstance().followUser(id, if (isFollow) 1 else 2, sourceType)
            .compose(RxSchedulers.io_main())
            .doOnNext { RxStickyBus.getInstance().post(UserFollowEvent(id, isFollow)) }

    /**
     * Reports the article the user does not want (v17/article/userReport.json) with the reason's
     * ids.
     */
    @JvmStatic
    fun reportDislike(id: String, type: Int, report: Int): Disposable =
        ApiService.getInstance().report(id, type, report, 0, 0)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { YouthLogger.e("ArticleUtils", "report failed: $it") })

    /**
     * The refresh anchor of the channel: its saved page's newest article (publish time and id);
     * an empty anchor when nothing is saved.
     */
    @JvmStatic
    fun getLastAritcle(catId: String?): LastArticleConfig {
        val config = LastArticleConfig()
        // The newest article is the one with the largest behot_time, not the first in the saved
        // page; on equal times the first of them is kept.
        val newest = ArticleCacheManager.readArticleFeedCache(catId).maxByOrNull { it.behot_time }
        // With no saved articles the config is returned as constructed.
        if (newest != null) {
            config.behot_time = newest.behot_time
            config.oid = newest.id
        }
        return config
    }

    /** Takes the article's row (view, at position) out of the list, sliding it away. */
    @JvmStatic
    fun deleteArticle(list: DismissListView, view: View?, position: Int, articleId: String?) {
        // Removal goes through the list's own dismiss, with the given view and position choosing
        // the row.
        list.dismiss(view, position)
    }
}
