/*
 * Requests one interstitial ad for a position and shows it once it loads, unless the base's cancel
 * flag has been set in the meantime. Failure and success arrive through listeners on the media
 * object. A show or click is reported with the scene id, and a close runs the caller's callbacks.
 * The media is released on failure, and when an ad loads after a cancel.
 */
package cn.callerio.news.mob.loader

import android.app.Activity
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runMainThread
import cn.callerio.news.mob.extension.reportMediaClick
import cn.callerio.news.mob.extension.reportMediaShow
import cn.callerio.news.mob.loader.base.ModuleMediaLoaderBase
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.media.type.interstitial.MobInterstitialMedia

/**
 * Requests an interstitial ad and shows it as soon as it loads.
 */
class MobInterstitialLoaderHelper : ModuleMediaLoaderBase() {

    private val classTarget = MobInterstitialLoaderHelper::class.java.simpleName

    /**
     * @param failedCallback the request failed (code, message), on the main thread
     * @param closeCallback the shown ad was closed
     * @param doExtra runs after closeCallback when the shown ad was closed
     */
    fun requestInterstitial(
        activity: Activity,
        sceneId: String,
        positionId: String,
        showLoading: Boolean = false,
        failedCallback: ((Int, String) -> Unit)? = null,
        closeCallback: ((MobInterstitialMedia) -> Unit)? = null,
        doExtra: ((MobInterstitialMedia) -> Unit)? = null
    ) {
        // A new request clears an earlier cancel.
        mediaRequestCanceled = false
        // An empty or "0" position fails at once with code -1 and no loading view. Here the
        // callback runs on the calling thread, not the main thread.
        if (positionId.isEmpty() || positionId == "0") {
            YouthLogger.e(classTarget, "插屏广告位为空: SceneId=$sceneId, PositionId=$positionId")
            failedCallback?.invoke(-1, "pid is $positionId")
            return
        }
        if (showLoading) {
            showMediaLoadingView(activity)
        }
        val media = MobInterstitialMedia(positionId)
        // After a cancel, a failure produces no callback and leaves the loading view alone, but
        // the media is released either way.
        media.mediaRequestFailedListener = { code, message ->
            YouthLogger.e(classTarget, "中青插屏广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
            if (!mediaRequestCanceled) {
                if (showLoading) hideMediaLoadingView()
                runMainThread {
                    failedCallback?.invoke(code, message)
                }
            }
            media.release()
        }
        media.mediaRequestSuccessListener = {
            if (mediaRequestCanceled) {
                YouthLogger.e(classTarget, "中青插屏广告加载已经取消，回收广告对象~")
                media.release()
            } else {
                // Show, click and close listeners are attached only after a load that was not
                // canceled, so a canceled ad reports nothing.
                media.mediaShowListener = {
                    media.reportMediaShow(sceneId)
                }
                media.mediaClickListener = {
                    media.reportMediaClick(sceneId)
                }
                media.mediaCloseListener = {
                    closeCallback?.invoke(media)
                    doExtra?.invoke(media)
                }
                // The loading view is hidden and the ad shown together in one main-thread task, so
                // the ad appears as the loading view goes.
                runMainThread {
                    if (showLoading) hideMediaLoadingView()
                    media.showInterstitialMedia(activity)
                }
            }
        }
        media.loadInterstitialMedia(activity, SlotRequestParams())
    }
}
