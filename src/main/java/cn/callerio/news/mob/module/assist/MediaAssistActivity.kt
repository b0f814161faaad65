/*
 * Shows a horizontally paged list of app-trial tasks loaded from a ViewModel and lets the user
 * download, install and open each task's app to earn a reward. Selecting a page sets
 * currentPosition and currentAssistData, and most handlers act on them. Adapter clicks arrive as
 * state strings and start a chain: in-app download or app market, then install, then trial. A
 * trial is timed across the lifecycle: handleAssistTaskTrial arms taskTrialState, onPause starts
 * the clock, and onResume measures the time away. H5 trials report back through onActivityResult
 * instead, and completion is reported through MediaAssistManager.
 */
package cn.callerio.news.mob.module.assist

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.interfaces.ImmersiveBarInfo
import cn.callerio.news.basic.download.DownloadManager
import cn.callerio.news.basic.download.DownloadTask
import cn.callerio.news.basic.utils.YouthFileUtils
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.ActivityMediaAssistBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.helper.ModulePackageInstallHelper
import cn.callerio.news.service.point.sensors.IActivitySensorsTrackerListener
import cn.callerio.news.ui.market.widget.GalleryTransformer
import cn.callerio.news.ui.market.widget.dialog.MarketDetainPromptDialog
import cn.callerio.news.ui.market.widget.dialog.MarketInstallPromptDialog
import cn.callerio.news.utils.ToastUtils

/**
 * Supplies the page name and title for sensor tracking through the two getSensorsPage overrides.
 */
class MediaAssistActivity : BaseActivity(), IActivitySensorsTrackerListener {

    /**
     * Simple class name, used as the log tag.
     */
    private val classTarget = MediaAssistActivity::class.java.simpleName

    // 界面UI
    private val binding by lazy { ActivityMediaAssistBinding.inflate(layoutInflater) }

    // 任务数据
    private val dataList: ArrayList<MediaAssistData> by lazy { ArrayList<MediaAssistData>() }

    /**
     * The adapter is built over the same dataList instance, so changes to dataList followed by
     * notify calls show up in the pages. Every click is reported as a "click" action first, then
     * sent to a handler by its state string.
     */
    private val adapter: MediaAssistAdapter by lazy {
        val mediaAssistAdapter = MediaAssistAdapter(dataList)
        mediaAssistAdapter.setAssistDataClickListener { state, data ->
            MediaAssistManager.reportMediaAssistTaskAction("click", data.mobAssistTask)
            when (state) {
                "StartDownload" -> checkAssistTaskDownload(data)
                "ResumeDownload" -> handleAssistTaskDownloadResume(data)
                "PauseDownload" -> handleAssistTaskDownloadPause(data)
                "Install" -> handleAssistTaskInstall(data)
                "Trial" -> handleAssistTaskTrial(data)
                "NextTask" -> {
                    // Collects the indices of incomplete tasks (taskCompleteState 0). nextIndex
                    // becomes the first of them after the current page. Example: states [1,0,1,0]
                    // at position 1 give nextList [1,3] and nextIndex 3; at position 3 no index is
                    // greater, so paging wraps to 1.
                    val nextList = arrayListOf<Int>()
                    var nextIndex = -1
                    dataList.forEachIndexed { index, item ->
                        if (item.taskCompleteState == 0) {
                            nextList.add(index)
                            if (nextIndex == -1 && index > currentPosition) {
                                nextIndex = index
                            }
                        }
                    }
                    // Empty only when no task has taskCompleteState 0; the toast is shown and the
                    // page does not move.
                    if (nextList.isEmpty()) {
                        YouthToastUtils.showToast("暂无更多任务！")
                    } else {
                        binding.mediaAssistContainer.currentItem = if (nextIndex == -1) {
                            nextList.first()
                        } else {
                            nextIndex
                        }
                    }
                }
            }
        }
        mediaAssistAdapter
    }

    // ViewModel
    private var viewModel: MediaAssistViewModel? = null

    // 当前任务
    private var taskTrialState = -1
    /**
     * Set only in onPageSelected. Download, install and completion callbacks compare task ids
     * against it to decide whether the task they concern is still on screen.
     */
    private var currentAssistData: MediaAssistData? = null
    var currentPosition = 0

    /**
     * Becomes true the first time the install callback is assigned, so later calls only register
     * package info.
     */
    @Volatile
    private var registerReceiver = false
    private var lastPauseTime = -1L
    private var lastResumeTime = -1L
    /**
     * Timestamp from SystemClock.elapsedRealtime taken in onPause when a trial starts. It is reset
     * to 0 on page change and after completion.
     */
    private var trialStartTime = 0L
    /**
     * Threshold in milliseconds. A pause/resume pair shorter than this is not counted as a trial:
     * state 2 re-arms timing for the next onPause.
     */
    private var trialCompatibleInterval = 150
    /**
     * The first back press, or the first tap on the header back button, shows the detain dialog.
     * The second one finishes the activity.
     */
    private var showedDetainPromptDialog = false
    /**
     * The install prompt dialog appears at most once per activity. Later completed downloads of
     * the current task go straight to installation.
     */
    private var showedInstallPromptDialog = false

    override fun getSensorsPageName(): String? {
        return "media_assist"
    }

    override fun getSensorsPageTitle(): String? {
        return "广告助力转化"
    }

    override fun getImmersiveBarInfo(): ImmersiveBarInfo {
        return ImmersiveBarInfo(true, true, Color.TRANSPARENT, Color.WHITE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A translucent status bar puts content under it, so the header's top margin is set to the
        // status bar height to push it below.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setContentView(binding.root)
        binding.mediaAssistHeard.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = YouthResUtils.getStatusHeight()
        }
        // Same two-step exit as onBackPressed.
        binding.mediaAssistHeardBack.setOnNotFastClickListener {
            if (!showedDetainPromptDialog) {
                showedDetainPromptDialog = true
                showTaskDetainPromptDialog()
            } else {
                finish()
            }
        }
        binding.mediaAssistContainer.adapter = adapter
        binding.mediaAssistContainer.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Keeps up to three pages on each side of the current one laid out.
        binding.mediaAssistContainer.offscreenPageLimit = 3
        // Applies GalleryTransformer and then a 10dp margin between pages.
        binding.mediaAssistContainer.setPageTransformer(CompositePageTransformer().apply {
            addTransformer(GalleryTransformer())
            addTransformer(MarginPageTransformer(10.dp2px))
        })
        // Each page change updates the current task and resets trial tracking through
        // checkCurrentTaskInstallState. The arrows are hidden at the ends; with 5 items, position
        // 0 hides "previous" and position 4 hides "next".
        binding.mediaAssistContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                currentAssistData = dataList[position]
                checkCurrentTaskInstallState()
                binding.mediaAssistPreviousTask.isVisible = position != 0
                binding.mediaAssistNextTask.isVisible = position != dataList.size - 1
                currentAssistData?.let { MediaAssistManager.reportMediaAssistTaskAction("show", it.mobAssistTask) }
            }
        })
        // Both arrows start hidden until the first onPageSelected sets their visibility.
        binding.mediaAssistPreviousTask.isVisible = false
        binding.mediaAssistPreviousTask.setOnNotFastClickListener {
            // Steps one page back or forward; the arrow visibility rules keep the target inside
            // the list.
            binding.mediaAssistContainer.currentItem = currentPosition - 1
        }
        binding.mediaAssistNextTask.isVisible = false
        binding.mediaAssistNextTask.setOnNotFastClickListener {
            binding.mediaAssistContainer.currentItem = currentPosition + 1
        }
        // Retry re-requests the list; results arrive through the observer below.
        binding.mediaAssistLoading.setOnErrorClickListener {
            viewModel?.requestMediaAssistTaskList()
        }
        // The ViewModel is scoped to this activity. The observer is attached before the first
        // request so that the first result is delivered.
        viewModel = ViewModelProvider(this@MediaAssistActivity)
            .get(MediaAssistViewModel::class.java).also {
                it.mediaAssistDataList?.observe(this@MediaAssistActivity, Observer { list ->
                    if (list != null && list.isNotEmpty()) {
                        val oldCount = dataList.size
                        dataList.addAll(list)
                        adapter.notifyItemRangeChanged(oldCount, dataList.size)
                    }
                    // The loading view changes only while it is still in the loading state. A null
                    // or empty list shows the empty view; otherwise the content is shown.
                    if (binding.mediaAssistLoading.isLoadingStatus) {
                        if (list.isNullOrEmpty()) {
                            binding.mediaAssistLoading.showEmpty()
                        } else {
                            binding.mediaAssistLoading.showContent()
                        }
                    }
                })
            }
        viewModel?.requestMediaAssistTaskList()
    }

    /**
     * State 1 means timing started in onPause. The state is cleared first, so only the
     * short-bounce case re-arms it. Example: taskTrialTime 30, taskTrialedTime 10, time away
     * 25,400 ms → seconds 25 ≥ 20 → the task completes. At 12,000 ms → 12 < 20 → taskTrialedTime
     * becomes 22 and a toast says the time was too short.
     */
    override fun onResume() {
        super.onResume()
        if (taskTrialState == 1) {
            taskTrialState = -1
            currentAssistData?.let {
                val trialed = SystemClock.elapsedRealtime() - trialStartTime
                YouthLogger.e(classTarget, "试玩时长: $trialed 毫秒")
                if (trialed < trialCompatibleInterval) {
                    taskTrialState = 2
                } else {
                    val seconds = trialed / 1000
                    if (seconds >= (it.taskTrialTime - it.taskTrialedTime)) {
                        it.taskTrialedTime = it.taskTrialTime
                        it.taskTrialState = true
                        it.taskCompleteState = 1
                        // Writes the task back at the current page and redraws that page before
                        // reporting completion.
                        dataList[currentPosition] = it
                        adapter.notifyItemChanged(currentPosition)
                        handleAssistTaskComplete(it)
                        trialStartTime = 0L
                    } else if (trialed > 3) {
                        YouthToastUtils.showToast("试玩时间太短，无法获取任务奖励！")
                        it.taskTrialedTime = it.taskTrialedTime + seconds.toInt()
                        it.taskTrialState = true
                        dataList[currentPosition] = it
                        adapter.notifyItemChanged(currentPosition)
                    }
                }
            }
        }
        lastResumeTime = System.currentTimeMillis()
    }

    /**
     * State 0 is set just before the trial app is launched, and state 2 follows a bounce shorter
     * than the threshold. The pause caused by leaving for the trial app therefore starts the
     * clock.
     */
    override fun onPause() {
        super.onPause()
        if (taskTrialState == 0 || taskTrialState == 2) {
            YouthLogger.e(classTarget, "开始试玩: TrialState=$taskTrialState")
            taskTrialState = 1
            currentAssistData?.let {
                trialStartTime = SystemClock.elapsedRealtime()
            }
        }
        lastPauseTime = System.currentTimeMillis()
    }

    /**
     * The first back press shows the detain dialog when the current task is incomplete. The second
     * press leaves normally.
     */
    override fun onBackPressed() {
        if (!showedDetainPromptDialog) {
            showedDetainPromptDialog = true
            showTaskDetainPromptDialog()
        } else {
            super.onBackPressed()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is used only by the H5 trial launch. Only result code 128 is handled; a
        // true TrialResult extra completes the task, and any other value shows a failure toast.
        if (requestCode == 1) {
            if (resultCode == 128) {
                if (data?.getBooleanExtra("TrialResult", false) == true) {
                    currentAssistData?.let {
                        handleAssistTaskComplete(it)
                        trialStartTime = 0L
                    }
                } else {
                    YouthToastUtils.showToast("任务未完成，无法发放奖励~")
                }
            }
        }

    }

    /**
     * Clears the helper's market install callback when the activity is destroyed.
     */
    override fun onDestroy() {
        ModulePackageInstallHelper.marketTaskInstallCallback = null
        super.onDestroy()
    }

    /**
     * 弹窗-提示安装应用
     */
    private fun showAppInstallPromptDialog(mediaAssistData: MediaAssistData) {
        // Installation starts whenever the prompt is dismissed, however it was closed.
        val installPromptDialog = MarketInstallPromptDialog.create(this@MediaAssistActivity)
        installPromptDialog.setOnDismissListener {
            handleAssistTaskInstall(mediaAssistData)
        }
        installPromptDialog.showDialog()
    }

    /**
     * 弹窗-任务挽留/提示坚持的弹窗
     */
    private fun showTaskDetainPromptDialog() {
        // The detain dialog is shown only when there is a current task and it is incomplete;
        // otherwise the activity finishes at once. The remaining time is taskTrialTime minus
        // taskTrialedTime, for example 30 − 10 → "20秒". Choosing to persist keeps the page open.
        currentAssistData?.run {
            if (taskCompleteState == 0) {
                val detainDialog = MarketDetainPromptDialog.create(this@MediaAssistActivity)
                detainDialog.setActionClickListener { doPersist ->
                    if (!doPersist) {
                        finish()
                    }
                }
                detainDialog.showDialog(
                    trialTime = "${(currentAssistData?.taskTrialTime ?: 0) - (currentAssistData?.taskTrialedTime
                            ?: 0)}秒",
                    rewardValue = "${currentAssistData?.taskRewardAmount ?: 1}${currentAssistData?.taskRewardUnit
                            ?: "青豆"}"
                )
                // Returns so that the finish() below runs only when no dialog was shown.
                return
            }
        }
        finish()
    }

    /**
     * Clears any armed trial and its start time, so time spent on one page's trial is never
     * credited to another page.
     */
    private fun checkCurrentTaskInstallState() {
        taskTrialState = -1
        trialStartTime = 0
    }

    /**
     * 判断任务的下载状态
     */
    private fun checkAssistTaskDownload(mediaAssistData: MediaAssistData) {
        // Nothing is started while the activity is finishing.
        if (isFinishing) {
            return
        }
        val packageName = mediaAssistData.taskPackage
        // With a download URL the app is downloaded in-app. Otherwise the app market is opened
        // with the store link and package, and an install callback is registered so an install
        // from the market is detected. If opening the market throws, the task is marked as errored
        // and its page is refreshed.
        if (mediaAssistData.taskDownloadUrl.isNotEmpty()) {
            // 存在任务下载链接直接执行任务下载
            handleAssistTaskDownload(mediaAssistData)
        } else {
            // 不存在任务下载链接跳转到市场下载应用
            val taskStoreLink = mediaAssistData.taskStoreLink
            try {
                YouthPackageUtils.startApplicationMarket(this@MediaAssistActivity, taskStoreLink, packageName)
                insertPackageInstallCallback(mediaAssistData)
            } catch (e: Exception) {
                e.printStackTrace()
                mediaAssistData.taskErrorState = true
                adapter.refreshViewHolderAction(mediaAssistData)
                YouthToastUtils.showToast("当前任务下载链接异常，请您切换其他任务进行试玩~")
            }
        }
    }

    /**
     * Marks the page pending and reuses the cached download task for this URL if one exists.
     * Otherwise it builds a new one with the URL's hash as notification id, a file path when
     * YouthFileUtils supplies one, and auto-install on.
     */
    private fun handleAssistTaskDownload(mediaAssistData: MediaAssistData) {
        if (isFinishing) {
            return
        }
        val taskName = mediaAssistData.taskAppName
        val packageName = mediaAssistData.taskPackage
        val taskDownloadUrl = mediaAssistData.taskDownloadUrl
        adapter.changeViewHolderInstallState(mediaAssistData, "pending")
        var downloadTask = DownloadManager.loadCachedDownloadTask(taskDownloadUrl)
        if (downloadTask == null) {
            downloadTask = DownloadTask().apply {
                url = taskDownloadUrl
                title = """下载应用:$taskName"""
                description = """正在下载应用:$taskName"""
                progress = 0
                fileType = "APK"
                notifyId = taskDownloadUrl.hashCode()
                showNotification = false
            }
            if (taskDownloadUrl.isNotEmpty()) {
                val applicationDownloadFile = YouthFileUtils.loadApplicationDownloadFile(taskDownloadUrl)
                if (applicationDownloadFile != null) {
                    downloadTask.filePath = applicationDownloadFile.absolutePath
                }
            }
            downloadTask.packageName = packageName
            downloadTask.autoInstall = true
            downloadTask.reportProgress = true
        }
        // The callbacks are assigned on every call, so a cached task reports to this activity.
        // When the download finishes, the current task gets the install prompt the first time and
        // direct installation after that. A task that is no longer on screen just has its page
        // refreshed.
        downloadTask.handleCompletedCallback = {
            if (!isFinishing) {
                if (currentAssistData?.id == mediaAssistData.id) {
                    currentAssistData?.let {
                        if (!showedInstallPromptDialog) {
                            showedInstallPromptDialog = true
                            showAppInstallPromptDialog(it)
                        } else {
                            handleAssistTaskInstall(it)
                        }
                    }
                } else {
                    adapter.refreshViewHolderAction(mediaAssistData)
                }
            }
        }
        // 状态: 0 等待, 1 下载中, 2 成功, 3 暂停, 4 失败
        downloadTask.reportProgressCallback = { progress, status ->
            if (!isFinishing) {
                // Maps the numeric status to the adapter's state strings. Progress is passed only
                // while loading.
                when (status) {
                    0 -> {
                        adapter.changeViewHolderInstallState(mediaAssistData, "pending")
                    }
                    1 -> {
                        adapter.changeViewHolderInstallState(mediaAssistData, "loading", progress)
                    }
                    2 -> {
                        adapter.changeViewHolderInstallState(mediaAssistData, "success")
                    }
                    3 -> {
                        adapter.changeViewHolderInstallState(mediaAssistData, "paused")
                    }
                    4 -> {
                        adapter.changeViewHolderInstallState(mediaAssistData, "failed")
                    }
                }
            }
        }
        // A task already in status 1 is not restarted; any other status is handed to
        // DownloadManager.
        if (downloadTask.status == 1) {
            YouthToastUtils.showToast("当前任务正在下载中，请您耐心等待~")
        } else {
            DownloadManager.handleDownloadAction(this@MediaAssistActivity, downloadTask)
        }
    }

    /**
     * 暂停任务的下载
     */
    private fun handleAssistTaskDownloadPause(mediaAssistData: MediaAssistData) {
        // Pause and resume act only if a cached task exists for the URL; otherwise the click does
        // nothing.
        val taskDownloadUrl = mediaAssistData.taskDownloadUrl
        val downloadTask = DownloadManager.loadCachedDownloadTask(taskDownloadUrl)
        if (downloadTask != null) {
            DownloadManager.handleDownloadPauseAction(downloadTask)
        }
    }

    /**
     * 继续任务的下载
     */
    private fun handleAssistTaskDownloadResume(mediaAssistData: MediaAssistData) {
        val taskDownloadUrl = mediaAssistData.taskDownloadUrl
        val downloadTask = DownloadManager.loadCachedDownloadTask(taskDownloadUrl)
        if (downloadTask != null) {
            DownloadManager.handleDownloadStart(this@MediaAssistActivity, downloadTask)
        }
    }

    /**
     * 判断任务的安装状态
     */
    private fun handleAssistTaskInstall(mediaAssistData: MediaAssistData) {
        // An installed app refreshes its page and goes straight to the trial. Otherwise the
        // downloaded APK for the URL is installed, and the install callback is registered only if
        // that call reports success.
        if (mediaAssistData.taskInstallState) {
            adapter.refreshViewHolderAction(mediaAssistData)
            // 开始执行应用试玩的操作
            handleAssistTaskTrial(mediaAssistData)
        } else {
            // 安装应用的逻辑
            val taskDownloadUrl = mediaAssistData.taskDownloadUrl
            val success = YouthPackageUtils.installDownloadApplication(this@MediaAssistActivity, taskDownloadUrl)
            if (!success) {
                YouthToastUtils.showToast("应用安装失败了，请您稍后再试！")
            } else {
                insertPackageInstallCallback(mediaAssistData)
            }
        }
    }

    /**
     * 添加安装任务的回调
     */
    private fun insertPackageInstallCallback(mediaAssistData: MediaAssistData) {
        if (isFinishing) {
            return
        }
        // The callback is shown a toast only when the installed task is the current one, and the
        // installed task's page is refreshed in every case.
        if (!registerReceiver) {
            registerReceiver = true
            ModulePackageInstallHelper.assistTaskInstallCallback = { assistData ->
                if (currentAssistData?.id == assistData.id) {
                    YouthToastUtils.showToast((assistData.taskAppName.ifEmpty { "应用" }) +
                            "安装成功啦~\n请返回现金赚点击立即试玩开始任务！")
                }
                adapter.refreshViewHolderAction(assistData)
            }
        }
        // Registers this task under its package name with the helper on every call.
        ModulePackageInstallHelper.insertPackageInsertInfo(mediaAssistData.taskPackage, mediaAssistData)
    }

    /**
     * 判断任务的试玩状态
     */
    private fun handleAssistTaskTrial(mediaAssistData: MediaAssistData) {
        // State 0 arms onPause timing. "download" and "deeplink" both try the deep link first and
        // then launching by package name, returning on the first success. A failed launch or an
        // unknown trial type falls through and marks the task as errored.
        taskTrialState = 0
        when (mediaAssistData.taskTrialType) {
            "download" -> { // downloadUrl 打开应用
                if (YouthPackageUtils.startApplicationDeepLink(this@MediaAssistActivity, mediaAssistData.taskDeepLink)) {
                    return
                } else if (YouthPackageUtils.startApplicationPackageName(this@MediaAssistActivity, mediaAssistData.taskPackage)) {
                    return
                }
            }
            "deeplink" -> { // deeplink 应用直达
                if (YouthPackageUtils.startApplicationDeepLink(this@MediaAssistActivity, mediaAssistData.taskDeepLink)) {
                    return
                } else if (YouthPackageUtils.startApplicationPackageName(this@MediaAssistActivity, mediaAssistData.taskPackage)) {
                    return
                }
            }
            "H5" -> { // H5 页面
                // H5 trials are timed by MediaBrowseActivity, which receives the trial seconds.
                // The state is cleared so that the pause caused by opening it does not start the
                // clock.
                taskTrialState = -1
                val intent = Intent(context, MediaBrowseActivity::class.java)
                intent.putExtra("ASSIST_BROWSE_URL", mediaAssistData.taskActionUrl)
                intent.putExtra("ASSIST_BROWSE_TIME", mediaAssistData.taskTrialTime.toLong())
                startActivityForResult(intent, 1)
                return
            }
        }
        mediaAssistData.taskErrorState = true
        adapter.refreshViewHolderAction(mediaAssistData)
    }

    /**
     * 任务完成
     */
    private fun handleAssistTaskComplete(mediaAssistData: MediaAssistData) {
        // Shows a blocking loading dialog while completion is reported. On success the task is
        // marked complete at currentPosition, and the redraw and reward toast run on the main
        // thread. On failure the server message is shown in a toast.
        showLoading("正在领取奖励，请稍后...", false, false)
        MediaAssistManager.reportMediaAssistTaskComplete(mediaAssistData.mobAssistTask) { success, message ->
            if (success) {
                mediaAssistData.taskCompleteState = 1
                dataList[currentPosition] = mediaAssistData
                runOnUiThread {
                    // 主线程更新UI
                    adapter.notifyItemChanged(currentPosition)
                    ToastUtils.showMaterialClickRewardToast(mediaAssistData.taskRewardAmount.toString())
                }
            } else {
                YouthToastUtils.showToast("任务完成上报失败，请您稍后再试~\n Message=$message")
            }
            hideLoading()
        }
    }

    companion object {
        @JvmStatic
        fun startMediaAssistActivity(context: Context) {
            context.startActivity(Intent(context, MediaAssistActivity::class.java))
        }
    }
}
