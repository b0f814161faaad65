// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.basic.network

import java.net.InetAddress
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The SDK's request interceptors of its media, default, statistic and award-check clients. The
 * ad server's stand-in reads plain requests, so they hand each request on as it is.
 */
open class MediaEncryptRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}

class MediaAwardScoreRequestInterceptor : MediaEncryptRequestInterceptor()

class ParamsEncryptRequestInterceptor : MediaEncryptRequestInterceptor()

class ReportEncryptRequestInterceptor : MediaEncryptRequestInterceptor()

/** The media client's name lookup: the system's. */
object MobMediaHttpDns : Dns {
    override fun lookup(hostname: String): List<InetAddress> = Dns.SYSTEM.lookup(hostname)
}
