/*
 * Shows a two-button AlertDialog, only for a live activity and a guest. The positive button hands
 * over to UserUtil.checkIsLogin with an empty callback, and the negative button just closes the
 * dialog.
 */
package cn.callerio.news.ui.newtask.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.utils.UserUtil

/**
 * Asks a promoted user who is not logged in to log in before using the task center.
 */
class TaskLoginDialog {
    companion object {
        @JvmStatic
        fun tryShowDialog(activity: Activity?) {
            if (activity == null || activity.isFinishing || UserUtil.isLogin()) return
            AlertDialog.Builder(activity)
                .setTitle("登录领取奖励")
                .setMessage("登录后即可将金币兑换为现金")
                .setNegativeButton("稍后再说", null)
                .setPositiveButton("立即登录") { _, _ -> UserUtil.checkIsLogin {} }
                .show()
        }
    }
}
