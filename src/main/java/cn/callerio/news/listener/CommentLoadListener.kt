/*
 * Receives a comment helper's results: loaded pages, updates to single comments, new top-level
 * comments, new replies and removals.
 */
package cn.callerio.news.listener

import cn.callerio.news.model.ArticleComment

/**
 * What a [cn.callerio.news.helper.CommentHelper] hands to the screen that shows the comments; isSelfUpdate
 * tells that the reader did it on this screen.
 */
interface CommentLoadListener {
    /** A page of comments, ending with the "more" row (54), the "all shown" row (55) or the empty row (43). */
    fun onCommentLoad(comment: ArrayList<ArticleComment>)

    fun onCommentUpdate(articleComment: ArticleComment?, isSelfUpdate: Boolean)

    fun onPostParentComment(articleComment: ArticleComment, isSelfUpdate: Boolean)

    /**
     * A new reply is tied to its parent only by parentCommentId, not by the parent object.
     */
    fun onPostChildComment(parentCommentId: String, articleComment: ArticleComment, isSelfUpdate: Boolean)

    fun onRemoveComment(parentComment: ArticleComment, childComment: ArticleComment?, isSelfUpdate: Boolean)
}
