/*
 * Checks that an activity and reward info exist, then opens a RewardCommonDialog and runs the
 * caller's callback when that dialog is dismissed.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.RewardCommonDialog

/**
 * The common reward dialog as its callers open it: the reward shows in [RewardCommonDialog] (its
 * title, coins, close countdown and button, whose reward video claims the double), and callback
 * runs once it is gone. Nothing is shown without reward info or while the activity is finishing.
 */
object CommonDoubleRewardDialog {

    @JvmStatic
    fun showDialog(
        activity: Activity?,
        reportParams: CommonDoubleRewardReport,
        httpDialogRewardInfo: HttpDialogRewardInfo?,
        callback: () -> Unit
    ) {
        // On this early return the callback never runs, so callers must not wait on it to go on.
        if (activity == null || activity.isFinishing || httpDialogRewardInfo == null) return
        RewardCommonDialog(activity, httpDialogRewardInfo).apply { setOnDismissListener { callback() } }.show()
    }
}
