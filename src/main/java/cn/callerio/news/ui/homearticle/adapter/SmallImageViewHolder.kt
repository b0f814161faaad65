/*
 * Binds one article row that has a small rounded thumbnail. At construction it may resize the
 * thumbnail, depending on the home style config. On each bind it runs the base binding and loads
 * the image, then fills the second set of bottom views through the base class. It then uses the
 * title's line count to choose between two bottom bars, `bottom` and `bottom2`. The title width is
 * measured on the first bind that needs it and cached in the companion, so all holders share it.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.getLinesSync
import cn.callerio.news.model.Article
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ArticleThumbUtils
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.view.adapter.OnArticleClickListener

import com.bumptech.glide.util.LogTime

/**
 * 小图ViewHolder
 */
class SmallImageViewHolder(
    adapter: RecyclerView.Adapter<*>?,
    itemView: View,
    context: Context,
    mListener: OnArticleClickListener?
) : ArticleBaseViewHolder(itemView, context, mListener) {

    /**
     * Companion fields are shared by every instance. Once `TITLE_VIEW_WIDTH` is non-zero, later
     * binds reuse it and skip measuring.
     */
    companion object {

        private const val TAG: String = "SmallImageViewHolder"

        // 标题 View 的宽度，测量一次后共用
        private var TITLE_VIEW_WIDTH = 0
    }

    /**
     * Each view is found on first access. `thumb` is read in `init`, so it is resolved at
     * construction.
     */
    val videoFlag: ImageView by lazy { lookupVideoFlag(itemView) }

    val tvVideoTime: TextView by lazy { lookupTvVideoTime(itemView) }

    val accountName2: TextView by lazy { lookupAccountName2(itemView) }

    val catName2: TextView by lazy { lookupCatName2(itemView) }

    val inviteTime2: TextView by lazy { lookupInviteTime2(itemView) }

    val readCount2: TextView by lazy { lookupReadCount2(itemView) }

    val delete2: ImageView by lazy { lookupDelete2(itemView) }

    val tvDelete: TextView by lazy { lookupTvDelete(itemView) }

    val tvHotComment2: TextView by lazy { lookupTvHotComment2(itemView) }

    val thumb: ImageView by lazy { lookupThumb(itemView) }

    init {
        // Resizes only when the config exists and the value is exactly 0. A null config or any
        // other value keeps the layout's own size.
        AppConfigHelper.getHomeStyleConfig()?.android_thumb_adapter?.let {
            if (it == 0) {
                ArticleThumbUtils.setImageItemSize(
                    thumb,
                    226f,
                    154f,
                    1f
                )
            }
        }
    }

    override fun bind(article: Article, position: Int, fontSize: Int, listType: Int) {

        // The base bind runs first, so the title, `view` and the bottom fields it sets up are
        // ready for the steps below.
        super.bind(
            article, position, fontSize, listType
        )

        ImageLoaderHelper.get()
            .loadRoundCorner(
                thumb, article.thumbUrl, IMAGE_RADIUS, false
            )

        super.bindBottom(
            article,
            view,
            accountName2,
            inviteTime2,
            readCount2,
            catName2,
            delete2,
            tvDelete,
            tvHotComment2,
            true,
            position,
            listType,
            mListener
        )

        // For list type 3, `setButtonVisibility(false)` shows `bottom` and hides `bottom2`. The
        // return then skips the title sizing, the video flag, the duration and `restBottomShare`.
        if (listType == 3) {
            setButtonVisibility(
                false
            )
            return
        }

        setupTitleByLines(
            article
        )

        // 隐藏播放键
        videoFlag.isVisible =
            false

        // For change_type 4 or 5, `tvVideoTime` is not touched and keeps whatever state the
        // recycled holder had.
        if (4 != article.change_type && 5 != article.change_type) {
            if (!TextUtils.isEmpty(
                    article.video_time
                )
            ) {
                tvVideoTime.text =
                    article.video_time
                // The text is set for any non-empty duration, but it is shown only when `isVideo`
                // is true.
                tvVideoTime.isVisible =
                    article.isVideo
            } else {
                tvVideoTime.isVisible =
                    false
            }
        }

        restBottomShare(
            article
        )
    }

    private fun setupTitleByLines(article: Article) {

        if (title == null) return

        val time = LogTime.getLogTime()

        val measuredWidth = title.measuredWidth

        // Measures the whole item at exactly the window width with unbounded height, so the title
        // gets a real width to cache.
        if (measuredWidth == 0 && TITLE_VIEW_WIDTH == 0) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    UiUtil.getWindowWidth(), View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(
                    0, View.MeasureSpec.UNSPECIFIED
                )
            )
            TITLE_VIEW_WIDTH = title.measuredWidth
        }

        val linesSync = title.getLinesSync(
            TITLE_VIEW_WIDTH
        )

        // For example, with maxLines 3 and 5 wrapped lines, `line` is 3 and `need2Line` is false,
        // so the title gets 3 lines and `bottom` shows. With 1 wrapped line, the title gets 2
        // lines and `bottom2` shows.
        val line = title.maxLines.coerceAtMost(
            linesSync
        )

        val need2Line = line < 3

        setButtonVisibility(
            need2Line
        )

        title.setLines(
            if (need2Line) 2 else 3
        )

        // Logs the widths, line count, title and time spent since `time` was taken.
        YouthLogger.i(
            TAG,
            "measuredWidth: $measuredWidth" + "; titleWidth: $TITLE_VIEW_WIDTH" + "; line: $line" + "; length: ${article.title.length}" + "; title: ${article.title}" + "; time: ${
                LogTime.getElapsedMillis(
                    time
                )
            }"
        )
    }

    /**
     * The two bars are exclusive: true shows `bottom2` and hides `bottom`, false does the reverse.
     */
    private fun setButtonVisibility(visible: Boolean) {
        bottom?.isVisible = !visible
        bottom2?.isVisible = visible
    }

}
