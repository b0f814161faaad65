/*
 * Shows one tab of search results, articles or videos depending on the search_type argument, in a
 * RecyclerView fed by SearchResultViewModel. onViewCreated reads the query from the parent
 * fragment's arguments, wires up the adapter and listeners, and starts observing results.
 * lazyLoad, doSearchData, the error-retry click and load-more all call fetchSearchArticle. Whether
 * the status view is in its loading state decides what the observer does: a loading state means a
 * first page that replaces the list, and otherwise the page is appended. Searches, dismissals and
 * items shown on screen are reported through SensorsUtils.
 */
package cn.callerio.news.ui.homearticle.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.databinding.FragmentSearchArticleBinding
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
import cn.callerio.news.utils.ArticleUtils
import cn.callerio.news.utils.FragmentLazyLoadProxy
import cn.callerio.news.utils.ToastUtils
import com.component.common.base.BaseFragment
import kotlin.properties.Delegates

class SearchArticleFragment : BaseFragment(), ISearchChildPage,
    FragmentLazyLoadProxy.IFragmentLazyLoad {

    /**
     * Assigned in onCreateView. Every use goes through ?., so a call made while there is no
     * binding does nothing.
     */
    private var binding: FragmentSearchArticleBinding? = null
    private val adapter: SearchArticleAdapter by lazy { SearchArticleAdapter() }
    private val lazyLoadProxy: FragmentLazyLoadProxy by lazy { FragmentLazyLoadProxy() }
    private val viewModel: SearchResultViewModel by viewModels()
    /**
     * Delegates.notNull throws if this is read before onViewCreated or doSearchData assigns it.
     */
    private var searchKey: String by Delegates.notNull()
    /**
     * Falls back to 1 when there are no arguments. The factories store 1 for the article tab and 2
     * for the video tab.
     */
    private val searchType by lazy { arguments?.getInt(SEARCH_TYPE) ?: 1 }
    /**
     * This flag and isHot come from the parent fragment's arguments, default to false, and are
     * used only in the search tracking event.
     */
    private val isLocal by lazy { parentFragment?.arguments?.getBoolean("is_local") ?: false }
    private val isHot by lazy { parentFragment?.arguments?.getBoolean("is_hot") ?: false }

    companion object {
        const val SEARCH_TYPE = "search_type"

        @JvmStatic
        fun newArticleInstance(): SearchArticleFragment {
            return SearchArticleFragment().apply {
                arguments = Bundle().apply {
                    putInt(SEARCH_TYPE, 1)
                }
            }
        }

        @JvmStatic
        fun newVideoInstance(): SearchArticleFragment {
            return SearchArticleFragment().apply {
                arguments = Bundle().apply {
                    putInt(SEARCH_TYPE, 2)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentSearchArticleBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lazyLoadProxy.with(this)
        // An empty string is used when the parent gives no search_text, so the notNull delegate is
        // always set here.
        searchKey = parentFragment?.arguments?.getString("search_text") ?: ""
        adapter.setSearchKey(searchKey)
        binding?.recyclerView?.adapter = adapter
        initListener()
        observeData()
    }

    override fun lazyLoad() {
        // Requests a first page with the current type and key. The load-more listener makes the
        // same call with false as a third argument.
        viewModel.fetchSearchArticle(searchType, searchKey)
    }

    override fun onRegisterEvent() {
        // The subscription is tied to this fragment's lifecycle.
        RxStickyBus.getInstance().toObservable(
            lifecycle,
            FontSizeChangeEvent::class.java
        ) {
            onTextChange(it)
        }
    }

    fun onTextChange(fontSizeChangeEvent: FontSizeChangeEvent) {
        // Ignores the event's contents and reads the current size from FontHelper.
        adapter.setFontSize(FontHelper.getInstance().fontSize)
    }

    override fun doSearchData(searchKey: String, isRetry: Boolean) {
        // A repeated key does nothing, and so does a call before the view exists.
        if (view != null && this.searchKey != searchKey) {
            this.searchKey = searchKey
            // Putting the status view into loading is what makes observeData treat the coming
            // result as a fresh first page rather than a load-more page.
            binding?.statusView?.showLoading()
            adapter.setList(null)
            binding?.recyclerView?.stopScroll()
            binding?.recyclerView?.scrollToPosition(0)
            viewModel.fetchSearchArticle(searchType, searchKey)
        }
    }

    private fun initListener() {
        binding?.statusView?.setOnErrorClickListener {
            viewModel.fetchSearchArticle(searchType, searchKey)
        }
        // Appends the next page. Its result arrives while the status view is not loading, so
        // observeData takes the append branch.
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.fetchSearchArticle(searchType, searchKey, false)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The item is tagged as coming from search and marked read before the detail screen
            // opens.
            item.scene_id = "search"
            item.catname = "搜索"
            item.a = "-1"
            item.is_read = true
            ContentCommonActivity.newInstanceForArticle(mAct, item)
        }
        adapter.setOnDeletedItemClickListner(object : SearchArticleAdapter.OnDeletedClickListener {
            override fun onDelete(
                adapter: SearchArticleAdapter,
                position: Int,
                type: Int,
                report: Int,
                reason1: String?,
                reason2: String?
            ) {
                // The article is fetched before removeAt, because removing shifts the positions of
                // the items after it.
                val article = adapter.getItem(position)
                ToastUtils.toast(R.string.dismiss_info)
                adapter.removeAt(position)
                SensorsUtils.track(SensorNotInterestedParam(article, reason1, reason2))
                viewModel.requestReportDel(article.id, type, report)

                // 屏蔽数据后，不直接加载全新数据，处理空样式
                if (adapter.data.isEmpty()) {
                    binding?.statusView?.showEmpty()
                }
            }
        })
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Items are reported only when scrolling stops, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    sensorShow()
                }
            }
        })
    }


    private fun observeData() {
        viewModel.articleResult.observe(viewLifecycleOwner) {
            when (it) {
                is SearchResults.Success -> {
                    sensorSearch(true)
                    // The loading state marks this result as the first page for the current key.
                    // The list is replaced, and the parent is told the load finished whether the
                    // page is empty or not.
                    if (binding?.statusView?.isLoadingStatus == true) {
                        // The articles are copied into a new ArrayList before ArticleUtils sets
                        // their types.
                        adapter.setNewInstance(ArticleUtils.initArticleType(ArrayList(it.articles)))
                        if (it.articles.isEmpty()) {
                            binding?.statusView?.showEmpty()
                            (parentFragment as? SearchResultFragment)?.loadComplete()
                        } else {
                            binding?.statusView?.showContent()
                            (parentFragment as? SearchResultFragment)?.loadComplete()
                        }
                    } else {
                        val addList = ArticleUtils.initArticleType(ArrayList(it.articles))
                        adapter.addData(addList)
                        //当前页的数据为空
                        if (it.articles.isEmpty()) {
                            // An empty appended page ends load-more. Any other page re-arms it for
                            // the next scroll to the bottom.
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                is SearchResults.Failed -> {
                    sensorSearch(false)
                    // A failed first page shows the error view, and its click retries the search.
                    // A failed load-more page only marks the load-more footer as failed.
                    if (binding?.statusView?.isLoadingStatus == true) {
                        binding?.statusView?.showError()
                        (parentFragment as? SearchResultFragment)?.loadFailed()
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }

    private fun sensorSearch(isOk: Boolean) {
        // A blank Article is passed, so the event carries only the key, the outcome and the two
        // parent flags.
        SensorsUtils.track(SensorSearchParam(Article(), searchKey, isOk, isLocal, isHot))
    }

    private fun sensorShow() {
        // Returns when there is no layout manager.
        val layoutManager = binding?.recyclerView?.layoutManager as LinearLayoutManager? ?: return
        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        // Only completely visible rows are counted. If none are, both positions are -1, the range
        // is -1..-1, and getItemOrNull(-1) gives null, so nothing is tracked.
        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            val article = adapter.getItemOrNull(i)
            // Only articles with an empty positionId are reported, and each gets scene_id "search"
            // first.
            if (article != null && TextUtils.isEmpty(article.positionId)) {
                article.scene_id = "search"
                SensorsUtils.trackArticleShowEvent(article)
            }
        }
    }
}
