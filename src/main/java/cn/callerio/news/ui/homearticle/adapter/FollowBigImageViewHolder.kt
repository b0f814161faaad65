/*
 * Big-image variant of the follow row. The init block sizes the thumbnail once to screen width
 * minus 60dp, at half that height. For example, a 1080 px screen at density 3 gives 1080 − 180 =
 * 900 × 450. After the base binding, `bind` loads `article.thumb` with `IMAGE_RADIUS` corners. The
 * `!!` requires the layout to contain `iv_article_thumb`.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.view.View
import android.widget.ImageView
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.adapter.listener.OnArticleFollowClickListener
import cn.callerio.news.utils.ArticleThumbUtils
import com.blankj.utilcode.util.SizeUtils

class FollowBigImageViewHolder(itemView: View, mListener: OnArticleFollowClickListener?) : FollowArticleBaseViewHolder(itemView, mListener) {

    private val thumb: ImageView? by lazy {
        getViewOrNull<ImageView>(R.id.iv_article_thumb)
    }

    init {
        val thumbSize = YouthResUtils.getScreenWidth() - SizeUtils.dp2px(60f)
        ArticleThumbUtils.setImageItemSize(thumb, thumbSize.toFloat(), thumbSize / 2f, true)
    }

    override fun bind(article: Article, position: Int, fontSize: Int, isShowUser: Boolean, isShowFollow: Boolean) {
        super.bind(article, position, fontSize, isShowUser, isShowFollow)
        ImageLoaderHelper.get().loadRoundCorner(thumb!!, article.thumb, IMAGE_RADIUS, true)
    }
}
