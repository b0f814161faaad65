/*
 * Sends the app-active count request and only logs the outcome; nothing is returned, so callers
 * cannot wait for the request or cancel it.
 */
package cn.callerio.news.utils

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService

/**
 * Reports to the server about the app itself.
 */
object ServerUtils {

    private const val TAG = "ServerUtils"

    /**
     * Reports that the app is active (v6/count/active.json). [first] is true for the report made
     * once the user id exists, false for the one made when the phone permission was refused; it is
     * only logged.
     */
    @JvmStatic
    fun appCountActive(first: Boolean) {
        // The answer is only logged, never returned, and a failure is logged instead of thrown.
        ApiService.getInstance().countActive()
            .compose(RxSchedulers.io_io())
            .subscribe({ YouthLogger.d(TAG, "appCountActive first=$first: $it") },
                { YouthLogger.e(TAG, "appCountActive first=$first failed: $it") })
    }
}
