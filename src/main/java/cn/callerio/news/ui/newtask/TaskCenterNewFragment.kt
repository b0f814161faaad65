/*
 * Shows the task-center tab: a pull-to-refresh RecyclerView of task items under a withdrawal
 * header view, filled from a LiveData in TaskCenterHelper that is observed in onViewCreated.
 * initData starts a network fetch, and the LiveData observer then pushes the new list into the
 * adapter and the header. A click on an item may pass through a login check before reaching
 * goClickEvent, which claims a reward or navigates. goClickEvent also remembers the item in
 * currentItem, so a later video-ad-finish bus event can claim that item's reward. Login,
 * reward-refresh and resume events, successful rewards and pulls all call initData(true).
 */
package cn.callerio.news.ui.newtask

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.FragmentTaskCenterNewBinding
import cn.callerio.news.extensions.toJson
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.TaskCenterEcpmCommonNoLimitEvent
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.event.TaskCenterVideoAdFinishEvent
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.TimeReportUtil
import cn.callerio.news.service.point.sensors.SensorsShowHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.homearticle.dialog.HomeLoginDialogDrawer
import cn.callerio.news.ui.homearticle.helper.LoginDialogHelper
import cn.callerio.news.ui.shortvideo.adapter.HomeFeedTabAdapter
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardDialog
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.utils.ListUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.YouthPermissionUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.adapter.WrapContentLinearLayoutManager
import cn.callerio.news.view.dialog.BrowseRedPacketDialog
import com.blankj.utilcode.util.TimeUtils
import com.component.common.utils.YouthStatusBarUtils
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.disposables.Disposable
import org.json.JSONObject

/**
 * The HomeFeedTabListener overload onTabClick(position, item) has an empty body here; only the
 * HomeActivity.TabId overload reacts.
 */
class TaskCenterNewFragment : HomeBaseFragment(), HomeFeedTabAdapter.HomeFeedTabListener {

    /**
     * Assigned in onCreateView; initViews, initBackView and the request callbacks all read it, so
     * they must run after the view exists.
     */
    private lateinit var binding: FragmentTaskCenterNewBinding

    private var taskCenterAdapter: TaskCenterNewAdapter? = null

    /**
     * Set by goClickEvent on every click and read by the TaskCenterVideoAdFinishEvent handler. It
     * is cleared there once click_param parses, even if no reward is requested. If parsing throws,
     * it keeps its value.
     */
    private var currentItem: TaskCenterItemInfo? = null
    private var extractHeaderView: TaskCenterExtractNewView? = null

    /**
     * Becomes true only when the "from" argument equals "home". newInstance passes no "from", so
     * the back button stays hidden by default.
     */
    var isShowBackButton = false
    /**
     * Handle of the latest task-list request, used by initTaskListData to cancel a load still in
     * flight.
     */
    var request: Disposable? = null

    /**
     * Stored by onNewIntent and consumed once in onResume. It is then nulled so the reward dialog
     * does not reappear on later resumes.
     */
    private var tabSelectIntent: Intent? = null

    override fun getFragmentName(): String {
        return YouthResUtils.getString(R.string.main_tab_task)
    }

    override fun notifyNetChange() {
        // Passes false, so a network change fetches only when TaskCenterHelper holds no list yet.
        initData(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val from = it.getString("from")
            if (!TextUtils.isEmpty(from) && from == "home") {
                isShowBackButton = true
            }
        }
        TimeReportUtil.startTaskTabShow()
        YouthSpUtils.IS_VISIT_TASK.value = true
    }

    override fun initStatusBar() {
        YouthStatusBarUtils.setStatusBar(this, R.color.transparent, false, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTaskCenterNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        YouthLogger.d(TAG, "onViewCreated")
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. They start
        // again when the view is recreated, and each emission replaces the whole adapter list.
        TaskCenterHelper.getTaskListLiveDataNew().observe(viewLifecycleOwner, {
            YouthLogger.d(TAG, "taskListLiveDataNew data got")
            refreshTaskListUI(it)
        })
        initBackView()
    }

    private fun initBackView() {
        if (isShowBackButton) {
            binding.newTaskBack.visibility = View.VISIBLE
            binding.newTaskBack.setOnClickListener { finish() }
        } else {
            binding.newTaskBack.visibility = View.GONE
        }
    }

    /**
     * All subscriptions follow the fragment lifecycle. The reward-refresh event is subscribed as
     * sticky, so one posted before registration is still delivered.
     */
    override fun onRegisterEvent() {
        RxStickyBus.getInstance().toObservable(lifecycle, LoginEvent::class.java, {
            initData(true)
        })
        RxStickyBus.getInstance().toObservable(lifecycle, LoginOutEvent::class.java, {
        })
        RxStickyBus.getInstance().toObservableSticky(lifecycle, TaskCenterRewardRefreshEvent::class.java, {
            initData(true)
        })

        //激励视频奖励
        RxStickyBus.getInstance().toObservable(lifecycle, TaskCenterVideoAdFinishEvent::class.java, { event ->
            if (currentItem != null && !TextUtils.isEmpty(currentItem!!.click_param)) {
                try {
                    // click_param is JSON. reward_action becomes the request action, and
                    // send_reward_action is wrapped as a one-pair JSON object under the key
                    // reward_action, passed as the second argument. For
                    // {"reward_action":"a","send_reward_action":"b"}, the request is made with
                    // action "a" and a JSON object holding reward_action=b; if either field is
                    // empty, nothing is sent.
                    val jsonObject = JSONObject(currentItem?.click_param ?: "")
                    val action = jsonObject.optString("reward_action")
                    val rewardAction = jsonObject.optString("send_reward_action")
                    val params = mapOf("reward_action" to rewardAction).toJson()
                    val youthMediaExtra = event.youthMediaExtra
                    YouthLogger.d(TAG, "action :$action rewardAction :$rewardAction")
                    if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(rewardAction)) {
                        httpGetReward(action, params, mediaExtra = youthMediaExtra, fromAction = "task_reward_action")
                    }
                    currentItem = null
                } catch (e: Exception) {
                    YouthLogger.e(TAG, e.message.toString())
                }
            }
        })

        // Unlike the video-ad event, this one does not depend on currentItem: the event itself
        // carries the action and params, and both must be non-empty.
        RxStickyBus.getInstance().toObservable(lifecycle, TaskCenterEcpmCommonNoLimitEvent::class.java, {
            val action = it.action
            val params = it.param
            val youthMediaExtra = it.youthMediaExtra
            YouthLogger.d(TAG, "action :$action params :$params")
            if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(params)) {
                httpGetReward(action, params, mediaExtra = youthMediaExtra, fromAction = "task_reward_action")
            }
        })
    }

    private fun initViews() {
        binding.taskcenterRefreshLayout.setEnableRefresh(true)
        // A manual pull always forces a network reload. The refresh animation is ended in
        // initTaskListData's callbacks.
        binding.taskcenterRefreshLayout.setOnRefreshListener {
            initData(true)
        }

        //提现模块
        extractHeaderView = TaskCenterExtractNewView(requireActivity())

        //任务
        taskCenterAdapter = TaskCenterNewAdapter(TaskCenterHelper.getHttpTaskListNew()).apply {
            // The adapter starts with whatever list TaskCenterHelper already caches. Clicks ignore
            // anything that is not a TaskCenterItemInfo and items with status 2. item_type 2, 4, 5
            // or 6 maps to a label and other types map to an empty string; the label is only
            // passed to the login check.
            setAction { any ->
                if (any is TaskCenterItemInfo) {
                    if (any.status == 2) return@setAction
                    val eventParam = when (any.item_type) {
                        2 -> "任务金刚区"
                        4 -> "每日任务位"
                        5 -> "进阶任务位"
                        6 -> "任务其余位置"
                        else -> ""
                    }
                    if (NClick.isNotFastClick()) {
                        // Items needing login go through UserUtil.checkLoginDialogGoTaskCenter,
                        // with goClickEvent handed in as its callback. Other items go straight to
                        // goClickEvent. NClick debounces both paths.
                        if (any.needLogin()) {
                            //判断用户是否登录
                            UserUtil.checkLoginDialogGoTaskCenter(activity, {
                                goClickEvent(any)
                            }, "task_feed", eventParam)
                        } else {
                            goClickEvent(any)
                        }
                    }
                }
            }
        }
        binding.taskcenterRecyclerView.layoutManager = WrapContentLinearLayoutManager(activity)
        binding.taskcenterRecyclerView.adapter = taskCenterAdapter
        binding.taskcenterRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showReport()
                }
            }
        })

        // The non-null assertion holds because extractHeaderView is assigned earlier in this
        // method, before the adapter is built.
        taskCenterAdapter?.addHeaderView(this@TaskCenterNewFragment.extractHeaderView!!)
    }

    /**
     * Keeps a per-day show counter. Example: a first show today sets the count to 1, a later show
     * today makes it 2, and the first show on a new day resets it to 1. The show time is rewritten
     * after every display, which is what isShowLoginDialog checks.
     */
    private fun showLoginDrawer() {
        if (isShowLoginDialog()) {
            activity?.let { activity ->
                HomeLoginDialogDrawer.showDialog(activity, false, {
                    LoginDialogHelper.showUserAgreementDialog(getActivity(), "", "")
                }, {

                }, "task_page", "task_page_login")

                if (TimeUtils.isToday(YouthSpUtils.taskLoginShowTime.value)) {
                    val loginShowCount = YouthSpUtils.taskLoginShowCount.value
                    YouthSpUtils.taskLoginShowCount.value = loginShowCount + 1
                } else {
                    YouthSpUtils.taskLoginShowCount.value = 1
                }
                YouthSpUtils.taskLoginShowTime.value = System.currentTimeMillis()
            }
        }
    }

    /**
     * Logged-in users never get the drawer. If the last show was today, it is blocked within 120 s
     * of that show (e.g. shown at 10:00:00, checked at 10:01:30 → 90 s → false) or once 3 shows
     * have happened. A last show on an earlier day skips both checks.
     */
    private fun isShowLoginDialog(): Boolean {
        if (MyApp.isLogin()) return false
        if (TimeUtils.isToday(YouthSpUtils.taskLoginShowTime.value)) {
            if (System.currentTimeMillis() - (YouthSpUtils.taskLoginShowTime.value) < 120 * 1000L) {
                YouthLogger.d(TAG, "isShowLoginDialog show period limit in 2 minute")
                return false
            }
            YouthLogger.d(TAG, "isShowLoginDialog：${YouthSpUtils.taskLoginShowCount.value}")
            if (YouthSpUtils.taskLoginShowCount.value >= 3) {
                YouthLogger.d(TAG, "isShowLoginDialog show time limit 3 times")
                return false
            }
        }
        return true
    }

    fun initData(isFromRefresh: Boolean) {
        //任务列表
        initTaskListData(isFromRefresh)
    }

    /**
     * Cancels the previous request only while a load is marked running. A fetch happens only when
     * forced or when nothing is cached; otherwise the UI keeps the existing LiveData value. The
     * new list arrives through the LiveData, not through these callbacks.
     */
    private fun initTaskListData(isFromRefresh: Boolean) {
        YouthLogger.d(TAG, "initTaskListData-> isLoadTaskData: $isLoadTaskData; isFromRefresh: $isFromRefresh")
        if (request != null && isLoadTaskData)
            request?.dispose()
        if (isFromRefresh || TaskCenterHelper.getHttpTaskListNew() == null) {
            isLoadTaskData = true
            request = TaskCenterHelper.httpGetNewTaskList(
                    {
                        isLoadTaskData = false
                        // Both callbacks clear the loading flag and end the animation only in the
                        // Refreshing state. Reloads from onResume or from events therefore leave
                        // the refresh header alone.
                        if (binding.taskcenterRefreshLayout.getState() === RefreshState.Refreshing) {
                            binding.taskcenterRefreshLayout.finishRefresh()
                        }
                    }, {
                isLoadTaskData = false
                if (binding.taskcenterRefreshLayout.getState() === RefreshState.Refreshing) {
                    binding.taskcenterRefreshLayout.finishRefresh()
                }
            })
        }
    }

    /**
     * Set before each fetch and cleared in both of its callbacks. A disposed request may never
     * clear it, but the next fetch sets it again anyway.
     */
    @Volatile
    private var isLoadTaskData = false

    private fun refreshTaskListUI(taskList: List<TaskCenterItemInfo>) {
        // The header is filled from TaskCenterHelper.getNewTaskData(), not from the list passed
        // in.
        taskCenterAdapter?.setList(taskList)
        extractHeaderView?.convertData(TaskCenterHelper.getNewTaskData())
        showReport()
    }

    /**
     * Starts at 0, so the first onVisible always requests the audit config.
     */
    private var lastAuditConfigReqTime = 0L
    private fun httpGetReward(action: String?, rewardAction: String? = null, param: String = "", extra: String = "", loginPosition: String = "", mediaExtra: YouthMediaExtra? = null, fromAction: String = action ?: "") {
        // Forwards action, rewardAction, param and mediaExtra; fromAction appears only in the log.
        // On success the task list is reloaded so item states update; a failure is only logged.
        ZqModel.loadRewardRequestModel().requestTaskCenterReward(activity, action, rewardAction, param, mediaExtra, { result ->
            YouthLogger.d(TAG, "httpGetReward success -> action: $action; fromAction: $fromAction; result: $result")
            initData(true)
        }, { error ->
            YouthLogger.e(TAG, "httpGetReward failed -> action: $action; error: $error")
        })
    }

    override fun onResume() {
        super.onResume()
        // The extra must be positive to show the dialog; for example, 0.5f is shown as the amount
        // text "0.5". The intent is dropped afterwards either way.
        tabSelectIntent?.getFloatExtra("browseEarnReward", 0f)?.takeIf { it > 0f }?.let {
            TaskCenterRewardDialog(requireContext(), "0", "$it", isLogin = MyApp.isLogin(), isDouble = false, showCountDown = MyApp.isLogin()).show()
        }
        tabSelectIntent = null
        //登录弹窗
        showLoginDrawer()
        YouthStatusBarUtils.setStatusBar(this, R.color.transparent)
        // Every resume forces a fresh task-list fetch.
        initData(true)
        ModuleMediaConfigHelper.handleModuleMixedPreloadList("TaskCenterReward")
        extractHeaderView?.showGuideDelay()
    }

    override fun onVisible() {
        super.onVisible()
        BrowseRedPacketDialog.showNewTaskRoi10Dialog(mAct)
        // 3 × 60 × 1000 = 180000 ms, so visibility triggers at most one audit-config request per
        // three minutes.
        if (System.currentTimeMillis() - lastAuditConfigReqTime > 3 * 60 * 1000) {
            AppConfigHelper.auditConfig()
            lastAuditConfigReqTime = System.currentTimeMillis()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the header animation while paused; onResume calls showGuideDelay on the same
        // header.
        extractHeaderView?.cancelAnimation()
    }

    override fun onTabClick(curPos: HomeActivity.TabId, lastPos: HomeActivity.TabId?) {
        super.onTabClick(curPos, lastPos)
        // Acts only on an actual tab switch, and only when the adapter already has data: it then
        // clears SensorsShowHelper and calls showReport.
        if (taskCenterAdapter != null && curPos != lastPos) {
            if (!ListUtils.isEmpty(taskCenterAdapter?.data)) {
                SensorsShowHelper.clear()
                showReport()
            }
        }
    }

    override fun isHomeFragment(): Boolean {
        return true
    }

    override fun onTabClick(position: Int, item: ChannelItem) {

    }

    private fun goClickEvent(item: Any?) {
        if (item !is TaskCenterItemInfo) return
        // Recorded before any branch so a later video-ad-finish event can claim this item's
        // reward.
        currentItem = item
        if (!TextUtils.isEmpty(item.event)) {
            // The status sent is elementStatus unless it is -1, then status unless it is -1, else
            // an empty string. Example: elementStatus -1 and status 1 sends "1".
            SensorsUtils.trackElementClickEvent(getSensorsPageName(), item.event, item.title
                    , if (item.elementStatus != -1) item.elementStatus.toString() else if (item.status != -1) item.status.toString() else "")
        }
        // Status 1 claims the reward directly, except for "to_task_drink_water", which navigates
        // instead. "install_score_application" first requests storage permission, then navigates
        // with a NavInfo built from the item's fields. Everything else navigates with the item
        // itself.
        if (item.status == 1 && item.action != "to_task_drink_water") {
            httpGetReward(item.reward_action, item.send_reward_action, fromAction = "task_reward_action")
        } else if (!TextUtils.isEmpty(item.action) && item.action == "install_score_application") {
            YouthPermissionUtils.requestStorage {
                NavHelper.nav(activity, NavInfo.getInfo(item.jumpType, item.action, item.url, item.title, "", item.param, item.mediaSceneConfig))
            }
        } else {
            NavHelper.nav(activity, item)
        }
    }

    override fun onNewIntent(intent: Intent) {
        // Only stores the intent; its "browseEarnReward" extra is read on the next onResume.
        tabSelectIntent = intent
    }

    private fun showReport() {
    }

    companion object {
        internal val TAG = TaskCenterNewFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): TaskCenterNewFragment {
            // Arguments are empty, so onCreate finds no "from" and the back button stays hidden.
            val args = Bundle()
            val fragment = TaskCenterNewFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
