package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.provider.Settings

/**
 * Asks the user to turn notifications on; agreeing opens the app's notification settings.
 */
class NotificationPerReqDialog private constructor(private val activity: Activity) {

    fun showDialog() {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        AlertDialog.Builder(activity)
            .setTitle("开启通知")
            .setMessage("开启通知，及时收到奖励到账和重要消息提醒")
            .setNegativeButton("暂不开启", null)
            .setPositiveButton("去开启") { _, _ ->
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                try {
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            .show()
    }

    companion object {
        @JvmStatic
        fun createDialog(activity: Activity): NotificationPerReqDialog = NotificationPerReqDialog(activity)
    }
}
