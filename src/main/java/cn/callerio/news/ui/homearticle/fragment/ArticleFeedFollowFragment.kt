/*
 * Shows a feed of articles from followed accounts, with a header that holds either a
 * followed-users view or a recommended-users view above the list. The view model publishes three
 * LiveData streams: follow results, article results and user results. observeData routes each one
 * into the UI. Initial load, pull-to-refresh, load-more, bus events and onOperate all start
 * view-model requests, and the results come back only through those streams. fetchArticleSuccess
 * and fetchArticleError pick what to update by checking, in a fixed order, whether the status view
 * is loading, the refresh layout is refreshing, or the adapter is loading more. mIsRecommendStatus
 * is set when users arrive and decides how follow events from the sticky bus are applied.
 */
package cn.callerio.news.ui.homearticle.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.databinding.FragmentArticleFeedFollowBinding
import cn.callerio.news.extensions.isVisible
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.helper.RegisterUserHelper
import cn.callerio.news.listener.OperatListener
import cn.callerio.news.model.Article
import cn.callerio.news.model.event.FontSizeChangeEvent
import cn.callerio.news.model.event.UserFollowEvent
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.content.SensorNotInterestedParam
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedFollowAdapter
import cn.callerio.news.ui.homearticle.adapter.listener.OnArticleFollowClickListener
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.homearticle.helper.RefreshDownHelper
import cn.callerio.news.ui.homearticle.model.ArticleFollowFeedFollowResults
import cn.callerio.news.ui.homearticle.model.ArticleFollowFeedResults
import cn.callerio.news.ui.homearticle.model.ArticleFollowFeedUsersResults
import cn.callerio.news.ui.homearticle.model.ArticleFollowFeedViewModel
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.usercenter.activity.UserHomeActivity
import cn.callerio.news.utils.ArticleUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import com.component.common.base.BaseFragment
import com.scwang.smartrefresh.layout.constant.RefreshState

/**
 * Implements OperatListener so a host can send numbered refresh requests through onOperate.
 */
class ArticleFeedFollowFragment : BaseFragment() , OperatListener {

    /**
     * Scoped to the fragment rather than its view, so the view model and its last LiveData values
     * survive view recreation.
     */
    private val mViewModel: ArticleFollowFeedViewModel by viewModels()
    /**
     * Created once per fragment instance and reattached to each new RecyclerView in onViewCreated.
     */
    private val mAdapter: ArticleFeedFollowAdapter by lazy { ArticleFeedFollowAdapter() }

    private var binding: FragmentArticleFeedFollowBinding? = null
    /**
     * Milliseconds of the last successful article result; 0 means none yet, which isReadyReferensh
     * treats as ready.
     */
    private var mRefreshTime = 0L
    /**
     * True only while the last user result had states == 2; it selects the branch taken for
     * UserFollowEvent.
     */
    private var mIsRecommendStatus = false

    companion object {
        @JvmStatic
        fun newInstance(): ArticleFeedFollowFragment{
            val args = Bundle()
            val fragment = ArticleFeedFollowFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Overrides the base hook with an empty body and does not call super.
     */
    override fun initStatusBar() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentArticleFeedFollowBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.adapter = mAdapter
        initListener()
        observeData()
        // Observers are already registered, so a stored result is replayed into the new view; a
        // request is made only when nothing has arrived yet.
        if (mViewModel.articleResult.value == null) {
            fetchData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests again on every resume until some article result has been stored.
        if (mViewModel.articleResult.value == null) {
            fetchData()
        }
    }

    private fun initListener() {
        binding?.statusView?.setOnNoNetworkClickListener { fetchData() }

        binding?.refreshLayout?.setOnRefreshListener {
            fetchData()
        }

        // The next page comes back through articleResult and lands in the load-more branch of
        // fetchArticleSuccess.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.fetchMore()
        }

        mAdapter.articleClickListener = object : OnArticleFollowClickListener {
            override fun onArticle(v: View?, article: Article?, position: Int) {
                ContentCommonActivity.newInstanceForArticle(activity, article)
            }

            override fun onUserInfo(v: View?, article: Article?, position: Int) {
                article?.let {
                    // When isByteDanceArticle() is true, a toast is shown instead of opening the
                    // user home page.
                    if (article.isByteDanceArticle()) {
                        ToastUtils.showToast("该媒体暂未开放媒体主页")
                    } else {
                        UserHomeActivity.start(
                            activity,
                            article.account_id,
                            article.source_type
                        )
                        // Runs one second after the start call, on the main thread; the safe call
                        // makes it a no-op if the binding is gone.
                        RunUtils.runByMainThreadDelayed({
                            binding?.followUserView?.changeUserIsNotice(article.account_id)
                        }, 1000)
                    }
                }
            }

            override fun onFollowUser(v: TextView?, article: Article?, position: Int) {
                article?.let {
                    // The flip happens inside the login check, so local state changes only for a
                    // logged-in user. The flipped value is sent as the requested state, and v is
                    // passed through so followUserSuccess can relabel that exact TextView.
                    UserUtil.checkIsLogin {
                        it.isFollow = !it.isFollow
                        mViewModel.requestFollowUser(
                            it.account_id,
                            it.account_name,
                            it.isFollow,
                            it.source_type,
                            v
                        )
                    }
                }
            }

            override fun onDelete(
                v: View?,
                position: Int,
                article: Article?,
                type: Int,
                report: Int,
                reason1: String,
                reason2: String
            ) {
                ToastUtils.toast(R.string.dismiss_info)
                // The row is removed locally before the report request is sent, so the list does
                // not wait on the network.
                mAdapter.removeAt(position)
                article!!.run {
                    SensorsUtils.track(SensorNotInterestedParam(this, reason1, reason2))
                    val id = article.id
                    mViewModel.requestReportDel(id, type, report)
                }

                // Deleting the last row switches to the same empty layout that isShowEmpty uses.
                if (mAdapter.data.isEmpty()) {
                    mAdapter.setList(emptyList())
                    mAdapter.setEmptyView(R.layout.empty_article_feed_follow)
                }
            }
        }

        // Uses the same flip-then-request pattern as article rows, keyed by the recommended user's
        // id.
        binding?.recommendUserView?.setOnFollowClickListener { v, user ->
            UserUtil.checkIsLogin {
                user.isFollow = !user.isFollow
                mViewModel.requestFollowUser(
                    user.id,
                    user.name,
                    user.isFollow,
                    user.source_type,
                    v
                )
            }
        }

        // Only when overflow is 0 and userVisibleHint is true, each scroll callback asks the view
        // model to preload detail data and report exposure for the RecyclerView.
        binding?.cscrollView?.addOnVerticalScrollChangeListener { view, scrollY, dy, overflow ->

            if (overflow == 0) {
                if (userVisibleHint) {
                    mViewModel.preloadArticleDetailData(binding?.recyclerView)
                    mViewModel.reportExposure(binding?.recyclerView)
                }
            }
        }
    }

    private fun observeData() {
        // Start and Complete toggle the loading indicator, Failed toasts the error message, and
        // Success relabels the button that made the request.
        mViewModel.followResults.observe(viewLifecycleOwner, {
            when (it) {
                is ArticleFollowFeedFollowResults.Start -> {
                    showLoading()
                }
                is ArticleFollowFeedFollowResults.Complete -> {
                    hideLoading()
                }
                is ArticleFollowFeedFollowResults.Failed -> {
                    ToastUtils.showToast(it.e.message)
                }
                is ArticleFollowFeedFollowResults.Success -> {
                    followUserSuccess(it)
                }
            }
        })

        // Article results other than Success and Failed are ignored.
        mViewModel.articleResult.observe(viewLifecycleOwner, {
            when (it) {
                is ArticleFollowFeedResults.Success -> {
                    fetchArticleSuccess(it)
                }
                is ArticleFollowFeedResults.Failed -> {
                    fetchArticleError()
                }
                else -> {

                }
            }
        })

        // A failed user load goes through fetchArticleError, so it resets whichever loading state
        // is active, the same way a failed article load does.
        mViewModel.usersResult.observe(viewLifecycleOwner, {
            when (it) {
                is ArticleFollowFeedUsersResults.Success -> {
                    fetchUserSuccess(it)
                }
                is ArticleFollowFeedUsersResults.Failed -> {
                    fetchArticleError()
                }
                else -> {

                }
            }

        })
    }

    private fun followUserSuccess(result: ArticleFollowFeedFollowResults.Success) {
        // followView is the view passed to requestFollowUser; both its text and its selected state
        // come from result.isFollow.
        result.followView?.text = if (result.isFollow) {
            "已关注"
        } else {
            "关注"
        }
        result.followView?.isSelected = result.isFollow
    }

    override fun onRegisterEvent() {
        RxStickyBus.getInstance().toObservable(lifecycle, LoginOutEvent::class.java) {
            // Showing the loading status makes the next article success take the first branch of
            // fetchArticleSuccess, which replaces the list and then shows content.
            binding?.statusView?.showLoading()
            fetchData()
        }

        RxStickyBus.getInstance().toObservable(lifecycle, LoginEvent::class.java) {
            binding?.statusView?.showLoading()
            fetchData()
        }

        RxStickyBus.getInstance().toObservable(lifecycle, FontSizeChangeEvent::class.java) {
            // Only the adapter's stored size changes here; the rows themselves are not redrawn at
            // this point.
            mAdapter.fontSize = FontHelper.getInstance().getFontSize()
        }

        // In recommend mode, the recommend header and matching article rows are updated in place.
        // Otherwise followUserView computes a count. If the count is above 0, only users are
        // refetched and the rows are patched. If it is 0, or the binding is null so the elvis
        // yields 0, the view scrolls to the header and both users and articles are reloaded.
        RxStickyBus.getInstance().toObservable(lifecycle, UserFollowEvent::class.java) { userFollowEvent ->

            if (mIsRecommendStatus) {
                binding?.recommendUserView?.changeFollowState(
                    userFollowEvent.userId,
                    userFollowEvent.isFollow
                )

                notifyArticleFollowChange(userFollowEvent.userId, userFollowEvent.isFollow)
            } else {
                val followCount =
                    binding?.followUserView?.computeFollowCount(userFollowEvent.userId, userFollowEvent.isFollow)
                        ?: 0

                if (followCount > 0) {
                    mViewModel.fetchUsers()
                    notifyArticleFollowChange(userFollowEvent.userId, userFollowEvent.isFollow)
                } else {
                    binding?.cscrollView?.scrollToChild(binding?.followUserView)
                    mViewModel.fetchUserAndArticle()
                }
            }
        }
    }

    /**
     * Walks every adapter row and sets isFollow on each row whose account_id equals userId. A row
     * that has a bound holder has its tv_follow_state label patched directly. For example, if
     * matching rows sit at indices 0 and 9 and only 0 has a holder, row 0 is patched and row 9
     * gets notifyItemChanged.
     */
    private fun notifyArticleFollowChange(userId: String, isFollow: Boolean) {
        mAdapter.data.forEachIndexed { index, data ->
            data.apply {
                // Rows with a null account_id never match, whatever userId is.
                if (account_id != null && account_id == userId) {
                    this.isFollow = isFollow
                    val holder = binding?.recyclerView?.findViewHolderForAdapterPosition(index)
                    if (holder != null) {
                        val followView = holder.itemView.findViewById<TextView>(R.id.tv_follow_state)
                        if (followView != null) {
                            followView.isSelected = isFollow
                            followView.text = if (isFollow) {
                                "已关注"
                            } else {
                                "关注"
                            }
                        }
                    } else {
                        // The row is not bound right now, so let the adapter rebind it
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Every option is skipped while the status view is loading, so a refresh never overlaps the
     * initial load. Options 2 and 6 also require isReadyReferensh. Option 5 requires
     * backspace_refresh_config == 1. Options 3 and 5 stop any fling first. autoRefresh with
     * animationOnly false fires the refresh listener and therefore fetchData.
     */
    override fun onOperate(optionId: Int, bundle: Bundle?) {
        when (optionId) {
            2 -> if (view != null && isReadyReferensh()) {
                if (binding?.statusView?.isLoadingStatus != true) {
                    binding?.cscrollView?.scrollToChild(binding?.followUserView)
                    binding?.refreshLayout?.autoRefresh(0, 250, 1f, false)
                }
            }
            3 -> if (view != null) {
                if (binding?.statusView?.isLoadingStatus != true) {
                    binding?.recyclerView?.stopScroll()
                    binding?.cscrollView?.scrollToChild(binding?.followUserView)
                    binding?.refreshLayout?.autoRefresh(0, 250, 1f, false)
                }
            }
            5 -> if (AppConfigHelper.getHomeStyleConfig().backspace_refresh_config == 1 && view != null) {
                if (binding?.statusView?.isLoadingStatus != true) {
                    binding?.recyclerView?.stopScroll()
                    binding?.cscrollView?.scrollToChild(binding?.followUserView)
                    binding?.refreshLayout?.autoRefresh(0, 250, 1f, false)
                }
            }
            6 -> if (view != null && isReadyReferensh()) {
                if (binding?.statusView?.isLoadingStatus != true) {
                    binding?.cscrollView?.scrollToChild(binding?.followUserView)
                    binding?.refreshLayout?.autoRefresh(0, 250, 1f, false)
                }
            }
        }
    }

    /**
     * Returns true before the first successful load; after that, the decision is left to
     * ArticleUtils.isReadyReferensh with the stored time.
     */
    private fun isReadyReferensh(): Boolean {
        return if (mRefreshTime == 0L) {
            true
        } else {
            ArticleUtils.isReadyReferensh(mRefreshTime)
        }
    }

    private fun fetchData() {
        // The request runs only inside this callback, and only when the login user id is
        // non-empty. Otherwise the no-network view is posted to the main thread.
        RegisterUserHelper.checkUserIdIsEmpty {
            if (!TextUtils.isEmpty(MyApp.getLoginUser().getUserId())) {
                mViewModel.fetchUserAndArticle()
            } else {
                RunUtils.runByMainThread {
                    binding?.statusView?.showNoNetwork()
                }
            }
        }
    }

    /**
     * states == 1 shows the followed-users header and states == 2 shows the recommend header. For
     * any other value, for example 3, both headers are hidden, mIsRecommendStatus becomes false,
     * and the users still go to recommendUserView through the else branch.
     */
    private fun fetchUserSuccess(results: ArticleFollowFeedUsersResults.Success) {
        binding?.followUserView.isVisible(results.states == 1)
        binding?.recommendUserView?.isVisible(results.states == 2)

        mIsRecommendStatus = results.states == 2
        // Article rows are told to show follow buttons only in recommend mode.
        mAdapter.isShowFollow = results.states == 2

        if (results.states == 1) {
            binding?.followUserView?.convertData(results.users)
        } else {
            binding?.recommendUserView?.convertData(results.users)
        }
    }

    private fun fetchArticleSuccess(results: ArticleFollowFeedResults.Success) {
        val refreshMsg = results.refreshMsg
        // The refresh banner appears only when the result carries a message.
        if (refreshMsg != null) {
            RefreshDownHelper.show(binding?.flRefreshDataLayout, binding?.tvRefreshContent, refreshMsg)
        }

        // Updated on every success, load-more pages included, so it also delays the next
        // isReadyReferensh pass.
        mRefreshTime = System.currentTimeMillis()

        // The branches are checked in this order, so a result that arrives while the status view
        // is loading takes the first branch even if a pull refresh is also running.
        if (binding?.statusView?.isLoadingStatus == true) {
            if (!isShowEmpty(results)) {
                mAdapter.setNewInstance(ArticleUtils.initArticleType(ArrayList(results.articles)))
                // Preload and exposure run 500 ms later through the view's message queue, not
                // together with setNewInstance.
                binding?.recyclerView?.postDelayed(
                    {
                        mViewModel.preloadArticleDetailData(binding?.recyclerView)
                        mViewModel.reportExposure(binding?.recyclerView)
                    },
                    500
                )
            }

            binding?.statusView?.showContent()
        } else if (binding?.refreshLayout?.state == RefreshState.Refreshing) {
            if (!isShowEmpty(results)) {
                mAdapter.setList(ArticleUtils.initArticleType(ArrayList(results.articles)))
                binding?.recyclerView?.postDelayed(
                    {
                        mViewModel.preloadArticleDetailData(binding?.recyclerView)
                        mViewModel.reportExposure(binding?.recyclerView)
                    },
                    500
                )
            }
            // The refresh indicator is finished whether the result was empty or not.
            binding?.refreshLayout?.finishRefresh()
        } else if (mAdapter.loadMoreModule.isLoading) {
            // Rows are appended even when the page is empty. An empty page calls loadMoreEnd,
            // which stops further load-more triggers; a page with rows calls loadMoreComplete.
            mAdapter.addData(ArticleUtils.initArticleType(ArrayList(results.articles)))
            if (results.articles.isEmpty()) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        } else {
            // Reached when no loading state is active, for example after a follow event calls
            // fetchUserAndArticle directly.
            if (!isShowEmpty(results)) {
                mAdapter.setNewInstance(
                    ArticleUtils.initArticleType(ArrayList(results.articles))
                )
                binding?.recyclerView?.postDelayed(
                    {
                        mViewModel.preloadArticleDetailData(binding?.recyclerView)
                        mViewModel.reportExposure(binding?.recyclerView)
                    },
                    500
                )
            }
            binding?.statusView?.showContent()
        }
    }

    /**
     * Besides answering, clears the list and sets the empty layout when there are no articles, so
     * callers get that UI change just by asking.
     */
    private fun isShowEmpty(success: ArticleFollowFeedResults.Success): Boolean {
        if (success.articles.isEmpty()) {
            mAdapter.setList(emptyList())
            mAdapter.setEmptyView(R.layout.empty_article_feed_follow)
        }

        return success.articles.isEmpty()
    }

    private fun fetchArticleError() {
        // Mirrors the branch order of fetchArticleSuccess. A failure with no active loading state
        // also shows the no-network view.
        if (binding?.statusView?.isLoadingStatus == true) {
            binding?.statusView?.showNoNetwork()
        } else if (binding?.refreshLayout?.state == RefreshState.Refreshing) {
            binding?.refreshLayout?.finishRefresh(false)
        } else if (mAdapter.loadMoreModule.isLoading) {
            mAdapter.loadMoreModule.loadMoreFail()
        } else {
            binding?.statusView?.showNoNetwork()
        }
    }
}
