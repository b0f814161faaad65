/*
 * Sends the request that joins the week coin-double promotion and reports the outcome through a
 * callback. The subscription is held in one CompositeDisposable owned by the ViewModel. Clearing
 * the model disposes any request still running, so its callback no longer fires after the screen
 * is gone.
 */
package cn.callerio.news.ui.taskcenter.model

import androidx.lifecycle.ViewModel
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import io.reactivex.disposables.CompositeDisposable

/**
 * The task center screen's requests; they end with the screen.
 */
class TaskCenterModel : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Joins the week coin-double promotion; [callback] gets whether the server accepted it.
     */
    fun setWeekCoinDoubleTaskPromotion(callback: (Boolean?) -> Unit) {
        compositeDisposable.add(
            ApiService.getInstance()
                .setWeekCoinDoubleTaskPromotion()
                .compose(RxSchedulers.io_main())
                .subscribe({ response ->
                    callback(response.isSuccess())
                }, {
                    // A failed request is logged and reported as false, so the caller sees a
                    // failure the same way as a server refusal.
                    YouthLogger.e("TaskCenterModel", it)
                    callback(false)
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // This disposes every pending request.
        compositeDisposable.clear()
    }
}
