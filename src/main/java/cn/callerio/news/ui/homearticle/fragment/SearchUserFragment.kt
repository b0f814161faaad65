/*
 * Shows the user tab of a search result. It reads the query and flags from the parent fragment's
 * arguments, fetches the first page on lazy load and appends later pages through load-more.
 * SearchResultViewModel publishes page results and follow results as LiveData. The page observer
 * treats a status view that is still loading as a first page and any other state as a load-more
 * page. Follow results update matching rows in place, and follow events from the sticky bus are
 * applied only while the fragment is not resumed. Each page result sends a tracking event, and
 * first-page outcomes are also reported to a parent SearchResultFragment.
 */
package cn.callerio.news.ui.homearticle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.databinding.FragmentSearchUserBinding
import cn.callerio.news.model.Article
import cn.callerio.news.model.event.UserFollowEvent
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.content.SensorSearchParam
import cn.callerio.news.ui.homearticle.listener.ISearchChildPage
import cn.callerio.news.ui.homearticle.model.SearchResultViewModel
import cn.callerio.news.ui.homearticle.model.SearchUserFollowResults
import cn.callerio.news.ui.homearticle.model.SearchUserResults
import cn.callerio.news.ui.usercenter.activity.UserHomeActivity
import cn.callerio.news.utils.FragmentLazyLoadProxy
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import com.component.common.base.BaseFragment
import kotlin.properties.Delegates

class SearchUserFragment : BaseFragment(), ISearchChildPage, FragmentLazyLoadProxy.IFragmentLazyLoad {
    private var binding: FragmentSearchUserBinding? = null
    private val lazyLoadProxy: FragmentLazyLoadProxy by lazy {
        FragmentLazyLoadProxy()
    }
    private val viewModel: SearchResultViewModel by viewModels()
    /**
     * Reading this before onViewCreated assigns it throws IllegalStateException.
     */
    private var searchKey: String by Delegates.notNull()
    /**
     * This is read once, on first access. It is false when there is no parent, the parent has no
     * arguments, or the key is absent.
     */
    private val isLocal: Boolean by lazy {
        parentFragment?.arguments?.getBoolean("is_local") ?: false
    }

    private val isHot: Boolean by lazy {
        parentFragment?.arguments?.getBoolean("is_hot") ?: false
    }

    private val adapter = SearchUserAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = FragmentSearchUserBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onRegisterEvent() {
        RxStickyBus.getInstance().toObservable(lifecycle, UserFollowEvent::class.java, this::onUserFollowChangeEvent)
        // A login change only rebinds the visible rows; it does not fetch again.
        RxStickyBus.getInstance().toObservable(lifecycle, LoginEvent::class.java) { adapter.notifyDataSetChanged() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lazyLoadProxy.with(this)
        // A missing query becomes an empty string rather than null.
        searchKey = parentFragment?.arguments?.getString("search_text").orEmpty()
        binding?.recyclerView?.adapter = adapter
        initListener()
        observeData()
    }

    override fun lazyLoad() {
        viewModel.fetchSearchUser(searchKey)
    }

    override fun doSearchData(searchKey: String, isRetry: Boolean) {
        // This returns early before the view exists or when the query is unchanged, so repeating
        // the same search does not fetch again.
        if (null == getView() || searchKey == this.searchKey) {
            return
        }
        this.searchKey = searchKey
        // The loading state must be set before fetching, because the result observer uses it to
        // replace the list instead of appending to it.
        binding?.statusView?.showLoading()
        adapter.setList(null)
        binding?.recyclerView?.stopScroll()
        binding?.recyclerView?.scrollToPosition(0)
        viewModel.fetchSearchUser(searchKey)
    }

    private fun initListener() {
        binding?.statusView?.setOnErrorClickListener { viewModel.fetchSearchUser(searchKey) }
        // Load-more passes false as the second argument, while the first-page and retry calls use
        // the default.
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.fetchSearchUser(searchKey, false) }
        adapter.setOnItemClickListener { _, _, position ->
            val user = adapter.getItem(position)
            UserHomeActivity.start(mAct, user.id, user.sourceType)
        }
        adapter.setOnFollowClickListener { _, _, position ->
            val user = adapter.getItem(position)
            UserUtil.checkIsLogin {
                // The request asks for the opposite of the row's current follow state, and it is
                // sent only after the login check passes.
                viewModel.requestFollowUser(
                    user.id,
                    user.name,
                    !user.isFollow
                )
            }
        }
    }

    private fun observeData() {
        viewModel.followResults.observe(viewLifecycleOwner, {
            when (it) {
                is SearchUserFollowResults.Start -> {
                    showLoading()
                }
                is SearchUserFollowResults.Complete -> {
                    hideLoading()
                }
                is SearchUserFollowResults.Failed -> ToastUtils.showToast(it.e.message)
                is SearchUserFollowResults.Success -> {
                    // Every row whose id matches is updated. If one user appears twice across
                    // pages, both rows change.
                    adapter.data.filter { user ->
                        user.id == it.id
                    }.forEach { user ->
                        user.isFollow = it.isFollow
                        adapter.notifyItemChanged(adapter.getItemPosition(user))
                    }
                }
            }
        })
        viewModel.userResult.observe(viewLifecycleOwner, Observer {
            when (it) {
                is SearchUserResults.Success -> {
                    sensorSearch(true)
                    // A loading status marks a first page from an initial load, a retry or a new
                    // query; any other status means the result is a load-more page.
                    if (true == binding?.statusView?.isLoadingStatus()) {
                        adapter.setNewInstance(it.users.toMutableList())
                        if (it.users.isEmpty()) {
                            // For example, a first page with zero users shows the empty view,
                            // while three users show the list content.
                            binding?.statusView?.showEmpty()
                        } else {
                            binding?.statusView?.showContent()
                        }
                        (parentFragment as? SearchResultFragment)?.loadComplete()
                    } else {
                        adapter.addData(it.users.toMutableList())
                        // Only an empty page ends load-more; any non-empty page keeps the footer
                        // ready for the next page.
                        if (it.users.isEmpty()) adapter.loadMoreModule.loadMoreEnd()
                        else adapter.loadMoreModule.loadMoreComplete()
                    }
                }
                is SearchUserResults.Failed -> {
                    sensorSearch(false)
                    if (true == binding?.statusView?.isLoadingStatus()) {
                        binding?.statusView?.showError()
                        (parentFragment as? SearchResultFragment)?.loadFailed()
                    } else {
                        // A failed load-more keeps the rows already shown and only marks the
                        // footer as failed.
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        })
    }

    private fun sensorSearch(isOk: Boolean) {
        SensorsUtils.track(
            SensorSearchParam(
                Article(),
                searchKey,
                isOk,
                isLocal,
                isHot
            )
        )
    }

    /**
     * 关注状态发生变化
     */
    fun onUserFollowChangeEvent(event: UserFollowEvent) {
        // The event is applied only while the fragment is not resumed; while it is resumed, rows
        // change only through the followResults observer.
        if (isResumed) return
        adapter.data.filter { user ->
            user.id == event.userId
        }.forEach { user ->
            user.isFollow = event.isFollow
            adapter.notifyItemChanged(adapter.getItemPosition(user))
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): SearchUserFragment {
            // The bundle is left empty, because the query and the flags are read from the parent
            // fragment's arguments.
            val args = Bundle()
            val fragment = SearchUserFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
