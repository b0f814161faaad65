/*
 * Builds a Retrofit service proxy for a base URL from a YouthApiServiceConfig. An OkHttp client
 * gets the config's proxy choice, pool, dispatcher and interceptors, plus a logging interceptor.
 * Retrofit then receives the config's converter and call adapter factories. A new client and
 * Retrofit instance are built on every call, though default configs share the companion's pool and
 * dispatcher.
 */
package cn.callerio.news.basic.network

import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.basic.network.impl.YouthApiLogInterceptor
import cn.callerio.news.basic.utils.logger.YouthLogger
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit

object YouthApiServiceHelper {

    @JvmStatic
    @JvmOverloads
    fun <T> create(baseUrl: String, service: Class<T>, config: YouthApiServiceConfig = YouthApiServiceConfig()): T {
        val httpClient = OkHttpClient.Builder().apply {
            // Setting both a NO_PROXY proxy and a selector that always returns NO_PROXY forces
            // direct connections and ignores any system proxy.
            if (config.disableProxy) {
                proxy(Proxy.NO_PROXY)
                proxySelector(object : ProxySelector() {
                    override fun select(uri: URI): MutableList<Proxy> {
                        return mutableListOf(Proxy.NO_PROXY)
                    }

                    override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {
                    }
                })
            }
            connectionPool(config.connectionPool)
            dispatcher(config.dispatcher)
            // OkHttp runs application interceptors in the order added, so the config's
            // interceptors act before the logger sees the request.
            config.interceptor.forEach {
                addInterceptor(it)
            }
            // Log lines go to YouthLogger, tagged with the service interface's simple name.
            addInterceptor(YouthApiLogInterceptor { YouthLogger.i(service.simpleName, it) }.apply {
                // The level is given as a function that reads BaseAppConfig.debugLog, rather than
                // a fixed value: BODY when it is true, NONE otherwise.
                setLevelFunction {
                    when (BaseAppConfig.debugLog) {
                        true -> YouthApiLogInterceptor.Level.BODY
                        else -> YouthApiLogInterceptor.Level.NONE
                    }
                }
            })
            // Timeouts are fixed here whatever the config: 10 seconds for connect and read, 15
            // seconds for write.
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            writeTimeout(15, TimeUnit.SECONDS)
        }.build()
        return Retrofit.Builder().apply {
            // Retrofit rejects a base URL whose path does not end in "/".
            baseUrl(baseUrl)
            client(httpClient)
            // Retrofit tries converter factories in the order added, so the list order in the
            // config sets their precedence.
            config.converterFactory.forEach {
                addConverterFactory(it)
            }
            config.callAdapters.forEach {
                addCallAdapterFactory(it)
            }
        }.build().create(service)
    }
}
