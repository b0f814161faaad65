/*
 * Gets a list-flow media item for a scene and position and hands it to optional success or failure
 * callbacks. The public overloads reset the shared mediaRequestCanceled flag from the base class.
 * They then try the per-position cache, unless cache is false, and fall back to a fresh
 * MobListFlowMedia load when nothing is cached. The fresh load may replace the position with a
 * configured clear-version pid. Its listeners check the cancel flag, so a canceled request
 * releases its media instead of delivering it, and the optional loading view is hidden on each
 * delivered result.
 */
package cn.callerio.news.mob.loader

import android.app.Activity
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.getTransformPixels
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runMainThread
import cn.callerio.news.extensions.getDp2px
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.helper.ModuleMediaParamsHelper
import cn.callerio.news.mob.loader.base.ModuleMediaLoaderBase
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.media.YouthMobMedia
import com.youth.mob.media.type.listFlow.MobListFlowMedia

class MobListFlowMediaLoaderHelper: ModuleMediaLoaderBase() {

    /**
     * Tag passed to every YouthLogger call in this class.
     */
    val classTarget = MobListFlowMediaLoaderHelper::class.java.simpleName

    /**
     * Built once when the helper is constructed. The width is the screen width minus 32dp, passed
     * through getTransformPixels, and the height keeps 16:9, so a width of 640 gives 640 / 16 * 9
     * = 360. The cash-back amount is also read only at construction, so later config changes do
     * not reach these defaults.
     */
    private val defaultSlotRequestParams: SlotRequestParams = SlotRequestParams().apply {
        viewAcceptedWidth = getTransformPixels(
                YouthResUtils.getScreenWidth() - 32.getDp2px())
        //ad: width:height = 640:360 16:9;
        viewAcceptedHeight = viewAcceptedWidth / 16F * 9
        mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
    }

    /**
     * Convenience overload that always consults the cache and always allows the clear-version pid
     * swap.
     */
    fun requestListFlowMedia(activity: Activity,
                             sceneId:String,
                             positionId:String,
                             showLoading:Boolean = false,
                             failedCallback: ((code:Int, message:String) -> Unit)? = null,
                             successCallback: ((MobListFlowMedia) -> Unit)? = null,
                             slotRequestParams:SlotRequestParams? = this.defaultSlotRequestParams){
        requestListFlowMedia(activity, sceneId, positionId, showLoading,
                true, true,
                failedCallback, successCallback, slotRequestParams)
    }

    fun requestListFlowMedia(activity: Activity,
                             sceneId:String,
                             positionId:String,
                             showLoading:Boolean = false,
                             cache:Boolean = true,
                             loadClearVersion:Boolean = true,
                             failedCallback: ((code:Int, message:String) -> Unit)? = null,
                             successCallback: ((MobListFlowMedia) -> Unit)? = null,
                             slotRequestParams:SlotRequestParams? = this.defaultSlotRequestParams){
        // Reset on every request so an earlier cancel does not suppress this one's callbacks.
        mediaRequestCanceled = false
        if (cache) {
            val checkMobListFlowMediaCache = ModuleMediaCacheManager.checkMobListFlowMediaCache(positionId)
            // Usage is reported only when the cache is consulted, with the hit or miss result, and
            // always under the original positionId.
            YouthMobMedia.reportMediaUsedScenarios(positionId, checkMobListFlowMediaCache)
            if (checkMobListFlowMediaCache) {
                handleCheckedMobListFlowMedia(activity, sceneId,
                        positionId, showLoading, loadClearVersion,
                        failedCallback, successCallback, slotRequestParams)
            } else {
                handleRequestMobListFlowMedia(activity, sceneId,
                        positionId, showLoading, loadClearVersion,
                        failedCallback, successCallback, slotRequestParams)
            }
        } else {
            handleRequestMobListFlowMedia(activity, sceneId,
                    positionId, showLoading, loadClearVersion,
                    failedCallback, successCallback, slotRequestParams)
        }
    }

    /**
     * Cache-hit path: no loading view is shown and the cancel flag is not checked before delivery.
     */
    private fun handleCheckedMobListFlowMedia(activity: Activity,
                                              sceneId:String,
                                              positionId:String,
                                              showLoading:Boolean = false,
                                              loadClearVersion:Boolean = true,
                                              failedCallback: ((code:Int, message:String) -> Unit)? = null,
                                              successCallback: ((MobListFlowMedia) -> Unit)? = null,
                                              slotRequestParams:SlotRequestParams? = this.defaultSlotRequestParams){
        // The check above can pass and this load still return null; the elvis then falls through
        // to a fresh request with the same arguments.
        ModuleMediaCacheManager.loadCachedMobListFlowMedia(positionId, false)?.also { media ->
            media.mediaShowListener = {
                YouthLogger.v(classTarget, "list flow media shown: sceneId=$sceneId")
            }
            media.mediaClickListener = {
                YouthLogger.v(classTarget, "list flow media clicked: sceneId=$sceneId")
            }
            // Delivery is posted to the main thread so callers can touch views in the callback.
            runMainThread {
                successCallback?.invoke(media)
            }
        }?: handleRequestMobListFlowMedia(activity, sceneId, positionId,
                showLoading, loadClearVersion, failedCallback, successCallback, slotRequestParams)
    }



    private fun handleRequestMobListFlowMedia(activity: Activity,
                                              sceneId:String,
                                              positionId:String,
                                              showLoading:Boolean = false,
                                              loadClearVersion:Boolean = true,
                                              failedCallback: ((code:Int, message:String) -> Unit)? = null,
                                              successCallback: ((MobListFlowMedia) -> Unit)? = null,
                                              slotRequestParams:SlotRequestParams? = this.defaultSlotRequestParams){
        if (showLoading){
            showMediaLoadingView(activity)
        }
        // The clear-version pid replaces positionId only when loadClearVersion is true and
        // advertising compliance is on; otherwise the caller's positionId is requested as is.
        val pid = if (loadClearVersion && AppConfigHelper.isAdvertisingCompliance()) {
            ModuleMediaConfigHelper.loadClearVersionListFlowPid()
        } else {
            positionId
        }

        // An empty pid or the literal "0" counts as no slot configured; the request is skipped and
        // failedCallback gets -1 after any loading view shown above is hidden.
        if (pid.isNotEmpty() && pid != "0") {
            val media = MobListFlowMedia(pid)
            // On failure the media object is always released, even when canceled, but the loading
            // view and callback are skipped once canceled.
            media.mediaRequestFailedListener = { code, message ->
                YouthLogger.e(classTarget, "中青看点信息流广告请求失败: Code=$code, Message=$message")
                if (!mediaRequestCanceled) {
                    // Here the loading view is hidden on the listener's thread before the callback
                    // is posted, unlike the success path.
                    if (showLoading) hideMediaLoadingView()
                    runMainThread {
                        failedCallback?.invoke(code, message)
                    }
                }
                media.release()
            }
            // The policy label report happens before the cancel check, so it runs for canceled
            // requests too.
            media.mediaRequestSuccessListener = {
                YouthLogger.e(classTarget, "中青看点信息流广告请求成功")
                ModuleMediaParamsHelper.reportGMUserPolicyLabel(media)
                if (mediaRequestCanceled) {
                    YouthLogger.e(classTarget, "中青看点信息流广告加载已经取消，回收广告对象~")
                    media.release()
                } else {
                    media.mediaShowListener = {
                        YouthLogger.v(classTarget, "list flow media shown: sceneId=$sceneId")
                    }
                    media.mediaClickListener = {
                        YouthLogger.v(classTarget, "list flow media clicked: sceneId=$sceneId")
                    }
                    runMainThread {
                        // Hiding inside the posted block keeps the view change and the success
                        // callback together on the main thread.
                        if (showLoading) hideMediaLoadingView()
                        successCallback?.invoke(media)
                    }
                }
            }
            // A null slotRequestParams falls back to the construction-time defaults.
            media.loadListFlowMedia(activity, slotRequestParams?:defaultSlotRequestParams)
        } else {
            YouthLogger.v(classTarget,  "pid is null, ($sceneId,$positionId) ")
            if (showLoading) hideMediaLoadingView()
            // Unlike the listener paths, this failure is invoked directly on the calling thread,
            // not through runMainThread.
            failedCallback?.invoke(-1, "pid is $pid")
        }
    }


}
