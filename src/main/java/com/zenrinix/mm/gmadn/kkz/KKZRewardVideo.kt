/*
 * Wraps a server-configured browse task ("kkz") as a custom reward-video ad for the mediation SDK.
 * load fetches a browse config for the slot id on a pool thread and caches it in
 * BrowseMediaManager. It then reports success with the config's ecpm, or failure, on the main
 * thread, and sets showType to 1 for a browse-task plan or 2 for a native browse config.
 * isReadyCondition and showAd branch on showType, and onDestroy resets it and clears the shared
 * cache entry. Request and show events go to Sensors and Umeng with the slot id and showType.
 */
package com.zenrinix.mm.gmadn.kkz

import android.app.Activity
import android.content.Context

import cn.callerio.news.basic.utils.runMainThread
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.common.bean.SpecialMediaExtra
import cn.callerio.news.mob.module.browse.manager.BrowseMediaManager
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.utils.JsonUtils

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.google.gson.JsonObject
import com.zenrinix.mm.gmadn.util.ThreadUtils
import com.umeng.analytics.MobclickAgent

import cn.callerio.news.mob.cache.ModuleMediaCacheBase
import cn.callerio.news.service.point.sensors.bean.base.SensorMediaBrowseAwardParam

import kotlin.math.roundToInt

class KKZRewardVideo : MediationCustomRewardVideoLoader() {

    private val TAG = KKZRewardVideo::class.java.simpleName
    /**
     * Price taken from the fetched config; it stays 0.0 until a config arrives, is passed to
     * callLoadSuccess, and is rounded into slotPrice on show, so 12.5 becomes 13 through
     * roundToInt.
     */
    var ecpm: Double = 0.0
    /**
     * -1 means nothing loaded, 1 a browse-task plan, 2 a native browse config; it is set on the
     * main thread right after callLoadSuccess and reset in onDestroy.
     */
    var showType = -1

    /**
     * 当使用rtb(竞价)广告的时候，sdk上报竞胜或者竞败后回调。
     *
     * @param win 是否竞胜
     * @param winnerPrice 竞胜上报的时候胜出的价格
     * @param loseReason 具体竞胜或者竞败的原因
     * @param map bidding扩展参数
     */
    override fun receiveBidResult(win: Boolean, winnerPrice: Double, loseReason: Int, map: Map<String, Any>?) {
        // Only defers to the base class; the win flag and winner price are not stored here.
        super.receiveBidResult(win, winnerPrice, loseReason, map)
    }

    /**
     * 加载激励视频广告，这里一定要调用callLoadSuccess和callLoadFail。
     */
    override fun load(context: Context, adSlot: AdSlot, serviceConfig: MediationCustomServiceConfig) {
        YouthLogger.e(TAG,
                "kkz load adnNetworkSlotId = ${serviceConfig.adnNetworkSlotId} adSlot =" + adSlot.toJsonObj())
        // Kept so reportRequest and reportShow can read the slot id after load returns.
        customServiceConfig = serviceConfig
        // The request runs on a pool thread, and this instance is registered in
        // proxyCacheADNRewardAd under its hashCode, the same key showAd publishes and onDestroy
        // clears.
        ThreadUtils.runOnThreadPool {
            //这里是一个缓存的过程
            BrowseMediaManager.proxyCacheADNRewardAd[hashCode()] = this@KKZRewardVideo
            // retry(1) resubscribes once after an error, so up to two attempts are made before the
            // error branch calls callLoadFail.
            ApiService.instance.requestBrowseConfigByRid(serviceConfig.adnNetworkSlotId)
                    .compose(RxSchedulers.io_main())
                    .retry(1)
                    .youthSubscribe(success = {
                        if (it.items.browseConfig != null) {
                            // browseConfig is checked first, so the native config is only used
                            // when browseConfig is null.
                            val browseConfig = it.items.browseConfig!!
                            // ecpm is assigned before the validity check, so a rejected config
                            // still leaves its price in ecpm.
                            ecpm = browseConfig.ecpm
                            // checkBrowseTaskInfoList runs on the config before
                            // checkParamsValidity judges it.
                            val config = it.items.browseConfig?.also { config ->
                                config.checkBrowseTaskInfoList()
                            }
                            if (config == null || !config.checkParamsValidity()) {
                                //如果没有计划，或者计划的内容为空，则上报错误,呼叫失败的广告
                                runMainThread {
                                    callLoadFail(0, "数据解析失败")
                                    YouthLogger.e(TAG, "kkz load callLoadFail ")
                                }
                            } else {
                                // Cached in the shared manager before success is reported, so a
                                // later showBrowseMediaActivity can find the plan.
                                BrowseMediaManager.cachedBrowseTaskList = config
                                runMainThread {
                                    YouthLogger.e(TAG, "kkz load callLoadSuccess ")
                                    //呼叫成功的广告
                                    callLoadSuccess(ecpm, mutableMapOf())
                                    callAdVideoCache()
                                    // showType changes only after callLoadSuccess and
                                    // callAdVideoCache in the same main-thread block, which is
                                    // when isReadyCondition starts returning ready.
                                    showType = 1
                                }
                                reportRequest(context)
                            }
                        } else if (it.items.browseNativeConfig != null) {
                            val browseNativeConfig = it.items.browseNativeConfig!!
                            if (!browseNativeConfig.checkParamsValidity()) {
                                runMainThread {
                                    callLoadFail(0, "广告类型错误，或者解析失败")
                                    YouthLogger.e(TAG, "kkz load callLoadFail ")
                                }
                            } else {
                                // The native branch caches its own config and takes ecpm from it
                                // rather than from browseConfig.
                                BrowseMediaManager.cachedBrowseNativeTaskConfig = it.items.browseNativeConfig
                                ecpm = browseNativeConfig.ecpm

                                runMainThread {
                                    YouthLogger.e(TAG, "kkz load callLoadSuccess ")
                                    //呼叫成功的广告
                                    callLoadSuccess(ecpm, mutableMapOf())
                                    callAdVideoCache()
                                    showType = 2
                                }
                                reportRequest(context)
                            }
                        } else {
                            // A response with neither config is treated as a load failure.
                            runMainThread {
                                callLoadFail(0, "广告类型错误，或者解析失败")
                                YouthLogger.e(TAG, "kkz load callLoadFail ")
                            }
                        }
                    }, error = {
                        runMainThread {
                            // Reached when the request still fails after the retry.
                            callLoadFail(0, "请求失败，或者解析失败")
                            YouthLogger.e(TAG, "kkz load callLoadFail ")
                        }
                    })
        }
    }

    /**
     * 展示激励视频广告
     */
    override fun showAd(activity: Activity?) {
        // With no activity nothing is shown and no callback is made.
        if (activity == null) return
        YouthLogger.i(TAG, "自定义kkz的showAd")
        ThreadUtils.runOnUIThreadByThreadPool {
            YouthLogger.d(TAG, "kkz showInUIThread $showType")
            //自定义仅有一个，代理的是这个
            BrowseMediaManager.proxyADNRewardAdHashCode = hashCode()
            YouthLogger.d(TAG, "kkz proxyADNRewardAd = ${BrowseMediaManager.proxyADNRewardAdHashCode}")

            when (showType) {
                1 -> {
                    // A fresh SpecialMediaExtra is built on each show, carrying the rounded ecpm
                    // and the cached plan ids.
                    BrowseMediaManager.browseSpecialMediaExtra = SpecialMediaExtra("browse")
                    BrowseMediaManager.browseSpecialMediaExtra?.slotPrice = ecpm.roundToInt()
                    BrowseMediaManager.browseSpecialMediaExtra?.browsePlanIds = BrowseMediaManager.loadCachedBrowseMediaPlanIds()
                    YouthLogger.d(TAG, "kkz showBrowseMediaActivity")
                    BrowseMediaManager.showBrowseMediaActivity(activity, onAwardSucceed = { browsePlanIds: String, awardVerify: Boolean, coin: Int, changeAllCoin: Int ->
                        YouthLogger.e("CPRewardAd", "kkz 积分墙包装激励视频广告领取奖励: AwardVerify=$awardVerify,  完成计划ID=$browsePlanIds")
                        if (awardVerify) {
                            // The insert counter and the award event are recorded only when the
                            // award is verified.
                            ModuleMediaCacheBase.browseMediaInsertCount += 1
                            SensorsUtils.track(SensorMediaBrowseAwardParam(browsePlanIds, coin.toString(), changeAllCoin.toString()))
                        }
                    })
                    // For type 1 the show is reported right after the activity is launched.
                    reportShow(activity)
                }
                2 -> {
                    BrowseMediaManager.nativeBrowseSpecialMediaExtra = SpecialMediaExtra("browse_native")
                    BrowseMediaManager.nativeBrowseSpecialMediaExtra?.slotPrice = ecpm.roundToInt()
                    YouthLogger.d(TAG, "kkz showBrowseNativeMediaActivity")
                    // For type 2 reportShow runs inside the award callback, whatever awardVerify
                    // is.
                    BrowseMediaManager.showBrowseNativeMediaActivity(activity, onAwardSucceed = { browsePlanIds: String, awardVerify: Boolean, coin: Int, changeAllCoin: Int ->
                        YouthLogger.e("CPRewardAd", "自建原生看看赚包装激励视频广告领取奖励: AwardVerify=$awardVerify ")
                        if (awardVerify) {
                            ModuleMediaCacheBase.browseNativeMediaInsertCount += 1
                            SensorsUtils.track(SensorMediaBrowseAwardParam(browsePlanIds, coin.toString(), changeAllCoin.toString()))
                        }
                        reportShow(activity)
                    })
                }
                else -> {
                    YouthLogger.d(TAG, "kkz 广告展示失败，类型错误")
                    // Any other showType, such as -1 after onDestroy, is answered with
                    // callLoadFail.
                    callLoadFail(0, "广告展示失败，类型错误")
                }
            }
        }
    }


    /**
     * 判断自定义广告是否准备好
     */
    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        // Ready only when a load succeeded and set showType to 1 or 2.
        return when (showType) {
            1, 2 -> MediationConstant.AdIsReadyStatus.AD_IS_READY
            else -> MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        }.also {
            YouthLogger.i(TAG, "kkz isReadyCondition $it")
        }
    }

    override fun onPause() {
        super.onPause()
        YouthLogger.i(TAG, " kkz onPause")
    }

    override fun onResume() {
        super.onResume()
        YouthLogger.i(TAG, "kkz onResume")
    }

    override fun onDestroy() {
        super.onDestroy()
        YouthLogger.i(TAG, "kkz onDestroy")
        // Drops this instance from the shared cache under the key set in load.
        BrowseMediaManager.proxyCacheADNRewardAd[hashCode()] = null
        // Back to -1, so isReadyCondition reports not ready and showAd takes the else branch.
        showType = -1
    }

    /**流量上报*/

    private var customServiceConfig: MediationCustomServiceConfig? = null

    /**
     * Sends the same slot id and showType to Sensors and Umeng under reportKKZRequest; the Umeng
     * map uses "" when no service config was stored, since it holds non-null values.
     */
    private fun reportRequest(context: Context) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("slot_id", customServiceConfig?.adnNetworkSlotId)
        jsonObject.addProperty("kkz_type", showType)
        SensorsUtils.track("reportKKZRequest", JsonUtils.toJson(jsonObject))
        //友盟相关
        val data = HashMap<String, Any>()
        data["slot_id"] = customServiceConfig?.adnNetworkSlotId ?: ""
        data["kkz_type"] = showType
        MobclickAgent.onEventObject(context, "reportKKZRequest", data)
    }

    /**
     * Same payload as reportRequest under reportKKZShow, called from both showAd branches.
     */
    internal fun reportShow(context: Context) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("slot_id", customServiceConfig?.adnNetworkSlotId)
        jsonObject.addProperty("kkz_type", showType)
        SensorsUtils.track("reportKKZShow", JsonUtils.toJson(jsonObject))
        //友盟相关
        val data = HashMap<String, Any>()
        data["slot_id"] = customServiceConfig?.adnNetworkSlotId ?: ""
        data["kkz_type"] = showType
        MobclickAgent.onEventObject(context, "reportKKZShow", data)
    }
}
