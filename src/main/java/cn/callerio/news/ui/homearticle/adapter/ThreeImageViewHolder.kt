/*
 * Fills three thumbnails from the article's extra image list after the base bind. The views are
 * found lazily on first bind, and a view missing from the layout is skipped.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.OnArticleClickListener

/**
 * A feed row with three images under the title: the article's first three extra images.
 */
class ThreeImageViewHolder(itemView: View, context: Context, listener: OnArticleClickListener?) :
    ArticleBaseViewHolder(itemView, context, listener) {

    /**
     * The order of the views matches the order of the extra images: the first view takes the first
     * image.
     */
    private val thumbs: List<ImageView?> by lazy {
        listOf(
            getViewOrNull<ImageView>(R.id.iv_article_thumb1),
            getViewOrNull<ImageView>(R.id.iv_article_thumb2),
            getViewOrNull<ImageView>(R.id.iv_article_thumb3)
        )
    }

    override fun bind(article: Article, position: Int, fontSize: Int, listType: Int) {
        super.bind(article, position, fontSize, listType)
        thumbs.forEachIndexed { index, view ->
            view?.let {
                // A list shorter than three, or no list at all, leaves the later slots empty. For
                // example, two images fill the first two views and clear the third.
                val image = article.extra?.getOrNull(index)
                if (image.isNullOrEmpty()) {
                    // The view is cleared, not left as it is, so a reused holder does not keep
                    // showing the previous article's picture.
                    it.setImageDrawable(null)
                } else {
                    ImageLoaderHelper.get().loadRoundCorner(it, image, IMAGE_RADIUS, true)
                }
            }
        }
    }
}
