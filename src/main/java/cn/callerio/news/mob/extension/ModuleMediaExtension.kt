/*
 * Extension helpers connect the ad SDK media objects to the app's ad rows, tracking and scene
 * config. They pick the text shown in ad rows and show or hide discount, cash-back and shake views
 * from a media's extra info. They cancel CSJ downloads, track show and click events through
 * SensorsUtils with some extra calls to ApiService, and build YouthMediaExtra payloads. They also
 * resolve position and scene ids from a possibly null MediaSceneConfig, reporting missing values
 * through checkExceptionStackTrace before falling back. showDialogCloseMedia draws its answer once
 * and stores it in the config, so later calls on the same object repeat it.
 */
package cn.callerio.news.mob.extension

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import cn.callerio.news.MyApp
import cn.callerio.news.basic.ext.ifNullOrEmpty
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.mob.common.bean.MediaArticleExtra
import cn.callerio.news.mob.common.bean.SpecialMediaExtra
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.module.promote.manager.PromoteCvrManager
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorMediaSceneClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorMediaSceneExceptionParam
import cn.callerio.news.service.point.sensors.bean.base.SensorMediaSceneShowParam
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import com.blankj.utilcode.util.SpanUtils
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.youth.media.baiQingTeng.BQTListFlowMedia
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.media.type.interstitial.MobInterstitialMedia
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import com.youth.mob.media.type.mixed.MobMixedMedia
import com.youth.mob.media.type.view.drawFeed.MobDrawFeedMedia
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.random.Random

/**
 * Keys for the when branches of positionSceneId and positionSceneName; any other string takes
 * their else branch.
 */
const val TYPE_SPLASH = "Splash"
const val TYPE_MIXED = "Mixed"
const val TYPE_INTERSTITIAL = "Interstitial"
const val TYPE_LIST_FLOW = "ListFlow"

/**
 * 对比两个字符串的长度
 * @return 都不为空时返回较短的那个；其中一个为空时返回另一个，都为空时返回默认文案
 */
fun String?.checkShortString(message: String?): String {
  // Both non-empty returns the shorter, with equal lengths returning message: ("ab", "abcd") gives
  // "ab", (null, "x") gives "x", and (null, null) gives the default text.
  if (isNullOrEmpty() || message.isNullOrEmpty()) {
    return if (isNullOrEmpty()) message.ifNullOrEmpty { "广告推广" } else this
  }
  return if (this.length < message.length) this else message
}

/** checkShortString called with both strings as arguments, as the ad rows call it. */
@JvmName("checkShortStringOf")
fun checkShortString(title: String?, message: String?): String = title.checkShortString(message)

/**
 * Mirror of checkShortString that keeps the longer text: ("ab", "abcd") gives "abcd", equal
 * lengths return message, one empty side returns the other, and both empty give the default text.
 */
fun String?.checkLongString(message: String?): String {
  if (isNullOrEmpty() || message.isNullOrEmpty()) {
    return if (isNullOrEmpty()) message.ifNullOrEmpty { "三秒快讯极速版金币为您推荐" } else this
  }
  return if (this.length > message.length) this else message
}

/**
 * A url is returned only when the original object is NativeUnifiedADData and its "widget_info"
 * extra is a HashMap holding "url". Every other case returns null, and so does any throw, such as
 * a url value that is not a String.
 */
fun MobListFlowMedia?.checkMarketingWidgetUrl(): String? {
  try {
    val originalObject = this?.getOriginalObject()
    if (originalObject is NativeUnifiedADData) {
      val any = originalObject.extraInfo?.get("widget_info")
      if (any is java.util.HashMap<*, *>) {
        if (any.containsKey("url")) {
          return any["url"] as String
        }
        return null
      }
      return null
    }
  } catch (ignored: Throwable) {
  }
  return null
}

fun MobListFlowMedia?.checkShowPreferentialView(textView: TextView) {
  try {
    // Extra info is requested only for a logged-in user on the "CSJ" platform; otherwise the text
    // view is hidden.
    val mediaExtraInfo = if (MyApp.isLogin() && this?.platformName == "CSJ")
      this?.requestMediaExtraInfo()
    else null
    if (mediaExtraInfo != null) {
      val discount_info = mediaExtraInfo["discount_info"] as String?
      val if_ecbudget = mediaExtraInfo["if_ecbudget"]
      // The discount text shows only when if_ecbudget equals 1 and discount_info is non-empty. A
      // throw anywhere is swallowed and leaves the view's visibility as it was.
      if (if_ecbudget == 1 && discount_info.isNullOrEmpty().not()) {
        textView.text = discount_info
        textView.visibility = View.VISIBLE
      } else {
        textView.visibility = View.GONE
      }
    } else {
      textView.visibility = View.GONE
    }
  } catch (ignored: Throwable) {
  }
}

fun MobListFlowMedia?.checkShowShoppingAwardView(viewGroup: ViewGroup, textView: TextView) {
  try {
    // Same login and "CSJ" gate as checkShowPreferentialView, but the group is made INVISIBLE
    // rather than GONE, so its layout space stays.
    val mediaExtraInfo = if (MyApp.isLogin() && this?.platformName == "CSJ")
      this?.requestMediaExtraInfo()
    else null
    if (mediaExtraInfo != null) {
      val pro_type = mediaExtraInfo["pro_type"]
      // pro_type 2 with a positive cash-back amount writes, for an amount of 50, "下单返" followed by
      // "50金币" in the highlight colour. Any throw also hides the group.
      if (pro_type == 2 && ModuleMediaConfigHelper.loadMediaOrderCashBackAmount() > 0) {
        SpanUtils.with(textView).append("下单返")
            .append(
                "${
                ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
                }金币"
            )
            .setForegroundColor(Color.parseColor("#FFFFD056"))
            .create()
        viewGroup.visibility = View.VISIBLE
      } else {
        viewGroup.visibility = View.INVISIBLE
      }
    } else {
      viewGroup.visibility = View.INVISIBLE
    }
  } catch (ignored: Throwable) {
    viewGroup.visibility = View.INVISIBLE
  }
}

/**
 * 支持摇一摇
 */
fun MobListFlowMedia?.checkSupportShake(context: Context, shakeContainer: FrameLayout) {
  // Only a BQTListFlowMedia gets its shake creative bound into shakeContainer; other media leave
  // the container untouched.
  val listFlowMedia = this?.getListFlowMedia()
  if (listFlowMedia is BQTListFlowMedia) {
    listFlowMedia.bindCreativeView(shakeContainer, 120)
  }
}

/**
 * Cancels through the download status controller only when the platform is "CSJ" and the original
 * object is a TTFeedAd; a null receiver returns at once.
 */
fun MobListFlowMedia?.handleMediaCancelDownload() {
  if (this == null) return
  if (this.getPlatformName() == "CSJ") {
    if (this.getOriginalObject() != null) {
      if (this.getOriginalObject() == null || this.getOriginalObject() is TTFeedAd) {
        val originalObject = this.getOriginalObject() as TTFeedAd?
        originalObject?.downloadStatusController?.cancelDownload()
      }
    }
  }
}

/** handleMediaCancelDownload called with the media as its argument, as the ad rows call it. */
@JvmName("handleMediaCancelDownloadOf")
fun handleMediaCancelDownload(media: MobListFlowMedia?) = media.handleMediaCancelDownload()

// The ad rows' form of these functions: the receiver comes as the first argument.
@JvmName("checkLongStringOf")
fun checkLongString(title: String?, message: String?): String = title.checkLongString(message)
@JvmName("checkMarketingWidgetUrlOf")
fun checkMarketingWidgetUrl(media: MobListFlowMedia?): String? = media.checkMarketingWidgetUrl()
@JvmName("checkShowPreferentialViewOf")
fun checkShowPreferentialView(media: MobListFlowMedia?, textView: TextView) = media.checkShowPreferentialView(textView)
@JvmName("checkShowShoppingAwardViewOf")
fun checkShowShoppingAwardView(media: MobListFlowMedia?, viewGroup: ViewGroup, textView: TextView) =
  media.checkShowShoppingAwardView(viewGroup, textView)
@JvmName("checkSupportShakeOf")
fun checkSupportShake(media: MobListFlowMedia?, context: Context, shakeContainer: FrameLayout) =
  media.checkSupportShake(context, shakeContainer)
@JvmName("handleMediaCancelDownloadOf")
fun handleMediaCancelDownload(media: MobDrawFeedMedia?) = media.handleMediaCancelDownload()
/**
 * These forms pass no sceneId, so the events are tracked with the empty default.
 */
fun reportMediaShow(media: MobListFlowMedia) = media.reportMediaShow()
fun reportMediaClick(media: MobListFlowMedia) = media.reportMediaClick()

/**
 * Same CSJ and TTFeedAd check as the list flow version, for draw feed media.
 */
fun MobDrawFeedMedia?.handleMediaCancelDownload() {
  if (this == null) return
  if (this.getPlatformName() == "CSJ") {
    if (this.getOriginalObject() != null) {
      if (this.getOriginalObject() == null || this.getOriginalObject() is TTFeedAd) {
        val originalObject = this.getOriginalObject() as TTFeedAd?
        originalObject?.downloadStatusController?.cancelDownload()
      }
    }
  }
}

/**
 * Missing slot id or type are tracked as "". A slot type equal to "RewardVideo", ignoring case,
 * also triggers reportRewardVideoShow.
 */
@SuppressLint("CheckResult")
fun MobMixedMedia.reportMediaShow(sceneId: String = "") {
  SensorsUtils.track(
      SensorMediaSceneShowParam(
          sceneId, this.positionId, this.mobSlotConfig?.slotId ?: "", this.mobSlotConfig?.slotType
          ?: ""
      )
  )
  if (mobSlotConfig?.slotType.equals("RewardVideo", true)) {
    reportRewardVideoShow()
  }
}

/**
 * Posts this media's YouthMediaExtra as JSON, with the default empty sceneId, using the io_main
 * schedulers; the returned subscription is not kept, hence the CheckResult suppression.
 */
@SuppressLint("CheckResult")
fun MobMixedMedia.reportRewardVideoShow() {
  ApiService
      .instance
      .reportRewardVideoShow(this.toYouthMediaExtra().toJsonOrEmpty())
      .compose(RxSchedulers.io_main())
      .youthSubscribe()
}

fun MobMixedMedia.reportMediaClick(sceneId: String = "") {
  // The media is handed to PromoteCvrManager before the click event is tracked.
  PromoteCvrManager.offerMedia(this)
  SensorsUtils.track(
      SensorMediaSceneClickParam(
          sceneId, this.positionId, this.mobSlotConfig?.slotId ?: "", this.mobSlotConfig?.slotType
          ?: ""
      )
  )
}

fun MobInterstitialMedia.reportMediaShow(sceneId: String = "") {
  SensorsUtils.track(
      SensorMediaSceneShowParam(
          sceneId, this.positionId, this.mobSlotConfig?.slotId
              ?: "", this.mobSlotConfig?.slotType ?: ""
      )
  )
}

fun MobInterstitialMedia.reportMediaClick(sceneId: String = "") {
  // Interstitial clicks go to PromoteCvrManager's interstitial entry before tracking.
  PromoteCvrManager.offerClickedInterstitialMedia(this)
  SensorsUtils.track(
      SensorMediaSceneClickParam(
          sceneId, this.positionId, this.mobSlotConfig?.slotId
              ?: "", this.mobSlotConfig?.slotType ?: ""
      )
  )
}

/**
 * Price is slotPrice divided by 100 as text, so 150 gives "1.5", and a missing config gives
 * "null". In this mixed form a missing slot id, slot type or verify value becomes "-1", "unknow"
 * and "-1". A tactics type of "Bidding" maps to "bidding"; anything else maps to "normal".
 */
fun MobMixedMedia.toYouthMediaExtra(sceneId: String = ""): YouthMediaExtra {
  return YouthMediaExtra(
      positionId,
      sceneId,
      this.mobSlotConfig?.slotId ?: "-1",
      (this.mobSlotConfig?.let { it.slotPrice / 100.00f }).toString(),
      this.mobSlotConfig?.slotType ?: "unknow",
      this.mobSlotConfig?.slotPlatform,
      if (this.mediaRequestInfo?.tacticsType == "Bidding") "bidding" else "normal",
      mediaRequestInfo?.positionConfigVerify ?: "-1",
      "sspmrMGF6U8ZuBon"
  )
}

/**
 * Unlike the mixed form, missing slot id, slot type and verify values are passed on as null.
 */
fun MobInterstitialMedia.toYouthMediaExtra(sceneId: String = ""): YouthMediaExtra {
  return YouthMediaExtra(
      positionId,
      sceneId,
      this.mobSlotConfig?.slotId,
      (this.mobSlotConfig?.let { it.slotPrice / 100.00f }).toString(),
      this.mobSlotConfig?.slotType,
      this.mobSlotConfig?.slotPlatform,
      if (this.mediaRequestInfo?.tacticsType == "Bidding") "bidding" else "normal",
      mediaRequestInfo?.positionConfigVerify,
      "sspmrMGF6U8ZuBon"
  )
}

fun MobListFlowMedia.toYouthMediaExtra(sceneId: String = ""): YouthMediaExtra {
  return YouthMediaExtra(
      positionId,
      sceneId,
      this.mobSlotConfig?.slotId,
      (this.mobSlotConfig?.let { it.slotPrice / 100.00f }).toString(),
      this.mobSlotConfig?.slotType,
      this.mobSlotConfig?.slotPlatform,
      if (this.mediaRequestInfo?.tacticsType == "Bidding") "bidding" else "normal",
      mediaRequestInfo?.positionConfigVerify,
      "sspmrMGF6U8ZuBon"
  )
}

/**
 * For voice, market and browse_native media the browse plan ids are cleared. The slot type and
 * verify fields are empty, mediaType fills the bidding field, and the platform is "unknow" without
 * a config.
 */
@SuppressLint("CheckResult")
fun SpecialMediaExtra.toYouthMediaExtra(mobSlotConfig: MobSlotConfig? = null): YouthMediaExtra {
  val browsePlanIds = if (mediaType == "voice" ||
      mediaType == "market" ||
      mediaType == "browse_native"
  ) "" else this.browsePlanIds
  return YouthMediaExtra(
      this.positionId,
      this.sceneId,
      browsePlanIds,
      (slotPrice / 100.00f).toString(),
      "",
      mobSlotConfig?.slotPlatform ?: "unknow",
      mediaType,
      "",
      "sspmrMGF6U8ZuBon"
  )
}

/**
 * A "CSJ" media whose extra info has pro_type 2 counts as shopping, and its show event is tagged
 * "dianshang"; every other media is tagged "".
 */
fun MobListFlowMedia.reportMediaShow(sceneId: String = "") {
  var isShopping = false
  if (platformName == "CSJ") {
    val requestMediaExtraInfo = this.requestMediaExtraInfo()
    if (requestMediaExtraInfo != null) {
      val pro_type = requestMediaExtraInfo["pro_type"]
      isShopping = pro_type == 2
    }
  }
  SensorsUtils.track(SensorMediaSceneShowParam(
      sceneId,
      positionId,
      this.mobSlotConfig?.slotId ?: "",
      this.mobSlotConfig?.slotType ?: ""
  ).apply {
    if (isShopping) {
      media_show_type = "dianshang"
    } else {
      media_show_type = ""
    }
  })
}

@SuppressLint("CheckResult")
fun MobListFlowMedia.reportMediaClick(sceneId: String = "") {
  // The click first goes to PromoteCvrManager. A shopping click, detected as in reportMediaShow,
  // also fires reportShoppingMediaClicked on io schedulers without handling the result.
  PromoteCvrManager.offerClickedListFlowMedia(this)
  var isShopping = false
  if (platformName == "CSJ") {
    val requestMediaExtraInfo = this.requestMediaExtraInfo()
    if (requestMediaExtraInfo != null) {
      val pro_type = requestMediaExtraInfo["pro_type"]
      isShopping = pro_type == 2
      if (isShopping) {
        ApiService.instance
            .reportShoppingMediaClicked()
            .compose(RxSchedulers.io_io())
            .subscribe()
      }
    }
  }
  SensorsUtils.track(SensorMediaSceneClickParam(
      sceneId,
      positionId,
      this.mobSlotConfig?.slotId ?: "",
      this.mobSlotConfig?.slotType ?: ""
  ).apply {
    if (isShopping) {
      media_show_type = "dianshang"
    } else {
      media_show_type = ""
    }
  })
}

/**
 * Null keyword and tag lists become "[]" and a null category name becomes "".
 */
fun ArticleDetailConfigInfo.toMediaArticleExtra(): MediaArticleExtra {
  return MediaArticleExtra(
      this.content_keywords ?: "[]",
      this.cat_name ?: "",
      this.last_week_read_duration,
      this.last_week_read_days,
      this.user_tag ?: "[]"
  )
}

/**
 * Unless ignoreReport is set, only the first problem found is reported, checked in this order:
 * null config, empty sceneId, missing mixedPositionId. A complete config just logs the pair. The
 * result is mixedPositionId, or "576" when it is null or empty.
 */
fun MediaSceneConfig?.mixedMediaPositionId(
  ignoreReport: Boolean = false,
  params: String = ""
): String {
  if (!ignoreReport) {
    if (this == null) {
      checkExceptionStackTrace("MediaSceneConfig为空: Params=$params")
    } else if (this.sceneId.isEmpty()) {
      checkExceptionStackTrace("SceneId配置异常: Params=$params")
    } else if (this.mixedPositionId.isNullOrEmpty()) {
      checkExceptionStackTrace("MixedPositionId配置异常（任务中心）: Params=$params")
    } else {
      YouthLogger.e(
          "MediaSceneConfig",
          "SceneId=${this.sceneId}, MixedPositionId(任务中心)=${this.mixedPositionId}"
      )
    }
  }
  return (this?.mixedPositionId).ifNullOrEmpty { "576" }
}

/**
 * Same checks and fallback as mixedMediaPositionId, but the messages carry no params and use the
 * short-video label.
 */
fun MediaSceneConfig?.videoMixedMediaPositionId(ignoreReport: Boolean = false): String {
  if (!ignoreReport) {
    if (this == null) {
      checkExceptionStackTrace("MediaSceneConfig为空")
    } else if (this.sceneId.isEmpty()) {
      checkExceptionStackTrace("SceneId配置异常")
    } else if (this.mixedPositionId.isNullOrEmpty()) {
      checkExceptionStackTrace("MixedPositionId配置异常（小视频）")
    } else {
      YouthLogger.e(
          "MediaSceneConfig",
          "SceneId=${this.sceneId}, MixedPositionId(小视频)=${this.mixedPositionId}"
      )
    }
  }
  return (this?.mixedPositionId).ifNullOrEmpty { "576" }
}

/**
 * Same reporting order, checking interstitialPositionId, and falling back to
 * defaultInterstitialMediaPositionId().
 */
fun MediaSceneConfig?.interstitialMediaPositionId(ignoreReport: Boolean = false): String {
  if (!ignoreReport) {
    if (this == null) {
      checkExceptionStackTrace("MediaSceneConfig为空")
    } else if (this.sceneId.isEmpty()) {
      checkExceptionStackTrace("SceneId配置异常")
    } else if (this.interstitialPositionId.isNullOrEmpty()) {
      checkExceptionStackTrace("InterstitialPositionId配置异常")
    } else {
      YouthLogger.e(
          "MediaSceneConfig",
          "SceneId=${this.sceneId}, InterstitialPositionId=${this.interstitialPositionId}"
      )
    }
  }
  return (this?.interstitialPositionId).ifNullOrEmpty {
    defaultInterstitialMediaPositionId()
  }
}

/**
 * A null config or empty sceneId gives defaultMediaSceneId().
 */
fun MediaSceneConfig?.mediaSceneId(): String {
  return (this?.sceneId).ifNullOrEmpty { defaultMediaSceneId() }
}

/**
 * Known types join sceneId and position id with no fallback: sceneId "a" and mixedPositionId "b"
 * give "a-b", and a null config gives "null-null". Unknown types return sceneId or
 * defaultPositionSceneId().
 */
fun MediaSceneConfig?.positionSceneId(type: String): String {
  return when (type) {
    TYPE_SPLASH -> "${this?.sceneId}-${this?.splashPositionId}"
    TYPE_MIXED -> "${this?.sceneId}-${this?.mixedPositionId}"
    TYPE_INTERSTITIAL -> "${this?.sceneId}-${this?.interstitialPositionId}"
    TYPE_LIST_FLOW -> "${this?.sceneId}-${this?.listFlowPositionId}"
    else -> (this?.sceneId).ifNullOrEmpty { defaultPositionSceneId() }
  }
}

/**
 * Known types give "name(id)", so sceneName "a" and splashPositionId "b" give "a(b)"; unknown
 * types return sceneName or defaultPositionSceneName().
 */
fun MediaSceneConfig?.positionSceneName(type: String): String {
  return when (type) {
    TYPE_SPLASH -> "${this?.sceneName}(${this?.splashPositionId})"
    TYPE_MIXED -> "${this?.sceneName}(${this?.mixedPositionId})"
    TYPE_INTERSTITIAL -> "${this?.sceneName}(${this?.interstitialPositionId})"
    TYPE_LIST_FLOW -> "${this?.sceneName}(${this?.listFlowPositionId})"
    else -> (this?.sceneName).ifNullOrEmpty { defaultPositionSceneName() }
  }
}

/**
 * A null config or empty sceneName gives defaultMediaSceneName().
 */
fun MediaSceneConfig?.mediaSceneName(): String {
  return (this?.sceneName).ifNullOrEmpty { defaultMediaSceneName() }
}

/**
 * 检测堆栈信息并上报给神策
 */
fun checkExceptionStackTrace(message: String) {
  try {
    // The exception is thrown and caught here only to capture the current call stack as text,
    // which is tracked with the message and then logged.
    throw Exception(message)
  } catch (exception: Exception) {
    val writer = StringWriter()
    exception.printStackTrace(PrintWriter(writer))
    val stackTraceString = writer.toString()
    SensorsUtils.track(SensorMediaSceneExceptionParam(message, stackTraceString))
    YouthLogger.e("MediaSceneConfig", exception)
  }
}

/**
 * 关闭弹窗时是否展示广告，按权重随机决定后记录在配置中
 */
fun MediaSceneConfig?.showDialogCloseMedia(): Boolean {
  // A state of -1, or a null config, means no decision yet. A stored 1 returns true, and any other
  // stored value returns false.
  val mediaState = this?.dialogCloseMediaState ?: -1
  if (mediaState != -1)
    return this?.dialogCloseMediaState == 1

  val mediaWeight = this?.dialogCloseMediaWeight ?: 0
  // A weight of 0, or a null config, stores 0 and returns false; with a null config nothing can be
  // written, so every call repeats this path.
  return if (mediaWeight == 0) {
    this?.dialogCloseMediaState = 0
    false
  } else {
    // Random.nextInt(1, 100) draws from 1 to 99. With weight 30 the media shows for draws 1 to 30,
    // so 30 of 99 outcomes, and a weight of 99 or more always shows. The outcome is stored so
    // later calls on this config repeat it.
    val range = Random.nextInt(1, 100)
    if (range <= mediaWeight) {
      this?.dialogCloseMediaState = 1
    } else {
      this?.dialogCloseMediaState = 0
    }
    range <= mediaWeight
  }
}
