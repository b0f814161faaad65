/*
 * Presents a server-driven reading task to the mediation SDK as a reward video ad. load fetches
 * the task config and stores user status, eCPM, task count and required time in fields, and
 * isReadyCondition and showAd then read those fields. showAd registers a static finish callback on
 * the task activity and launches it. When the task ends, the callback reports completion, close
 * and a reward verify. onDestroy clears that callback.
 */
package com.zenrinix.mm.gmadn.wqread

import android.app.Activity
import android.content.Context

import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.wqReadTask.WQRewardVideoTaskActivity

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem
import com.zenrinix.mm.gmadn.util.ThreadUtils

import java.util.LinkedHashMap

class WQReadTaskRewardVideo : MediationCustomRewardVideoLoader() {

    private val TAG = WQReadTaskRewardVideo :: class.java.simpleName
    private var ecpm = 0.0
    /**
     * Stays 0 until a load passes validation, which keeps the ad not ready and showAd a no-op.
     */
    private var userStatus = 0
    /**
     * These defaults are overwritten in the same branch that sets userStatus to 1, so showAd never
     * passes them to the activity.
     */
    private var times = 3
    private var needTime = 8

    private var adnNetworkSlotId = ""

    override fun receiveBidResult(
        win: Boolean,
        winnerPrice: Double,
        loseReason: Int,
        map: Map<String, Any>?
    ) {
        super.receiveBidResult(win, winnerPrice, loseReason, map)
        YouthLogger.e(TAG, "receiveBidResult win = $win winnerPrice =$winnerPrice , loseReason = $loseReason map = ${map.toJson()}")
    }

    override fun load(
        context: Context,
        adSlot: AdSlot,
        serviceConfig: MediationCustomServiceConfig
    ) {


        YouthLogger.e(TAG, "load adnNetworkSlotId = ${serviceConfig.adnNetworkSlotId} adSlot =${adSlot.toJsonObj()}")
        adnNetworkSlotId = serviceConfig.adnNetworkSlotId
        ThreadUtils.runOnThreadPool {
            // A response counts as loaded only if it succeeded, has items, has user_status 1 and
            // has ecpm above 0.0. For example, user_status 1 with ecpm 0.0 fails with code 999,
            // and a request error fails with -1.
            ApiService.instance.wechatReadADNConfig(0)
                .compose(RxSchedulers.io_main())
                .youthSubscribe(success = {
                    if (it.isSuccess() && it.items != null && it.items.user_status == 1 && it.items.ecpm > 0.0) {
                        userStatus = it.items.user_status
                        ecpm = it.items.ecpm
                        times = it.items.times
                        needTime = it.items.need_time
                        // The eCPM is reported as the bid price. The cache event follows
                        // immediately, with no separate caching step.
                        callLoadSuccess(ecpm, LinkedHashMap())
                        callAdVideoCache()
                    } else {
                        callLoadFail(999,"字段校验失败")
                    }
                }, fail = {
                    callLoadFail(-1,"接口异常")
                    })
        }

    }





    override fun showAd(activity: Activity?) {

        activity?:return

        if(userStatus != 1){
            return
        }

        YouthLogger.d(TAG,"read_task showInUIThread  ")

        // Static setter: each showAd replaces the previous callback, which stays registered until
        // onDestroy. it is the task's completion flag.
        WQRewardVideoTaskActivity.setOnWQWQRewardVideoTaskFinishCallback {
            callRewardVideoComplete()
            callRewardVideoAdClosed()

            // 奖励是否发放取决于任务是否完成
            callRewardVideoRewardVerify(object : MediationRewardItem {
                override fun getRewardVerify(): Boolean = it
                override fun getAmount(): Float = 0f
                override fun getRewardName(): String = ""
                override fun getCustomData(): MutableMap<String, Any>? = null
            })

        }
        // The show event is reported right after launch, before the task finishes.
        WQRewardVideoTaskActivity.start(activity,times,needTime)

        callRewardVideoAdShow()

    }

    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        // userStatus is never reset, so a later failed load leaves the ad ready.
        return if (userStatus == 1) {
            MediationConstant.AdIsReadyStatus.AD_IS_READY
        } else {
            MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        }
    }


    override fun onPause() {
        super.onPause()
        YouthLogger.i(TAG,"onPause")
    }

    override fun onResume() {
        super.onResume()
        YouthLogger.i(TAG,"onResume")
    }

    override fun onDestroy() {
        super.onDestroy()
        WQRewardVideoTaskActivity.setOnWQWQRewardVideoTaskFinishCallback(null)
        YouthLogger.i(TAG,"onDestroy")
    }

}
