/*
 * Runs the daily draw in two steps. show lists the disk's prizes in a plain dialog, and its button
 * calls draw. draw posts the reward action, stores the returned config in DailyWithdrawManager and
 * opens LuckDrawResultDialog for the matching prize. Failed requests and unsuccessful answers only
 * raise a toast.
 */
package cn.callerio.news.ui.home.dailywithdraw.lottery

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.model.LotteryConfig
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.home.dailywithdraw.DailyWithdrawManager
import cn.callerio.news.ui.home.dailywithdraw.dialog.LuckDrawResultDialog
import cn.callerio.news.utils.ToastUtils

/**
 * The daily draw: the prizes on [luckDisk] and a button that draws one (the disk's reward action,
 * V17/CashRed/sendSmallVideoRewardAction.json). The answer is the float's new state, whose prize
 * is then shown. [fromWithdraw] is true when opened from the withdraw page.
 */
class LuckDrawDialog(
    private val activity: Activity,
    private val luckDisk: LotteryConfig,
    private val fromWithdraw: Boolean
) {
    fun show() {
        if (activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
            .setTitle("抽提现")
            .setMessage(luckDisk.list.orEmpty().joinToString("\n") { "${it.title ?: ""}  ${it.score}元" })
            .setPositiveButton("开始抽奖") { _, _ -> draw() }
            .show()
    }

    private fun draw() {
        ApiService.getInstance().sendSmallVideoRewardAction("", luckDisk.reward_action ?: "")
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                val window = response.items?.window
                // A successful answer without a window is treated as a failure, because the prize
                // is looked up by the window's luckType.
                if (!response.isSuccess() || window == null) {
                    ToastUtils.showToast(response.message)
                    return@subscribe
                }
                // The new config is stored first and the float's reward status is rechecked. Both
                // happen even when no prize matches below.
                DailyWithdrawManager.currentDailyWithdrawConfig = response.items
                DailyWithdrawManager.checkRewardVisibleStatus(activity)
                // The prize is the first list entry whose luck_type equals the window's luckType.
                // With no match, the draw ends silently after the config update.
                val prize = luckDisk.list?.firstOrNull { it.luck_type == window.luckType } ?: return@subscribe
                LuckDrawResultDialog(activity, prize, window.alipayStatus, fromWithdraw).show()
            }, { ToastUtils.showToast(it.message) })
    }
}
