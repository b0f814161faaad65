package cn.callerio.news.view.dialog

import android.app.Activity
import android.app.AlertDialog

/**
 * Sending the SMS code was refused (error 200303, too many tries for [type]): asks the user to
 * confirm the number before trying again through [VerifyListener.onVerify].
 */
class VerifyErrorDialog(private val activity: Activity, private val type: String?) {

    fun showDialog(listener: VerifyListener, phone: String?) {
        if (activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
            .setMessage("验证码发送过于频繁，请确认手机号 ${phone.orEmpty()} 后重试")
            .setNegativeButton("取消", null)
            .setPositiveButton("重新发送") { _, _ -> listener.onVerify() }
            .show()
    }

    interface VerifyListener {
        fun onVerify()
    }
}
