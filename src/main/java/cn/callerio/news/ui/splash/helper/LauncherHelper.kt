package cn.callerio.news.ui.splash.helper

import android.content.Context
import cn.callerio.news.basic.application.BaseApplication

/**
 * The launch steps that wait for the user agreement.
 */
object LauncherHelper {

    private const val FILE_NAME = "launcher"
    private const val KEY_PASS_USER_AGREEMENT = "pass_user_agreement"

    private fun sp() = BaseApplication.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Whether the user has agreed to the user agreement and privacy policy.
     */
    @JvmStatic
    fun isPassUserAgreement(): Boolean = sp().getBoolean(KEY_PASS_USER_AGREEMENT, false)

    /**
     * The user agreed (in the permission dialog): from now on the launch goes straight on.
     */
    @JvmStatic
    fun initServiceByAfterShowPermissionDialog() {
        sp().edit().putBoolean(KEY_PASS_USER_AGREEMENT, true).apply()
    }
}
