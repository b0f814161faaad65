package cn.callerio.news;

import android.content.Context;
import android.os.SystemClock;

import cn.callerio.news.basic.application.BaseApplication;
import cn.callerio.news.basic.config.BaseAppConfig;

/**
 * The news app's Application (named in the manifest): starts the app and holds its process-wide
 * state.
 */
public class MyApp extends BaseApplication {

    /** True while the splash ad shown on a return to the foreground is on screen. */
    public static boolean mIsStartSplashAd;
    /** Set after the first return to the foreground; from then on each return may show a splash ad. */
    public static boolean isCheckSplashAd;
    /** Set when the cold-start splash ad was stopped on purpose; no splash ad is shown on returns then. */
    public static boolean interceptShowWakeUpSplashAd;

    /** Elapsed realtime at start-up. */
    private static long sStartTime;

    public static Context getAppContext() {
        return getApplication();
    }

    /**
     * Milliseconds since the app started.
     */
    public static long getTimePass() {
        return SystemClock.elapsedRealtime() - sStartTime;
    }

    public static boolean isDebug() {
        return BaseAppConfig.INSTANCE.getDebug();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sStartTime = SystemClock.elapsedRealtime();
        BaseAppConfig.INSTANCE.setDebug(BuildConfig.DEBUG);
    }
}
