/*
 * Drives a topic detail list that mixes topic rows (header, title, event action, bottom "more")
 * with comment rows (section name, top-level comments, child replies, empty state, more links) on
 * top of the article feed adapter. getItemViewType turns each Article into a view type, newView
 * builds the matching holder and hands it listeners from this adapter, and newConvert works out
 * the type again and binds the row. Child replies are fetched on demand through ApiService, and
 * insertChildren swaps the current run of sibling rows for the fetched list. headerListener and
 * onTopicStateListener are copied into holders only when those holders are created, so they must
 * be set before the list first lays out.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.ItemListTopicActionItemLayoutBinding
import cn.callerio.news.databinding.ItemListTopicBottomLayoutBinding
import cn.callerio.news.databinding.ItemListTopicHearderBinding
import cn.callerio.news.databinding.ItemListTopicTitleLayoutBinding
import cn.callerio.news.listener.CommentControl
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.SpanBean
import cn.callerio.news.model.TopicBottomStateData
import cn.callerio.news.model.TopicDescData
import cn.callerio.news.model.TopicTitleData
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter
import cn.callerio.news.ui.homearticle.adapter.ChildHolder
import cn.callerio.news.ui.homearticle.adapter.CommentChildItem
import cn.callerio.news.ui.homearticle.adapter.CommentMoreViewHolder
import cn.callerio.news.ui.homearticle.adapter.Empty
import cn.callerio.news.ui.homearticle.adapter.NameViewHolder
import cn.callerio.news.ui.homearticle.adapter.listener.OnClickMoreCommentListener
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.TextFontUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.old.YouthDateUtils
import cn.callerio.news.view.adapter.QuickViewHolder

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.component.common.core.control.anim.AnimationUtils
import com.component.common.utils.DeviceScreenUtils

import io.reactivex.internal.observers.BlockingBaseObserver

/**
 * Starts the base feed adapter with an empty list; rows are added later through the base adapter's
 * data methods.
 */
class TopicDetailAdapter(context: Context) : ArticleFeedAdapter(context, ArrayList<Article>(), 9, "") {

    /**
     * Used by insertChildren to find where a reply run starts: position - (2 - 1), so a tap at row
     * 10 starts at row 9.
     */
    private val START_CHILD_LOAD_INDEX = 2

    var headerListener: OnTopicHeaderListener? = null
    var onTopicStateListener: OnTopicClickListener? = null
    var onClickMoreCommentListener: OnClickMoreCommentListener? = null
    var onCommentPraiseClickListener: OnItemClickListener? = null
    /**
     * Read at click time, not bind time, so it can be set or changed after rows are shown; while
     * it is null, reply, close and open clicks do nothing.
     */
    var commentControl: CommentControl? = null
    /**
     * Holds only the most recently created header holder; refreshHeaderObserverState reaches that
     * one alone.
     */
    private var titleHolder: TopicItemHeaderViewHolder? = null


    override fun getItemViewType(position: Int): Int {
        // Out-of-range or empty-list positions get type 31 and are never looked up.
        if (position >= data.size || data.size <= 0) {
            return 31
        }
        val feedArticle = getItem(position)
        // A null row is shown as type 6.
        if (feedArticle == null) return 6

        // For comment rows, types 43, 37, 39, 54 and 55 keep their own type, as does any comment
        // with a non-empty positionId. Other comments are split by parent: no parent gives 45
        // (top-level), a parent gives 42 (child reply). For example, type 0 with an empty
        // positionId and a parent set becomes 42.
        if (feedArticle.articleComment != null) {
            val item_type = feedArticle.articleComment.type
            if (item_type == 43 ||
                item_type == 37 ||
                item_type == 39 ||
                item_type == 54 ||
                item_type == 55) {
                return item_type
            }
            if (!TextUtils.isEmpty(feedArticle.articleComment.positionId)) {
                return item_type
            }
            if (feedArticle.articleComment.parent == null) {
                return 45
            }
            return 42
        } else {
            // Non-comment rows use their own item_type; this covers the topic rows 1000 to 1003
            // and any type left to the base adapter.
            return feedArticle.item_type
        }
    }

    override fun getItemCount(): Int {
        // Reports one row fewer than the base adapter counts.
        return super.getItemCount() - 1
    }

    override fun newView(viewType: Int, parent: ViewGroup?): QuickViewHolder {
        when (viewType) {
            1000 -> {
                val binding = ItemListTopicHearderBinding.inflate(LayoutInflater.from(context), parent, false)
                // Each new header holder replaces the one stored before and gets the current
                // headerListener.
                titleHolder = TopicItemHeaderViewHolder(binding)
                titleHolder?.onTopicHeaderListener = headerListener
                return titleHolder!!
            }
            1001 -> {
                val binding = ItemListTopicTitleLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                return TopicItemTitleHolder(binding)
            }
            1002 -> {
                val topicEventBinding = ItemListTopicActionItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                val actionViewHolder = TopicItemEventActionHolder(topicEventBinding)
                // Action rows reuse the base adapter's mListener.
                actionViewHolder.mActionListener = mListener
                return actionViewHolder
            }
            1003 -> {
                val binding = ItemListTopicBottomLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                val bottomHolder = TopicItemBottomMoreHolder(binding)
                bottomHolder.setOnTopicListener(onTopicStateListener)
                return bottomHolder
            }
            // The comment types below are built from plain layouts; types with no case fall
            // through to the base adapter.
            39 -> {
                val comment = getInflate(R.layout.comment_header_item, parent)
                return NameViewHolder(comment)
            }
            45 -> {
                val item = getInflate(R.layout.article_comment_item, parent)
                return CommentChildItem(item)
            }
            42 -> {
                val child = getInflate(R.layout.article_child_comment_item, parent)
                return ChildHolder(child)
            }
            43 -> {
                val empty = getInflate(R.layout.empty_comment, parent)
                return Empty(empty)
            }
            54, 55 -> {
                val commentMore = getInflate(R.layout.comment_more_item, parent)
                return CommentMoreViewHolder(commentMore)
            }
            else -> return super.newView(viewType, parent)
        }
    }

    /**
     * The type is worked out again from the position, and each cast depends on newView having
     * built that holder class for the same type. Topic rows receive the article only when it is
     * the expected subclass, and null otherwise.
     */
    override fun newConvert(holder: QuickViewHolder, feedArticle: Article, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            1000 -> (holder as TopicItemHeaderViewHolder).setData(if (feedArticle is TopicDescData) feedArticle else null, position, fontSize)
            1001 -> (holder as TopicItemTitleHolder).setData(if (feedArticle is TopicTitleData) feedArticle else null, position)
            1002 -> (holder as TopicItemEventActionHolder).setData(feedArticle, fontSize, position)
            1003 -> (holder as TopicItemBottomMoreHolder).setData(if (feedArticle is TopicBottomStateData) feedArticle else null, position)
            39 -> initCommentName(holder as NameViewHolder, position)
            45 -> {
                initCommentData(holder as CommentChildItem, position)
            }
            42 -> initChildData(holder as ChildHolder, position)
            43 -> {
                // The empty-comment row gets a click handler that does nothing, which makes it
                // clickable with no action.
                holder.itemView.setOnClickListener {}
            }
            54, 55 -> initMoreComment(holder as CommentMoreViewHolder, position)

            else -> super.newConvert(holder, feedArticle, position)
        }
    }

    /**
     * The row's own title wins. Otherwise the comment's title is used, and if both are empty the
     * TextView keeps whatever text it already had.
     */
    private fun initCommentName(viewHolder: NameViewHolder, position: Int) {
        val commentModel = getItem(position)
        if (!TextUtils.isEmpty(commentModel.title)) {
            viewHolder.tvName.text = commentModel.title
        } else if (commentModel.articleComment != null && !TextUtils.isEmpty(commentModel.articleComment.title)) {
            viewHolder.tvName.text = commentModel.articleComment.title
        }
    }


    private fun initMoreComment(viewHolder: CommentMoreViewHolder, position: Int) {
        val data = getItem(position)
        viewHolder.convertData(data, onClickMoreCommentListener)
    }


    /**
     * 二级评论显示
     *
     * @param holder
     * @param position
     */
    private fun initChildData(holder: ChildHolder, position: Int) {
        // Shows the nickname, cut down by StringUtils.handleText with 12, in blue, followed by ":"
        // and the content, both at size 15.
        val comment = getItem(position).articleComment
        //二级评论人
        TextFontUtils.setSpan(
                holder.name,
                SpanBean.create(StringUtils.handleText(comment.nickname, 12), 15).setColor(R.color.blue5),
                SpanBean.create(":" + comment.content, 15).setColor(R.color.main_font_color)
        )
        holder.floor.text = comment.floor.toString()
        holder.info.text = comment.content
        // The arrow shows only on the first reply of a run. It is hidden when the row above holds
        // a comment with the very same parent object (===), so rows 4 and 5 under one parent show
        // the arrow on 4 only.
        val preNext = if (position != 0) getItem(position - 1) else null
        val preFeedArticle: ArticleComment? = preNext?.articleComment
        holder.ivArrow.visibility = if (preFeedArticle != null && preFeedArticle.parent === comment.parent) View.GONE else View.VISIBLE
        holder.load.visibility = if (!comment.isLoad) View.GONE else View.VISIBLE
        //二级评论回复
        holder.itemView.setOnClickListener { view: View? ->
            if (comment.uid == MyApp.getLoginUser().getUserId()) {
                ToastUtils.toast("不能对自己评论")
                return@setOnClickListener
            }
            // This overwrites the model's uid with ruid before it is passed on, so later taps on
            // the same row compare ruid against the logged-in user.
            comment.uid = comment.ruid //给回复单独赋值
            if (commentControl != null) {
                commentControl!!.onChildReply(view, position, comment)
            }
        }
        // Holders are recycled, so the spinner is started or cleared again on every bind from the
        // comment's isLoading flag.
        if (comment.isLoad) {
            if (comment.isLoading) {
                AnimationUtils.startRotateAnimation(holder.loadImage, 0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, 3000)
            } else {
                holder.loadImage.clearAnimation()
            }
        }
        // Passes the row position on so the fetched replies can be placed around this row.
        holder.load.setOnClickListener { loadChildComment(holder.loadImage, comment, position) }
        holder.info.setOnClickListener { v: View? ->
            if (commentControl != null) {
                commentControl!!.onClick(v, position, comment)
            }
        }
    }


    /**
     * 一级评论显示
     *
     * @param holder
     * @param position
     */
    private fun initCommentData(holder: CommentChildItem, position: Int) {
        // Starts from a hidden state and then shows header, info, model and reply, so a recycled
        // holder always ends up in the same state.
        holder.header.visibility = View.GONE
        holder.info.visibility = View.GONE
        val comment = getItem(position).articleComment
        holder.commentClose.visibility = if (comment.oper == 1) View.VISIBLE else View.GONE
        holder.hotIcon.visibility = if (comment.is_hot == 1) View.VISIBLE else View.GONE
        holder.model.visibility = View.GONE
        holder.reply?.visibility = View.GONE
        ImageLoaderHelper.get().loadCircle(holder.cover, comment.avatar, false)
        holder.name.text = comment.nickname;
        holder.header.visibility = View.VISIBLE
        holder.info.text = comment.content
        holder.info.setLineSpacing(0f, 1.1f)
        holder.info.visibility = View.VISIBLE
        holder.model.visibility = View.VISIBLE
        holder.reply?.visibility = View.VISIBLE
        // An add_time of 0 shows "刚刚"; any other value shows YouthDateUtils' time summary.
        holder.model.text = DeviceScreenUtils.getStr(R.string.comment_info_tag, if (0L == comment.add_time) "刚刚" else YouthDateUtils.getTimeSummary(comment.add_time))
        (holder.getView(R.id.tv_preview_comment_1) as TextView).visibility = View.GONE
        (holder.getView(R.id.tv_preview_comment_2) as TextView).visibility = View.GONE
        // Shows the reply count, e.g. 3 gives "3条回复"; the whole "more replies" area is hidden when
        // the count is 0.
        holder.moreCommentTip.text = "%s条回复".format(comment.reply_count)
        holder.replyMoreLay.visibility = if (comment.reply_count == 0) View.GONE else View.VISIBLE

        holder.replyMoreLay.setOnClickListener { v ->
            if (commentControl != null) {
                commentControl!!.onClick(v, position, comment)
            }
        }
        holder.praiseView.convertPraise(comment)
        holder.praiseView.setOnClickListener { v -> reviewComment(holder, comment, v) }
        holder.reply?.setOnClickListener { v ->
            if (commentControl != null) {
                commentControl!!.onReply(v, position, comment)
            }
        }
        holder.commentClose.setOnClickListener { v ->
            if (commentControl != null) {
                commentControl!!.onClose(v, position, comment)
            }
        }
    }


    /**
     * 点赞按钮
     *
     * @param cView
     */
    private fun reviewComment(holder: CommentChildItem, comment: ArticleComment, cView: View) {
        // Reports the holder's current adapter position rather than the bound position, then plays
        // the praise animation.
        onCommentPraiseClickListener?.onItemClick(this, cView, holder.adapterPosition)
        holder.praiseView.startAnimPraise(comment)
    }


    /**
     * Marks the reply as loading and spins the icon for 3000 ms, then asks for the replies of its
     * parent comment within mArticle (id and source_type). On success the replies go through
     * insertChildren; the error handler is empty.
     */
    private fun loadChildComment(loadView: View, child: ArticleComment, position: Int) {
        child.isLoading = true
        AnimationUtils.startRotateAnimation(loadView, 0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, 3000)
        ApiService.getInstance().getReplyComment(mArticle.id, mArticle.source_type, child.parent.id, 0)
            .subscribe(object : BlockingBaseObserver<BaseResponseModel<ArrayList<ArticleComment>>>() {
                override fun onNext(model: BaseResponseModel<ArrayList<ArticleComment>>) {
                    insertChildren(child, position, model.items)
                }

                override fun onError(e: Throwable) {}
            })
    }

    /**
     * Works out the start row as position - 1, then removes rows from there for as long as their
     * comment shares root by reference. Each removeAt shifts the next row into startIndex, so with
     * rows 4 to 6 all under root and position 5, three rows go. The fetched replies are then
     * inserted at the same index and the whole list is redrawn.
     */
    fun insertChildren(childComment: ArticleComment, position: Int, items: ArrayList<ArticleComment>?) {
        val root = childComment.parent
        var startIndex = position - (START_CHILD_LOAD_INDEX - 1)
        // Checks data.size on every pass, so the loop stops at the list end even if every
        // remaining row matches.
        while (startIndex < data.size && getItem(startIndex).articleComment != null && getItem(startIndex).articleComment.parent === root) {
            removeAt(startIndex)
        }
        addDatas(startIndex, initChildComments(root, items))
        notifyDataSetChanged()
    }

    /**
     * Wraps each fetched reply in a new Article and points its parent at parentComment, so
     * getItemViewType will class it as 42. A null or empty list yields no rows, which means the
     * replies already removed are not replaced.
     */
    private fun initChildComments(parentComment: ArticleComment, comments: ArrayList<ArticleComment>?): ArrayList<Article> {
        val articles = ArrayList<Article>()
        if (comments == null || comments.isEmpty()) {
            return articles
        }
        for (comment in comments) {
            comment.parent = parentComment
            val feedArticle = Article()
            feedArticle.articleComment = comment
            articles.add(feedArticle)
        }
        return articles
    }

    /**
     * Does nothing until a header holder has been created.
     */
    fun refreshHeaderObserverState(isObserver: Boolean) {
        titleHolder?.setObserverState(isObserver)
    }

}
