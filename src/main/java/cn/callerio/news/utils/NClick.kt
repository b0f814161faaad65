/*
 * Tap throttling in two forms. An NClick instance counts its own run of taps on one target,
 * restarting the count when a gap reaches windowMillis. The companion keeps state for the whole
 * app: isNotFastClick and isFastClickByLast share one lastClickTime, so a tap accepted by either
 * starts the window for both, while isFastClick tracks the last tapped view on its own.
 */
package cn.callerio.news.utils

import android.os.SystemClock
import android.view.View

/**
 * Counts taps on a target that come within [windowMillis] of each other; [onClicks] gets the
 * number of taps in the current run. The companion holds the app's fast-click guards.
 */
abstract class NClick<T>(protected val target: T, private val windowMillis: Long) {

    private var clickCount = 0

    private var lastClickTime = 0L

    fun nClick() {
        // elapsedRealtime does not follow wall-clock changes, so the gaps stay true.
        val now = SystemClock.elapsedRealtime()
        // Example with windowMillis 300: taps at 0, 200 and 450 ms give counts 1, 2 and 3, since
        // each gap is measured from the previous tap, not the first; a tap at 800 gives 1 again.
        clickCount = if (clickCount > 0 && now - lastClickTime < windowMillis) clickCount + 1 else 1
        lastClickTime = now
        onClicks(target, clickCount)
    }

    protected abstract fun onClicks(target: T, count: Int)

    companion object {

        /** Taps closer together than this count as one. */
        const val FAST_CLICK_WINDOW = 500L

        /** When the last accepted tap came; -1 before the first. */
        private var lastClickTime = -1L

        private var lastClickViewId = 0

        private var lastViewClickTime = -1L

        /**
         * False for a tap that comes within [FAST_CLICK_WINDOW] of the previous accepted one
         * anywhere in the app; an accepted tap starts a new window.
         */
        @JvmStatic
        fun isNotFastClick(): Boolean {
            val now = SystemClock.elapsedRealtime()
            // A rejected tap does not move lastClickTime, so the window keeps running from the
            // accepted one.
            if (lastClickTime >= 0 && now - lastClickTime < FAST_CLICK_WINDOW) {
                return false
            }
            lastClickTime = now
            return true
        }

        /**
         * True for a second tap on the same view within [FAST_CLICK_WINDOW] of its previous one.
         */
        @JvmStatic
        fun isFastClick(view: View?): Boolean {
            val now = SystemClock.elapsedRealtime()
            // Views are told apart by identity hash, not by resource id, so two views sharing an
            // id count as different.
            val viewId = System.identityHashCode(view)
            val fast = lastViewClickTime >= 0 && viewId == lastClickViewId && now - lastViewClickTime < FAST_CLICK_WINDOW
            // Unlike the shared guard, every tap here, fast or not, becomes the new reference.
            lastClickViewId = viewId
            lastViewClickTime = now
            return fast
        }

        /**
         * True when the previous accepted tap was less than [millis] ago; otherwise the tap is
         * accepted and starts a new window.
         */
        @JvmStatic
        fun isFastClickByLast(millis: Long): Boolean {
            val now = SystemClock.elapsedRealtime()
            // Same stored time as isNotFastClick but with a window chosen by the caller, and the
            // opposite sense: true means too fast.
            if (lastClickTime >= 0 && now - lastClickTime < millis) {
                return true
            }
            lastClickTime = now
            return false
        }
    }
}
