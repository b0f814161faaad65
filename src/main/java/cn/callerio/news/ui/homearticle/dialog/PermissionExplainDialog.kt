package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.app.AlertDialog
import android.text.TextUtils

/**
 * Shown above the system's phone permission prompt, to say what the permission is for. The
 * caller dismisses it once the prompt is answered.
 */
class PermissionExplainDialog private constructor(private val dialog: AlertDialog) {

    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    companion object {
        private const val DEFAULT_TITLE = "电话权限使用说明"
        private const val DEFAULT_CONTENT = "用于识别设备，保障账号和奖励安全。拒绝后不影响正常使用。"

        /**
         * Shows the explanation; an empty [title] or [content] shows the phone permission's own.
         */
        @JvmStatic
        fun showDialog(activity: Activity, title: String?, content: String?): PermissionExplainDialog {
            val dialog = AlertDialog.Builder(activity)
                .setTitle(if (TextUtils.isEmpty(title)) DEFAULT_TITLE else title)
                .setMessage(if (TextUtils.isEmpty(content)) DEFAULT_CONTENT else content)
                .setCancelable(false)
                .create()
            if (!activity.isFinishing && !activity.isDestroyed) {
                dialog.show()
            }
            return PermissionExplainDialog(dialog)
        }
    }
}
