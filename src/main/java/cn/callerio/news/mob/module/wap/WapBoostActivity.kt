/*
 * Shows a page to be read for a task and hands the reading rules to WapBoostHelper. onCreate reads
 * the WapBoostConfig from the intent, embeds a system WebView and applies any custom user agent.
 * It then wires the helper's refresh and complete callbacks and forwards page-load events to it
 * before loading wapUrl. Resume and pause are forwarded to the helper. On completion the seconds
 * read are posted as a HandParam and the screen closes. Every finish, including a back press, also
 * reports the task result to BusinessFeedCardManager when a business feed card opened the page.
 */
package cn.callerio.news.mob.module.wap

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.widget.FrameLayout
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.mob.insert.manager.BusinessFeedCardManager
import cn.callerio.news.mob.module.wap.bean.WapBoostConfig
import cn.callerio.news.mob.module.wap.helper.WapBoostHelper
import cn.callerio.news.model.event.HandParam
import cn.callerio.news.utils.WebViewUtils
import cn.callerio.news.view.webview.game.IWebView
import cn.callerio.news.view.webview.game.IWebViewClient
import cn.callerio.news.view.webview.game.WebViewFactory

/**
 * A page browsed for a task (an article of the native browse list, a business feed card): shows
 * config.wapUrl, and WapBoostHelper times the reading under the config's rule (tap or slide the
 * page to go on). Once the rule is met the seconds are told to the list (HandParam) and it closes; a business
 * feed card's page tells the card whether its task was done.
 */
class WapBoostActivity : BaseActivity() {

    private lateinit var config: WapBoostConfig
    private lateinit var wapBoostHelper: WapBoostHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wap_boost)
        // The starter always puts this extra; a launch without it fails at this cast.
        config = intent.getSerializableExtra(WAP_BOOST_CONFIG) as WapBoostConfig
        val webView = WebViewFactory(this).systemWebView
        findViewById<FrameLayout>(R.id.wap_boost_page).addView(webView.internalWebView)
        WebViewUtils.initWebViewSettings(webView, true)
        // The user agent is replaced only when the config gives a non-empty one and the inner view
        // is a platform WebView.
        config.wapUa?.takeIf { it.isNotEmpty() }?.let { (webView.internalWebView as? WebView)?.settings?.userAgentString = it }
        wapBoostHelper = WapBoostHelper(config, webView)
        wapBoostHelper.insertWapPagePromptView(findViewById(R.id.wap_boost_prompt), findViewById(R.id.wap_boost_progress))
        // The helper supplies the URL to reload, which the config's wapNodeRefresh setting
        // governs.
        wapBoostHelper.wapPageRefreshCallback = { webView.loadUrl(it) }
        // Example: a stayTime of 30 with wapNode 3 posts 90 seconds; the post happens before
        // finish(), so the result is sent before the screen closes.
        wapBoostHelper.wapPageCompleteCallback = {
            wapBoostHelper.handleWapPageTaskFinish()
            RxStickyBus.getInstance().post(HandParam(config.wapBoostRule.stayTime * config.wapNode))
            finish()
        }
        webView.setWebViewClient(object : IWebViewClient {
            override fun onPageStarted(view: IWebView?, url: String?, favicon: Bitmap?) {}
            // Each finished page load is reported to the helper; the client's other callbacks do
            // nothing, and the WebView handles every URL itself.
            override fun onPageFinished(view: IWebView?, url: String?) = wapBoostHelper.handleWapPageLoaded()
            override fun onReceivedError(view: IWebView?, errorCode: Int, description: String?, failingUrl: String?) {}
            override fun shouldOverrideUrlLoading(view: IWebView?, url: String?) = false
            override fun shouldInterceptRequest(view: IWebView?, url: String?) = null
        })
        // The page status is set before loadUrl, so the helper already knows the page when the
        // first onPageFinished arrives.
        wapBoostHelper.insertWapAvailablePageStatus(true, false, config.wapUrl)
        webView.loadUrl(config.wapUrl)
    }

    /**
     * Resume and pause are forwarded so the helper follows the activity's visible periods.
     */
    override fun onResume() {
        super.onResume()
        wapBoostHelper.activityResume()
    }

    override fun onPause() {
        super.onPause()
        wapBoostHelper.activityPause()
    }

    /**
     * Overriding finish covers every way of closing, whether by completion or by back press, so
     * the card always gets a result.
     */
    override fun finish() {
        if (config.wapFrom == BusinessFeedCardManager.FLAG_BUSINESS_FEED_CARD) {
            // The card is told the task was done when the helper no longer reports it as
            // available.
            BusinessFeedCardManager.handleWapBoostResult(!wapBoostHelper.loadWapPageTaskAvailableStatus())
        }
        super.finish()
    }

    companion object {

        private const val WAP_BOOST_CONFIG = "WAP_BOOST_CONFIG"

        @JvmStatic
        @JvmOverloads
        fun startWapBoostActivity(context: Context, config: WapBoostConfig, from: String = "") {
            // An empty from keeps the config's existing wapFrom; the config is changed in place
            // before it is serialized into the intent.
            config.wapFrom = from.ifEmpty { config.wapFrom }
            context.startActivity(Intent(context, WapBoostActivity::class.java).putExtra(WAP_BOOST_CONFIG, config))
        }
    }
}
