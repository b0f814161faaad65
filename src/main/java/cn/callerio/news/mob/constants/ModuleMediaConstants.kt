/*
 * Holds one shared fallback material and a weak reference to the activity used for preloads.
 * Callers check or read preloadActivity. They set it either only when none is usable, or by force.
 */
package cn.callerio.news.mob.constants

import android.app.Activity
import com.youth.mob.basic.bean.MobMediaReserve
import java.lang.ref.WeakReference

/**
 * State the ad module shares between screens: the activity that ad requests made ahead of time
 * (preloads) are made with. It is held weakly, so a closed screen is not kept alive.
 */
object ModuleMediaConstants {

    /** The material an ad row falls back to when no ad is there to show. */
    @JvmStatic
    val mediaReserve = MobMediaReserve()

    /**
     * The garbage collector may clear the referent; preloadActivity treats that like a finishing
     * or destroyed activity.
     */
    private var preloadActivityReference: WeakReference<Activity>? = null

    /**
     * The activity preloads are made with; null when none is set or it has been closed.
     */
    @JvmStatic
    val preloadActivity: Activity?
        get() = preloadActivityReference?.get()?.takeIf { !it.isFinishing && !it.isDestroyed }

    /** Whether a usable preload activity is set. */
    @JvmStatic
    fun checkPreloadActivity(): Boolean {
        return preloadActivity != null
    }

    /**
     * Sets the activity preloads are made with, unless a usable one is already set.
     */
    @JvmStatic
    fun insertPreloadActivity(activity: Activity) {
        // A finishing, destroyed or collected activity counts as unset, so it is replaced here.
        if (preloadActivity == null) {
            preloadActivityReference = WeakReference(activity)
        }
    }

    /**
     * Sets the activity preloads are made with, replacing any earlier one.
     */
    @JvmStatic
    fun forceInsertPreloadActivity(activity: Activity) {
        // This replaces the earlier activity even if it is still alive and usable.
        preloadActivityReference = WeakReference(activity)
    }
}
