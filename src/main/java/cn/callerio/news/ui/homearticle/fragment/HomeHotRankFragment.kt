/*
 * Shows the hot list in a plain RecyclerView built in code. onCreateView binds an adapter to the
 * fragment's own items list, and onViewCreated starts the request. The reply then replaces the
 * list's contents in place and refreshes the adapter. The request's subscription is added to the
 * base fragment's compositeDisposable.
 */
package cn.callerio.news.ui.homearticle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.home.HotFeedBean
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.view.adapter.ArticleTitleAdapter
import com.component.common.base.BaseFragment

/**
 * The hot rank channel of the home feed: today's hot list (V15/Article/hot_lists.json), by rank;
 * a tap opens the article.
 */
class HomeHotRankFragment : BaseFragment() {

    /**
     * The adapter holds this same list by reference, so the list is filled in place and never
     * swapped for a new one.
     */
    private val items = ArrayList<HotFeedBean>()
    private var recyclerView: RecyclerView? = null

    override fun initStatusBar() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        // Each row reads as the rank, two spaces, then the title; a null title shows just the
        // rank, e.g. rank 3 with no title gives "3  ".
        list.adapter = ArticleTitleAdapter(items) { "${it.ranking}  ${it.title ?: ""}" }
        recyclerView = list
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadHotList()
    }

    private fun loadHotList() {
        compositeDisposable.add(
            ApiService.getInstance().hotRankList(HOT_LIST_TYPE)
                .compose(RxSchedulers.io_main())
                .subscribe({ response ->
                    items.clear()
                    // The items are sorted by rank, lowest first, whatever order the server sends;
                    // a null item list leaves the list empty after the clear.
                    response.items?.let { items.addAll(it.sortedBy { bean -> bean.ranking }) }
                    recyclerView?.adapter?.notifyDataSetChanged()
                }, { YouthLogger.e(TAG, "hot list failed: $it") })
        )
    }

    companion object {
        private const val TAG = "HomeHotRankFragment"

        /** The hot list of articles. */
        private const val HOT_LIST_TYPE = 1

        @JvmStatic
        fun newInstance(): HomeHotRankFragment = HomeHotRankFragment()
    }
}
