/*
 * Keeps a topic page's state. rows is the one list the page shows; it is built when the topic
 * loads and changed in place afterwards. Whole-list changes, such as a load or a section's next
 * page, go out as a fresh copy in detailLists. Comment changes go out one at a time as
 * commentState Insert, Remove and Change events carrying row indices, so the observer must apply
 * them in the order they arrive. Each section's startIndex records where its rows begin and is
 * kept current as earlier sections grow.
 */
package cn.callerio.news.ui.homearticle.topic.viewmodel

import android.app.Dialog
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.TopicBottomStateData
import cn.callerio.news.model.TopicCommentState
import cn.callerio.news.model.TopicDescData
import cn.callerio.news.model.TopicDetailData
import cn.callerio.news.model.TopicDetailTaskData
import cn.callerio.news.model.TopicTitleData
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.ToastUtils
import io.reactivex.disposables.CompositeDisposable

/**
 * Data of a topic page: the topic (header), its sections and the rows the list shows.
 *
 * Rows: the header (1000), then per section its title row (1001), its rows and, when the section
 * has more pages, a "more" row (1003). The comment section (TopicDetailData.TYPE_COMMENT) gets a
 * title row (39) and its comments (top-level rows and their replies), or the empty row (43), and
 * loads further pages as the list scrolls (requestCommentList).
 */
class TopicViewModel : ViewModel() {

    val detailTask = MutableLiveData<TopicDetailTaskData>()
    /** A copy of the rows for the list; later comment changes come as commentState. */
    val detailLists = MutableLiveData<MutableList<Article>>()

    /** The subscription state after a subscribe/unsubscribe request succeeded. */
    val favorite = MutableLiveData<Boolean>()
    val commentState = MutableLiveData<TopicCommentState>()
    val commentCountChange = MutableLiveData<Int>()

    var topicArticle: TopicDescData? = null
        private set

    /** The comment section, when the topic has one. */
    var commentData: TopicDetailData? = null
        private set

    private var topicId: String = ""
    /**
     * The rows in list order; every index in commentState refers to this list.
     */
    private val rows = ArrayList<Article>()
    /**
     * Set while a comment page is on its way, so scrolling does not ask for the same page twice.
     */
    private var loadingComments = false
    private val disposables = CompositeDisposable()

    /**
     * Loads the topic and its sections. sceneId (where the page was opened from) is not part of
     * the request.
     */
    fun requestTopicDetail(topicId: String, sceneId: String?) {
        // Stored before the request, so later page requests use the same topic.
        this.topicId = topicId
        disposables.add(ApiService.getInstance().loadTopicDetail(topicId)
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                val data = response?.items
                if (response?.success == true && data != null) {
                    // Item type 1000 makes the topic the header row, and a topic without an id
                    // takes the requested one. Without a topic, later subscribe and comment
                    // requests do nothing.
                    topicArticle = data.topic?.apply {
                        item_type = 1000
                        if (id == null) id = topicId
                    }
                    // Rows and commentData are ready before detailTask is posted; after that, the
                    // list gets its copy.
                    buildRows(data)
                    detailTask.value = data
                    detailLists.value = ArrayList(rows)
                } else {
                    // Both failure paths post an empty TopicDetailTaskData, so the observer hears
                    // back either way.
                    detailTask.value = TopicDetailTaskData()
                }
            }, {
                detailTask.value = TopicDetailTaskData()
            }))
    }

    private fun buildRows(data: TopicDetailTaskData) {
        // A reload starts over and drops any earlier comment section.
        rows.clear()
        topicArticle?.let { rows.add(it) }
        commentData = null
        data.content?.forEachIndexed { index, module ->
            module.startIndex = rows.size
            // startIndex is the index of the section's title row. Example: the header is at 0.
            // Section 0, with three items and more pages, takes title 1, items 2 to 4 and more row
            // 5. A comment section after it starts at 6, with its first comment at 7.
            if (module.type == TopicDetailData.TYPE_COMMENT) {
                commentData = module
                rows.add(Article(39, ArticleComment(module.title, 39)).also { it.title = module.title })
                val comments = commentRows(module.lists ?: emptyList())
                if (comments.isEmpty()) {
                    // A comment section without comments shows the empty placeholder row (43).
                    rows.add(Article(43, ArticleComment(null, 43)))
                } else {
                    rows.addAll(comments)
                }
            } else {
                // Only the first section gets title type 1 and no top margin.
                rows.add(TopicTitleData(type = if (index == 0) 1 else 0, is_margin = index > 0, show_coin = module.is_show_coin).also { it.title = module.title })
                module.lists?.let { rows.addAll(it) }
                if (module.isHasNext()) {
                    // The more row stores its section's index, which is how requestTopicPageList
                    // finds it again.
                    rows.add(TopicBottomStateData(index))
                }
            }
        }
    }

    /** Comment rows for the comments of one page: each comment followed by its replies. */
    private fun commentRows(list: List<Article>): List<Article> {
        val result = ArrayList<Article>()
        for (row in list) {
            val comment = row.articleComment ?: continue
            result.add(row)
            // Replies follow their comment as type 0 rows whose parent points at that comment.
            // This link is how the code later tells replies apart and finds a comment's replies.
            comment.reply?.forEach { reply ->
                reply.parent = comment
                result.add(Article(0, reply))
            }
        }
        return result
    }

    /**
     * Loads the next page of the section at moduleIndex and puts its rows in place of the section's
     * "more" row (which stays at the end while more pages follow).
     */
    fun requestTopicPageList(moduleIndex: Int) {
        // Uses the index carried by the more row; a missing section, or one without an id, sends
        // nothing.
        val module = detailTask.value?.content?.getOrNull(moduleIndex) ?: return
        val moduleId = module.id ?: return
        disposables.add(ApiService.getInstance().topicContentPage(topicId, moduleId, module.page + 1, module.type)
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                val items = response.items
                if (!response.success || items == null) {
                    ToastUtils.toast(response.message ?: "加载失败")
                    return@subscribe
                }
                // The page count moves only when a page arrives, so a failure retries the same
                // page.
                module.page += 1
                module.has_next = response.hasNext()
                val moreIndex = rows.indexOfFirst { it is TopicBottomStateData && it.moduleIndex == moduleIndex }
                if (moreIndex < 0) return@subscribe
                rows.removeAt(moreIndex)
                rows.addAll(moreIndex, items)
                if (module.isHasNext()) {
                    rows.add(moreIndex + items.size, TopicBottomStateData(moduleIndex))
                }
                // Later sections move by the number of rows gained. Four items with more pages
                // left gives +4, because one more row goes out and one comes back; four items on
                // the last page gives +3. Without this shift, later sections' startIndex, and with
                // it the place where insertComment puts a new comment, would be off.
                shiftSections(module, items.size - if (module.isHasNext()) 0 else 1)
                detailLists.value = ArrayList(rows)
            }, {
                ToastUtils.toast("加载失败")
            }))
    }

    /** Moves the start of the sections after module by delta rows. */
    private fun shiftSections(module: TopicDetailData, delta: Int) {
        val content = detailTask.value?.content ?: return
        val index = content.indexOf(module)
        for (i in index + 1 until content.size) {
            content[i].startIndex += delta
        }
    }

    /**
     * Loads the next page of comments and appends them to the end of the list.
     */
    fun requestCommentList() {
        val module = commentData ?: return
        val moduleId = module.id ?: return
        // Nothing is requested while a page is loading or when the section has no more pages.
        if (loadingComments || !module.isHasNext()) return
        loadingComments = true
        disposables.add(ApiService.getInstance().topicContentPage(topicId, moduleId, module.page + 1, module.type)
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                loadingComments = false
                // loadingComments is cleared first, so every outcome, an error included, allows
                // the next request.
                val items = response.items ?: return@subscribe
                if (!response.success) return@subscribe
                module.page += 1
                module.has_next = response.hasNext()
                val newRows = commentRows(items)
                if (newRows.isEmpty()) return@subscribe
                // New comment rows go after the last row of the whole list, and Insert carries
                // their start index and the rows.
                val index = rows.size
                rows.addAll(newRows)
                commentState.value = TopicCommentState.Insert(index, newRows)
            }, {
                loadingComments = false
            }))
    }

    /**
     * Subscribes to the topic, or unsubscribes when it is subscribed.
     */
    fun requestFavorite(article: Article) {
        val topic = topicArticle ?: return
        val id = article.id ?: return
        // collect is the opposite of the current state, and the request sends 0 to subscribe and 1
        // to unsubscribe. Example: is_collect 0 sends 0; on success, is_collect becomes 1 and
        // favorite posts true.
        val collect = !topic.isCollected()
        disposables.add(ApiService.getInstance().favorite(id, article.source_type, if (collect) 0 else 1)
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                if (response.success) {
                    topic.is_collect = if (collect) 1 else 0
                    favorite.value = collect
                } else {
                    ToastUtils.toast(response.message ?: "操作失败")
                }
            }, {
                ToastUtils.toast("操作失败")
            }))
    }

    /**
     * Posts comment text: a new comment when parentComment is null, otherwise a reply to
     * parentComment (or to its reply childComment). The dialog closes once the server took it;
     * bar (its send button) is disabled while the request runs.
     */
    fun requestPostComment(dialog: Dialog, bar: View, parentComment: ArticleComment?, childComment: ArticleComment?, comment: String) {
        val topic = topicArticle ?: return
        val id = topic.id ?: return
        // Blank text only shows a toast; nothing is sent, and the send button stays enabled.
        if (comment.isBlank()) {
            ToastUtils.toast("请输入评论内容")
            return
        }
        // Stays disabled until the request ends either way, so the same text cannot be sent twice.
        bar.isEnabled = false
        // The last id says who is being answered: childComment's uid for a reply to a reply,
        // otherwise parentComment's uid, or an empty string for a new comment.
        disposables.add(ApiService.getInstance().postComment(
            id,
            topic.source_type,
            parentComment?.id ?: "",
            childComment?.id ?: "",
            (childComment ?: parentComment)?.uid ?: "",
            comment,
            null
        )
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                bar.isEnabled = true
                val posted = response.items
                if (!response.success || posted == null) {
                    ToastUtils.toast(response.message ?: "评论失败")
                    return@subscribe
                }
                // After any failure, the dialog stays open.
                dialog.dismiss()
                insertComment(parentComment, posted)
                topic.commentNum += 1
                commentCountChange.value = topic.commentNum
            }, {
                bar.isEnabled = true
                ToastUtils.toast("评论失败")
            }))
    }

    /** Puts a posted comment in the list: a new comment first in the comment section, a reply after its parent's replies. */
    private fun insertComment(parentComment: ArticleComment?, posted: ArticleComment) {
        val module = commentData ?: return
        val index: Int
        if (parentComment == null) {
            // A new comment goes right under the comment section's title row, capped at the end of
            // the list.
            index = (module.startIndex + 1).coerceAtMost(rows.size)
            // The first comment replaces the empty placeholder.
            if (index < rows.size && rows[index].articleComment?.type == 43) {
                rows.removeAt(index)
                commentState.value = TopicCommentState.Remove(index)
            }
        } else {
            posted.parent = parentComment
            // The parent is found by identity, so parentComment must be the same object the rows
            // hold; if no row holds it, nothing is inserted.
            val parentIndex = rows.indexOfFirst { it.articleComment === parentComment }
            if (parentIndex < 0) return
            var i = parentIndex + 1
            // Walks past the parent's replies. Example: a parent at 7 with replies at 8 and 9
            // stops at 10, where the new reply goes.
            while (i < rows.size && rows[i].articleComment?.parent === parentComment) i++
            index = i
            parentComment.reply_count += 1
        }
        val row = Article(0, posted)
        rows.add(index, row)
        // When there is a placeholder Remove, it goes out before this Insert at the same index.
        commentState.value = TopicCommentState.Insert(index, listOf(row))
    }

    /**
     * Removes a deleted comment (childComment when set, otherwise parentComment with its replies).
     */
    fun removeCommentData(parentComment: ArticleComment, childComment: ArticleComment?) {
        val target = childComment ?: parentComment
        // Matches the very object, or a row with the same id and the same parent id, so an equal
        // copy of the comment still finds its row.
        val index = rows.indexOfFirst { it.articleComment != null && (it.articleComment === target || (target.id != null && it.articleComment.id == target.id && it.articleComment.parent?.id == target.parent?.id)) }
        if (index < 0) return
        val removed = rows[index].articleComment
        rows.removeAt(index)
        commentState.value = TopicCommentState.Remove(index)
        if (childComment == null) {
            // Removing a top-level comment also removes the replies that follow it. Each one is
            // posted as a Remove at the same index, because the rows move up.
            while (index < rows.size && rows[index].articleComment?.parent === removed) {
                rows.removeAt(index)
                commentState.value = TopicCommentState.Remove(index)
            }
        }
        topicArticle?.let {
            // The count drops by one, however many replies went with the comment, and never goes
            // below zero.
            if (it.commentNum > 0) it.commentNum -= 1
            commentCountChange.value = it.commentNum
        }
    }

    /**
     * A reply was added to the comment with id parentId elsewhere: its reply count goes up.
     */
    fun addChildCommentData(parentId: String?) {
        // Only top-level rows match, by id, and Change(index, 1) names that one row.
        val index = rows.indexOfFirst { it.articleComment != null && it.articleComment.parent == null && it.articleComment.id == parentId }
        if (index < 0) return
        rows[index].articleComment.reply_count += 1
        commentState.value = TopicCommentState.Change(index, 1)
    }

    /**
     * A comment changed elsewhere: the row showing it takes the new data.
     */
    fun updateComment(comment: ArticleComment) {
        // The first row with the same id, whether top-level or a reply, takes the new data through
        // updateInfo.
        val index = rows.indexOfFirst { it.articleComment != null && it.articleComment.id == comment.id }
        if (index < 0) return
        rows[index].articleComment.updateInfo(comment)
        commentState.value = TopicCommentState.Change(index, 1)
    }

    override fun onCleared() {
        // Pending requests are disposed, so no callback changes rows or posts after the ViewModel
        // is gone.
        disposables.clear()
        super.onCleared()
    }
}
