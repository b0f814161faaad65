/*
 * Finds every view of a comment row once, when the holder is built, and keeps them as fields for
 * the code that binds comments.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.ui.homearticle.view.CommentPraiseView
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * A top-level comment row: avatar, name, hot mark, text, time line (model), reply button, praise,
 * close button and the "n replies" expander.
 */
class CommentChildItem(view: View) : QuickViewHolder(view) {
    val header: View = getView(R.id.ll_comment_header)
    val cover: ImageView = getView(R.id.iv_comment_cover)
    val name: TextView = getView(R.id.tv_comment_nickname)
    val hotIcon: View = getView(R.id.iv_comment_hot)
    val commentClose: View = getView(R.id.iv_comment_close)
    val info: TextView = getView(R.id.tv_comment_info)
    val model: TextView = getView(R.id.tv_comment_model)
    /**
     * The only view looked up with getViewOrNull. The row's layout may leave out the reply button,
     * so callers must handle null.
     */
    val reply: TextView? = getViewOrNull(R.id.tv_comment_reply)
    val praiseView: CommentPraiseView = getView(R.id.comment_praise_view)
    /**
     * The container of the replies expander. moreCommentTip is its text.
     */
    val replyMoreLay: View = getView(R.id.ll_reply_more)
    val moreCommentTip: TextView = getView(R.id.tv_more_comment_tip)
    /** The "more replies" hint under the previewed replies. */
    val tipsContainer: View = getView(R.id.ll_comment_tips)
}
