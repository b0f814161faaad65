package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.AppUtil
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.YouthUtils
import com.blankj.utilcode.util.ConvertUtils

/**
 * Asks the user to turn notifications on for a reward; shown only while they are off. Its button
 * opens the app's notification settings; back on the home screen, [requestReward] asks the
 * server (v18/notice/config.json) once they are on.
 */
class HomeNotificationRewardDialog(private val activity: Activity) : Dialog(activity), HomeDialogManager.QueueDialog {

    /** The user went to the notification settings from this dialog. */
    private var sentToSettings = false

    init {
        val content = LinearLayout(activity)
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER_HORIZONTAL
        val padding = ConvertUtils.dp2px(20f)
        content.setPadding(padding, padding, padding, padding)
        content.setBackgroundColor(Color.WHITE)
        val title = TextView(activity)
        title.text = "开启通知，领取奖励"
        title.textSize = 17f
        title.setTextColor(Color.parseColor("#222222"))
        content.addView(title)
        val button = TextView(activity)
        button.text = "去开启"
        button.textSize = 16f
        button.gravity = Gravity.CENTER
        button.setTextColor(Color.WHITE)
        button.setBackgroundColor(Color.parseColor("#FE3019"))
        button.setPadding(padding, padding / 2, padding, padding / 2)
        content.addView(button)
        button.setOnClickListener {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            sentToSettings = YouthUtils.safeStartActivity(activity, intent)
            dismiss()
        }
        setContentView(content)
    }

    override fun canShow(): Boolean = !AppUtil.isNotificationPermissionOpen(activity) && !activity.isFinishing

    /**
     * After the user went to the settings from this dialog and turned notifications on, asks the
     * server for the reward and shows its message.
     */
    fun requestReward() {
        if (!sentToSettings || !AppUtil.isNotificationPermissionOpen(activity)) return
        sentToSettings = false
        ApiService.getInstance().notifyConfig()
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                if (response.success && !response.message.isNullOrEmpty()) {
                    ToastUtils.showToast(response.message)
                }
            }, { YouthLogger.e(TAG, "notification reward failed: $it") })
    }

    companion object {
        private const val TAG = "HomeNotificationRewardDialog"
    }
}
