package cn.callerio.news.network.model

import cn.callerio.news.basic.network.exception.YouthResponseException
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Subscribes to a server call: subscribe gets the Disposable first (to keep it with the screen),
 * success gets each reply, fail gets the failure as a YouthResponseException — the server's
 * error code and message, or code -1 with the cause when no reply came. Threads are the caller's
 * (compose RxSchedulers first).
 */
fun <T> Observable<T>.youthSubscribe(
    subscribe: ((Disposable) -> Unit)? = null,
    success: ((T) -> Unit)? = null,
    fail: ((YouthResponseException) -> Unit)? = null
): Disposable {
    return doOnSubscribe { subscribe?.invoke(it) }.subscribe({
        success?.invoke(it)
    }, {
        fail?.invoke(it as? YouthResponseException ?: YouthResponseException(-1, it.message, it))
    })
}
