/*
 * Hosts a web page that the caller passes in and times how long the user stays on it, then reports
 * whether that time ran out. onCreate reads the URL and duration from the intent, builds the web
 * view through WebViewFactory, wires its page and chrome callbacks, and loads the page, or shows
 * the error state when there is no network. Each onResume restarts a one-second countdown that
 * draws down browseTrialTime and sets browseTrialComplete when it ends. Every exit path shown here
 * goes through handelActivityFinish, which hands that flag back to the caller.
 */
package cn.callerio.news.mob.module.assist

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.interfaces.ImmersiveBarInfo
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.ActivityMediaAssistBrowseBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.helper.WiFiHelper
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.service.point.sensors.IActivitySensorsTrackerListener
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.WebViewUtils
import cn.callerio.news.view.webview.game.IFileChooserParams
import cn.callerio.news.view.webview.game.IJsResult
import cn.callerio.news.view.webview.game.IValueCallback
import cn.callerio.news.view.webview.game.IWebChromeClient
import cn.callerio.news.view.webview.game.IWebView
import cn.callerio.news.view.webview.game.IWebViewClient
import cn.callerio.news.view.webview.game.WebResourceResponseProxy
import cn.callerio.news.view.webview.game.WebViewFactory
import com.tencent.smtt.sdk.WebView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 广告助力-转化页面
 */
class MediaBrowseActivity : BaseActivity(), IActivitySensorsTrackerListener {

    private val classTarget: String = MediaBrowseActivity::class.java.simpleName

    /**
     * Null until onCreate builds it, so every use goes through a safe call.
     */
    private var iWebView: IWebView? = null
    private var browseDisposable: Disposable? = null

    private var browseUrl: String? = ""
    /**
     * Seconds still to wait. It starts from the ASSIST_BROWSE_TIME extra (30 when absent) and
     * drops by one on each countdown tick, so a countdown restarted on resume only waits for what
     * is left.
     */
    private var browseTrialTime: Long = 30L
    /**
     * Becomes true only when the countdown stream completes, and is read by handelActivityFinish
     * as the result for the caller.
     */
    private var browseTrialComplete: Boolean = false

    private val viewBinding: ActivityMediaAssistBrowseBinding by lazy {
        ActivityMediaAssistBrowseBinding.inflate(layoutInflater)
    }

    override fun getSensorsPageName(): String {
        return "media_assist_browse"
    }

    override fun getSensorsPageTitle(): String {
        return "广告助力转化H5"
    }

    override fun getImmersiveBarInfo(): ImmersiveBarInfo {
        return ImmersiveBarInfo(
                true, true, Color.TRANSPARENT, Color.WHITE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        setContentView(viewBinding.root)

        // The translucent status flag set above lets content draw under the status bar, so the
        // header is pushed down by the status bar height.
        viewBinding.assistBrowseHeader.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = YouthResUtils.getStatusHeight()
            layoutParams = params
        }

        viewBinding.assistBrowseBack.setOnNotFastClickListener {
            handelActivityFinish()
        }
        viewBinding.assistBrowseRefresh.setOnClickListener {
            if (browseUrl.isNullOrEmpty()) return@setOnClickListener
            // Blanking the page and clearing its history before reloading keeps later back presses
            // from stepping into pages from before the refresh.
            resetWebViewPage()
            loadBrowseTaskWebUrl()
        }

        iWebView = WebViewFactory(this).getSystemWebView()
        // A factory result without an internal view means there is no usable engine. The activity
        // then finishes with a false result before it reads the intent.
        if (iWebView?.getInternalWebView() == null) {
            YouthToastUtils.showToast("未找到浏览器内核，暂时无法完成浏览任务~")
            handelActivityFinish()
            return
        }

        browseUrl = intent.getStringExtra("ASSIST_BROWSE_URL")
        browseTrialTime = intent.getLongExtra("ASSIST_BROWSE_TIME", 30L)
        // A missing or empty URL ends the activity here, and the caller gets browseTrialComplete
        // as false.
        if (browseUrl.isNullOrEmpty()) {
            YouthToastUtils.showToast("浏览任务配置异常，暂时无法完成浏览任务~")
            handelActivityFinish()
            return
        }

        initializeWebView()
        if (YouthNetworkUtils.isAvailable()) {
            loadBrowseTaskWebUrl()
            viewBinding.assistBrowseLoading.showContent()
        } else {
            // With no network nothing is loaded, and the refresh button is the way to try again.
            showWebViewErrorView()
        }
    }

    override fun onResume() {
        super.onResume()
        iWebView?.onResume()
        // The countdown runs only after a resume, so the timer starts once the page is on screen,
        // not when it is created.
        startBrowseCountDown()
    }

    override fun onBackPressed() {
        // In the error state the page history is ignored and back leaves at once. Otherwise back
        // walks the web history before it finishes.
        if (viewBinding.assistBrowseLoading.isErrorStatus) {
            handelActivityFinish()
            super.onBackPressed()
        } else if (iWebView?.canGoBack() == true) {
            iWebView?.goBack()
        } else {
            handelActivityFinish()
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        iWebView?.onPause()
    }

    override fun onDestroy() {
        // The web view is destroyed before the activity's own teardown.
        iWebView?.destroy()
        super.onDestroy()
    }

    private fun initializeWebView() {
        iWebView?.let {
            // Index 0 places the web view beneath the other children of assistBrowseResult.
            viewBinding.assistBrowseResult.addView(
                    it.getInternalWebView(), 0, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ))

            // 初始化webView setting
            if (it.isX5Kernal()) {
                // The X5 kernel settings need the Tencent WebView type, so the internal view is
                // cast to it.
                WebViewUtils.initWebViewX5Settings(it.getInternalWebView() as WebView)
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

                override fun onReceivedError(view: IWebView?, errorCode: Int, description: String?, failingUrl: String?) {
                }

                override fun shouldOverrideUrlLoading(view: IWebView?, url: String?): Boolean {
                    YouthLogger.w(classTarget, "shouldOverrideUrlLoading: $url")
                    //判断是否为外部应用
                    if (url == null || url.startsWith("http:") || url.startsWith("https:")) return false

                    try {
                        // Schemes other than http and https are turned into an Intent. The
                        // android-app form is parsed only on API 22 and up, and anything else is
                        // read as an intent: URI.
                        val intent: Intent = if (url.startsWith("android-app://") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                            Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME)
                        } else {
                            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        }
                        // Only let web content open browsable activities, not arbitrary components
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        // Checking resolution first avoids starting an intent that nothing can
                        // handle and shows a toast instead.
                        if (context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            startActivity(intent)
                        } else {
                            ToastUtils.showToast("打开外部应用失败，请检查应用是否安装！")
                        }
                    } catch (throwable: Throwable) {
                        throwable.printStackTrace()
                        ToastUtils.showToast("打开外部应用失败，请检查应用是否安装！")
                    }
                    // True is returned for every non-http URL, so the web view never tries to load
                    // a custom scheme itself.
                    return true
                }

                override fun shouldInterceptRequest(view: IWebView?, url: String?): WebResourceResponseProxy? {
                    // When the config limits proxies and a Wi-Fi proxy is detected, every request
                    // gets this fixed text body and the error view is shown, so the real page
                    // never loads.
                    if (AppConfigHelper.limitWebViewProxy() && WiFiHelper.checkWiFiProxyState()) {
                        showWebViewErrorView()
                        return WebResourceResponseProxy("application/x-javascript", "utf-8", "禁止抓包访问".byteInputStream())
                    }
                    return null
                }
            })

            it.setWebChromeClient(object : IWebChromeClient {

                override fun onJsAlert(view: IWebView?, url: String?, message: String?, result: IJsResult?): Boolean {
                    AlertDialog.Builder(activity).apply {
                        setTitle("Confirm")
                        setMessage(message)
                        setPositiveButton(R.string.ok) { _, _ ->
                            result?.confirm()
                        }
                        setNegativeButton(R.string.cancel) { _, _ ->
                            result?.cancel()
                        }
                        // Not cancelable, so one of the two buttons always answers the JS result.
                        setCancelable(false)
                    }.create().show()
                    return true
                }

                override fun onJsConfirm(view: IWebView?, url: String?, message: String?, result: IJsResult?): Boolean {
                    // Unlike the alert dialog this one is cancelable, and dismissing it answers
                    // the JS confirm through cancel.
                    context.let { activity ->
                        AlertDialog.Builder(activity).apply {
                            setTitle("Confirm")
                            setMessage(message)
                            setPositiveButton(R.string.ok) { _, _ ->
                                result?.confirm()
                            }
                            setNegativeButton(R.string.cancel) { _, _ ->
                                result?.cancel()
                            }
                            setOnCancelListener {
                                result?.cancel()
                            }
                        }.create().show()
                    }
                    return true
                }

                override fun onReceivedTitle(view: IWebView?, title: String?) {
                    if (!title.isNullOrEmpty()) {
                        viewBinding.assistBrowseTitle.text = title
                    } else {
                        // An empty or null page title falls back to a fixed default label.
                        viewBinding.assistBrowseTitle.text = "转化激励"
                    }
                }

                override fun onCreateWindow(view: IWebView?, dialog: Boolean, userGesture: Boolean, resultMsg: Message?): Boolean {
                    // Returning false means no new window is created for the page.
                    return false
                }

                override fun onProgressChanged(view: IWebView?, progress: Int) {
                    // Content is shown once loading passes 80 percent, which is before the page is
                    // fully done.
                    if (progress >= 80 && viewBinding.assistBrowseLoading.isLoadingStatus) {
                        viewBinding.assistBrowseLoading.showContent()
                    }
                }

                override fun onShowFileChooser(webView: IWebView?, filePathCallback: IValueCallback<Array<Uri?>?>?, fileChooserParams: IFileChooserParams?): Boolean {
                    // Returning false declines the file chooser, so the page gets no files.
                    return false
                }
            })

            // 设置webview的下载回调
            WebViewUtils.setDownloadListener(activity, it)
        }
    }

    private fun loadBrowseTaskWebUrl() {
        iWebView?.loadUrl(browseUrl)
        YouthLogger.i(classTarget, "广告价值提升H5页面: Url=$browseUrl")
    }

    private fun showWebViewErrorView() {
        // Called from shouldInterceptRequest, which the web view may run off the main thread, so
        // the view change is posted to the UI thread.
        runOnUiThread {
            viewBinding.assistBrowseLoading.showError()
        }
    }

    private fun resetWebViewPage() {
        iWebView?.apply {
            // Loading about:blank first and then clearing history leaves the next load as the
            // start of a fresh history.
            loadUrl("about:blank")
            clearHistory()
        }
    }

    /**
     * 开始浏览倒计时
     */
    private fun startBrowseCountDown() {
        recycleBrowseCountDown()
        // The stream emits once per second up to browseTrialTime items. For example, with 30, it
        // decrements to 0 over 30 seconds and then completes. If the activity is resumed after 10
        // ticks, a new stream of 20 starts. When 0 remains, take(0) completes right away and marks
        // the trial done.
        browseDisposable = Observable.interval(1L, 1L, TimeUnit.SECONDS)
                .take(browseTrialTime)
                .compose(RxSchedulers.io_main<Long>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { browseTrialTime -= 1L }
                .doOnComplete { browseTrialComplete = true }
                .subscribe()
    }

    /**
     * 回收浏览倒计时
     */
    private fun recycleBrowseCountDown() {
        browseDisposable?.apply {
            // Disposing the old stream stops its ticks from lowering browseTrialTime a second time
            // alongside the new one.
            if (!isDisposed) dispose()
        }
        browseDisposable = null
    }

    /**
     * 处理当前页面返回数据
     */
    private fun handelActivityFinish() {
        // The caller receives result code 128 with TrialResult set to whether the countdown
        // finished, whichever path led here.
        setResult(128, Intent().apply {
            putExtra("TrialResult", browseTrialComplete)
        })
        finish()
    }
}
