/*
 * Drives the task center tab: a sign-in header inside an account header, a second account header
 * pinned above the list, a task list, and a floating treasure box view. TaskCenterHelper LiveData
 * (sign info, task list, box data, sign success) is observed in onViewCreated and fed into the
 * refresh methods. initData triggers the loads and is called from onResume, pull-to-refresh,
 * network changes, login and bus events, while two volatile flags keep requests from overlapping.
 * Reward claims go through httpGetReward, whose success reloads everything. currentItem holds the
 * last clicked task so a later video-ad-finish event can claim its reward, and counters kept in
 * YouthSpUtils limit how often the login drawer and the amount-change dialog appear.
 */
package cn.callerio.news.ui.taskcenter.fragment

import android.Manifest
import android.animation.AnimatorSet
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.DialogManager
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.config.SPKey
import cn.callerio.news.databinding.FragmentTaskCenterBinding
import cn.callerio.news.extensions.toJson
import cn.callerio.news.extensions.toStringOrEmpty
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.AcceptRewardInfo
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.model.ShortVideoBox
import cn.callerio.news.model.Sign
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.LoginRewardShowEvent
import cn.callerio.news.model.event.TaskCenterBrowseEarnEvent
import cn.callerio.news.model.event.TaskCenterBrowseEarnTaskChangeEvent
import cn.callerio.news.model.event.TaskCenterRefreshAccountEvent
import cn.callerio.news.model.event.TaskCenterRefreshSignEvent
import cn.callerio.news.model.event.TaskCenterRewardDialogEvent
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.event.TaskCenterVideoAdFinishEvent
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.model.mob.dialog.RewardTaskBoxDialog
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.taskcenter.TaskCenterSignDialogData
import cn.callerio.news.model.taskcenter.TaskCenterSignInfo
import cn.callerio.news.model.taskcenter.TaskPromotion
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.SensorsShowHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.homearticle.dialog.HomeLoginDialogDrawer
import cn.callerio.news.ui.homearticle.dialog.HomePromptDialog
import cn.callerio.news.ui.homearticle.helper.LoginDialogHelper
import cn.callerio.news.ui.reward.AcceptRewardTipsIntercept
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.reward.impl.RewardScene
import cn.callerio.news.ui.shortvideo.adapter.HomeFeedTabAdapter
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterAdapter
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterAmountChangeDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterShareHotArticleDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterSignSuccessTaskDialog
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.ui.taskcenter.model.TaskCenterModel
import cn.callerio.news.ui.taskcenter.view.OnLuckyClickListener
import cn.callerio.news.ui.taskcenter.view.TaskCenterCeilingHeaderView
import cn.callerio.news.ui.taskcenter.view.TaskCenterExtractView
import cn.callerio.news.ui.taskcenter.view.TaskCenterSignView
import cn.callerio.news.utils.AppUtil
import cn.callerio.news.utils.CustomDialogManager
import cn.callerio.news.utils.ListUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.PackageUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.TaskCenterBoxView
import cn.callerio.news.view.adapter.WrapContentLinearLayoutManager
import cn.callerio.news.view.dialog.BrowseRedPacketDialog
import cn.callerio.news.window.YouthWindowManager

import com.blankj.utilcode.util.TimeUtils
import com.component.common.utils.YouthStatusBarUtils
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

import java.lang.ref.SoftReference

import kotlin.jvm.JvmStatic
import kotlin.jvm.Volatile

import org.json.JSONObject

/**
 * Implements AcceptRewardTipsIntercept so RewardFloatWindowManager can hand reward tips to this
 * fragment (registered in onViewCreated). Implements HomeFeedTabListener to receive tab clicks.
 */
class TaskCenterFragment : HomeBaseFragment(), AcceptRewardTipsIntercept, HomeFeedTabAdapter.HomeFeedTabListener {

    @Volatile
    private var isLoadSignData = false

    /**
     * Same guard for the task list request, except that both callbacks clear it with no further
     * condition.
     */
    @Volatile
    private var isLoadTaskData = false
    /**
     * Obtained in initViews. Only the weekly coin-double request in taskCoinDoubleClick uses it.
     */
    private var taskCenterModel: TaskCenterModel? = null
    /**
     * Stored by onNewIntent and read once in onVisible, which then sets it back to null so a
     * reward carried by the intent is shown only once.
     */
    private var tabSelectIntent: Intent? = null
    /**
     * Taken from the sign view after each sign refresh. Its day is sent as the param of the
     * sign-in reward request.
     */
    private var curSignDay: Sign? = null
    private lateinit var binding: FragmentTaskCenterBinding
    private var taskCenterSignView: TaskCenterSignView? = null
    /**
     * Created on first need in refreshSignSuccessTaskDialog and then reused, so later sign
     * refreshes can update an open dialog in place.
     */
    private var signSuccessTaskDialog: TaskCenterSignSuccessTaskDialog? = null
    private var ceilingHeaderView: TaskCenterCeilingHeaderView? = null
    private var taskCenterAdapter: TaskCenterAdapter? = null
    /**
     * Set when a task is clicked and read by the TaskCenterVideoAdFinishEvent handler, which
     * claims the task's reward and then clears it.
     */
    private var currentItem: TaskCenterItemInfo? = null
    private var extractHeaderView: TaskCenterExtractView? = null
    /**
     * Starts true. checkNotification compares it with the current notification permission to
     * choose SPKey.NOTIFICATION_TYPE.
     */
    private var lastNotificationConfig = true

    /**
     * Built with requireActivity on first access, so the first access must happen while the
     * fragment is attached; onViewCreated does this through addObstaclesView. The instance lives
     * as long as the fragment, so a recreated view reuses the same box.
     */
    private val taskCenterBox by lazy {
        TaskCenterBoxView(requireActivity())
    }

    companion object {
        val TAG = TaskCenterFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): TaskCenterFragment {
            // The Bundle stays empty; the fragment reads no arguments.
            val args = Bundle()
            val fragment = TaskCenterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun isHomeFragment(): Boolean {
        return true
    }

    override fun getFragmentName(): String {
        return YouthResUtils.getString(R.string.main_tab_task)
    }

    override fun statusBarColor(): Int {
        return R.color.transparent
    }

    /**
     * Passing false means sign info and the task list are only requested when no server copy is
     * cached yet. Box data is always requested.
     */
    override fun notifyNetChange() {
        initData(false)
    }

    /**
     * Cancelled and set to null at the start of every refreshSignUI.
     */
    private var animSignIv: AnimatorSet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is lateinit, so any method that touches it before this point throws.
        binding = FragmentTaskCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are built before the observers are attached, so the first LiveData delivery,
        // which arrives once the view lifecycle starts, finds the sign view, headers and adapter
        // in place.
        initViews()
        TaskCenterHelper.getSignInfoLiveData()
            .observe(
                viewLifecycleOwner
            ) { taskCenterSignInfo -> refreshSignUI(taskCenterSignInfo) }
        TaskCenterHelper.getTaskListLiveData()
            .observe(viewLifecycleOwner) { taskCenterItemInfos ->
                refreshTaskListUI(
                    taskCenterItemInfos
                )
            }
        TaskCenterHelper.getBoxData().observe(viewLifecycleOwner) { data -> refreshBox(data) }
        TaskCenterHelper.getSignSuccess()
            .observe(viewLifecycleOwner) { data -> refreshSignSuccessTaskDialog(data) }
        // Registers taskCenterBox with the window manager for this fragment, which is also the
        // first access that creates the lazy box.
        YouthWindowManager.getInstance()
            .addObstaclesView(this, mutableListOf(taskCenterBox))
        // Bound to the view lifecycle, unlike the LoginEvent subscription in onRegisterEvent,
        // which is bound to the fragment lifecycle and reloads data. This one only shows the login
        // reward dialog.
        RxStickyBus.getInstance()
            .toObservable(
                viewLifecycleOwner.lifecycle,
                LoginEvent::class.java
            ) {
                TaskCenterHelper.showLoginRewardDialog(requireContext())
            }

        // Held through a SoftReference, so the manager's reference does not by itself keep the
        // fragment alive.
        RewardFloatWindowManager.setAcceptRewardTipsIntercept(SoftReference(this))
    }

    /**
     * Returns false when the fragment is not resumed, leaving the tip to the caller. Every other
     * path returns true, meaning the tip is consumed. A manual claim shows both score and red
     * packet; an automatic one shows a dialog anchored at rewardViewRect with only the red packet.
     */
    override fun onIntercept(rewardViewRect: Rect, info: AcceptRewardInfo): Boolean {
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            return false
        }
        if (info.isManual) {
            TaskCenterRewardDialog(
                requireContext(),
                info.score,
                info.redPacket,
                null,
                false,
                true,
                false
            ).show()
        } else {
            // Returning true here consumes the tip even though no dialog is shown.
            if (rewardViewRect.left == 0 || rewardViewRect.top == 0) {
                //没有设置 rect 未知弹框出现位置,不弹
                return true
            }
            TaskCenterRewardDialog(
                requireContext(),
                rewardViewRect,
                info.redPacket,
                true,
                false
            ).show()
        }
        return true
    }

    /**
     * Status 0 hides the box. Any other status updates it, removes it and adds it again, so it has
     * exactly one parent. addView throws if the view already has one, and removing a view that is
     * not there does nothing.
     */
    private fun refreshBox(shortVideoBox: ShortVideoBox) {
        if (shortVideoBox.status == 0) {
            taskCenterBox.setBoxState(null)
            binding.floatWindowContainer.removeView(taskCenterBox)
        } else {
            taskCenterBox.setBoxState(shortVideoBox)
            binding.floatWindowContainer.removeView(taskCenterBox)
            binding.floatWindowContainer.addView(taskCenterBox)
        }
    }

    /**
     * Every subscription here is bound to the fragment's own lifecycle, not the view's, and uses
     * views that initViews has already built.
     */
    override fun onRegisterEvent() {
        RxStickyBus.getInstance()
            .toObservable(lifecycle, LoginEvent::class.java) { loginSuccessEvent: LoginEvent? ->
                initData(true)
            }
        // On logout the helper state is cleared and both the sign area and the list are redrawn
        // from the local cache. The box is detached only when the container has children.
        RxStickyBus.getInstance()
            .toObservable(lifecycle, LoginOutEvent::class.java) { loginSuccessEvent: LoginOutEvent? ->
                TaskCenterHelper.clearTaskInfo()
                refreshSignUI(TaskCenterHelper.getCacheSignInfo())
                refreshTaskListUI(TaskCenterHelper.getCacheTaskList())
                taskCenterBox.setBoxState(null)
                if (binding.floatWindowContainer.childCount != 0) {
                    binding.floatWindowContainer.removeView(taskCenterBox)
                }
            }
        RxStickyBus.getInstance()
            .toObservableSticky(
                lifecycle,
                TaskCenterRewardRefreshEvent::class.java
            ) { taskCenterRewardRefreshEvent: TaskCenterRewardRefreshEvent? ->
                initData(true)
            }
        // Claims the reward of the task remembered in currentItem once its video ad finishes. It
        // returns early when no task is remembered or the task has no click_param.
        RxStickyBus.getInstance()
            .toObservable(
                lifecycle,
                TaskCenterVideoAdFinishEvent::class.java
            ) { taskCenterVideoAdFinishEvent: TaskCenterVideoAdFinishEvent ->
                if (currentItem == null || TextUtils.isEmpty(currentItem!!.click_param)) return@toObservable
                try {
                    // click_param is parsed as JSON. For example,
                    // {"reward_action":"a","send_reward_action":"b"} gives action "a" and a
                    // request payload that maps reward_action to "b".
                    val json = JSONObject(if (currentItem != null) currentItem!!.click_param else "")
                    val action = json.optString("reward_action")
                    val rewardAction = json.optString("send_reward_action")
                    val param = mapOf(
                        "reward_action" to rewardAction
                    ).toJson()

                    val youthMediaExtra = taskCenterVideoAdFinishEvent.youthMediaExtra
                    YouthLogger.d(TAG, "action :$action rewardAction :$rewardAction")
                    // Both keys must be non-empty; otherwise nothing is claimed, but currentItem
                    // is still cleared below.
                    if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(rewardAction)) {
                        httpGetReward(
                            action = action,
                            rewardAction = param,
                            mediaExtra = youthMediaExtra
                        )
                    }
                    // Placed after the request, so a parse exception skips it and currentItem
                    // stays set.
                    currentItem = null
                } catch (e: Exception) {
                    YouthLogger.e(
                        TAG, e.message.toString()
                    )
                }
            }
        RxStickyBus.getInstance()
            .toObservableSticky(
                lifecycle,
                LoginRewardShowEvent::class.java
            ) { loginRewardShowEvent: LoginRewardShowEvent? ->
                val taskCenterSignInfo: TaskCenterSignInfo? =
                    TaskCenterHelper.getSignInfoLiveData().value
                // Reapplies the latest sign info to the sign view, then tries the browse-earn
                // dialog with state 4.
                if (taskCenterSignInfo != null) {
                    taskCenterSignView?.convertData(taskCenterSignInfo)
                    showBrowseEarnDialog(4)
                }
            }
        RxStickyBus.getInstance()
            .toObservableSticky(
                lifecycle,
                TaskCenterRewardDialogEvent::class.java
            ) { event: TaskCenterRewardDialogEvent ->
                if (event.type == 2) {
                    TaskCenterHelper.requestBoxData()
                }
                TaskCenterRewardDialog(requireContext(), event.score, event.money, null, event.isPlus)
                    .show()
            }
        // Updates only the two account headers from the event's info; the sign view and list are
        // left unchanged.
        RxStickyBus.getInstance()
            .toObservableSticky(
                lifecycle,
                TaskCenterRefreshAccountEvent::class.java
            ) { taskCenterRefreshAccountEvent: TaskCenterRefreshAccountEvent ->
                extractHeaderView?.convertData(taskCenterRefreshAccountEvent.info)
                ceilingHeaderView?.convertData(taskCenterRefreshAccountEvent.info)
            }
        RxStickyBus.getInstance()
            .toObservableSticky(
                lifecycle,
                TaskCenterBrowseEarnEvent::class.java,
            ) { this.showBrowseEarnDialog(2) }
        RxStickyBus.getInstance()
            .toObservableSticky(
                lifecycle,
                TaskCenterBrowseEarnTaskChangeEvent::class.java
            ) {
                // Only logged-out users are redrawn from the cache. For logged-in users the server
                // data drives the sign area.
                if (!MyApp.isLogin()) {
                    refreshSignUI(TaskCenterHelper.getCacheSignInfo())
                }
            }

        RxStickyBus.getInstance()
            .toObservableSticky(
                lifecycle,
                TaskCenterRefreshSignEvent::class.java,
            ) {
                // Forces a sign-info reload without the offline toast, and only when logged in.
                if (MyApp.isLogin()) {
                    initSignData(true, false)
                }
            }
    }

    private fun initViews() {
        taskCenterModel = ViewModelProvider(this).get(TaskCenterModel::class.java)
        //刷新开关
        binding.taskcenterRefreshLayout.setEnableRefresh(true)
        // Pull-to-refresh forces every reload and allows the offline toast. The spinner is stopped
        // in the sign request callbacks, or at once when logged out.
        binding.taskcenterRefreshLayout.setOnRefreshListener {
            initData(
                true,
                true
            )
        }
        // Sits in a container outside the RecyclerView so it stays pinned, and gets the recycler,
        // presumably to follow its scroll.
        ceilingHeaderView =
            TaskCenterCeilingHeaderView(requireContext(), binding.taskcenterRecyclerView)
        binding.ceilingHeaderViewContainer.addView(ceilingHeaderView)

        // The sign view is nested inside the extract header, which becomes the adapter's header at
        // the end of initViews.
        taskCenterSignView =
            TaskCenterSignView(requireContext(), binding.taskcenterRecyclerView)
        extractHeaderView = TaskCenterExtractView(requireActivity())
        extractHeaderView?.addSignView(taskCenterSignView!!)
        taskCenterSignView?.setOnLuckyClickListener(object :
            OnLuckyClickListener {
            // The action supplied by the sign view becomes the rewardAction, and the day string
            // becomes the request param.
            override fun onLucyClick(action: String, signDay: String) {
                SensorsUtils.trackElementClickEvent(
                    sensorsPageName,
                    "task_page_luck_award",
                    "幸运奖励"
                )
                httpGetReward(
                    action = "sign_reward_action",
                    rewardAction = action,
                    param = signDay,
                    extra = "task_feed",
                    loginPosition = "签到button"
                )
            }
        })
        // Throttled with NClick. On success, the dialog callback gets showDialog=true and the
        // returned score. If that score is null or empty, refreshSignSuccessTaskDialog requests
        // the doubled red packet instead of opening the dialog.
        taskCenterSignView?.setOnSignClickListener { view ->
            if (NClick.isNotFastClick()) {
                SensorsUtils.trackElementClickEvent(
                    sensorsPageName,
                    "task_page_sign_icon",
                    "签到"
                )
                val signInfo: TaskCenterSignInfo? = TaskCenterHelper.getSignInfo()
                httpGetReward(
                    action = "sign_reward_action",
                    rewardAction = signInfo?.reward_action,
                    param = curSignDay?.day.toStringOrEmpty(),
                    extra = "task_feed",
                    loginPosition = "签到button"
                ) { refreshSignSuccessTaskDialog(TaskCenterSignDialogData(true, it?.score)) }
            }
        }
        // The login check comes first and the throttle runs inside it. Nothing happens when the
        // helper has no today sign. A successful claim reloads the data without the toast.
        taskCenterSignView?.setOnSignRedPackClickListener { view ->
            UserUtil.checkLoginDialogGoTaskCenter(
                activity as Activity?,
                {
                    if (!NClick.isNotFastClick()) return@checkLoginDialogGoTaskCenter
                    TaskCenterHelper.getTodaySign()?.let {
                        TaskCenterHelper.requestSignRedPack(requireContext(), it) {
                            // 领取成功刷新
                            initData(true, false)
                        }
                    }
                },
                "task_feed",
                "0"
            )
        }

        taskCenterSignView?.setOnSignTaskClickListener { view ->
            if (NClick.isFastClick(taskCenterSignView)) return@setOnSignTaskClickListener
            // Unchecked cast: the sign view must pass a TaskCenterItemInfo to this listener, or
            // the cast throws.
            val taskCenterItemInfo = view as TaskCenterItemInfo
            // first_withdraw is handled as in goClickEvent. Logged-out users are asked to log in;
            // otherwise a first-extract dialog or the withdraw page opens.
            if (taskCenterItemInfo.action == "first_withdraw") {
                if (!UserUtil.isLogin()) {
                    UserUtil.checkIsLogin {}
                } else {
                    if (TaskCenterHelper.wasFirstExtract) {
                        TaskCenterHelper.showFirstExtractDialog(activity)
                    } else {
                        NavHelper.toWithDrawPage(activity as Activity?)
                    }
                }
                return@setOnSignTaskClickListener
            }
            // Remembered before dispatch so that a video-ad-finish event raised by the task can
            // claim its reward.
            currentItem = taskCenterItemInfo
            if (!MyApp.isLogin() && taskCenterItemInfo.needLogin()) {
                UserUtil.checkLoginDialogGoTaskCenter(
                    activity as Activity?,
                    {
                        TaskCenterHelper.dispatchRedPackTask(
                            requireActivity(),
                            taskCenterItemInfo
                        )
                    },
                    "task_feed",
                    "0"
                )
            } else {
                TaskCenterHelper.dispatchRedPackTask(
                    requireActivity(),
                    taskCenterItemInfo
                )
            }
        }

        // Seeded with the helper's current task list. Later lists arrive through
        // refreshTaskListUI.
        taskCenterAdapter = TaskCenterAdapter(TaskCenterHelper.getTaskList())
        taskCenterAdapter?.setAction { itemData ->
            if (itemData !is TaskCenterItemInfo) return@setAction
            if (itemData.status == 2) {
                //已经完成，不处理
                return@setAction
            }
            // Maps item_type to the login-source label sent with the login check. For example,
            // type 4 gives "每日任务位"; unknown types give an empty label.
            var positionText = ""
            positionText = when (itemData.item_type) {
                2 -> "任务金刚区"
                4 -> "每日任务位"
                5 -> "进阶任务位"
                6 -> "任务其余位置"
                else -> ""
            }
            // The login check runs first, then the throttle, then goClickEvent.
            UserUtil.checkLoginDialogGoTaskCenter(activity as Activity?, {
                if (NClick.isNotFastClick()) {
                    goClickEvent(itemData)
                }
            }, "task_feed", positionText)
        }

        binding.taskcenterRecyclerView.layoutManager =
            WrapContentLinearLayoutManager(activity)
        binding.taskcenterRecyclerView.adapter = taskCenterAdapter
        // Exposure reporting runs each time scrolling stops, so newly visible tasks get reported.
        binding.taskcenterRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showReport()
                }
            }
        })

        taskCenterAdapter?.addHeaderView(extractHeaderView!!)
        // The weekly coin-double task needs a WeChat login first; the click is handled only after
        // loginSuccess.
        taskCenterAdapter?.setOnHomeTaskListener(object :
            TaskCenterAdapter.OnHomeTaskListener {
            override fun onCoinWeekDoubleTask(taskPromotion: TaskPromotion) {
                ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                    override fun loginSuccess() {
                        taskCoinDoubleClick(taskPromotion)
                    }
                })
            }
        })
    }

    /**
     * A positive browseEarnReward extra on the stored intent shows a reward dialog with score "0"
     * and that amount. The two login-dependent flags follow MyApp.isLogin.
     */
    override fun onVisible() {
        super.onVisible()
        if (tabSelectIntent != null) {
            val browseEarnReward =
                tabSelectIntent!!.getFloatExtra("browseEarnReward", 0f)
            if (browseEarnReward > 0) {
                TaskCenterRewardDialog(
                    requireContext(),
                    "0",
                    browseEarnReward.toString(), null,
                    MyApp.isLogin(), false, MyApp.isLogin()
                )
                    .show()
            }
            tabSelectIntent = null
        }
        showLoginDrawer()
    }

    /**
     * Shows the login drawer when isShowLoginDialog allows it. Otherwise it goes straight to the
     * browse-earn dialog with state 4, under the same condition that the drawer's second callback
     * checks.
     */
    private fun showLoginDrawer() {
        if (isShowLoginDialog()) {
            val mActivity = activity ?: return
            HomeLoginDialogDrawer.showDialog(
                mActivity,
                false,
                {
                    LoginDialogHelper.showUserAgreementDialog(
                        activity,
                        "",
                        ""
                    )
                },
                {
                    if (MyApp.isLogin() && !TaskCenterHelper.wasFirstExtract && (
                                TaskCenterHelper.acquireLoginReward || TaskCenterHelper.showedLoginReward)
                    ) {
                        showBrowseEarnDialog(4)
                    }
                },
                "",
                ""
            )
            // The daily counter goes up only when the last show was today and resets to 1
            // otherwise; the timestamp is then updated. After three shows on one day the drawer
            // stops until the next day.
            if (TimeUtils.isToday(YouthSpUtils.taskLoginShowTime.getValue())) {
                YouthSpUtils.taskLoginShowCount.setValue(YouthSpUtils.taskLoginShowCount.getValue() + 1)
            } else {
                YouthSpUtils.taskLoginShowCount.setValue(1)
            }
            YouthSpUtils.taskLoginShowTime.setValue(System.currentTimeMillis())
        } else {
            if (MyApp.isLogin() && !TaskCenterHelper.wasFirstExtract && (TaskCenterHelper.acquireLoginReward || TaskCenterHelper.showedLoginReward)) {
                showBrowseEarnDialog(4)
            }
        }
    }

    /**
     * 是否展示登录弹框
     */
    private fun isShowLoginDialog(): Boolean {
        if (MyApp.isLogin()) {
            return false
        }
        //2 分钟内
        if (TimeUtils.isToday(YouthSpUtils.taskLoginShowTime.getValue())) {
            // For example, a show 90 seconds ago blocks it, while a show 5 minutes ago with a
            // count of 2 lets it through.
            if (System.currentTimeMillis() - YouthSpUtils.taskLoginShowTime.getValue() < 2 * 60 * 1000) {
                YouthLogger.d(TAG, "isShowLoginDialog show period limit in 2 minute")
                return false
            }
            YouthLogger.d(TAG, "isShowLoginDialog：" + YouthSpUtils.taskLoginShowCount.getValue())
            if (YouthSpUtils.taskLoginShowCount.getValue() >= 3) {
                YouthLogger.d(TAG, "isShowLoginDialog show time limit 3 times")
                return false
            }
        }
        return true
    }

    //领取金币 双倍奖励
    fun taskCoinDoubleClick(taskPromotion: TaskPromotion) {
        // When coinDouble is true the task is already doubled, and the button only leads to
        // reading: switch to the home tab in HomeActivity, or start HomeActivity on that tab from
        // any other host.
        if (taskPromotion.coinDouble) {
            SensorsUtils.trackElementClickEvent(
                "task_page",
                "task_page_to_read_button",
                "去阅读"
            )
            val ctx = context
            if (ctx != null && ctx is HomeActivity) {
                (ctx as? HomeActivity)?.switchTab(HomeActivity.TabId.HOME)
            } else {
                HomeActivity.newInstance(
                    activity as Activity?,
                    HomeActivity.TabId.HOME
                )
            }
        } else {
            // Otherwise the doubling is requested with a loading indicator. A null or false result
            // ends the flow silently after the indicator is hidden.
            showLoading()
            taskCenterModel?.setWeekCoinDoubleTaskPromotion { isSuccess ->
                hideLoading()
                if (isSuccess != true) return@setWeekCoinDoubleTaskPromotion
                SensorsUtils.trackElementClickEvent(
                    "task_page",
                    "task_page_click_double_button",
                    "点击翻倍"
                )
                // Builds a task item of type 8, marks the promotion as doubled with is_double = 1,
                // and passes it to the adapter. The dialog then shows the day score against the
                // doubled score.
                val taskCenterItemInfo = TaskCenterItemInfo()
                taskCenterItemInfo.item_type = 8 //任务翻倍
                taskPromotion.is_double = 1
                taskCenterItemInfo.taskPromotion = taskPromotion
                taskCenterAdapter?.initTaskCoinDouble(taskCenterItemInfo)
                CustomDialogManager.showWeekCoinDoubleDialog(
                    requireActivity() as Activity,
                    taskPromotion.getDay_score().toString() + "",
                    taskPromotion.getDay_double_score().toString() + ""
                )
            }
        }
    }

    /**
     * @param isShowSignToast 是否需要显示无网toast
     */
    fun initData(isFromRefresh: Boolean, isShowSignToast: Boolean = false) {
        // All three loads start together. Sign and list follow their guard and cache rules, while
        // box data is always requested.
        initSignData(isFromRefresh, isShowSignToast)
        initTaskListData(isFromRefresh)
        TaskCenterHelper.requestBoxData()
    }

    /**
     * Requests sign info only when logged in and either forced or no server copy is cached. For
     * example, logged in with a cached copy and isFromRefresh false sends no request and redraws
     * nothing.
     */
    fun initSignData(isFromRefresh: Boolean, isShowToast: Boolean) {
        YouthLogger.d(
            TAG,
            "initSignData-> isLoadSignData: " + isLoadSignData
                + "; isFromRefresh: " + isFromRefresh + "; isShowToast: " + isShowToast
        )
        if (isLoadSignData) return
        if (MyApp.isLogin() && (isFromRefresh || TaskCenterHelper.getHttpSignInfo() == null)) {
            isLoadSignData = true
            TaskCenterHelper.requestSignInfo(
                {
                    if (isActFinish.not()) {
                        // finishRefresh is called only when the layout is actually refreshing,
                        // since the request can also come from onResume or events.
                        if (binding.taskcenterRefreshLayout.state == RefreshState.Refreshing) {
                            binding.taskcenterRefreshLayout.finishRefresh()
                        }
                        isLoadSignData = false
                        // Runs on success only, so the amount-change check always sees fresh sign
                        // info.
                        checkShowAmountChangeDialog(TaskCenterHelper.getCacheSignInfo())
                    }
                },
                {
                    if (isActFinish.not()) {
                        if (binding.taskcenterRefreshLayout.state == RefreshState.Refreshing) {
                            binding.taskcenterRefreshLayout.finishRefresh()
                        }
                        // The offline toast needs both no network and a caller that asked for it,
                        // as pull-to-refresh does.
                        if (!YouthNetworkUtils.isAvailable() && isShowToast) {
                            YouthToastUtils.showToast(YouthResUtils.getString(R.string.network_error_msg))
                        }
                        isLoadSignData = false
                    }
                })
        }
        // Runs right after the request is sent, so until server data exists the cached sign info
        // is drawn as a placeholder.
        if ((TaskCenterHelper.getHttpSignInfo() == null)) {
            refreshSignUI(TaskCenterHelper.getCacheSignInfo())
        }
        // Logged-out users send no request, so the spinner is stopped here.
        if (!MyApp.isLogin() && isFromRefresh) {
            binding.taskcenterRefreshLayout.finishRefresh()
        }
    }

    /**
     * 检查展示金额变动弹窗的条件
     */
    private fun checkShowAmountChangeDialog(taskCenterSignInfo: TaskCenterSignInfo?) {
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            YouthLogger.v(TAG, "已失去焦点 ,不展示")
            return
        }
        val user = taskCenterSignInfo?.user
        if (taskCenterSignInfo == null || user == null) {
            YouthLogger.v(TAG, "user == null ,不展示")
            return
        }

        // 没有提现,不展示
        if (user.isFirstExtract) {
            YouthLogger.v(TAG, "没有提现,不展示")
            return
        }

        // 优先展示解冻弹框
        if (YouthSpUtils.thaw200YuanGuideDialogUserShowed.getValue() != true) {
            YouthLogger.v(TAG, "优先解冻红包,跳过展示")
            return
        }
        if (DialogManager.getDialogQueueSize() > 0) {
            YouthLogger.v(TAG, "当前页面存在其他弹窗,跳过本次检测(" + DialogManager.getDialogQueueSize() + ")")
            return
        }
        val taskCenterPopup = AppConfigHelper.getConfig().task_center_popup
        // The hot-share popup gets priority when it is configured to show and has not been shown
        // this session.
        if (taskCenterPopup != null && taskCenterPopup.is_show() == 1 && !TaskCenterHelper.showedTaskCenterHotShareDialog) {
            YouthLogger.v(
                TAG,
                "没展示过火爆转发, 预留位置留给火爆转发弹窗,跳过本次检测(" + taskCenterPopup.is_show() + ")"
            )
            return
        }
        // The differences are taken against the persisted snapshots. For example, a stored score
        // of 100 and a current score of 150 give a difference of 50.
        val currentScoreDiff = user.score - YouthSpUtils.taskCenterScoreCache.getValue()
        val currentRedPacketDiff: Int =
            user.red_packet - YouthSpUtils.taskCenterRedPacketCache.getValue()

        val readScoreDiff = user.beread_money - YouthSpUtils.taskCenterReadScoreCache.value
        val readRedPacketDiff: Int =
            user.beread_red - YouthSpUtils.taskCenterReadRedPacketCache.value
        YouthLogger.v(
            TAG,
            "checkShowAmountChange: $currentScoreDiff $currentRedPacketDiff $readScoreDiff $readRedPacketDiff"
        )

        // The snapshots are overwritten before the count and interval limits are checked. A gain
        // skipped by those limits is therefore not prompted later, and the next check finds a
        // difference of 0.
        YouthSpUtils.taskCenterScoreCache.setValue(user.score)
        YouthSpUtils.taskCenterRedPacketCache.setValue(user.red_packet)
        YouthSpUtils.taskCenterReadScoreCache.setValue(user.beread_money)
        YouthSpUtils.taskCenterReadRedPacketCache.setValue(user.beread_red)
        if (currentScoreDiff > 0 || currentRedPacketDiff > 0 ||
            readScoreDiff > 0 || readRedPacketDiff > 0
        ) {
            // The daily prompt count resets when the last prompt was not today.
            if (!YouthSpUtils.taskCenterMoneyChangePromptTime.isToday(false)) {
                YouthLogger.v(TAG, "上次提示时间不是今天, 重置提示计数")
                YouthSpUtils.taskCenterMoneyChangePromptCount.clear()
            }
            val taskAccountChangeCount =
                AppConfigHelper.getConfig().task_account_change_count
            // The cap comes from app config. For example, a cap of 2 with 2 prompts already shown
            // skips this one.
            if (YouthSpUtils.taskCenterMoneyChangePromptCount.getValue() >= taskAccountChangeCount) {
                YouthLogger.v(TAG, "今日提示次数达到上限($taskAccountChangeCount),跳过本次提示")
                return
            }

            // 每 {task_account_change_interval} 提示一次
            val current = System.currentTimeMillis()
            val differentMillisOrNull =
                YouthSpUtils.taskCenterMoneyChangePromptTime.differentMillisOrNull(current = current)
            val taskAccountChangeInterval: Int =
                AppConfigHelper.getConfig().task_account_change_interval
            // The interval is configured in seconds and compared in milliseconds. For example, an
            // interval of 60 with the last prompt 30000 ms ago skips. A null value, meaning no
            // earlier prompt, never blocks.
            if (differentMillisOrNull != null && differentMillisOrNull < taskAccountChangeInterval * 1000L) {
                YouthLogger.v(TAG, "距离上次提示小于${taskAccountChangeInterval}秒,跳过本次提示")
                return
            }
            // The read-income pair wins whenever either of its values is non-zero, even a negative
            // one. For example, a read difference of -5 and 0 still takes the read branch, with
            // the -5 clamped to 0 in the dialog.
            val needUpdate = if (readScoreDiff == 0 && readRedPacketDiff == 0) {
                showAmountChangedDialog(
                    currentScoreDiff,
                    currentRedPacketDiff,
                    false,
                    taskCenterSignInfo.watch_video_ad_conf
                )
            } else {
                showAmountChangedDialog(
                    readScoreDiff,
                    readRedPacketDiff,
                    true,
                    taskCenterSignInfo.popup_jump_conf
                )
            }
            // Time and count advance only when a dialog was actually shown.
            if (needUpdate) {
                YouthSpUtils.taskCenterMoneyChangePromptTime.updateTimestamp()
                YouthSpUtils.taskCenterMoneyChangePromptCount.setValue(YouthSpUtils.taskCenterMoneyChangePromptCount.value + 1)
            }
        }
    }

    /**
     * Returns true only when a dialog was shown. Negative differences are clamped to 0, and a
     * missing navInfo blocks the dialog. The two branches differ only in the isReadReward flag.
     */
    private fun showAmountChangedDialog(
        currentScoreDiff: Int,
        currentRedPacketDiff: Int,
        isReadReward: Boolean,
        navInfo: HttpDialogRewardButtonInfo?
    ): Boolean {
        val mActivity = activity ?: return false

        val finalCurrentScoreDiff = currentScoreDiff.coerceAtLeast(0)
        val finalCurrentRedPacketDiff = currentRedPacketDiff.coerceAtLeast(0)
        if (navInfo == null) {
            YouthLogger.v(TAG, "未配置navInfo,不展示")
            return false
        }
        if (isReadReward) {
            TaskCenterAmountChangeDialog(mActivity)
                .showDialog(
                    finalCurrentScoreDiff,
                    finalCurrentRedPacketDiff,
                    true,
                    navInfo
                )
        } else {
            TaskCenterAmountChangeDialog(mActivity)
                .showDialog(
                    finalCurrentScoreDiff,
                    finalCurrentRedPacketDiff,
                    false,
                    navInfo
                )
        }
        return true
    }

    /**
     * Same guard and condition as initSignData, but with no cache fallback and no spinner
     * handling. The callbacks only clear the flag; the list is redrawn through refreshTaskListUI
     * from the LiveData observer or the logout handler.
     */
    private fun initTaskListData(isFromRefresh: Boolean) {
        YouthLogger.d(
            TAG,
            "initTaskListData-> isLoadTaskData: $isLoadTaskData; isFromRefresh: $isFromRefresh"
        )
        if (isLoadTaskData) {
            return
        }
        if (MyApp.isLogin() && (isFromRefresh || TaskCenterHelper.getHttpTaskList() == null)) {
            isLoadTaskData = true
            TaskCenterHelper.httpGetTaskList({
                isLoadTaskData = false
            }, {
                isLoadTaskData = false
            })
        }
    }

    /**
     * Skipped once the activity is finishing. Non-null info goes to all three header views and
     * refreshes curSignDay. Any exception is logged instead of reaching the observer.
     */
    private fun refreshSignUI(taskCenterSignInfo: TaskCenterSignInfo?) {
        if (isActFinish) return
        try {
            animSignIv?.cancel()
            animSignIv = null
            if (taskCenterSignInfo != null) {
                extractHeaderView?.convertData(taskCenterSignInfo)
                ceilingHeaderView?.convertData(taskCenterSignInfo)
                taskCenterSignView?.convertData(taskCenterSignInfo)
                curSignDay = taskCenterSignView?.getCurSignDay()
            }
            // showDialog=false only updates a sign-success dialog that is already open; it never
            // opens one.
            refreshSignSuccessTaskDialog(TaskCenterSignDialogData(false))
            // This block runs even for null info. When there is no return-user reward and no
            // red_show_data, it tries browse state 5, then the share hint if state 5 applies, then
            // prompt dialog 4.
            if (!TaskCenterHelper.isUserReturnReward &&
                taskCenterSignInfo?.user?.red_show_data == null
            ) {
                showBrowseEarnDialog(5)
                if (BrowseRedPacketDialog.getState(5)) {
                    showTaskCenterWithdrawHintDialog()
                }
                HomePromptDialog.showDialog(
                    activity as Activity?,
                    4
                )
            }
        } catch (e: Exception) {
            YouthLogger.e(TAG, e)
        }
    }

    private fun refreshTaskListUI(taskList: List<TaskCenterItemInfo>?) {
        taskCenterAdapter?.setList(taskList)
        showReport()
    }

    /**
     * Needs server sign info containing a sign marked as today; otherwise nothing happens.
     */
    private fun refreshSignSuccessTaskDialog(data: TaskCenterSignDialogData) {
        val mActivity = activity ?: return
        if (TaskCenterHelper.getHttpSignInfo() == null) return
        val finalSign = TaskCenterHelper.getHttpSignInfo()?.sign?.firstOrNull { it.isToday } ?: return

        // A requested dialog with no score becomes a doubled red-packet request instead.
        if (data.showDialog && data.rewardScore.isNullOrEmpty()) {
            TaskCenterHelper.requestSignRedPackDouble(
                requireContext(), finalSign
            )
            return
        }
        // Without alert.task there is nothing to show. An update-only call also stops when no
        // dialog is currently showing.
        if (finalSign.alert?.task == null) return
        if (data.showDialog.not()) {
            if (signSuccessTaskDialog == null || signSuccessTaskDialog?.isShowing != true) return
        }
        // Created once and reused. For example, a successful sign with score "20" sets the data,
        // stores the score and shows the dialog if it is not already open.
        if (signSuccessTaskDialog == null) {
            signSuccessTaskDialog = TaskCenterSignSuccessTaskDialog(mActivity)
        }
        signSuccessTaskDialog?.setData(finalSign)
        if (data.showDialog) {
            if (signSuccessTaskDialog?.isShowing != true) {
                signSuccessTaskDialog?.rewardScore = data.rewardScore
                signSuccessTaskDialog?.show()
            }
        }
    }

    private fun showTaskCenterWithdrawHintDialog() {
        val httpSignInfo = TaskCenterHelper.getHttpSignInfo()
        // Shown only when the server sign info carries share_red_popup.
        if (activity == null || httpSignInfo == null || httpSignInfo.share_red_popup == null) return
        TaskCenterShareHotArticleDialog.showArticleShareDialog(
            requireActivity(),
            httpSignInfo.share_red_popup
        )
    }

    /**
     * Set once a browse-earn dialog has been shown. Nothing here resets it, so each fragment
     * instance shows at most one.
     */
    private var isShowBrowseEarnDialog = false

    /**
     * When the fragment is not visible, or a browse dialog was already shown, or showBrowseDialog
     * declines, control falls through to the reward float-window check and the hot-share dialog.
     */
    private fun showBrowseEarnDialog(state: Int) {
        val mActivity = activity ?: return
        val browseEarnDialogShow: Boolean
        if (!isVisible || isShowBrowseEarnDialog) {
            browseEarnDialogShow = false
        } else {
            browseEarnDialogShow = BrowseRedPacketDialog.showBrowseDialog(mActivity, state)
            if (browseEarnDialogShow) isShowBrowseEarnDialog = true
        }
        if (browseEarnDialogShow) return

        var scene: RewardScene? = null
        (activity as? HomeActivity)?.let {
            // The reward scene comes from HomeActivity when that is the host; otherwise it stays
            // null.
            scene = it.getCurrentRewardScene()
        }
        RewardFloatWindowManager.checkRewardVisibleStatus(mActivity, scene)
        TaskCenterHelper.showHotShareDialog(mActivity)
    }


    /**
     * action selects the reward endpoint: "sign_reward_action" with a day param for sign-ins,
     * "task_reward_action" for tasks, or the action parsed from click_param after a video ad.
     * extra and loginPosition are passed only to the login check.
     */
    private fun httpGetReward(
        action: String,
        rewardAction: String? = null,
        param: String = "",
        extra: String = "",
        loginPosition: String = "",
        mediaExtra: YouthMediaExtra? = null,
        rewarded: (HttpDialogRewardInfo?) -> Unit = {}
    ) {
        // Asks for login first. A successful claim reloads all data and hands the reward to
        // rewarded, and a failure shows the error message.
        UserUtil.checkLoginDialogGoTaskCenter(activity as Activity?, {
            ZqModel.loadRewardRequestModel().requestTaskCenterReward(
                activity,
                action,
                rewardAction,
                param,
                mediaExtra,
                {
                    initData(true)
                    rewarded(it)
                },
                { throwable ->
                    YouthLogger.e(
                        TAG,
                        "获取奖励失败 -->$action | error -->$throwable"
                    )
                    ToastUtils.showToast(throwable.message)
                }
            )
        }, extra, loginPosition)
    }

    /**
     * Every resume forces a full reload, so data changed elsewhere shows up when the user returns
     * to this tab.
     */
    override fun onResume() {
        super.onResume()
        checkNotification()
        YouthStatusBarUtils.setStatusBar(this, R.color.transparent)
        initData(true)
        TaskCenterHelper.showLoginRewardDialog(requireContext())
        TaskCenterHelper.showECPMTaskDialog(requireActivity())
        ModuleMediaConfigHelper.handleModuleMixedPreloadList("TaskCenterReward")
    }

    /**
     * 检查推送通知开关是否打开
     */
    private fun checkNotification() {
        if (AppUtil.isNotificationPermissionOpen(MyApp.getAppContext())) {
            if (!lastNotificationConfig) {
                YouthLogger.d("HomeNotificationDialog", "回传开关打开")
                SPKey.NOTIFICATION_TYPE = "1"
            } else {
                SPKey.NOTIFICATION_TYPE = "2"
                lastNotificationConfig =
                    AppUtil.isNotificationPermissionOpen(MyApp.getAppContext())
            }
        } else {
            SPKey.NOTIFICATION_TYPE = "0"
            lastNotificationConfig = AppUtil.isNotificationPermissionOpen(MyApp.getAppContext())
        }
        YouthLogger.d("HomeNotificationDialog", "lastNotificationConfig：$lastNotificationConfig" + "notificationType" + SPKey.NOTIFICATION_TYPE)
    }

    override fun onTabClick(position: Int, item: ChannelItem) {}

    /**
     * Switching from another tab clears SensorsShowHelper and reports again, so tasks are
     * re-reported as visible. Nothing happens when the list is empty or the same tab is clicked
     * again.
     */
    override fun onTabClick(curPos: HomeActivity.TabId, lastPos: HomeActivity.TabId?) {
        super.onTabClick(curPos, lastPos)
        if (taskCenterAdapter != null && curPos != lastPos && !ListUtils.isEmpty(taskCenterAdapter!!.data)) {
            SensorsShowHelper.clear()
            showReport()
        }
    }

    private fun showReport() {
        taskCenterAdapter?.taskListReport()
    }

    /**
     * Handles a task click in this order: remember the task, handle first_withdraw, handle box
     * tasks with click_type 1, track the click, claim ready rewards, handle the app-install task,
     * and finally navigate.
     */
    private fun goClickEvent(itemData: Any) {
        if (itemData !is TaskCenterItemInfo) return
        currentItem = itemData
        val taskCenterItemInfo = itemData
        if (taskCenterItemInfo.action == "first_withdraw") {
            if (!UserUtil.isLogin()) {
                UserUtil.checkIsLogin {}
            } else {
                if (TaskCenterHelper.wasFirstExtract) {
                    TaskCenterHelper.showFirstExtractDialog(activity)
                } else {
                    NavHelper.toWithDrawPage(activity as Activity?)
                }
            }
            return
        }

        if (widgetAddTaskItem(taskCenterItemInfo, "task_reward_action")) return
        if (taskCenterItemInfo.click_type == 1) {
            // click_param must hold an integer string here, or toInt throws. Type 0 opens a web
            // page; other types are box slots, labelled from 1, so type 0 becomes "第1个".
            if (TextUtils.isEmpty(taskCenterItemInfo.click_param)) return
            val type = taskCenterItemInfo.click_param.toInt()
            var doWithPosition = String.format("第%d个", type + 1)
            SensorsUtils.trackElementClickEvent(
                "task_page",
                "task_page_day_treasure_box_button",
                "每日宝箱",
                doWithPosition
            )
            when (type) {
                0 -> {
                    NavHelper.nav(
                        activity as Activity?, NavInfo
                            .getWapInfo(
                                taskCenterItemInfo.url, taskCenterItemInfo.title,
                                taskCenterItemInfo.param
                            )
                    )
                }

                else -> {
                    // A box whose status is 0, or any box when the config routes box rewards
                    // through eCPM, opens the box dialog. Status 1 claims the reward directly.
                    if (taskCenterItemInfo.status == 0 || AppConfigHelper.getConfig()
                            .task_box_reward_use_ecpm == 1
                    ) {
                        RewardTaskBoxDialog.showDialog(
                            requireActivity(),
                            taskCenterItemInfo
                        )
                    } else if (taskCenterItemInfo.status == 1) {
                        httpGetReward("task_reward_action", taskCenterItemInfo.reward_action)
                    }
                }
            }
            return
        }
        // The tracked status is elementStatus unless it is -1. In that case status is used, and a
        // status of -1 becomes an empty string.
        if (!TextUtils.isEmpty(taskCenterItemInfo.event)) {
            SensorsUtils.trackElementClickEvent(
                if (taskCenterItemInfo.item_type == 3) "task_new_users_page" else sensorsPageName,
                taskCenterItemInfo.event,
                taskCenterItemInfo.title,
                if (taskCenterItemInfo.elementStatus == -1) {
                    if (taskCenterItemInfo.status == -1) "" else taskCenterItemInfo.status.toString()
                } else {
                    taskCenterItemInfo.elementStatus.toString()
                }
            )
        }
        // Status 1 means the reward is ready, so it is claimed instead of navigating.
        if (taskCenterItemInfo.status == 1) {
            httpGetReward("task_reward_action", taskCenterItemInfo.reward_action)
            return
        }
        // The install task first needs storage permission. Granted leads to navigation. A
        // permanent denial opens a dialog linking to app settings. A denial that can still be
        // asked again does nothing.
        if (!TextUtils.isEmpty(taskCenterItemInfo.action)
            && taskCenterItemInfo.action == "install_score_application"
        ) {
            // Added to the fragment's composite disposable, presumably so the subscription is
            // disposed along with it.
            getCompositeDisposable().add(
                RxPermissions(requireActivity())
                    .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe({ permission: Permission ->
                        if (permission.granted) {
                            NavHelper.nav(activity as Activity?, NavInfo.getInfo(
                                taskCenterItemInfo.jumpType, taskCenterItemInfo.action,
                                taskCenterItemInfo.url,
                                taskCenterItemInfo.title, "", taskCenterItemInfo.param,
                                taskCenterItemInfo.youthMediaConfig
                            ))
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            AlertDialog.Builder(
                                requireActivity()
                            )
                                .setTitle("提示")
                                .setMessage(
                                    "系统检测到应用缺少 存储权限 \n请点击 '去设置' - '权限'-打开所有权限\n重新打开应用即可"
                                )
                                .setNegativeButton(
                                    "不授权"
                                ) { dialog, which -> dialog.dismiss() }
                                .setPositiveButton("去设置") { di, which ->
                                    PackageUtils.showInstalledAppDetails(
                                        requireActivity()
                                    )
                                }.create().show()
                        }
                    }) { e: Throwable? ->
                        e?.let {
                            YouthLogger.e(
                                TAG,
                                it
                            )
                        }
                    })
        } else {
            // Requires the task item to also be a NavInfo, or the cast throws.
            NavHelper.nav(activity as Activity?, (itemData as NavInfo?)!!)
        }
    }

    private fun widgetAddTaskItem(itemData: TaskCenterItemInfo, reward_action: String): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the view is recycled. The lazy box instance stays and is reused if the view is
        // created again.
        taskCenterBox.recycleFloatBoxView()
    }

    override fun onNewIntent(intent: Intent) {
        // Only stored here. onVisible reads it and then sets it back to null.
        tabSelectIntent = intent
    }
}
