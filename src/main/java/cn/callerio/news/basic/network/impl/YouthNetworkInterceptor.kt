/*
 * Checks the device's connectivity before each call and throws instead of sending when there is
 * none.
 */
package cn.callerio.news.basic.network.impl

import cn.callerio.news.basic.network.YouthApiServiceConfig
import cn.callerio.news.basic.utils.YouthNetworkUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Fails a call at once, without trying the server, while the device has no network.
 */
class YouthNetworkInterceptor(private val config: YouthApiServiceConfig) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!YouthNetworkUtils.isConnected()) {
            // An IOException fails the call like a real network error, so
            // YouthNetworkException.isNetworkError counts it as one.
            throw IOException("No network")
        }
        return chain.proceed(chain.request())
    }
}
