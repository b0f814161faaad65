/*
 * Wraps a pull-to-refresh layout so paging state travels with it: each refresh resets the shared
 * pager before the caller's listener runs, and the caller reports after each load whether more
 * data exists, which advances the page only when more remains.
 */
package cn.callerio.news.ui.usercenter.view

import android.content.Context
import android.util.AttributeSet

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class ExtendsRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SmartRefreshLayout(context, attrs) {

    val pager: PtrPager = PtrPager()

    init {
        ClassicsFooter.e = ""
        setEnableAutoLoadMore(true)
    }

    fun setOnDataRefreshLoadMoreListener(listener: OnRefreshLoadMoreListener?): RefreshLayout {
        return setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset comes first so the caller's refresh handler starts from the pager's
                // initial state.
                pager.reset()
                listener?.onRefresh(refreshLayout)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                listener?.onLoadMore(refreshLayout)
            }
        })
    }

    fun startRefresh() {
        setStateRefreshing(true)
    }

    /**
     * Call after each load; with false the current page stays where it is.
     */
    fun setHasMore(isHasMore: Boolean) {
        pager.setHasMoreData(isHasMore)
        if (isHasMore) {
            pager.incCurrentPage()
        }
    }
}
