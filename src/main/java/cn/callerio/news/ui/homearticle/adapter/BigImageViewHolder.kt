/*
 * Adds one wide thumbnail to the base article holder. Its size is fixed once at construction, and
 * on each bind it loads the article's thumb with rounded corners after the base binding has run.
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

class BigImageViewHolder(itemView: View, context: Context, listener: OnArticleClickListener?) : ArticleBaseViewHolder(itemView, context, listener) {
    val thumb: ImageView by lazy { itemView.findViewById<ImageView>(R.id.thumb) }
    val videoFlag: ImageView by lazy { itemView.findViewById<ImageView>(R.id.videoFlag) }

    init {
        // Width is the screen width minus 60dp and height is half of that; on a 1080px screen at
        // density 3, 60dp is 180px, giving 900 by 450.
        val thumbWidth = (YouthResUtils.getScreenWidth() - SizeUtils.dp2px(60f)).toFloat()
        val thumbHeight = thumbWidth / 2
        ArticleThumbUtils.setImageItemSize(thumb, thumbWidth, thumbHeight, true)
    }

    override fun bind(article: Article, position: Int, fontSize: Int, listType: Int) {
        // The base binding runs first, and only then is the thumbnail loaded.
        super.bind(article, position, fontSize, listType)
        ImageLoaderHelper.get().loadRoundCorner(thumb, article.thumb, IMAGE_RADIUS, true)
    }

}
