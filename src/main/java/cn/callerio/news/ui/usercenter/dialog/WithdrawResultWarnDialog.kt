/*
 * Shows the notice on a fresh AlertDialog per show call and skips a finishing activity; the
 * positive button hands isRed back through onGo, and cancel does nothing.
 */
package cn.callerio.news.ui.usercenter.dialog

import android.app.Activity
import android.app.AlertDialog

/**
 * The picked amount cannot be withdrawn yet: shows why ([notice]); its button runs [onGo] with
 * whether the amount is a red packet one ([isRed]), so the page can point at what to do.
 */
class WithdrawResultWarnDialog(
    private val activity: Activity,
    private val notice: String,
    private val isRed: Boolean,
    private val onGo: (Boolean) -> Unit
) {
    fun show() {
        if (activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(notice)
            .setNegativeButton("取消", null)
            .setPositiveButton("去看看") { _, _ -> onGo(isRed) }
            .show()
    }
}
