/*
 * Sizes the cover of a portrait short-video row once, when the holder is built, and keeps that
 * size for every article later bound to it. Each bind first fills the common article fields
 * through the base holder, then loads the cover with rounded corners.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.model.Article
import cn.callerio.news.utils.ArticleThumbUtils
import cn.callerio.news.view.adapter.OnArticleClickListener
import com.blankj.utilcode.util.SizeUtils

/**
 * A short (portrait) video row of the home feed: a 3:4 cover, half the screen wide.
 */
class LittleVideoViewHolder(itemView: View, context: Context, listener: OnArticleClickListener?) :
    ArticleBaseViewHolder(itemView, context, listener) {

    /**
     * Nullable, since the row's layout may not hold this view; it is looked up on first use.
     */
    private val thumb: ImageView? by lazy { getViewOrNull<ImageView>(R.id.iv_article_thumb) }

    init {
        // Half the screen width less 15dp, so the height is four thirds of that. For example, a
        // 1080px screen at 3x density gives 540 - 45 = 495px wide and 495 * 4 / 3 = 660px tall.
        val width = (YouthResUtils.getScreenWidth() / 2 - SizeUtils.dp2px(15f)).toFloat()
        ArticleThumbUtils.setImageItemSize(thumb, width, width * 4 / 3, true)
    }

    override fun bind(article: Article, position: Int, fontSize: Int, listType: Int) {
        super.bind(article, position, fontSize, listType)
        ImageLoaderHelper.get().loadRoundCorner(thumb, article.thumb, IMAGE_RADIUS, true)
    }
}
