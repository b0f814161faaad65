/*
 * Adds the cover and the video length to the shared follow row. The constructor sizes the cover
 * once from the screen width. bind lets the base class fill the common parts, then loads the cover
 * with rounded corners and shows or hides the length.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.adapter.listener.OnArticleFollowClickListener
import cn.callerio.news.utils.ArticleThumbUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * A followed-account video row: a large cover (2:1, screen width less the margins) with the
 * video's length on it.
 */
class FollowHomeVideoViewHolder(itemView: View, mListener: OnArticleFollowClickListener?) : FollowArticleBaseViewHolder(itemView, mListener) {

    /**
     * Looked up on first use, and null when the layout lacks the view.
     */
    private val thumb: ImageView? by lazy {
        getViewOrNull<ImageView>(R.id.iv_article_thumb)
    }
    private val videoTime: TextView? by lazy {
        getViewOrNull<TextView>(R.id.tv_video_time)
    }

    init {
        // Screen width less 60dp. On a 1080px screen at 3x density that gives 1080 - 180 = 900px
        // wide by 450px high.
        val thumbSize = YouthResUtils.getScreenWidth() - SizeUtils.dp2px(60f)
        ArticleThumbUtils.setImageItemSize(thumb, thumbSize.toFloat(), thumbSize / 2f, true)
    }

    override fun bind(article: Article, position: Int, fontSize: Int, isShowUser: Boolean, isShowFollow: Boolean) {
        super.bind(article, position, fontSize, isShowUser, isShowFollow)
        ImageLoaderHelper.get().loadRoundCorner(thumb, article.thumb, IMAGE_RADIUS, true)
        // Hidden for a null or empty length, so a recycled row never keeps the previous video's
        // time.
        videoTime?.visibility = if (TextUtils.isEmpty(article.video_time)) View.GONE else View.VISIBLE
        videoTime?.text = article.video_time
    }
}
