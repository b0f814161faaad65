package cn.callerio.news.mob.module.assist

import cn.callerio.news.basic.utils.logger.YouthLogger

/**
 * The ad SDK's assist tasks (try an advertised app for a reward), offered from the home screen.
 */
object MediaAssistManager {

    private const val TAG = "MediaAssistManager"

    /**
     * Looks whether the ad SDK offers an assist task now. The ad SDK stand-in of this build has
     * no tasks, so nothing is offered; the check is only logged.
     */
    @JvmStatic
    fun checkAvailableAssistTask() {
        YouthLogger.d(TAG, "checkAvailableAssistTask: no assist task")
    }
}
