/*
 * Default network components that YouthApiServiceHelper.create reads to build an OkHttp client and
 * a Retrofit instance; subclasses override the open properties. The companion's connection pool
 * and dispatcher are shared by every config that keeps the defaults, so those clients share
 * connections and threads. The interceptor, converter and call adapter lists are built lazily, and
 * the interceptors receive this config.
 */
package cn.callerio.news.basic.network

import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.basic.network.impl.YouthHeaderInterceptor
import cn.callerio.news.basic.network.impl.YouthNetworkInterceptor
import cn.callerio.news.basic.network.impl.YouthResponseConverterFactory
import cn.callerio.news.basic.network.impl.YouthRxJavaCallAdapterFactory
import cn.callerio.news.basic.utils.YouthCatchHelper
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import io.reactivex.schedulers.Schedulers
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit

open class YouthApiServiceConfig {

    open val connectionPool: ConnectionPool = Companion.connectionPool

    open val dispatcher: Dispatcher = Companion.dispatcher

    open val needRequestEncryptUrl: List<String> = emptyList()

    open val disableProxy = true

    open val skipRequestEncrypt = true

    /**
     * Being lazy, the list is built on first read, after any subclass constructor has finished.
     * The interceptors therefore see the overridden values when they are given this.
     */
    open val interceptor: List<Interceptor> by lazy { listOf(YouthHeaderInterceptor(this), YouthNetworkInterceptor(this)) }

    open val converterFactory: List<Converter.Factory> by lazy {
        listOf(
                YouthResponseConverterFactory(safeGson)
        )
    }

    /**
     * Retrofit tries call adapter factories in the order added. YouthRxJavaCallAdapterFactory gets
     * the first chance, and the RxJava2 factory, subscribing on Schedulers.io(), handles the
     * return types it declines.
     */
    open val callAdapters: List<CallAdapter.Factory> by lazy {
        listOf(
                YouthRxJavaCallAdapterFactory(),
                RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
        )
    }

    /**
     * Matches when a listed entry ends with the host. For example, entry "api.b.com" matches host
     * "b.com", but entry "b.com" does not match host "api.b.com". An empty list always gives
     * false.
     */
    fun needRequestEncryptUrl(host: String): Boolean {
        return needRequestEncryptUrl.any {
            it.endsWith(host)
        }
    }

    companion object {

        val safeGson = YouthJsonUtils.safeGson

        /**
         * Keeps up to 5 idle connections for 5 minutes. It is created once, when the companion is
         * first used; connectionPoolCatch runs under YouthCatchHelper.runCatching only if
         * threadNumSwitch is 1 at that moment.
         */
        val connectionPool = ConnectionPool(5, 5, TimeUnit.MINUTES).also {
            if (BaseAppConfig.globalServiceConfig.threadNumSwitch == 1) {
                YouthCatchHelper.runCatching {
                    connectionPoolCatch()
                }
            }
        }

        /**
         * Calls run on the executor from YouthThreadUtils.getIoPool().
         */
        val dispatcher = Dispatcher(YouthThreadUtils.getIoPool())
    }

}
