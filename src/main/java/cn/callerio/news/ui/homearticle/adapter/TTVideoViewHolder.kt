/*
 * Builds the video row in code. The init adds a cropped cover, sized from the screen width, and a
 * white title pinned to the cover's bottom edge, both inside the given container. bind only swaps
 * the text, the image and the click target, so the layout is built once per holder and reused
 * across binds. Subclasses change the cover's shape through coverHeight.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder
import com.blankj.utilcode.util.SizeUtils

/**
 * A row of the home feed's video stream (portrait videos): the cover, with the title on it; a tap
 * opens the video through the listener. The row's views are built in code inside the given
 * container.
 */
open class TTVideoViewHolder(
    private val container: RelativeLayout,
    val mContext: Context,
    var mListener: OnArticleClickListener?
) : QuickViewHolder(container) {

    protected val cover = ImageView(mContext)
    protected val title = TextView(mContext)

    init {
        // Replaces any layout params the container had: full width, with a height that wraps the
        // cover.
        container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The title's ALIGN_BOTTOM rule refers to the cover by id, so the cover needs a fresh id.
        cover.id = View.generateViewId()
        cover.scaleType = ImageView.ScaleType.CENTER_CROP
        // Screen width less 15dp on each side. For example, 1080px at 3x density gives 1080 - 90 =
        // 990px, and a portrait cover 1320px tall.
        val width = YouthResUtils.getScreenWidth() - SizeUtils.dp2px(30f)
        // coverHeight is called here, during construction, so an override runs before its own
        // class is set up.
        container.addView(cover, RelativeLayout.LayoutParams(width, coverHeight(width)))
        title.setTextColor(Color.WHITE)
        title.textSize = 16f
        title.setPadding(SizeUtils.dp2px(10f), SizeUtils.dp2px(10f), SizeUtils.dp2px(10f), SizeUtils.dp2px(10f))
        val titleParams = RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Aligning the bottom edges lays the title over the lower part of the cover, not below it.
        titleParams.addRule(RelativeLayout.ALIGN_BOTTOM, cover.id)
        container.addView(title, titleParams)
    }

    /** The cover's height for its width: 4:3 upright. */
    protected open fun coverHeight(width: Int): Int = width * 4 / 3

    open fun bind(article: Article, position: Int, fontSize: Int, listType: Int) {
        title.text = article.title
        ImageLoaderHelper.get().load(cover, article.thumb)
        // The listener is read at tap time, so a listener set after bind is still used. The
        // position is the one passed to bind.
        container.setOnClickListener { mListener?.onArticleClick(container, article, position) }
    }
}
