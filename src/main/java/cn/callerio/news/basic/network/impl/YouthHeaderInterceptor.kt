package cn.callerio.news.basic.network.impl

import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.basic.network.YouthApiServiceConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's name id to every request, as the app-name header, so the server knows which app
 * calls.
 */
class YouthHeaderInterceptor(private val config: YouthApiServiceConfig) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().newBuilder().header("app-name", BaseAppConfig.APP_NAME_ID).build())
    }
}
