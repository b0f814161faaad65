/*
 * Keeps article bodies in two levels: a process-wide ConcurrentHashMap in front of
 * ArticleDetailDao. The map is filled on every successful fetch and on the first disk read of a
 * body. preLoad starts a fetch only when neither level has the body and no fetch is running for
 * that id. httpGetDetailData always fetches and can register one waiting page per id, which is
 * told the result once and then dropped. The maps and the in-flight set are concurrent because
 * results arrive on background threads.
 */
package cn.callerio.news.ui.homearticle.articledetail.local.helper

import cn.callerio.news.basic.network.exception.YouthNetworkException
import cn.callerio.news.model.Article
import cn.callerio.news.model.db.ArticleDetailContentInfo
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.db.ArticleDetailDao
import cn.callerio.news.ui.homearticle.articledetail.Interface.CallBackListener

import io.reactivex.disposables.Disposable

import java.util.concurrent.ConcurrentHashMap

/**
 * Fetches article bodies ahead of their pages (from the feed and when a page opens) and keeps
 * them in memory and on the phone ([ArticleDetailDao]). Only articles shown with the local
 * template have a body to fetch; those opened by url load their page themselves.
 */
object ArticlePreDataHelper {

    private const val NETWORK_ERROR = "网络异常"

    /**
     * Entries are never evicted here; a body fetched again replaces the old one.
     */
    private val cache = ConcurrentHashMap<String, ArticleDetailContentInfo>()

    /** Pages waiting for a body being fetched, by article id. */
    private val listeners = ConcurrentHashMap<String, CallBackListener>()

    /** The ids whose body is being fetched. */
    private val loading = ConcurrentHashMap.newKeySet<String>()

    @JvmStatic
    fun preLoadDataForDetail(article: Article?) {
        preLoad(article)
    }

    @JvmStatic
    fun preLoadDataForFeed(article: Article?) {
        preLoad(article)
    }

    /**
     * Both entry points go through the same checks here.
     */
    private fun preLoad(article: Article?) {
        val id = article?.id ?: return
        // Articles opened by url and ByteDance articles never have a body fetched here.
        if (article.isOpenWithUrl || article.isByteDanceArticle) return
        // On a memory miss, the cache check queries ArticleDetailDao on the calling thread.
        if (getArticleDetailCacheData(id) != null || loading.contains(id)) return
        httpGetDetailData(article, null)
    }

    /** The body kept for the article, from memory or the phone; null when there is none. */
    @JvmStatic
    fun getArticleDetailCacheData(id: String?): ArticleDetailContentInfo? {
        id ?: return null
        cache[id]?.let { return it }
        // A database failure counts as no saved body rather than an error.
        val saved = try {
            ArticleDetailDao.queryById(id)
        } catch (e: Exception) {
            null
        }
        // A body found on disk is put in memory, so the next call skips the database.
        saved?.let { cache[id] = it }
        return saved
    }

    /**
     * Fetches the article's body and keeps it; [listener] (when given) is told the result, or
     * [NETWORK_ERROR] / the server's message on failure. Null when the article has no id.
     */
    @JvmStatic
    fun httpGetDetailData(article: Article?, listener: CallBackListener?): Disposable? {
        val id = article?.id ?: return null
        // One listener per id: a second page waiting on the same article replaces the first, which
        // then never gets a result.
        listener?.let { listeners[id] = it }
        // The id is marked in flight even on a direct call, so preLoad does not start a duplicate;
        // both result handlers clear it.
        loading.add(id)
        return ApiService.getInstance().getArticleContent(id, article.signature ?: "")
            .compose(RxSchedulers.io_io())
            .subscribe({ response ->
                loading.remove(id)
                val items = response.items
                // A missing body is still cached, with null content and support_code 0, together
                // with the time of the fetch.
                val info = ArticleDetailContentInfo(id, items?.content, items?.support_code ?: 0, System.currentTimeMillis())
                cache[id] = info
                try {
                    ArticleDetailDao.insert(info)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Removing before notifying means the listener fires at most once, and only if it
                // is still registered; clearListener called before the result silences it.
                listeners.remove(id)?.onSuccess(info)
            }, { e ->
                loading.remove(id)
                listeners.remove(id)?.onErr(if (YouthNetworkException.isNetworkError(e)) NETWORK_ERROR else e.message)
            })
    }

    /** Forgets the page waiting for this article's body (it closed). */
    @JvmStatic
    fun clearListener(id: String?) {
        id ?: return
        listeners.remove(id)
    }
}
