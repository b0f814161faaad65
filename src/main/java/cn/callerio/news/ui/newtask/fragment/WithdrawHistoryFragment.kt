/*
 * Shows a paged list of withdrawal records fetched from ApiService, with a status view for the
 * empty first-page state. onViewCreated sets up the back button, the RecyclerView and its
 * load-more module, then requests the first page. Each request sends the current cursor, and the
 * cursor from the response replaces it, so the next load-more asks for the following page. A
 * first-page result replaces the list or shows the empty state, while later pages are appended or
 * mark the footer as failed. Login and logout events arrive through a lifecycle-bound sticky bus.
 */
package cn.callerio.news.ui.newtask.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.databinding.FragmentWithdrawRecordHistoryBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.ui.newtask.adapter.WithdrawHistoryAdapter

import com.component.common.base.BaseFragment

/**
 *
 * @ClassName:      WithdrawHistoryFragment
 * @Description:    提现记录
 */
class WithdrawHistoryFragment : BaseFragment(), IFragmentSensorsTrackerListener {
    companion object {
        const val TAG = "DramaSearchFragment"

        fun newInstance() = WithdrawHistoryFragment()
    }

    /**
     * Inflated once, on first access, from the fragment's own layoutInflater; onCreateView returns
     * this root instead of inflating into the given container.
     */
    private val binding by lazy { FragmentWithdrawRecordHistoryBinding.inflate(layoutInflater) }
    /**
     * Lazy because requireContext needs an attached fragment; it is first touched in initView.
     */
    private val adapter by lazy { WithdrawHistoryAdapter(requireContext()) }

    // Paging cursor; empty means the first page is being loaded
    private var cursor: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewClick()
        initListener()
        // Runs after initView so the adapter is attached and the load-more listener is set before
        // any data arrives.
        load()
    }

    private fun initListener() {
    }

    private fun initViewClick() {

    }

    private fun onLoginEvent(event: LoginEvent?) {

    }

    private fun onLoginOutEvent(event: LoginOutEvent?) {

    }

    private fun loadMore() {
        load()
    }

    private fun load() {
        // The cursor picks the branch: null or empty means first page. Example: cursor "" gives
        // setList; a response cursor "abc" is stored; the next loadMore sends "abc" and appends
        // the result.
        ApiService.getInstance().getWithdrawRecordList(cursor).youthSubscribe(success = {
            val list = it.items?.list
            if (cursor.isNullOrEmpty()) {
                if (list?.isNotNullOrEmpty() == true) {
                    binding.statusView.showContent()
                    adapter.setList(list)
                } else {
                    binding.statusView.showEmpty(emptyText = "暂无提现记录")
                }
            } else {
                adapter.addAll(list)
            }
            cursor = it.items?.cursor
            adapter.loadMoreModule.loadMoreComplete()
            if (list != null && list.isEmpty()) {
                // Only an empty, non-null page ends paging; a null list leaves auto load-more on.
                adapter.loadMoreModule.isAutoLoadMore = false
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }, fail = {
            if (cursor.isNullOrEmpty()) {
                // A first-page failure shows the same empty state as having no records; later-page
                // failures only change the load-more footer.
                binding.statusView.showEmpty(emptyText = "暂无提现记录")
            } else {
                adapter.loadMoreModule.loadMoreFail()
            }
        })
    }

    private fun initView() {
        binding.backIcon.setOnClickListener { finish() }
        adapter.loadMoreModule.apply {
            // With auto load-more on, scrolling near the end calls loadMore; it is switched off
            // once an empty page arrives.
            isAutoLoadMore = true
            isEnableLoadMore = true
            setOnLoadMoreListener { loadMore() }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onRegisterEvent() {
        // Both subscriptions take the lifecycle, so delivery follows this fragment's lifecycle.
        RxStickyBus.getInstance().apply {
            toObservable(lifecycle, LoginOutEvent::class.java) { onLoginOutEvent(it) }
            toObservable(lifecycle, LoginEvent::class.java) { onLoginEvent(it) }
        }
    }

    override fun getSensorsPageName(): String {
        // Page name and title are what the sensors tracker reports for this screen.
        return "withdraw_history_2"
    }

    override fun getSensorsPageTitle(): String {
        return "提现记录-列表"
    }

}
