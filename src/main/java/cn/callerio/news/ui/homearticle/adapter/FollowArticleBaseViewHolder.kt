/*
 * Binds one article row of the follow feed. `bind` wires the row, account and follow clicks to
 * `OnArticleFollowClickListener`, then styles the title. It then calls `bindTop` for the account
 * name, description, follow label and avatar, and `bindBottom` for the time, read count and delete
 * icon, and finally sets which optional blocks and dividers show. Views are looked up lazily and
 * are null when the inflated layout lacks them, so every use is null-safe. Overrides must call
 * super (`@CallSuper`). The delete icon opens a `DislikePopupWindow` whose report goes to
 * `onDelete`.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.extensions.isGone
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.adapter.listener.OnArticleFollowClickListener
import cn.callerio.news.utils.old.YouthDateUtils
import cn.callerio.news.view.adapter.QuickViewHolder
import cn.callerio.news.view.menu.DislikePopupWindow
import com.blankj.utilcode.util.ConvertUtils
import com.component.common.utils.DeviceScreenUtils

open class FollowArticleBaseViewHolder(itemView: View, var mListener: OnArticleFollowClickListener?) : QuickViewHolder(itemView) {

    /**
     * Each view is resolved on first access and cached, so one holder class can serve layouts that
     * contain different subsets of these ids.
     */
    private val accountLayout: View? by lazy { getViewOrNull<View>(R.id.account_layout) }
    private val itemDivider: View? by lazy {
        getViewOrNull<View>(R.id.item_divider)
    }
    private val groupDivider: View? by lazy {
        getViewOrNull<View>(R.id.group_divider)
    }
    private val readCount: TextView? by lazy {
        getViewOrNull<TextView>(R.id.tv_read_count)
    }
    private val inviteTime: TextView? by lazy {
        getViewOrNull<TextView>(R.id.tv_invite_time)
    }
    private val ivDelete: ImageView? by lazy {
        getViewOrNull<ImageView>(R.id.iv_delete_item)
    }
    private val ivUserAvatar: ImageView? by lazy {
        getViewOrNull<ImageView>(R.id.iv_user_avatar)
    }
    private val tvName: TextView? by lazy {
        getViewOrNull<TextView>(R.id.tv_name)
    }
    private val tvDesc: TextView? by lazy {
        getViewOrNull<TextView>(R.id.tv_desc)
    }
    private val tvFollowState: TextView? by lazy {
        getViewOrNull<TextView>(R.id.tv_follow_state)
    }
    val tvTitle: TextView? by lazy {
        getViewOrNull<TextView>(R.id.tv_article_title)
    }
    private val tvHotComment: TextView? by lazy {
        getViewOrNull<TextView>(R.id.tv_hot_comment)
    }
    private val tvHotLabel: TextView? by lazy {
        getViewOrNull<TextView>(R.id.tv_hot_label)
    }

    /**
     * Corner radius shared by subclasses for rounded thumbnails, converted once per holder via
     * ConvertUtils.dp2px.
     */
    protected val IMAGE_RADIUS: Int = ConvertUtils.dp2px(4f)


    private var whtie: Int = DeviceScreenUtils.getResourcesColor(R.color.white)

    private var red: Int = DeviceScreenUtils.getResourcesColor(R.color.cff5555)

    private var blue: Int = DeviceScreenUtils.getResourcesColor(R.color.c3998ff)

    private var drawbletop: Drawable? = DeviceScreenUtils.getDrawable2(R.drawable.stroke_orange_selector_filter_top)

    private var drawbleblue: Drawable? = DeviceScreenUtils.getDrawable2(R.drawable.stroke_orange_selector_filter_blue)

    private var drawblered: Drawable? = DeviceScreenUtils.getDrawable2(R.drawable.stroke_orange_selector_filter_red)


    @CallSuper
    open fun bind(article: Article, position: Int, fontSize: Int, isShowUser: Boolean, isShowFollow: Boolean) {
        // Marking the title selected and the article read before notifying the listener updates
        // this row at once, matching what the next `bind` does from `is_read`.
        itemView.setOnClickListener {
            tvTitle?.isSelected = true
            article.a = "-1"
            article.is_read = true
            mListener?.onArticle(itemView, article, position)
        }
        accountLayout?.setOnClickListener {
            mListener?.onUserInfo(it, article, position)
        }
        tvFollowState?.setOnClickListener {
            mListener?.onFollowUser(tvFollowState, article, position)
        }
        tvTitle?.apply {
            text = article.title
            isSelected = article.is_read
            // `TextView.setTextSize(float)` treats the value as sp.
            setTextSize(fontSize.toFloat())
            // Only font size 24 gets the tighter 0.9 line-spacing multiplier; every other size
            // gets 1.1.
            if (fontSize == 24) {
                setLineSpacing(0f, 0.9f)
            } else {
                setLineSpacing(0f, 1.1f)
            }
        }
        bindTop(article, position)
        // The base binding always passes false as `isLessTowline`, so popups opened from here
        // receive false.
        bindBottom(article, itemView, inviteTime, readCount, ivDelete, false, position)
        // The follow button gets the negated flag, but the account layout gets `isShowUser`
        // unnegated. The item divider gets true when users are shown or when follow is shown on
        // row 0. For example, position 0 with `isShowFollow` true and `isShowUser` false passes
        // true to the item divider and true to the group divider.
        tvFollowState?.isGone(!isShowFollow)
        accountLayout?.isGone(isShowUser)
        itemDivider?.isGone(isShowUser || (isShowFollow && position == 0))
        groupDivider?.isGone(!isShowUser)
    }

    @CallSuper
    open fun bindTop(article: Article, position: Int) {
        tvName?.isGone(article.account_name.isNullOrEmpty())
        tvName?.text = article.account_name
        tvDesc?.isGone(article.account_description.isNullOrEmpty())
        tvDesc?.text = article.account_description

        val isFollow = article.isFollow
        // The label ("已关注" when followed, "关注" otherwise) and the selected state come from the
        // same `isFollow` value.
        tvFollowState?.text = if (isFollow) "已关注" else "关注"
        tvFollowState?.isSelected = isFollow
        ivUserAvatar?.let {
            ImageLoaderHelper.get().load(it, article.account_avatar)
        }
    }

    @CallSuper
    open fun bindBottom(
        article: Article,
        itemView: View,
        tvTime: TextView?,
        tvReadCount: TextView?,
        ivDelete: ImageView?,
        isLessTowline: Boolean,
        position: Int
    ) {

        // When wap_read_count is set, the time view and the read-count view are hidden.
        if (!TextUtils.isEmpty(article.wap_read_count)) {
            tvTime?.visibility = View.GONE
            tvReadCount?.visibility = View.GONE
        } else {
            tvTime?.visibility = View.VISIBLE
            // The read count is the raw `read_num` plus "阅读", e.g. "120" becomes "120阅读"; an empty
            // `read_num` hides the view.
            if (!TextUtils.isEmpty(article.read_num)) {
                tvReadCount?.visibility = View.VISIBLE
                val builder = StringBuilder()
                builder.append(article.read_num).append("阅读")
                tvReadCount?.text = builder.toString()
            } else {
                tvReadCount?.visibility = View.GONE
            }
        }
        // The delete icon is shown and its listener replaced on every bind, so the popup always
        // gets the current position and article.
        ivDelete?.visibility = View.VISIBLE
        ivDelete?.setOnClickListener {
            showDeletePopup(itemView, ivDelete, position, article, isLessTowline)
        }
        // `time_str` wins over `input_time`. The latter is parsed as a Long and summarised by
        // `YouthDateUtils`. When both are empty, the time text is left as it was.
        if (!TextUtils.isEmpty(article.time_str)) {
            tvTime?.text = article.time_str
        } else {
            if (!TextUtils.isEmpty(article.input_time) && tvTime != null) {
                val l = java.lang.Long.valueOf(article.input_time)
                tvTime.text = YouthDateUtils.getTimeSummary(l)
            }
        }
    }

    /**
     * `v` is the popup anchor, while `convertView` is what gets passed to `onDelete`. The holder's
     * context is cast to `Activity`, so it must be one.
     */
    open fun showDeletePopup(
        convertView: View,
        v: View,
        position: Int,
        article: Article,
        isLessTowline: Boolean
    ) {
        val dislikePopupWindow = DislikePopupWindow(itemView.context as Activity, isLessTowline)
        dislikePopupWindow.setOnReportListener(object : DislikePopupWindow.OnReportListener {
            override fun onReport(type: Int, id: Int, reason: String?, reason2: String?) {
                mListener?.onDelete(convertView, position, article, type, id, reason, reason2)
            }

        })
        dislikePopupWindow.showPopup(v)
    }
}
