/*
 * Decides whether an ad slot may offer its CTR or CVR promotion, reports the related analytics
 * events, and requests the reward once one is earned. requestMobMediaPromotionConfig is the entry
 * point: it checks a global switch and a per-view in-flight tag, fetches the slot's config, and
 * drops it when the slot price is below the floor. It then runs the two private checks, writes
 * their results into the config's status flags and hands the config to the callback. The object
 * keeps no mutable state of its own; per-slot counts come from MobMediaPromotionHelper caches.
 */
package cn.callerio.news.mob.helper

import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.mob.MobPromotionConfig
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.BiPrivateCollect
import com.google.gson.JsonObject
import com.youth.mob.basic.bean.MobMediaPromotionConfig
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.manager.promotion.MobMediaPromotionHelper
import com.youth.mob.basic.media.IMob
import kotlin.random.Random
import kotlin.random.nextInt

object ModuleMediaPromotionHelper {

    private val classTarget = ModuleMediaPromotionHelper::class.java.simpleName

    /**
     * 请求ct/cvr奖励
     *
     */
    fun requestMobMediaPromotionAward(
            extras: HashMap<String, Any>,
            awardType: String,
            awardAmount: Int,
            rewardCallback: ((isSuccess: Boolean) -> Unit)? = null
    ) {
        // Only the exact strings "CTR" and "CVR" map to an action; anything else, lowercase
        // included, yields an empty action.
        val action = if (awardType == "CTR") {
            "ctr_award"
        } else if (awardType == "CVR") {
            "cvr_optimize_award"
        } else ""
        // On an empty action a toast is shown and rewardCallback is never invoked, so a caller
        // waiting on it gets no result.
        if (action.isEmpty()) {
            YouthToastUtils.showToast("请求Action异常，无法领取广告奖励")
            return
        }
        // This writes into the caller's own map, so "score" stays in extras after the call and
        // replaces any earlier score.
        extras["score"] = awardAmount
        // The same action string fills both leading parameters, and extras go out serialized as
        // JSON.
        ZqModel.loadRewardRequestModel().requestMediaPromotionAward(
                action,
                action,
                extras.toJson(),
                {
                    // The optional callback gets true from the success lambda and false from the
                    // failure lambda.
                    rewardCallback?.invoke(true)
                },
                {
                    rewardCallback?.invoke(false)
                }
        )
    }

    /**
     * Returns null as soon as any of the five values is missing, so a non-null map always holds
     * all five keys; a null mobSlotConfig gives null even when the position fields are present.
     */
    fun requestMobMediaPromotionParams(mobMedia: IMob): HashMap<String, Any>? {
        val hashMap = HashMap<String, Any>()
        val positionId = mobMedia.mediaRequestInfo?.mediaPositionInfo?.positionId
        if (positionId == null) return null
        hashMap["position_id"] = positionId
        val groupId = mobMedia.mediaRequestInfo?.mediaPositionInfo?.groupId
        if (groupId == null) return null
        hashMap["group_id"] = groupId
        val policyId = mobMedia.mediaRequestInfo?.mediaPositionInfo?.policyId
        if (policyId == null) return null
        hashMap["policy_id"] = policyId
        val slotId = mobMedia.mobSlotConfig?.slotId
        if (slotId == null) return null
        hashMap["slot_id"] = slotId
        val slotPlatform = mobMedia.mobSlotConfig?.slotPlatform
        if (slotPlatform == null) return null
        hashMap["slot_platform"] = slotPlatform
        return hashMap
    }

    /**
     * 广告CT/CVR提升的埋点统计
     *
     */
    fun reportPromotionClick(positionId: String, mobSlotConfig: MobSlotConfig?) {
        // With a null mobSlotConfig the event is still sent, and Gson stores the four slot fields
        // as JSON null.
        val jsonObject = JsonObject()
        jsonObject.addProperty("positionId", positionId)
        jsonObject.addProperty("slotPlatform", mobSlotConfig?.slotPlatform)
        jsonObject.addProperty("slotId", mobSlotConfig?.slotId)
        jsonObject.addProperty("slotPrice", mobSlotConfig?.slotPrice)
        jsonObject.addProperty("slotType", mobSlotConfig?.slotType)
        // The matching show event, CvCtShow, is sent from requestMobMediaPromotionConfig.
        BiPrivateCollect.reportEvent("CvCtClick", jsonObject.toJson())
    }

    fun requestMobMediaPromotionConfig(
            bindView: View?,
            slotPlatform: String,
            slotId: String,
            positionId: String,
            slotPrice: Int,
            slotType: String,
            callback: ((config: MobPromotionConfig) -> Unit)? = null
    ) {
        YouthLogger.d(
                classTarget,
                "requestMobMediaPromotionConfig slotId = $slotId" +
                        " ;slotPlatform = $slotPlatform" +
                        " ;  slotPrice = $slotPrice"
        )
        // The switch is checked before the tag is touched, so when it is off no tag is set and no
        // request is made.
        if (!ModuleMediaConfigHelper.loadPromotionCtrSwitch()) {
            YouthLogger.d(classTarget, "requestMobMediaPromotionConfig 开关已关闭")
            return
        }
        //防止接口重复调用
        val tag = bindView?.getTag(R.id.promotion_request_status_id)
        // Tag 1 means a request for this view is in flight; any other value or no tag lets the
        // call through. With a null bindView there is no guard, and every call sends a request.
        if (tag is Int && tag == 1) {
            YouthLogger.d(classTarget, "requestMobMediaPromotionConfig 请求中..")
            return
        }
        // Set before the request and reset to 0 in success, complete and error, so a later call
        // for this view can run again.
        bindView?.setTag(R.id.promotion_request_status_id, 1)
        val observable = ApiService.getInstance()
                .requestPromotionConfig(slotId, positionId, slotType, slotPlatform, slotPrice.toString())
                .compose(RxSchedulers.io_main())
        // Success clears the tag before any check, so each early return below still leaves the
        // view free. Null items means the callback is not called and no event is sent.
        observable.youthSubscribe(
                success = {
                    bindView?.setTag(R.id.promotion_request_status_id, 0)
                    if (it.items != null) {
                        // slotPrice is divided by 100 before the comparison: 250 gives 2.5, so a
                        // floor of 3.0 stops here while a floor of 2.5 passes because the test is
                        // strict. A missing floor counts as 0.
                        if (slotPrice.div(100f) < (it.items.floorEcpm ?: 0f)) {
                            // 当前广告位模式回传的ecpm小于服务端设置的对该广告位提升需求的ecpm底价，则不允许触发ct/cvr
                            YouthLogger.d(
                                    classTarget,
                                    "ecpm小于设置的低价${it.items.floorEcpm},不触发ct/cvr"
                            )
                            // Leaves only the success lambda: the callback is not invoked and no
                            // show event is sent.
                            return@youthSubscribe
                        }
                        //根据获取到的CT/CVR配置进行判断是否能触发
                        it.items.promotionCtrStatus = checkPromotionCtrShowRadio(
                                slotId,
                                slotPlatform,
                                it.items.promotionCtrConfig
                        )
                        // The two checks run independently, each drawing its own random number, so
                        // one status can be true while the other is false.
                        it.items.promotionCvrStatus = checkPromotionCvrShowRadio(
                                slotId,
                                slotPlatform,
                                it.items.promotionCvrConfig
                        )
                        YouthLogger.d(
                                classTarget,
                                "promotionCtrStatus = ${it.items.promotionCtrStatus}; promotionCvrStatus= ${it.items.promotionCvrStatus}"
                        )

                        // The callback receives the same items object, with both status flags just
                        // overwritten.
                        callback?.let { callback1 ->
                            callback1(it.items)
                        }

                        // CvCtShow is reported only when at least one check passed, and only after
                        // the callback has run.
                        if (it.items.promotionCtrStatus || it.items.promotionCvrStatus) {
                            val jsonObject = JsonObject()
                            jsonObject.addProperty("slotPlatform", slotPlatform)
                            jsonObject.addProperty("slotId", slotId)
                            jsonObject.addProperty("positionId", positionId)
                            jsonObject.addProperty("slotPrice", slotPrice)
                            jsonObject.addProperty("slotType", slotType)
                            BiPrivateCollect.reportEvent(
                                    "CvCtShow",
                                    jsonObject.toJson()
                            )
                        }
                    }
                },
                complete = {
                    bindView?.setTag(R.id.promotion_request_status_id, 0)

                },
                error = {
                    bindView?.setTag(R.id.promotion_request_status_id, 0)
                }
        )
    }

    /**
     * 判断本次是否可以触发广告CTR提升：配置有效、随机命中展示比例且代码位当日次数未超限
     */
    private fun checkPromotionCtrShowRadio(
            slotId: String, slotPlatform: String, promotionConfig: MobMediaPromotionConfig?
    ): Boolean {
        // Checks run in a fixed order (config validity, random ratio, platform limit entry, daily
        // count), and the first failure returns false.
        if (promotionConfig == null || !promotionConfig.checkParamsValidity()) {
            YouthLogger.e(
                    classTarget,
                    "广告位CTR提升配置异常导致不能使用广告CTR提升功能: PromotionConfig=$promotionConfig}"
            )
            return false
        }
        // nextInt(1..100) includes both ends: a ratio of 30 passes on draws 1 to 30, about 30
        // percent. A ratio of 0 never passes, and 100 or more always does.
        val randomNumber = Random.nextInt(1..100)
        if (randomNumber > promotionConfig.promotionShowRatio) {
            YouthLogger.e(
                    classTarget,
                    "本次广告CTR提升随机未命中规定范围: ShowRatio=${promotionConfig.promotionShowRatio}"
            )
            return false
        }
        // Takes the first entry whose mediaPlatform equals slotPlatform, so later duplicates are
        // ignored. A null list or no match fails the check.
        val mediaCountConfig = promotionConfig.promotionPlatformCount?.firstOrNull {
            it.mediaPlatform == slotPlatform
        }
        if (mediaCountConfig == null || !mediaCountConfig.checkParamsValidity()) {
            YouthLogger.e(
                    classTarget,
                    "广告位CTR提升中的联盟次数限制配置异常: MediaCountConfig=$mediaCountConfig"
            )
            return false
        }
        // The count is read from a cache shared by slotId, and an absent key counts as 0. This
        // method only reads it.
        val rewardedCount = MobMediaPromotionHelper.promotionCtrCountCache.get(slotId) ?: 0
        // With a limit of 3, counts 0 to 2 pass and 3 fails; a limit of 0 always fails.
        if (rewardedCount >= mediaCountConfig.mediaCountLimit) {
            YouthLogger.e(
                    classTarget,
                    "代码位当日的广告CTR提升功能次数超限: RewardedCount=$rewardedCount, PlatformCount=${mediaCountConfig.mediaCountLimit}"
            )
            return false
        }
        return true
    }

    /**
     * 判断本次是否可以触发广告CVR提升：代码位与配置有效、随机命中展示比例且代码位当日次数未超限
     */
    private fun checkPromotionCvrShowRadio(
            slotId: String, slotPlatform: String, promotionConfig: MobMediaPromotionConfig?
    ): Boolean {
        // Unlike the CTR check, an empty slotId is rejected before anything else.
        if (slotId.isEmpty()) {
            YouthLogger.e(
                    classTarget,
                    "代码位配置信息异常导致不能使用广告CVR提升功能: SlotId=$slotId"
            )
            return false
        }
        // A positive promotionTrialTime is also required here, a condition the CTR check does not
        // have.
        if (promotionConfig == null || !promotionConfig.checkParamsValidity() || promotionConfig.promotionTrialTime <= 0) {
            YouthLogger.e(
                    classTarget,
                    "广告位CVR提升配置异常导致不能使用广告CVR提升功能: PromotionConfig=$promotionConfig"
            )
            return false
        }
        val randomNumber = Random.nextInt(1..100)
        if (randomNumber > promotionConfig.promotionShowRatio) {
            YouthLogger.e(
                    classTarget,
                    "本次广告CVR提升随机未命中规定范围: ShowRatio=${promotionConfig.promotionShowRatio}"
            )
            return false
        }
        val mediaCountConfig = promotionConfig.promotionPlatformCount?.firstOrNull {
            it.mediaPlatform == slotPlatform
        }
        if (mediaCountConfig == null || !mediaCountConfig.checkParamsValidity()) {
            YouthLogger.e(
                    classTarget,
                    "广告位CVR提升中的联盟次数限制配置异常: MediaCountConfig=$mediaCountConfig"
            )
            return false
        }
        // The CVR count comes from its own cache, so CTR and CVR usage are tracked apart for the
        // same slotId.
        val rewardedCount = MobMediaPromotionHelper.promotionCvrCountCache.get(slotId) ?: 0
        if (rewardedCount >= mediaCountConfig.mediaCountLimit) {
            YouthLogger.e(
                    classTarget,
                    "代码位当日的广告CVR提升功能次数超限: RewardedCount=$rewardedCount, PlatformCount=${mediaCountConfig.mediaCountLimit}"
            )
            return false
        }
        return true
    }

}
