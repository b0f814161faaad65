/*
 * A fun interface, so Kotlin callers can pass a lambda. The tapped row's holder is handed back to
 * the caller.
 */
package cn.callerio.news.ui.homearticle.adapter.listener

import cn.callerio.news.ui.homearticle.adapter.CommentMoreViewHolder

/**
 * The "more comments" row of a list was tapped.
 */
fun interface OnClickMoreCommentListener {
    fun onClickMoreCommentListener(viewHolder: CommentMoreViewHolder)
}
