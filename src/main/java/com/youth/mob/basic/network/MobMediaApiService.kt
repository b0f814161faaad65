/*
 * Builds the shared OkHttp clients and endpoint URLs for the ad server, event reporting and
 * resource downloads. All four clients are created lazily and use the same dispatcher, connection
 * pool and timeouts. They differ only in their interceptors, and the media client also has its own
 * DNS. The dispatcher and pool can be swapped through the insert methods, but a client reads them
 * only when it is first built, so a swap must happen before that client's first access to affect
 * it. Each URL getter checks test mode on every read, while the production hosts are fixed when
 * the object initializes.
 */
package com.youth.mob.basic.network

import com.youth.mob.basic.constants.MobMediaConstants
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

object MobMediaApiService {
    // QM服务端广告渠道的网络请求基配
    var httpDispatcher: Dispatcher = Dispatcher(
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors()) {
            // The pool holds one thread per available processor, and every thread gets this same
            // name, so threads cannot be told apart by name in traces.
            val thread = Thread(it, "YouthMob-HttpRequestDispatcher")
            thread
        }
    )

    /**
     * Keeps up to 5 idle connections, each evicted after 5 idle minutes; every client below shares
     * it, so they reuse connections to the same hosts.
     */
    var httpConnectionPool: ConnectionPool = ConnectionPool(5, 5L, TimeUnit.MINUTES)

    /**
     * This is the only client with the custom DNS and a network interceptor. The network
     * interceptor runs after the application-level encrypt interceptor, on the request actually
     * sent over the wire, and runs again for each redirect or retry.
     */
    private fun createMediaHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(3, TimeUnit.SECONDS)
            .writeTimeout(3, TimeUnit.SECONDS)
            .dispatcher(httpDispatcher)
            .connectionPool(httpConnectionPool)
            .dns(MobMediaHttpDns)
            .addInterceptor(MediaEncryptRequestInterceptor())
            .addNetworkInterceptor(MediaAwardScoreRequestInterceptor())
            .build()
    }
    /**
     * Built on first access, so it captures whatever httpDispatcher and httpConnectionPool hold at
     * that moment and ignores later replacements.
     */
    val mediaHttpClient: OkHttpClient by lazy { createMediaHttpClient() }

    // 通用的网络请求基配
    private fun createDefaultHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(3, TimeUnit.SECONDS)
            .writeTimeout(3, TimeUnit.SECONDS)
            .dispatcher(httpDispatcher)
            .connectionPool(httpConnectionPool)
            .addInterceptor(ParamsEncryptRequestInterceptor())
            .build()
    }
    val defaultHttpClient: OkHttpClient by lazy { createDefaultHttpClient() }

    // 广告行为上报的网络请求基配
    private fun createStatisticHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(3, TimeUnit.SECONDS)
            .writeTimeout(3, TimeUnit.SECONDS)
            .dispatcher(httpDispatcher)
            .connectionPool(httpConnectionPool)
            .addInterceptor(ReportEncryptRequestInterceptor())
            .build()
    }
    val statisticHttpClient: OkHttpClient by lazy { createStatisticHttpClient() }

    // 资源类网络请求的基配
    private fun createResourceHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(3, TimeUnit.SECONDS)
            .writeTimeout(3, TimeUnit.SECONDS)
            .dispatcher(httpDispatcher)
            .connectionPool(httpConnectionPool)
            .build()
    }
    /**
     * Carries no interceptors, so requests go out exactly as the caller built them.
     */
    val resourceHttpClient: OkHttpClient by lazy { createResourceHttpClient() }

    // QM服务端广告渠道的URL地址 (the ad server's address is a setting: MobMediaConstants.serverUrl)
    private val MEDIA_SERVICE_HOST = MobMediaConstants.serverUrl + "/"
    /**
     * The production host above reads serverUrl only once, when the object initializes, so a later
     * change to serverUrl is not seen; this test host is used instead whenever testMode is on.
     */
    private const val TEST_MEDIA_SERVICE_HOST = "http://test-media-api.example/"

    private const val MEDIA_ASSIST_CONFIG_URL = "v1/ade/config"
    private const val MEDIA_PROMOTION_CLICK_URL = "v1/ade/click"
    private const val MEDIA_PROMOTION_REPORT_URL = "v1/ade/metric"
    private const val MEDIA_PROMOTION_OPTION_URL = "v1/ade/option"
    private const val MEDIA_PROMOTION_TASK_URL = "v1/ade/task/list"

    private const val MEDIA_TRACKER_RESULT_URL = "v1/adx/bid/tracker/report"
    private const val YOUTH_REPORT_TOKEN = "v1/system/sts-token"

    private const val PLATFORM_CONFIG_URL = "v1/qm/platform/config"
    private const val POSITION_CONFIG_URL = "v1/qm/ad/list"
    private const val CHECK_MEDIA_AWARD_URL = "qm/newad/get/dsp/score"

    // QM日志上报服务端的URL地址
    private const val LOGGER_REPORT_URL = "cl/log"
    private const val REPORT_SERVICE_HOST = "http://report-log.example/"
    private const val TEST_REPORT_SERVICE_HOST = "http://test-report-log.example/"
    /**
     * Unlike MEDIA_SERVICE_HOST this has no trailing slash, and neither does its test counterpart,
     * so the getters that use them insert the '/' themselves.
     */
    private val STATISTIC_SERVICE_HOST = MobMediaConstants.serverUrl
    private const val TEST_STATISTIC_SERVICE_HOST = "https://test-media-api.example"

    /**
     * A null argument is ignored, and the replacement reaches only clients that have not been
     * built yet.
     */
    fun insertMediaHttpDispatcher(dispatcher: Dispatcher?) {
        if (dispatcher != null) {
            httpDispatcher = dispatcher
        }
    }

    fun insertMediaHttpConnectionPool(connectionPool: ConnectionPool?) {
        if (connectionPool != null) {
            httpConnectionPool = connectionPool
        }
    }

    val URL_MOB_MEDIA_REPORT: String
        get() {
            val testHost = if (MobMediaConstants.testMode) TEST_REPORT_SERVICE_HOST else REPORT_SERVICE_HOST
            return testHost + LOGGER_REPORT_URL
        }

    val URL_MOB_MEDIA_CONFIG: String
        get() {
            val testHost = if (MobMediaConstants.testMode) TEST_MEDIA_SERVICE_HOST else MEDIA_SERVICE_HOST
            return testHost + PLATFORM_CONFIG_URL
        }

    val URL_POSITION_CONFIG: String
        get() {
            val testHost = if (MobMediaConstants.testMode) TEST_MEDIA_SERVICE_HOST else MEDIA_SERVICE_HOST
            return testHost + POSITION_CONFIG_URL
        }

    val URL_MEDIA_AWARD_CHECK: String
        get() {
            return if (MobMediaConstants.testMode) {
                "$TEST_MEDIA_SERVICE_HOST$CHECK_MEDIA_AWARD_URL"
            } else {
                "$MEDIA_SERVICE_HOST$CHECK_MEDIA_AWARD_URL"
            }
        }

    val URL_MEDIA_PROMOTION_OPTION: String
        get() {
            return if (MobMediaConstants.testMode) {
                "$TEST_STATISTIC_SERVICE_HOST/$MEDIA_PROMOTION_OPTION_URL"
            } else {
                "$STATISTIC_SERVICE_HOST/$MEDIA_PROMOTION_OPTION_URL"
            }
        }

    val URL_MEDIA_PROMOTION_REPORT: String
        get() {
            return if (MobMediaConstants.testMode) {
                "$TEST_STATISTIC_SERVICE_HOST/$MEDIA_PROMOTION_REPORT_URL"
            } else {
                "$STATISTIC_SERVICE_HOST/$MEDIA_PROMOTION_REPORT_URL"
            }
        }

    val URL_MEDIA_PROMOTION_CLICK: String
        get() {
            return if (MobMediaConstants.testMode) {
                "$TEST_STATISTIC_SERVICE_HOST/$MEDIA_PROMOTION_CLICK_URL"
            } else {
                "$STATISTIC_SERVICE_HOST/$MEDIA_PROMOTION_CLICK_URL"
            }
        }

    /**
     * Resolves to the same path as URL_MEDIA_ASSIST_CONFIG below.
     */
    val URL_MEDIA_PROMOTION_CONFIG: String
        get() {
            return if (MobMediaConstants.testMode) {
                "$TEST_STATISTIC_SERVICE_HOST/$MEDIA_ASSIST_CONFIG_URL"
            } else {
                "$STATISTIC_SERVICE_HOST/$MEDIA_ASSIST_CONFIG_URL"
            }
        }

    val URL_MEDIA_PROMOTION_TASK: String
        get() {
            return if (MobMediaConstants.testMode) {
                "$TEST_STATISTIC_SERVICE_HOST/$MEDIA_PROMOTION_TASK_URL"
            } else {
                "$STATISTIC_SERVICE_HOST/$MEDIA_PROMOTION_TASK_URL"
            }
        }

    val URL_MEDIA_ASSIST_CONFIG: String
        get() {
            return if (MobMediaConstants.testMode) {
                "$TEST_STATISTIC_SERVICE_HOST/$MEDIA_ASSIST_CONFIG_URL"
            } else {
                "$STATISTIC_SERVICE_HOST/$MEDIA_ASSIST_CONFIG_URL"
            }
        }

    val URL_TRACKER_REPORT_RESULT: String
        get() {
            return if (MobMediaConstants.testMode) {
                "$TEST_STATISTIC_SERVICE_HOST/$MEDIA_TRACKER_RESULT_URL"
            } else {
                "$STATISTIC_SERVICE_HOST/$MEDIA_TRACKER_RESULT_URL"
            }
        }

    /**
     * The token path sits under v1/system rather than the ad prefixes but shares the statistic
     * host.
     */
    val URL_YOUTH_REPORT_TOKEN: String
        get() {
            return if (MobMediaConstants.testMode) {
                "$TEST_STATISTIC_SERVICE_HOST/$YOUTH_REPORT_TOKEN"
            } else {
                "$STATISTIC_SERVICE_HOST/$YOUTH_REPORT_TOKEN"
            }
        }
}
