/*
 * An Observer that ignores onSubscribe and onComplete. It keeps no Disposable, so nothing here can
 * cancel the call.
 */
package cn.callerio.news.network

import cn.callerio.news.basic.utils.logger.YouthLogger
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * A subscriber for calls whose outcome matters little: hands each reply to next, if given, and
 * only logs a failure (callers that care add doOnError).
 */
open class RxSubscriber<T : Any> @JvmOverloads constructor(private val next: Consumer<T>? = null) : Observer<T> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T) {
        // With no next given, replies are dropped.
        next?.accept(t)
    }

    override fun onError(e: Throwable) {
        // The error is consumed after logging, so it never reaches the caller.
        YouthLogger.e("RxSubscriber", e)
    }

    override fun onComplete() {
    }
}
