/*
 * Decides whether leaving the withdraw page needs a confirmation. If the current daily withdraw
 * config has a window, a back press gets a confirm dialog instead of closing the page, and both of
 * the dialog's buttons close the page.
 */
package cn.callerio.news.ui.home.dailywithdraw.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.ui.home.dailywithdraw.DailyWithdrawManager

/**
 * Leaving the withdraw page while the daily draw task is still open: reminds the user once.
 */
class DailyWithdrawInterceptBackDialog {
    companion object {
        /**
         * Shows the reminder when the daily withdraw float has a task going; returns whether it
         * was shown (the page then stays open). Leaving from the reminder closes the page.
         */
        @JvmStatic
        fun show(activity: Activity): Boolean {
            // A finishing activity cannot host a dialog, and a null window means no task is open.
            // In both cases the method returns false, so the caller closes the page itself.
            if (activity.isFinishing || DailyWithdrawManager.currentDailyWithdrawConfig?.window == null) {
                return false
            }
            AlertDialog.Builder(activity)
                .setMessage("抽提现任务还没完成，刷视频即可抽提现，确定要离开吗？")
                .setNegativeButton("离开") { _, _ -> activity.finish() }
                .setPositiveButton("去刷视频") { _, _ ->
                    activity.finish()
                    DailyWithdrawManager.toShortVideo(activity)
                }
                .show()
            return true
        }
    }
}
