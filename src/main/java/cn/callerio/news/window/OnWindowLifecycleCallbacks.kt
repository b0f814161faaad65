package cn.callerio.news.window

import android.app.Activity

/**
 * Told by [YouthWindowManager] about the app's activities, so floating windows can follow them.
 */
interface OnWindowLifecycleCallbacks {

    /**
     * An activity of the app came to the front.
     */
    fun onResumedIntercept(manager: YouthWindowManager, activity: Activity)
}
