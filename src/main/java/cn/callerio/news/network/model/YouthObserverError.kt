/*
 * Having a single method lets a Kotlin or Java lambda stand for it; the callback-object overload
 * calls it.
 */
package cn.callerio.news.network.model

import cn.callerio.news.basic.network.exception.YouthResponseException

/**
 * Failure callback of a server call made with youthSubscribe: gets the server's error code and
 * message, or code -1 with the cause when no reply came.
 */
fun interface YouthObserverError {
    fun onError(e: YouthResponseException)
}
