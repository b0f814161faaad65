/*
 * Decides when to request interstitial and mixed-media ads, reports ad pre-scene show and click
 * events to the sensors tracker, and runs a server-driven human check before a caller's action.
 * All entry points share one interstitial loader and one mixed-media loader, plus in-memory
 * counters, flags and timestamps kept in this singleton. Per-scene daily counts and last-request
 * times, and the timer interstitial count, are read from and written to YouthSpUtils values.
 * requestSpecificMob and humanVerifyCheck each fetch a config from ApiService, then branch on its
 * fields. checkTimerShowMobInterstitial and checkSwitchTabShowInterstitial are counter-driven and
 * must be called once per tick or tab switch.
 */
package cn.callerio.news.mob.helper

import android.app.Activity
import android.os.Bundle

import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.config.AppCons
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.extension.mediaSceneId
import cn.callerio.news.mob.extension.mediaSceneName
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.extension.positionSceneName
import cn.callerio.news.mob.loader.MobInterstitialLoaderHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorMediaPreSceneClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorMediaPreSceneShowParam
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.ui.clonetask.CloneTaskHelper
import cn.callerio.news.ui.guard.HumanVerifyDialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

import com.blankj.utilcode.util.ActivityUtils

object ModuleMediaSceneHelper {
    val classTarget = ModuleMediaSceneHelper::class.java.simpleName
    /**
     * Both loaders are created on first use, and every caller then shares them;
     * handleCancelMediaRequest is called on them before each specific-scene request.
     */
    private val mobMixedMediaLoaderHelper by lazy {
        MobMixedMediaLoaderHelper()
    }
    private val mobInterstitialLoaderHelper by lazy {
        MobInterstitialLoaderHelper()
    }
    /**
     * Holds activity.hashCode(), not a name; it is set together with currentWaitVerifyRunAction
     * only when webview verification is opened, and a later webview check overwrites both.
     */
    var currentWaitVerifyActivityName: Int? = null
    var currentWaitVerifyRunAction: (() -> Unit)? = null
    var newUserReclaimRedVideo: YouthMediaConfig? = null
    /**
     * Only the two timer-driven requests in checkTimerShowMobInterstitial check this flag; the
     * tab-switch and specific-scene paths ignore it.
     */
    var canRequestInterstitial: Boolean = true

    /**
     * Counts every checkSwitchTabShowInterstitial call; the other counter counts tab-switch
     * interstitials and indexes the rule list.
     */
    private var switchTabTimes: Int = 0
    private var switchTabShowInterstitialTimes: Int = 0

    /**
     * Becomes true once the first timer interstitial is triggered, switching later ticks to the
     * interval rule.
     */
    private var appStartFirstShowInterstitial: Boolean = false
    private var mobInterstitialTotalTimes: Int = 0
    /**
     * Timer ticks are ignored entirely, and not counted, until this is true.
     */
    var homeActivityStart: Boolean = false

    /**
     * 广告前置场景展示
     */
    fun reportMediaSceneShowEvent(mediaSceneConfig: MediaSceneConfig?) {
        //广告前置场景数据效验未通过不上报管理台事件
        if (mediaSceneConfig?.checkParamsValidity() != true) return
        YouthLogger.e(classTarget, "广告前置场景展示: SceneId=${mediaSceneConfig.mediaSceneId()}, SceneName=${mediaSceneConfig.mediaSceneName()}")//打印当前曝光场景
        SensorsUtils.track(
                SensorMediaPreSceneShowParam(mediaSceneConfig.mediaSceneId(), mediaSceneConfig.mediaSceneName())
        )
    }

    /**
     * 广告前置场景点击
     */
    fun reportMediaSceneClickEvent(type: String, mediaSceneConfig: MediaSceneConfig?) {
        //广告前置场景数据效验未通过不上报管理台事件
        if (mediaSceneConfig?.checkParamsValidity() != true) return
        // Clicks report the per-position scene id and name for the given type, not the scene-level
        // ones used for show events.
        YouthLogger.e(classTarget, "广告前置场景点击: SceneId=${mediaSceneConfig.positionSceneId(type)}, SceneName=${mediaSceneConfig.positionSceneName(type)}, Type=$type")
        SensorsUtils.track(
                SensorMediaPreSceneClickParam(mediaSceneConfig.positionSceneId(type), mediaSceneConfig.positionSceneName(type))
        )
    }

    /**
     * One window for all scenes: a request for any scene blocks every scene for 5000 ms, and the
     * window starts before the config response arrives.
     */
    private var lastEventTime = 0L
    private val intervalLimit = 5000L

    fun requestSpecificMob(activity: Activity, specificScene: String, notShowCallback: (() -> Unit)? = null) {
        // Strictly greater: with lastEventTime=10000, a call at 15000 is rejected and one at 15001
        // passes.
        if (System.currentTimeMillis() > lastEventTime + intervalLimit) {
            lastEventTime = System.currentTimeMillis()
            ApiService.instance.specificSceneConfig(specificScene).compose(RxSchedulers.io_main()).youthSubscribe(successAction = {
                if (it.items != null) {
                    val dayLimitTimes = CtHelper.parseInt(it.items?.dayLimitTimes)
                    val limitTimeIntervalSecond = CtHelper.parseInt(it.items?.limitTimeInterval)
                    // A limit of 0 means unlimited; a negative limit leaves requestAd false, so
                    // the ad is never requested.
                    var requestAd = dayLimitTimes == 0
                    if (dayLimitTimes > 0) {
                        requestAd = YouthSpUtils.getSpecificSceneShowTimesToday(specificScene).value < dayLimitTimes
                    }
                    if (requestAd && limitTimeIntervalSecond > 0) {
                        // Seconds from the end of the allowed interval to now, e.g. last=1000,
                        // interval=60, now=1030 gives -30, so the request is refused with 30
                        // seconds left.
                        val limitCount = System.currentTimeMillis() / 1000 - (YouthSpUtils.getSpecificSceneLastRequestTime(specificScene).value + limitTimeIntervalSecond)
                        requestAd = limitCount >= 0
                        YouthLogger.e(classTarget, "不满足时间间隔要求，还剩${-limitCount}秒")
                    }
                    if (requestAd) {
                        // Stored before dispatch, so an unknown showType or a failed load still
                        // starts the interval.
                        YouthSpUtils.getSpecificSceneLastRequestTime(specificScene).value = System.currentTimeMillis() / 1000
                        when (it.items?.showType) {
                            "interstitial" -> {
                                YouthLogger.e(classTarget, "开始请求插屏")
                                mobInterstitialLoaderHelper.handleCancelMediaRequest()
                                // Interstitials count toward the daily limit as soon as they are
                                // requested, while reward videos count only after award
                                // verification below.
                                YouthSpUtils.getSpecificSceneShowTimesToday(specificScene).value += 1
                                // Both callbacks call notShowCallback, so callers continue after
                                // either outcome.
                                mobInterstitialLoaderHelper.requestInterstitial(
                                        activity,
                                        "",
                                        it.items?.youthMediaConfig?.media_interstitial_position_id ?: "",
                                        false,
                                        { errorCode, errorMsg ->
                                            YouthLogger.e(classTarget, "乐活插屏广告请求失败: PositionId=${CloneTaskHelper.mixPositionId}, Code=$errorCode, Message=$errorMsg")
                                            notShowCallback?.invoke()
                                        }, {
                                    notShowCallback?.invoke()
                                })
                            }
                            "reward_video" -> {
                                YouthLogger.e(classTarget, "开始请求激励视频")
                                mobMixedMediaLoaderHelper.handleCancelMediaRequest()
                                // notShowCallback runs on failure and also after the award is
                                // verified, so it acts as the caller's continuation in both cases.
                                mobMixedMediaLoaderHelper.requestMixedMedia(
                                        activity = activity,
                                        sceneId = "",
                                        positionId = it.items?.youthMediaConfig?.media_mixed_position_id ?: "",
                                        failedCallback = { errorCode, errorMsg ->
                                            notShowCallback?.invoke()
                                            YouthLogger.e(classTarget, "乐活混合类型广告请求失败: PositionId=${CloneTaskHelper.mixPositionId}, Code=$errorCode, Message=$errorMsg")
                                        }, awardVerifyCallback = { _, _, _ ->
                                    YouthSpUtils.getSpecificSceneShowTimesToday(specificScene).value += 1
                                    notShowCallback?.invoke()
                                })
                            }
                            else -> {
                                // An unrecognised showType shows nothing but has already consumed
                                // the interval.
                                notShowCallback?.invoke()
                            }
                        }
                    } else {
                        notShowCallback?.invoke()
                        YouthLogger.e(classTarget, "不满足频次要求")
                    }
                } else {
                    notShowCallback?.invoke()
                    YouthLogger.e(classTarget, " 接口配置问题")
                }
            })
        } else {
            notShowCallback?.invoke()
            YouthLogger.e(classTarget, " 不满足时间间隔")
        }
    }

    /**
     * 0 means idle and 1 means a request is in flight; it is reset in both successAction and
     * finallyAction.
     */
    private var humanCheckReqStatus = 0

    fun humanVerifyCheck(activity: Activity, nextAction: (() -> Unit)? = null) {
        // A call made while a check is in flight only logs, and its nextAction is dropped without
        // running.
        if (humanCheckReqStatus == 0) {
            humanCheckReqStatus = 1
            ApiService.instance.humanVerify().compose(RxSchedulers.io_main()).youthSubscribe(successAction = {
                humanCheckReqStatus = 0
                if (it.items != null) {
                    when (it.items?.checkType) {
                        //无需人机验证
                        0 -> {
                            nextAction?.invoke()
                        }
                        //弹窗验证
                        1 -> {
                            // The dialog receives nextAction, so proceeding is left to the dialog.
                            HumanVerifyDialog(activity, it.items?.rewardAction ?: "", nextAction).show()
                        }
                        //打开webview验证
                        2 -> {
                            // Without a URL nothing opens and nextAction never runs.
                            if (it.items?.checkUrl?.isNotNullOrEmpty() == true) {
                                val bundle = Bundle(3)
                                bundle.putString("url", it.items?.checkUrl)
                                bundle.putBoolean(AppCons.HUMAN_VERIFY, true)
                                MoreActivity.toActivity(activity, X5WebViewFragment::class.java, bundle)
                                // The activity hash and nextAction are parked here so code reached
                                // after the webview can run the action for the right activity.
                                currentWaitVerifyActivityName = activity.hashCode()
                                currentWaitVerifyRunAction = nextAction
                            } else {
                                YouthLogger.e(classTarget, "参数错误")
                            }
                        }
                        else -> {
                            // Unknown check types show a toast and never run nextAction.
                            ToastUtils.showToast("网络异常，请稍后再试")
                        }
                    }
                } else {
                    // A response with no items skips verification and proceeds.
                    nextAction?.invoke()
                }
            }, finallyAction = {
                humanCheckReqStatus = 0
            })
        } else {
            YouthLogger.e(classTarget, "humanVerifyCheck humanCheckReqStatus ${humanCheckReqStatus}")
        }
    }

    fun checkTimerShowMobInterstitial() {
        if (AppConfigHelper.isCleanVersion()) return
        if (!homeActivityStart) return
        // One increment per tick; both rules below are measured on this count.
        mobInterstitialTotalTimes++

        val mobAppStartRandomInterstitialPid = ModuleMediaConfigHelper.loadAppStartRandomInterstitialPid()
        // First show, e.g. with first-show time 3: ticks 1 and 2 pass, tick 3 triggers. The flag
        // and persisted count change even when there is no top activity or requests are disabled.
        if (!appStartFirstShowInterstitial && mobInterstitialTotalTimes >= ModuleMediaConfigHelper.loadAppStartFirstShowTime() && ModuleMediaConfigHelper.loadSppStartInterstitialShowMaxTimes() > 0) {
            appStartFirstShowInterstitial = true
            YouthSpUtils.getAppStartTimerInterstitialShowTimes().value += 1
            ActivityUtils.getTopActivity()?.let { topActivity ->
                if (canRequestInterstitial) {
                    mobInterstitialLoaderHelper.requestInterstitial(topActivity, "", mobAppStartRandomInterstitialPid)
                }
            }
            // Returning keeps the first-show tick from also matching the interval rule.
            return
        }

        val loadAppStartAfterShowTimeInterval = ModuleMediaConfigHelper.loadAppStartAfterShowTimeInterval()
        // After the first show, interstitials come on absolute tick multiples (interval 5 gives
        // ticks 5, 10, 15) while the persisted count is below the maximum. The count rises only
        // when a request is actually made.
        if (appStartFirstShowInterstitial && mobInterstitialTotalTimes % loadAppStartAfterShowTimeInterval == 0 && YouthSpUtils.getAppStartTimerInterstitialShowTimes().value < ModuleMediaConfigHelper.loadSppStartInterstitialShowMaxTimes()) {
            ActivityUtils.getTopActivity()?.let { topActivity ->
                if (canRequestInterstitial) {
                    mobInterstitialLoaderHelper.requestInterstitial(topActivity, "", mobAppStartRandomInterstitialPid)
                    YouthSpUtils.getAppStartTimerInterstitialShowTimes().value += 1
                }
            }
        }
    }

    fun checkSwitchTabShowInterstitial(activity: Activity) {
        if (AppConfigHelper.isCleanVersion()) return
        switchTabTimes++
        val loadSwitchTabShowInterstitialRuleList = ModuleMediaConfigHelper.loadSwitchTabShowInterstitialRuleList()

        // Rule entry k is the gap before the (k+1)th tab-switch interstitial; once entries run
        // out, the last gap repeats.
        val currentVisibleCount = if (switchTabShowInterstitialTimes < loadSwitchTabShowInterstitialRuleList.size) {
            loadSwitchTabShowInterstitialRuleList[switchTabShowInterstitialTimes]
        } else {
            loadSwitchTabShowInterstitialRuleList.last()
        }
        val currentVisibleCountInt = currentVisibleCount.toInt()

        // Switches past the cumulative sum up to the current entry. For rules [3,5]: switch 3
        // gives 3-3=0 and shows; switches 4-7 give -4..-1, not multiples of 5; switch 8 gives 0
        // and shows; then 13, 18 and so on.
        val remainder = if (switchTabShowInterstitialTimes >= loadSwitchTabShowInterstitialRuleList.size) {
            switchTabTimes - loadSwitchTabShowInterstitialRuleList.sum()
        } else {
            switchTabTimes - loadSwitchTabShowInterstitialRuleList.subList(0, switchTabShowInterstitialTimes + 1).sum()
        }
        if (remainder % currentVisibleCountInt == 0) {
            // Uses the same position id as the timer interstitials, and only a requested
            // interstitial advances to the next rule entry.
            mobInterstitialLoaderHelper.requestInterstitial(activity, "", ModuleMediaConfigHelper.loadAppStartRandomInterstitialPid())
            switchTabShowInterstitialTimes++
        }
    }
}
