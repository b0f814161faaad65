/*
 * Wraps the Observable adapter that Retrofit finds after this factory. The inner adapter still
 * makes the call and decides the response type, while this wrapper remaps HTTP errors and moves
 * delivery to the main thread.
 */
package cn.callerio.news.basic.network.impl

import cn.callerio.news.basic.network.exception.YouthResponseException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Serves the Observable calls ahead of the plain RxJava2 adapter, which does the work: an HTTP
 * error status (no envelope to read) reaches the subscriber as a YouthResponseException carrying
 * the status code and message; the answer reaches the subscriber on the main thread, where the
 * screens take it. Other return types go to the next adapter as they are.
 */
class YouthRxJavaCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit ask the next factory, so Flowable, Single and plain Call
        // return types are untouched.
        if (getRawType(returnType) != Observable::class.java) {
            return null
        }
        @Suppress("UNCHECKED_CAST")
        val next = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Observable<Any>>
        return object : CallAdapter<Any, Observable<Any>> {
            override fun responseType(): Type = next.responseType()

            override fun adapt(call: Call<Any>): Observable<Any> {
                // A YouthResponseException from the converter is not an HttpException, so it
                // passes through as it is.
                return next.adapt(call).onErrorResumeNext { error: Throwable ->
                    Observable.error(if (error is HttpException) YouthResponseException(error.code(), error.message(), error) else error)
                }.observeOn(AndroidSchedulers.mainThread())
            }
        }
    }
}
