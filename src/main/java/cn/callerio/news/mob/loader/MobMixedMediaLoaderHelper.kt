/*
 * Loads and shows a mixed ad for a position, then reports how it ended through callbacks. A
 * request first rejects an empty position. It may then hand over to a drawn special ad, then show
 * a preloaded ad from ModuleMediaCacheManager, and only then load a new MobMixedMedia.
 * handleShowMixedMedia wires the show, click, reward and close listeners on whichever ad is shown,
 * and its close listener releases the ad. mediaRequestCanceled comes from the base class and is
 * cleared by every request. It makes a reply that arrives after a cancel release its ad instead of
 * showing it.
 */
package cn.callerio.news.mob.loader

import android.app.Activity
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runMainThread
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.extension.reportMediaClick
import cn.callerio.news.mob.extension.reportMediaShow
import cn.callerio.news.mob.extension.toYouthMediaExtra
import cn.callerio.news.mob.loader.base.ModuleMediaLoaderBase
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.media.type.mixed.MobMixedMedia

/**
 * Requests a mixed ad (reward video and the like), shows it once loaded, and reports on close
 * whether the reward was earned.
 */
class MobMixedMediaLoaderHelper : ModuleMediaLoaderBase() {

    private val classTarget = MobMixedMediaLoaderHelper::class.java.simpleName

    /**
     * The same request in the short-video page's terms: [platformId] is the scene, [canClick]
     * shows the loading view while the ad loads (the user tapped for it), [callback] hears a
     * failed request (code, message) and [onPrepared] the closed ad (reward earned, special ad
     * shown, the ad's details).
     */
    fun requestMixedMedia(
        activity: Activity,
        platformId: String,
        positionId: String,
        canClick: Boolean,
        callback: ((Int, String) -> Unit)?,
        onPrepared: ((Boolean, Boolean, YouthMediaExtra?) -> Unit)?
    ) {
        // ignoreSpecialMedia keeps its default of true here, so this entry never shows a special
        // ad. The first two callback values are swapped into onPrepared's order, reward earned
        // first.
        requestMixedMedia(
            activity, platformId, positionId, canClick,
            failedCallback = callback,
            awardVerifyCallback = { specialMedia, rewardVerify, mediaExtra ->
                onPrepared?.invoke(rewardVerify, specialMedia, mediaExtra)
            }
        )
    }

    /**
     * @param ignoreSpecialMedia skip the app's own special ads (browse, native browse, market)
     *        that may take the SDK ad's place; when false the cache's draw decides first
     * @param slotRequestParams request sizes; defaults when null
     * @param failedCallback the request failed (code, message), on the main thread
     * @param awardVerifyCallback the ad closed: (special ad shown, reward earned, the ad's details)
     */
    fun requestMixedMedia(
        activity: Activity,
        sceneId: String,
        positionId: String,
        showLoading: Boolean = false,
        ignoreSpecialMedia: Boolean = true,
        slotRequestParams: SlotRequestParams? = null,
        failedCallback: ((Int, String) -> Unit)? = null,
        awardVerifyCallback: ((Boolean, Boolean, YouthMediaExtra?) -> Unit)? = null
    ) {
        // A new request clears an earlier cancel.
        mediaRequestCanceled = false
        // "0" counts as no position, just like an empty id. The failure is reported with code -1
        // and nothing is loaded.
        if (positionId.isEmpty() || positionId == "0") {
            YouthLogger.e(classTarget, "混合广告位为空: SceneId=$sceneId, PositionId=$positionId")
            failedCallback?.invoke(-1, "pid is $positionId")
            return
        }
        // A special ad drawn for this position is shown instead; if it cannot be shown the SDK
        // ad is requested as usual.
        if (!ignoreSpecialMedia) {
            // A non-null draw means a special ad was chosen for this scene and position. The
            // method returns after handing over, and the outcome comes back through the shown
            // callback.
            ModuleMediaCacheManager.handleCheckSpecialMediaShowTiming(sceneId, positionId)?.let { special ->
                ModuleMediaCacheManager.handleShowLockedSpecialMedia(activity, special, { shown ->
                    if (!shown) {
                        // The retry passes true for ignoreSpecialMedia, so the fallback cannot
                        // draw a special ad again and recurses at most once.
                        requestMixedMedia(activity, sceneId, positionId, showLoading, true,
                            slotRequestParams, failedCallback, awardVerifyCallback)
                    }
                }, awardVerifyCallback)
                return
            }
        }
        // A preloaded ad of the position is shown at once; only without one is a new ad loaded.
        ModuleMediaCacheManager.loadCachedMobMixedMedia(positionId, true)?.let { cached ->
            runMainThread {
                // A cached ad skips the loading view and the cancel check.
                handleShowMixedMedia(activity, sceneId, cached, awardVerifyCallback)
            }
            return
        }
        // Showing the loading view also arms the base class's timeout, which cancels this request
        // if no reply comes in time.
        if (showLoading) {
            showMediaLoadingView(activity)
        }
        val media = MobMixedMedia(positionId)
        media.mediaRequestFailedListener = { code, message ->
            YouthLogger.e(classTarget, "中青混合广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
            if (!mediaRequestCanceled) {
                if (showLoading) hideMediaLoadingView()
                runMainThread {
                    failedCallback?.invoke(code, message)
                }
            }
            media.release()
        }
        // A reply that arrives after a cancel is released at once, so a cancelled request never
        // shows its ad.
        media.mediaRequestSuccessListener = {
            if (mediaRequestCanceled) {
                YouthLogger.e(classTarget, "中青混合广告加载已经取消，回收广告对象~")
                media.release()
            } else {
                // Hiding the loading view and showing the ad run in one main-thread block, so the
                // view is gone before the ad opens.
                runMainThread {
                    if (showLoading) hideMediaLoadingView()
                    handleShowMixedMedia(activity, sceneId, media, awardVerifyCallback)
                }
            }
        }
        // Default request sizes are used when none are given.
        media.loadMixedMedia(activity, slotRequestParams ?: SlotRequestParams())
    }

    /**
     * Shows a loaded ad; on close awardVerifyCallback gets whether the reward was earned.
     */
    private fun handleShowMixedMedia(
        activity: Activity,
        sceneId: String,
        media: MobMixedMedia,
        awardVerifyCallback: ((Boolean, Boolean, YouthMediaExtra?) -> Unit)?
    ) {
        // This is captured by the listeners below. Close reports the last value the reward
        // listener sent, or false if it never fired.
        var rewardVerify = false
        media.mediaShowListener = {
            media.reportMediaShow(sceneId)
        }
        media.mediaClickListener = {
            media.reportMediaClick(sceneId)
        }
        media.mediaRewardVerifyListener = { verify ->
            rewardVerify = verify
        }
        // Close always passes false for the special-ad flag, because this path only shows SDK ads.
        // The details are read before release.
        media.mediaCloseListener = {
            val mediaExtra = media.toYouthMediaExtra(sceneId)
            runMainThread {
                awardVerifyCallback?.invoke(false, rewardVerify, mediaExtra)
            }
            media.release()
        }
        // The listeners are all set before showing, so no show, reward or close event can come
        // unhandled.
        media.showMixedMedia(activity)
    }
}
