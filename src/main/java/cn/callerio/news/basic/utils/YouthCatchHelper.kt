/*
 * Wraps a block in a catch-all and sends what it catches to YouthLogger.
 */
package cn.callerio.news.basic.utils

import cn.callerio.news.basic.utils.logger.YouthLogger

/**
 * Runs work whose failure must not reach the caller.
 */
object YouthCatchHelper {

    /**
     * Runs the block; anything it throws is logged and goes no further.
     */
    @JvmStatic
    fun runCatching(block: () -> Unit) {
        // Catches Throwable, so Errors are swallowed too, not only exceptions.
        try {
            block()
        } catch (throwable: Throwable) {
            YouthLogger.e("YouthCatchHelper", throwable)
        }
    }
}
