/*
 * Builds plain AlertDialogs in code; the one dialog shows the day's coin total and its doubled
 * value, both passed in as ready-made text.
 */
package cn.callerio.news.utils

import android.app.Activity
import android.app.AlertDialog

/**
 * Small dialogs of the app that need no layout of their own.
 */
object CustomDialogManager {

    /**
     * Tells the user the week coin-double is on: today's coins and what they become doubled.
     */
    @JvmStatic
    fun showWeekCoinDoubleDialog(activity: Activity, dayScore: String, dayDoubleScore: String) {
        // A finishing activity can no longer host a dialog window, so nothing is shown then.
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle("金币翻倍已开启")
            .setMessage("今日已赚${dayScore}金币，翻倍后可得${dayDoubleScore}金币")
            .setPositiveButton("我知道了") { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
