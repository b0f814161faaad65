/*
 * Wraps the cause of a network failure as an IOException, and tells whether any error has an
 * IOException anywhere in its cause chain.
 */
package cn.callerio.news.basic.network.exception

import java.io.IOException

/**
 * A request that failed for the network (no connection, a timeout), not for the server's answer.
 */
class YouthNetworkException(cause: Throwable?) : IOException(cause) {

    companion object {
        /** Whether the failure, or anything that caused it, is a network failure. */
        @JvmStatic
        fun isNetworkError(e: Throwable?): Boolean {
            // Walks from the error down through its causes. The first IOException gives true,
            // which includes this class and the no-network error from YouthNetworkInterceptor; a
            // chain without one gives false.
            var t = e
            while (t != null) {
                if (t is IOException) return true
                t = t.cause
            }
            return false
        }
    }
}
