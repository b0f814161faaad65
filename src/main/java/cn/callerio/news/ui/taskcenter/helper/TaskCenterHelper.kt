/*
 * Keeps the task center's state for the whole process. Successful server loads are stored in
 * private fields and also published through LiveData that pages observe. Once-only flags and
 * login-prompt counters live in YouthSpUtils preferences and survive restarts. Each request keeps
 * the old field and LiveData when it fails, then calls its fail callback, toasts or logs. Lookups
 * such as swapNewcomerTask, showTaskProgressDialog and checkShowUserReturn read whatever was
 * loaded last, so they act only after the matching request has succeeded.
 */
package cn.callerio.news.ui.taskcenter.helper

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.config.SPKey
import cn.callerio.news.model.ShortVideoBox
import cn.callerio.news.model.Sign
import cn.callerio.news.model.event.LoginRewardShowEvent
import cn.callerio.news.model.taskcenter.TaskCenterSignDialogData
import cn.callerio.news.model.taskcenter.TaskCenterSignInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterShareHotArticleDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterTaskProgressDialog
import cn.callerio.news.config.AppCons
import cn.callerio.news.MyApp
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.dialog.HomeLoginDialogDrawer
import cn.callerio.news.ui.homearticle.helper.LoginDialogHelper
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.blankj.utilcode.util.TimeUtils
import io.reactivex.Observable

/**
 * The task center's shared state and prompts.
 */
object TaskCenterHelper {

    /**
     * Forgets the task center figures cached for the user and the sign info and task list loaded
     * for them (after a logout).
     */
    @JvmStatic
    fun clearTaskInfo() {
        // The four cached figures live in preferences, so they would outlive the process if they
        // were not zeroed here.
        YouthSpUtils.taskCenterScoreCache.value = 0
        YouthSpUtils.taskCenterRedPacketCache.value = 0
        YouthSpUtils.taskCenterReadScoreCache.value = 0
        YouthSpUtils.taskCenterReadRedPacketCache.value = 0
        httpSignInfo = null
        httpTaskList = null
        // The sign LiveData gets defaultSignInfo rather than null, so observers redraw the
        // logged-out state, while the task list LiveData gets null. The new task center's list and
        // header data are left as they are.
        signInfoLiveData.value = defaultSignInfo
        taskListLiveData.value = null
    }

    /**
     * Shows the task center's login prompt when the home screen is on its task tab and the user
     * is not logged in: at most 3 times a day, and not within two minutes of the last one.
     */
    @JvmStatic
    fun showLoginDialog(activity: Activity?) {
        // Only the home activity with its task tab current qualifies. Any other activity,
        // including null, returns here.
        if (activity !is HomeActivity || !activity.currentInTaskFragment()) return
        if (MyApp.isLogin()) return
        val lastTime = YouthSpUtils.taskLoginShowTime.value
        // The limits apply only when the last showing was today. For example, shown today at 10:00
        // with count 2: a call at 10:01 is too soon, and one at 10:05 shows and sets the count to
        // 3, after which nothing more shows today. The first call tomorrow shows and restarts the
        // count at 1.
        if (TimeUtils.isToday(lastTime)) {
            if (System.currentTimeMillis() - lastTime < 120 * 1000L) return
            if (YouthSpUtils.taskLoginShowCount.value >= 3) return
        }
        // The first callback opens the user agreement dialog, and the second does nothing.
        HomeLoginDialogDrawer.showDialog(activity, false, {
            LoginDialogHelper.showUserAgreementDialog(activity, "", "")
        }, {
        }, "task_page", "task_page_login")
        // lastTime was read before this update, so this branch agrees with the check above. The
        // new time is stored last.
        if (TimeUtils.isToday(lastTime)) {
            YouthSpUtils.taskLoginShowCount.value = YouthSpUtils.taskLoginShowCount.value + 1
        } else {
            YouthSpUtils.taskLoginShowCount.value = 1
        }
        YouthSpUtils.taskLoginShowTime.value = System.currentTimeMillis()
    }

    /** Marks the task center's sign-in guide as shown (a returning user skips it). */
    @JvmStatic
    fun setShowedSignGuide(showed: Boolean) {
        YouthSpUtils.showedSignGuide.value = showed
    }

    /** Whether the login reward was already taken. */
    @JvmStatic
    val acquireLoginReward: Boolean
        get() = YouthSpUtils.acquireLoginReward.value

    /**
     * Stored in preferences and read back by showLoginRewardDialog through acquireLoginReward.
     */
    @JvmStatic
    fun setAcquireLoginReward(acquired: Boolean) {
        YouthSpUtils.acquireLoginReward.value = acquired
    }

    /** Whether the task center's hot share prompt was already shown. */
    @JvmStatic
    val showedTaskCenterHotShareDialog: Boolean
        get() = YouthSpUtils.showedTaskCenterHotShareDialog.value

    /**
     * showHotShareDialog sets this to true just before it shows the popup, which keeps the popup
     * to one showing across runs.
     */
    @JvmStatic
    fun setShowedTaskCenterHotShareDialog(showed: Boolean) {
        YouthSpUtils.showedTaskCenterHotShareDialog.value = showed
    }

    /** The loader of the mixed media shown after a task center reward (one at a time). */
    @JvmStatic
    var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    /** The newcomer tasks last loaded for the task center; empty until loaded. */
    @JvmStatic
    var newcomerTasks: List<TaskCenterItemInfo> = emptyList()

    /** The newcomer task with this action, if it is among the loaded ones. */
    @JvmStatic
    fun findNewcomerTask(action: String): TaskCenterItemInfo? = newcomerTasks.firstOrNull { it.action == action }

    /** Tells the server the newcomer task is done. */
    @JvmStatic
    fun newcomerTaskComplete(task: TaskCenterItemInfo): Observable<BaseResponseModel<Any?>?> =
        ApiService.getInstance().requestNewUserTask(task.action ?: "").compose(RxSchedulers.io_main())

    // ---- The task center tab's data: sign-in, task list, box, and the prompts around them ----

    private val signInfoLiveData = MutableLiveData<TaskCenterSignInfo>()
    /**
     * Nullable because clearTaskInfo publishes null to clear the list.
     */
    private val taskListLiveData = MutableLiveData<List<TaskCenterItemInfo>?>()
    /**
     * Set only when a box response has items, so a failed load keeps the last box.
     */
    private val boxLiveData = MutableLiveData<ShortVideoBox>()
    /**
     * Fed only by requestSignRedPackDouble.
     */
    private val signSuccessLiveData = MutableLiveData<TaskCenterSignDialogData>()

    /** The sign info last loaded from the server; null until loaded (and after logout). */
    private var httpSignInfo: TaskCenterSignInfo? = null

    /** The task list last loaded from the server; null until loaded (and after logout). */
    private var httpTaskList: List<TaskCenterItemInfo>? = null

    /** Shown while no sign info came from the server (logged out): nothing signed yet. */
    private val defaultSignInfo = TaskCenterSignInfo()

    /** Newcomer tasks per page of the newcomer block. */
    private const val NEWCOMER_TASK_PAGE_SIZE = 3

    /** Index of the newcomer page shown. */
    private var newcomerTaskPage = 0

    /** True while the user has never withdrawn (from the last sign info). */
    @JvmStatic
    val wasFirstExtract: Boolean
        get() = httpSignInfo?.user?.isFirstExtract == true

    /** Whether the login reward dialog was shown in this run. */
    @JvmStatic
    var showedLoginReward = false

    /** Whether a returning-user reward is pending (it takes the place of the task center's popups). */
    @JvmStatic
    var isUserReturnReward = false

    /**
     * The getters hand out read-only LiveData, so values change only through this object's
     * requests and clearTaskInfo.
     */
    @JvmStatic
    fun getSignInfoLiveData(): LiveData<TaskCenterSignInfo> = signInfoLiveData

    @JvmStatic
    fun getTaskListLiveData(): LiveData<List<TaskCenterItemInfo>?> = taskListLiveData

    @JvmStatic
    fun getBoxData(): LiveData<ShortVideoBox> = boxLiveData

    @JvmStatic
    fun getSignSuccess(): LiveData<TaskCenterSignDialogData> = signSuccessLiveData

    /**
     * The raw server value: null before the first successful load and after logout, unlike
     * getCacheSignInfo.
     */
    @JvmStatic
    fun getHttpSignInfo(): TaskCenterSignInfo? = httpSignInfo

    /** The server's sign info, or the logged-out one while there is none. */
    @JvmStatic
    fun getCacheSignInfo(): TaskCenterSignInfo = httpSignInfo ?: defaultSignInfo

    /** The sign info shown now. */
    @JvmStatic
    fun getSignInfo(): TaskCenterSignInfo? = signInfoLiveData.value ?: getCacheSignInfo()

    @JvmStatic
    fun getHttpTaskList(): List<TaskCenterItemInfo>? = httpTaskList

    /** The server's task list, or an empty one while there is none. */
    @JvmStatic
    fun getCacheTaskList(): List<TaskCenterItemInfo> = httpTaskList ?: emptyList()

    /**
     * Returns the same value as getHttpTaskList, null included.
     */
    @JvmStatic
    fun getTaskList(): List<TaskCenterItemInfo>? = httpTaskList

    /** The sign day marked today, if the server's sign info has one. */
    @JvmStatic
    fun getTodaySign(): Sign? = httpSignInfo?.sign?.firstOrNull { it.isToday }

    /**
     * The same for Java callers: success or fail runs when the request ends.
     */
    @JvmStatic
    fun requestSignInfo(success: Runnable, fail: Runnable) {
        // Wraps the Runnables in lambdas and delegates, so both overloads behave the same.
        requestSignInfo({ success.run() }, { fail.run() })
    }

    /**
     * Loads the sign info of the logged-in user and publishes it; [success] or [fail] is called
     * when the request ends.
     */
    @JvmStatic
    fun requestSignInfo(success: () -> Unit, fail: () -> Unit) {
        ApiService.getInstance()
            .getTaskCenterSignInfo(MyApp.getLoginUser().uid ?: "", "", SPKey.NOTIFICATION_TYPE)
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                val info = response.items
                // A response counts only when it succeeds and has items. Otherwise httpSignInfo
                // and the LiveData keep their previous values.
                if (response.isSuccess() && info != null) {
                    // The field is set before the LiveData, so an observer that calls
                    // getHttpSignInfo or wasFirstExtract already sees the new info.
                    httpSignInfo = info
                    signInfoLiveData.value = info
                    success()
                } else {
                    fail()
                }
            }, {
                // Errors are logged and reported through fail, the same as a failed response.
                YouthLogger.e("TaskCenterHelper", it)
                fail()
            })
    }

    /**
     * Loads the task list of the logged-in user and publishes it; [success] or [fail] is called
     * when the request ends.
     */
    @JvmStatic
    fun httpGetTaskList(success: () -> Unit, fail: () -> Unit) {
        ApiService.getInstance()
            .getTaskCenterTaskInfo("", SPKey.NOTIFICATION_TYPE)
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                val list = response.items?.list
                // Both a success and items.list are required; a response without a list is treated
                // as a failure.
                if (response.isSuccess() && list != null) {
                    httpTaskList = list
                    // The newcomer page restarts at 0 with each new list, so the next
                    // swapNewcomerTask returns the second page.
                    newcomerTaskPage = 0
                    taskListLiveData.value = list
                    success()
                } else {
                    fail()
                }
            }, {
                YouthLogger.e("TaskCenterHelper", it)
                fail()
            })
    }

    /**
     * The new task center's list and data are kept apart from the old list, and clearTaskInfo does
     * not reset these three fields.
     */
    private val taskListLiveDataNew = MutableLiveData<List<TaskCenterItemInfo>>()
    private var httpTaskListNew: List<TaskCenterItemInfo>? = null
    private var newTaskData: cn.callerio.news.model.taskcenter.TaskCenterTaskInfo? = null

    /** The task list of the new task center, published by [httpGetNewTaskList]. */
    @JvmStatic
    fun getTaskListLiveDataNew(): LiveData<List<TaskCenterItemInfo>> = taskListLiveDataNew

    /** The last task list of the new task center loaded; null before one is. */
    @JvmStatic
    fun getHttpTaskListNew(): List<TaskCenterItemInfo>? = httpTaskListNew

    /** The header data (balances, bubbles) of the new task center's last load. */
    @JvmStatic
    fun getNewTaskData(): cn.callerio.news.model.taskcenter.TaskCenterTaskInfo? = newTaskData

    /**
     * Loads the new task center (v17/TaskScoreOptimize/getTaskList.json) and publishes its task
     * list; [success] or [fail] is called when the request ends.
     */
    @JvmStatic
    fun httpGetNewTaskList(success: () -> Unit, fail: () -> Unit): io.reactivex.disposables.Disposable =
        ApiService.getInstance()
            .getTaskCenterTaskInfoNew()
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                val info = response.items
                // Both info and its list must be present, so newTaskData and the list always come
                // from the same response. The returned Disposable lets the caller cancel the
                // request, after which neither callback runs.
                val list = info?.list
                if (response.isSuccess() && list != null) {
                    newTaskData = info
                    httpTaskListNew = list
                    taskListLiveDataNew.value = list
                    success()
                } else {
                    fail()
                }
            }, {
                YouthLogger.e("TaskCenterHelper", it)
                fail()
            })

    /** Loads the treasure box of the logged-in user and publishes it. */
    @JvmStatic
    fun requestBoxData() {
        // When logged out, nothing is requested and boxLiveData keeps its value.
        if (!MyApp.isLogin()) return
        ApiService.getInstance()
            .requestShortVideoBox(MyApp.getLoginUser().uid ?: "")
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                response.items?.let { boxLiveData.value = it }
            }, {
                YouthLogger.e("TaskCenterHelper", it)
            })
    }

    /**
     * Claims the red packet of the sign day [sign]; on success the reward is announced and
     * [success] runs.
     */
    @JvmStatic
    fun requestSignRedPack(context: Context, sign: Sign, success: () -> Unit) {
        // The sign entry's day picks which red packet is claimed.
        ApiService.getInstance()
            .taskCenterSignRedPack(sign.day)
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                if (response.isSuccess()) {
                    val score = response.items?.score
                    // The reward dialog appears only for a non-empty score, and money "0" hides
                    // its money row. success runs whether or not the dialog shows.
                    if (!score.isNullOrEmpty()) {
                        TaskCenterRewardDialog(context, score, "0", null, false).show()
                    }
                    success()
                } else {
                    // A failed response shows the server's message and skips success.
                    YouthToastUtils.showToast(response.message)
                }
            }, {
                YouthLogger.e("TaskCenterHelper", it)
                // A network error shows the generic network message, and success is not called.
                YouthToastUtils.showToast(YouthResUtils.getString(R.string.network_error_msg))
            })
    }

    /**
     * Doubles the sign reward of [sign]; on success the sign-success dialog is asked to open with
     * the doubled coins.
     */
    @JvmStatic
    fun requestSignRedPackDouble(context: Context, sign: Sign) {
        ApiService.getInstance()
            .taskCenterSignDouble(sign.day)
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                val score = response.items?.score
                // A success with a score publishes TaskCenterSignDialogData(true, score). A
                // success without a score does nothing, and a failed response toasts its message.
                // A network error is only logged.
                if (response.isSuccess() && !score.isNullOrEmpty()) {
                    signSuccessLiveData.value = TaskCenterSignDialogData(true, score)
                } else if (!response.isSuccess()) {
                    YouthToastUtils.showToast(response.message)
                }
            }, {
                YouthLogger.e("TaskCenterHelper", it)
            })
    }

    /**
     * Shows the login reward once per run, when the logged-in user has taken it.
     */
    @JvmStatic
    fun showLoginRewardDialog(context: Context) {
        // All three must hold: the user is logged in, the reward was taken, and it has not been
        // shown yet in this process.
        if (!MyApp.isLogin() || !acquireLoginReward || showedLoginReward) return
        // The flag is set before posting. It lives only in memory, so it resets with each app
        // start.
        showedLoginReward = true
        // This only posts LoginRewardShowEvent; whoever handles that event shows the dialog.
        RxStickyBus.getInstance().post(LoginRewardShowEvent())
    }

    /**
     * Tells a user who never withdrew how the first withdrawal works, then opens the withdraw page.
     */
    @JvmStatic
    fun showFirstExtractDialog(activity: Activity?) {
        if (activity == null || activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage("完成首次提现，立即到账")
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .setPositiveButton("去提现") { _, _ -> NavHelper.toWithDrawPage(activity) }
            .show()
    }

    /** Starts the task a red-packet entry of the sign block points to. */
    @JvmStatic
    fun dispatchRedPackTask(activity: Activity, item: TaskCenterItemInfo) {
        NavHelper.nav(activity, item)
    }

    /**
     * Shows the hot-share popup once, when the remote config turns it on.
     */
    @JvmStatic
    fun showHotShareDialog(activity: Activity) {
        // Three gates, in order: the remote config must have task_center_popup with is_show()
        // equal to 1, the flag must be unset, and the last sign info must carry share_red_popup.
        val popup = AppConfigHelper.getConfig().task_center_popup ?: return
        if (popup.is_show() != 1 || showedTaskCenterHotShareDialog) return
        val shareRedPopup = httpSignInfo?.share_red_popup ?: return
        // The flag is written only once a popup exists, so a call made before sign info loads does
        // not use up the one showing.
        setShowedTaskCenterHotShareDialog(true)
        TaskCenterShareHotArticleDialog.showArticleShareDialog(activity, shareRedPopup)
    }

    /**
     * Asks the server whether a high-ECPM withdraw task is offered and shows it.
     */
    @JvmStatic
    fun showECPMTaskDialog(activity: Activity) {
        if (!MyApp.isLogin()) return
        ApiService.getInstance()
            .centerECPMTask()
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                val config = response.items ?: return@subscribe
                // The finishing check is repeated because the response arrives later, when the
                // page may be closing. is_show must be exactly 1.
                if (config.is_show != 1 || activity.isFinishing) return@subscribe
                // A null button still shows the dialog with a fallback label, but then the
                // positive tap only closes it.
                val button = config.button
                AlertDialog.Builder(activity)
                    .setTitle(config.title)
                    .setMessage(config.desc)
                    .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton(button?.label ?: "去完成") { _, _ ->
                        if (button != null) NavHelper.nav(activity, button)
                    }
                    .show()
            }, {
                YouthLogger.e("TaskCenterHelper", it)
            })
    }

    /** Newcomer tasks shown per page. */
    @JvmStatic
    fun getNewcomerTaskPageSize(): Int = NEWCOMER_TASK_PAGE_SIZE

    /**
     * The next page of the newcomer tasks (after the last page, the first again); null when there
     * are no newcomer tasks.
     */
    @JvmStatic
    fun swapNewcomerTask(): List<TaskCenterItemInfo>? {
        // The newcomer tasks are the item_data of the first list entry whose item_type is 9. No
        // loaded list, no such entry, or no item_data all return null.
        val tasks = httpTaskList?.firstOrNull { it.item_type == 9 }?.item_data ?: return null
        if (tasks.isEmpty()) return null
        // Rounds the page count up. For example, 7 tasks give (7 + 2) / 3 = 3 pages.
        val pages = (tasks.size + NEWCOMER_TASK_PAGE_SIZE - 1) / NEWCOMER_TASK_PAGE_SIZE
        // The page advances before it is used, so starting from 0 the calls return pages 1, 2, 0,
        // 1 and so on. With 7 tasks that is indices 3..5, then 6 alone, then 0..2.
        newcomerTaskPage = (newcomerTaskPage + 1) % pages
        val from = newcomerTaskPage * NEWCOMER_TASK_PAGE_SIZE
        // subList returns a view over the loaded list, not a copy.
        return tasks.subList(from, minOf(from + NEWCOMER_TASK_PAGE_SIZE, tasks.size))
    }

    /**
     * On a page the task center opened to do a task (its intent carries [AppCons.WEBVIEW_FROM_TASK]
     * "task_center" and the task's action under [AppCons.TASK_ACTION]), shows the progress of that
     * task, found among the loaded task lists; null (nothing shown) for any other page or a task
     * without a count.
     */
    @JvmStatic
    fun showTaskProgressDialog(activity: FragmentActivity?): TaskCenterTaskProgressDialog? {
        if (activity == null || activity.isFinishing) return null
        val extras = activity.intent?.extras ?: return null
        // Only pages opened with WEBVIEW_FROM_TASK equal to "task_center" and a non-empty
        // TASK_ACTION go on.
        if ("task_center" != extras.getString(AppCons.WEBVIEW_FROM_TASK)) return null
        val action = extras.getString(AppCons.TASK_ACTION)
        if (action.isNullOrEmpty()) return null
        // Both lists are searched, the old one first. Each entry is checked along with its
        // item_data and list children, one level deep. The first entry with the action and a
        // positive task_num wins.
        val tasks = (httpTaskList.orEmpty() + httpTaskListNew.orEmpty())
            .flatMap { listOf(it) + it.item_data.orEmpty() + it.list.orEmpty() }
        val task = tasks.firstOrNull { it.action == action && it.task_num > 0 } ?: return null
        // The dialog is shown here and returned, so the caller can feed it progress as an
        // Observer<Float> and dismiss it.
        val dialog = TaskCenterTaskProgressDialog(activity, task)
        dialog.show()
        return dialog
    }

    /**
     * Checks the sign info last loaded for a returning-user red packet (the user's red_show_data)
     * and records it in [isUserReturnReward]; with [showDialog], a pending one is announced (the
     * dialog leads to the task center) and the server is told it was shown. Returns whether one is
     * pending.
     */
    @JvmStatic
    fun checkShowUserReturn(activity: FragmentActivity?, showDialog: Boolean): Boolean {
        // Recomputed on every call, even when showDialog is false, so a call without showing still
        // refreshes the flag.
        isUserReturnReward = MyApp.isLogin() && httpSignInfo?.user?.red_show_data != null
        if (!isUserReturnReward || !showDialog) return isUserReturnReward
        // Without a usable activity the pending state is still returned, but nothing is shown or
        // reported.
        if (activity == null || activity.isFinishing) return isUserReturnReward
        AlertDialog.Builder(activity)
            .setTitle("欢迎回来")
            .setMessage("回归红包已为你准备好，去任务中心领取吧")
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .setPositiveButton("去领取") { _, _ -> NavHelper.gotoTaskCenter(activity) }
            .show()
        // The server is told only after the dialog is shown. Its reply is ignored, and errors are
        // only logged.
        ApiService.getInstance()
            .requestReportUserReturn()
            .compose(RxSchedulers.io_main())
            .subscribe({ }, { YouthLogger.e("TaskCenterHelper", it) })
        return true
    }
}
