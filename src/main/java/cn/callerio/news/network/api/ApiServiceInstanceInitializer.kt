/*
 * A no-argument function object. Its invoke passes BASE_URL and the ApiService interface to
 * YouthApiServiceHelper.create and returns the result.
 */
package cn.callerio.news.network.api

import cn.callerio.news.basic.network.YouthApiServiceHelper
import cn.callerio.news.network.URLConfig

/**
 * Builds ApiService.instance: the Retrofit service on the app's server (URLConfig.BASE_URL) with
 * the default YouthApiServiceConfig.
 */
object ApiServiceInstanceInitializer : () -> ApiService {

    override fun invoke(): ApiService = YouthApiServiceHelper.create(URLConfig.BASE_URL, ApiService::class.java)
}
