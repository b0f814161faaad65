/*
 * Shows combined search results: a list of matching user accounts above a paged list of articles,
 * both filled from one shared SearchResultViewModel. The search key comes from the parent
 * fragment's arguments when the view is created. The first fetch waits for lazyLoad through
 * FragmentLazyLoadProxy, and later key changes arrive through doSearchData. The observers use the
 * status view's loading state to decide whether an article result replaces the list as a first
 * page or is appended as a further page. Font-size events update the article adapter, and settled
 * scrolls report which articles were fully on screen.
 */
package cn.callerio.news.ui.homearticle.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.databinding.FragmentSearchCompositeBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.isGone
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.model.Article
import cn.callerio.news.model.event.FontSizeChangeEvent
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.content.SensorNotInterestedParam
import cn.callerio.news.service.point.sensors.bean.content.SensorSearchParam
import cn.callerio.news.ui.homearticle.adapter.SearchArticleAdapter
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.homearticle.listener.ISearchChildPage
import cn.callerio.news.ui.homearticle.model.SearchResultViewModel
import cn.callerio.news.ui.homearticle.model.SearchResults
import cn.callerio.news.ui.homearticle.model.SearchUserResults
import cn.callerio.news.ui.usercenter.activity.UserHomeActivity
import cn.callerio.news.utils.ArticleUtils
import cn.callerio.news.utils.FragmentLazyLoadProxy
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.view.recyclerview.DividerListItemDecoration
import com.blankj.utilcode.util.SpanUtils
import com.component.common.base.BaseFragment
import kotlin.properties.Delegates

class SearchCompositeFragment : BaseFragment(), ISearchChildPage,
        FragmentLazyLoadProxy.IFragmentLazyLoad {
    /**
     * Set in onCreateView, and every use goes through safe calls, so the view updates do nothing
     * while it is null.
     */
    private var binding: FragmentSearchCompositeBinding? = null

    private val lazyLoadProxy: FragmentLazyLoadProxy by lazy {
        FragmentLazyLoadProxy()
    }

    companion object {
        @JvmStatic
        fun newInstance(): SearchCompositeFragment {
            val args = Bundle().apply {
            }
            return SearchCompositeFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentSearchCompositeBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    private val viewModel by viewModels<SearchResultViewModel>()
    /**
     * Reading this before onViewCreated assigns it throws IllegalStateException, and lazyLoad,
     * doSearchData and the listeners all read it.
     */
    private var searchKey by Delegates.notNull<String>()
    /**
     * Read once from the parent's arguments on first access and then cached; it is false when
     * there is no parent or no such key.
     */
    private val isLocal by lazy {
        parentFragment?.arguments?.getBoolean("is_local") ?: false
    }
    private val isHot by lazy {
        parentFragment?.arguments?.getBoolean("is_hot") ?: false
    }
    /**
     * Always 0; it is passed as the type when the article list asks for another page.
     */
    private val searchType by lazy {
        0
    }
    private val articleAdapter by lazy { SearchArticleAdapter() }
    private val userAdapter = SearchUserAdapter()
    /**
     * Inflated against rvUser for its layout params but not attached to it, because the user
     * adapter holds it as a footer.
     */
    private val mAllUserView by lazy {
        LayoutInflater.from(context).inflate(R.layout.item_search_user_all_user, binding?.rvUser, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lazyLoadProxy.with(this)
        // Falls back to an empty key when there is no parent or no "search_text" argument.
        searchKey = parentFragment?.arguments?.getString("search_text") ?: ""
        articleAdapter.setSearchKey(searchKey)
        binding?.rvArticle?.adapter = articleAdapter

        userAdapter.addFooterView(mAllUserView, 0, 0)
        binding?.rvUser?.addItemDecoration(DividerListItemDecoration(12.dp2px, 11.dp2px, 11.dp2px))
        binding?.rvUser?.adapter = userAdapter
        initListener()
        observeData()
    }


    override fun lazyLoad() {
        viewModel.fetchSearchComposite(searchKey)
    }

    override fun onRegisterEvent() {
        RxStickyBus.getInstance()
                .toObservable(lifecycle, FontSizeChangeEvent::class.java) {
                    onTextChange(it)
                }
    }

    fun onTextChange(event: FontSizeChangeEvent) {
        articleAdapter.setFontSize(FontHelper.getInstance().fontSize)
    }

    override fun doSearchData(searchKey: String, isRetry: Boolean) {
        // A refetch happens only when the view exists and either a retry was asked for or the key
        // changed, so the same key without a retry is ignored. showLoading must come before the
        // fetch, because observeData treats a result that arrives while loading as a fresh first
        // page.
        if (view != null && (isRetry || searchKey != this.searchKey)) {
            this.searchKey = searchKey
            binding?.statusView?.showLoading()
            articleAdapter.setList(null)
            binding?.rvArticle?.stopScroll()
            binding?.scrollView?.scrollToChild(binding?.rvUser)
            viewModel.fetchSearchComposite(searchKey)
        }
    }

    private fun initListener() {
        // Tags the article with the search scene and marks it read before opening the detail
        // screen.
        articleAdapter.setOnItemClickListener { _, _, i ->
            val article: Article = articleAdapter.getItem(i)
            article.scene_id = "search"
            article.catname = "搜索"
            article.a = "-1"
            article.is_read = true
            ContentCommonActivity.newInstanceForArticle(mAct, article)
        }
        articleAdapter.setOnDeletedItemClickListner(object : SearchArticleAdapter.OnDeletedClickListener {
            override fun onDelete(adapter: SearchArticleAdapter, position: Int, type: Int, report: Int, reason1: String?, reason2: String?) {
                // The item is removed locally at once and the report is sent without waiting for
                // it. Once the last article is gone, the empty state is shown without checking the
                // user section, unlike the check in observeData.
                val model = articleAdapter.getItem(position)
                ToastUtils.toast(R.string.dismiss_info)
                articleAdapter.removeAt(position)
                SensorsUtils.track(SensorNotInterestedParam(model, reason1, reason2))
                viewModel.requestReportDel(model.id, type, report)
                if (adapter.data.isEmpty()) {
                    binding?.statusView?.showEmpty()
                }
            }
        })

        userAdapter.setOnItemClickListener { _, _, position ->
            val user = userAdapter.getItem(position)
            UserHomeActivity.start(mAct, user.id, user.sourceType)
        }

        // Does nothing when the parent is not a SearchResultFragment.
        mAllUserView.setOnClickListener {
            (parentFragment as? SearchResultFragment)?.switchTab(3)
        }

        binding?.statusView?.setOnErrorClickListener {
            viewModel.fetchSearchComposite(searchKey)
        }

        articleAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.fetchSearchArticle(searchType, searchKey, false)
        }

        // report article exposures once scrolling has settled
        binding?.scrollView?.addOnVerticalScrollChangeListener { _, _, _, scrollState ->
            if (scrollState == 0) {
                sensorShow()
            }
        }
    }

    private fun observeData() {
        viewModel.articleResult.observe(viewLifecycleOwner) {
            if (it is SearchResults.Success) {
                sensorSearch(true)
                val loadingStatus = binding?.statusView?.isLoadingStatus == true
                // While loading, the result replaces the list, as after doSearchData or the first
                // lazyLoad. Otherwise it is a load-more page and is appended.
                if (loadingStatus) {
                    articleAdapter.setNewInstance(ArticleUtils.initArticleType(ArrayList(it.articles)))
                    // The empty page needs the user section to be hidden at the moment the
                    // articles arrive. Its visibility is set by the user observer, so it depends
                    // on which result is delivered first.
                    if (binding?.llUser.isGone && it.articles.isEmpty()) {
                        binding?.statusView?.showEmpty()
                        (parentFragment as? SearchResultFragment)?.loadComplete()
                    } else {
                        binding?.statusView?.showContent()
                        (parentFragment as? SearchResultFragment)?.loadComplete()
                    }
                } else {
                    val articles = ArticleUtils.initArticleType(ArrayList(it.articles))
                    articleAdapter.addData(articles)
                    // An empty further page ends paging, and a non-empty one allows the next
                    // load-more.
                    if (it.articles.isEmpty()) {
                        articleAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        articleAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            } else if (it is SearchResults.Failed) {
                sensorSearch(false)
                val loadingStatus = binding?.statusView?.isLoadingStatus == true
                // A failure during the first load shows the error page, whose click refetches. A
                // failure while paging only marks load-more as failed.
                if (loadingStatus) {
                    binding?.statusView?.showError()
                    (parentFragment as? SearchResultFragment)?.loadFailed()
                } else {
                    articleAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }

        viewModel.userResult.observe(viewLifecycleOwner) {
            if (it is SearchUserResults.Success) {
                // The title is the search key in a highlight colour followed by a fixed suffix.
                SpanUtils.with(binding?.tvUserTitle)
                        .append(searchKey)
                        .setForegroundColor(UiUtil.getColor(R.color.color_FA5151))
                        .append("-三秒快讯极速版号").create()
                userAdapter.setList(it.users)
                binding?.llUser.isGone(it.users.isEmpty())
                // The "all users" footer shows only when at least 20 users came back: 19 hides it
                // and 20 shows it.
                mAllUserView.isGone(it.users.size < 20)
            } else if (it is SearchUserResults.Failed) {

            }
        }
    }

    private fun sensorSearch(isOk: Boolean) {
        // A blank Article is sent together with the key, the success flag and the local and hot
        // flags from the parent's arguments.
        SensorsUtils.track(SensorSearchParam(Article(), searchKey, isOk, isLocal, isHot))
    }

    private fun sensorShow() {
        val layoutManager = binding?.rvArticle?.layoutManager as LinearLayoutManager?
                ?: return
        // Only completely visible rows count. When none are visible, both positions are -1, so the
        // loop runs once with i = -1, getItemOrNull returns null and nothing is tracked.
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        val last = layoutManager.findLastCompletelyVisibleItemPosition()
        for (i in first..last) {
            val itemOrNull = articleAdapter.getItemOrNull(i)
            // Articles that carry a positionId are skipped, and the rest are tagged with the
            // search scene before their exposure is tracked.
            if (itemOrNull != null && TextUtils.isEmpty(itemOrNull.positionId)) {
                itemOrNull.scene_id = "search"
                SensorsUtils.trackArticleShowEvent(itemOrNull)
            }
        }
    }

}
