/*
 * Routes ad rows in article lists through three fixed item type codes. The marker functions stamp
 * a placeholder Article with one of the codes. createMobViewHolder turns a code into a holder: the
 * two card types inflate the same recommend layout into different holders, and the feed type gets
 * an empty FrameLayout. bindMobViewHolder takes an ad from the cache the first time an article is
 * bound and keeps it on the article. It then binds the card holders and attaches the ad to a
 * FrameLayout row. Both methods give way (null or false) for every other type, so the list handles
 * those itself.
 */
package cn.callerio.news.mob.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.databinding.MobArticleDetailRecommendItemBinding
import cn.callerio.news.mob.ui.viewHolder.ArticleBrowseNativeItemHolder
import cn.callerio.news.mob.ui.viewHolder.ArticleDetailRecommendItemHolder
import cn.callerio.news.mob.ui.viewHolder.HomeArticleFeedItemHolder
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * Marks the placeholder articles that carry an ad with the list item type of their ad holder.
 */
object ModuleMediaViewHolerHelper {

    /** Ad item in the home article feed. */
    const val TYPE_HOME_ARTICLE_FEED_ITEM = 2000

    /** Ad item in an article detail's recommendations. */
    const val TYPE_ARTICLE_DETAIL_RECOMMEND_ITEM = 2001

    /** Ad item in the native browse task list. */
    const val TYPE_BROWSE_NATIVE_ITEM = 2010

    /**
     * The three markers only change item_type; the ad itself is attached later, in
     * bindMobViewHolder.
     */
    @JvmStatic
    fun homeArticleFeedItem(article: Article) {
        article.item_type = TYPE_HOME_ARTICLE_FEED_ITEM
    }

    @JvmStatic
    fun articleDetailRecommendItem(article: Article) {
        article.item_type = TYPE_ARTICLE_DETAIL_RECOMMEND_ITEM
    }

    @JvmStatic
    fun browseNative(article: Article) {
        article.item_type = TYPE_BROWSE_NATIVE_ITEM
    }

    /**
     * The holder for an ad item type of the lists above: the article page's and the browse list's
     * ad cards, or for the feed an empty container the ad view goes into. Null for any other type,
     * which the list builds itself.
     */
    @JvmStatic
    fun createMobViewHolder(viewType: Int, context: Context, parent: ViewGroup): QuickViewHolder? {
        val inflater = LayoutInflater.from(context)
        // The two card types return directly; only the feed type falls through to build a
        // container, and every other type returns null.
        when (viewType) {
            TYPE_ARTICLE_DETAIL_RECOMMEND_ITEM ->
                return ArticleDetailRecommendItemHolder(MobArticleDetailRecommendItemBinding.inflate(inflater, parent, false))
            TYPE_BROWSE_NATIVE_ITEM ->
                return ArticleBrowseNativeItemHolder(MobArticleDetailRecommendItemBinding.inflate(inflater, parent, false))
            TYPE_HOME_ARTICLE_FEED_ITEM -> Unit
            else -> return null
        }
        // RecyclerView.LayoutParams is used because the container is attached as a list item: full
        // width, with height following the ad view.
        val container = FrameLayout(context)
        container.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return HomeArticleFeedItemHolder(container)
    }

    /**
     * Binds an ad row made by [createMobViewHolder]: the row's ad (taken from the ad cache for the
     * row's positionId when it has none yet) goes into the container; without an ad the row stays
     * empty (an ad card shows its reserve material). True when the view type is an ad type, so
     * the list binds nothing else; listener is the list's own article listener.
     */
    @JvmStatic
    fun bindMobViewHolder(
        context: Context,
        viewType: Int,
        holder: RecyclerView.ViewHolder,
        article: Article,
        position: Int,
        listener: Any?
    ): Boolean {
        // Returning false for types other than ads tells the caller to do its normal bind.
        if (viewType != TYPE_HOME_ARTICLE_FEED_ITEM && viewType != TYPE_ARTICLE_DETAIL_RECOMMEND_ITEM
            && viewType != TYPE_BROWSE_NATIVE_ITEM) {
            return false
        }
        val positionId = article.positionId
        // The ad is fetched only when the article has none, and it is stored on the article, so
        // rebinding the same row reuses it rather than pulling another from the cache; an empty
        // positionId gets no ad.
        if (article.mobListFlowMedia == null && !positionId.isNullOrEmpty()) {
            article.mobListFlowMedia = ModuleMediaCacheManager.loadCachedMobListFlowMedia(positionId, true)
        }
        // A listener of any other type becomes null, so the card holders bind without click
        // handling.
        val articleListener = listener as? OnArticleClickListener
        (holder as? ArticleDetailRecommendItemHolder)?.bind(context, article, position, articleListener)
        (holder as? ArticleBrowseNativeItemHolder)?.bind(context, article, position, articleListener)
        // Only an item view that is a FrameLayout gets the ad attached below; any other holder
        // returns here after its own bind.
        val container = holder.itemView as? FrameLayout ?: return true
        (holder as? HomeArticleFeedItemHolder)?.bindPosition = position
        // A recycled container may still hold the previous row's ad view, so it is emptied before
        // the new ad registers into it.
        container.removeAllViews()
        // With no ad on the article the container stays empty.
        article.mobListFlowMedia?.registerTemplateInteraction(container)
        return true
    }
}
