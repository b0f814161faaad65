package cn.callerio.news.view.dialog

import android.app.Activity
import android.app.AlertDialog

/**
 * Login was refused because the account is being cancelled (error 200401): shows the server's
 * [content] (or a default text); [onConfirm], when given, runs when the user confirms.
 */
class LogoutCancelDialog @JvmOverloads constructor(
    private val activity: Activity,
    private val content: String?,
    private val onConfirm: Runnable? = null
) {
    fun showLogOutDialog() {
        if (activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
            .setTitle("账号注销中")
            .setMessage(if (content.isNullOrEmpty()) "该账号正在注销中，暂时无法登录" else content)
            .setPositiveButton("我知道了") { _, _ -> onConfirm?.run() }
            .show()
    }
}
