/*
 * Tracks app-wide activity lifecycle to tell when the app moves between foreground and background,
 * and in debug builds logs activity and fragment lifecycle events. A count of started activities
 * goes up in onActivityStarted and down in onActivityPostStopped. Leaving zero posts a foreground
 * event, stores a start time and may launch the splash ad. Returning to zero posts a background
 * event, reports the duration and records the leave time. checkSplashAd reads isStopActivity and
 * the leave time written on the previous background transition, so a splash ad can only appear
 * after at least one background pass.
 */
package cn.callerio.news.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import cn.callerio.news.MyApp
import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.helper.ModuleMediaParamsHelper
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.mob.module.promote.manager.PromoteCvrManager
import cn.callerio.news.model.event.AppBackgroundEvent
import cn.callerio.news.model.event.AppForegroundEvent
import cn.callerio.news.service.point.sensors.HeartEventHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.splash.SplashAdActivity
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import com.blankj.utilcode.util.ActivityUtils
import kotlin.math.max

class YouthActivityLifecycleImpl : Application.ActivityLifecycleCallbacks {

    companion object {
        private val TAG = YouthActivityLifecycleImpl::class.java.simpleName
    }

    private var isAppInForeground: Boolean = false

    /**
     * Logs only when BaseAppConfig.debug is set; the event name is padded to 20 characters so
     * entries line up, e.g. "onActivityStarted" (17 characters) gets three trailing spaces.
     */
    private fun trackActiveMonitor(activity: Activity, event: String) {
        if (!BaseAppConfig.debug) {
            return
        }
        YouthLogger.d(TAG, "$event".padEnd(20, ' ') + "    $activity")
    }

    /**
     * Fragment tracking is hooked before the activity's onCreate runs, so fragments attached
     * during creation are logged too; activities that are not FragmentActivity are skipped by the
     * safe cast.
     */
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!BaseAppConfig.debug) {
            return
        }
        (activity as? FragmentActivity)?.supportFragmentManager.trackFragmentManager()
    }

    /**
     * Each attached fragment's child manager gets the same listener recursively, so nested
     * fragments at any depth are logged, and an observer added to each fragment logs all of its
     * lifecycle events.
     */
    private fun FragmentManager?.trackFragmentManager() {
        if (this == null) return
        this.addFragmentOnAttachListener { fragmentManager, fragment ->
            YouthLogger.d(TAG, "onFragmentAttach".padEnd(20, ' ') + "    $fragment")
            fragment.childFragmentManager.trackFragmentManager()
            fragment.lifecycle.addObserver(
                LifecycleEventObserver { source, event ->
                    YouthLogger.d(TAG, formatUpdateStr(event).padEnd(20, ' ') + "    $fragment")
                }
            )
        }
    }

    /**
     * The when covers every Lifecycle.Event constant, so no else branch is needed.
     */
    private fun formatUpdateStr(event: Lifecycle.Event): String {
        return when (event) {
            Lifecycle.Event.ON_CREATE -> "onFragmentCreate"
            Lifecycle.Event.ON_START -> "onFragmentStart"
            Lifecycle.Event.ON_RESUME -> "onFragmentResume"
            Lifecycle.Event.ON_PAUSE -> "onFragmentPause"
            Lifecycle.Event.ON_STOP -> "onFragmentStop"
            Lifecycle.Event.ON_DESTROY -> "onFragmentDestroy"
            Lifecycle.Event.ON_ANY -> "onFragmentAny"
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        trackActiveMonitor(activity, "onActivityCreated")
    }

    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    /**
     * Started-activity count; 0 means the app is treated as backgrounded.
     */
    private var mActivityCount: Int = 0
    /**
     * Set on each background transition and consumed by checkSplashAd on the next foreground
     * entry.
     */
    private var isStopActivity: Boolean = false
    override fun onActivityStarted(activity: Activity) {
        trackActiveMonitor(activity, "onActivityStarted")
        // Clamps a negative count back to 0 so the foreground branch still fires if decrements
        // ever outnumbered increments.
        mActivityCount = max(mActivityCount, 0)
        // Only the first started activity counts as entering foreground; opening a second activity
        // starts it while the first is still started (count 1), so the branch is skipped.
        if (mActivityCount == 0) {
            YouthLogger.i(TAG, "App进入到前台 --> ")
            RxStickyBus.getInstance().post(AppForegroundEvent())
            // Subtracted from the current time in onActivityPostStopped to report time spent
            // before going to background.
            SP2Util.putLong("home_page_time", System.currentTimeMillis())
            checkSplashAd(activity)
            ModuleMediaParamsHelper.handleApplicationEnter()
        }
        mActivityCount++
    }

    override fun onActivityResumed(activity: Activity) {
        trackActiveMonitor(activity, "onActivityResumed")
        SensorsUtils.trackAppViewEvent(activity)
        // The stored wait-verify value is compared with the activity's hashCode; on a match the
        // pending action runs once and both fields are cleared so it cannot fire again.
        val hashCode = activity.hashCode()
        if (hashCode == ModuleMediaSceneHelper.currentWaitVerifyActivityName) {
            ModuleMediaSceneHelper.currentWaitVerifyRunAction?.invoke()
            ModuleMediaSceneHelper.currentWaitVerifyRunAction = null
            ModuleMediaSceneHelper.currentWaitVerifyActivityName = null
        }
        // Invoked on every activity resume and not cleared here.
        PromoteCvrManager.activityOnResumeAction?.invoke()
    }

    override fun onActivityPaused(activity: Activity) {
        trackActiveMonitor(activity, "onActivityPaused")
        // While taskTrialState is 0 every pause shows the toast, but the start time is only set
        // when it is still 0 or negative; elapsedRealtime keeps it independent of wall-clock
        // changes.
        if (PromoteCvrManager.taskTrialState == 0) {
            if (PromoteCvrManager.trialStartTime <= 0) {
                PromoteCvrManager.trialStartTime = SystemClock.elapsedRealtime()
            }
            ToastUtils.showToast("开始任务")
        }
    }

    override fun onActivityPostPaused(activity: Activity) {
        // Paired with trackAppViewEvent in onActivityResumed, this runs after the pause has
        // completed.
        SensorsUtils.trackExitPageEvent(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        trackActiveMonitor(activity, "onActivityStopped")
    }

    override fun onActivityPostStopped(activity: Activity) {
        // Runs in the post-stopped callback, after the activity's own onStop.
        mActivityCount--
        if (mActivityCount == 0) {
            YouthLogger.i(TAG, "App切到后台 --> ")
            RxStickyBus.getInstance().post(AppBackgroundEvent())
            ModuleMediaParamsHelper.handleApplicationExit()

            HeartEventHelper.reportHeartbeatWhenExitEvent()
            // Duration is now minus the home_page_time stored on foreground entry, sent as a
            // millisecond string with the stored home_page_name.
            SensorsUtils.trackModuleDurationEvent(
                    SP2Util.getString("home_page_name"),
                    (System.currentTimeMillis() - SP2Util.getLong("home_page_time")).toString()
            )

            // These two values let checkSplashAd decide on the next foreground entry whether to
            // show the ad.
            isStopActivity = true
            SP2Util.putLong("LEVE_TIME", System.currentTimeMillis())
            PushUpdateUtils.updatePushNotf(activity.applicationContext)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        trackActiveMonitor(activity, "onActivitySaveInstanceState")
    }

    override fun onActivityDestroyed(activity: Activity) {
        trackActiveMonitor(activity, "onActivityDestroyed")
    }

    override fun onActivityPostDestroyed(activity: Activity) {
    }

    /**
     * isStopActivity is reset first, so later starts in the same foreground session skip the whole
     * check.
     */
    private fun checkSplashAd(activity: Activity) {
        if (isStopActivity) {
            isStopActivity = false

            //如果被人为拦截了冷启动广告,就不再展示唤醒广告
            if (MyApp.interceptShowWakeUpSplashAd) {
                // Returning here also leaves isCheckSplashAd unchanged.
                return
            }

            //展示上次离开成功之后,再判断是否需要展示启动页广告
            if (MyApp.isCheckSplashAd && ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
                // With no stored leave time the default is now, so elapsed time is 0 and no ad
                // shows. Elapsed milliseconds are integer-divided to seconds and compared with
                // live_app_check; 125000 ms away gives 125, which launches the ad only if
                // live_app_check is below 125.
                val levaTime = SP2Util.getLong("LEVE_TIME", System.currentTimeMillis())
                if ((System.currentTimeMillis() - levaTime) / 1000 > AppConfigHelper.geAdConfig().live_app_check) {
                    try {
                        // The flag is set before launching; a launch failure is only printed.
                        MyApp.mIsStartSplashAd = true
                        SplashAdActivity.startSplashAdActivity(activity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // From here on the ad check above is enabled for later foreground entries, even if it
            // was off for this one.
            MyApp.isCheckSplashAd = true
        }
    }

}
