/*
 * Holds the native browse task's state for its screen, fed by two server calls. The config request
 * copies the task's numbers into plain fields, then publishes the whole config through
 * browseNativeConfigLiveData. The reward request takes the red packet tap count and records the
 * returned coins in extraAmount and totalAmount. When the reward request ends it clears the
 * in-progress flag and its LiveData. Every subscription goes into one CompositeDisposable, which
 * is disposed when the ViewModel is cleared.
 */
package cn.callerio.news.mob.module.browse.native_

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.callerio.news.mob.module.browse.bean.BrowseNativeTaskConfig
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import io.reactivex.disposables.CompositeDisposable

/**
 * The native browse screen's task: its config (articles, stay time, red packet taps), reloaded on
 * demand, and the reward asked once the stay time is over, with the red packet taps.
 */
class BrowseNativeMediaViewModel : ViewModel() {

    /**
     * Holds both request subscriptions; onCleared disposes it, so no late reply can touch this
     * ViewModel after its screen is gone.
     */
    val compositeDisposable = CompositeDisposable()

    /** The config the list shows; null when a reload failed. */
    val browseNativeConfigLiveData = MutableLiveData<BrowseNativeTaskConfig?>()

    /** Turns false when the reward's report has come back. */
    val reportMediaStateLiveData = MutableLiveData<Boolean>()
    /**
     * Plain flag, true from the moment a reward request starts until it finishes in any way; the
     * LiveData beside it is only ever set to false here.
     */
    var reportMediaState = false

    var extraAmount = 0
    var totalAmount = 0
    var taskClickRewardAmount = 0
    var taskAllowClickCount = 0
    var taskForceRefreshChance = 0
    var taskExciteGuideShowTime = 0
    var exciteViewShowDelay = 0L

    /**
     * The fields are copied before the LiveData is set, so an observer that reads them when the
     * config arrives already sees the new values.
     */
    fun insertBrowseTaskList(config: BrowseNativeTaskConfig) {
        taskClickRewardAmount = config.taskClickRewardAmount
        taskAllowClickCount = config.taskAllowClickCount
        taskForceRefreshChance = config.taskForceRefreshChance
        taskExciteGuideShowTime = config.taskExciteGuideShowTime
        exciteViewShowDelay = config.exciteViewShowDelay
        browseNativeConfigLiveData.value = config
    }

    /**
     * A reply with null items changes nothing, so the previous config stays shown; only a failed
     * request publishes null.
     */
    fun handleRequestBrowseNativeConfig() {
        compositeDisposable.add(ApiService.getInstance().requestBrowseNativeConfig()
            .compose(RxSchedulers.io_main())
            .youthSubscribe(success = { reply ->
                reply.items?.let { insertBrowseTaskList(it) }
            }, fail = {
                browseNativeConfigLiveData.value = null
            }))
    }

    /** The red packet taps go to the server with the reward (requestBrowseTaskReward). */
    fun reportBrowseTaskClicked() = Unit

    /**
     * The flag is raised before subscribing so a check made while the request is in flight sees
     * it.
     */
    fun requestBrowseTaskReward(clickCount: Int) {
        reportMediaState = true
        compositeDisposable.add(ApiService.getInstance().reportBrowseNativeTaskCompleted(clickCount)
            .compose(RxSchedulers.io_main())
            .doFinally {
                // doFinally runs on success, on error and on disposal, so the flag never stays
                // true after the request ends.
                reportMediaState = false
                reportMediaStateLiveData.value = false
            }
            .youthSubscribe(success = { reply ->
                reply.items?.let {
                    // Example: score 50 and extraScore 20 give extraAmount 20 and totalAmount 70;
                    // a reply with null items leaves both at their old values.
                    extraAmount = it.extraScore
                    totalAmount = it.score + it.extraScore
                }
            }))
    }

    /**
     * Disposing the container also ends a reward request still in flight, and doFinally then
     * clears the flag.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
