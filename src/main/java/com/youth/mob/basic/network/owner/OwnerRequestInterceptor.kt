/*
 * Rewrites POST request bodies as JSON, merging device and app parameters with the caller's own
 * fields, and replaces the headers with token headers. Requests with other methods, and POSTs with
 * no body, pass through unchanged.
 */
package com.youth.mob.basic.network.owner

import android.os.Build
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.helper.digest
import com.youth.mob.basic.helper.formatParams
import com.youth.mob.basic.helper.toJson
import com.youth.mob.basic.manager.helper.MobMediaParamsHelper
import com.youth.mob.basic.zhiTou.OwnerConstants
import java.util.Locale
import java.util.TreeMap
import kotlin.io.readText
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

class OwnerRequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return encryptRequestIntercept(chain)
    }

    /**
     * The rewrite happens only when the method is POST and a body exists; in every other case the
     * original request proceeds as is.
     */
    @Throws(java.io.IOException::class)
    private fun encryptRequestIntercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        val method = request.method()
        val params = loadNetworkCommonParams()
        if ("POST" == method) {
            request.body()?.let { body ->
                val buffer = Buffer()
                // 写入缓冲区
                body.writeTo(buffer)
                // 解析请求体参数
                val reqParams = buffer.inputStream().bufferedReader().readText().formatParams()
                // A missing or non-integer app_id falls back to 30000, so app_id=abc sends 30000.
                // A missing or non-integer slot_id falls back to 0 and is sent under the key
                // imp_id.
                val appId: Int = reqParams["app_id"]?.toString()?.toIntOrNull() ?: 30000
                val slotId: Int = reqParams["slot_id"]?.toString()?.toIntOrNull() ?: 0
                params["app_id"] = appId
                params["imp_id"] = slotId
                params["user_id"] = "${MobMediaConstants.partnerUserId}"
                // 装载请求参数
                reqParams.forEach { entry ->
                    if (entry.key != "app_id" && entry.key != "slot_id") {
                        // This runs after the common and id fields are set, so a caller field with
                        // the same key, such as ua, overwrites the common value. app_id and
                        // slot_id are skipped to keep the parsed integers.
                        params[entry.key] = entry.value
                    }
                }
                val oldBody = RequestBody.create(MediaType.parse("application/json"), params.toJson())
                // headers() replaces every header of the original request; the request id and the
                // sign are sent as empty strings.
                request = request.newBuilder()
                    .headers(loadRequestHeaders("", ""))
                    .post(oldBody)
                    .build()
            }
        }
        return chain.proceed(request)
    }

    private fun loadNetworkCommonParams(): MutableMap<String, Any> {
        // TreeMap keeps its keys sorted, so iteration over the parameters runs in key order.
        val params: MutableMap<String, Any> = TreeMap()
        val locale = Locale.getDefault()

        params["device_brand"] = Build.BRAND
        params["device_model"] = Build.MODEL
        params["sdk_version"] = "1.6.0.40"
        params["w"] = MobMediaParamsHelper.deviceScreenWidth
        params["h"] = MobMediaParamsHelper.deviceScreenHeight
        params["ppi"] = MobMediaParamsHelper.deviceDensityDpi
        params["os"] = if (MobMediaParamsHelper.harmonySystem == 1) "HarmonyOS" else "Android"
        params["osv"] =
            if (MobMediaParamsHelper.harmonySystem == 1) MobMediaParamsHelper.harmonySystemVersion else Build.VERSION.RELEASE
        params["hwv"] = when {
            // The brand is lowercased with Locale.ROOT so that case differences still match; any
            // other brand sends an empty hwv.
            Build.BRAND.lowercase(Locale.ROOT) == "huawei" -> MobMediaParamsHelper.hmsCoreVersion
            Build.BRAND.lowercase(Locale.ROOT) == "oppo" -> MobMediaParamsHelper.oppoCoreVersion
            else -> ""
        }
        params["ua"] = MobMediaParamsHelper.deviceUserAgent
        // Example: a zh_CN default locale gives language zh-CN and province CN.
        params["language"] = String.format("%s-%s", locale.language, locale.country)
        params["province"] = locale.country
        params["app_package"] = MobMediaParamsHelper.partnerPackageName
        params["app_version"] = MobMediaParamsHelper.partnerVersionName
        // Absent identifiers are sent as empty strings, and the digests below are taken of those
        // same fallbacks.
        params["oaid"] = MobMediaConstants.deviceOaid.orEmpty()
        params["vaid"] = MobMediaConstants.deviceVaid.orEmpty()
        params["android_id"] = MobMediaConstants.deviceAndroidId.orEmpty()
        params["oaid_md5"] = MobMediaConstants.deviceOaid.orEmpty().digest()
        params["imei_md5"] = MobMediaConstants.deviceImei.orEmpty().digest()
        return params
    }

    private fun loadRequestHeaders(requestId: String, requestSign: String): Headers {
        val params = mutableMapOf<String, String>()
        params["x-req-id"] = requestId
        params["x-req-token"] = OwnerConstants.appToken
        params["x-req-sign"] = requestSign
        return Headers.of(params)
    }

}
