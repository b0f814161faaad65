/*
 * Routes the comment taps of a topic page's list to the fragment: a new comment, a reply, or a
 * close. The comment's parent link tells a reply from a top-level comment, so onClick and onClose
 * treat the two differently.
 */
package cn.callerio.news.ui.homearticle.topic.fragment

import android.view.View
import cn.callerio.news.listener.CommentControl
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.utils.NClick

/**
 * Comment taps of a topic page: writing a comment, replying to a comment or a reply, and closing
 * (deleting or reporting) one.
 */
class TopicDetailCommentControl(private val fragment: TopicDetailFragment) : CommentControl {

    /** Opens the dialog for a new comment on the topic. */
    override fun onOpenCommentDialog() {
        if (NClick.isNotFastClick()) {
            fragment.replyComment(null, null)
        }
    }

    override fun onClick(view: View?, position: Int, comment: ArticleComment) {
        if (comment.parent == null) {
            onReply(view, position, comment)
        } else {
            onChildReply(view, position, comment)
        }
    }

    override fun onReply(view: View?, position: Int, comment: ArticleComment) {
        if (NClick.isNotFastClick()) {
            fragment.replyComment(comment, null)
        }
    }

    override fun onChildReply(view: View?, position: Int, comment: ArticleComment) {
        if (NClick.isNotFastClick()) {
            // The top-level comment becomes the parent, and the tapped reply becomes the child.
            fragment.replyComment(comment.parent, comment)
        }
    }

    override fun onClose(view: View?, position: Int, comment: ArticleComment) {
        // Without the tapped view, nothing happens. A reply goes to the fragment together with its
        // parent and its own delete prompt.
        val target = view ?: return
        val parent = comment.parent
        if (parent == null) {
            fragment.reportOrDeleteComment(target, comment)
        } else {
            fragment.reportOrDeleteComment(target, parent, comment, "删除该回复？")
        }
    }
}
