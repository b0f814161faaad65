/*
 * Shows the user's system notices as a paged list with pull-to-refresh, load-more and a status
 * view for loading, empty and no-network states. onActivityCreated sets up the adapter and
 * listeners and requests page 1. loadData fetches one page and passes the response to convertData
 * or loadFailed. Those decide which mode the response belongs to by checking, in order, the status
 * view's loading state, then the refresh layout's Refreshing state, and otherwise treat it as
 * load-more. mPage is shared by all of these: refresh and retry reset it to 1, and only a
 * successful load-more advances it. Tapping an item marks it read and navigates by jump_type, and
 * the title-menu callback offers to clear every message.
 */
package cn.callerio.news.ui.usercenter.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.config.AppCons
import cn.callerio.news.listener.OnTitleMenuSelectListener
import cn.callerio.news.model.ListResponseModel
import cn.callerio.news.model.SystemNotice
import cn.callerio.news.model.event.MessageStatusEvent
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.LoginModel
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.RxSubscriber
import cn.callerio.news.network.ZQNetUtils
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ListUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.view.MultipleStatusView
import cn.callerio.news.view.adapter.SystemMessageAdapter
import cn.callerio.news.view.dialog.SnackBar

import com.component.common.base.BaseFragment
import com.component.common.utils.DeviceScreenUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.BlockingBaseObserver

import kotlin.properties.Delegates

/**
 * Describe: 系统消息
 */
class UserMessageListFragment : BaseFragment(), OnTitleMenuSelectListener {

    /**
     * These views are set in onViewCreated; Delegates.notNull makes any read before that throw
     * IllegalStateException.
     */
    private var mRefreshLayout: RefreshLayout by Delegates.notNull()
    private var mRecyclerView: RecyclerView by Delegates.notNull()
    private var mStatusView: cn.callerio.news.view.MultipleStatusView by Delegates.notNull()
    private val mAdapter: SystemMessageAdapter by lazy { SystemMessageAdapter() }
    /**
     * Last page that has been merged into the list; load-more requests the page after it.
     */
    private var mPage = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_refreshlist_expand, container, false)
        return view
    }

    override fun onViewCreated(view:View,  savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        mRefreshLayout = view.findViewById<View>(R.id.refreshLayout) as RefreshLayout
        mRecyclerView = view.findViewById(R.id.recycler_view)
        mStatusView = view.findViewById(R.id.status_view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mRecyclerView.setAdapter(mAdapter)
        // The request is for mPage + 1, but mPage itself only advances in convertData's load-more
        // branch, so a failed load-more asks for the same page again. Example: mPage 1 requests 2,
        // a success sets mPage to 2, and the next load-more requests 3.
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadData(mPage + 1) }
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val item = mAdapter.getItem(i)
            // Both the read mark and the navigation below run only when NClick.isNotFastClick()
            // returns true.
            if (NClick.isNotFastClick()) {
                // Only unread items are reported, with the current time in seconds. On success the
                // list is redrawn; errors are dropped.
                if (!item.isRead) {
                    ApiService.getInstance()
                            .markUserRead(item.id, System.currentTimeMillis() / 1000)
                            .doOnSubscribe(Consumer<Disposable> { disposable -> compositeDisposable.add(disposable) })
                            .subscribe(object : BlockingBaseObserver<Any>() {
                                override fun onNext(result: Any) {
                                    mAdapter.notifyDataSetChanged()
                                }

                                override fun onError(e: Throwable) {
                                }
                            })
                }

                // Maps jump_type to a destination: 1 opens the short-video tab, 4 an article, 5
                // and 2 web pages built from ZQNetUtils paths, 6 exchange records, 7 withdraw, 8
                // the configured self_record page, and 0 the item's own URL. Any other value does
                // nothing.
                when (item.jump_type) {
                    1 -> HomeActivity.newInstance(mAct,
                            HomeActivity.TabId.SHORT_VIDEO)
                    4 -> {
                        val articledata = item.articledata
                        // An article notice without articledata opens nothing; the scene_id is set
                        // before the article screen is started.
                        if (articledata != null) {
                            articledata.scene_id = "system_notice"
                            ContentCommonActivity.newInstanceForArticle(mAct, articledata)
                        }
                    }
                    5 -> {
                        val bundle1 = Bundle()
                        bundle1.putString(AppCons.WEBVIEW_TITLE, DeviceScreenUtils.getStr(R.string.wx_paymentdetails_title))
                        bundle1.putString("url", cn.callerio.news.network.ZQNetUtils.getexchangeRecord("/user/balance"))
                        MoreActivity.toActivity(mAct, X5WebViewFragment::class.java, bundle1)
                    }
                    6 -> {
                        val bundle2 = Bundle()
                        // The bundle carries key "name" with the value 2 into
                        // ExchangeRecordsFragment.
                        bundle2.putInt("name", 2)
                        MoreActivity.toActivity(mAct,
                                ExchangeRecordsFragment::class.java,
                                bundle2)
                    }
                    7 -> MoreActivity.toWithDraw(mAct, null)
                    8 -> {
                        val bundle = Bundle()
                        bundle.putString("from", "duiba")
                        bundle.putString(AppCons.WEBVIEW_TITLE, "")
                        bundle.putString("url", AppConfigHelper.getConfig().self_record)
                        MoreActivity.toActivity(mAct, X5WebViewFragment::class.java, bundle)
                    }
                    2 -> {
                        val bundle3 = Bundle()
                        bundle3.putString(AppCons.WEBVIEW_TITLE, "邀请好友")
                        bundle3.putString("url", cn.callerio.news.network.ZQNetUtils.getexchangeRecord("/user/invite"))
                        MoreActivity.toActivity(mAct, X5WebViewFragment::class.java, bundle3)
                    }
                    0 -> {
                        val jump_url = item.jump_url
                        if (!TextUtils.isEmpty(jump_url)) {
                            // The prefix check accepts both http and https links; anything else,
                            // such as a custom scheme, is ignored.
                            if (jump_url!!.startsWith("http")) {
                                val bundle4 = Bundle()
                                bundle4.putString("url", jump_url)
                                MoreActivity.toActivity(mAct, X5WebViewFragment::class.java, bundle4)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        // Pull-to-refresh does not call showLoading, so convertData sees the Refreshing state and
        // replaces the list instead of appending to it.
        mRefreshLayout.setOnRefreshListener { refreshLayout ->
            mPage = 1
            loadData(mPage)
        }
        mStatusView.setOnNoNetworkClickListener { view ->
            mStatusView.showLoading()
            mPage = 1
            loadData(mPage)
        }
        mStatusView.setOnEmptyClickListener { view ->
            mStatusView.showLoading()
            mPage = 1
            loadData(mPage)
        }
        mPage = 1
        loadData(mPage)
    }


    /**
     * Requests one page with the current time in seconds. The subscription is added to
     * compositeDisposable, and the outcome goes to convertData or loadFailed.
     */
    private fun loadData(page: Int) {
        ApiService.getInstance()
                .userMessage(page, System.currentTimeMillis() / 1000)
                .doOnSubscribe(Consumer<Disposable> { disposable -> compositeDisposable.add(disposable) })
                .subscribe(object : BlockingBaseObserver<ListResponseModel<List<SystemNotice>>>() {
                    override fun onNext(result: ListResponseModel<List<SystemNotice>>) {
                        convertData(result)
                    }

                    override fun onError(e: Throwable) {
                        loadFailed(e)
                    }
                })
    }

    /**
     * A still-loading screen with no rows shows the empty view. Otherwise, a pending load-more is
     * ended so the list stops asking for more pages.
     */
    private fun setEmptyStatus() {
        if (mStatusView.isLoadingStatus && mAdapter.isEmpty) {
            mStatusView.showEmpty()
        } else if (mAdapter.loadMoreModule.isLoading) {
            mAdapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    /**
     * Picks the failure display by mode: first load with no rows shows no-network, a refresh is
     * finished as failed, and a pending load-more is marked failed so the user can retry it.
     */
    private fun setFailedStatus() {
        if (mStatusView.isLoadingStatus && mAdapter.isEmpty) {
            mStatusView.showNoNetwork()
        } else if (mRefreshLayout.getState() == RefreshState.Refreshing) {
            mRefreshLayout.finishRefresh(false)
        } else {
            if (mAdapter.loadMoreModule.isLoading) {
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }

    }

    private fun loadFailed(throwable: Throwable) {
        // Server error responses are split by code; any other throwable, such as an I/O error,
        // goes to the mode-aware setFailedStatus.
        if (throwable is YouthResponseException) {
            val responseException = throwable
            val errorCode = responseException.errorCode
            // these server error codes are shown as an empty list
            if (errorCode != null && errorCode == -1 || errorCode == 200001 || errorCode == 200001 || errorCode == 4 || errorCode == 200502 || errorCode == 100004) {
                setEmptyStatus()
            } else {
                // Every other server code shows the no-network view directly, whatever mode the
                // request was in.
                mStatusView.showNoNetwork()
            }
        } else {
            setFailedStatus()
        }
    }


    /**
     * Example: on the initial load the status view is loading, so the first branch shows content
     * and replaces the rows. A later scroll reaches the last branch, which appends rows and
     * advances mPage.
     */
    private fun convertData(result: ListResponseModel<List<SystemNotice>>) {
        val data = result.getItems()
        if (!ListUtils.isEmpty(data)) {
            if (mStatusView.isLoadingStatus) {
                mStatusView.showContent()
                // The rows are copied into a mutable list because the adapter takes ownership of
                // the list it is given.
                mAdapter.setNewInstance(data .toMutableList())
            } else if (mRefreshLayout.getState() == RefreshState.Refreshing) {
                mRefreshLayout.finishRefresh()
                mAdapter.setNewInstance(data .toMutableList())
            } else {
                mPage = mPage + 1
                mAdapter.addData(data)
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            // mPage is still 1 after a first load or a refresh, but at least 2 after any
            // load-more, so the read-status request runs only for a fresh first page. Its items
            // are posted as a sticky MessageStatusEvent.
            if (mPage == 1) {
                ApiService.getInstance()
                        .usermessageRead("reply")
                        .compose(RxSchedulers.io_main())
                        .subscribe(RxSubscriber { RxStickyBus.getInstance().post(MessageStatusEvent(it.items)) })
            }
        } else {
            // An empty first page or refresh shows the empty view; an empty later page ends
            // load-more so no further page is requested.
            if (mStatusView.isLoadingStatus) {
                mStatusView.showEmpty()
            } else if (mRefreshLayout.getState() == RefreshState.Refreshing) {
                mRefreshLayout.finishRefresh()
                // A refresh that returns nothing drops the old rows before showing the empty view.
                mAdapter.setNewInstance(null)
                mStatusView.showEmpty()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }

    }

    /**
     * Title-menu action: it does nothing when the fragment is detached or the list is empty, and
     * otherwise asks for confirmation in a SnackBar.
     */
    override fun onCreateListener(v: View) {
        if (activity == null) return
        if (mAdapter.isEmpty) return
        SnackBar(activity!!,
                DeviceScreenUtils.getStr(R.string.clear_message_tip),
                DeviceScreenUtils.getStr(R.string.ok),
                View.OnClickListener {
                    // Emptiness is checked again at click time because the list can change while
                    // the SnackBar is showing.
                    if (!mAdapter.isEmpty) {
                        val disposable = ApiService.getInstance()
                                .clearMessage("reply", System.currentTimeMillis())
                                .subscribe(
                                        { result ->
                                            mAdapter.setNewInstance(null)
                                            mAdapter.notifyDataSetChanged()
                                            mStatusView.showEmpty()
                                            YouthToastUtils.showToast(getString(R.string.clear_message_complete))
                                        },
                                        { e ->
                                            YouthLogger.e("UserMessageListFragment", "clearMessage: " + e.message)
                                            YouthToastUtils.showToast(getString(R.string.clear_message_fail))
                                        })
                        compositeDisposable.add(disposable)
                    }
                }).show()

    }

    override fun onDestroy() {
        // LoginModel is unregistered from ZqModel before the base class finishes destruction.
        ZqModel.unRegisterModel(LoginModel::class.java)
        super.onDestroy()
    }


}
