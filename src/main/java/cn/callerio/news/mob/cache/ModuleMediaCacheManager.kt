/*
 * The entry point screens use for the ad preload cache. Screens register callbacks, look up or
 * take cached list-flow and mixed ads, and submit preload entries. An entry joins mediaPreloadList
 * once for each type and position, and the base checks each submitted entry against its count. The
 * wait queue is then drained on a background thread, where each entry is dispatched by its media
 * type.
 */
package cn.callerio.news.mob.cache

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runBackgroundThread
import cn.callerio.news.mob.cache.callback.ModuleMediaRequestCallback
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.config.bean.ModuleMediaPreload
import cn.callerio.news.mob.extension.toYouthMediaExtra
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import com.youth.mob.media.type.mixed.MobMixedMedia

/**
 * The app's ad cache: ModuleMediaCacheBase's preload queues and caches, with the entry points the
 * screens use.
 */
internal object ModuleMediaCacheManager : ModuleMediaCacheBase() {

    private val classTarget = ModuleMediaCacheManager::class.java.simpleName

    /** Told (media type, position id) each time the cache has loaded an ad. */
    var mobMediaCacheSuccessCallback: ((String, String) -> Unit)? = null

    /**
     * Registers a screen's callback, told each time an ad of its media type is loaded.
     */
    @JvmStatic
    fun insertMobMediaRequestCallback(callback: ModuleMediaRequestCallback) {
        // A callback already present is not added again, so repeated registration does not
        // multiply notifications.
        if (!mediaRequestCallbackDeque.contains(callback)) {
            mediaRequestCallbackDeque.add(callback)
        }
    }

    /**
     * Drops the callback with this id.
     */
    @JvmStatic
    fun removeMobMediaRequestCallback(id: String) {
        // Removal is by id, so the caller only needs the id string, not the callback object. Ids
        // are random UUIDs, so only that callback goes.
        mediaRequestCallbackDeque.removeAll { it.id == id }
    }

    fun checkMobListFlowMediaCache(positionId: String): Boolean {
        return handleCheckMobListFlowMediaCache(positionId)
    }

    fun loadCachedMobListFlowMedia(positionId: String, reportUsed: Boolean): MobListFlowMedia? {
        return handleLoadCachedMobListFlowMedia(positionId, reportUsed)
    }

    fun loadCachedMobMixedMedia(positionId: String, reportUsed: Boolean): MobMixedMedia? {
        return handleLoadCachedMobMixedMedia(positionId, reportUsed)
    }

    /**
     * Adds the preloads to the preload list (each position once) and requests what each still
     * lacks of its preload count.
     */
    fun insertModuleMediaPreloadList(preloadList: List<ModuleMediaPreload>) {
        for (preload in preloadList) {
            // The match is on type and position only, not count. A later entry such as (3,
            // "MixedMedia", "p1") after (2, "MixedMedia", "p1") is not listed, but its count of 3
            // is still checked below.
            if (mediaPreloadList.none {
                    it.preloadMediaType == preload.preloadMediaType &&
                            it.preloadPositionId == preload.preloadPositionId
                }) {
                mediaPreloadList.offer(preload)
            }
            // This runs for every entry, new or already listed, so resubmitting a position checks
            // it again.
            checkModuleMediaPreloadCount(preload)
        }
        // Draining once after the loop starts a single background job for the whole list.
        handleMediaRequestWaitDeque()
    }

    /** Preloads one ad of the type ("MixedMedia", "ListFlowMedia", "Interstitial") for the position. */
    fun insertModuleMediaPreload(mediaType: String, positionId: String) {
        // A count of 1 asks for one ad for this position.
        insertModuleMediaPreloadList(listOf(ModuleMediaPreload(1, mediaType, positionId)))
    }

    /** The details of the mixed ad cached for the position, without taking it from the cache. */
    fun peekYouthMediaExtra(positionId: String?): YouthMediaExtra? {
        // A null or empty position gives null without touching the cache.
        if (positionId.isNullOrEmpty()) return null
        return handlePeekMobMixedMediaCache(positionId)?.toYouthMediaExtra()
    }

    /** peekYouthMediaExtra for the task center's reward position. */
    fun peekTaskCenterYouthMediaExtra(): YouthMediaExtra? {
        return peekYouthMediaExtra(ModuleMediaConfigHelper.loadTaskCenterRewardPositionId())
    }

    /**
     * Starts the waiting preload requests on a background thread; the base limits how many run at
     * once (mediaRequestSemaphore).
     */
    private fun handleMediaRequestWaitDeque() {
        runBackgroundThread {
            while (true) {
                // poll returns null on an empty queue, and the elvis break then ends the loop.
                val preload = mediaRequestWaitDeque.poll() ?: break
                val positionId = preload.preloadPositionId
                // Entries of an unknown type are logged and dropped, not put back in the queue.
                when (preload.preloadMediaType) {
                    "MixedMedia" -> preloadMobMixedMedia(positionId, preload)
                    "ListFlowMedia" -> preloadMobListFlowMedia(positionId, preload)
                    "Interstitial" -> preloadMobInterstitial(positionId, preload)
                    else -> YouthLogger.e(classTarget, "不支持预加载的广告类型: Type=${preload.preloadMediaType}, PositionId=$positionId")
                }
            }
        }
    }
}
