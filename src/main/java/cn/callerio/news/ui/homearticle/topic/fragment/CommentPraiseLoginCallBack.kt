/*
 * Runs when login succeeds after a praise tap. It looks up the comment at the stored position in
 * the page's list adapter and sends its praise for the page's topic.
 */
package cn.callerio.news.ui.homearticle.topic.fragment

import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.topic.adapter.TopicDetailAdapter

/**
 * After the login asked for by a praise tap: sends the praise of the comment at position (a
 * reply is sent with its parent comment's id and its own as subid).
 */
class CommentPraiseLoginCallBack(
    private val fragment: TopicDetailFragment,
    private val position: Int
) : AbLoginCallBack() {

    override fun onSuccess() {
        val adapter = fragment.view?.findViewById<RecyclerView>(R.id.rcy_view)?.adapter as? TopicDetailAdapter ?: return
        // The list may have changed during login, so a position outside the adapter's data sends
        // nothing.
        if (position < 0 || position >= adapter.data.size) return
        val comment = adapter.getItem(position).articleComment ?: return
        val topic = fragment.viewModel.topicArticle ?: return
        val parent = comment.parent
        // For a reply R under P, the request sends P's id and R's id as subid; for a top-level
        // comment C, it sends C's id and an empty subid. A missing topic id sends nothing.
        ApiService.getInstance().commentPrise(
            topic.id ?: return,
            topic.source_type,
            (parent ?: comment).id ?: "",
            if (parent != null) comment.id ?: "" else "",
            null
        )
            .compose(RxSchedulers.io_main())
            .subscribe({ it?.close() }, { })
    }
}
