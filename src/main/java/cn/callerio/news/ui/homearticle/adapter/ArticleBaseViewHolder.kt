/*
 * Binds one article to a feed list item: the title, a bottom info row (account, category text,
 * hot-comment label, comment count, publish time), a delete or dislike control, hot-rank guide and
 * label, a reading-reward tip for pinned articles, and a share bar shown when the article has a
 * tip. `bind` sets the title, then calls the short `bindBottom`, which passes this holder's views
 * to the long `bindBottom`, and finally calls `restBottomShare`. Inside the long `bindBottom` each
 * step reads the visibility set by the step before it, so the steps must stay in order. Most child
 * views are looked up lazily on first use.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.app.Activity
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.parseAsHtml

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.model.Article
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.model.share.ShareCallBack
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.third.glide.ArticleHotLabelTarget
import cn.callerio.news.ui.homearticle.HotRankActivity
import cn.callerio.news.ui.homearticle.helper.ArticleTopHelper
import cn.callerio.news.ui.homearticle.helper.HotRankFromType
import cn.callerio.news.ui.homearticle.helper.HotRankHelper
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.ShareManager
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder
import cn.callerio.news.view.menu.DislikePopupWindow

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils

open class ArticleBaseViewHolder(itemView: View, val mContext: Context, var mListener: OnArticleClickListener?) : QuickViewHolder(itemView) {

    /**
     * Looked up lazily, so the first lookup happens in `restBottomShare` after the share ViewStub
     * has been made visible and inflated, which lets the view be found.
     */
    private val tipsView: TextView? by lazy {
        itemView.findViewById<TextView>(R.id.wb_atl_tips)
    }

    companion object {

        /**
         * List types that show the delete icon with the dislike popup; type 8 is listed here, but
         * the long `bindBottom` handles 8 first and hides the icon, so 8 never reaches this check.
         */
        val showDeleteButtonType = arrayOf(0, 6, 8, 97, 96)

        /**
         * List types that may show the hot-comment label; `bindBottom` excludes 97 before checking
         * this array, so in practice only type 0 shows the label.
         */
        val showHotCommentShare = arrayOf(0, 97)

        /**
         * List types that show the publish time, and then only when the hot-comment label is
         * hidden.
         */
        val showTimeType = arrayOf(0, 9, 3, 7, 97)
    }

    /**
     * Corner radius of 4dp converted to pixels, for subclasses that load rounded images.
     */
    @JvmField
    protected val IMAGE_RADIUS: Int = ConvertUtils.dp2px(4F)

    private val shareButton: FrameLayout? by lazy {
        itemView.findViewById<FrameLayout>(R.id.share_button)
    }
    /**
     * The lazy property keeps the ViewStub reference; after the stub inflates, Android forwards
     * its visibility changes to the inflated layout, so later GONE or VISIBLE calls still take
     * effect.
     */
    private val bottom3: ViewStub? by lazy {
        itemView.findViewById<ViewStub>(R.id.wb_rl_atl_bottom_3)
    }
    val bottom2: ViewGroup? by lazy {
        itemView.findViewById<ViewGroup>(R.id.wb_rl_atl_bottom_2)
    }

    val bottom: ViewGroup? by lazy {
        itemView.findViewById<ViewGroup>(R.id.wb_rl_atl_bottom)
    }

    /**
     * Resolved when the holder is built, unlike the lazy views below; `bindHotLabel` also passes
     * this title to the hot-label image target.
     */
    @JvmField
    val title: TextView? = getViewOrNull(R.id.tv_article_title) as TextView?

    @JvmField
    val accountName: TextView? = getViewOrNull(R.id.tv_account_name) as TextView?
    private val TAG: String = "ArticleBaseViewHolder"


    private val catName: TextView? by lazy {
        getViewOrNull(R.id.tv_catname) as TextView?
    }

    private val readCount: TextView? by lazy {
        getViewOrNull(R.id.tv_read_count) as TextView?
    }

    private val inviteTime: TextView? by lazy {
        getViewOrNull(R.id.tv_invite_time) as TextView?
    }

    private val ivDelete: ImageView? by lazy {
        getViewOrNull(R.id.iv_delete_item) as ImageView?
    }
    private val tvDelete: TextView? by lazy {
        getViewOrNull(R.id.tv_delete_item) as TextView?
    }
    private val hotRankGuideStub: ViewStub? by lazy {
        getViewOrNull(R.id.hot_rand_guide_stub) as ViewStub?
    }

    private val tvHotComment: TextView? by lazy {
        getViewOrNull(R.id.tv_hot_comment) as TextView?
    }

    private val tvTopReadReward: TextView? by lazy {
        getViewOrNull(R.id.tvTopReadReward) as TextView?
    }
    var mArticle: Article? = null


    /**
     * A non-empty tip hides both other bottom rows and shows the share bar, with the tip rendered
     * as HTML. An empty tip hides only the share bar and does not restore the other rows itself.
     */
    fun restBottomShare(article: Article) {
        if (!TextUtils.isEmpty(article.tip)) {
            YouthLogger.d(TAG, "show article bottom share view")
            bottom?.visibility = View.GONE
            bottom2?.visibility = View.GONE
            bottom3?.visibility = View.VISIBLE

            tipsView?.text = StringUtils.fromHtmlSafe(article.tip)
            shareButton?.setOnClickListener {
                // The ShareInfo gets an empty success callback; the share mode comes from app
                // config.
                val shareInfo = ShareInfo(article, "", 0, 4, AppConfigHelper.getConfig().article_feed_bottom_shar_way, object : ShareCallBack {
                    override fun onShareOk(shareInfo: ShareInfo, response: BaseResponseModel<NavDialogInfo>) {

                    }
                })

                // The second callback passed to `share` runs `shareOneKey` with the same
                // ShareInfo.
                ShareManager.getWeChat().share(mContext as Activity, 2, shareInfo, {}, {
                    ShareManager.getWeChat().shareOneKey(mContext, 2, shareInfo, null)
                })
            }
        } else {
            bottom3?.visibility = View.GONE
        }
    }

    /**
     * `fontSize` is applied as the title text size, with a 1.1 line-spacing multiplier.
     * `restBottomShare` runs after `bindBottom`, so a tip's share bar can hide the bottom row that
     * `bindBottom` just made visible.
     */
    open fun bind(article: Article, position: Int, fontSize: Int, @ArticleFeedAdapter.ListType listType: Int) {
        title?.apply {
            this.text = article.title
            this.isSelected = article.is_read
            textSize = fontSize.toFloat()
            setLineSpacing(0f, 1.1f)
        }
        bindBottom(article, position, listType)
        restBottomShare(article)
    }

    /**
     * Makes the bottom row visible and fills it. View types 101 to 106 also get a 3dp top margin
     * on both `rl_bottom` and the bottom row.
     */
    open fun bindBottom(article: Article, position: Int, listType: Int) {
        bottom?.visibility = View.VISIBLE
        bindBottom(article, itemView, accountName, inviteTime, readCount, catName, ivDelete, tvDelete, tvHotComment, false, position, listType, mListener)
        if (arrayOf(101, 102, 103, 104, 105, 106).contains(itemViewType)) {
            itemView.findViewById<View>(R.id.rl_bottom).let {
                val params = it.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 3.dp2px
                it.layoutParams = params
            }
            bottom?.also {
                val params = it.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 3.dp2px
                it.layoutParams = params
            }
        }
    }

    /**
     * Each view's visibility follows from whether its text ended up non-empty, so clearing the
     * text to null is how a step hides its view. Later steps can overwrite earlier ones:
     * `bindHotLabel` and the topic branch both rewrite `catName`.
     */
    open fun bindBottom(article: Article, itemView: View, accountName: TextView?, inviteTime: TextView?, readCount: TextView?, catName: TextView?, ivDelete: ImageView?, tvDelete: TextView?, tvHotComment: TextView?, isLessTowline: Boolean, position: Int, listType: Int, listener: OnArticleClickListener?) {
        accountName?.apply {
            this.text = article.account_name
        }
        accountName?.apply {
            visibility = if (text.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        }

        // When true, this flag keeps the category text (`top_text`) from showing. Branches are
        // checked in order. For example, a non-pinned article with `showDelete()` false in list
        // type 8 matches the 8/9 branch, so the icon is hidden even though 8 is in
        // `showDeleteButtonType`.
        var showDelete = false
        if (article.showDelete()) {
            ivDelete?.visibility = View.VISIBLE
            ivDelete?.setOnClickListener {
                showDeletePopup(itemView, ivDelete!!, position, article, isLessTowline, listener)
            }
            showDelete = false
        } else if (article.isTopFixed) {
            //置顶
            ivDelete?.visibility = View.GONE
        } else if (listType == 8 || listType == 9) {
            //这两类列表不显示关闭按钮
            showDelete = true
            ivDelete?.visibility = View.GONE
        } else if (showDeleteButtonType.contains(listType)) {
            ivDelete?.visibility = View.VISIBLE
            ivDelete?.setOnClickListener {
                showDeletePopup(itemView, ivDelete!!, position, article, isLessTowline, listener)
            }
            showDelete = false
        } else if (listType == 3) {
            tvDelete?.visibility = View.VISIBLE
            tvDelete?.setOnClickListener {
                listener?.run {
                    delete(itemView, position, article, 0, 0, "", "")
                }
            }
            showDelete = true
        }
        //显示
        if (!showDelete && !TextUtils.isEmpty(article.top_text)) {
            catName?.apply {
                this.text = Html.fromHtml(article.top_text)
            }
        } else {
            catName?.apply {
                this.text = null
            }
        }
        catName?.visibility = if (catName?.text.isNotNullOrEmpty()) View.VISIBLE else View.GONE

        //显示热评
        var topHotShow = false
        // Pinned articles, ByteDance articles and list 97 never get the hot-comment label.
        if (!article.isTopFixed && !article.isByteDanceArticle() && listType != 97) {
            if (showHotCommentShare.contains(listType) && article.hot_label_display.isNotNullOrEmpty()) {
                tvHotComment?.text = article.hot_label_display
            } else {
                tvHotComment?.text = null
            }
        } else {
            tvHotComment?.text = null
        }

        tvHotComment?.visibility = if (tvHotComment?.text.isNotNullOrEmpty()) View.VISIBLE else View.GONE

        //显示评论数
        topHotShow = tvHotComment?.visibility == View.VISIBLE
        if (!topHotShow && CtHelper.parseInt(article.cmt_num) > 0) {
            readCount?.apply {
                this.text = article.cmt_num + "评论"
            }
        } else {
            readCount?.apply {
                this.text = null
            }
        }
        readCount?.visibility = if (readCount?.text.isNotNullOrEmpty()) View.VISIBLE else View.GONE

        //显示发布时间
        topHotShow = tvHotComment?.visibility == View.GONE
        if (topHotShow && showTimeType.contains(listType)) {
            inviteTime?.visibility = View.VISIBLE
            inviteTime?.apply {
                this.text = article.publishTime
            }
        } else {
            inviteTime?.visibility = View.GONE
        }

        // Hot-rank articles in lists 0 and 6 may replace the category view with a guide or label;
        // other articles have the guide stub hidden.
        if (arrayOf(0, 6).contains(listType) && article.isHotRank()) {
            bindHotLabel(article, catName, listType)
        } else {
            hotRankGuideStub?.visibility = View.GONE
        }
        //专题的评论数单独处理
        if (arrayOf(0, 3).contains(listType) && article.isTopic()) {
            readCount?.visibility = View.VISIBLE
            readCount?.text = article.focus

            catName?.visibility = if (listType == 3 || article.top_text.isNullOrEmpty()) View.GONE else View.VISIBLE
            catName?.text = article.top_text?.parseAsHtml()

        }

        // The reading-reward tip appears only on pinned articles while `ArticleTopHelper` reports
        // a remaining count above zero.
        if (article.isTopFixed) {
            if (ArticleTopHelper.remainReadReadCount > 0) {
                tvTopReadReward?.visibility = View.VISIBLE
                tvTopReadReward?.text = ArticleTopHelper.readReadTip
            } else {
                tvTopReadReward?.visibility = View.GONE
            }
        } else {
            tvTopReadReward?.visibility = View.GONE
        }


    }


    /**
     * For list 0, the guide wins when either the shared helper flag or the article flag is set.
     * Both flags are then set true, so later binds keep showing the guide. Otherwise the category
     * view shows `hot_list_mark` as HTML. For list 6, `hot_list_mark` is loaded as an image into a
     * target built from the article and the title.
     */
    private fun bindHotLabel(article: Article, view: TextView?, @ArticleFeedAdapter.ListType listType: Int) {
        when (listType) {
            0 -> {
                if (HotRankHelper.showFeedGuide || article.showHotRankGuide) {
                    article.showHotRankGuide = true
                    HotRankHelper.showFeedGuide = true
                    view?.visibility = View.GONE
                    hotRankGuideStub?.visibility = View.VISIBLE
                    hotRankGuideStub?.run {
                        visibility = View.VISIBLE
                        // Tapping the guide opens the hot-rank screen from the top activity,
                        // tagged as coming from the feed item bottom.
                        setOnClickListener(R.id.hot_rank_guide) {
                            ActivityUtils.getTopActivity()?.apply {
                                HotRankActivity.start(this, HotRankFromType.FEED_ITEM_BOTTOM)
                            }
                        }
                    }

                } else {
                    hotRankGuideStub?.visibility = View.GONE
                    view?.visibility = View.VISIBLE
                    view?.text = article.hot_list_mark.parseAsHtml()
                }
            }
            6 -> {
                view?.visibility = View.GONE
                val target = ArticleHotLabelTarget(article, title)
                ImageLoaderHelper.get().load(mContext, article.hot_list_mark, 0, target)
            }
            else -> {
                hotRankGuideStub?.visibility = View.GONE
            }
        }
    }

    /**
     * Repeated fast clicks on `v` are ignored, and a context that is not an Activity shows
     * nothing. A report from the popup passes its type, reason id, reason and content on to
     * `listener.delete`.
     */
    open fun showDeletePopup(convertView: View, v: View, position: Int, article: Article, isLessTowline: Boolean, listener: OnArticleClickListener?) {
        if (NClick.isFastClick(v)) {
            return
        }
        val activity = mContext as? Activity ?: return
        val window = DislikePopupWindow(activity, isLessTowline).apply {
            setOnReportListener(object : DislikePopupWindow.OnReportListener {
                override fun onReport(type: Int, reasonId: Int, reason: String?, content: String?) {
                    listener?.delete(convertView, position, article, type, reasonId, reason, content)
                }
            })
        }
        window.showPopup(v)
    }

    /**
     *
     * 关闭资源
     *
     */
    open fun releaseResource() {

    }

}
