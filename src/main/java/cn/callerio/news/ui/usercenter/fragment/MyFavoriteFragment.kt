/*
 * Shows the user's favorited articles as a paged list, fetched only once the fragment first
 * becomes visible: FragmentLazyLoadProxy receives the visibility callbacks and calls lazyLoad.
 * Each request goes through fetchMyFavoriteData. Page 1 resets the list and shows the loading
 * state, and that loading flag later tells convertData and the failure handlers whether a result
 * is a first page or a load-more page. Removing a favorite deletes the row and posts a
 * FavoriteEvent on the sticky bus; the same event type, arriving while this fragment is not
 * resumed, removes a row or reloads page 1. Scroll stops and finished loads report the fully
 * visible items to SensorsUtils.
 */
package cn.callerio.news.ui.usercenter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.model.Article
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.event.FavoriteEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.homearticle.topic.fragment.TopicDetailFragment
import cn.callerio.news.ui.usercenter.adapter.ArticleFavoriteFeedAdapter
import cn.callerio.news.utils.ArticleUtils
import cn.callerio.news.utils.FragmentLazyLoadProxy
import cn.callerio.news.utils.ListUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.RxStickyBus
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.MultipleStatusView
import cn.callerio.news.view.adapter.OnArticleClickListener
import com.component.common.base.BaseFragment
import io.reactivex.internal.observers.BlockingBaseObserver
import kotlin.properties.Delegates
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

class MyFavoriteFragment : BaseFragment(), FragmentLazyLoadProxy.IFragmentLazyLoad {

    private val mLazyLoadProxy: FragmentLazyLoadProxy by lazy {
        FragmentLazyLoadProxy()
    }

    /**
     * Null only when no arguments bundle was set; with a bundle lacking the key, getInt gives 0.
     * newInstance writes this key.
     */
    private val mType: Int? by lazy {
        arguments?.getInt("type")
    }
    /**
     * Last page merged into the list. Stays 0 until lazyLoad sets it to 1; load-more asks for
     * mPage + 1, and convertData increments it only once that page's items are appended, so a
     * failed load-more retries the same number.
     */
    private var mPage = 0
    /**
     * Delegates.notNull throws if this is read before onViewCreated assigns it, so nothing may
     * touch the status view or the list earlier.
     */
    private var mStatusView: MultipleStatusView by Delegates.notNull()
    private var mRecyclerView: RecyclerView by Delegates.notNull()

    /**
     * Built on first use with no locking, so it must first be touched on the main thread while
     * attached, because requireContext throws otherwise.
     */
    private val mAdapter: ArticleFavoriteFeedAdapter by lazy(LazyThreadSafetyMode.NONE) { ArticleFavoriteFeedAdapter(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_refreshlist, container, false)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mLazyLoadProxy.setUserVisibleHint(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mLazyLoadProxy.onHiddenChanged(hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLazyLoadProxy.with(this)
        mStatusView = view.findViewById(R.id.status_view) as MultipleStatusView
        mRecyclerView = view.findViewById(R.id.recycler_view) as RecyclerView
        initAdapter()
        // Retries reuse mPage, so after lazyLoad they reload page 1 with the loading reset done in
        // fetchMyFavoriteData.
        mStatusView.setOnNoNetworkClickListener { fetchMyFavoriteData(mPage) }
        mStatusView.setOnEmptyClickListener { fetchMyFavoriteData(mPage) }
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    sensorShow()
                }
            }
        })
    }

    /**
     * Restarting at page 1 makes fetchMyFavoriteData clear the list and show the loading state.
     */
    override fun lazyLoad() {
        mPage = 1
        fetchMyFavoriteData(mPage)
    }

    private fun initAdapter() {
        mRecyclerView.adapter = mAdapter
        // Asks for the page after the last one appended; mPage itself moves only in convertData.
        mAdapter.loadMoreModule.setOnLoadMoreListener { fetchMyFavoriteData(mPage + 1) }
        mAdapter.setOnArticleClickListener(object : OnArticleClickListener {
            override fun onArticleClick(v: View, article: Article, position: Int) {
                if (article.isVideoInvalid) {
                    ToastUtils.showToast("内容已下线")
                    return
                }
                // Topics open their detail screen without the NClick fast-click check that other
                // articles pass through below.
                if (article.isTopic) {
                    article.catname = "收藏"
                    article.scene_id = "my_favorite"
                    TopicDetailFragment.startActivity(requireContext(), article.id, article.scene_id)
                    return
                }
                if (NClick.isNotFastClick()) {
                    article.catname = "收藏"
                    article.scene_id = "my_favorite"
                    ContentCommonActivity.newInstanceForArticle(mAct, article)
                }
            }

            // Only the position and article are used; type, report and both reasons are ignored.
            override fun delete(v: View?, position: Int, article: Article, type: Int, report: Int, reason1: String?, reason2: String?) {
                favoriteArticle(position, article)
            }
        })
    }

    private fun sensorShow() {
        // The cast allows null, which returns early; a layout manager of another type would throw
        // here.
        val layoutManager = mRecyclerView.layoutManager as LinearLayoutManager? ?: return
        // With nothing fully visible, both calls give RecyclerView.NO_POSITION (-1), so the range
        // is -1..-1 and getItemOrNull is relied on to return null for it.
        val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
        (firstVisibleItem..lastVisibleItem).forEach { position ->
            mAdapter.getItemOrNull(position)?.apply {
                // The scene id is set on the adapter's own item before tracking, so the item keeps
                // it afterwards.
                scene_id = "my_favorite"
            }?.let(SensorsUtils::trackArticleShowEvent)
        }

        val mList = (firstVisibleItem..lastVisibleItem).mapNotNull { position ->
            mAdapter.getItemOrNull(position)
        }
    }

    private fun fetchMyFavoriteData(page: Int) {
        ApiService
            .getInstance()
            .getMyCollection(page, mType)
            .doOnSubscribe {
                // Only a first-page request resets the screen: loading state, emptied adapter and
                // scroll to top. The loading state also marks the status view, which convertData
                // and the failure handlers read.
                if (page == 1) {
                    mStatusView.showLoading()
                    mAdapter.setNewInstance(null)
                    mRecyclerView.scrollToPosition(0)
                }
            }
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(object : BlockingBaseObserver<BaseResponseModel<ArrayList<Article>>>() {
                override fun onNext(response: BaseResponseModel<ArrayList<Article>>) {
                    convertData(response)
                    // Tracks exposure 500 ms after the data is applied, and skips it if the
                    // activity is finishing.
                    RunUtils.runByMainThreadDelayed({
                        if (!isActFinish) {
                            sensorShow()
                        }
                    }, 500)
                }

                override fun onError(throwable: Throwable) {
                    loadFailed(throwable)
                }
            })

    }

    private fun loadFailed(throwable: Throwable) {
        // Response errors with code 4 or 200001 go to the empty path; every other error, typed or
        // not, is treated as a failure.
        if (throwable is YouthResponseException) {
            when (throwable.errorCode) {
                4,
                200001 -> {
                    setEmptyStatus()
                }
                else -> {
                    setFailedStatus()
                }
            }
        } else {
            setFailedStatus()
        }
    }

    /**
     * The first matching branch wins. An initial load with no rows shows the empty page; otherwise
     * a running load-more is ended as having no more pages; in any other state nothing changes.
     */
    private fun setEmptyStatus() {
        when {
            mStatusView.isLoadingStatus && mAdapter.isEmpty -> mStatusView.showEmpty()
            mAdapter.loadMoreModule.isLoading -> mAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * Same order as setEmptyStatus, but shows the no-network page, or marks load-more as failed so
     * it can be retried.
     */
    private fun setFailedStatus() {
        when {
            mStatusView.isLoadingStatus && mAdapter.isEmpty -> mStatusView.showNoNetwork()
            mAdapter.loadMoreModule.isLoading -> mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun convertData(response: BaseResponseModel<ArrayList<Article>>) {
        val items = ArticleUtils.initArticleType(response.items)
        if (!ListUtils.isEmpty(items)) {
            // Positions restart at 0 for every page; for example, the first item of page 2 also
            // gets 0.
            items.forEachIndexed { index: Int, item: Article ->
                item.statisticsPosition = index
            }
            // The loading state means a page-1 request, so its items replace the list and mPage
            // stays 1.
            if (mStatusView.isLoadingStatus) {
                mStatusView.showContent()
                mAdapter.setNewInstance(items.toMutableList<Article?>())
            } else {
                // A load-more page: mPage advances to the page just fetched, for example from 1 to
                // 2, and hasNext decides whether paging continues.
                mPage++
                mAdapter.addData(items)
                when (response.hasNext()) {
                    true -> mAdapter.loadMoreModule.loadMoreComplete()
                    else -> mAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        } else if (mStatusView.isLoadingStatus) {
            // An empty page 1 shows the empty page; an empty load-more page ends paging below.
            mStatusView.showEmpty()
        } else if (mAdapter.loadMoreModule.isLoading) {
            mAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * Runs from the adapter's delete callback; a null article does nothing.
     */
    private fun favoriteArticle(position: Int, mArticle: Article?) {
        mArticle ?: return
        ArticleUtils.collectArticle(mArticle) {
            // Removal and the event happen inside collectArticle's callback, using the position
            // captured when the item was clicked.
            mAdapter.removeAt(position)
            if (mAdapter.isEmpty) {
                mStatusView.showEmpty()
            }
            // This event is posted while the fragment is resumed, so its own handler in
            // onRegisterEvent ignores it and the row is not removed twice.
            RxStickyBus.getInstance().post(FavoriteEvent(mArticle.id, false))
        }
    }

    override fun onRegisterEvent() {
        RxStickyBus
            .getInstance()
            .toObservable(lifecycle, FavoriteEvent::class.java) {
                // Events are handled only while not resumed, for example when favorites change on
                // another screen.
                if (isResumed) {
                    return@toObservable
                }
                if (!it.isFavorite) {
                    // Matches by id, and only the first matching row is removed.
                    val article = mAdapter.data.find { article -> article?.id == it.id }
                    mAdapter.remove(article)
                    if (mAdapter.isEmpty) {
                        mStatusView.showEmpty()
                    }
                    return@toObservable
                }

                // A new favorite reloads from page 1 rather than inserting a single row.
                mPage = 1
                fetchMyFavoriteData(mPage)
            }
    }

    companion object {

        /**
         * Writes the type under the key that mType reads.
         */
        @JvmStatic
        fun newInstance(type: Int): MyFavoriteFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = MyFavoriteFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
