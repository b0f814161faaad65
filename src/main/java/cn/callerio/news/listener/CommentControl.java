package cn.callerio.news.listener;

import android.view.View;

import cn.callerio.news.model.ArticleComment;

/**
 * Taps on a comment row of a list, passed to the screen that owns the comments.
 */
public interface CommentControl {

    /** The comment's text or its replies line was tapped. */
    void onClick(View view, int position, ArticleComment comment);

    /** Reply to a top-level comment. */
    void onReply(View view, int position, ArticleComment comment);

    /** Reply to a reply. */
    void onChildReply(View view, int position, ArticleComment comment);

    /** The close (delete or report) button of a comment was tapped. */
    void onClose(View view, int position, ArticleComment comment);

    /** A new comment on the article is to be written (the empty-comments row or a comment button). */
    void onOpenCommentDialog();

    /** The comments section's title was tapped: the whole list of comments is wanted. */
    default void onOpenCommentList() {
    }
}
