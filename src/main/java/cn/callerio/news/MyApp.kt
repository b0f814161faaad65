/*
 * Application start-up, plus static access points for Java. onCreate records the start time, sets
 * the debug flag and registers activity callbacks. The companion exposes context, timing, debug
 * and user lookups, plus three splash-ad flags.
 */
package cn.callerio.news

import android.content.Context
import android.os.SystemClock

import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.model.UserInfo
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.YouthActivityLifecycleImpl

/**
 * The news app's Application (named in the manifest): starts the app and holds its process-wide
 * state. The user members lead to [UserUtil], which keeps the signed-in user and the channel.
 *
 * Kotlin, so that the static getUser() can sit beside the inherited ContextWrapper.getUser()
 * (a Java class may not declare a static method of that signature).
 */
class MyApp : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // The start time is taken right after super, so getTimePass measures from this onCreate
        // rather than from process start.
        sStartTime = SystemClock.elapsedRealtime()
        // isDebug reads this flag, so before this line runs it returns whatever BaseAppConfig
        // starts with.
        BaseAppConfig.debug = BuildConfig.DEBUG
        // Because they are registered here, the callbacks see every activity created from now on.
        registerActivityLifecycleCallbacks(YouthActivityLifecycleImpl())
    }

    companion object {
        /** True while the splash ad shown on a return to the foreground is on screen. */
        @JvmField
        var mIsStartSplashAd = false

        /** Set after the first return to the foreground; from then on each return may show a splash ad. */
        @JvmField
        var isCheckSplashAd = false

        /** Set when the cold-start splash ad was stopped on purpose; no splash ad is shown on returns then. */
        @JvmField
        var interceptShowWakeUpSplashAd = false

        /** Elapsed realtime at start-up. */
        private var sStartTime = 0L

        @JvmStatic
        fun getAppContext(): Context = BaseApplication.getApplication()

        /**
         * Milliseconds since the app started.
         */
        @JvmStatic
        fun getTimePass(): Long = SystemClock.elapsedRealtime() - sStartTime

        @JvmStatic
        fun isDebug(): Boolean = BaseAppConfig.debug

        /** Whether a user is signed in ([UserUtil.isLogin]). */
        @JvmStatic
        fun isLogin(): Boolean = UserUtil.isLogin()

        /** The signed-in user, or an empty one ([UserUtil.getUser]). */
        @JvmStatic
        fun getUser(): UserInfo = UserUtil.getUser()

        /** The same user as [getUser]. */
        @JvmStatic
        fun getLoginUser(): UserInfo = UserUtil.getUser()

        /** The install channel ([UserUtil.getChannel]). */
        @JvmStatic
        fun getChannel(): String = UserUtil.getChannel()
    }
}
