/*
 * Adds a single thumbnail to the shared follow row. bind lets FollowArticleBaseViewHolder fill the
 * common parts, then loads article.thumb with IMAGE_RADIUS corners.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.view.View
import android.widget.ImageView
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.adapter.listener.OnArticleFollowClickListener

/**
 * A followed-account row with one small thumbnail beside the title.
 */
class FollowSmallImageViewHolder(itemView: View, mListener: OnArticleFollowClickListener?) : FollowArticleBaseViewHolder(itemView, mListener) {

    /**
     * Found on first use through getViewOrNull, so a layout without iv_article_thumb gives null.
     */
    private val thumb: ImageView? by lazy {
        getViewOrNull<ImageView>(R.id.iv_article_thumb)
    }

    override fun bind(article: Article, position: Int, fontSize: Int, isShowUser: Boolean, isShowFollow: Boolean) {
        super.bind(article, position, fontSize, isShowUser, isShowFollow)
        ImageLoaderHelper.get().loadRoundCorner(thumb, article.thumb, IMAGE_RADIUS, true)
    }
}
