/*
 * Adds three thumbnails to the shared follow row. After the base bind, each image view takes the
 * extra image at its own index, loaded with rounded corners.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.view.View
import android.widget.ImageView
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.adapter.listener.OnArticleFollowClickListener

/**
 * A followed-account row with three thumbnails under the title: the article's first three extra
 * images; a thumbnail without an image is left empty.
 */
class FollowThreeImageViewHolder(itemView: View, mListener: OnArticleFollowClickListener?) : FollowArticleBaseViewHolder(itemView, mListener) {

    /**
     * Order matters: entries 0 to 2 of this list pick article.extra at the same index.
     */
    private val thumbs: List<ImageView?> by lazy {
        listOf(
            getViewOrNull<ImageView>(R.id.iv_article_thumb1),
            getViewOrNull<ImageView>(R.id.iv_article_thumb2),
            getViewOrNull<ImageView>(R.id.iv_article_thumb3)
        )
    }

    override fun bind(article: Article, position: Int, fontSize: Int, isShowUser: Boolean, isShowFollow: Boolean) {
        super.bind(article, position, fontSize, isShowUser, isShowFollow)
        thumbs.forEachIndexed { index, view ->
            view?.let {
                // With two extras, the third view gets getOrNull(2) = null. A null extra list
                // blanks all three views.
                val image = article.extra?.getOrNull(index)
                if (image.isNullOrEmpty()) {
                    // Clearing the drawable keeps a recycled row from showing the previous
                    // article's image.
                    it.setImageDrawable(null)
                } else {
                    ImageLoaderHelper.get().loadRoundCorner(it, image, IMAGE_RADIUS, true)
                }
            }
        }
    }
}
