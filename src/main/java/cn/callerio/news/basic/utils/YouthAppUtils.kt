/*
 * Reads the activity stack through ActivityUtils and narrows it with the androidx lifecycle state.
 */
package cn.callerio.news.basic.utils

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils

/**
 * The app's activities as the user sees them.
 */
object YouthAppUtils {

    /**
     * The topmost live activity, or null.
     */
    @JvmStatic
    fun getTopActivity(): Activity? = ActivityUtils.getTopActivity()

    /**
     * The topmost activity while it is resumed (in front of the user), else null.
     */
    @JvmStatic
    fun getTopResumedActivity(): Activity? {
        val activity = getTopActivity() ?: return null
        // An activity that is not a LifecycleOwner gives null. So does any state below RESUMED,
        // such as a started but paused one.
        val resumed = (activity as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED)
        return if (resumed == true) activity else null
    }
}
