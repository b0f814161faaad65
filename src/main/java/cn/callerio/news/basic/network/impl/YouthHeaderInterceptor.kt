package cn.callerio.news.basic.network.impl

import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.basic.network.YouthApiServiceConfig
import cn.callerio.news.utils.UserUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's name id to every request, as the app-name header, so the server knows which app
 * calls, and the signed-in user's uid, as the uid header, so it knows whose call it is.
 */
class YouthHeaderInterceptor(private val config: YouthApiServiceConfig) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().header("app-name", BaseAppConfig.APP_NAME_ID)
        UserUtil.getUser().uid?.takeIf { it.isNotEmpty() }?.let { request.header("uid", it) }
        return chain.proceed(request.build())
    }
}
