/*
 * Each call builds a fresh transformer. Applying it with compose() before subscribing fixes the
 * threads for the whole chain: subscribeOn moves the request, and observeOn moves delivery.
 */
package cn.callerio.news.network

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Thread switches for server calls, used with compose(): io_main sends the request on the IO
 * pool and delivers the reply on the main thread; io_io keeps the reply on the IO pool.
 */
object RxSchedulers {

    @JvmStatic
    fun <T> io_main(): ObservableTransformer<T, T> {
        // Delivery on the main looper lets the reply touch views directly.
        return ObservableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
    }

    @JvmStatic
    fun <T> io_io(): ObservableTransformer<T, T> {
        return ObservableTransformer { it.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()) }
    }
}
