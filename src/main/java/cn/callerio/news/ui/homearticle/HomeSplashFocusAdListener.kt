/*
 * Implements the Baidu SDK's splash focus ad callbacks by writing one debug line per event under a
 * fixed tag. None of the callbacks changes any state or UI.
 */
package cn.callerio.news.ui.homearticle

import cn.callerio.news.basic.utils.logger.YouthLogger
import com.baidu.mobads.sdk.api.SplashAd

/**
 * Listens to the focus ad that a Baidu splash ad leaves on the home screen; it only logs the
 * events.
 */
class HomeSplashFocusAdListener : SplashAd.SplashFocusAdListener {

    override fun onAdIconShow() {
        YouthLogger.d(TAG, "focus ad shown")
    }

    override fun onAdClick() {
        YouthLogger.d(TAG, "focus ad clicked")
    }

    override fun onAdClose() {
        YouthLogger.d(TAG, "focus ad closed")
    }

    override fun onLpClosed() {
        YouthLogger.d(TAG, "focus ad landing page closed")
    }

    companion object {
        /**
         * The tag passed to YouthLogger for every event.
         */
        private const val TAG = "HomeSplashFocusAdListener"
    }
}
