package cn.callerio.news.mob.module.wap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.mob.module.wap.bean.WapBoostConfig
import cn.callerio.news.model.event.HandParam
import cn.callerio.news.utils.WebViewUtils
import cn.callerio.news.view.webview.game.WebViewFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * A page browsed for a task (an article of the native browse list, a business feed card): shows
 * the page and counts the seconds it stays in front; leaving tells them to the list (HandParam).
 */
class WapBoostActivity : BaseActivity() {

    private lateinit var config: WapBoostConfig
    private lateinit var prompt: TextView
    private var stayTime = 0
    private var stayCountDown: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wap_boost)
        config = intent.getSerializableExtra(WAP_BOOST_CONFIG) as WapBoostConfig
        prompt = findViewById(R.id.wap_boost_prompt)
        val webView = WebViewFactory(this).systemWebView
        findViewById<FrameLayout>(R.id.wap_boost_page).addView(webView.internalWebView)
        WebViewUtils.initWebViewSettings(webView, true)
        config.wapUa?.takeIf { it.isNotEmpty() }?.let { (webView.internalWebView as? WebView)?.settings?.userAgentString = it }
        webView.loadUrl(config.wapUrl)
        showStayTime()
    }

    private fun showStayTime() {
        prompt.text = "已浏览${stayTime}秒，共需浏览${config.wapBoostRule.stayTime}秒"
    }

    override fun onResume() {
        super.onResume()
        stayCountDown = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                stayTime++
                showStayTime()
            }
    }

    override fun onPause() {
        super.onPause()
        stayCountDown?.dispose()
    }

    override fun finish() {
        RxStickyBus.getInstance().post(HandParam(stayTime))
        super.finish()
    }

    companion object {

        private const val WAP_BOOST_CONFIG = "WAP_BOOST_CONFIG"

        @JvmStatic
        @JvmOverloads
        fun startWapBoostActivity(context: Context, config: WapBoostConfig, from: String = "") {
            config.wapFrom = from.ifEmpty { config.wapFrom }
            context.startActivity(Intent(context, WapBoostActivity::class.java).putExtra(WAP_BOOST_CONFIG, config))
        }
    }
}
