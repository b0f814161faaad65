/*
 * Runs a browse list as a chain. insertBrowseTaskList starts the first page, each start reply
 * fills the red packet fields and the rule LiveData, and each successful completion report adds
 * the coins and starts the next page. Every request is held in compositeDisposable and dropped in
 * onCleared. reportMediaState marks a completion report in flight.
 */
package cn.callerio.news.mob.module.browse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.callerio.news.mob.module.browse.bean.BrowseTaskDetail
import cn.callerio.news.mob.module.browse.bean.BrowseTaskIntel
import cn.callerio.news.mob.module.browse.bean.BrowseTaskList
import cn.callerio.news.mob.module.browse.bean.BrowseTaskRule
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import io.reactivex.disposables.CompositeDisposable

/**
 * The browse screen's tasks: browses them one after another (each started with the server, which
 * answers its rule), reports the red packet taps and each finished page, and adds up the coins paid.
 */
class BrowseMediaViewModel : ViewModel() {

    val compositeDisposable = CompositeDisposable()
    val browseTaskListLiveData = MutableLiveData<BrowseTaskList?>()
    val browseTaskInfoLiveData = MutableLiveData<BrowseTaskIntel?>()
    val browseTaskRuleLiveData = MutableLiveData<BrowseTaskRule?>()

    /** Turns false when a finished page's report has come back. */
    val reportMediaStateLiveData = MutableLiveData<Boolean>()
    var reportMediaState = false
    /**
     * Set only by a start reply that succeeds, so read it only after
     * checkBrowseTaskDetailInitialized returns true.
     */
    lateinit var browseTaskDetail: BrowseTaskDetail

    /** The ids of the tasks browsed, joined by commas. */
    var browseMediaPlanIds = ""
    /**
     * extraAmount sums the red packet coins; totalAmount sums page and red packet coins together.
     */
    var extraAmount = 0
    var totalAmount = 0

    /** The current page's red packet taps (none until its detail arrives). */
    var taskClickRewardAmount = 0
    var taskAllowClickCount = 0
    var taskForceRefreshChance = 0
    var taskExciteGuideShowTime = 0
    var exciteViewShowDelay = 0L

    fun checkBrowseTaskDetailInitialized() = ::browseTaskDetail.isInitialized

    fun insertBrowseTaskList(browseTaskList: BrowseTaskList) {
        browseTaskListLiveData.value = browseTaskList
        // A null or empty list starts nothing.
        startBrowseTask(browseTaskList.list?.firstOrNull())
    }

    private fun startBrowseTask(task: BrowseTaskIntel?) {
        task ?: return
        browseTaskInfoLiveData.value = task
        // Each started page appends its id, so pages a then b give "a,b".
        browseMediaPlanIds = if (browseMediaPlanIds.isEmpty()) task.id else "$browseMediaPlanIds,${task.id}"
        // A failed start posts a null rule and leaves the red packet fields as they were.
        compositeDisposable.add(ApiService.getInstance().reportBrowseTaskStart(task.id)
            .compose(RxSchedulers.io_main())
            .youthSubscribe(success = {
                browseTaskDetail = (it.items ?: BrowseTaskDetail()).apply {
                    // Inside apply the bare names mean the detail's fields, so the view model's
                    // own fields are named through this@ to copy the values across. A reply
                    // without items copies a default detail's zeros.
                    this@BrowseMediaViewModel.taskClickRewardAmount = taskClickRewardAmount
                    this@BrowseMediaViewModel.taskAllowClickCount = taskAllowClickCount
                    this@BrowseMediaViewModel.taskForceRefreshChance = taskForceRefreshChance
                    this@BrowseMediaViewModel.taskExciteGuideShowTime = taskExciteGuideShowTime
                    this@BrowseMediaViewModel.exciteViewShowDelay = exciteViewShowDelay
                }
                browseTaskRuleLiveData.value = browseTaskDetail.rule
            }, fail = {
                browseTaskRuleLiveData.value = null
            }))
    }

    fun reportBrowseTaskClicked() {
        val task = browseTaskInfoLiveData.value ?: return
        // Each red packet tap is sent as a page report with pageClick 1, and its reply is not
        // read.
        compositeDisposable.add(ApiService.getInstance().reportBrowseTaskPageComplete(task.id, pageClick = 1)
            .compose(RxSchedulers.io_main())
            .youthSubscribe())
    }

    /** Reports the page browsed to its end; the coins it paid are added, then the next page starts. */
    fun reportBrowseTaskComplete(clickCount: Int) {
        val task = browseTaskInfoLiveData.value ?: return
        // Raised before sending and lowered in doFinally, which runs on success, failure and
        // dispose alike.
        reportMediaState = true
        // The second value is 1 when the page got any tap and 0 otherwise; the tap count itself
        // follows it.
        compositeDisposable.add(ApiService.getInstance()
            .reportBrowseTaskCompleted(task.id, if (clickCount > 0) 1 else 0, clickCount)
            .compose(RxSchedulers.io_main())
            .doFinally {
                reportMediaState = false
                reportMediaStateLiveData.value = false
            }
            .youthSubscribe(success = { reply ->
                reply.items?.let {
                    // Example: a score of 10 and an extraScore of 3 add 3 to extraAmount and 13 to
                    // totalAmount. The next page then starts even if items was null. After the
                    // last page, getOrNull gives null and the chain stops.
                    extraAmount += it.extraScore
                    totalAmount += it.score + it.extraScore
                }
                val tasks = browseTaskListLiveData.value?.list.orEmpty()
                startBrowseTask(tasks.getOrNull(tasks.indexOf(task) + 1))
            }))
    }

    override fun onCleared() {
        // Pending start and report replies are dropped, so none of them reaches LiveData after the
        // view model is cleared.
        compositeDisposable.dispose()
    }
}
