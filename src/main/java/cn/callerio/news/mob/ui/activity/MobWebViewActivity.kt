/*
 * Displays the URL from the "Youth_Url" extra in a full-screen WebView with JavaScript enabled.
 * The back button moves back through the page history before it closes the activity. The WebView
 * is destroyed and released in onDestroy.
 */
package cn.callerio.news.mob.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity

/**
 * Shows an ad's web page (privacy policy, permissions, function description) given as the
 * "Youth_Url" extra; closes at once without one.
 */
class MobWebViewActivity : FragmentActivity() {

    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("Youth_Url")
        // finish() plus return skips creating any WebView, so webView stays null and both
        // onBackPressed and onDestroy handle that.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        val view = WebView(this)
        view.settings.javaScriptEnabled = true
        // Setting a WebViewClient keeps link navigation inside this view rather than handing it to
        // another app.
        view.webViewClient = WebViewClient()
        setContentView(view)
        webView = view
        view.loadUrl(url)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val view = webView
        // Back moves through the page history first; the activity closes only when there is no
        // earlier page.
        if (view != null && view.canGoBack()) {
            view.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed and the reference dropped before super.onDestroy so the
        // activity no longer holds it.
        webView?.destroy()
        webView = null
        super.onDestroy()
    }
}
