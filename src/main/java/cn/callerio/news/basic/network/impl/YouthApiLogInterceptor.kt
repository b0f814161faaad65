/*
 * Sits in the OkHttp chain around each call and reads the level function first. At BODY it copies
 * the request body before sending and the reply body after, so neither the network nor the reply
 * converter gets a consumed stream.
 */
package cn.callerio.news.basic.network.impl

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Writes each call to the logger: at BODY the request line, its headers and body, and the reply's
 * status and body; at NONE nothing. The level is asked for on every call.
 */
class YouthApiLogInterceptor(private val logger: (String) -> Unit) : Interceptor {

    enum class Level { NONE, BODY }

    /**
     * Until setLevelFunction is called, every call logs nothing.
     */
    private var levelFunction: () -> Level = { Level.NONE }

    fun setLevelFunction(function: () -> Level) {
        levelFunction = function
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (levelFunction() == Level.NONE) {
            return chain.proceed(request)
        }
        // The body is copied into a buffer and read as UTF-8; a request without a body adds
        // nothing to the log line.
        val requestBody = request.body()?.let { body -> Buffer().also { body.writeTo(it) }.readUtf8() }
        logger("--> ${request.method()} ${request.url()}\n${request.headers()}${requestBody.orEmpty()}")
        val response = chain.proceed(request)
        // peekBody leaves the body unread for the converter.
        logger("<-- ${response.code()} ${request.url()} ${response.peekBody(Long.MAX_VALUE).string()}")
        return response
    }
}
