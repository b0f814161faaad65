/*
 * Shows one user's homepage feed as a paged RecyclerView list and opens an article's detail screen
 * when it is tapped. Loading starts through FragmentLazyLoadProxy, which calls lazyLoad for the
 * first page. The no-network retry and the adapter's load-more listener call the same
 * fetchListData. Each response goes through convertData, then loadComplete or loadFailed, and all
 * of these share mPageIndex and the adapter's load-more state. About half a second after a first
 * page is shown, the fully visible rows are reported as article exposures.
 */
package cn.callerio.news.ui.usercenter.fragment

import android.graphics.Rect
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseFragment
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.widget.MultipleStatusView
import cn.callerio.news.model.Article
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.network.RetrofitException
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.usercenter.adapter.UserHomeFeedAdapter
import cn.callerio.news.utils.ArticleUtils
import cn.callerio.news.utils.FragmentLazyLoadProxy
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.recyclerview.DividerItemDecoration
import com.blankj.utilcode.util.ConvertUtils
import com.component.common.utils.DeviceScreenUtils
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.BlockingBaseObserver

class UserHomeChildFragment : BaseFragment(), FragmentLazyLoadProxy.IFragmentLazyLoad {

    /**
     * Lazy and backed by requireView(), so it must not be read before onCreateView returns a view;
     * the first view found is cached.
     */
    private val recyclerView by lazy {
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
    }

    private val status_view by lazy {
        requireView().findViewById<MultipleStatusView>(R.id.status_view)
    }

    /**
     * Next page to request; it advances only when a page comes back non-empty. For example, page 1
     * with 10 items makes it 2, and an empty page leaves it unchanged.
     */
    private var mPageIndex = 1

    private val mAdapter: UserHomeFeedAdapter by lazy {
        UserHomeFeedAdapter(activity, 7, "0")
    }

    private val mUserId: String by lazy {
        // Falls back to an empty id when no arguments were set.
        arguments?.getString(KEY_USER_ID) ?: ""
    }

    private val mListType: Int by lazy {
        // Bundle.getInt gives 0 for a missing key, so -1 appears only when the arguments are null.
        arguments?.getInt(KEY_LIST_TYPE) ?: -1
    }

    private val mLayoutManager: LinearLayoutManager? by lazy {
        // Reads the manager that initRecyclerView installs; if it were read earlier, the lazy
        // would cache null.
        recyclerView?.layoutManager as? LinearLayoutManager
    }

    private val mLazyLoadProxy: FragmentLazyLoadProxy by lazy {
        FragmentLazyLoadProxy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_home_child, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the proxy before the visibility hints forwarded below can trigger lazyLoad.
        mLazyLoadProxy.with(this)
        initRecyclerView()
        initAdapter()
        initListener()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mLazyLoadProxy.setUserVisibleHint(isVisibleToUser)
    }

    private fun initRecyclerView() {
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = LinearLayoutManager(context)
        val itemDecoration = DividerItemDecoration(
            activity, RecyclerView.VERTICAL,
            hashSetOf(268436002)
        )
        val dimen15 = ConvertUtils.dp2px(15f)
        val drawable = InsetDrawable(DeviceScreenUtils.getDrawable2(R.drawable.divider), dimen15, 0, dimen15, 0)
        itemDecoration.setDrawable(drawable)
        recyclerView.addItemDecoration(itemDecoration)
    }

    private fun initAdapter() {
        recyclerView.adapter = mAdapter
    }

    private fun initListener() {
        // The retry is treated as a first fetch, so it shows the loading state again and reuses
        // the current mPageIndex.
        status_view.setOnNoNetworkClickListener { fetchListData(mUserId, true) }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            fetchListData(mUserId, false)
        }
        mAdapter.setOnArticleClickListener(object : OnArticleClickListener {
            override fun onArticleClick(v: View, article: Article, position: Int) {
                jumpDetaileByArticle(article)
            }

            override fun delete(v: View?, position: Int, article: Article, type: Int, report: Int, reason1: String?, reason2: String?) {}
        })
    }

    private fun jumpDetaileByArticle(article: Article) {
        if (NClick.isNotFastClick()) {
            // Mutates the shared Article instance so the detail screen receives the scene and
            // channel labels.
            article.scene_id = "personal_homepage"
            // Maps list types 0, 1 and 2 to channel labels; any other value, including the -1
            // default, gives an empty label.
            article.content_channel = when (mListType) {
                0 -> "全部"
                1 -> "文章"
                2 -> "视频"
                else -> ""
            }
            ContentCommonActivity.newInstanceForArticle(activity, article)
        }
    }

    override fun lazyLoad() {
        YouthLogger.i("UserHomeChildFragment", "lazyLoad->$this")
        fetchListData(mUserId, true)
    }

    private fun fetchListData(mediaId: String, isFirstFetch: Boolean) {
        // 2 when viewing one's own homepage, 1 otherwise
        val type: Int = if (UserUtil.isSelf(mediaId)) 2 else 1
        ApiService.getInstance()
            .userHomeList(mediaId, type, mListType, mPageIndex)
            .doFinally { loadComplete(isFirstFetch) }
            .doOnSubscribe { d: Disposable -> compositeDisposable.add(d) }
            .doOnSubscribe {
                if (isFirstFetch) {
                    status_view.showLoading()
                }
            }
            .subscribe(object : BlockingBaseObserver<BaseResponseModel<List<Article>>>() {
                override fun onNext(result: BaseResponseModel<List<Article>>) {
                    // The items are copied into a new ArrayList before
                    // ArticleUtils.initArticleType processes them.
                    val initArticleList = ArticleUtils.initArticleType(ArrayList(result.items))
                    convertData(initArticleList, isFirstFetch)
                }

                override fun onError(e: Throwable) {
                    loadFailed(e, isFirstFetch)
                }
            })
    }

    private fun convertData(datas: List<Article>, isFirstFetch: Boolean) {
        if (isFirstFetch) {
            if (datas.isNotEmpty()) {
                mPageIndex = mPageIndex + 1
                // A first fetch replaces the adapter contents, while the later branch appends to
                // them.
                mAdapter.setNewInstance(datas.toMutableList())
                // The delay gives the new rows time to lay out before visibility is measured.
                RunUtils.runByMainThreadDelayed({ convertDataLambda() }, 500L)
            } else {
                status_view.showEmpty()
            }
        } else {
            if (datas.isNotEmpty()) {
                mPageIndex = mPageIndex + 1
                mAdapter.addData(datas)
            } else {
                // An empty later page ends paging, so the load-more listener stops firing.
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    private fun convertDataLambda() {
        if (!isActFinish) {
            sensorShowContent()
        }
    }

    private fun loadComplete(isFirstFetch: Boolean) {
        // The list replaces the status view only while isLoadingStatus holds, so an empty state
        // shown by convertData is left in place.
        if (isFirstFetch && status_view.isLoadingStatus) {
            status_view.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
        if (mAdapter.loadMoreModule.isLoading) {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun loadFailed(throwable: Throwable, isFirstFetch: Boolean) {
        if (isFirstFetch) {
            val networkError = RetrofitException.isNetworkError(throwable)
            if (networkError) {
                status_view.showNoNetwork()
            } else if (!networkError) {
                status_view.showNoNetwork()
            }
        }
        // Releases the load-more footer so the user can retry paging.
        if (mAdapter.loadMoreModule.isLoading) {
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    fun sensorShowContent() {
        if (activity == null) {
            return
        }
        // Walks every position from the first to the last fully visible one, inclusive, and tracks
        // each article whose isSensor flag is not set.
        var firstPosition: Int = mLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1
        val lastPosition: Int = mLayoutManager?.findLastCompletelyVisibleItemPosition() ?: -1
        if (firstPosition <= lastPosition) {
            while (true) {
                val view: View? = mLayoutManager?.getChildAt(firstPosition)
                // A null child still counts as shown, and only a non-null child is checked with
                // isVisible.
                if (view == null || isVisible(view)) {
                    val item: Article? = mAdapter.getItemOrNull(firstPosition)
                    if (item != null && !item.isSensor) {
                        item.scene_id = "personal_homepage"
                        SensorsUtils.trackArticleShowEvent(item)
                    }
                }
                if (firstPosition == lastPosition) {
                    return
                }
                firstPosition++
            }
        }
    }

    fun isVisible(
        target: View
    ): Boolean {
        val rect = Rect()
        target.getLocalVisibleRect(rect)
        // True only when the visible part begins at the view's top and reaches its full height.
        // For a 200px view, the rect 0..200 passes and 50..200 fails.
        return rect.top == 0 && target.height == rect.bottom
    }

    override fun onDestroy() {
        // The adapter is cleaned up before the base class finishes destruction.
        mAdapter.destory()
        super.onDestroy()
    }

    companion object {
        private const val KEY_USER_ID = "user_id"

        private const val KEY_LIST_TYPE = "user_list_type"

        @JvmStatic
        fun newInstance(userId: String, listType: Int): UserHomeChildFragment {
            val args = Bundle()
            args.putString(KEY_USER_ID, userId)
            args.putInt(KEY_LIST_TYPE, listType)
            val fragment = UserHomeChildFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
