/*
 * Shows a titled warning on a fresh AlertDialog per show call and skips a finishing activity;
 * title, content and button label may be null, and only the positive button runs onClick.
 */
package cn.callerio.news.ui.usercenter.dialog

import android.app.Activity
import android.app.AlertDialog

/**
 * A withdrawal could not be made: [title], the reason ([content]) and a button ([button]) that
 * runs [onClick] (e.g. to bind the account) and closes the dialog.
 */
class WithdrawWarnDialog(
    private val activity: Activity,
    private val title: String?,
    private val content: String?,
    private val button: String?,
    private val onClick: () -> Unit
) {
    fun show() {
        if (activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(content)
            .setNegativeButton("取消", null)
            .setPositiveButton(button) { _, _ -> onClick() }
            .show()
    }
}
