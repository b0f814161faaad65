/*
 * Handles a tap on a business feed card by fetching the card data from the server and then opening
 * a WapBoost page, a browse-task page or a mixed ad request, tried in that order, before claiming
 * the reward through toGetReward2. handleBusinessFeedCardClick stores the card data and the
 * caller's callback in this singleton's fields. The later handlers handleWapBoostResult,
 * handleBrowseMediaResult and the ad award callback read those fields, so a click must be handled
 * first. Steps along the way log and track an event through reportBusinessFeedCardAction.
 */
package cn.callerio.news.mob.insert.manager

import android.app.Activity
import android.content.Context

import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.basic.utils.runMainThreadDelayed
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.toJson
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.insert.manager.bean.BusinessFeedCard
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.mob.loader.base.ModuleMediaLoaderBase
import cn.callerio.news.mob.module.browse.BrowseMediaActivity
import cn.callerio.news.mob.module.browse.bean.BrowseTaskList
import cn.callerio.news.mob.module.wap.WapBoostActivity
import cn.callerio.news.mob.module.wap.bean.WapBoostConfig
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorBusinessFeedCardParam
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

import kotlin.jvm.JvmStatic

/**
 * 商业化feed流召回广告位
 *
 */
object BusinessFeedCardManager : ModuleMediaLoaderBase() {

    /**
     * 商业化Feed流广告标识
     */
    const val FLAG_BUSINESS_FEED_CARD = "BusinessFeedCard"

    /**
     * 获取广告代码位混广配置
     */
    private val mobMixedMediaLoaderHelper: MobMixedMediaLoaderHelper by lazy {
        // Created on first use and then reused for every mixed ad request and for closing that
        // helper's loading view.
        MobMixedMediaLoaderHelper()
    }

    /**
     * 当前卡片全局数据
     */
    private var businessFeedCard: BusinessFeedCard? = null

    /**
     * 卡片任务完成奖励领取回调
     */
    private var rewardCallback: ((Boolean) -> Unit)? = null

    /**
     * 检测用户当前本地状态
     */
    @JvmStatic
    fun checkBusinessFeedCardState(): Boolean {
        // 插入手段开关未配置或关闭
        if (!ModuleMediaConfigHelper.loadBusinessFeedCardSwitch()) {
            // When the switch is off, the stored user state is not consulted and the card counts
            // as not insertable.
            return false
        }
        // 当前用户状态
        return YouthSpUtils.businessFeedCardInsertState.value
    }

    /**
     * 当前feed流列表插入卡片点击事件
     *
     * @param context 当前上下文
     * @param rewardCallback 卡片状态回调
     */
    fun handleBusinessFeedCardClick(context: Context, rewardCallback: (Boolean) -> Unit) {
        // Replaces the callback from any earlier click, so later results reach only the most
        // recent caller.
        this.rewardCallback = rewardCallback
        showMediaLoadingView(context)
        // 请求当前卡片数据
        ApiService.getInstance()
            .requestBusinessFeedCard()
            .youthSubscribe(onNext = {
                if (it.isSuccess() && it.items != null) {
                    // If loading was canceled, the successful response is dropped: nothing is
                    // stored, no page opens and the callback is not invoked.
                    if (!mediaRequestCanceled) {
                        // 记录当前卡片数据
                        businessFeedCard = it.items
                        // 首选WapBoost任务
                        val wapBoostConfig = businessFeedCard?.wapBoostConfig
                        // A valid WapBoost config wins, and the return skips both the browse and
                        // the ad paths.
                        if (wapBoostConfig != null && wapBoostConfig.checkParamsValidity()) {
                            startWapBoostActivity(context, wapBoostConfig)
                            return@youthSubscribe
                        }
                        // 浏览平台网页
                        val browseTaskList = businessFeedCard?.browseTaskList
                        if (browseTaskList != null) {
                            // Runs before checkParamsValidity, so validity is judged on the list
                            // as checkBrowseTaskInfoList leaves it.
                            browseTaskList.checkBrowseTaskInfoList()
                            if (browseTaskList.checkParamsValidity()) {
                                startBrowseMediaActivity(context, browseTaskList)
                                return@youthSubscribe
                            }
                        }
                        // 请求混合广告
                        YouthSpUtils.businessFeedCardInsertState.value = false
                        handleRequestMixedMedia(context, businessFeedCard?.mediaSceneConfig)
                    }
                } else {
                    // Reached when the response is unsuccessful or its items are null; the caller
                    // is told false right away.
                    hideMediaLoadingView()
                    rewardCallback(false)
                    YouthToastUtils.showToast("卡片红包数据获取失败~")
                    reportBusinessFeedCardAction("fail", "")
                }
            }, onError = {
                hideMediaLoadingView()
                YouthToastUtils.showToast("卡片红包数据获取失败~")
                reportBusinessFeedCardAction("fail", it.message.orEmpty())
            })
    }

    /**
     * WapBoost奖励领取完成
     *
     * @param result 操作结果
     */
    fun handleWapBoostResult(result: Boolean) {
        // handle reward callback
        rewardCallback?.invoke(result)
        // The Reward event is tracked whatever result was, including false.
        reportBusinessFeedCardAction("Reward", "WapBoost")
    }

    /**
     * 浏览平台网页奖励领取完成
     *
     * @param result 操作结果
     */
    fun handleBrowseMediaResult(result: Boolean, browsePlanIds: String) {
        if (result) {
            // Both ids come from the card stored by the last click; with no stored card, the
            // extension functions receive null.
            val sceneId = businessFeedCard?.mediaSceneConfig.positionSceneId("Mixed")
            val positionId = businessFeedCard?.mediaSceneConfig.mixedMediaPositionId()
            // The amount is totalMoney divided by 100 as a float string, so 150 becomes "1.5", and
            // a missing card or list gives "0.0".
            requestBusinessFeedCardAward(
                "BrowseMedia",
                YouthMediaExtra(
                    positionId,
                    sceneId,
                    browsePlanIds,
                    "${(businessFeedCard?.browseTaskList?.totalMoney ?: 0) / 100f}",
                    "",
                    "",
                    "browse",
                    "",
                    "sspmrMGF6U8ZuBon"
                )
            )
        } else {
            // A failed browse hides the loading view and shows a toast but does not invoke
            // rewardCallback.
            hideMediaLoadingView()
            YouthToastUtils.showToast("完成任务后才能领取奖励~")
        }
    }

    /**
     * 跳转至WapBoost页面
     *
     * @param context 当前上下文
     *
     * @param wapBoostConfig WapBoost任务配置
     */
    private fun startWapBoostActivity(context: Context, wapBoostConfig: WapBoostConfig) {
        // The loading view is hidden before the WapBoost page opens, while the browse path leaves
        // it up until the award request in requestBusinessFeedCardAward hides it.
        hideMediaLoadingView()
        WapBoostActivity.startWapBoostActivity(context, wapBoostConfig, FLAG_BUSINESS_FEED_CARD)
        reportBusinessFeedCardAction("click", "WapBoost")
    }

    /**
     * 跳转至浏览平台网页页面
     *
     * @param context 当前上下文
     *
     * @param browseTaskList 浏览平台网页任务列表
     */
    private fun startBrowseMediaActivity(context: Context, browseTaskList: BrowseTaskList) {
        BrowseMediaActivity.startBrowseMediaActivity(context, browseTaskList, FLAG_BUSINESS_FEED_CARD)
        reportBusinessFeedCardAction("click", "BrowseMedia")
    }

    /**
     * Closing the loading view also closes the mixed ad helper's own loading view, so a canceled
     * request clears both.
     */
    override fun invokeLoadingViewClose() {
        super.invokeLoadingViewClose()
        mobMixedMediaLoaderHelper.invokeLoadingViewClose()
    }

    /**
     * 发起广告混广请求
     *
     * @param context 当前上下文属性
     * @param mediaSceneConfig 广告位场景配置
     */
    private fun handleRequestMixedMedia(context: Context, mediaSceneConfig: MediaSceneConfig?) {
        // Uses the given context when it is an Activity, otherwise the preloaded activity,
        // otherwise the top activity; if all are null, it returns with no report and no callback.
        val activity = when (context) {
            is Activity -> context
            else -> ModuleMediaConstants.preloadActivity ?: YouthAppUtils.getTopActivity()
        } ?: return

        // Tracked only once an activity has been found.
        reportBusinessFeedCardAction("click", "RewardMedia")

        val sceneId = mediaSceneConfig.positionSceneId("Mixed")
        val positionId = mediaSceneConfig.mixedMediaPositionId()

        // 请求广告混广
        mobMixedMediaLoaderHelper.requestMixedMedia(
            activity = activity,
            sceneId = sceneId,
            positionId = positionId,
            showLoading = true,
            awardVerifyCallback = { _, result, youthMediaExtra ->
                if (result) {
                    // A verified ad award is claimed here, and the final true or false reaches the
                    // caller from inside requestBusinessFeedCardAward.
                    requestBusinessFeedCardAward("RewardMedia", youthMediaExtra)
                } else {
                    rewardCallback?.invoke(false)
                }
            },
            failedCallback = { _, _ ->
                rewardCallback?.invoke(false)
            })
    }

    /**
     * Shared claim step for both browse and ad rewards. actionType "BrowseMedia" selects the
     * browse reward action and any other value selects the card reward action. Each falls back to
     * a fixed default when the stored card is null.
     */
    internal fun requestBusinessFeedCardAward(actionType: String, youthMediaExtra: YouthMediaExtra?) {
        val rewardExtra = youthMediaExtra?.toJson()

        var rewardParams = ""
        if (actionType == "BrowseMedia") {
            rewardParams = mapOf("reward_action" to (businessFeedCard?.browseRewardAction ?: "feed_card_browse_reward")).toJson()
        } else {
            rewardParams = mapOf("reward_action" to (businessFeedCard?.cardRewardAction ?: "feed_card_video_ad")).toJson()
        }

        // Both branches use the same ecpm action, with a fixed default when no card is stored.
        val ecpmAction = businessFeedCard?.cardAction ?: "ecpm_common_no_limit"

        ApiService
            .getInstance()
            .toGetReward2(ecpmAction,
                param = rewardParams,
                mediaExtra = rewardExtra ?: "")
            .youthSubscribe(onNext = {
                hideMediaLoadingView()
                rewardCallback?.invoke(true)
                runMainThreadDelayed(delayMillis = 500L) {
                    // The coin toast appears 500 ms after the caller has already been told true.
                    ToastUtils.showCoinToast(it.items.score, false)
                }
                if (actionType == "BrowseMedia") {
                    reportBusinessFeedCardAction("Reward", "BrowseMedia")
                } else {
                    reportBusinessFeedCardAction("Reward", "RewardMedia")
                }
            }, onError = {
                hideMediaLoadingView()
                rewardCallback?.invoke(false)
                YouthToastUtils.showToast("卡片奖励领取失败~\nMessage=${it.message}")
            })
    }

    /**
     * One-argument calls resolve to this overload, because Kotlin prefers a candidate that needs
     * no default values; the event is tracked without a source type.
     */
    @JvmStatic
    fun reportBusinessFeedCardAction(action: String) {
        YouthLogger.e(FLAG_BUSINESS_FEED_CARD, "商业化Feed流广告行为: Action=$action")
        SensorsUtils.track(SensorBusinessFeedCardParam(action))
    }

    /**
     * Only calls that pass a source type reach this overload.
     */
    @JvmStatic
    fun reportBusinessFeedCardAction(action: String, sourceType: String = "") {
        YouthLogger.e(FLAG_BUSINESS_FEED_CARD, "商业化Feed流广告行为: Action=$action, Source=$sourceType")
        SensorsUtils.track(SensorBusinessFeedCardParam(action, sourceType))
    }

}
