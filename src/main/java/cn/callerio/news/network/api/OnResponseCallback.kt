/*
 * Subclasses implement onSuccess and may override onFailure, which does nothing by default.
 * onSubscribe ignores the Disposable, so nothing here cancels the call.
 */
package cn.callerio.news.network.api

import cn.callerio.news.basic.network.exception.YouthResponseException
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * A subscriber that splits the outcome of a call: the parsed reply goes to onSuccess; a failure
 * to onFailure, with the server's error code and message when the server answered with one, or
 * code -1 and isNetWorkError true when it did not answer (no network, time-out, broken reply);
 * a missing message comes as "".
 */
abstract class OnResponseCallback<T : Any> : Observer<T> {

    abstract fun onSuccess(result: T)

    open fun onFailure(errorCode: Int, message: String, isNetWorkError: Boolean) {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T) {
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        // Only a YouthResponseException counts as a server answer. Any other Throwable, for
        // example an IOException, arrives as code -1 with isNetWorkError true.
        if (e is YouthResponseException) {
            onFailure(e.errorCode, e.message ?: "", false)
        } else {
            onFailure(-1, e.message ?: "", true)
        }
    }

    override fun onComplete() {
    }
}
