/*
 * Runs a timed browsing task: each task URL from the ViewModel loads into a WebView, and the user
 * is paid only after staying until the whole-window countdown ends. onCreate validates the
 * intent's BrowseTaskList and hands it to BrowseMediaViewModel, whose LiveData then drives the
 * flow: task info resets per-task state, the task rule loads the URL and starts the per-task and
 * window countdowns, and the report-state flag decides when a finished window may close. A reward
 * view rotates through four corners; a tap plays a coin animation, counts a click, reports it and
 * can force a reload. The countdowns pause for onPause, the retain dialog and the first-time
 * guide, and later resume from the seconds left. handleActivityFinish and
 * handleActivityFinishReward tell BrowseMediaManager's callback and reward ad whether the reward
 * was earned.
 */
package cn.callerio.news.mob.module.browse

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout

import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.interfaces.ImmersiveBarInfo
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runMainThread
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.databinding.ActivityBrowseMediaBinding
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.helper.WiFiHelper
import cn.callerio.news.mob.module.browse.bean.BrowseTaskList
import cn.callerio.news.mob.module.browse.bean.BrowseTaskRule
import cn.callerio.news.mob.module.browse.manager.BrowseMediaManager
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.service.point.sensors.IActivitySensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorMediaBrowseExitParam
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.WebViewUtils
import cn.callerio.news.view.webview.game.IFileChooserParams
import cn.callerio.news.view.webview.game.IJsResult
import cn.callerio.news.view.webview.game.IValueCallback
import cn.callerio.news.view.webview.game.IWebChromeClient
import cn.callerio.news.view.webview.game.IWebView
import cn.callerio.news.view.webview.game.IWebViewClient
import cn.callerio.news.view.webview.game.WebResourceResponseProxy
import cn.callerio.news.view.webview.game.WebViewFactory

import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem
import com.tencent.smtt.sdk.WebView

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.io.ByteArrayInputStream
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class BrowseMediaActivity : BaseActivity(), IActivitySensorsTrackerListener {

    companion object {
        const val BROWSE_TASK_FROM = "BROWSE_TASK_FROM"
        const val BROWSE_TASK_LIST = "BROWSE_TASK_LIST"

        /**
         * Starts the screen with the task list as a Serializable extra. onCreate reads the list
         * back with a safe cast and closes the page through handleActivityFinish if the extra is
         * missing, of another type, or fails checkParamsValidity. browseTaskFrom defaults to an
         * empty string.
         */
        @JvmStatic
        fun startBrowseMediaActivity(
            context: Context,
            browseTaskList: BrowseTaskList,
            browseTaskFrom: String = ""
        ) {
            Intent(context, BrowseMediaActivity::class.java).apply {
                putExtra(BROWSE_TASK_FROM, browseTaskFrom)
                putExtra(BROWSE_TASK_LIST, browseTaskList as Serializable)
                context.startActivity(this)
            }
        }
    }

    /**
     * True between onResume and onPause. restartBrowseTaskCountDown does nothing while this is
     * false, so a dialog or guide that closes in the background cannot start timers.
     */
    private var activityResume: Boolean = false
    /**
     * Set when the click count reaches taskForceRefreshChance. The end of the coin animation
     * consumes the flag and reloads the current task URL.
     */
    private var forceRefreshContainerView: Boolean = false
    private var browseTaskFrom: String? = null

    private val classTarget = BrowseMediaActivity::class.java.simpleName
    private val binding: ActivityBrowseMediaBinding by lazy {
        ActivityBrowseMediaBinding.inflate(LayoutInflater.from(activity))
    }
    private val viewModel by viewModels<BrowseMediaViewModel>()
    /**
     * Seconds left in the whole browsing window. The start value is replaced by the task list's
     * totalTime, and the window countdown lowers it each second. At 0 the exit paths treat the
     * window as done and pay out through handleActivityFinishReward.
     */
    private var windowRemainStayTime = 30
    /**
     * Seconds left for the current task. handleBrowseTaskRule sets it from the rule's stayTime. It
     * keeps its value across pauses, so a restarted countdown continues where it stopped.
     */
    private var taskRemainStayTime = 15
    private var pageLoadCompleted: Boolean = false
    private var iWebView: IWebView? = null
    /**
     * Cleared the first time progress reaches 90, so the loading view switches to content only
     * once and not on each later page load.
     */
    private var loadingFirstPageState = true
    /**
     * Each of the three Disposables is also added to the ViewModel's compositeDisposable. Each
     * recycle method disposes its own Disposable and nulls the field, so starting a timer cancels
     * the previous run of that same timer.
     */
    private var taskCountDownDisposable: Disposable? = null
    private var windowCountDownDisposable: Disposable? = null
    private var taskExciteDisposable: Disposable? = null
    /**
     * True while the retain dialog is open; onResume then leaves the countdowns stopped until the
     * dialog's callback decides.
     */
    private var showPromptDialog: Boolean = false
    /**
     * Guards checkBrowseTaskCountDownStart so countdowns start once per task. initializeTaskParams
     * clears it when new valid task info arrives.
     */
    private var startBrowseTaskStatus: Boolean = false
    /**
     * While true, the guide layer's touch listener returns true and so consumes every touch, and
     * onResume does not restart the countdowns.
     */
    private var showForceExciteGuideView: Boolean = false
    private var taskShowClickPrompt: Boolean = false
    private var taskExciteClickCount: Int = 0
    /**
     * Starts at -1 so the first showBrowseTaskExciteView makes it 0. The value modulo 4 picks the
     * corner, and the value 0 marks the first display, which is the only one that can carry the
     * forced guide.
     */
    private var taskExciteShowCount: Int = -1
    /**
     * Start and end translationY of the flying coin. handleTaskExciteAwardAnimCompleted computes
     * both before createAwardCoinAnimation reads them.
     */
    private var exciteViewTransformStartY: Float = 0F
    private var exciteViewTransformEndY: Float = 0F
    /**
     * The container and coin-icon rectangles are measured once, while still empty. The reward
     * view's rectangle is measured on every tap because the view moves between corners.
     */
    private val browseCoinViewRect by lazy { Rect() }
    private val taskExciteViewRect by lazy { Rect() }
    private val browseContainerViewRect by lazy { Rect() }
    @Volatile
    private var mediaExciteAnimating: Boolean = false

    override fun getImmersiveBarInfo(): ImmersiveBarInfo? {
        return ImmersiveBarInfo(true, true, 0, -0x1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a translucent status bar the layout reaches under it, so the header is padded by
        // the status-bar height.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setContentView(binding.root)
        binding.browseMediaHeader.setPadding(0, YouthResUtils.getStatusHeight(), 0, 0)
        binding.browseMediaJump.setOnClickListener {
            // Leaving early opens the retain dialog only while window time remains and task
            // details exist; on the error view or before the details load, leaving earns
            // nothing; otherwise leaving counts as completed.
            if (binding.browseMediaLoading.isErrorStatus) {
                handleActivityFinish("任务链接加载异常，用户主动退出页面")
            } else if (windowRemainStayTime > 0 && viewModel.checkBrowseTaskDetailInitialized()) {
                checkShowBrowseTaskRetainDialog()
            } else if (windowRemainStayTime > 0) {
                handleActivityFinish("任务详情未加载，用户主动退出页面")
            } else {
                handleActivityFinishReward()
            }
        }
        binding.browseMediaPrompt.text = "浏览 _ 秒后即可获得 _ 金币"
        // Returns showForceExciteGuideView. While the forced guide is up, touches on the layer are
        // consumed; otherwise they pass through to the views below.
        binding.browseMediaGuide.setOnTouchListener { _, _ -> showForceExciteGuideView }
        initializeWebView()
        // Observers are registered before the proxy and intent checks, so they exist even when
        // those checks return early.
        viewModel.browseTaskListLiveData.observe(this) {
            if (it == null) {
                YouthToastUtils.showToast("获取浏览任务列表失败~")
                handleActivityFinish("获取浏览任务列表失败~")
            } else {
                // The list's totalTime becomes the window length before any countdown starts, and
                // checkBrowseTaskCountDownStart reads it.
                windowRemainStayTime = it.totalTime
            }
        }
        // Each valid task info resets the per-task state. This re-arms
        // checkBrowseTaskCountDownStart for the rule that follows.
        viewModel.browseTaskInfoLiveData.observe(this) {
            if (it != null && it.checkParamsValidity()) {
                initializeTaskParams()
            }
        }
        // Pairs with the window countdown's completion. If a report was still running when the
        // window reached 0, a loading view was shown; this observer then pays out and closes once
        // the flag turns false.
        viewModel.reportMediaStateLiveData.observe(this) {
            if (!it && windowRemainStayTime == 0) {
                hideLoading()
                handleActivityFinishReward()
            }
        }
        viewModel.browseTaskRuleLiveData.observe(this) {
            if (it != null && it.checkParamsValidity()) {
                YouthLogger.e(classTarget, "获取到任务规则: ${it.toJson()}")
                handleBrowseTaskRule(it)
            } else {
                YouthToastUtils.showToast("浏览任务规则配置异常，暂时无法完成任务~\nTaskId=${viewModel.browseTaskInfoLiveData.value?.id}")
                // Unlike the other exits, this one calls finish() directly, without the reward
                // callback or the ad notifications of handleActivityFinish.
                finish()
            }
        }
        // When the proxy limit is enabled and a Wi-Fi proxy is active, only the error view is
        // shown and setup stops here. No task list is inserted and no timer starts.
        if (AppConfigHelper.limitWebViewProxy() && WiFiHelper.checkWiFiProxyState()) {
            showWebViewErrorView()
            return
        }
        browseTaskFrom = intent.getStringExtra(BROWSE_TASK_FROM)
        // The as? cast yields null for a missing or differently typed extra, which the next check
        // treats like invalid data.
        val browseTaskList = intent.getSerializableExtra(BROWSE_TASK_LIST) as? BrowseTaskList
        if (browseTaskList == null || !browseTaskList.checkParamsValidity()) {
            handleActivityFinish("任务数据异常导致的页面自动关闭")
            return
        }
        binding.browseMediaExciteAnim.setIgnoreDisabledSystemAnimations(true)
        // Only ACTION_DOWN counts as a reward tap. Returning false leaves the event to the view's
        // normal handling.
        binding.browseMediaExcite.setOnTouchListener { _, event ->
            if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                handleTaskExciteTouched()
            }
            return@setOnTouchListener false
        }
        // Hands the list to the ViewModel. Its LiveData then delivers task info and rule, which
        // start the page load and the countdowns.
        viewModel.insertBrowseTaskList(browseTaskList)
        // The reward ad is told it is showing only after the intent data has passed validation.
        runMainThread {
            BrowseMediaManager.currentADNRewardAd()?.callRewardVideoAdShow()
        }
        YouthLogger.d("CPRewardAd", "show proxyADNRewardAd =${BrowseMediaManager.currentADNRewardAd()}")
    }

    /**
     * Resuming restarts the countdowns from the seconds left. This is skipped while the retain
     * dialog or the forced guide holds the pause; each of those restarts the countdowns itself
     * when it closes.
     */
    override fun onResume() {
        super.onResume()
        activityResume = true
        iWebView?.onResume()
        if (!showPromptDialog && !showForceExciteGuideView) {
            restartBrowseTaskCountDown()
        }
    }

    /**
     * Both countdowns stop when the page leaves the foreground, so they only count down while the
     * page is in front.
     */
    override fun onPause() {
        super.onPause()
        activityResume = false
        iWebView?.onPause()
        recycleBrowseTaskCountDown()
        recycleWindowStayCountDown()
    }

    override fun onDestroy() {
        iWebView?.destroy()
        super.onDestroy()
    }

    /**
     * Makes the same three-way choice as the jump button. super.onBackPressed is skipped only when
     * the retain dialog opens, so the page stays.
     */
    override fun onBackPressed() {
        if (binding.browseMediaLoading.isErrorStatus) {
            handleActivityFinish("任务链接加载异常，用户主动退出页面")
            super.onBackPressed()
        } else {
            if (windowRemainStayTime > 0 && viewModel.checkBrowseTaskDetailInitialized()) {
                checkShowBrowseTaskRetainDialog()
            } else if (windowRemainStayTime > 0) {
                handleActivityFinish("任务详情未加载，用户主动退出页面")
                super.onBackPressed()
            } else {
                handleActivityFinishReward()
                super.onBackPressed()
            }
        }
    }

    /**
     * The back key follows the same choice. The error, no-details and completed branches return
     * true to consume the key; the retain-dialog branch returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.browseMediaLoading.isErrorStatus) {
                handleActivityFinish("任务链接加载异常，用户主动退出页面")
                return true
            } else {
                if (windowRemainStayTime > 0 && viewModel.checkBrowseTaskDetailInitialized()) {
                    checkShowBrowseTaskRetainDialog()
                    false
                } else if (windowRemainStayTime > 0) {
                    handleActivityFinish("任务详情未加载，用户主动退出页面")
                    true
                } else {
                    handleActivityFinishReward()
                    true
                }
            }
        } else super.onKeyDown(keyCode, event)
    }

    override fun getSensorsPageName() = "browse_media"

    override fun getSensorsPageTitle() = "看看赚激励视频"

    /**
     * Prefers the x5WebView and falls back to the systemWebView. If neither yields an
     * internalWebView, the page closes without reward and no client is installed.
     */
    private fun initializeWebView() {
        iWebView = WebViewFactory(this).x5WebView
        if (iWebView == null) {
            iWebView = WebViewFactory(this).systemWebView
        }
        if (iWebView?.internalWebView == null) {
            YouthToastUtils.showToast("未找到浏览器内核，暂时无法完成浏览任务~")
            handleActivityFinish("未找到浏览器内核，暂时无法完成浏览任务~")
            return
        }
        iWebView?.let {
            // Index 0 places the WebView beneath any other children of browseMediaResult.
            binding.browseMediaResult.addView(
                it.internalWebView, 0, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            // The internalWebView is cast to the X5 WebView type only when isX5Kernal is true;
            // otherwise the settings go through the IWebView wrapper.
            if (it.isX5Kernal) {
                WebViewUtils.initWebViewX5Settings(it.internalWebView as WebView)
            } else {
                WebViewUtils.initWebViewSettings(it, true)
            }
            it.setWebViewClient(object : IWebViewClient {

                override fun onPageStarted(view: IWebView?, url: String?, favicon: Bitmap?) {
                    YouthLogger.e(classTarget, "PageStarted: $url : ${System.currentTimeMillis()}")
                }

                override fun onPageFinished(view: IWebView?, url: String?) {
                    YouthLogger.e(classTarget, "PageFinished: $url : ${System.currentTimeMillis()}")
                }

                // Runs for each resource request. When the proxy limit applies and a Wi-Fi proxy
                // is active, it triggers the error view (posted to the UI thread) and answers with
                // a fixed JavaScript-typed body. Returning null lets the WebView load the resource
                // normally.
                override fun shouldInterceptRequest(
                    view: IWebView?,
                    url: String?
                ): WebResourceResponseProxy? {
                    if (AppConfigHelper.limitWebViewProxy() && WiFiHelper.checkWiFiProxyState()) {
                        showWebViewErrorView()
                        return WebResourceResponseProxy(
                            "application/x-javascript",
                            "utf-8",
                            ByteArrayInputStream("禁止抓包访问".toByteArray())
                        )
                    }
                    return null
                }

                override fun onReceivedError(
                    view: IWebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?,
                ) {
                }

                override fun shouldOverrideUrlLoading(view: IWebView?, url: String?): Boolean {
                    YouthLogger.w(classTarget, "shouldOverrideUrlLoading: $url")
                    if (isAcceptedScheme(url)) {
                        return false
                    }
                    YouthLogger.e(classTarget, "DeepLink: ${url}")
                    try {
                        val intent =
                            if ((url ?: "").startsWith("android-app://") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                                Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME)
                            } else {
                                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            }
                        // Clearing component and selector leaves only implicit matching, so the
                        // URL cannot name an explicit target. resolveActivity decides whether
                        // anything can handle the intent, and one that cannot is only logged.
                        intent.component = null
                        intent.selector = null
                        //检查能否打开
                        if (context.packageManager.resolveActivity(intent, 0) != null) {
                            context.startActivity(intent)
                        } else {
                            YouthLogger.w(classTarget, "intent cant open: $intent")
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    return true
                }

                private val ACCEPTED_URI_SCHEME: Pattern = Pattern.compile(
                    "(?i)((?:http|https|ftp|file)://|(?:inline|data|about|javascript):|(?:.*:.*@))(.*)"
                )

                private fun isAcceptedScheme(url: String?): Boolean {
                    if (url.isNullOrEmpty()) {
                        return false
                    }
                    if (url.startsWith("intent://") || url.startsWith("android-app://")) {
                        return false
                    }
                    val lowerUrl = url.lowercase(Locale.ROOT)
                    return ACCEPTED_URI_SCHEME.matcher(lowerUrl).matches()
                }
            })
            it.setWebChromeClient(object : IWebChromeClient {
                override fun onReceivedTitle(view: IWebView?, title: String?) {
                }

                // The first time progress reaches 90, the loading view switches to content.
                // pageLoadCompleted is set at the same threshold.
                override fun onProgressChanged(view: IWebView?, newProgress: Int) {
                    if (newProgress >= 90) {
                        if (loadingFirstPageState) {
                            loadingFirstPageState = false
                            binding.browseMediaLoading.showContent()
                        }
                        if (!pageLoadCompleted) {
                            pageLoadCompleted = true
                        }
                    }
                }

                override fun onShowFileChooser(
                    webView: IWebView?,
                    filePathCallback: IValueCallback<Array<out Uri?>?>?,
                    fileChooserParams: IFileChooserParams?
                ): Boolean {
                    return false
                }

                override fun onCreateWindow(
                    view: IWebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?
                ): kotlin.Boolean {
                    // Returning false declines the request, so no separate window is created for
                    // the page.
                    return false
                }

                // Returning true tells the WebView the alert is handled here. The page's script
                // waits until OK calls confirm or Cancel calls cancel, and setCancelable(false)
                // leaves a button as the only way out.
                override fun onJsAlert(
                    view: IWebView?,
                    url: String?,
                    message: String?,
                    result: IJsResult?
                ): Boolean {
                    val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(activity)
                    builder.setTitle("Confirm")
                    builder.setMessage(message)
                    builder.setPositiveButton(R.string.ok) { dialog: DialogInterface?, which: Int ->
                        result?.confirm()
                    }
                    builder.setNegativeButton(R.string.cancel) { dialog: DialogInterface?, which: Int ->
                        result?.cancel()
                    }
                    builder.setCancelable(false)
                    builder.create().show()
                    return true
                }

                // Returning true hands the answer to this dialog: OK confirms and Cancel cancels
                // the page's confirm() call.
                override fun onJsConfirm(
                    view: IWebView?,
                    url: String?,
                    message: String?,
                    result: IJsResult?
                ): Boolean {
                    val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(context)
                    builder.setTitle("Confirm")
                    builder.setMessage(message)
                    builder.setPositiveButton(R.string.ok) { dialog: DialogInterface?, which: Int ->
                        result?.confirm()
                    }
                    builder.setNegativeButton(R.string.cancel) { dialog: DialogInterface?, which: Int ->
                        result?.cancel()
                    }
                    builder.create().show()
                    return true
                }
            })
            // Download handling is delegated to WebViewUtils, which is given the activity's
            // compositeDisposable.
            WebViewUtils.setDownloadListener(activity, it, compositeDisposable)
        }
    }

    /**
     * 【防重复处理】上报浏览任务页面点击
     */
    @Synchronized
    private fun reportBrowseTaskPageClick() {
        YouthLogger.e(classTarget, "上报浏览任务页面点击")
        // The server report needs task details, so it is skipped until they are initialized. The
        // ad click callback is sent either way, on the main thread.
        if (viewModel.checkBrowseTaskDetailInitialized()) {
            viewModel.reportBrowseTaskClicked()
        }
        runMainThread {
            BrowseMediaManager.currentADNRewardAd()?.callRewardVideoAdClick()
        }
    }

    /**
     * Called for each valid task info. Clearing startBrowseTaskStatus lets the next rule start
     * countdowns, and the click count restarts at 0 for the new task.
     */
    private fun initializeTaskParams() {
        pageLoadCompleted = false
        startBrowseTaskStatus = false
        taskExciteClickCount = 0
    }

    /**
     * 【激励处理】处理获取到的浏览任务规则，开始加载浏览页面
     */
    private fun handleBrowseTaskRule(browseTaskRule: BrowseTaskRule) {
        // stayTime replaces any seconds left from a previous task before the countdown start is
        // checked.
        taskRemainStayTime = browseTaskRule.stayTime
        taskShowClickPrompt = false
        viewModel.browseTaskInfoLiveData.value?.let {
            iWebView?.loadUrl(it.url)
            YouthLogger.e(classTarget, "开始加载网页地址: ${it.url}")
        }
        checkBrowseTaskCountDownStart()
    }

    /**
     * 【激励处理】获取到浏览任务之后，检测是否需要启动浏览任务倒计时
     */
    private fun checkBrowseTaskCountDownStart() {
        if (startBrowseTaskStatus) {
            return
        }
        startBrowseTaskStatus = true
        //设定单条任务的浏览倒计时
        if (taskRemainStayTime > 0) {
            // Each countdown starts only if it has time left; with a window of 0 the window timer
            // never runs.
            startBrowseTaskCountDown(taskRemainStayTime.toLong())
        }
        //设定总体浏览任务倒计时
        if (windowRemainStayTime > 0) {
            startWindowStayCountDown(windowRemainStayTime.toLong())
        }
        // The reward-view timer starts only when the guide layer is GONE, which means no reward
        // view is currently shown.
        if (binding.browseMediaGuide.visibility == View.GONE) {
            startTaskExciteShowCountDown()
        }
    }

    /**
     * 【激励处理】单次浏览任务倒计时
     */
    private fun startBrowseTaskCountDown(interval: Long) {
        recycleBrowseTaskCountDown()
        // interval(0, 1 s).take(interval + 1) emits 0 through interval, the first value at once.
        // The seconds left therefore run from interval down to 0 over interval seconds; for 15
        // that is 16 ticks (15, 14, …, 0), followed by completion.
        taskCountDownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take(interval + 1)
            .compose(RxSchedulers.io_main())
            .subscribe({
                taskRemainStayTime = (interval - it).toInt()
                YouthLogger.e(classTarget, "单条任务浏览倒计时: $taskRemainStayTime")
            }, {
                YouthLogger.e(classTarget, "单条任务浏览倒计时异常: ${it.message}")
                it.printStackTrace()
            }, {
                YouthLogger.e(classTarget, "单条任务浏览倒计时完成")
                taskRemainStayTime = 0
                // Completion reports the task as done, passing the number of reward-view taps
                // counted for it.
                handleBrowseEarnCompleted(taskExciteClickCount)
                recycleBrowseTaskCountDown()
            })
        taskCountDownDisposable?.let {
            viewModel.compositeDisposable.add(it)
        }
    }

    /**
     * 【激励处理】单次浏览任务倒计时回收
     */
    private fun recycleBrowseTaskCountDown() {
        // Disposes only a live subscription and then clears the field. It also works when nothing
        // is running, so the pause and dialog paths can call it unconditionally.
        if (taskCountDownDisposable != null && taskCountDownDisposable?.isDisposed == false) {
            taskCountDownDisposable?.dispose()
        }
        taskCountDownDisposable = null
    }

    /**
     * 【激励处理】上报浏览任务完成
     */
    private fun handleBrowseEarnCompleted(clickCount: Int) {
        viewModel.reportBrowseTaskComplete(clickCount)
    }

    /**
     * 【激励处理】浏览任务总体时间倒计时
     */
    private fun startWindowStayCountDown(interval: Long) {
        recycleWindowStayCountDown()
        // Uses the same tick scheme as the task timer: an interval of 30 shows 30, 29, …, 0 in the
        // prompt, then completes.
        windowCountDownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take(interval + 1)
            .compose(RxSchedulers.io_main())
            .subscribe({
                windowRemainStayTime = (interval - it).toInt()
                formatBrowseTaskRewardPrompt(
                    windowRemainStayTime.toString(),
                    viewModel.totalAmount.toString()
                )
                YouthLogger.e(classTarget, "浏览任务停留倒计时: $windowRemainStayTime")
            }, {
                it.printStackTrace()
                YouthLogger.e(classTarget, "浏览任务停留倒计时异常: ${it.message}")
            }, {
                windowRemainStayTime = 0
                binding.browseMediaPrompt.text = "恭喜完成浏览任务"
                YouthLogger.e(classTarget, "浏览任务停留倒计时完成")
                recycleWindowStayCountDown()
                // If no completion report is running, the page pays out and closes now. Otherwise
                // it shows a loading view, and the reportMediaState observer closes the page when
                // the report ends.
                if (!viewModel.reportMediaState) {
                    handleActivityFinishReward()
                } else {
                    showLoading("正在上报任务完成，请稍等~", false)
                }
            })
        windowCountDownDisposable?.let {
            viewModel.compositeDisposable.add(it)
        }
    }

    /**
     * 【激励处理】浏览任务总体时间倒计时回收
     */
    private fun recycleWindowStayCountDown() {
        if (windowCountDownDisposable != null && windowCountDownDisposable?.isDisposed == false) {
            windowCountDownDisposable?.dispose()
        }
        windowCountDownDisposable = null
    }

    /**
     * 【挽留弹框】检测是否需要弹出挽留弹框，在用户主动点击返回时触发
     */
    private fun checkShowBrowseTaskRetainDialog() {
        // Both countdowns pause while the dialog is up, so time spent deciding does not count.
        recycleBrowseTaskCountDown()
        recycleWindowStayCountDown()
        showPromptDialog = true
        BrowseMediaPromptDialog.create(this)
            .showDialog(
                "Retain",
                windowRemainStayTime,
                viewModel.browseTaskDetail.taskClickRewardAmount
            ) {
                showPromptDialog = false
                // true means the user chose to leave: the ad is told the video was skipped and the
                // page closes without reward. false resumes the countdowns from the seconds left.
                if (it) {
                    BrowseMediaManager.currentADNRewardAd()?.callRewardVideoSkippedVideo()
                    handleActivityFinish("已展示挽留弹窗，用户选择强制退出页面")
                } else {
                    restartBrowseTaskCountDown()
                }
            }
    }

    /**
     * 【页面提示】拼接浏览任务获取奖励文案
     */
    private fun formatBrowseTaskRewardPrompt(timeStamp: String, amountStamp: String) {
        // "浏览" is 2 characters, so the first span covers the seconds. The second span covers the
        // two characters after "获得". Example: for "25" the text is 浏览25秒后即可获得大量金币, the first span
        // is [2, 4) and the second is [10, 12).
        binding.browseMediaPrompt.text = SpannableString("浏览${timeStamp}秒后即可获得大量金币").apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FFFE4232")),
                2,
                timeStamp.length + 2,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FFFE4232")),
                timeStamp.length + 8,
                timeStamp.length + 10,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    /**
     * 【页面提示】处理显示webView错误视图
     */
    private fun showWebViewErrorView() {
        // Posts to the UI thread because shouldInterceptRequest also calls it. It stops both
        // countdowns and puts the loading view into error status, which routes every exit through
        // handleActivityFinish.
        runOnUiThread {
            binding.browseMediaLoading.showError()
            recycleBrowseTaskCountDown()
            recycleWindowStayCountDown()
        }
    }

    /**
     * 【页面提示】任务倒计时之后展示奖励提示View
     */
    private fun startTaskExciteShowCountDown() {
        recycleTaskExciteShowCountDown()
        // take(n) on a timer that fires at 0 s completes right after the nth tick. With a delay of
        // 5, ticks 0 through 4 arrive and completion follows at about 4 s; a delay of 0 completes
        // at once.
        taskExciteDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take(viewModel.exciteViewShowDelay)
            .compose(RxSchedulers.io_main())
            .subscribe({
                YouthLogger.e(classTarget, "浏览任务奖励View展示倒计时: $it")
            }, {
                YouthLogger.e(classTarget, "浏览任务奖励View展示倒计时异常: ${it.message}")
                it.printStackTrace()
            }, {
                YouthLogger.e(classTarget, "浏览任务奖励View展示倒计时完成")
                // Passes the task seconds left at that moment; checkShowBrowseTaskExciteView
                // decides whether the reward view appears.
                checkShowBrowseTaskExciteView(taskRemainStayTime)
            })
        taskExciteDisposable?.let {
            viewModel.compositeDisposable.add(it)
        }
    }

    private fun recycleTaskExciteShowCountDown() {
        if (taskExciteDisposable != null && taskExciteDisposable?.isDisposed == false) {
            taskExciteDisposable?.dispose()
        }
        taskExciteDisposable = null
    }

    /**
     * Resumes the timers from the saved seconds, but only while resumed and only after the rule
     * has started the task. The reward-view timer restarts whenever the guide layer is hidden.
     */
    private fun restartBrowseTaskCountDown() {
        if (!activityResume) {
            return
        }
        //设定单条任务的浏览倒计时
        if (startBrowseTaskStatus && taskRemainStayTime > 0) {
            startBrowseTaskCountDown(taskRemainStayTime.toLong())
        }
        //设定总体浏览任务倒计时
        if (startBrowseTaskStatus && windowRemainStayTime > 0) {
            startWindowStayCountDown(windowRemainStayTime.toLong())
        }
        if (binding.browseMediaGuide.visibility == View.GONE) {
            startTaskExciteShowCountDown()
        }
    }

    /**
     * 【页面提示】任务倒计时后，展示奖励提示View
     */
    private fun checkShowBrowseTaskExciteView(taskRemainStayTime: Int) {
        // No reward view is shown with 3 or fewer task seconds left, or once all allowed clicks
        // are used. For example, with taskAllowClickCount 2, two counted taps stop further shows
        // for this task.
        if (taskRemainStayTime <= 3) {
            return
        }
        if (taskExciteClickCount >= viewModel.taskAllowClickCount) {
            return
        }
        showBrowseTaskExciteView()
    }

    /**
     * 【页面提示】展示奖励提示View & 创建浏览任务奖励激励动画
     */
    private fun showBrowseTaskExciteView() {
        // Counting up from -1, the first show uses index 0, then 1, 2, 3, 0 and so on.
        taskExciteShowCount++
        val locationIndex = taskExciteShowCount % 4
        //轮换奖励View展示位置
        with(binding.browseMediaExcite.layoutParams as ConstraintLayout.LayoutParams) {
            when (locationIndex) {
                //左上
                0 -> {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                    bottomToTop = binding.browseMediaGuideLine.id
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.UNSET
                }
                //右上
                1 -> {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                    bottomToTop = binding.browseMediaGuideLine.id
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.UNSET
                }
                //左下
                2 -> {
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                    topToBottom = binding.browseMediaGuideLine.id
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToTop = ConstraintLayout.LayoutParams.UNSET
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.UNSET
                }
                //右下
                3 -> {
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                    topToBottom = binding.browseMediaGuideLine.id
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToTop = ConstraintLayout.LayoutParams.UNSET
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.UNSET
                }
            }
            binding.browseMediaExcite.layoutParams = this
        }

        //赚取奖励弹窗初始化
        binding.browseMediaExciteAnim.repeatCount = ValueAnimator.INFINITE
        binding.browseMediaExciteAnim.loadImageUrl("https://zqkd.oss-cn-beijing.aliyuncs.com/app-res/1682408334372.zip")
        binding.browseMediaExciteAnim.setIgnoreDisabledSystemAnimations(true)
        binding.browseMediaExciteAmount.text = "大量金币"
        // Runs before the layer becomes visible, so its background and the guide state are set for
        // this show.
        checkBrowseMediaExciteGuide()
        //赚取浏览任务奖励弹窗动画播放
        binding.browseMediaGuide.visibility = View.VISIBLE
        binding.browseMediaExciteAnim.playAnimation()
    }

    /**
     * 【页面提示】展示强制赚取奖励引导弹框
     */
    private fun checkBrowseMediaExciteGuide() {
        binding.apply {
            // Only the first display with a positive taskExciteGuideShowTime becomes the forced
            // guide. It adds a dark touch-consuming layer, pauses both countdowns, and posts an
            // auto-hide after taskExciteGuideShowTime seconds (5 gives 5000 ms).
            if (taskExciteShowCount == 0 && viewModel.taskExciteGuideShowTime > 0) {
                showForceExciteGuideView = true
                browseMediaGuide.setBackgroundColor(Color.parseColor("#CC000000"))
                recycleWindowStayCountDown()
                recycleBrowseTaskCountDown()
                val rewardAmount = viewModel.taskClickRewardAmount.toString()
                val taskRewardType = "大量"
                browseMediaPrompt.text =
                    SpannableString("点击红包即可额外获得${taskRewardType}金币").apply {
                        // "点击红包即可额外获得" is exactly 10 characters, so the span starts at the first
                        // character after it and is taskRewardType.length long.
                        setSpan(
                            ForegroundColorSpan(Color.parseColor("#FFFE4232")),
                            10,
                            10 + taskRewardType.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                //自动隐藏引导
                YouthThreadUtils.runOnUiThreadDelayed(
                    hideExciteGuideRunnable,
                    viewModel.taskExciteGuideShowTime * 1000L
                )
            } else {
                // Later shows use a transparent layer that lets touches through.
                showForceExciteGuideView = false
                browseMediaGuide.setBackgroundColor(Color.parseColor("#00000000"))
            }
        }
    }

    /**
     * Runs if the user leaves the forced guide alone. It hides the layer and resumes the
     * countdowns paused for it; a tap removes this callback first.
     */
    private val hideExciteGuideRunnable = Runnable {
        showForceExciteGuideView = false
        binding.browseMediaGuide.visibility = View.GONE
        restartBrowseTaskCountDown()
    }

    /**
     * 【页面提示】处理浏览任务奖励View点击
     */
    @Synchronized
    private fun handleTaskExciteTouched() {
        // A tap during the award animation is ignored.
        if (mediaExciteAnimating) {
            return
        }
        mediaExciteAnimating = true
        // Cancels the pending auto-hide, so it cannot hide the layer or resume timers while the
        // animation plays.
        YouthThreadUtils.removeOnUiThreadCallbacks(hideExciteGuideRunnable)
        showForceExciteGuideView = false
        binding.browseMediaGuide.setBackgroundColor(Color.parseColor("#00000000"))
        //初次点击浏览任务奖励，启动浏览任务停留倒计时
        if (taskExciteShowCount == 0) {
            //设定单条任务的浏览倒计时
            if (startBrowseTaskStatus && taskRemainStayTime > 0) {
                // On the first show the guide may have paused both countdowns, so they restart
                // here. The start methods dispose any running copy first, so a timer that was not
                // paused restarts from its current value.
                startBrowseTaskCountDown(taskRemainStayTime.toLong())
            }
            //设定总体浏览任务倒计时
            if (startBrowseTaskStatus && windowRemainStayTime > 0) {
                startWindowStayCountDown(windowRemainStayTime.toLong())
            }
        }
        //浏览任务奖励点击激励
        if (taskExciteClickCount < viewModel.taskAllowClickCount) {
            // For example, with taskForceRefreshChance 2, the second counted tap sets the reload
            // flag.
            taskExciteClickCount++
            //达到强制刷新条件，重新加载浏览页面链接
            if (taskExciteClickCount == viewModel.taskForceRefreshChance) {
                forceRefreshContainerView = true
            }
            binding.browseMediaExciteAnim.clearAnimation()
            handleTaskExciteAwardAnim()
        }
    }

    /**
     * 【页面提示】展示浏览任务奖励激励 - 点击金币飞入动画
     */
    private fun handleTaskExciteAwardAnim() {
        // Plays once because repeatCount is 0; its end listener moves on to the coin animation.
        binding.browseMediaExciteAnim.repeatCount = 0
        binding.browseMediaExciteAnim.loadImageUrl("https://zqkd.oss-cn-beijing.aliyuncs.com/app-res/1682408407283.zip")
        binding.browseMediaExciteAnim.setIgnoreDisabledSystemAnimations(true)
        binding.browseMediaExciteAnim.addAnimatorListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                handleTaskExciteAwardAnimCompleted()
            }
        })
        binding.browseMediaExciteAnim.playAnimation()
    }

    private fun handleTaskExciteAwardAnimCompleted() {
        // Measured lazily after layout; an empty Rect means the container has not been measured
        // yet.
        if (browseContainerViewRect.isEmpty) {
            binding.browseMediaContainer.getGlobalVisibleRect(
                browseContainerViewRect
            )
        }
        if (browseCoinViewRect.isEmpty) {
            binding.browseMediaIcon.getGlobalVisibleRect(
                browseCoinViewRect
            )
        }
        binding.browseMediaExcite.getGlobalVisibleRect(
            taskExciteViewRect
        )
        // The award listener is removed so later playbacks of the same view do not run this
        // completion again.
        binding.browseMediaExciteAnim.removeAllAnimatorListeners()
        //生成动画的集合
        val animatorSet = AnimatorSet()
        // The fade of the reward view and the coin flight run together for 1500 ms.
        animatorSet.duration = 1500
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(
                binding.browseMediaExcite, View.ALPHA, 1F, 0F
            )
        )
        val coinIcon = ImageView(context)
        coinIcon.setImageResource(R.drawable.ic_dialog_egg_coin_ce)
        val locationIndex = taskExciteShowCount % 4
        val layoutParams = ConstraintLayout.LayoutParams(44.dp2px, 44.dp2px)
        when (locationIndex) {
            //左上,左下
            0, 2 -> {
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            }//右上,右下
            1, 3 -> {
                layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
        // Both margins are set, but only the side constrained to the parent applies, placing the
        // coin 95 dp from the left or the right edge.
        layoutParams.marginEnd = 95.dp2px
        layoutParams.marginStart = 95.dp2px
        // Constraining both top and bottom to the parent centers the coin vertically, so
        // translationY is measured from the container's middle.
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        when (locationIndex) {
            //右上，左上
            0, 1 -> {
                // For a container height H, the top row starts at -(H/4 - 38 dp - 7 dp) and the
                // bottom row at H/4 + 14 dp. With H = 1600 and dp2px values of 114, 21 and 42,
                // that gives -265 and 442.
                exciteViewTransformStartY =
                    -(browseContainerViewRect.height() / 4 - 38.dp2px - 7.dp2px).toFloat()
            }
            //左下，右下
            else -> {
                exciteViewTransformStartY =
                    (browseContainerViewRect.height() / 4 + 14.dp2px).toFloat()
            }
        }
        // The end is -(H/2 - 44 dp), near the top of the container. With H = 1600 and 44.dp2px =
        // 132, it is -668.
        exciteViewTransformEndY =
            -(browseContainerViewRect.height() / 2 - 44.dp2px).toFloat()
        coinIcon.translationY = exciteViewTransformStartY
        binding.browseMediaContainer.addView(coinIcon, layoutParams)
        animatorSet.playTogether(createAwardCoinAnimation(coinIcon))
        animatorSet.addListener(object : AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

            // Ends the tap cycle. It unlocks taps, hides the layer, restores the reward view's
            // alpha for the next show, reports the click, reloads the page if flagged, and
            // schedules the next reward view.
            override fun onAnimationEnd(animator: Animator) {
                mediaExciteAnimating = false
                binding.browseMediaGuide.visibility = View.GONE
                binding.browseMediaExcite.alpha = 1F
                reportBrowseTaskPageClick()
                //强制刷新浏览页面链接
                if (forceRefreshContainerView) {
                    forceRefreshContainerView = false
                    viewModel.browseTaskInfoLiveData.value?.let {
                        iWebView?.loadUrl(it.url)
                        YouthLogger.e(classTarget, "强制刷新网页地址: ${it.url}")
                    }
                }
                startTaskExciteShowCountDown()
            }
        })
        //启动动画
        animatorSet.start()
    }

    /**
     * 【页面提示】赚金激励 - 创建金币飞入动画
     */
    private fun createAwardCoinAnimation(view: View): Animator {
        // Shrinks the coin to 10% while moving it between the two Y offsets. Horizontally it
        // travels from 0 to the coin icon's left minus the reward view's left minus 24 dp; for
        // example, 900 - 120 - 72 = 708 if 24.dp2px is 72.
        val createAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1F, 0.1F),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1F, 0.1F),
            PropertyValuesHolder.ofFloat(
                View.TRANSLATION_Y,
                exciteViewTransformStartY,
                exciteViewTransformEndY
            ),
            PropertyValuesHolder.ofFloat(
                View.TRANSLATION_X,
                0F,
                (browseCoinViewRect.left -
                        taskExciteViewRect.left -
                        24.dp2px).toFloat()
            )
        )
        createAnimator.addListener(object : AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

            // The temporary coin is removed after its flight, so coins do not accumulate in the
            // container.
            override fun onAnimationEnd(animator: Animator) {
                //动画结束后移除金币View
                binding.browseMediaContainer.removeView(view)
            }
        })
        return createAnimator
    }

    /**
     * 【页面关闭】浏览任务未完成退出，不发放奖励
     */
    private fun handleActivityFinish(reason: String) {
        // Reports failure first: the plan ids with false and zero amounts.
        BrowseMediaManager.browseMediaRewardCallback?.invoke(
            viewModel.browseMediaPlanIds, false,
            0, 0
        )
        // The exit reason is tracked on an IO thread.
        YouthThreadUtils.executeByIo {
            SensorsUtils.track(SensorMediaBrowseExitParam(reason))
        }
        runMainThread {
            // The ad receives a reward item with rewardVerify false, carrying the current
            // totalAmount, and is then told it closed.
            BrowseMediaManager.currentADNRewardAd()?.callRewardVideoRewardVerify(object :
                MediationRewardItem {
                override fun rewardVerify(): Boolean {
                    return false
                }

                override fun getRewardName(): String {
                    return "金币"
                }

                override fun getAmount(): Float {
                    return viewModel.totalAmount.toFloat()
                }

                override fun getCustomData(): MutableMap<String, Any> {
                    return mutableMapOf<String, Any>().apply {
                        put("browsePlanIds", "browse_native")
                        put("extraAmount", viewModel.extraAmount.toString())
                        put("totalAmount", viewModel.totalAmount.toString())
                    }
                }
            })
            BrowseMediaManager.currentADNRewardAd()?.callRewardVideoAdClosed()
        }
        // Clears the manager's special media extra before closing.
        BrowseMediaManager.browseSpecialMediaExtra = null
        finish()
    }

    /**
     * 【页面关闭】浏览任务完成退出，发放奖励
     */
    private fun handleActivityFinishReward() {
        // Success path: the ad gets a reward item with rewardVerify true and is closed.
        runMainThread {
            BrowseMediaManager.currentADNRewardAd()?.callRewardVideoRewardVerify(object :
                MediationRewardItem {
                override fun rewardVerify(): Boolean {
                    return true
                }

                override fun getRewardName(): String {
                    return "金币"
                }

                override fun getAmount(): Float {
                    return viewModel.totalAmount.toFloat()
                }

                override fun getCustomData(): MutableMap<String, Any> {
                    return mutableMapOf<String, Any>().apply {
                        put("browsePlanIds", "browse_native")
                        put("extraAmount", viewModel.extraAmount.toString())
                        put("totalAmount", viewModel.totalAmount.toString())
                    }
                }
            })
            BrowseMediaManager.currentADNRewardAd()?.callRewardVideoAdClosed()
        }
        // After the ad calls are posted, the callback receives true with extraAmount and
        // totalAmount, then the page finishes.
        BrowseMediaManager.browseMediaRewardCallback?.invoke(
            viewModel.browseMediaPlanIds, true,
            viewModel.extraAmount, viewModel.totalAmount,
        )
        finish()
    }
}
