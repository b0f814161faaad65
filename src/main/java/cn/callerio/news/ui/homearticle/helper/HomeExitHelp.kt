/*
 * A per-activity helper for the back press on the home screen. httpGetExitData fetches the quit
 * notice into exitModel, and the two check methods read it to decide whether to take a back press.
 * Until the notice arrives, or when it fails, both checks return false. The forced ad is limited
 * by an in-memory flag, so it shows at most once per helper. The retention dialog is limited by a
 * saved time, so it shows at most once per calendar day.
 */
package cn.callerio.news.ui.homearticle.helper

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.mob.ui.dialog.QuitForceShowAdLoadingDialog
import cn.callerio.news.model.HomeExitModel
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.AppUtil
import cn.callerio.news.utils.SP2Util
import com.blankj.utilcode.util.TimeUtils

/**
 * What the home screen shows when the user leaves the app with back: the quit notice
 * (v17/User/quitNotice.json) decides whether a forced ad or a retention dialog comes first.
 */
class HomeExitHelp private constructor(private val activity: Activity) {

    private var exitModel: HomeExitModel? = null
    private var forceAdShown = false

    /**
     * Loads the quit notice again; open_push says whether notifications are on.
     */
    fun httpGetExitData() {
        val openPush = if (AppUtil.isNotificationPermissionOpen(activity)) "1" else "0"
        ApiService.getInstance().getHomeExit(openPush)
            .compose(RxSchedulers.io_main())
            .subscribe({ exitModel = it?.items }, { YouthLogger.e(TAG, "quit notice failed: $it") })
    }

    /**
     * Shows the forced quit ad once per session when the quit notice asks for it, after the
     * loading dialog's countdown; true when it takes this back press.
     */
    fun checkShowQuitForceAd(): Boolean {
        // Only an is_force_ad of exactly 1 counts; null or any other value leaves the back press
        // to the caller.
        if (forceAdShown || exitModel?.is_force_ad != 1) return false
        // The flag is set before the dialog shows, so a second back press, even during the
        // countdown, is not taken by this check again.
        forceAdShown = true
        QuitForceShowAdLoadingDialog(activity) {
            ModuleMediaSceneHelper.requestSpecificMob(activity, SCENE_QUIT_FORCE_AD)
        }.show()
        return true
    }

    /**
     * Shows the retention dialog once a day when the quit notice has one; true when it takes this
     * back press.
     */
    fun checkIsShowWelfareDrawDialog(): Boolean {
        val model = exitModel ?: return false
        if (model.is_show_dialog != 1 || activity.isFinishing) return false
        // The time is saved when the dialog shows, not when it is answered, so a dialog shown
        // today stays away until tomorrow whichever button was pressed.
        if (TimeUtils.isToday(SP2Util.getLong(KEY_DIALOG_TIME))) return false
        SP2Util.putLong(KEY_DIALOG_TIME, System.currentTimeMillis())
        AlertDialog.Builder(activity)
            .setTitle(model.title)
            .setMessage(model.content)
            .setPositiveButton("再看看", null)
            .setNegativeButton("退出") { _, _ -> activity.finish() }
            .show()
        return true
    }

    companion object {
        private const val TAG = "HomeExitHelp"
        private const val SCENE_QUIT_FORCE_AD = "quit_force_ad"
        private const val KEY_DIALOG_TIME = "home_exit_dialog_time"

        @JvmStatic
        fun createHomeExitHelp(activity: Activity): HomeExitHelp = HomeExitHelp(activity)
    }
}
