/*
 * Wraps the market's ApiService calls. Each call is scheduled with io_main and kept in one
 * CompositeDisposable, which is disposed when the model is cleared, so no callback runs after
 * that. The list reply feeds four LiveData fields, while the completion and award calls answer
 * through callbacks.
 */
package cn.callerio.news.ui.market.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.market.bean.MarketMain
import cn.callerio.news.ui.market.bean.MarketTask
import io.reactivex.disposables.CompositeDisposable

/**
 * The market's data: the user's coins and the task list (an empty list when the call fails), how
 * long the list stays valid and the shortest pause that counts as a trial; a tried task is
 * reported complete, then its reward claimed.
 */
class MarketViewModel : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    val marketUserData = MutableLiveData<MarketMain?>()
    val marketTaskData = MutableLiveData<List<MarketTask>?>()
    val taskTimeout = MutableLiveData<Int>()
    val trialCompatibleInterval = MutableLiveData<Int>()

    fun requestMarketTaskList() {
        compositeDisposable.add(ApiService.getInstance()
            .requestMarketTaskList(System.getProperty("http.agent").orEmpty(), "")
            .compose(RxSchedulers.io_main())
            .youthSubscribe(success = { reply ->
                val main = reply.items
                marketUserData.value = main
                main?.trialCompatibleInterval?.let { trialCompatibleInterval.value = it }
                main?.taskTimeout?.let { taskTimeout.value = it }
                marketTaskData.value = main?.tasks
            }, fail = {
                marketTaskData.value = emptyList()
            }))
    }

    fun handleMarketTaskComplete(marketTask: MarketTask, callback: (Boolean, String?) -> Unit) {
        compositeDisposable.add(ApiService.getInstance().reportMarketTaskComplete(YouthJsonUtils.toJson(marketTask).orEmpty())
            .compose(RxSchedulers.io_main())
            .youthSubscribe(success = { callback(true, null) }, fail = { callback(false, it.message) }))
    }

    /**
     * On success the callback gets the reply's fresh MarketMain, which includes the user's coins.
     */
    fun handleMarketTaskAward(marketTask: MarketTask, callback: (Boolean, MarketMain?, String?) -> Unit) {
        compositeDisposable.add(ApiService.getInstance().requestMarketTaskAward(YouthJsonUtils.toJson(marketTask).orEmpty())
            .compose(RxSchedulers.io_main())
            .youthSubscribe(success = { callback(true, it.items, null) }, fail = { callback(false, null, it.message) }))
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
