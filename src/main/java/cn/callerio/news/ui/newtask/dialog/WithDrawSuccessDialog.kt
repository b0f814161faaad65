/*
 * Shows a one-button AlertDialog for a live activity with the amount in its message. A null amount
 * leaves only the unit and the rest of the sentence.
 */
package cn.callerio.news.ui.newtask.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.model.YouthMediaConfig

/**
 * The withdrawal was submitted: shows the amount.
 */
class WithDrawSuccessDialog {
    companion object {
        @JvmStatic
        fun tryShowDialog(activity: Activity?, money: String?, youthMediaConfig: YouthMediaConfig?) {
            if (activity == null || activity.isFinishing) return
            AlertDialog.Builder(activity)
                .setTitle("提现成功")
                .setMessage("${money ?: ""}元已提交，请留意到账通知")
                .setPositiveButton("知道了", null)
                .show()
        }
    }
}
