/*
 * Rebuilds each outgoing request from the original: first the fixed app header, then the optional
 * user header, then a rewritten host for hot-list calls. The rebuilt request is the one sent on.
 */
package cn.callerio.news.basic.network.impl

import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.basic.network.YouthApiServiceConfig
import cn.callerio.news.network.URLConfig
import cn.callerio.news.utils.UserUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's name id to every request, as the app-name header, so the server knows which app
 * calls, and the signed-in user's uid, as the uid header, so it knows whose call it is. Calls to
 * the hot lists' server go where [URLConfig.hotListServer] says.
 */
class YouthHeaderInterceptor(private val config: YouthApiServiceConfig) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().header("app-name", BaseAppConfig.APP_NAME_ID)
        // A null or empty uid leaves the header out rather than sending a blank one.
        UserUtil.getUser().uid?.takeIf { it.isNotEmpty() }?.let { request.header("uid", it) }
        val url = chain.request().url().toString()
        // The original URL is matched. A URL made of HOT_LIST_SERVER and a path becomes
        // hotListServer()'s current value followed by the same path and query.
        if (url.startsWith(URLConfig.HOT_LIST_SERVER)) {
            request.url(URLConfig.hotListServer() + url.removePrefix(URLConfig.HOT_LIST_SERVER))
        }
        return chain.proceed(request.build())
    }
}
