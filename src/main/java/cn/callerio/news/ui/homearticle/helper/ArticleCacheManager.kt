/*
 * Keeps each channel's feed page as JSON in SP2Util, under a fixed prefix plus the channel id.
 * Saving and reading go through JsonUtils. updateArticle is a read, replace and write round trip
 * on that same key.
 */
package cn.callerio.news.ui.homearticle.helper

import cn.callerio.news.model.Article
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.SP2Util

/**
 * The last refreshed page of each feed channel, kept on the device so the feed shows it at once
 * (and without network) before the next refresh.
 */
object ArticleCacheManager {

    private const val KEY_PREFIX = "article_feed_cache_"

    @JvmStatic
    fun saveArticleFeedCache(catId: String?, articles: List<Article>?) {
        // A null or empty channel id is neither saved nor read.
        if (catId.isNullOrEmpty()) return
        // A null list is saved as an empty JSON list, replacing any earlier page.
        SP2Util.putString(KEY_PREFIX + catId, JsonUtils.toJson(articles ?: emptyList<Article>()))
    }

    /**
     * The saved page of the channel; empty when there is none.
     */
    @JvmStatic
    fun readArticleFeedCache(catId: String?): ArrayList<Article> {
        if (catId.isNullOrEmpty()) return ArrayList()
        return ArrayList(JsonUtils.fromJsonList(SP2Util.getString(KEY_PREFIX + catId), Article::class.java))
    }

    /**
     * Puts the article's new state (read) into the saved page of its channel, where it is.
     */
    @JvmStatic
    fun updateArticle(article: Article?) {
        val id = article?.id ?: return
        val catId = article.catid
        if (catId.isNullOrEmpty()) return
        val articles = readArticleFeedCache(catId)
        val index = articles.indexOfFirst { it.id == id }
        // An article missing from the saved page is not added. Only one already there is replaced,
        // at the first position holding its id.
        if (index < 0) return
        articles[index] = article
        saveArticleFeedCache(catId, articles)
    }
}
