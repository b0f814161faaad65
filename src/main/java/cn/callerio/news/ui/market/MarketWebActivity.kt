/*
 * Loads the task page in a WebView and runs a countdown on the main thread that ticks once a
 * second. When the countdown reaches zero the browse is reported, and a successful report sets the
 * flag that finish() hands back as the result.
 */
package cn.callerio.news.ui.market

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.utils.runMainThreadDelayed
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe

/**
 * A browse task of the market: shows the task's page and counts down its stay time
 * (Youth_Market_Stay_Time seconds); then the browse is reported (postBrowse) and the market gets
 * result 128 with TrialResult true. Leaving earlier returns TrialResult false.
 */
class MarketWebActivity : BaseActivity() {

    private var secondsLeft = 0L
    /**
     * Set to true only after the server accepts the browse report, so leaving while the report is
     * still pending returns false.
     */
    private var completed = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_market_web)
        findViewById<android.view.View>(R.id.market_web_back).setOnClickListener { finish() }
        findViewById<WebView>(R.id.market_web_view).apply {
            settings.javaScriptEnabled = true
            // Keeps link taps inside this WebView instead of handing them to an outside browser.
            webViewClient = WebViewClient()
            loadUrl(intent.getStringExtra("Youth_Market_Url").orEmpty())
        }
        // A missing or zero stay time skips straight to the report.
        secondsLeft = intent.getLongExtra("Youth_Market_Stay_Time", 0L)
        countDown()
    }

    private fun countDown() {
        // Ends the loop once the screen is leaving, so no report goes out after the user has left.
        if (isFinishing) return
        val hint = findViewById<TextView>(R.id.market_web_count_down)
        // With a stay time of 3, the hint shows 3, 2 and 1 a second apart, and the report goes out
        // about three seconds in.
        if (secondsLeft > 0) {
            hint.text = "浏览${secondsLeft}秒，可得${intent.getIntExtra("Youth_Market_Reward_Amount", 0)}金币"
            secondsLeft--
            runMainThreadDelayed(1000L) { countDown() }
            return
        }
        hint.text = "浏览完成，返回领取奖励"
        ApiService.getInstance().reportMarketTaskBrowseComplete(intent.getStringExtra("Youth_Market_Task_ID").orEmpty())
            .compose(RxSchedulers.io_main())
            .youthSubscribe(success = { completed = true })
    }

    override fun finish() {
        // The back view's listener and every other finish() call pass through here, so each exit
        // sets result 128.
        setResult(128, Intent().putExtra("TrialResult", completed))
        super.finish()
    }
}
