/*
 * Applies one shared set of WebSettings to the app's web views, sends page downloads to the system
 * browser, and wipes the data web pages stored. initWebViewSettings and
 * initOldLocalWebViewSettings both end in applySettings. They differ only in where the settings
 * object comes from and in who decides on JavaScript. The two X5 variants set nothing.
 */
package cn.callerio.news.utils

import android.app.Activity
import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.view.webview.game.IWebView
import io.reactivex.disposables.CompositeDisposable
import java.io.File

/**
 * Settings of the app's web views, their downloads, and clearing what the web pages stored.
 */
object WebViewUtils {

    /**
     * Settings of a web page of the app: JavaScript as asked, with page storage, zoom to the
     * screen width, and mixed content in compatibility mode (insecure images load, insecure scripts
     * do not).
     */
    @JvmStatic
    fun initWebViewSettings(webView: IWebView, javaScriptEnabled: Boolean) {
        applySettings(webView.setting, javaScriptEnabled)
    }

    /**
     * The settings of [initWebViewSettings] on a system web view of the old article page.
     */
    @JvmStatic
    fun initOldLocalWebViewSettings(webView: WebView?) {
        webView ?: return
        // JavaScript is always on for this page, while initWebViewSettings leaves that choice to
        // the caller.
        applySettings(webView.settings, true)
    }

    /**
     * The X5 kernel is not in this build (its stand-in is a plain view with no settings), so an
     * X5 web view has nothing to set.
     */
    @JvmStatic
    fun initWebViewX5Settings(@Suppress("UNUSED_PARAMETER") webView: com.tencent.smtt.sdk.WebView?) {
    }

    /**
     * As [initWebViewX5Settings], for the old article page.
     */
    @JvmStatic
    fun initOldLocalX5WebViewSettings(@Suppress("UNUSED_PARAMETER") webView: com.tencent.smtt.sdk.WebView?) {
    }

    private fun applySettings(settings: WebSettings?, javaScriptEnabled: Boolean) {
        // Null settings turn the whole call into a no-op.
        settings ?: return
        settings.javaScriptEnabled = javaScriptEnabled
        settings.domStorageEnabled = true
        // Together with loadWithOverviewMode, this lets the page use its wide viewport and then
        // zooms it out to fit the view's width.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }

    /**
     * Files the pages offer for download are opened in the device's browser, which downloads
     * them.
     */
    @JvmStatic
    @JvmOverloads
    fun setDownloadListener(
        activity: Activity?,
        webView: IWebView,
        @Suppress("UNUSED_PARAMETER") compositeDisposable: CompositeDisposable? = null,
    ) {
        // Only the url is used; user agent, content disposition, MIME type and length are ignored.
        // @JvmOverloads also gives Java callers a form without the last argument.
        webView.setDownloadListener { url, _, _, _, _ -> YouthPackageUtils.openSystemBrowse(activity, url) }
    }

    /**
     * Clears what web pages stored: cookies, web storage and the web view caches.
     */
    @JvmStatic
    fun destroyWebViewClear(context: Context?) {
        // Cookies and web storage belong to the whole process, so they are cleared even when the
        // context is null. removeAllCookies gets no callback and finishes in the background.
        CookieManager.getInstance().removeAllCookies(null)
        WebStorage.getInstance().deleteAllData()
        context ?: return
        // deleteRecursively does not throw on a missing or partly undeletable folder, and its
        // result is ignored, so a partial wipe goes unnoticed.
        File(context.cacheDir, "WebView").deleteRecursively()
        File(context.dataDir, "app_webview").deleteRecursively()
    }
}
