/*
 * Keeps a weak reference to the home screen's container and a pending flag between calls. The
 * splash sets the flag, checkSpecialBillingFailed compares it with the container's children, and
 * destroyAllBillingManager clears both. The weak reference lets the container go away with its
 * screen.
 */
package cn.callerio.news.mob.module.billing.manager

import android.app.Activity
import android.widget.FrameLayout
import cn.callerio.news.basic.utils.logger.YouthLogger
import java.lang.ref.WeakReference

/**
 * The hidden billing ad views of the home screen: the home screen hands over its hidden container,
 * the splash reports when the special billing ad was to show. In this build the ad SDK never fills,
 * so no billing ad is put into the container and a special billing that was to show has failed.
 */
object CommonBillingHelper {

    private const val TAG = "CommonBillingHelper"

    private var billingContainer: WeakReference<FrameLayout>? = null
    private var specialBillingPending = false

    /**
     * Takes the hidden container where billing ads are placed, for this activity.
     */
    @JvmStatic
    fun initialBillingView(activity: Activity, container: FrameLayout) {
        // A finishing activity's container is not taken. A new container replaces the old one
        // without clearing it.
        if (activity.isFinishing) return
        billingContainer = WeakReference(container)
        YouthLogger.d(TAG, "billing container ready on ${activity.javaClass.simpleName}")
    }

    /**
     * The splash wanted the special billing ad to show.
     */
    @JvmStatic
    fun handleSpecialBillingShow() {
        specialBillingPending = true
    }

    /**
     * Whether the special billing ad was to show and no ad view came for it.
     */
    @JvmStatic
    fun checkSpecialBillingFailed(): Boolean {
        // A missing or collected container counts as empty, so a pending special billing then
        // reads as failed.
        return specialBillingPending && (billingContainer?.get()?.childCount ?: 0) == 0
    }

    /**
     * The home screen is gone: forgets its container and removes the billing views in it.
     */
    @JvmStatic
    fun destroyAllBillingManager() {
        billingContainer?.get()?.removeAllViews()
        billingContainer = null
        // The pending flag is reset too, so the next home screen starts with no special billing
        // pending.
        specialBillingPending = false
    }
}
