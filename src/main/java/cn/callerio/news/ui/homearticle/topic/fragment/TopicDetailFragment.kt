/*
 * Shows a topic's detail page: a list of the topic's articles and comments, a tab bar that follows
 * the scroll position, and a bottom bar for commenting, collecting and sharing. Startup runs from
 * onActivityCreated through initView, initListener and initData. initData asks TopicViewModel for
 * the topic. The view model's LiveData (detailTask, detailLists, favorite, commentState,
 * commentCountChange) then drives the adapter, the tab bar and the bottom bar. Bus events about
 * comments, font size, login and collecting are forwarded into the view model or adapter. Actions
 * that need an account first pass through wxLogin with a callback object that receives this
 * fragment.
 */
package cn.callerio.news.ui.homearticle.topic.fragment

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.base.BaseFragment
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.FragmentTopicLayoutBinding
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.TopicBottomStateData
import cn.callerio.news.model.TopicCommentState
import cn.callerio.news.model.TopicDescData
import cn.callerio.news.model.TopicDetailData
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.ArticleCommentDeleteEvent
import cn.callerio.news.model.event.ArticleCommentInsertEvent
import cn.callerio.news.model.event.ArticleCommentUpdateEvent
import cn.callerio.news.model.event.ArticleDetailCollectEvent
import cn.callerio.news.model.event.FavoriteEvent
import cn.callerio.news.model.event.FontSizeChangeEvent
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.service.point.sensors.ISourceTypeSensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.homearticle.adapter.CommentMoreViewHolder
import cn.callerio.news.ui.homearticle.adapter.listener.OnClickMoreCommentListener
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.homearticle.dialog.ShareDialog
import cn.callerio.news.ui.homearticle.topic.adapter.OnTopicClickListener
import cn.callerio.news.ui.homearticle.topic.adapter.OnTopicHeaderListener
import cn.callerio.news.ui.homearticle.topic.adapter.TopicDetailAdapter
import cn.callerio.news.ui.homearticle.topic.adapter.TopicTabListener
import cn.callerio.news.ui.homearticle.topic.utils.TopicUtils
import cn.callerio.news.ui.homearticle.topic.viewmodel.TopicViewModel
import cn.callerio.news.ui.homearticle.view.OnArticleBottomShareListener
import cn.callerio.news.ui.shortvideo.ShortVideoShareUtil
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.RxStickyBus
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.dialog.CommentDialog
import cn.callerio.news.view.menu.DislikeCommentPopupWindow
import cn.callerio.news.view.recyclerview.DividerItemDecoration
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.component.common.utils.YouthStatusBarUtils
import kotlin.math.abs

/**
 * Implementing ISourceTypeSensorsTrackerListener lets analytics read the source type, content id,
 * page name and page title from the four overrides at the end of the class.
 */
class TopicDetailFragment : BaseFragment(), ISourceTypeSensorsTrackerListener {

    /**
     * Read lazily from the arguments. It is empty when the key is missing or holds null. It is
     * passed to requestTopicDetail and decides getSourceType.
     */
    private val senceId by lazy { arguments?.getString(SCENE_ID) ?: "" }

    companion object {

        /**
         * These argument keys are shared by startActivity, which writes them, and the lazy topicId
         * and senceId fields, which read them back.
         */
        private const val TOPIC_ID = "topic_id"
        private const val SCENE_ID = "scene_id"

        @JvmStatic
        @JvmOverloads
        fun startActivity(context: Context, topicId: String, sceneId: String? = "") {
            val args = Bundle()
            args.putString(TOPIC_ID, topicId)
            args.putString(SCENE_ID, sceneId)
            MoreActivity.toActivity(context, TopicDetailFragment::class.java, args)
        }
    }

    /**
     * Inflated without a parent. Because it is lazy, one fragment instance keeps one view tree,
     * and onCreateView returns that same root on every call.
     */
    private val binding: FragmentTopicLayoutBinding by lazy { FragmentTopicLayoutBinding.inflate(layoutInflater) }

    /**
     * Lazy because requireContext only works once the fragment is attached. The first real use
     * happens in initAdapter or in a bus callback.
     */
    private val adapter: TopicDetailAdapter by lazy {
        TopicDetailAdapter(requireContext())
    }
    /**
     * Shared by scrolling and position lookups. Tab and comment jumps use
     * scrollToPositionWithOffset with the top bar's height, so the target section lands just below
     * the tab bar instead of under it.
     */
    private val linearLayoutManager by lazy { LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) }
    /**
     * Internal rather than private, so module code that is handed this fragment, such as the login
     * callbacks built with this, can reach the view model.
     */
    internal val viewModel by viewModels<TopicViewModel>()
    private val topicId by lazy { arguments?.getString(TOPIC_ID) ?: "" }
    /**
     * Stays null until detailTask delivers non-empty content, so the bottom bar is first given
     * null. Collect state and comment count are then written into it by setObserverViewState and
     * the commentCountChange observer.
     */
    private var configInfo: ArticleDetailConfigInfo? = null
    /**
     * Running total of vertical scroll. lastRcyScrollDy holds the total at the last check. A check
     * runs only after more than 50 px of movement since then, e.g. three scroll events of 20 px
     * reach 60 and trigger one.
     */
    private var rcyScrollDy = 0
    private var lastRcyScrollDy = 0

    /**
     * Null if first touched while no activity is attached. Since lazy caches its first result,
     * that null would then stay for the fragment's life.
     */
    internal val reportPopupWindow: DislikeCommentPopupWindow? by lazy { activity?.let { DislikeCommentPopupWindow(it, false) } }

    private val shareCallback by lazy { TopicDetailShareCallback(this) }
    private val commentControl by lazy { TopicDetailCommentControl(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * With no topic id the screen closes and nothing is set up. Listeners and observers are
     * registered before initData so the first response has somewhere to go.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (TextUtils.isEmpty(topicId)) {
            finish()
            return
        }
        initView()
        initListener()
        initData()
    }

    private fun initView() {

        // Removing the item animator keeps inserts, removes and range changes from comment updates
        // from animating or flickering.
        binding.rcyView.itemAnimator = null
        binding.statusView.showLoading()
        YouthStatusBarUtils.setStatusBar(this, R.color.transparent)
        // A zero status bar height falls back to 20 dp, so the title container and top bar are
        // always pushed below the transparent status bar.
        var statusBarHeight = BarUtils.getStatusBarHeight()
        if (statusBarHeight == 0) {
            statusBarHeight = 20f.dp2px
        }
        if (statusBarHeight != 0) {
            (binding.titleContainer.layoutParams as LinearLayout.LayoutParams).topMargin = statusBarHeight
            binding.topBar.fitBarView(statusBarHeight)
        }

        initAdapter()

    }

    private fun initListener() {
        initViewListener()
        initScrollListener()
        initModelListener()
    }

    /**
     * Each subscription is tied to lifecycle. Comment delete, insert and update events from other
     * screens are forwarded so this list's comments stay in step.
     */
    override fun onRegisterEvent() {

        RxStickyBus.getInstance().toObservable(lifecycle, ArticleCommentDeleteEvent::class.java) {
            viewModel.removeCommentData(it.parentComment, it.childComment)
        }

        RxStickyBus.getInstance().toObservable(lifecycle, ArticleCommentInsertEvent::class.java) {
            viewModel.addChildCommentData(it.parentComment.id)
        }

        RxStickyBus.getInstance().toObservable(lifecycle, ArticleCommentUpdateEvent::class.java) {
            viewModel.updateComment(it.articleComment)
        }

        RxStickyBus.getInstance().toObservable(lifecycle, FontSizeChangeEvent::class.java) {
            adapter.notifyTextSize()
        }

        // A login elsewhere re-renders the bottom bar with the current configInfo.
        RxStickyBus.getInstance().toObservable(lifecycle, LoginEvent::class.java) {
            binding.bottomShareView.setData(configInfo)
        }

        // Only a collect event for this topic's own article triggers requestFavorite; events for
        // other ids are ignored.
        RxStickyBus.getInstance().toObservable(lifecycle, ArticleDetailCollectEvent::class.java) {
            viewModel.topicArticle?.let { article ->
                if (article.id == it.id) {
                    viewModel.requestFavorite(article)
                }
            }
        }
    }

    private fun initViewListener() {
        // Retrying from the no-network state reruns the whole initial request, with NClick
        // dropping rapid repeat taps.
        binding.statusView.setOnNoNetworkClickListener {
            if (NClick.isNotFastClick()) {
                initData()
            }
        }
        binding.imgBack.setOnClickListener {
            finish()
        }
        // One listener serves both the top bar and the adapter's header, so closing, sharing and
        // following behave the same from either place. Following is deferred until wxLogin
        // succeeds.
        val headListener = object : OnTopicHeaderListener {

            /**
             * 关闭界面
             */
            override fun onCloseClick() {
                activity?.finish()
            }

            /**
             * 点击分享
             */
            override fun onShare(isFromTitle: Boolean) {
                clickShare(isFromTitle)
            }

            /**
             * 点击关注
             */
            override fun onObserver(article: Article) {
                ZqModel.getLoginModel().wxLogin(ArticleObserveLoginCallBack(this@TopicDetailFragment, article))
            }
        }
        binding.topBar.listener = headListener
        adapter.headerListener = headListener

        binding.bottomShareView.listener = (object : OnArticleBottomShareListener {

            /**
             * 点击评论弹窗按钮
             */
            override fun onCommentDialogClick() {
                commentControl.onOpenCommentDialog()
            }

            /**
             * 定位评论（目录）
             */
            override fun onCommentClick() {
                if (NClick.isNotFastClick()) {
                    viewModel.commentData?.let { tabData ->
                        if (binding.topBar.visibility != View.VISIBLE) {
                            binding.topBar.visibility = View.VISIBLE
                        }
                        val index = viewModel.detailTask.value?.content?.indexOf(tabData) ?: -1
                        if (index >= 0) {
                            binding.topBar.onSelectPosition(index)
                            binding.topBar.post {
                                if (tabData.startIndex != 0) {
                                    linearLayoutManager.scrollToPositionWithOffset(tabData.startIndex, binding.topBar.measuredHeight)
                                }
                            }
                        }
                    }
                }
            }

            /**
             * 收藏
             */
            override fun onCollectClick() {
                // Collecting reuses the header's follow path, including its login step, and does
                // nothing before the topic article is loaded.
                viewModel.topicArticle?.let {
                    if (NClick.isNotFastClick()) {
                        headListener.onObserver(it)
                    }
                }
            }

            /**
             * 分享
             */
            override fun onShareClick() {
                if (NClick.isNotFastClick()) {
                    headListener.onShare(false)
                }
            }

            override fun onShareWechatClick() {
            }

            override fun onShareTimelineClick() {
            }

        })

        adapter.setOnArticleClickListener(object : OnArticleClickListener {

            // Tags the tapped article with the "topic_detail" scene and the topic's compilation_id
            // before opening it together with the topic article.
            override fun onArticleClick(v: View?, article: Article?, position: Int) {
                article?.apply {
                    scene_id = "topic_detail"
                    compilation_id = viewModel.topicArticle?.compilation_id
                    ContentCommonActivity.newInstanceForArticle(activity, viewModel.topicArticle, this)
                }
            }

            override fun delete(v: View?, position: Int, article: Article, type: Int, report: Int, reason1: String?, reason2: String?) {
            }

        })

        adapter.onClickMoreCommentListener = (object : OnClickMoreCommentListener {
            override fun onClickMoreCommentListener(viewHolder: CommentMoreViewHolder) {
                // Tapping the more-comments row loads the next comment page through the view
                // model.
                viewModel.requestCommentList()
            }
        })

        adapter.onCommentPraiseClickListener = (object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Praising a comment needs a login. The row's position is carried into the
                // callback.
                ZqModel.getLoginModel().wxLogin(CommentPraiseLoginCallBack(this@TopicDetailFragment, position))
            }
        })

        adapter.onTopicStateListener = (object : OnTopicClickListener {

            // Only TopicBottomStateData rows react; they request the next page of the module given
            // by moduleIndex. Other items are ignored.
            override fun onBottomStateListener(item: Article, index: Int) {
                (item as? TopicBottomStateData)?.let {
                    viewModel.requestTopicPageList(it.moduleIndex)
                }
            }
        })

    }

    /**
     * The one place where header follow state, title bar and bottom bar are synced from
     * TopicDescData. The collect flag and comment count are only stored when configInfo already
     * exists.
     */
    private fun setObserverViewState(data: TopicDescData) {
        adapter.refreshHeaderObserverState(data.isFavorite())
        binding.topBar.setTitleData(data)
        configInfo?.is_collect = data.is_collect
        configInfo?.comment_num = data.commentNum
        binding.bottomShareView.setData(configInfo)
    }

    private fun initModelListener() {
        // Non-empty content creates a fresh configInfo, which discards earlier collect and count
        // values, shows the list and builds the tabs. Null or empty content shows the error or
        // no-network state.
        viewModel.detailTask.observe(viewLifecycleOwner) {
            if (!it.content.isNullOrEmpty()) {
                configInfo = ArticleDetailConfigInfo()
                setStateView(true)
                binding.topBar.setTabData(it.content)
            } else {
                setStateView(false)
            }
        }
        // Replaces the whole list, then reports exposure 500 ms later, once the rows have been
        // laid out, unless the activity is finishing.
        viewModel.detailLists.observe(viewLifecycleOwner) {
            adapter.setNewInstance(it)
            RunUtils.runByMainThreadDelayed({
                if (!isActFinish()) {
                    sensorShow()
                }
            }, 500)
            viewModel.topicArticle?.let { descData ->
                binding.topBar.setTitleData(descData)
                setObserverViewState(descData)
            }
        }
        // Requires the topic article. The toast wording follows the new state, and FavoriteEvent
        // tells other subscribers the topic's new follow state.
        viewModel.favorite.observe(viewLifecycleOwner) { isObserver ->
            viewModel.topicArticle?.let { item ->
                ToastUtils.toast(if (isObserver) "订阅成功，请前往收藏查看" else "取消成功")
                setObserverViewState(item)
                RxStickyBus.getInstance().post(
                    FavoriteEvent(
                        item.id,
                        isObserver
                    )
                )
            }
        }
        // Insert and Remove change one row at its index and refresh the adapter. Insert also
        // schedules an exposure report for newly shown comments. Change only rebinds the given
        // range.
        viewModel.commentState.observe(viewLifecycleOwner) {
            YouthLogger.d("TopicDetailFragment", "commentState-> event: $it; itemCount: ${adapter.itemCount}")
            when (it) {
                is TopicCommentState.Insert -> {
                    adapter.addData(it.index, it.data)
                    adapter.notifyData()
                    RunUtils.runByMainThreadDelayed({
                        if (!isActFinish()) {
                            sensorShow()
                        }
                    }, 500)
                }
                is TopicCommentState.Remove -> {
                    adapter.removeAt(it.index)
                    adapter.notifyData()
                }
                is TopicCommentState.Change -> {
                    adapter.notifyItemRangeChanged(it.startIndex, it.count)
                }
            }
        }
        // The new comment count is dropped while configInfo is still null.
        viewModel.commentCountChange.observe(viewLifecycleOwner) {
            configInfo?.let { info ->
                info.comment_num = it
                binding.bottomShareView.setData(info)
            }
        }

    }

    private fun initScrollListener() {

        binding.topBar.topicTabListener = (object : TopicTabListener {
            // Scrolls only when the tab's start index exists in the adapter, e.g. startIndex 12
            // with 10 rows is ignored. The tab is selected either way.
            override fun onTabClick(position: Int, item: TopicDetailData) {
                binding.topBar.onSelectPosition(position)
                val topOffset = item.startIndex
                viewModel.detailTask.value?.content?.let {
                    YouthLogger.d("topic_tab_click", topOffset.toString())
                    if (topOffset >= 0 && adapter.count > topOffset) {
                        linearLayoutManager.scrollToPositionWithOffset(topOffset, binding.topBar.measuredHeight)
                    }
                }
            }
        })

        // The tab check runs on every threshold crossing. Loading more comments is only attempted
        // when the current event scrolls downward (dy > 0).
        binding.rcyView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val recyclerViewLayoutManager = recyclerView.layoutManager
                rcyScrollDy += dy
                if (abs(rcyScrollDy - lastRcyScrollDy) > 50) {
                    if (recyclerViewLayoutManager is LinearLayoutManager) {
                        lastRcyScrollDy = rcyScrollDy
                        val firstItemPosition = recyclerViewLayoutManager.findFirstVisibleItemPosition()
                        val lastItemPosition = recyclerViewLayoutManager.findLastVisibleItemPosition()
                        checkIsChangeTab(firstItemPosition, lastItemPosition)
                        if (dy > 0) {
                            checkIsLoadComment(firstItemPosition)
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Exposure is reported each time scrolling comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    sensorShow()
                }
            }
        })

    }

    /**
     * First decides whether the tab bar shows, then picks the selected tab. While row 0 is on
     * screen, its visible part is height minus |top|. Example: header 600 px, top -450 gives 150
     * px visible. A 120 px bar is smaller, so the bar is hidden. At top -500 only 100 px remain,
     * so the bar shows. A missing row 0 view also hides it.
     */
    private fun checkIsChangeTab(firstItemPosition: Int, lastItemPosition: Int) {
        var shouldShowTab = true
        // 头部仍有超过标题栏高度的部分可见时隐藏标签栏
        if (firstItemPosition == 0) {
            val firstView = linearLayoutManager.findViewByPosition(0)
            if (firstView == null || binding.topBar.measuredHeight < firstView.height - abs(firstView.top)) {
                shouldShowTab = false
            }
        }
        if ((binding.topBar.visibility == View.VISIBLE) != shouldShowTab) {
            binding.topBar.visibility = if (shouldShowTab) View.VISIBLE else View.GONE
        }
        if (shouldShowTab) {
            // Uses the first section whose start row is on screen. If that row's screen y has
            // reached the bar's height, its tab is selected; otherwise the previous section's is.
            // The return stops after that first match.
            viewModel.detailTask.value?.content?.forEachIndexed { index, data ->
                if (firstItemPosition <= data.startIndex && data.startIndex <= lastItemPosition) {
                    val firstView = linearLayoutManager.findViewByPosition(data.startIndex)
                    if (firstView != null) {
                        val localLocation = IntArray(2)
                        firstView.getLocationOnScreen(localLocation)
                        if (localLocation[1] <= binding.topBar.measuredHeight) {
                            binding.topBar.onSelectPosition(index)
                        } else {
                            binding.topBar.onSelectPosition(index - 1)
                        }
                    }
                    return
                }
            }
        }
    }

    /**
     * On the first load configInfo is still null, so the bottom bar is rendered without topic
     * state until detailTask arrives.
     */
    private fun initData() {
        viewModel.requestTopicDetail(topicId, senceId)
        binding.bottomShareView.setData(configInfo)
    }

    /**
     * The title container is shown only when there is no content. With content it is hidden and
     * the status view shows the list. Without content the status view picks an error layout when
     * the network is available, or the no-network view otherwise.
     */
    private fun setStateView(isNotEmpty: Boolean) {
        binding.titleContainer.visibility = if (!isNotEmpty) View.VISIBLE else View.GONE
        if (isNotEmpty) {
            binding.statusView.showContent()
        } else {
            binding.statusView.visibility = View.VISIBLE
            if (YouthNetworkUtils.isAvailable()) {
                binding.statusView.showError(R.layout.article_detail_errow_loading)
            } else {
                binding.statusView.showNoNetwork()
            }
        }
    }

    /**
     * 点击分享
     */
    private fun clickShare(isFromTitle: Boolean = true) {
        viewModel.topicArticle?.let { article ->
            ShortVideoShareUtil.openShareDialog(activity, ShareInfo(
                article,
                if (isFromTitle) "1" else "2",
                6,
                12,
                "",
                shareCallback
            ), article, ShareDialog.NORMAL_SHARE)
        }
    }

    /**
     * Dividers are inset 15 dp on both sides. setHasStableIds runs before the adapter is attached,
     * since RecyclerView rejects that change once observers are registered. commentControl is set
     * first so rows bound on attach already have it.
     */
    fun initAdapter() {
        val marginLeft = ConvertUtils.dp2px(15f)
        val itemDecoration = DividerItemDecoration(
            activity,
            1,
            HashSet(listOf(45, 39, 43, 1001, 1000, 1002, 1003))
        )
        val drawable = YouthResUtils.getDrawable(R.drawable.divider)
        val insetDrawable = InsetDrawable(drawable, marginLeft, 0, marginLeft, 0)
        itemDecoration.setDrawable(insetDrawable)
        binding.rcyView.addItemDecoration(itemDecoration)
        binding.rcyView.layoutManager = linearLayoutManager
        adapter.setHasStableIds(true)
        adapter.commentControl = commentControl
        binding.rcyView.adapter = adapter
        binding.rcyView.itemAnimator?.changeDuration = 0
    }

    /**
     * 回复评论
     */
    fun replyComment(parentComment: ArticleComment?, childComment: ArticleComment?) {
        ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
            override fun onSuccess() {

                val article = viewModel.topicArticle
                if (article == null || !article.isCommentEnable()) {
                    ToastUtils.showToast("当前内容禁止评论")
                    return
                }

                if (!TopicUtils.checkIsAuditing(parentComment) && !TopicUtils.checkIsAuditing(childComment)) {

                    CommentDialog(activity) { dialog, bar, comment ->
                        viewModel.requestPostComment(dialog, bar, parentComment, childComment, comment)
                    }.apply {
                        (childComment ?: parentComment)?.let {
                            setHintText(YouthResUtils.getString(R.string.postcomment) + it.nickname)
                        }
                    }.show()

                }

            }
        })
    }

    /**
     * 举报、删除评论
     */
    fun reportOrDeleteComment(targetView: View, comment: ArticleComment, replay: ArticleComment? = null, delMessage : String = "删除该评论？") {
        ZqModel.getLoginModel().wxLogin(ReportOrDeleteCommentLoginCallBack(replay, comment, this, delMessage, targetView))
    }

    /**
     * Only runs while the comment data reports a next page, and only when online. It loads when
     * the rows beyond the on-screen count do not exceed the first visible position. Example: 40
     * rows, 8 on screen, first visible 32 gives 32 ≤ 32, so it loads.
     */
    private fun checkIsLoadComment(firstVisibleItem: Int) {
        viewModel.commentData?.apply {
            if (isHasNext()) {
                val visibleItemCount: Int = binding.rcyView.childCount
                val totalItemCount: Int = linearLayoutManager.itemCount
                if (totalItemCount - visibleItemCount <= firstVisibleItem) {
                    if (YouthNetworkUtils.isAvailable()) {
                        viewModel.requestCommentList()
                    }
                }
            }
        }
    }

    /**
     * 遍历可见item 并添加数据进行曝光上报
     */
    fun sensorShow() {
        val start: Int = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        val end: Int = linearLayoutManager.findLastCompletelyVisibleItemPosition()
        for (i in start..end) {
            var showItem = false
            val localRect = Rect()
            val itemView: View? = linearLayoutManager.getChildAt(i)
            //itemView 为 null 时也按可见处理；getGlobalVisibleRect 返回 false 表示该 item 不可见
            if (itemView?.getGlobalVisibleRect(localRect) != false) {
                showItem = true
            }
            if (showItem) {
                val article: Article? = adapter.getItem(i)
                if (article != null && !article.isSensor && article.articleComment == null && article.item_type != 1003
                    && article.item_type != 1000
                    && article.item_type != 1001
                ) {
                    article.scene_id = "topic_detail"
                    article.compilation_id = viewModel.topicArticle?.id
                    SensorsUtils.trackArticleShowEvent(article)
                }
            }
        }
    }

    /**
     * "pop_window" maps to "2"; any other scene, including the empty default, maps to "1".
     */
    override fun getSourceType(): String {
        return when (senceId) {
            //弹窗
            "pop_window" -> {
                "2";
            }
            else -> {
                "1";
            }
        }
    }

    /**
     * The topic id from the arguments doubles as the analytics content id.
     */
    override fun getContentId(): String {
        return topicId
    }

    override fun getSensorsPageName(): String {
        return "topic_list_page"
    }

    override fun getSensorsPageTitle(): String {
        return "专题列表页"
    }

}
