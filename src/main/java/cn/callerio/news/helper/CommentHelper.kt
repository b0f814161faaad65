/*
 * Connects an article's comments to the server and to the list. requestArticleComment loads a page
 * and appends one closing row. The CommentControl from generateCommentControl turns row actions
 * into reply loads, posts and reports. Each success goes to the listener, and each failure only
 * shows a toast. Every request joins the shared CompositeDisposable, so disposing it drops answers
 * still pending. Replies are posted and reported under their top-level comment.
 */
package cn.callerio.news.helper

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import cn.callerio.news.listener.CommentControl
import cn.callerio.news.listener.CommentLoadListener
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.dialog.CommentDialog
import io.reactivex.disposables.CompositeDisposable

/**
 * The comments of an article, a page at a time (getComment, keyed by the last comment shown), and
 * what the reader does to them (write, reply, see all replies, close); results go to [listener].
 * ctype is 1 for a video's comments.
 */
class CommentHelper(
    private val article: Article,
    private val activity: Activity,
    private val compositeDisposable: CompositeDisposable,
    private val listener: CommentLoadListener,
    isVideo: Boolean
) {
    private val ctype = if (isVideo) 1 else 0

    /** Loads the page after maxId (the first page when null); isNew asks for the newest first. */
    fun requestArticleComment(articleId: String, sourceType: Int, maxId: String?, isNew: Boolean) {
        // A null maxId is sent as an empty text, and isNew false sends null for that argument.
        compositeDisposable.add(ApiService.getInstance()
            .getComment(articleId, sourceType, "", maxId ?: "", if (isNew) 1 else null, ctype)
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                val rows = ArrayList(response.comments.orEmpty())
                // One extra row always ends the page, picked in this order: more pages exist, the
                // first page is empty, or neither. An empty later page takes the last case.
                rows += when {
                    response.hasNext() -> ArticleComment("查看更多评论", 54)
                    rows.isEmpty() && maxId == null -> ArticleComment("", 43)
                    else -> ArticleComment("已显示全部评论", 55)
                }
                listener.onCommentLoad(rows)
            }, { ToastUtils.toast(it.message) }))
    }

    /** Taps on the comment rows; the dialog opens over host's screen when it has one. */
    fun generateCommentControl(host: (View?, ArticleComment?) -> Fragment?) = object : CommentControl {
        override fun onClick(view: View?, position: Int, comment: ArticleComment) = loadReplies(comment)

        override fun onReply(view: View?, position: Int, comment: ArticleComment) =
            write(host(view, comment), comment, null)

        // A reply to a reply is posted under its top-level comment (or under the comment itself
        // when it has no parent) and addressed to the tapped reply's author.
        override fun onChildReply(view: View?, position: Int, comment: ArticleComment) =
            write(host(view, comment), comment.parent ?: comment, comment)

        override fun onClose(view: View?, position: Int, comment: ArticleComment) = close(comment)

        override fun onOpenCommentDialog() = write(host(null, null), null, null)
    }

    private fun write(host: Fragment?, parent: ArticleComment?, child: ArticleComment?) {
        // No host, or a host without an activity, falls back to the activity given at
        // construction.
        CommentDialog(host?.activity ?: activity) { dialog, bar, content ->
            if (content.isEmpty()) {
                ToastUtils.toast("请输入评论内容")
                return@CommentDialog
            }
            // The bar is disabled while the post is in flight, so a second tap cannot send it
            // again; both outcomes enable it.
            bar.isEnabled = false
            compositeDisposable.add(ApiService.getInstance()
                .postComment(article.id, article.source_type, parent?.id ?: "", child?.id ?: "",
                    (child ?: parent)?.uid ?: "", content, null, ctype)
                .compose(RxSchedulers.io_main())
                .subscribe({ response ->
                    bar.isEnabled = true
                    // Only success closes the dialog; after an error, it stays open for another
                    // try.
                    dialog.dismiss()
                    // Without items, the dialog still closes but the listener hears nothing.
                    val posted = response.items ?: return@subscribe
                    if (parent == null) listener.onPostParentComment(posted, true)
                    else listener.onPostChildComment(parent.id, posted, true)
                }, {
                    bar.isEnabled = true
                    ToastUtils.toast(it.message)
                }))
        }.apply { (child ?: parent)?.let { setHintText("回复 " + it.nickname) } }.show()
    }

    private fun loadReplies(comment: ArticleComment) {
        compositeDisposable.add(ApiService.getInstance()
            .getReplyComment(article.id, article.source_type, comment.id, ctype)
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                comment.reply = response.items
                // The replies are stored on the same comment object before the listener receives
                // it.
                listener.onCommentUpdate(comment, true)
            }, { ToastUtils.toast(it.message) }))
    }

    private fun close(comment: ArticleComment) {
        // A reply is reported with its top-level comment's id and its own id; a top-level comment
        // is reported with its id and an empty second id.
        val parent = comment.parent
        compositeDisposable.add(ApiService.getInstance()
            .reportComment(article.id, article.source_type, (parent ?: comment).id,
                if (parent == null) "" else comment.id, comment.oper, 0, ctype)
            .compose(RxSchedulers.io_main())
            .subscribe({ body ->
                body?.close()
                listener.onRemoveComment(parent ?: comment, if (parent == null) null else comment, true)
            }, { ToastUtils.toast(it.message) }))
    }

    /**
     * initComments drops replies, so only top-level comments become rows.
     */
    companion object {
        /** The rows of a page of comments, in the order given (each with its replies inside). */
        @JvmStatic
        fun initComments(comments: List<ArticleComment>): MutableList<ArticleComment> =
            comments.filter { it.parent == null }.toMutableList()
    }
}
