/*
 * Binds the more-comments row. convertData sets the title and installs a click listener that shows
 * a loading text before handing this holder to OnClickMoreCommentListener.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.adapter.listener.OnClickMoreCommentListener
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * The "more comments" row at the end of a comment list.
 */
class CommentMoreViewHolder(view: View) : QuickViewHolder(view) {
    val titleTv: TextView = getView(R.id.tv_comment_more)

    /**
     * A later convertData call replaces any listener set here.
     */
    fun setOnClickListener(listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /**
     * Shows the row's title (the comment's title when it has one) and passes taps to listener.
     */
    fun convertData(data: Article?, listener: OnClickMoreCommentListener?) {
        val title = data?.articleComment?.title ?: data?.title
        // With no title, the text from the layout or from an earlier bind stays as it was.
        if (!TextUtils.isEmpty(title)) {
            titleTv.text = title
        }
        view.setOnClickListener {
            titleTv.text = "正在努力加载..."
            listener?.onClickMoreCommentListener(this)
        }
    }
}
