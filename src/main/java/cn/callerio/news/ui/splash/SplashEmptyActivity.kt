/*
 * Routes the app's launch into one of three paths through a blank, transition-free splash
 * activity. Callers use start(), which picks a default for showing an ad and passes it on as the
 * "isOpenAd" intent extra. onCreate and onNewIntent both hand the intent to goNextActivity. That
 * method lets third-party launch data take over first, and otherwise opens HomeActivity or
 * SplashAdActivity.
 */
package cn.callerio.news.ui.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.runBackgroundThreadDelay
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.LauncherHelper
import cn.callerio.news.ui.splash.helper.ThirdStartAppHelper

import com.component.common.core.control.preference.preference.PrefernceUtils

class SplashEmptyActivity : Activity() {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, isOpenAd: Boolean? = null) {
            try {
                // 用户尚未同意协议
                if (!LauncherHelper.isPassUserAgreement()) {
                    PrefernceUtils.setBoolean(0, true)
                    startInternal(activity, isOpenAd ?: false)
                    activity.overridePendingTransition(0, 0)
                } else {
                    if (!YouthNetworkUtils.isAvailable()) {
                        startInternal(activity, isOpenAd ?: false)
                        activity.overridePendingTransition(0, 0)
                        return
                    }
                    startInternal(activity, isOpenAd ?: true)
                    activity.overridePendingTransition(0, 0)
                }
            } catch (e: Exception) {
                HomeActivity.newInstance(activity)
            }
        }

        private fun startInternal(context: Context, isOpenAd: Boolean) {
            val intent = Intent(context, SplashEmptyActivity::class.java)
            intent.putExtra("isOpenAd", isOpenAd)
            context.startActivity(intent)
        }
    }

    /**
     * Runs the routing again for a new intent that reaches this live activity. The new intent is
     * passed explicitly because the activity's own intent property is not replaced here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        goNextActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        goNextActivity(intent)
    }

    private fun goNextActivity(intent: Intent?) {
        ModuleMediaConstants.insertPreloadActivity(this)
        // When third-party data is dispatched, it replaces the ad and home routing entirely.
        if (dispatchThirdData()) {
            runBackgroundThreadDelay(500) { }
            return
        }
        runBackgroundThreadDelay(500) { }
        runBackgroundThreadDelay(1500) { }
        val isOpenAd = intent?.getBooleanExtra("isOpenAd", false) ?: false
        // The clean version never shows the ad screen, whatever the extra says.
        if (AppConfigHelper.isCleanVersion() || !isOpenAd) {
            HomeActivity.newInstance(this)
        } else {
            SplashAdActivity.startSplashAdActivity(this)
        }
    }

    private fun dispatchThirdData(): Boolean {
        return ThirdStartAppHelper.getInstance().dispatchThirdData(this@SplashEmptyActivity)
    }

    /**
     * The transition is suppressed after finishing so that leaving the splash shows no animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Back presses are ignored, so the user cannot leave the splash with the back key.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {

    }
}
