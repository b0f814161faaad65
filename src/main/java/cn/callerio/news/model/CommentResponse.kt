/*
 * Adds comments to the envelope's fields; comments stays null when the reply has none.
 */
package cn.callerio.news.model

/**
 * What the server answers to `getComment` (v2/comment/lists/get.json): a page of the article's
 * comments, newest first, and whether another page follows (has_next); the app reads no items.
 */
class CommentResponse<T> : BaseResponseModel<T>() {
    @JvmField var comments: ArrayList<ArticleComment>? = null
}
