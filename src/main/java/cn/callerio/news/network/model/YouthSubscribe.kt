/*
 * Every overload funnels into the first youthSubscribe, after adapting its callbacks. That core
 * function turns any failure into a YouthResponseException, so fail handlers never see raw
 * throwables. It also returns the Disposable for the caller to dispose. The other overloads differ
 * in parameter names, in wrapping the chain with doFinally or doOnComplete first, and in skipping
 * null replies.
 */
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
    // doOnSubscribe runs before the source starts, so the caller holds the Disposable even if the
    // reply comes synchronously. Passing an error consumer to subscribe means a failure is handled
    // here even when fail is null.
    return doOnSubscribe { subscribe?.invoke(it) }.subscribe({
        success?.invoke(it)
    }, {
        // A YouthResponseException passes through as is. Anything else, for example an
        // IOException, is wrapped with code -1, its message and its cause.
        fail?.invoke(it as? YouthResponseException ?: YouthResponseException(-1, it.message, it))
    })
}

/**
 * The same as [Observable.youthSubscribe] for a call whose replies are typed nullable (Rx never
 * emits null, so success gets the reply as non-null); [complete] runs when the call ends either
 * way (success, failure or disposal).
 */
fun <T : Any> youthSubscribe(
    observable: Observable<T?>,
    subscribe: ((Disposable) -> Unit)? = null,
    success: ((T) -> Unit)? = null,
    fail: ((YouthResponseException) -> Unit)? = null,
    complete: (() -> Unit)? = null
): Disposable {
    // doFinally wraps the chain before subscribing, so complete runs once after success, failure
    // or disposal.
    return observable.doFinally { complete?.invoke() }.youthSubscribe(subscribe, { reply ->
        if (reply != null) {
            success?.invoke(reply)
        }
    }, fail)
}

/**
 * The same subscription with callback objects: error gets the failure as a YouthResponseException,
 * success gets each reply.
 */
fun <T> Observable<T>.youthSubscribe(
    error: YouthObserverError,
    success: YouthObserverSuccess<T>
): Disposable {
    // Named arguments select the core overload, with no subscribe callback.
    return youthSubscribe(success = { success.onSuccess(it) }, fail = { error.onError(it) })
}

/**
 * The reply callback of the subscriptions below (successAction, success with complete/error,
 * doOnNext). It is an interface, not a function type, so that a call passing plain lambdas by
 * position still means (subscribe, success, fail).
 */
fun interface YouthSuccessAction<T> {
    fun onSuccess(reply: T)
}

/**
 * The same subscription, for callers that name the callbacks successAction/finallyAction: success
 * gets each reply as non-null, a failure is dropped, finallyAction runs
 * when the call ends either way (success, failure or disposal).
 */
fun <T> Observable<T>.youthSubscribe(
    successAction: YouthSuccessAction<T & Any>,
    finallyAction: (() -> Unit)? = null
): Disposable {
    // fail is left null, so a failure is consumed by the core and only finallyAction sees the end.
    return doFinally { finallyAction?.invoke() }.youthSubscribe(success = { reply ->
        if (reply != null) {
            successAction.onSuccess(reply)
        }
    })
}

/**
 * The same subscription with success, complete and error named: success gets each reply as
 * non-null, error the failure as a YouthResponseException, complete runs when the call completes.
 */
fun <T> Observable<T>.youthSubscribe(
    success: YouthSuccessAction<T & Any>?,
    complete: (() -> Unit)? = null,
    error: ((YouthResponseException) -> Unit)?
): Disposable {
    // doOnComplete fires only on normal completion, not on error or disposal, unlike the doFinally
    // in the other overloads.
    return doOnComplete { complete?.invoke() }.youthSubscribe(success = { reply ->
        if (reply != null) {
            success?.onSuccess(reply)
        }
    }, fail = error)
}

/**
 * The same subscription with Rx's step names: doOnSubscribe before the call, doOnNext with each
 * reply (non-null), doFinally when the call ends either way.
 */
fun <T> Observable<T>.youthSubscribe(
    doOnSubscribe: ((Disposable) -> Unit)?,
    doOnNext: YouthSuccessAction<T & Any>?,
    doFinally: (() -> Unit)?
): Disposable {
    // No fail is passed, so failures are consumed and only the doFinally callback notices them.
    return doFinally { doFinally?.invoke() }.youthSubscribe(subscribe = doOnSubscribe, success = { reply ->
        if (reply != null) {
            doOnNext?.onSuccess(reply)
        }
    })
}

/**
 * The same subscription with onNext/onError named: onNext gets each reply (non-null), onError the
 * failure as a YouthResponseException.
 */
fun <T> Observable<T>.youthSubscribe(
    onNext: YouthSuccessAction<T & Any>,
    onError: ((YouthResponseException) -> Unit)? = null
): Disposable {
    // A missing onError leaves failures consumed by the core.
    return youthSubscribe(success = { reply ->
        if (reply != null) {
            onNext.onSuccess(reply)
        }
    }, fail = onError)
}
