/*
 * Shows a task page in a web view and counts reading time. Each read is a CountDownTimer of
 * needTime seconds that starts in onResume and is cancelled in onPause, with secondsLeft carrying
 * the rest across pauses. When a read ends, the page reloads and the next read starts, until read
 * reaches times. onDestroy reports through the shared finishCallback, which the caller of start
 * must set beforehand.
 */
package cn.callerio.news.ui.wqReadTask

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.FrameLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.databinding.ActivityWqRewardVideoTaskBinding
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.view.webview.game.IWebView
import cn.callerio.news.view.webview.game.WebViewFactory

/**
 * The reading task a custom reward video slot (WQReadTaskRewardVideo) shows in a video's place:
 * the task's page is read [TIMES] times, [NEED_TIME] seconds each while it is in front. Leaving
 * tells the finish callback whether every read ran to its end.
 */
class WQRewardVideoTaskActivity : BaseActivity() {

    companion object {
        private const val TIMES = "TIMES"
        private const val NEED_TIME = "NEED_TIME"
        /**
         * Held in the companion, so it outlives any one activity and is shared by all of them;
         * nothing clears it after it is called.
         */
        private var finishCallback: ((Boolean) -> Unit)? = null

        fun setOnWQWQRewardVideoTaskFinishCallback(callback: ((Boolean) -> Unit)?) {
            finishCallback = callback
        }

        fun start(activity: Activity, times: Int, needTime: Int) {
            activity.startActivity(Intent(activity, WQRewardVideoTaskActivity::class.java)
                .putExtra(TIMES, times).putExtra(NEED_TIME, needTime))
        }
    }

    private val binding by lazy { ActivityWqRewardVideoTaskBinding.inflate(layoutInflater) }
    /**
     * Missing extras mean one read of 0 seconds.
     */
    private val times by lazy { intent.getIntExtra(TIMES, 1) }
    private val needTime by lazy { intent.getIntExtra(NEED_TIME, 0) }
    private val progress by lazy { binding.root.findViewById<TextView>(R.id.wq_task_progress) }
    private var iWebView: IWebView? = null
    private var url: String? = null
    private var read = 0
    private var secondsLeft = 0
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Each read starts with the full time, and progress shows before the URL arrives.
        secondsLeft = needTime
        binding.root.findViewById<TextView>(R.id.wq_task_close).setOnClickListener { finish() }
        iWebView = WebViewFactory(activity).x5WebView
        binding.root.findViewById<FrameLayout>(R.id.wq_task_web).addView(iWebView?.internalWebView)
        showProgress()
        // The URL loads only after this request succeeds; on failure the page stays blank while
        // timing still runs from onResume.
        ApiService.getInstance().wechatReadADNConfig(1)
            .compose(RxSchedulers.io_main())
            .youthSubscribe(success = {
                url = it.items.url
                iWebView?.loadUrl(url)
            })
    }

    override fun onResume() {
        super.onResume()
        iWebView?.onResume()
        startRead()
    }

    /** A read counts only while the page is in front: it goes on from where it paused. */
    private fun startRead() {
        if (read < times) {
            // Each resume makes a new timer for the seconds still left, e.g. paused with 15 shown,
            // then resumed, gives 15 more seconds.
            countDownTimer = object : CountDownTimer(secondsLeft * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Rounds up, so 14,300 ms left shows 15 until a whole second has gone.
                    secondsLeft = ((millisUntilFinished + 999) / 1000).toInt()
                    showProgress()
                }

                override fun onFinish() {
                    read += 1
                    secondsLeft = needTime
                    showProgress()
                    // After the last read nothing restarts, and showProgress has already switched
                    // to the done text.
                    if (read < times) {
                        iWebView?.loadUrl(url)
                        startRead()
                    }
                }
            }.start()
        }
    }

    override fun onPause() {
        super.onPause()
        iWebView?.onPause()
        countDownTimer?.cancel()
    }

    override fun onDestroy() {
        // True only when every read ran out; leaving early reports false.
        finishCallback?.invoke(read >= times)
        iWebView?.destroy()
        super.onDestroy()
    }

    private fun showProgress() {
        progress.text = if (read < times) "阅读 ${read + 1}/$times 篇，还需 $secondsLeft 秒" else "阅读完成，奖励已获得"
    }
}
