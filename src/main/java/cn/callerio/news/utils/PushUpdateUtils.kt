/*
 * A hook that callers run with a context; it writes one debug log line and changes no settings.
 */
package cn.callerio.news.utils

import android.content.Context
import cn.callerio.news.basic.utils.logger.YouthLogger

/**
 * Brings the push service's notification settings up to date when the app goes to the
 * background. The push service's SDK is not part of this build (see YouthPushManager), so there
 * is nothing to update: it only logs.
 */
object PushUpdateUtils {

    @JvmStatic
    fun updatePushNotf(context: Context) {
        // The log line is the only trace that the hook ran.
        YouthLogger.d("PushUpdateUtils", "updatePushNotf: no push service in this build")
    }
}
