/*
 * Shows an article's comments in a RecyclerView under a title bar that carries the comment count,
 * and keeps the list in step with posts, replies, deletions and likes. CommentHelper fetches pages
 * and reports back through the do* methods, which edit the adapter's data, adjust comment_num on
 * the config info, refresh the title and post bus events. Loading waits for
 * articleDetailConfigInfo: while it is null, loadComments parks itself as a pending runnable that
 * the property setter runs later. A media request callback is registered only between onResume and
 * onPause, and it refreshes a visible comment row only while the list is idle.
 */
package cn.callerio.news.ui.homearticle.articledetail

import android.graphics.Typeface
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseFragment
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.databinding.FragmentCommentListBinding
import cn.callerio.news.helper.CommentHelper
import cn.callerio.news.listener.CommentLoadListener
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.cache.callback.ModuleMediaRequestCallback
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.event.ArticleCommentDeleteEvent
import cn.callerio.news.model.event.ArticleCommentInsertEvent
import cn.callerio.news.model.event.CommentCountUpdateEvent
import cn.callerio.news.model.event.FontSizeChangeEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.adapter.CommentMoreViewHolder
import cn.callerio.news.ui.homearticle.adapter.NewArticleDetailLocalRelateAdapter
import cn.callerio.news.ui.homearticle.adapter.ext.findLastArticleCommentItem
import cn.callerio.news.utils.ArticleUtils
import cn.callerio.news.utils.ListUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.DismissListView
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.adapter.WrapContentLinearLayoutManager
import cn.callerio.news.view.recyclerview.DividerItemDecoration
import com.blankj.utilcode.util.ConvertUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.properties.Delegates

class CommentListFragment : BaseFragment() {

    /**
     * Every assignment, null included, runs and then clears the pending load. If the new value is
     * still null, loadComments parks itself again, so a deferred load is retried on each
     * assignment and runs at most once per assignment.
     */
    var articleDetailConfigInfo: ArticleDetailConfigInfo? = null
        set(value) {
            field = value
            commentPendingRunnable?.run()
            commentPendingRunnable = null
        }
    internal lateinit var binding: FragmentCommentListBinding
    /**
     * Holds at most one deferred loadComments call. Only loadComments sets it, and only when the
     * config info is null.
     */
    private var commentPendingRunnable: Runnable? = null
    /**
     * Run after a top-level comment is inserted, once the count and title have been updated.
     */
    var onPostCommentSuccess: Runnable? = null
    /**
     * Run after a removal, and also after a reply is inserted by doPostChildComment.
     */
    var onRemoveCommentSuccess: Runnable? = null
    /**
     * Reading this before onCreate assigns it throws IllegalStateException. The lazy commentHelper
     * and initAdapter both depend on that order.
     */
    private var article: Article by Delegates.notNull()

    /**
     * Created on first use, either by deleteItem or by onDestroyView. When a row is dismissed, it
     * removes that adapter position and then checks whether the list should switch to its
     * empty-state row.
     */
    private val commentDismissListView: DismissListView by lazy {
        DismissListView(binding.recyclerView).apply {
            setOnDismissListener { position: Int ->
                commentAdapter.removeAt(position)
                changeCommentEmptyState()
            }
        }
    }

    /**
     * 评论区是否处于静止状态
     */
    private var recycleViewQuiescentState = true

    /**
     * 需要监听mob广告更新的posId
     */
    private val commentListPositionIds: HashSet<String> = hashSetOf()

    /**
     * Starts with an empty list and calls requireActivity, so it must first be touched while the
     * fragment is attached.
     */
    private val commentAdapter: NewArticleDetailLocalRelateAdapter by lazy {
        NewArticleDetailLocalRelateAdapter(requireActivity(), ArrayList()).apply {
            setArticleDetail(false)
        }
    }

    /**
     * 评论管理
     */
    private val commentHelper: CommentHelper by lazy {
        // Each callback only forwards to the do* method of the same name. All list and count
        // updates therefore go through those methods.
        val commentLoadListener = object : CommentLoadListener {
            override fun onCommentLoad(comment: ArrayList<ArticleComment>) {
                doCommentLoad(comment)
            }

            override fun onCommentUpdate(articleComment: ArticleComment?, isSelfUpdate: Boolean) {
                doCommentUpdate(articleComment, isSelfUpdate)
            }

            override fun onPostParentComment(articleComment: ArticleComment, isSelfUpdate: Boolean) {
                doPostParentComment(articleComment, isSelfUpdate)
            }

            override fun onPostChildComment(
                parentCommentId: String,
                articleComment: ArticleComment,
                isSelfUpdate: Boolean
            ) {
                doPostChildComment(parentCommentId, articleComment, isSelfUpdate)
            }

            override fun onRemoveComment(
                parentComment: ArticleComment,
                childComment: ArticleComment?,
                isSelfUpdate: Boolean
            ) {
                doRemoveComment(parentComment, childComment, isSelfUpdate)
            }
        }
        // Built on first use, which happens in initAdapter, so article must already be set. It
        // receives the fragment's compositeDisposable for its requests.
        CommentHelper(
            article,
            requireActivity(),
            compositeDisposable, commentLoadListener,
            false
        )
    }

    /**
     * Registered with ModuleMediaCacheManager in onResume and removed in onPause, so it only fires
     * while the fragment is resumed.
     */
    private val mobMediaRequestCallback = object : ModuleMediaRequestCallback("ListFlow") {

        override fun mobMediaRequestSuccess(mobId: String, positionId: String) {
            super.mobMediaRequestSuccess(mobId, positionId)
            // The scan runs on an IO thread and is skipped while the list is scrolling or when the
            // position id is not one this list registered.
            YouthThreadUtils.executeByIo {
                if (recycleViewQuiescentState && commentListPositionIds.contains(positionId)) {
                    val layoutManager = binding.recyclerView.layoutManager
                    if (layoutManager !is LinearLayoutManager) return@executeByIo
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    // It walks the visible range, for example rows 3..7, skips rows without a
                    // comment or with a null or empty positionId, and notifies only the first row
                    // whose check passes.
                    for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                        val item = commentAdapter.getItem(position)
                        val articleComment = item?.articleComment ?: continue
                        if ((articleComment.positionId ?: continue).isEmpty()) continue
                        if (articleComment.checkMobListFlowMediaNotify(positionId)) {
                            notifyMobMediaDataChanged(position)
                            return@executeByIo
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the article argument is missing. Everything else in the fragment
        // assumes it is present.
        article = arguments?.getParcelable(ARTICLE)!!
        articleDetailConfigInfo = arguments?.getParcelable(ARTICLE_DETAIL_CONFIG_INFO)
        // Both assignments go through the setter. No load is pending yet at this point, since
        // loadComments first runs in onViewCreated.
        articleDetailConfigInfo = articleDetailConfigInfo?.clone()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommentListBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager =
            WrapContentLinearLayoutManager(binding.recyclerView.context)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back goes to the activity's onBackPressed. The title shows the count straight away when
        // the config info is already known.
        view.findViewById<TitleBar>(R.id.titlebar_container).apply {
            setBackListener {
                activity?.onBackPressed()
            }
            titleView.setTextColor(YouthResUtils.getColor(R.color.color_333333))
            this@CommentListFragment.articleDetailConfigInfo?.run {
                refreshCommentCount(this)
            }
            titleView.typeface = Typeface.DEFAULT_BOLD
        }
        // A null or empty id is not added. With no ids, mobMediaRequestSuccess never refreshes
        // anything.
        val loadCommentPositionId = ModuleMediaConfigHelper.loadCommentPositionId()
        if (!loadCommentPositionId.isNullOrEmpty()) {
            commentListPositionIds.add(loadCommentPositionId)
        }
        // Order matters: the adapter is attached first, initAdapter then wires listeners and
        // creates commentHelper, and loadComments runs last so that load callbacks find the
        // adapter ready.
        initRecyclerView()
        initAdapter()
        loadComments()
        binding.tvComment.setOnClickListener {
            commentAdapter.postComment()
        }
    }

    private fun initRecyclerView() {
        // Insets the divider drawable by 15dp on the left and right.
        val with = ConvertUtils.dp2px(15f)
        // item view types separated by a divider
        val commentDividerTypes = setOf(
            9, 31, 45, 42, 37, 39, 40, 38, 44, 41, 43, 55, 54, 2008, 2009
        )
        val decoration = DividerItemDecoration(
            requireActivity(), RecyclerView.VERTICAL, HashSet(commentDividerTypes)
        )
        val drawable = InsetDrawable(YouthResUtils.getDrawable(R.drawable.divider), with, 0, with, 0)
        decoration.setDrawable(drawable)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only SCROLL_STATE_IDLE counts as still. Dragging and settling both block the
                // media-row refresh.
                recycleViewQuiescentState = newState == RecyclerView.SCROLL_STATE_IDLE
            }
        })
        binding.recyclerView.adapter = commentAdapter
        // Hands the adapter the layout manager set in onCreateView.
        commentAdapter.insertLayoutManager(binding.recyclerView.layoutManager)
    }

    private fun initAdapter() {
        commentAdapter.setArticle(article)
        commentAdapter.setOnArticleClickListener(object : OnArticleClickListener {
            override fun onArticleClick(v: View, article: Article, position: Int) = Unit
            override fun delete(
                v: View?,
                position: Int,
                article: Article,
                type: Int,
                report: Int,
                reason1: String?,
                reason2: String?
            ) {
                // Shows a toast, removes the row through the dismiss helper, then fires a report
                // request on the IO scheduler whose result is ignored.
                ToastUtils.toast(R.string.dismiss_info)
                deleteItem(v, position, article)
                compositeDisposable.add(
                    ApiService.getInstance().report(
                        article.id,
                        type,
                        report,
                        article.source_type
                    ).subscribeOn(Schedulers.io()).subscribe()
                )
            }
        })
        // Only the position is used. requestCommentPraise looks up the comment itself.
        commentAdapter.setOnCommentPraiseClickListener { _, _, position: Int ->
            requestCommentPraise(position)
        }
        // Requests another page, passing the id of the last comment item in the adapter. If there
        // is no such item, nothing is requested.
        commentAdapter.setOnClickMoreCommentListener { _: CommentMoreViewHolder ->
            val parentComment: ArticleComment =
                commentAdapter.findLastArticleCommentItem() ?: return@setOnClickMoreCommentListener
            commentHelper.requestArticleComment(
                article.id,
                article.source_type,
                parentComment.id,
                false
            )
        }
        // The comment control's lambda ignores its arguments and returns the parent fragment,
        // which may be null.
        commentAdapter.setCommentControl(commentHelper.generateCommentControl { _, _ ->
            parentFragment
        })
    }

    /**
     * Defers itself when the config info is null. It returns without touching the status view when
     * ban_comment is "1". Otherwise it shows loading and requests the first page with a null
     * parent id.
     */
    private fun loadComments() {
        val infoBean = articleDetailConfigInfo
        YouthLogger.d(TAG, "loadComments -->$infoBean")
        if (infoBean == null) {
            commentPendingRunnable = Runnable {
                loadComments()
            }
            return
        }

        //评论
        if ("1" == infoBean.ban_comment) {
            return
        }
        YouthLogger.d(TAG, "评论开始加载 -->")
        binding.statusView.showLoading()
        commentHelper.requestArticleComment(article.id, article.source_type, null, false)
    }

    /**
     * Always switches the status view to content, even for an empty page. Before a non-empty page
     * is appended, a trailing type 54 row is removed, and each comment is wrapped as an Article of
     * type 45.
     */
    internal fun doCommentLoad(comment: ArrayList<ArticleComment>) {
        binding.statusView.showContent()
        if (!ListUtils.isEmpty(comment)) {
            if (commentAdapter.getItemViewType(commentAdapter.count - 1) == 54) {
                commentAdapter.removeAt(commentAdapter.count - 1)
            }
            val comments: List<ArticleComment> = CommentHelper.initComments(comment)
            val articles = comments.map { Article(45, it) }
            commentAdapter.addAllAndNotifyData(articles)
        }
        // The title is refreshed on every load, empty pages included. This requires the config
        // info to be non-null by now.
        refreshCommentCount(articleDetailConfigInfo!!)
    }

    /**
     * 评论更新
     */
    fun doCommentUpdate(articleComment: ArticleComment?, isSelfUpdate: Boolean) {
        // Matches on id. If no row matches, index is -1 and the code only acts when getItemOrNull
        // returns an item.
        val index = commentAdapter.data.indexOfFirst {
            val comment = it.articleComment
            return@indexOfFirst comment?.id == articleComment?.id
        }
        val item = commentAdapter.getItemOrNull(index)
        if (item != null) {
            item.articleComment?.updateInfo(articleComment)
            commentAdapter.notifyItemChanged(index)
        }
    }

    /**
     * 发表一级评论
     * isSelfUpdate -> 自己发表
     */
    fun doPostParentComment(articleComment: ArticleComment, isSelfUpdate: Boolean) {
        // Ignored while the adapter is empty or the config info is null, so the count is not
        // bumped in those cases.
        if (commentAdapter.isEmpty()) return
        val infoBean: ArticleDetailConfigInfo = articleDetailConfigInfo ?: return
        // Example: 9 becomes 10 and the title reads "评论 10".
        infoBean.comment_num++
        //实时增加评论数
        refreshCommentCount(infoBean)
        onPostCommentSuccess?.run()
        val comments: MutableList<ArticleComment> =
            CommentHelper.initComments(mutableListOf(articleComment))
        //在评论数据尾部插入
        val lastIndex: Int = commentAdapter.data.size - 1
        //移除无评论的item，改为显示全部评论
        if (commentAdapter.getItemViewType(lastIndex) == 43) {
            commentAdapter.removeAt(lastIndex)
            comments.add(ArticleComment("已显示全部评论", 55))
        }
        val articles = comments.map { Article(45, it) }
        commentAdapter.addData(lastIndex, articles)

        // Only the user's own posts are broadcast, with the article attached to the comment.
        if (isSelfUpdate) {
            articleComment.article = article
            RxStickyBus.getInstance().post(
                ArticleCommentInsertEvent(
                    articleComment,
                    null
                )
            )
        }
    }

    /**
     * 发表二级评论
     * isSelfUpdate -> 自己发表
     */
    fun doPostChildComment(
        parentCommentId: String,
        articleComment: ArticleComment,
        isSelfUpdate: Boolean
    ) {
        if (commentAdapter.isEmpty()) return
        val itemCount = commentAdapter.data.size
        // Scans from the bottom and stops at the first top-level row whose id matches, so only
        // that parent is updated.
        for (i in itemCount - 1 downTo 0) {
            val comment = commentAdapter.data[i].articleComment
            if (parentCommentId == comment.id) {
                //自己评论+1
                if (isSelfUpdate) {
                    // reply_count grows only for the user's own replies, while comment_num below
                    // grows for every reply.
                    comment.reply_count++
                }
                val reply = comment.reply ?: ArrayList()
                comment.reply = reply
                //在头部插
                reply.add(0, articleComment)
                articleDetailConfigInfo?.let { infoBean ->
                    //评论数量+ 1
                    infoBean.comment_num = max(0, infoBean.comment_num + 1)
                    refreshCommentCount(infoBean)
                }
                // A full refresh, because the reply list sits inside the parent row.
                commentAdapter.notifyDataSetChanged()
                onRemoveCommentSuccess?.run()
                if (isSelfUpdate) {
                    comment.article = article
                    // Broadcasts the parent comment with its updated reply list, not the reply
                    // alone.
                    RxStickyBus.getInstance().post(
                        ArticleCommentInsertEvent(
                            comment,
                            null
                        )
                    )
                }
                return
            }
        }
    }

    /**
     * 删除评论
     * isSelfUpdate -> 自己删除
     */
    fun doRemoveComment(
        parentComment: ArticleComment,
        childComment: ArticleComment?,
        isSelfUpdate: Boolean
    ) {
        val comments: List<Article> = commentAdapter.data
        if (childComment != null) {
            //删除二级评论
            for (i in comments.size - 1 downTo 0) {
                val comment = comments[i].articleComment ?: continue
                if (parentComment.id == comment.id) {
                    articleDetailConfigInfo?.run {
                        comment_num = max(0, comment_num - 1)
                        refreshCommentCount(this)
                    }
                    val childComments: MutableList<ArticleComment>? = comment.reply
                    if (childComments != null) {
                        val removeData: List<ArticleComment> =
                            childComments.filter { x -> x.content == childComment.content }
                        if (removeData.isNotEmpty()) {
                            childComments.removeAll(removeData)
                        }
                    }
                    comment.updateInfo(parentComment)
                    commentAdapter.notifyItemChanged(i)
                    onRemoveCommentSuccess?.run()
                    if (isSelfUpdate) {
                        parentComment.article = article
                        RxStickyBus.getInstance().post(
                            ArticleCommentDeleteEvent(
                                parentComment, childComment
                            )
                        )
                    }
                    return
                }
            }
        } else {
            //删除一级评论
            for (i in comments.size - 1 downTo 0) {
                val comment = comments[i].articleComment
                if (null != comment && comment.id == parentComment.id) {
                    articleDetailConfigInfo?.run {
                        comment_num = max(0, comment_num - (parentComment.reply_count + 1))
                        refreshCommentCount(this)
                    }
                    commentAdapter.removeAt(i)
                    onRemoveCommentSuccess?.run()
                    if (isSelfUpdate) {
                        parentComment.article = article
                        RxStickyBus.getInstance().post(
                            ArticleCommentDeleteEvent(
                                parentComment, childComment
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * 刷新评论数量
     */
    private fun refreshCommentCount(configInfo: ArticleDetailConfigInfo) {
        // Over 10000 is shown in units of 万 with one decimal. For example, 12345 gives 1.2345,
        // times 10 rounds to 12, and divided by 10 is "评论 1.2万". Exactly 10000 shows as "评论
        // 10000", and 0 or less shows "暂无评论". Every call also posts CommentCountUpdateEvent.
        val commentNum = configInfo.comment_num
        val title = when {
            commentNum > 10000 -> "评论 %s万".format((commentNum / 10000.0 * 10).roundToInt() / 10.0)
            commentNum > 0 -> "评论 %s".format(commentNum)
            else -> "暂无评论"
        }
        binding.root.findViewById<TitleBar>(R.id.titlebar_container).setTitle(title)
        RxStickyBus.getInstance()
            .post(CommentCountUpdateEvent(article.id, commentNum))
    }

    /**
     * 评论点赞请求
     */
    private fun requestCommentPraise(position: Int) {
        // Sends 1 when isSupport is true and 0 otherwise, reading the flag as it stands. All
        // results and errors are ignored, and the subscription is added to compositeDisposable.
        val comment: ArticleComment = commentAdapter.getItem(position).articleComment!!
        val support = if (comment.isSupport) 1 else 0
        ApiService.getInstance()
            .commentPrise(
                article.id, article.source_type,
                comment.id, "", support
            )
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(object : Observer<Any?> {
                override fun onSubscribe(d: Disposable) = Unit
                override fun onNext(t: Any) = Unit
                override fun onError(e: Throwable) = Unit
                override fun onComplete() = Unit
            })
    }

    /**
     * 评论空列表加载无数据视图
     */
    internal fun changeCommentEmptyState() {
        // When isShowEmpty holds, the last row is changed in place from type 55 to type 43 with
        // its title cleared, then rebound.
        if (isShowEmpty()) {
            val itemPosition: Int = commentAdapter.data.size - 1
            commentAdapter.data.getOrNull(itemPosition)?.apply {
                val articleComment = articleComment ?: return
                if (articleComment.type == 55) {
                    articleComment.title = null
                    articleComment.type = 43
                    commentAdapter.notifyItemChanged(itemPosition)
                }
            }
        }
    }

    /**
     * True when the first row is type 55, or when the second row is type 55 and the first is type
     * 2009. For example, [2009, 55] gives true, but [2009, 45, 55] gives false.
     */
    private fun isShowEmpty(): Boolean {
        val comments: List<Article> = commentAdapter.data
        if (comments.size > 0
            && comments[0].articleComment?.type == 55
        ) return true

        if (comments.size > 1
            && comments[1].articleComment?.type == 55
            && comments[0].articleComment.type == 2009
        ) return true
        return false
    }

    /**
     * Subscriptions are tied to the lifecycle. A font change rescales text, and a login or logout
     * rebinds every row.
     */
    override fun onRegisterEvent() {
        val stickyBus = RxStickyBus.getInstance()
        stickyBus.toObservable(lifecycle, FontSizeChangeEvent::class.java) {
            commentAdapter.notifyTextSize()
        }
        stickyBus.toObservable(lifecycle, LoginOutEvent::class.java) {
            commentAdapter.notifyDataSetChanged()
        }
        stickyBus.toObservable(lifecycle, LoginEvent::class.java) {
            commentAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        insertMobListFlowRequestCallback()
    }

    override fun onPause() {
        super.onPause()
        removeMobListFlowRequestCallback()
    }

    private fun insertMobListFlowRequestCallback() {
        ModuleMediaCacheManager.insertMobMediaRequestCallback(mobMediaRequestCallback)
    }

    private fun removeMobListFlowRequestCallback() {
        ModuleMediaCacheManager.removeMobMediaRequestCallback(mobMediaRequestCallback.id)
    }

    /**
     * Skips the refresh while the RecyclerView is computing layout. Otherwise the notify is posted
     * to the UI thread, and any exception is only printed.
     */
    private fun notifyMobMediaDataChanged(index: Int) {
        try {
            if (!binding.recyclerView.isComputingLayout) {
                YouthThreadUtils.runOnUiThread {
                    commentAdapter.notifyItemChanged(index)
                    YouthLogger.e("CommentListFragment", "刷新评论列表信息流广告: Position=$index")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The dismiss helper's listener then removes the row and updates the empty state.
     */
    fun deleteItem(view: View?, position: Int, article: Article) {
        ArticleUtils.deleteArticle(commentDismissListView, view, position, article.id)
    }

    /**
     * Drops the dismiss listener and detaches the adapter before the view goes away. Touching the
     * lazy helper here creates it if it was never used.
     */
    override fun onDestroyView() {
        commentAdapter.clearMemory()
        commentDismissListView.setOnDismissListener(null)
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "CommentListFragment"
        private const val ARTICLE = "article"
        private const val ARTICLE_DETAIL_CONFIG_INFO = "ArticleDetailConfigInfo"

        /**
         * The article is required. The config info may be null, in which case loading waits until
         * articleDetailConfigInfo is assigned.
         */
        fun newInstance(
            article: Article,
            articleDetailConfigInfo: ArticleDetailConfigInfo?
        ): CommentListFragment {
            val fragment = CommentListFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARTICLE, article)
            bundle.putParcelable(ARTICLE_DETAIL_CONFIG_INFO, articleDetailConfigInfo)
            fragment.arguments = bundle
            return fragment
        }
    }
}
