/*
 * Holds the pinned articles last fetched and merges them into each new page. httpGetTopArticle
 * refreshes the list in the background. initTopArticle uses whatever list is held when it is
 * called, so a page merged before the first reply gets no pinned articles.
 */
package cn.callerio.news.ui.homearticle.helper

import cn.callerio.news.model.Article
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter

/**
 * The articles pinned at the top of the feed and their read reward.
 */
object ArticleTopHelper {
    /** Reads of pinned articles still rewarded; the reward tip shows while it is above zero. */
    @JvmStatic
    var remainReadReadCount: Int = 0

    /** Text of the read reward tip on pinned articles. */
    @JvmStatic
    var readReadTip: String? = null

    /** The pinned articles last loaded (v6/article/top2.json). */
    private var topArticles: List<Article> = emptyList()

    /**
     * Loads the pinned articles again.
     */
    @JvmStatic
    fun httpGetTopArticle() {
        ApiService.getInstance().articleTop()
            .compose(RxSchedulers.io_main())
            .subscribe({ response -> topArticles = response.items ?: emptyList() }, { it.printStackTrace() })
    }

    /**
     * Puts the pinned articles at the head of a freshly loaded page (once each; a pinned article
     * the page already holds moves to the top).
     */
    @JvmStatic
    fun initTopArticle(articles: ArrayList<Article>?, adapter: ArticleFeedAdapter?) {
        if (articles == null || topArticles.isEmpty()) return
        val ids = topArticles.mapNotNull { it.id }.toSet()
        // Page articles without an id are always kept, while a page copy of a pinned article is
        // dropped so only the pinned copy remains.
        articles.removeAll { it.id != null && it.id in ids }
        // e.g. pinned [A, B] merged into page [C, A, D] gives [A, B, C, D].
        articles.addAll(0, topArticles)
    }
}
