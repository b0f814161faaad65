/*
 * Shows reward tasks loaded through MarketViewModel in a horizontal gallery and takes each task
 * from download through install, trial and reward. The view model's live data fills the shared
 * marketTaskList. The adapter's click actions dispatch to the handle* methods, and onPageSelected
 * keeps currentPosition and currentMarketTask on the selected page. Trial time for app tasks is
 * measured from onPause to onResume through taskTrialState, while web tasks report back through
 * onActivityResult; both paths end in handleTrialCompletedMarketTask, which asks the view model to
 * complete and then award the task. A countdown from the view model runs while the screen is open
 * and, on reaching zero, offers to reload the list or leave. Award and first-use guide animations
 * fly coin views between cached on-screen rectangles.
 */
package cn.callerio.news.ui.market

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnAttach
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.interfaces.ImmersiveBarInfo
import cn.callerio.news.basic.download.DownloadManager
import cn.callerio.news.basic.download.DownloadTask
import cn.callerio.news.basic.utils.YouthFileUtils
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.runMainThreadDelayed
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.ActivityMarketBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.helper.ModulePackageInstallHelper
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.service.point.sensors.IActivitySensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorMarketRequestParam
import cn.callerio.news.ui.market.adapter.MarketTaskAdapter
import cn.callerio.news.ui.market.bean.MarketTask
import cn.callerio.news.ui.market.manager.MarketTaskReportManager
import cn.callerio.news.ui.market.viewHolder.MarketTaskHolder
import cn.callerio.news.ui.market.viewModel.MarketViewModel
import cn.callerio.news.ui.market.widget.GalleryTransformer
import cn.callerio.news.ui.market.widget.dialog.MarketDetainPromptDialog
import cn.callerio.news.ui.market.widget.dialog.MarketInstallPromptDialog
import cn.callerio.news.ui.market.widget.dialog.MarketPromptDialog
import cn.callerio.news.utils.NormalUtil
import cn.callerio.news.utils.PackageUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 积分任务墙首页
 * */
class MarketActivity : BaseActivity(), IActivitySensorsTrackerListener {

    companion object {
        @JvmStatic
        fun startMarketActivity(context: Context) {
            context.startActivity(Intent(context, MarketActivity::class.java))
        }
    }

    /**
     * Inflated on first access; onCreate touches it before anything else, so every later use sees
     * the same view tree.
     */
    private val binding by lazy {
        ActivityMarketBinding.inflate(layoutInflater)
    }

    /**
     * Obtained in onCreate; earlier calls are skipped by the safe-call operators.
     */
    private var marketViewModel: MarketViewModel? = null

    /**
     * Last score from marketUserData. It is the start value of the total-amount count-up and the
     * fallback total when an award response carries no user.
     */
    private var currentCoinAmount: Int = 0
    /**
     * Index of the selected page, set only in onPageSelected. The previous and next buttons step
     * from it, and the trial and award handlers write list entries back at this index.
     */
    private var currentPosition: Int = 0
    /**
     * Task at currentPosition; null until the first page is selected. Download completion, the
     * install toast, trial timing and the back-press dialog all compare against it.
     */
    var currentMarketTask: MarketTask? = null

    /**
     * Live countdown subscription, kept so recyclePartnerTaskCountDown can dispose it before a
     * restart and in onDestroy.
     */
    private var taskTimeoutDisposable: Disposable? = null

    /**
     * Set on the first back press or back-button click, so the retention dialog appears at most
     * once and the next press leaves.
     */
    private var showedDetainPromptDialog = false
    /**
     * The first completed download shows the install prompt, whose dismissal installs; later
     * completions install directly.
     */
    private var showedInstallPromptDialog = false
    /**
     * Becomes true after the first registration, so the shared install callback is assigned once
     * per activity instance; onDestroy clears that callback.
     */
    @Volatile
    private var registerReceiver = false

    /**
     * Copied from the stored preference in onCreate and cleared on first use, so the guide plays
     * at most once and the preference is turned off at the same moment.
     */
    private var showMarketTaskGuide = false
    private val classTarget = MarketActivity::class.java.simpleName
    /**
     * Backing list shared with the adapter. It is appended to by the task observer and cleared
     * only by the reload path, each change followed by the matching adapter notify call.
     */
    private val marketTaskList by lazy {
        ArrayList<MarketTask>()
    }
    /**
     * Routes each adapter action string to its handler; an action string not listed here is
     * ignored, because the when has no else branch.
     */
    private val marketTaskAdapter by lazy {
        MarketTaskAdapter(marketTaskList).apply {
            setMarketTaskClickListener { marketTask, action ->
                when (action) {
                    "download" -> handleMarketTaskDownload(marketTask)
                    "pause" -> handleMarketTaskDownloadPause(marketTask)
                    "resume" -> handleMarketTaskDownloadResume(marketTask)
                    "install" -> handleMarketTaskInstall(marketTask)
                    "trial" -> handleMarketTaskTrial(marketTask)
                    "award" -> handleMarketTaskAward(marketTask)
                }
            }
        }
    }
    // 试玩相关信息
    private var taskTrialState: Int = -1
    /**
     * Elapsed-realtime stamp taken in onPause when timing starts. taskTrialState above moves from
     * -1 (idle) to 0 (trial launched) to 1 (timing while away); 2 marks a return that came too
     * fast to count.
     */
    private var trialStartTime: Long = 0L
    /**
     * Wall-clock time of the last pause; lastResumeTime below records the last resume the same
     * way.
     */
    private var lastPauseTime: Long = -1L
    private var lastResumeTime: Long = -1L
    /**
     * Screen rectangle of the total-coin view. It is measured only while empty, so later award
     * animations reuse the first measurement.
     */
    private val totalAmountViewRect by lazy {
        Rect()
    }
    /**
     * Screen rectangle of the reward coin; both the guide and award animations measure it only
     * while it is still empty.
     */
    private val rewardAmountViewRect by lazy {
        Rect()
    }
    /**
     * Remeasured on each guide run from the amount label of the selected page.
     */
    private val taskAmountViewRect by lazy {
        Rect()
    }
    /**
     * Seconds left before the prompt dialog offers a reload; replaced by the view model's
     * taskTimeout value and lowered by the countdown subscriber each tick.
     */
    private var partnerTaskTimeout = 900
    /**
     * Milliseconds. A return from a trial sooner than this is not counted and leaves state 2, so
     * the next onPause restarts timing; the view model's value replaces this default.
     */
    private var trialCompatibleInterval = 150

    override fun getImmersiveBarInfo(): ImmersiveBarInfo {
        return ImmersiveBarInfo(true, true, 0, -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The translucent status bar lets content draw under it, which is why the header's top
        // margin below is set to the status-bar height.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setContentView(binding.root)

        binding.marketHeard.layoutParams = (binding.marketHeard.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = YouthResUtils.getStatusHeight()
        }
        // First click opens the retention dialog and any later click finishes, the same rule as
        // onBackPressed.
        binding.marketHeardBack.setOnNotFastClickListener {
            if (!showedDetainPromptDialog) {
                showedDetainPromptDialog = true
                showMarketTaskDetainPromptDialog()
            } else {
                finish()
            }
        }
        // A limit of 3 keeps up to three pages laid out on each side of the current one, so the
        // gallery transformer can show neighbours beside the centre page.
        binding.marketContainer.apply {
            adapter = marketTaskAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            offscreenPageLimit = 3
        }
        showMarketTaskGuide = YouthSpUtils.showMarketGuide.value
        binding.marketContainer.apply {
            // Both transformers run for each page, in order: the gallery effect first, then a 10
            // dp gap between pages.
            setPageTransformer(CompositePageTransformer().apply {
                addTransformer(GalleryTransformer())
                addTransformer(MarginPageTransformer(10.dp2px))
            })
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Runs on every page change, including the first selection after data arrives.
                // Selecting a page drops any trial still being timed for the previous page through
                // checkCurrentTaskInstallState.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPosition = position
                    currentMarketTask = marketTaskList[position]
                    checkCurrentTaskInstallState()
                    // Arrows hide at the ends; with three tasks, page 0 hides the previous button
                    // and page 2 hides the next button.
                    binding.marketPreviousTask.visibility = if (position == 0) View.GONE else View.VISIBLE
                    binding.marketNextTask.visibility = if (position == marketTaskList.size - 1) View.GONE else View.VISIBLE
                    // The preference is cleared before the delayed guide runs, so the guide does
                    // not repeat even if the screen closes during the 300 ms wait.
                    if (position == 0 && showMarketTaskGuide) {
                        showMarketTaskGuide = false
                        YouthSpUtils.showMarketGuide.value = false
                        runMainThreadDelayed(300L) {
                            handleShowMarketGuideView()
                        }
                    }
                    // Exposure is reported on each selection; partner tasks also report state 0
                    // for the same event.
                    MarketTaskReportManager.reportMarketTaskExposure(currentMarketTask)
                    if (null != currentMarketTask && currentMarketTask!!.taskPartner != "") {
                        MarketTaskReportManager.reportPartnerTaskState(currentMarketTask!!, 0)
                    }
                }
            })
        }
        binding.marketPreviousTask.apply {
            visibility = View.GONE
            setOnNotFastClickListener {
                // The buttons are hidden on the first and last pages, so these steps stay within
                // the list.
                binding.marketContainer.currentItem = currentPosition - 1
            }
        }
        binding.marketNextTask.apply {
            visibility = View.GONE
            setOnNotFastClickListener {
                binding.marketContainer.currentItem = currentPosition + 1
            }
        }
        // A retry after a load error requests the list again, and the observer appends whatever
        // arrives.
        binding.marketLoading.setOnErrorClickListener {
            marketViewModel?.requestMarketTaskList()
        }
        marketViewModel = ViewModelProvider(this).get(MarketViewModel::class.java)
        marketViewModel?.let {
            // A null user or score shows 0.
            it.marketUserData?.observe(this) { data ->
                currentCoinAmount = data?.score ?: 0
                binding.marketAmountCount.text = currentCoinAmount.toString()
            }
            // New tasks are appended after the existing ones; with 5 present and 3 arriving,
            // positions 5 to 7 are notified. The loading view is switched, and the request
            // tracked, only while it still shows loading, so later emissions leave it alone.
            it.marketTaskData?.observe(this) { data ->
                if (data?.isNotEmpty() == true) {
                    val itemPosition = marketTaskList.size
                    marketTaskList.addAll(data)
                    marketTaskAdapter.notifyItemRangeInserted(itemPosition, data.size)
                }
                if (binding.marketLoading.isLoadingStatus) {
                    if (data.isNullOrEmpty()) {
                        binding.marketLoading.showEmpty()
                    } else {
                        binding.marketLoading.showContent()
                    }
                    SensorsUtils.track(SensorMarketRequestParam(data?.size ?: 0))
                }
            }
            // Each emitted timeout restarts the countdown from that many seconds.
            it.taskTimeout?.observe(this) { taskTimeout ->
                partnerTaskTimeout = taskTimeout
                startPartnerTaskCountDown(taskTimeout.toLong())
            }
            it.trialCompatibleInterval?.observe(this) { interval ->
                trialCompatibleInterval = interval
            }
        }
        // First request; the results arrive through the observers above.
        marketViewModel?.requestMarketTaskList()
    }

    override fun onResume() {
        super.onResume()
        // Evaluates a trial only when onPause started timing (state 1). An elapsed time below
        // trialCompatibleInterval sets state 2, so the next pause times again. Otherwise whole
        // seconds are compared with the seconds still owed. For example, with taskTrialTime 30 and
        // trialTime 10, 25000 ms gives 25 ≥ 20 and completes the task; 12000 ms gives 12 < 20, a
        // toast, and trialTime 22.
        if (taskTrialState == 1) {
            taskTrialState = -1
            if (null != currentMarketTask) {
                val compatibleTime = SystemClock.elapsedRealtime() - trialStartTime
                YouthLogger.e(classTarget, "试玩时长: $compatibleTime 毫秒")
                if (compatibleTime < trialCompatibleInterval) {
                    taskTrialState = 2
                } else if ((compatibleTime / 1000) >= (currentMarketTask!!.taskTrialTime - currentMarketTask!!.trialTime)) {
                    // Marks the trial done in the list and on the page, then asks the server to
                    // complete and award the task.
                    currentMarketTask!!.trialTime = currentMarketTask!!.taskTrialTime
                    currentMarketTask!!.trialState = true
                    currentMarketTask!!.taskCompleteStatus = 1
                    marketTaskList[currentPosition] = currentMarketTask!!
                    marketTaskAdapter.notifyItemChanged(currentPosition)
                    handleTrialCompletedMarketTask(currentMarketTask!!)
                    trialStartTime = 0L
                } else if (compatibleTime > 5) {
                    YouthToastUtils.showToast("试玩时间太短，无法获取任务奖励！")
                    // The time tried is kept in seconds, as the completion check above reads it.
                    currentMarketTask!!.trialTime = (currentMarketTask!!.trialTime + compatibleTime / 1000)
                    currentMarketTask!!.trialState = true
                    marketTaskList[currentPosition] = currentMarketTask!!
                    marketTaskAdapter.notifyItemChanged(currentPosition)
                }
            }
        }
        lastResumeTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // Starts timing when the user leaves after a trial launch (state 0) or after a too-quick
        // return (state 2). elapsedRealtime is used so wall-clock changes do not alter the
        // measured length.
        if (taskTrialState == 0 || taskTrialState == 2) {
            YouthLogger.e(classTarget, "开始试玩: TrialState=$taskTrialState")
            taskTrialState = 1
            if (null != currentMarketTask) {
                trialStartTime = SystemClock.elapsedRealtime()
            }
        }
        lastPauseTime = System.currentTimeMillis()
    }

    override fun onBackPressed() {
        // Same one-time retention rule as the header back button.
        if (!showedDetainPromptDialog) {
            showedDetainPromptDialog = true
            showMarketTaskDetainPromptDialog()
        } else {
            super.onBackPressed()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the web task launched in handleMarketTaskTrial, and only result code
        // 128 is handled. A true TrialResult extra completes the current task; a missing extra or
        // false shows the not-finished toast.
        if (requestCode == 1 && resultCode == 128) {
            if (null != data && data.getBooleanExtra("TrialResult", false)) {
                if (null != currentMarketTask) {
                    handleTrialCompletedMarketTask(currentMarketTask!!)
                    trialStartTime = 0L
                }
            } else {
                YouthToastUtils.showToast("您的试玩任务未完成，暂时无法发放赏金奖励！")
            }
        }
    }

    override fun onDestroy() {
        // Clearing the shared callback stops the install helper from reaching this activity's
        // adapter after destruction. The countdown is disposed so its completion cannot open a
        // dialog afterwards.
        ModulePackageInstallHelper.marketTaskInstallCallback = null
        recyclePartnerTaskCountDown()
        super.onDestroy()
    }

    /**
     * Reuses the download manager's cached task for the URL when one exists; otherwise it builds
     * one with notifications off and auto-install on. The callbacks are reassigned on each call,
     * so progress and completion refresh this task's page. A task with status 1 only gets a toast
     * and is not restarted.
     */
    fun handleMarketTaskDownload(marketTask: MarketTask) {
        if (isFinishing) {
            return
        }
        if (marketTask.appDownloadUrl.isNullOrEmpty()) {
            YouthToastUtils.showToast("当前任务下载链接异常，请您切换其他任务进行试玩！")
            return
        }
        // Shows the pending state before the download manager reports any progress.
        marketTaskAdapter.refreshViewHolderInstallState(marketTask, "pending")
        val downloadTask = DownloadManager.loadCachedDownloadTask(marketTask.appDownloadUrl)
                ?: DownloadTask().apply {
                    this.url = marketTask.appDownloadUrl
                    this.title = "下载应用:${marketTask.appName}"
                    this.description = "正在下载应用:${marketTask.appName}"
                    this.progress = 0
                    this.fileType = "APK"
                    // The notification id is derived from the URL, so the same URL maps to the
                    // same id.
                    this.notifyId = marketTask.appDownloadUrl.hashCode()
                    this.isShowNotification = false
                    if (!marketTask.appDownloadUrl.isNullOrEmpty()) {
                        val apkFile = YouthFileUtils.loadApplicationDownloadFile(marketTask.appDownloadUrl)
                        if (null != apkFile) {
                            this.filePath = apkFile.absolutePath
                        }
                    }
                    this.packageName = marketTask.appPackageName
                    this.isAutoInstall = true
                    this.isReportProgress = true
                }
        // On completion, the task goes on to install only if it is still selected and its URL
        // matches the downloaded one. A download that finishes for another page only refreshes
        // that page's action button.
        downloadTask.handleCompletedCallback = {
            if (!isFinishing) {
                if (currentMarketTask?.appDownloadUrl?.isNotEmpty() == true && currentMarketTask?.appDownloadUrl == downloadTask.url) {
                    currentMarketTask?.let { task ->
                        if (!showedInstallPromptDialog) {
                            showedInstallPromptDialog = true
                            showMarketTaskInstallPromptDialog(task)
                        } else {
                            handleMarketTaskInstall(task)
                            MarketTaskReportManager.reportMarketTaskClick(marketTask, "install")
                        }
                    }
                } else {
                    marketTaskAdapter.refreshViewHolderActionView(marketTask)
                }
            }
        }
        downloadTask.reportProgressCallback = { status, progress ->
            marketTaskAdapter.refreshViewHolderInstallState(marketTask, status, progress)
        }
        if (downloadTask.status == 1) {
            YouthToastUtils.showToast("当前任务正在下载中，请您耐心等待~")
        } else {
            DownloadManager.handleDownloadAction(this, downloadTask)
        }
    }

    /**
     * Pause and resume act only on a task the download manager already caches for this URL;
     * without one they do nothing.
     */
    fun handleMarketTaskDownloadPause(marketTask: MarketTask) {
        val downloadTask = DownloadManager.loadCachedDownloadTask(marketTask.appDownloadUrl)
        if (null != downloadTask) {
            DownloadManager.handleDownloadPauseAction(downloadTask)
        }
    }

    fun handleMarketTaskDownloadResume(marketTask: MarketTask) {
        val downloadTask = DownloadManager.loadCachedDownloadTask(marketTask.appDownloadUrl)
        if (null != downloadTask) {
            DownloadManager.handleDownloadStart(this, downloadTask)
        }
    }

    /**
     * If the package is already installed, the task goes straight to the trial. Otherwise partner
     * tasks report state 3, the downloaded APK is handed to the installer, and on success the
     * install callback is registered.
     */
    fun handleMarketTaskInstall(marketTask: MarketTask) {
        if (YouthPackageUtils.checkApplicationInstalled(marketTask.appPackageName)) {
            marketTaskAdapter.refreshViewHolderActionView(marketTask)
            handleMarketTaskTrial(marketTask)
            MarketTaskReportManager.reportMarketTaskClick(marketTask, "trial")
        } else {
            if (marketTask.taskPartner != "") {
                MarketTaskReportManager.reportPartnerTaskState(marketTask, 3)
            }
            // A false return means the installer could not be started, so no callback is
            // registered.
            if (!YouthPackageUtils.installDownloadApplication(this, marketTask.appDownloadUrl)) {
                YouthToastUtils.showToast("应用安装失败了，请您稍后再试！")
            } else {
                insertPackageInstallCallback(marketTask)
            }
        }
    }

    /**
     * The shared callback is set once, but every call still records the package-to-task pair so
     * the helper can pass the installed task back. The toast appears only when the installed task
     * is still the selected one, while its page is refreshed either way.
     */
    private fun insertPackageInstallCallback(marketTask: MarketTask) {
        if (isFinishing) {
            return
        }
        if (!registerReceiver) {
            registerReceiver = true
            ModulePackageInstallHelper.marketTaskInstallCallback = { installedTask ->
                if (currentMarketTask?.taskId == installedTask.taskId) {
                    val taskName = if (installedTask.appName.isNullOrEmpty()) "应用" else installedTask.appName
                    YouthToastUtils.showToast("${taskName}安装成功啦~\n请返回现金赚点击立即试玩开始任务！")
                }
                marketTaskAdapter.refreshViewHolderActionView(installedTask)
            }
        }
        ModulePackageInstallHelper.insertPackageInsertInfo(marketTask.appPackageName, marketTask)
    }

    /**
     * Sets state 0 so the next onPause starts timing, then opens the task by type. Type 1 launches
     * the app by deep link or package, 2 opens a quick-app deep link, 3 a WeChat mini program, 4
     * the in-app web page, and 5 another mini program after an install check. Other types only
     * change the state and report.
     */
    fun handleMarketTaskTrial(marketTask: MarketTask) {
        taskTrialState = 0
        if (marketTask.taskPartner != "") {
            MarketTaskReportManager.reportPartnerTaskState(marketTask, 5)
        }
        if (marketTask.taskType == 1) {
            if (marketTask.appDeepLink.isNullOrEmpty()) {
                if (null != marketTask.appPackageName) {
                    YouthPackageUtils.startApplicationPackageName(this@MarketActivity, marketTask.appPackageName!!)
                }
            } else {
                // Falls back to launching by package when the deep link cannot be opened.
                if (!YouthPackageUtils.startApplicationDeepLink(this, marketTask.appDeepLink)) {
                    if (null != marketTask.appPackageName) {
                        YouthPackageUtils.startApplicationPackageName(this@MarketActivity, marketTask.appPackageName!!)
                    }
                }
            }
        } else if (marketTask.taskType == 2) {
            NormalUtil.openMiniProgram("快应用") {
                YouthPackageUtils.startApplicationDeepLink(activity, marketTask.taskQuickAppPath)
            }
        } else if (marketTask.taskType == 3) {
            NormalUtil.openMiniProgram("微信小程序") {
                startWXMiniProgram(
                        context,
                        marketTask.taskMiniProgramId,
                        marketTask.taskMiniProgramPath
                )
            }
        } else if (marketTask.taskType == 4) {
            // Web tasks do not use pause/resume timing, so state returns to -1. The outcome
            // arrives in onActivityResult under request code 1, with the stay time and browse
            // counts passed as extras.
            if (marketTask.taskBrowseLandingPage.isNotEmpty()) {
                taskTrialState = -1
                startActivityForResult(Intent(this, MarketWebActivity::class.java).apply {
                    putExtra("Youth_Market_Url", marketTask.taskBrowseLandingPage)
                    putExtra("Youth_Market_Task_ID", marketTask.taskId)
                    putExtra("Youth_Market_Stay_Time", marketTask.taskTrialTime)
                    putExtra("Youth_Market_Support_X5", marketTask.taskBrowseSupportX5)
                    putExtra("Youth_Market_Reward_Amount", marketTask.taskTrialAwardAmount)
                    putExtra("Youth_Market_Task_Standard", marketTask.taskBrowseStandard)
                    putExtra("Youth_Market_Check_Interval", marketTask.taskBrowseCheckInterval)
                    putExtra("Youth_Market_Task_Total_Count", marketTask.taskBrowseTimesTotalCount)
                    putExtra("Youth_Market_Task_Completed_Count", marketTask.taskBrowseTimesCompleteCount)
                }, 1)
            } else {
                taskTrialState = -1
                YouthToastUtils.showToast("任务链接配置异常，请您更换任务试玩~")
            }
        } else if (marketTask.taskType == 5) {
            NormalUtil.openMiniProgram("支付宝小程序") {
                if (!PackageUtils.appIsInstall("com.eg.android.AlipayGphone")) {
                    YouthToastUtils.showToast("需要安装支付宝，才能完成当前任务！")
                } else {
                    YouthPackageUtils.startApplicationDeepLink(activity, marketTask.taskAliPayMiniProgramPath)
                }
            }
        }
    }

    /**
     * Shows a loading view and asks the view model to complete the task. Success chains into the
     * award request, which hides the loading view; failure hides it here.
     */
    private fun handleTrialCompletedMarketTask(marketTask: MarketTask) {
        showLoading("正在获取奖励，请稍后...", false, false)
        marketViewModel?.handleMarketTaskComplete(marketTask) { status, _ ->
            if (status) {
                handleMarketTaskAward(marketTask)
            } else {
                hideLoading()
            }
        }
    }

    /**
     * Launches the release build of the given mini program when the messaging app is installed and
     * shows a toast otherwise; any exception from the SDK is printed and swallowed.
     */
    private fun startWXMiniProgram(
            context: Context,
            miniProgramId: String?,
            miniProgramPath: String?
    ) {
        try {
            if (PackageUtils.appIsInstall("com.tencent.mm")) {
                WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID").apply {
                    sendReq(WXLaunchMiniProgram.Req().apply {
                        path = miniProgramPath
                        userName = miniProgramId
                        miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                    })
                }
            } else {
                YouthToastUtils.showToast("需要安装微信，才能完成当前任务！")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * On success the task is marked status 2 and written back at currentPosition. The reward
     * animation counts up to the returned score, or to the last known score when none comes back.
     * The loading view is hidden in both outcomes.
     */
    fun handleMarketTaskAward(marketTask: MarketTask) {
        marketViewModel?.handleMarketTaskAward(marketTask) { status, marketUser, message ->
            hideLoading()
            if (status) {
                marketTask.taskCompleteStatus = 2
                marketTaskList[currentPosition] = marketTask
                marketTaskAdapter.notifyItemChanged(currentPosition)
                showMarketRewardView(marketTask.taskTrialAwardAmount, marketUser?.score ?: currentCoinAmount)
            } else {
                YouthToastUtils.showToast("任务奖励获取失败，请您稍后再试~\n Message=$message")
            }
        }
    }

    private fun showMarketRewardView(awardAmount: Int, totalAmount: Int) {
        binding.marketRewardRoot.visibility = View.VISIBLE
        handleShowTaskAwardAnimation(awardAmount, totalAmount)
    }

    /**
     * Installing runs on dismiss, so closing the prompt by any means still goes on to install.
     */
    private fun showMarketTaskInstallPromptDialog(marketTask: MarketTask) {
        MarketInstallPromptDialog.create(this).apply {
            setOnDismissListener {
                handleMarketTaskInstall(marketTask)
                MarketTaskReportManager.reportMarketTaskClick(marketTask, "install")
            }
        }.showDialog()
    }

    /**
     * Only an unfinished task (status 0) triggers the retention dialog, which shows the seconds
     * left and the reward; taskTrialTime 30 and trialTime 12 show 18 seconds. Choosing false
     * finishes, any other choice stays. With no task or any other status, the activity finishes at
     * once.
     */
    private fun showMarketTaskDetainPromptDialog() {
        if (null != currentMarketTask && currentMarketTask?.taskCompleteStatus == 0) {
            val detainDialog = MarketDetainPromptDialog.create(this).apply {
                setActionClickListener {
                    if (!it) {
                        finish()
                    }
                }
            }
            val countDown = (currentMarketTask?.taskTrialTime ?: 0) - (currentMarketTask?.trialTime ?: 0)
            detainDialog.showDialog("${countDown}秒", "${currentMarketTask?.taskTrialAwardAmount
                    ?: 100}金币")
        } else {
            finish()
        }
    }

    /**
     * Called on each page change; clears trial timing so a trial started for one page is not
     * credited to another.
     */
    private fun checkCurrentTaskInstallState() {
        taskTrialState = -1
        trialStartTime = 0L
    }

    /**
     * Measures the reward coin if still unmeasured, inflates the guide stub on first use, and
     * makes its root swallow all touches until the animation hides it. Once attached, it measures
     * the selected page's amount label, builds a count-up from 0 to the reward, and starts the
     * animation 500 ms later.
     */
    fun handleShowMarketGuideView() {
        if (rewardAmountViewRect.isEmpty) {
            binding.marketRewardCoin.getGlobalVisibleRect(rewardAmountViewRect)
        }
        if (!binding.marketGuide.isInflated) {
            binding.marketGuide.viewStub?.let { it ->
                it.inflate()
            }
        }
        binding.marketGuide.root.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
        val guideCountView = binding.marketGuide.root.findViewById<TextView>(R.id.marketGuideCount)
        guideCountView.text = "${currentMarketTask?.taskTrialAwardAmount ?: 0}金币"
        // doOnAttach runs at once if the root is already attached, otherwise on its next attach.
        binding.marketGuide.root.doOnAttach {
            var offsetY = 0.5f
            var disposable: ValueAnimator? = null
            currentMarketTask?.let { task ->
                (binding.marketContainer.getChildAt(0) as RecyclerView?)?.findViewHolderForAdapterPosition(currentPosition)?.let { viewHolder ->
                    if (viewHolder is MarketTaskHolder) {
                        viewHolder.itemView.findViewById<AppCompatTextView>(R.id.marketTaskAmount)?.let { marketTaskAmount ->
                            marketTaskAmount.getGlobalVisibleRect(taskAmountViewRect)
                            disposable = ValueAnimator.ofInt(0, task.taskTrialAwardAmount).apply {
                                duration = 2000L
                                addUpdateListener {
                                    marketTaskAmount.text = it.animatedValue.toString()
                                }
                            }
                            // Vertical travel from the guide coin to the page's amount label. With
                            // a label top of 900, a reward top of 300 and 100 dp at 300 px, the
                            // offset is 900 - 600 = 300.
                            offsetY = (taskAmountViewRect.top - (rewardAmountViewRect.top + 100.dp2px)).toFloat()
                        }
                    }
                }
            }
            runMainThreadDelayed(500L) {
                startMarketGuideViewAnimation(offsetY, disposable)
            }
        }
    }

    /**
     * Shrinks, fades and moves the guide coin by transformY while the optional count-up runs
     * alongside; all parts share the set's 2000 ms duration, and the guide root is hidden when the
     * set ends.
     */
    fun startMarketGuideViewAnimation(transformY: Float, valueAnimator: ValueAnimator?) {
        val translationView = binding.marketGuide.root.findViewById<View>(R.id.marketGuideAnim)
        AnimatorSet().apply {
            duration = 2000L
            playTogether(ObjectAnimator.ofPropertyValuesHolder(translationView,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0f),
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, 0.5f),
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, transformY)))
            playTogether(ObjectAnimator.ofPropertyValuesHolder(translationView,
                    PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)))
            if (null != valueAnimator) {
                playTogether(valueAnimator)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    binding.marketGuide.root.visibility = View.GONE
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }
            })
        }.start()
    }

    /**
     * Captures both coin rectangles if still unmeasured, shows the reward label, then plays the
     * reward icon's shrink-and-rise together with four flying coins. When that set ends, the
     * reward view fades over 500 ms and resets, while the total counts from currentCoinAmount up
     * to totalCoinAmount over 2400 ms.
     */
    private fun handleShowTaskAwardAnimation(awardCoinAmount: Int, totalCoinAmount: Int) {
        if (totalAmountViewRect.isEmpty) {
            binding.marketAmountCoin.getGlobalVisibleRect(totalAmountViewRect)
        }
        if (rewardAmountViewRect.isEmpty) {
            binding.marketRewardCoin.getGlobalVisibleRect(rewardAmountViewRect)
        }

        val animatorSet = AnimatorSet()
        animatorSet.duration = 1800L
        binding.marketRewardRoot.visibility = View.VISIBLE
        val rewardCount = binding.marketRewardRoot.findViewById<TextView>(R.id.marketRewardCount)
        val rewardAnimView = binding.marketRewardRoot.findViewById<View>(R.id.marketRewardAnim)
        val rewardDisplayView = binding.marketRewardRoot.findViewById<View>(R.id.marketRewardView)

        rewardCount.text = "${awardCoinAmount}金币"

        animatorSet.playTogether(ObjectAnimator.ofPropertyValuesHolder(rewardAnimView,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0f),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, 0.5f),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, -110.dp2px.toFloat())))

        val displayDisposable = ObjectAnimator.ofFloat(rewardDisplayView, View.ALPHA, 1.0f, 0f).apply {
            duration = 500L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                // Hides the reward layer and restores scale, translation and alpha, so the next
                // award starts from the original pose.
                override fun onAnimationEnd(animator: Animator) {
                    binding.marketRewardRoot.visibility = View.INVISIBLE
                    rewardAnimView.apply {
                        scaleX = 1f
                        scaleY = 1f
                        translationX = 0f
                        translationY = 0f
                    }
                    rewardDisplayView.apply {
                        alpha = 1.0f
                    }
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }
            })
        }

        // Counts the displayed total from the stored score to the new total, for example 1200 to
        // 1500.
        val amountDisposable = ValueAnimator.ofInt(currentCoinAmount, totalCoinAmount).apply {
            duration = 2400L
            addUpdateListener {
                binding.marketAmountCount.text = it.animatedValue.toString()
            }
        }

        // 金币飞入结束后再淡出奖励视图并滚动总额
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                displayDisposable.start()
                amountDisposable.start()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
        animatorSet.playTogether(handleCreateAwardCoinAnimation())
        animatorSet.start()
    }

    /**
     * Creates four 20 dp coin views, centred horizontally 100 dp above the centre guide, adds them
     * to the root, and returns their animations for playTogether.
     */
    private fun handleCreateAwardCoinAnimation(): ArrayList<Animator> {
        val animatorList = ArrayList<Animator>()
        for (i in 0 until 4) {
            animatorList.add(createAwardCoinAnimation(ImageView(context).apply {
                setImageResource(R.drawable.icon_market_reward_coin)
            }.apply {
                binding.marketRoot.addView(this, ConstraintLayout.LayoutParams(20.dp2px, 20.dp2px).apply {
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToTop = binding.marketCenterGuide.id
                    bottomMargin = 100.dp2px
                })
            }, i))
        }
        return animatorList
    }

    /**
     * Moves the coin by the offset between the reward-coin and total-coin rectangles while
     * shrinking it to 0.2. A reward coin at (500, 800) and a total at (40, 200) give X -460 and Y
     * -600. The view is removed when its animation ends, so coins do not pile up in the root.
     */
    private fun createAwardCoinAnimation(imageView: View, index: Int): Animator {
        val animator = ObjectAnimator.ofPropertyValuesHolder(imageView,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.2f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.2f),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, (totalAmountViewRect.top - rewardAmountViewRect.top).toFloat()),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, (totalAmountViewRect.left - rewardAmountViewRect.left).toFloat()))
        animator.duration = 800L
        // Coins leave 500 ms apart: at 0, 500, 1000 and 1500 ms for the four.
        animator.startDelay = (index * 500).toLong()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                binding.marketRoot.removeView(imageView)
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
        return animator
    }

    /**
     * Restarts the countdown. interval emits 0, 1, … first immediately and then every second, and
     * take(times + 1) keeps that many ticks, so times 3 yields 3, 2, 1, 0 before completion.
     * Completion sets 0, shows the prompt dialog and disposes; the subscription is also added to
     * the view model's composite.
     */
    private fun startPartnerTaskCountDown(times: Long) {
        recyclePartnerTaskCountDown()
        val disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(times + 1)
                .compose(RxSchedulers.io_main())
                .subscribe({ count ->
                    partnerTaskTimeout = times.minus(count).toInt()
                    YouthLogger.e(classTarget, "合作方任务超时倒计时: $partnerTaskTimeout")
                }, { exception ->
                    YouthLogger.e(classTarget, "合作方任务超时倒计时异常: ${exception.message}")
                    exception.printStackTrace()
                }, {
                    YouthLogger.e(classTarget, "合作方任务超时倒计时完成")
                    partnerTaskTimeout = 0
                    showMarketPromptDialog()
                    recyclePartnerTaskCountDown()
                })
        taskTimeoutDisposable = disposable
        marketViewModel?.compositeDisposable?.add(disposable)
    }

    /**
     * Confirming reloads from scratch: it shows loading, returns to page 0, clears the list and
     * requests it again, so the observer's loading branch runs once more. Declining finishes.
     */
    private fun showMarketPromptDialog() {
        MarketPromptDialog.create(this).apply {
            setActionClickListener {
                if (it) {
                    binding.marketLoading.showLoading()
                    binding.marketContainer.currentItem = 0
                    marketTaskList.clear()
                    marketTaskAdapter.notifyDataSetChanged()
                    marketViewModel?.requestMarketTaskList()
                } else {
                    finish()
                }
            }
        }.showDialog()
    }

    /**
     * Disposes only a live subscription and always drops the reference, so a second call, as from
     * completion and then onDestroy, does nothing.
     */
    private fun recyclePartnerTaskCountDown() {
        if (taskTimeoutDisposable?.isDisposed == false) {
            taskTimeoutDisposable?.dispose()
        }
        taskTimeoutDisposable = null
    }

    /**
     * Page name and title reported with tracking events for this screen.
     */
    override fun getSensorsPageName(): String {
        return "mate_integral_wall"
    }

    override fun getSensorsPageTitle(): String {
        return "盲盒积分墙"
    }
}
