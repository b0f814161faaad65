package cn.callerio.news.ui.home.dailywithdraw

import android.app.Activity
import android.app.AlertDialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.DailyWithdrawConfig
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.home.dailywithdraw.floatview.DailyWithdrawFloatView
import cn.callerio.news.ui.home.dailywithdraw.lottery.LuckDrawDialog

/**
 * The daily withdraw float: its config (V17/CashRed/getAlertFloat.json), loaded when the home
 * screen starts, on login, when the network comes back and when the short videos show; the float
 * itself sits on the pages that show it (MoreActivity.isShowDailyWithdrawFloatView).
 */
object DailyWithdrawManager {

    private const val TAG = "DailyWithdrawManager"

    /**
     * The last config loaded; null until one is.
     */
    @JvmStatic
    var currentDailyWithdrawConfig: DailyWithdrawConfig? = null

    @JvmStatic
    fun fetchConfig(activity: Activity) {
        ApiService.getInstance().getDailyWithdrawAlertFloat()
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                currentDailyWithdrawConfig = response.items
                showFloatView(activity, false)
            }, { YouthLogger.e(TAG, "fetchConfig failed: $it") })
    }

    /**
     * Called whenever the home screen shows a tab: makes sure the float's config is there, loading
     * it if it is not yet.
     */
    @JvmStatic
    fun checkRewardVisibleStatus(activity: Activity) {
        if (currentDailyWithdrawConfig == null && !activity.isFinishing) {
            fetchConfig(activity)
        } else {
            showFloatView(activity, false)
        }
    }

    /** The daily withdraw float on [activity], if it has one. */
    @JvmStatic
    fun floatViewOf(activity: Activity): DailyWithdrawFloatView? =
        activity.findViewById<View>(android.R.id.content)?.findViewWithTag(TAG)

    /**
     * Shows the current config on [activity]'s float, adding the float when the page shows one and
     * hiding it on any other; [showPlusAnim] lets a newly counted video show its "+1".
     */
    private fun showFloatView(activity: Activity, showPlusAnim: Boolean) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        var view = floatViewOf(activity)
        if ((activity as? MoreActivity)?.isShowDailyWithdrawFloatView() != true) {
            view?.visibility = View.GONE
            return
        }
        if (view == null) {
            view = DailyWithdrawFloatView(activity)
            view.tag = TAG
            content.addView(view, FrameLayout.LayoutParams(-2, -2, Gravity.END or Gravity.CENTER_VERTICAL))
        }
        view.updateFloatView(showPlusAnim)
    }

    /**
     * A tap on the float while its videos are being watched: once all are, opens the draw and
     * answers true; before, answers false (the float then shows its tips).
     */
    @JvmStatic
    fun tryShowDialog(activity: Activity, config: DailyWithdrawConfig): Boolean {
        val window = config.window ?: return false
        val luckDisk = config.luckDisk
        if (window.completeNum < window.totalNum || luckDisk == null) return false
        LuckDrawDialog(activity, luckDisk, false).show()
        return true
    }

    /**
     * Counts a short video the user watched toward the daily draw (V17/CashRed/countSmallVideo)
     * and keeps the config it answers; [callback] gets the outcome, for the log.
     */
    @JvmStatic
    fun recordVideoExposure(activity: Activity, videoId: String, callback: (String) -> Unit) {
        if (activity.isFinishing) return
        ApiService.getInstance().countSmallVideo(videoId)
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                response.items?.let {
                    currentDailyWithdrawConfig = it
                    showFloatView(activity, true)
                }
                callback("counted $videoId")
            }, {
                callback("failed $videoId: ${it.message}")
            })
    }

    /** Goes to the short video tab, where watching videos counts toward the daily draw. */
    @JvmStatic
    fun toShortVideo(activity: Activity) {
        NavHelper.toLittleVideoTab(activity)
    }

    /**
     * The daily draw is ready: tells the user and offers to go to the short video tab, where the
     * daily withdraw float holds the draw. The config is reloaded so the float shows the current
     * state; [onClose] runs when the prompt closes.
     */
    @JvmStatic
    fun showLuckDrawDialog(activity: Activity, fromWithdraw: Boolean, onClose: () -> Unit) {
        if (activity.isFinishing) {
            return
        }
        fetchConfig(activity)
        AlertDialog.Builder(activity)
            .setMessage("抽提现机会已就绪，去小视频页点击抽提现开始抽奖")
            .setNegativeButton("稍后", null)
            .setPositiveButton("去抽奖") { _, _ ->
                if (fromWithdraw) {
                    activity.finish()
                }
                toShortVideo(activity)
            }
            .setOnDismissListener { onClose() }
            .show()
    }
}
