/*
 * Shows the user's system notices in a paged, pull-to-refresh list, opens the target of a tapped
 * notice and clears all notices from a title-menu action. onActivityCreated wires the adapter and
 * status-view listeners, then requests page 1. loadData sends each page request and hands the
 * result to convertData, or the error to loadFailed, which pick between the status view, the
 * refresh layout and the adapter's load-more state. mPage is the shared paging state: load-more
 * asks for mPage + 1 and the retry handlers reset it to 1. Each request's Disposable goes into
 * compositeDisposable as soon as it is subscribed.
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

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.BlockingBaseObserver

import java.lang.ref.WeakReference

import kotlin.properties.Delegates

class SystemMessageListFragment : BaseFragment(), OnTitleMenuSelectListener {

    /**
     * These three views are set in onViewCreated; reading any of them earlier throws
     * IllegalStateException from Delegates.notNull.
     */
    private var refreshLayout: RefreshLayout by Delegates.notNull()
    private var mRecyclerView: RecyclerView by Delegates.notNull()
    private var mStatusView: MultipleStatusView by Delegates.notNull()
    internal val mAdapter: SystemMessageAdapter by lazy { SystemMessageAdapter() }
    /**
     * Last page appended to the list; it only advances in convertData after a load-more page
     * succeeds with items.
     */
    private var mPage = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_refreshlist_expand, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout = view.findViewById<View>(R.id.refreshLayout) as RefreshLayout
        mRecyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        mStatusView = view.findViewById<MultipleStatusView>(R.id.status_view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mAdapter.loadMoreModule.preLoadNumber = 5
        mRecyclerView.adapter = mAdapter
        // Because mPage moves only on success, a failed load-more asks for the same page again,
        // e.g. mPage 1 requests page 2 until page 2 arrives.
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadData(mPage + 1) }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // The tap is handled only when NClick.isNotFastClick() returns true, so both the
            // mark-read call and the navigation are skipped otherwise.
            if (NClick.isNotFastClick()) {
                // The mark-read request sends a seconds timestamp and runs alongside the
                // navigation below without delaying it; the local read flag changes only when the
                // request succeeds.
                if (!item.isRead) {
                    val id = item.id
                    ApiService.getInstance()
                            .markSystemRead(id, System.currentTimeMillis() / 1000)
                            .doOnSubscribe { compositeDisposable.add(it) }
                            .subscribe(ReadSystemNoticeObserver(item, this))
                }
                // A jump_type not listed here opens nothing; the mark-read request above still
                // goes out.
                when (item.jump_type) {
                    2 -> {
                        val bundle = Bundle()
                        bundle.putString(AppCons.WEBVIEW_TITLE, "邀请好友")
                        bundle.putString("url", ZQNetUtils
                                .getexchangeRecord("/user/invite"))
                        MoreActivity.toActivity(mAct, X5WebViewFragment::class.java,
                                bundle)
                    }
                    5 -> {
                        val bundle = Bundle()
                        bundle.putString(AppCons.WEBVIEW_TITLE, DeviceScreenUtils.getStr(R.string.wx_paymentdetails_title))
                        bundle.putString("url", ZQNetUtils
                                .getexchangeRecord("/user/balance"))
                        MoreActivity.toActivity(mAct, X5WebViewFragment::class.java,
                                bundle)
                    }
                    6 -> {
                        val bundle = Bundle()
                        bundle.putInt("name", 2)
                        MoreActivity.toActivity(mAct, ExchangeRecordsFragment::class.java,
                                bundle)
                    }
                    // scene_id is written into the notice's own article object before the article
                    // screen is opened.
                    4 -> item.articledata.let {
                        it.scene_id = "system_notice"
                        ContentCommonActivity.newInstanceForArticle(mAct, it)
                    }
                    1 -> HomeActivity.newInstance(mAct, HomeActivity.TabId.SHORT_VIDEO)
                    0 -> {
                        val jumpUrl = item.jump_url
                        if (!TextUtils.isEmpty(jumpUrl) && jumpUrl.startsWith("http")) {
                            MoreActivity.toActivity(mAct, X5WebViewFragment::class.java, Bundle().apply {
                                putString("url", jumpUrl)
                            })
                        }
                    }
                    7 -> {
                        MoreActivity.toWithDraw(mAct, null)
                    }
                    8 -> {
                        MoreActivity.toActivity(mAct, X5WebViewFragment::class.java, Bundle().apply {
                            putString("from", "duiba")
                            putString(AppCons.WEBVIEW_TITLE, "")
                            putString("url", AppConfigHelper.getConfig().self_record)
                        })
                    }
                }
            }
        }
        // Showing the loading state first matters: convertData reads isLoadingStatus to decide
        // that the response replaces the list rather than being appended.
        mStatusView.setOnNoNetworkClickListener {
            mStatusView.showLoading()
            mPage = 1
            loadData(1)
        }
        mStatusView.setOnEmptyClickListener {
            mStatusView.showLoading()
            mPage = 1
            loadData(1)
        }
        mPage = 1
        loadData(1)
    }

    /**
     * The request carries the current time in seconds; items go to convertData and errors to
     * loadFailed.
     */
    private fun loadData(page: Int) {
        ApiService.getInstance()
                .systemNoticeList(page, System.currentTimeMillis() / 1000)
                .doOnSubscribe { compositeDisposable.add(it) }
                .subscribe(object : BlockingBaseObserver<ListResponseModel<List<SystemNotice>>>() {
                    override fun onNext(t: ListResponseModel<List<SystemNotice>>) = convertData(t)

                    override fun onError(e: Throwable) = loadFailed(e)
                })
    }

    /**
     * With items, the first branch that matches wins: a loading status view means a first load or
     * retry, so the list is replaced; a refresh layout in the Loading state is finished and the
     * list replaced; anything else counts as a load-more page, which is appended and advances
     * mPage, with hasNext choosing between loadMoreComplete and loadMoreEnd.
     */
    private fun convertData(response: ListResponseModel<List<SystemNotice>>) {

        val items = response.items
        if (!ListUtils.isEmpty(items)) {
            if (mStatusView.isLoadingStatus) {
                mStatusView.showContent()
                mAdapter.setNewInstance(items.toMutableList())
            } else if (refreshLayout.state == RefreshState.Loading) {
                refreshLayout.finishRefresh(true)
                mAdapter.setNewInstance(items.toMutableList())
            } else {
                mPage++
                mAdapter.addData(items)
                if (response.hasNext()) {
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            }
            // Runs only while no load-more page has been appended, e.g. after the first load, not
            // once mPage has reached 2; it reports the system messages as read and posts a sticky
            // MessageStatusEvent with the returned items.
            if (mPage == 1) {
                ApiService.getInstance().usermessageRead("system")
                        .compose(RxSchedulers.io_main())
                        .subscribe(RxSubscriber { RxStickyBus.getInstance().post(MessageStatusEvent(it.items)) })
            }
        } else {
            // An empty item list, on any page, ends load-more; a first load with no items shows
            // the empty view.
            if (mStatusView.isLoadingStatus) {
                mStatusView.showEmpty()
            }
            mAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * A YouthResponseException with one of the listed codes is treated as having no data. Any
     * other code shows the no-network view at once, whatever the list holds. Every other throwable
     * goes to setFailedStatus.
     */
    private fun loadFailed(throwable: Throwable) {
        when (throwable) {
            is YouthResponseException -> {
                when (throwable.errorCode) {
                    200001, 4, -1, 200502, 100004 -> setEmptyStatus()
                    else -> mStatusView.showNoNetwork()
                }
            }
            else -> setFailedStatus()
        }
    }

    /**
     * Only the first matching case acts: the no-network view appears only when nothing is shown
     * yet; otherwise a running refresh is finished as failed, or a running load-more is marked
     * failed so it can be retried. If none applies, the view is left unchanged.
     */
    private fun setFailedStatus() {
        if (mStatusView.isLoadingStatus && mAdapter.isEmpty) {
            mStatusView.showNoNetwork()
        } else if (refreshLayout.state == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(false)
        } else if (mAdapter.loadMoreModule.isLoading) {
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * An empty first load shows the empty view; during load-more the list is marked as finished
     * instead of showing an error.
     */
    private fun setEmptyStatus() {
        if (mStatusView.isLoadingStatus && mAdapter.isEmpty) {
            mStatusView.showEmpty()
        } else if (mAdapter.loadMoreModule.isLoading) {
            mAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * Called from the title menu. It does nothing when the fragment has no activity or the list is
     * empty; otherwise it asks for confirmation in a SnackBar.
     */
    override fun onCreateListener(view: View?) {
        if (activity == null) {
            return
        }
        if (mAdapter.isEmpty) {
            return
        }
        SnackBar(activity, DeviceScreenUtils.getStr(R.string.clear_message_tip), DeviceScreenUtils.getStr(R.string.ok),
                View.OnClickListener {
                    // Emptiness is checked again at confirmation time, because the list may have
                    // changed while the SnackBar was showing.
                    if (!mAdapter.isEmpty) {
                        // This request stamps the time in milliseconds, unlike the seconds used by
                        // the other requests here.
                        ApiService.getInstance()
                                .clearMessage("system", System.currentTimeMillis())
                                .doOnSubscribe { compositeDisposable.add(it) }
                                .subscribe({
                                    // On success the adapter data is set to null and the empty
                                    // view is shown; on failure the list stays as it was and only
                                    // a log line and a toast appear.
                                    mAdapter.setNewInstance(null)
                                    mAdapter.notifyDataSetChanged()
                                    mStatusView.showEmpty()
                                    YouthToastUtils.showToast(getString(
                                            R.string.clear_message_complete))
                                }, {
                                    YouthLogger.e("SystemMessageList", "clearMessage: ${it.message}")
                                    YouthToastUtils.showToast(getString(
                                            R.string.clear_message_fail))
                                })
                    }
                }).show()
    }

    /**
     * Receives the mark-read response for one notice. The fragment is held through a WeakReference
     * so the pending request does not keep it alive. Errors are ignored, so the notice stays
     * unread on screen.
     */
    private class ReadSystemNoticeObserver(val item: SystemNotice,
                                           fragment: SystemMessageListFragment)
        : Observer<Any> {

        val mFragment = WeakReference(fragment)

        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(response: Any) {
            val weakReference = mFragment.get()
            // Skips the update when the fragment has been collected or is no longer added, so the
            // adapter of a detached fragment is never touched.
            if (weakReference == null || !weakReference.isAdded) {
                return
            }
            item.setRead(true)
            weakReference.mAdapter.notifyDataSetChanged()
        }

        override fun onError(e: Throwable) {
        }

        override fun onComplete() {
        }
    }
}
