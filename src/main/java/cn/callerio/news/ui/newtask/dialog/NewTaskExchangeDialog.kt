/*
 * Shows a plain AlertDialog for an exchange result; the status alone picks both the title and the
 * kind of message.
 */
package cn.callerio.news.ui.newtask.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.ui.newtask.ExchangeResult

/**
 * The result of exchanging coins for cash on the new task center: [status] 1 shows the new cash
 * balance, 0 why it did not work.
 */
class NewTaskExchangeDialog {
    companion object {
        @JvmStatic
        fun tryShowDialog(activity: Activity?, status: Int, result: ExchangeResult?) {
            if (activity == null || activity.isFinishing) return
            // Any status other than 1 counts as a failure. A null result falls back to a balance
            // of 0 on success, or to the generic retry text on failure.
            val message = if (status == 1) {
                "金币已兑换为现金，当前现金余额${result?.red ?: "0"}元"
            } else {
                result?.message ?: "暂时无法兑换，请稍后再试"
            }
            AlertDialog.Builder(activity)
                .setTitle(if (status == 1) "兑换成功" else "兑换失败")
                .setMessage(message)
                .setPositiveButton("知道了", null)
                .show()
        }
    }
}
