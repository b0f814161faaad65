/*
 * A task-center header view that shows coin and cash balances, up to two reward bubbles, a
 * rotating row of three withdrawal avatars, and short guide animations that point at the withdraw
 * and exchange buttons. The host passes data in through convertData. That call fills the bubbles
 * and balances, and on the first call that has avatars it starts a Timer whose task picks new
 * avatars every five seconds and loads them on the main thread. showGuideDelay later runs the
 * withdraw countdown guide and then the money hand guide, and each is limited by a counter in
 * YouthSpUtils. The hand animators are stored in fields so that cancelAnimation or a button click
 * can stop them, and onDestroy stops the avatar Timer.
 */
package cn.callerio.news.ui.newtask

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.network.bean.YouthResponse
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.LayoutTaskCenterHeaderNewBinding
import cn.callerio.news.extensions.doOnVisibleChange
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.model.taskcenter.TaskCenterTaskInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.newtask.dialog.NewTaskExchangeDialog
import cn.callerio.news.ui.newtask.dialog.TaskLoginDialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardReport
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import java.util.Random
import java.util.Timer
import java.util.TimerTask

class TaskCenterExtractNewView(context: Context) : ConstraintLayout(context, null, 0) {

    private var signInfo: TaskCenterTaskInfo? = null
    /**
     * Inflated lazily with attachToParent set to true, so the first access adds the layout to this
     * view; init touches it first.
     */
    val binding by lazy { LayoutTaskCenterHeaderNewBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Null when the context is not an Activity; the finishing checks then pass, and the navigation
     * and dialog helpers receive null.
     */
    private val activity by lazy { context as? Activity }
    /**
     * Filled in init with the three avatar views in a fixed order; the timer task fills them by
     * slot 0, 1 and 2.
     */
    private val userHeadList: MutableList<ImageView> = mutableListOf()
    var handAnimation: ValueAnimator? = null
    /**
     * Written by both the resume and the window-focus callbacks, so whichever event fired last
     * decides its value.
     */
    private var isResumed = false
    var handMoneyAnimation: ValueAnimator? = null

    /**
     * Posted on newTaskTopHand when the withdraw countdown ends; it keeps the animator so that
     * cancelHandAnimation can stop it later.
     */
    var showHandRunnable = Runnable {
        if (activity?.isFinishing == true) {
            return@Runnable
        }
        binding.newTaskTopHand.visibility = View.VISIBLE

        handAnimation = AnimUtils.showGuideHeadAnim(
            binding.newTaskTopHand,
            -8, true
        )
    }

    /**
     * Posted by showMoneyHandGuide; it does nothing once the host activity is finishing.
     */
    var showMoneyHandRunnable = Runnable {
        if (activity?.isFinishing == true) {
            return@Runnable
        }
        binding.newTaskTopMoenyHand.visibility = View.VISIBLE
        handMoneyAnimation = AnimUtils.showGuideHeadAnim(
            binding.newTaskTopMoenyHand,
            -8, true
        )
    }

    init {
        observerStateChange()
        id = R.id.task_center_extract

        binding.tvExtract.setOnNotFastClickListener {
            NavHelper.toWithDrawPage(activity)
            SensorsUtils.trackElementClickEvent("task_page", "task_withdrawal_icon", "任务页提现")
            cancelHandAnimation()
        }
        binding.tvChangeMoney.setOnNotFastClickListener {
            // Setting the count to 3 reaches the limit that showMoneyHandGuide checks, so after
            // one tap on exchange the money hand is not shown again.
            YouthSpUtils.NEW_TASK_MONEY_TIP_COUNT.value = 3
            cancelMoneyHandAnimation()
            SensorsUtils.trackElementClickEvent("task_page", "task_coin_exchange_for_cash_icon", "金币换现金")
            // A user who is not logged in gets TaskLoginDialog if they are a promote user and the
            // generic login check otherwise; in both cases no exchange request is sent.
            if (!MyApp.isLogin()) {
                if (AppConfigHelper.isPromoteUser()) {
                    TaskLoginDialog.tryShowDialog(activity)
                } else {
                    UserUtil.checkIsLogin {}
                }
                return@setOnNotFastClickListener
            }
            ApiService.getInstance()
                .newTaskExchange()
                .subscribe({ response ->
                    if (response.success && response.items != null && response.items.status == 0) {
                        YouthLogger.d("TaskCenterExtractNewView", "response.items:${response.items.red}")
                        binding.lottie.loadImageUrl("http://res.example/app-res/new_task_exchange_money.json")
                        // The account score is updated at once; a score that is not numeric is
                        // passed as null.
                        UserCenterHelper.updateUserAccount(null, response.items.score?.toIntOrNull())
                        // The balance texts and the success dialog (type 1) follow 600 ms after
                        // the animation load starts.
                        postDelayed({
                            binding.newTaskHeadCoinText.animateText(response.items.score, true)
                            binding.newTaskHeadMoneyText.animateText(response.items.red, true)
                            NewTaskExchangeDialog.tryShowDialog(activity, 1, response.items)
                        }, 600)
                    } else {
                        // Any unsuccessful response, missing items or nonzero status shows the
                        // dialog with type 0, and the items may be null.
                        NewTaskExchangeDialog.tryShowDialog(activity, 0, response.items)
                    }
                }, { e ->
                    Log.e("CheckInDialog", "getNewSignList -->" + e.message)
                    // A request error only shows a toast with the message, and no dialog opens.
                    YouthToastUtils.showToast(e.message)
                })
        }
        userHeadList.add(binding.newTaskCenterHeadUser1)
        userHeadList.add(binding.newTaskCenterHeadUser2)
        userHeadList.add(binding.newTaskCenterHeadUser3)
    }

    fun cancelAnimation() {
        cancelHandAnimation()
        cancelMoneyHandAnimation()
    }

    /**
     * Besides stopping the animator, this hides the hand and removes a pending showHandRunnable,
     * so a hand that is queued but has not run yet never appears.
     */
    private fun cancelHandAnimation() {
        handAnimation?.apply {
            cancel()
            handAnimation = null
        }
        binding.newTaskTopHand.isVisible = false
        binding.newTaskTopHand.removeCallbacks(showHandRunnable)
    }

    /**
     * Stops the money hand animator, clears the field and hides the view.
     */
    private fun cancelMoneyHandAnimation() {
        handMoneyAnimation?.apply {
            cancel()
            handMoneyAnimation = null
        }
        binding.newTaskTopMoenyHand.isVisible = false
        binding.newTaskTopMoenyHand.removeCallbacks(showMoneyHandRunnable)
    }

    /**
     * Stops the same TimerTask from being scheduled twice, which java.util.Timer rejects with
     * IllegalStateException.
     */
    var isTimerStart = false

    /**
     * The bubbles and balances refresh on every call. The avatar header texts are set only the
     * first time the avatar list is non-empty, and later calls return before those lines.
     */
    fun convertData(signInfo: TaskCenterTaskInfo?) {
        this.signInfo = signInfo
        initBubbleList(signInfo?.bubbleList)
        binding.newTaskHeadMoneyText.animateText(signInfo?.cash_balance, true)
        binding.newTaskHeadCoinText.animateText(signInfo?.score_balance, true)
        if (signInfo?.withdraw_detail_avatar_list.isNotNullOrEmpty()) {
            if (isTimerStart) {
                return
            }
            isTimerStart = true
            binding.ivHeadText.visibility = View.VISIBLE
            binding.newTaskCenterHeadUserText.text = StringUtils.fromHtmlSafe(signInfo?.withdraw_header_title)
            binding.newTaskCenterHeadBottomText.text = StringUtils.fromHtmlSafe(signInfo?.withdraw_header_desc)
            // The task runs at once and then every 5000 ms on the Timer's background thread.
            timer.schedule(task, 0, 5 * 1000)
        } else {
            // INVISIBLE keeps the header's space in the layout, where GONE would not.
            binding.ivHeadText.visibility = View.INVISIBLE
        }
    }

    val random = Random()
    val timer = Timer()

    /**
     * It runs on the Timer thread and posts only the image loads to the main thread.
     */
    val task = object : TimerTask() {
        override fun run() {
            val nameList: MutableList<Int> = mutableListOf()
            while (nameList.size < 3) {
                // The bound is fixed at 9. With a shorter avatar list, picks past its end load
                // nothing for that slot. The loop
                // stops once 3 distinct indices have been collected.
                val index = random.nextInt(9)
                if (!nameList.contains(index)) {
                    nameList.add(index)
                    // The slot is the order in which a new pick arrives: the picks 4, 4, 7, 1 fill
                    // slots 0, 1 and 2 with the indices 4, 7 and 1.
                    val imageView = userHeadList[nameList.size - 1]
                    RunUtils.runByMainThread {
                        // signInfo is read when the posted block runs, so the latest data from
                        // convertData is used.
                        signInfo?.withdraw_detail_avatar_list?.let {
                            if (index < it.size) {
                                ImageLoaderHelper.get().load(imageView, it[index])
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The two bubbles follow the same rules: null or status 2 hides the bubble, and -1 shows it at
     * half alpha. On click, 0 navigates, 1 requests a reward, and any other status does nothing.
     */
    private fun initBubbleList(bubbleInfoList: List<TaskCenterItemInfo?>?) {
        if (bubbleInfoList.isNullOrEmpty() || bubbleInfoList[0] == null) {
            binding.bubbleView1.isVisible = false
        } else if (bubbleInfoList[0]?.status == 2) {
            binding.bubbleView1.isVisible = false
        } else {
            val info1 = bubbleInfoList[0]
            binding.bubbleView1.apply {
                isVisible = true
                coverData(info1)
                alpha = if (info1?.status == -1) {
                    0.5f
                } else {
                    1f
                }
                setOnClickListener {
                    if (info1?.status == 0) {
                        NavHelper.nav(activity, info1)
                    } else if (info1?.status == 1) {
                        requestBubbleReward(info1?.reward_action)
                    }
                }
            }
        }
        // The second bubble needs a list of at least two entries.
        if (bubbleInfoList.isNullOrEmpty() || bubbleInfoList.size <= 1 || bubbleInfoList[1] == null) {
            binding.bubbleView2.isVisible = false
        } else if (bubbleInfoList[1]?.status == 2) {
            binding.bubbleView2.isVisible = false
        } else {
            val info2 = bubbleInfoList[1]
            binding.bubbleView2.apply {
                isVisible = true
                coverData(info2)
                alpha = if (info2?.status == -1) {
                    0.5f
                } else {
                    1f
                }
                setOnClickListener {
                    if (info2?.status == 0) {
                        NavHelper.nav(activity, info2)
                    } else if (info2?.status == 1) {
                        requestBubbleReward(info2?.reward_action)
                    }
                }
            }
        }
    }

    /**
     * The reward_action string is passed straight to the request, and a success result goes to
     * onBubbleRewardSuccess.
     */
    private fun requestBubbleReward(rewardAction: String?) {
        ApiService.getInstance()
            .toGetReward2(rewardAction)
            .youthSubscribe(success = { onBubbleRewardSuccess(it) })
    }

    private fun onBubbleRewardSuccess(it: YouthResponse<HttpDialogRewardInfo>) {
        val items = it.getItems()
        // The refresh event is posted before the dialog opens.
        RxStickyBus.getInstance().post(TaskCenterRewardRefreshEvent())
        // The report name is built from dialogType, so the type "sign" gives "sign_reward_pop".
        val report = CommonDoubleRewardReport(items?.dialogType + "_reward_pop", "公共奖励弹窗", null, null, "common_reward_btn")
        CommonDoubleRewardDialog.showDialog(activity, report, items) {}
    }

    /**
     * Assigned only when showWithdrawTipGuide gets past both of its checks.
     */
    lateinit var countdownTimer: CountDownTimer

    /**
     * The guide runs only within the first 60 s of MyApp.getTimePass and only while the stored
     * count is below 1. The countdown covers the time that is left: after 45000 ms it runs for
     * 15000 ms and ticks every 100 ms.
     */
    private fun showWithdrawTipGuide() {
        if (MyApp.getTimePass() >= 60000L) {
            YouthLogger.d("TaskCenterExtractNewView", "启动超过60秒不再展示")
            return
        }
        if (YouthSpUtils.NEW_TASK_WITHDRAW_TIP_COUNT.value >= 1) {
            YouthLogger.d("TaskCenterExtractNewView", "showWithdrawTipGuide 次数限制")
            cancelHandAnimation()
            return
        }
        YouthSpUtils.NEW_TASK_WITHDRAW_TIP_COUNT.value = 1
        YouthLogger.d("TaskCenterExtractNewView", "start showWithdrawTipGuide")
        countdownTimer = object : CountDownTimer(60000L - MyApp.getTimePass(), 100L) {
            override fun onTick(millisUntilFinished: Long) {
                // Turns the remaining milliseconds into seconds with one decimal, so 14950 gives
                // "15.0", using the default locale.
                val s = java.lang.String.format("%.1f", millisUntilFinished / 1000.0)
                binding.newTaskTopTips.isVisible = true
                binding.newTaskTopTips.text = "${s}秒可提现"
                // The withdraw button and its point are dimmed on every tick and stay unclickable
                // until onFinish restores them.
                binding.tvExtract.alpha = 0.3f
                binding.newTaskPoint.alpha = 0.3f
            }

            override fun onFinish() {
                binding.tvExtract.isClickable = true
                binding.tvExtract.alpha = 1f
                binding.newTaskPoint.alpha = 1f
                binding.newTaskTopTips.isVisible = false
                // The withdraw hand appears 500 ms after the countdown ends.
                binding.newTaskTopHand.postDelayed(showHandRunnable, 500)
            }
        }
        // The withdraw button is disabled before the countdown starts, so a tap before the first
        // tick does nothing.
        binding.tvExtract.isClickable = false
        countdownTimer.start()
    }

    private fun showMoneyHandGuide() {
        // The guide stops showing once the counter reaches 3, whether it got there by showing
        // three times or through the exchange tap.
        if (YouthSpUtils.NEW_TASK_MONEY_TIP_COUNT.value >= 3) {
            YouthLogger.d("TaskCenterExtractNewView", "showMoneyHandGuide 次数限制")
            cancelMoneyHandAnimation()
            return
        }
        // Skips the money hand when there is no info, an empty score, or fewer than 100 coins. A
        // missing or non-integer score_balance also skips it.
        if (signInfo == null || signInfo?.score_balance?.isEmpty() == true || (signInfo?.score_balance?.toIntOrNull() ?: 0) < 100) {
            YouthLogger.d("TaskCenterExtractNewView", "showMoneyHandGuide ${signInfo?.score_balance?.toIntOrNull()}<100")
            cancelMoneyHandAnimation()
            return
        }
        // The counter is raised each time the hand is actually scheduled.
        YouthSpUtils.NEW_TASK_MONEY_TIP_COUNT.value += 1
        YouthLogger.d("TaskCenterExtractNewView", "start showMoneyHandGuide")
        binding.newTaskTopHand.postDelayed(showMoneyHandRunnable, 500)
    }

    /**
     * Both callbacks write isResumed, so a focus loss after a resume sets it to false.
     */
    private fun observerStateChange() {
        doOnVisibleChange {
            onResumeChange { _, resumed ->
                isResumed = resumed
            }
            onWindowFocusChange { _, hasFocus ->
                isResumed = hasFocus
            }
        }
    }

    /**
     * The delay is 1000 ms when TaskCenterHelper already holds a task list and 0 otherwise; the
     * withdraw guide always runs before the money guide.
     */
    fun showGuideDelay() {
        postDelayed({
            RunUtils.run {
                showWithdrawTipGuide()
                showMoneyHandGuide()
            }
        }, if (TaskCenterHelper.getHttpTaskListNew().isNotNullOrEmpty()) 1000 else 0)
    }

    /**
     * Cancels the avatar task and its Timer.
     */
    fun onDestroy() {
        task.cancel()
        timer.cancel()
    }
}
