/*
 * Shows a web page full screen and passes links that are not http or https to other apps. start
 * puts the URL and the autoJump flag into the launch intent. onCreate inflates the layout, styles
 * the status bar, builds the web view through the factory, and then wires the back button.
 * iWebView is shared state: the lifecycle callbacks forward resume, pause and destroy to it, and
 * back presses step through its history before the activity closes. After an app link is launched,
 * the activity finishes unless autoJump is true.
 */
package cn.callerio.news.ui.wqReadTask

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.FrameLayout
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.utils.immersionbar.ImmersionBar
import cn.callerio.news.databinding.ActivityWqWebActivityBinding
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.WebViewUtils
import cn.callerio.news.view.webview.game.IWebChromeClient
import cn.callerio.news.view.webview.game.IWebView
import cn.callerio.news.view.webview.game.IWebViewClient
import cn.callerio.news.view.webview.game.WebResourceResponseProxy
import cn.callerio.news.view.webview.game.WebViewFactory

class WQWebViewActivity : BaseActivity() {

    companion object {
        /**
         * These extra keys are shared by start and the lazy readers below, so both sides always
         * use the same key strings.
         */
        const val WEB_URL = "NEWS_URL"
        const val AUTO_JUMP = "AUTO_JUMP"

        fun start(activity: Activity, newsUrl: String, autoJump: Boolean) {
            val intent = Intent(activity, WQWebViewActivity::class.java)
            intent.putExtra(WEB_URL, newsUrl)
            intent.putExtra(AUTO_JUMP, autoJump)
            activity.startActivity(intent)
        }
    }

    private val binding by lazy { ActivityWqWebActivityBinding.inflate(layoutInflater) }

    /**
     * This is read on first access, which happens inside onCreate. If the extra is missing it is
     * null, and that null is what reaches loadUrl.
     */
    private val newsUrl: String? by lazy {
        intent.getStringExtra(WEB_URL)
    }

    /**
     * It defaults to false when the extra is missing, and false means the activity closes after it
     * opens an external app.
     */
    private val autoJump: Boolean by lazy {
        intent.getBooleanExtra(AUTO_JUMP, false)
    }

    private var iWebView: IWebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarColor(R.color.transparent)
            .statusBarDarkFont(true).init()
        initWebView()
        initView()
    }

    private fun initView() {
        binding.wapBack.setOnClickListener {
            finish()
        }
    }

    private fun initWebView() {
        // The engine is chosen by isX5Kernal below. On the X5 branch, the cast assumes
        // internalWebView is the X5 WebView type whenever that flag is true.
        iWebView = WebViewFactory(activity).x5WebView
        val webviewContainer = binding.webviewContainer
        // Index 0 puts the web view beneath any other children of the container.
        webviewContainer.addView(iWebView?.internalWebView, 0, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))
        iWebView?.run {
            if (this.isX5Kernal) {
                WebViewUtils.initWebViewX5Settings(this.internalWebView as com.tencent.smtt.sdk.WebView?)
            } else {
                WebViewUtils.initWebViewSettings(this, true)
            }
            webViewClient = object : IWebViewClient {
                override fun shouldOverrideUrlLoading(view: IWebView, url: String?): Boolean {
                    // Returning false lets the web view load null, http and https URLs itself.
                    // Every other scheme is handled as an app link.
                    if (url == null || url.startsWith("http:") || url.startsWith("https:")) {
                        return false
                    }
                    kotlin.runCatching {
                        // android-app URIs get their own parse mode, and every other scheme uses
                        // the intent parser. Any exception thrown during parsing or launch goes to
                        // onFailure.
                        val intent = if (url.startsWith("android-app://")) {
                            Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME)
                        } else {
                            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        }
                        // Adding the BROWSABLE category and clearing component and selector means
                        // only activities that accept browsable links can match, not an exact
                        // class named inside the URL.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        // If nothing resolves, only a toast is shown and the page stays open.
                        if (context.packageManager.resolveActivity(intent, 0x00010000) != null) {
                            startActivity(intent)
                            if (!autoJump) {
                                finish()
                            }
                        } else {
                            ToastUtils.showToast("打开外部应用失败，请检查应用是否安装！")
                        }
                    }.onFailure {
                        it.printStackTrace()
                        ToastUtils.showToast("打开外部应用失败，请检查应用是否安装！")
                    }
                    // This returns true even after a failure, so the web view never tries to load
                    // the non-web URL itself.
                    return true
                }

                override fun onPageStarted(view: IWebView, url: String?, favicon: Bitmap?) {}
                override fun onPageFinished(view: IWebView, url: String?) {}
                override fun onReceivedError(
                    view: IWebView,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                }

                override fun shouldInterceptRequest(
                    view: IWebView,
                    url: String?
                ): WebResourceResponseProxy? {
                    return null
                }
            }
            webChromeClient = object : IWebChromeClient {}
            // The clients are attached before this first load, so they are in place for every
            // later navigation.
            loadUrl(newsUrl)
        }
    }

    override fun onResume() {
        super.onResume()
        iWebView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        iWebView?.onPause()
    }

    override fun onDestroy() {
        iWebView?.destroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // A null iWebView compares unequal to true, so the default back handling runs.
        if (iWebView?.canGoBack() == true) {
            iWebView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

}
