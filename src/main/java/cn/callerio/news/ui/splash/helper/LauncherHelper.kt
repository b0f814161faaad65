/*
 * Keeps the agreement flag in the private launcher SharedPreferences and groups the launch steps
 * by when they may run. delayInit records consent when asked and then runs
 * SplashDataHelper.delayInit. startedInit reads the device info that needs no permission. The X5
 * and relaunch helpers serve the article page. getExtraAdData builds the JSON handed to ads from
 * the device id, the user id and the channel.
 */
package cn.callerio.news.ui.splash.helper

import android.content.Context
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.utils.DeviceInfoUtils
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.UserUtil
import com.tencent.smtt.sdk.QbSdk

/**
 * The launch steps that wait for the user agreement.
 */
object LauncherHelper {

    private const val FILE_NAME = "launcher"
    private const val KEY_PASS_USER_AGREEMENT = "pass_user_agreement"

    /**
     * Whether the Shumei anti-fraud SDK has been started (nothing here starts it: the H5 page's
     * parameters then leave its device id out).
     */
    @JvmField
    var IS_INIT_SHUMEI = false

    /**
     * Opens the preferences through the application context on each call, so it works before any
     * activity exists.
     */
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
        // apply writes to disk in the background, but the in-memory value changes at once, so
        // isPassUserAgreement reads true straight after.
        sp().edit().putBoolean(KEY_PASS_USER_AGREEMENT, true).apply()
    }

    /**
     * The launch steps that wait for the user agreement, run once it is given; [passAgreement]
     * true also records the agreement (logging in counts as agreeing).
     */
    @JvmStatic
    fun delayInit(passAgreement: Boolean) {
        // Consent is recorded before SplashDataHelper.delayInit runs, so it stays stored even if a
        // later step throws.
        if (passAgreement) {
            initServiceByAfterShowPermissionDialog()
        }
        SplashDataHelper.delayInit()
    }

    /**
     * The launch steps of an agreed user's start (the splash screen going on): reads the device
     * values that need no permission.
     */
    @JvmStatic
    fun startedInit() {
        DeviceInfoUtils.initNoPermissionDeviceInfo(BaseApplication.getApplication())
    }

    /**
     * Starts the app again from its launch screen, in a new process (e.g. when the web kernel an
     * article page needs could not be made).
     */
    @JvmStatic
    fun restart() {
        // relaunchApp(true) starts the launch activity again and kills the current process.
        com.blankj.utilcode.util.AppUtils.relaunchApp(true)
    }

    /**
     * Gets the article page ready while the agreement dialog is up: starts the X5 web kernel the
     * page is drawn with.
     */
    @JvmStatic
    fun initArticleDetailResourcce() {
        initX5Webview()
    }

    /**
     * The values the ad SDK passes on to its partners with each request (JSON): the device id,
     * the user id and the install channel.
     */
    @JvmStatic
    fun getExtraAdData(): String? = JsonUtils.toJson(
        mapOf(
            "did" to DeviceInfoUtils.getCommonDeviceId(),
            "uid" to UserUtil.getUser().uid,
            "channel" to UserUtil.getChannel()
        )
    )

    /**
     * Starts the X5 web kernel; pages fall back to the system WebView when it does not load.
     */
    @JvmStatic
    fun initX5Webview() {
        // Initialisation goes on inside the library. onViewInitFinished reports whether the X5
        // core or the system WebView fallback is in use, and that result is only logged.
        QbSdk.initX5Environment(BaseApplication.getApplication(), object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
            }

            override fun onViewInitFinished(isX5Core: Boolean) {
                YouthLogger.d("LauncherHelper", "X5 kernel loaded: $isX5Core")
            }
        })
    }
}
