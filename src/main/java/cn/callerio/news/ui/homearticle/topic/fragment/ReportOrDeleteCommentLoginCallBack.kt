/*
 * Runs when login succeeds after a close tap on a comment. The target's oper decides between
 * deleting and reporting, and the choice then sends one reportComment request, with oper 1 to
 * delete or 2 to report. A successful delete posts an ArticleCommentDeleteEvent on RxStickyBus
 * carrying the comment and the reply. Every outcome shows a toast.
 */
package cn.callerio.news.ui.homearticle.topic.fragment

import android.app.AlertDialog
import android.view.View
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.event.ArticleCommentDeleteEvent
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.RxStickyBus
import cn.callerio.news.utils.ToastUtils

/**
 * After the login asked for by a close tap on a comment (or on its reply replay): the user's own
 * comment (oper 1) is deleted once confirmed with delMessage; any other is reported with the
 * reason picked in the page's report menu, shown at targetView.
 */
class ReportOrDeleteCommentLoginCallBack(
    private val replay: ArticleComment?,
    private val comment: ArticleComment,
    private val fragment: TopicDetailFragment,
    private val delMessage: String,
    private val targetView: View
) : AbLoginCallBack() {

    override fun onSuccess() {
        val activity = fragment.activity ?: return
        // When a reply is set, the reply is the one deleted or reported, and comment's id still
        // goes out as the comment id.
        val target = replay ?: comment
        if (target.oper == 1) {
            AlertDialog.Builder(activity)
                .setMessage(delMessage)
                .setNegativeButton("取消", null)
                .setPositiveButton("删除") { _, _ -> send(OPER_DELETE, 0) }
                .show()
        } else {
            // Nothing is shown when the page has no report popup; the type picked there becomes
            // the report reason.
            fragment.reportPopupWindow?.showPopup(targetView) { type, _ -> send(OPER_REPORT, type) }
        }
    }

    private fun send(oper: Int, type: Int) {
        val topic = fragment.viewModel.topicArticle ?: return
        // A delete sends type 0. A reply sends its own id beside the comment's, so comment C with
        // reply R sends C's id and R's id, and no reply sends an empty string. A missing topic id
        // sends nothing.
        ApiService.getInstance().reportComment(
            topic.id ?: return,
            topic.source_type,
            comment.id ?: "",
            replay?.id ?: "",
            oper,
            type
        )
            .compose(RxSchedulers.io_main())
            .subscribe({
                it?.close()
                if (oper == OPER_DELETE) {
                    RxStickyBus.getInstance().post(ArticleCommentDeleteEvent(comment, replay))
                    ToastUtils.toast("删除成功")
                } else {
                    ToastUtils.toast("举报成功")
                }
            }, {
                ToastUtils.toast("操作失败")
            })
    }

    companion object {
        private const val OPER_DELETE = 1
        private const val OPER_REPORT = 2
    }
}
