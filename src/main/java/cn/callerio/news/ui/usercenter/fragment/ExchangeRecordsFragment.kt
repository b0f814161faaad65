/*
 * Shows a paged list of exchange records fetched from ApiService, with the title and the
 * empty-screen action chosen by an integer type read from the fragment arguments. onViewCreated
 * binds the views and sets the title, then onActivityCreated attaches the adapter and listeners
 * and requests page 1. Each response goes to loadSuccess or loadFailed, which decide between the
 * full-screen status view (first load or empty adapter) and the adapter's load-more footer (later
 * pages). mPage is the shared cursor: it counts pages already shown, and load-more asks for mPage
 * + 1.
 */
package cn.callerio.news.ui.usercenter.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.base.TitleBarFragment
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.config.AppCons
import cn.callerio.news.listener.OperatListener
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.ExchangeRecords
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.model.login.LoginModel
import cn.callerio.news.network.ZQNetUtils
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.webview.WebViewAdFragment
import cn.callerio.news.view.MultipleStatusView
import cn.callerio.news.view.adapter.ExchangeRecordsAdapter

import com.component.common.base.BaseFragment
import com.component.common.utils.DeviceScreenUtils

import io.reactivex.internal.observers.BlockingBaseObserver

import kotlin.properties.Delegates

class ExchangeRecordsFragment : TitleBarFragment(), OperatListener {

    /**
     * Last page shown; 0 until onActivityCreated sets it to 1, then advanced only when a later
     * page is appended.
     */
    private var mPage: Int = 0

    /**
     * Read once on first access; a missing argument bundle or key yields 0, and only the value 2
     * switches the title and the empty-screen action.
     */
    private val mType by lazy { arguments?.getInt(_TYPE) ?: 0 }

    private val mAdapter: ExchangeRecordsAdapter by lazy {
        ExchangeRecordsAdapter()
    }

    /**
     * Delegates.notNull makes any read before onViewCreated assigns these throw
     * IllegalStateException, so the listener setup in onActivityCreated depends on that order.
     */
    private var mStatusView: MultipleStatusView by Delegates.notNull()
    private var mRecyclerView: RecyclerView by Delegates.notNull()
    private var mTitleBar: TitleBar by Delegates.notNull()

    override fun onCreateView(
        context: Context?, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_exchange_records, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mStatusView = view.findViewById(R.id.status_view)
        mRecyclerView = view.findViewById(R.id.recycler_view)
        mTitleBar = getTitleBar()
        mTitleBar.setTitle(if (mType == 2) R.string.wx_changerecords_title else R.string.take_the_money_records)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mRecyclerView.adapter = mAdapter
        // Asks for the page after the last appended one; mPage itself only moves in loadSuccess,
        // so a failed load-more retries the same number.
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadData(mType, mPage + 1) }
        mStatusView.setOnNoNetworkClickListener { loadData(mType, mPage) }
        // For type 2, tapping the empty screen opens the Alipay submit URL in WebViewAdFragment,
        // going through the login check first.
        mStatusView.setOnEmptyClickListener {
            mStatusView.showEmpty()
            if (mType == 2) {
                val bundle = Bundle()
                bundle.putString(AppCons.WEBVIEW_TITLE, DeviceScreenUtils.getStr(R.string.alipay_take_records))
                bundle.putString("url", ZQNetUtils.getAlipaySubmitUrl())
                toFragmentCheckLogin(WebViewAdFragment::class.java, bundle)
            }
        }
        mPage = 1
        loadData(mType, mPage)
    }

    /**
     * Opens cls in MoreActivity at once when logged in; otherwise starts a WeChat login and opens
     * it only from onSuccess, so a login that does not succeed opens nothing.
     */
    private fun <T : BaseFragment> toFragmentCheckLogin(cls: Class<T>, bundle: Bundle) {
        if (MyApp.isLogin()) {
            MoreActivity.toActivity(mAct, cls, bundle)
        } else {
            val loginModel = ZqModel.getLoginModel()
            loginModel.wxLogin(object : AbLoginCallBack() {
                override fun onSuccess() {
                    MoreActivity.toActivity(mAct, cls, bundle)
                }
            })
        }
    }

    private fun loadData(type: Int, page: Int) {
        ApiService.getInstance()
            .getExchangeRecords(type, page)
            .doOnSubscribe { d -> compositeDisposable.add(d) }
            .subscribe(object : BlockingBaseObserver<BaseResponseModel<ArrayList<ExchangeRecords>>>() {
                override fun onNext(response: BaseResponseModel<ArrayList<ExchangeRecords>>) {
                    loadSuccess(response)
                }

                override fun onError(t: Throwable) {
                    loadFailed(t)
                }
            })
    }

    private fun loadSuccess(response: BaseResponseModel<ArrayList<ExchangeRecords>>) {
        val list = response.items
        // A first load or an empty adapter replaces the whole list; otherwise this is a load-more
        // page, so it is appended, mPage advances, and the footer learns whether more exist.
        // Example: with mPage 1, load-more requests 2 and success sets mPage to 2.
        if (mStatusView.isLoadingStatus || mAdapter.isEmpty) {
            mStatusView.showContent()
            mAdapter.setNewInstance(list)
        } else {
            mPage++
            mAdapter.addData(list)
            if (response.hasNext()) {
                mAdapter.loadMoreModule.loadMoreComplete()
            } else if (!response.hasNext()) {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    private fun loadEmpty() {
        // An empty first load shows the empty screen, while an empty later page just ends
        // load-more.
        if (mStatusView.isLoadingStatus || mAdapter.isEmpty) {
            mStatusView.showEmpty()
        } else {
            mAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    private fun loadError() {
        // A failed first load shows the no-network screen whose tap retries mPage; a failed later
        // page marks the footer failed.
        if (mStatusView.isLoadingStatus || mAdapter.isEmpty) {
            mStatusView.showNoNetwork()
        } else {
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun loadFailed(t: Throwable) {
        if (t is YouthResponseException) {
            // Error codes 200001 and 4 are treated as "no records" rather than failure; any other
            // code or exception type goes to loadError.
            if (t.errorCode == 200001 || t.errorCode == 4) {
                loadEmpty()
            } else {
                loadError()
            }
        } else {
            loadError()
        }
    }

    override fun onOperate(optionId: Int, bundle: Bundle) {
        // Only option 5 acts, finishing the host activity; other ids are ignored.
        if (5 == optionId) {
            mAct?.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the LoginModel from ZqModel, the model toFragmentCheckLogin fetches for WeChat
        // login.
        ZqModel.unRegisterModel(LoginModel::class.java)
    }

    companion object {
        /**
         * Argument key under which callers store the type int that mType reads.
         */
        const val _TYPE = "name"
    }
}
