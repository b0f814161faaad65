/*
 * Adds the cover and the video length to the base article row. The constructor sizes the cover
 * once. bind runs ArticleBaseViewHolder's bind first, then loads the cover with IMAGE_RADIUS
 * corners and sets the length label.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.model.Article
import cn.callerio.news.utils.ArticleThumbUtils
import cn.callerio.news.view.adapter.OnArticleClickListener
import com.blankj.utilcode.util.SizeUtils

/**
 * A video row of the home feed: the cover (2:1, screen width less the margins) with the video's
 * length on it.
 */
open class HomeVideoViewHolder(itemView: View, context: Context, listener: OnArticleClickListener?) :
    ArticleBaseViewHolder(itemView, context, listener) {

    /**
     * Protected so subclasses can reach the cover. It is found lazily and is null when the layout
     * lacks it.
     */
    protected val thumb: ImageView? by lazy { getViewOrNull<ImageView>(R.id.iv_article_thumb) }
    private val videoTime: TextView? by lazy { getViewOrNull<TextView>(R.id.tv_video_time) }

    init {
        // Screen width less 30dp. At 1080px and 3x density that is 990px wide and 495px high.
        val width = (YouthResUtils.getScreenWidth() - SizeUtils.dp2px(30f)).toFloat()
        ArticleThumbUtils.setImageItemSize(thumb, width, width / 2, true)
    }

    override fun bind(article: Article, position: Int, fontSize: Int, listType: Int) {
        super.bind(article, position, fontSize, listType)
        ImageLoaderHelper.get().loadRoundCorner(thumb, article.thumb, IMAGE_RADIUS, true)
        // Hidden for a null or empty length, so a recycled row shows no stale time.
        videoTime?.visibility = if (TextUtils.isEmpty(article.video_time)) View.GONE else View.VISIBLE
        videoTime?.text = article.video_time
    }
}
