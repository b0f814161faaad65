/*
 * Keeps per-position pools of preloaded list-flow, mixed and interstitial ad objects, each split
 * into loading, failed and success queues keyed by position ID. A preload call reuses a failed
 * object or creates one, marks it loading, takes one of four shared semaphore permits and starts
 * the load. The object's success or failure listener moves to a background thread, releases the
 * permit, files the object as successful or failed and reruns checkModuleMediaPreloadCount, which
 * adds to mediaRequestWaitDeque while the wanted count exceeds waiting plus loading plus
 * successful entries. Consumers poll the highest-ECPM valid object and each take triggers another
 * count check. Mixed ads can also be weighed against special browse, browse-native and market
 * candidates, and the winner is locked per scene and position until handleLoadLockedMedia removes
 * it.
 */
package cn.callerio.news.mob.cache

import android.app.Activity
import cn.callerio.news.MyApp
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runBackgroundThread
import cn.callerio.news.basic.utils.runBackgroundThreadDelay
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.mob.cache.bean.SpecialMediaInfo
import cn.callerio.news.mob.cache.callback.ModuleMediaRequestCallback
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.common.bean.SpecialMediaExtra
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.config.bean.ModuleMediaPreload
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.extension.toYouthMediaExtra
import cn.callerio.news.mob.module.browse.manager.BrowseMediaManager
import cn.callerio.news.mob.module.market.manager.MarketMediaManager
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorMediaBrowseAwardParam
import cn.callerio.news.service.point.sensors.bean.base.SensorMediaBrowsePriceParam
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.DebugSpUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.youth.mob.media.YouthMobMedia
import com.youth.mob.media.type.interstitial.MobInterstitialMedia
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import com.youth.mob.media.type.mixed.MobMixedMedia
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.Semaphore

/**
 * Open base that holds the shared state for its subclasses. mediaRequestSemaphore caps in-flight
 * loads at four across all three ad kinds. Each acquire in a handle*Request method is paired with
 * the release in that object's success or failure handler, so a load that never reports back keeps
 * its permit.
 */
internal open class ModuleMediaCacheBase {
    /**
     * Log tag passed to every logger call in this class.
     */
    private val classTarget = ModuleMediaCacheBase::class.java.simpleName
    // 设置预加载的广告并发数量
    internal val mediaRequestSemaphore = Semaphore(4)
    /**
     * 广告位预加载列表
     */
    internal val mediaPreloadList by lazy {
        // Preload configurations searched by the (mediaType, positionId) overload of
        // checkModuleMediaPreloadCount. When no entry matches, that overload builds a new
        // ModuleMediaPreload(1, mediaType, positionId) instead.
        LinkedBlockingDeque<ModuleMediaPreload>()
    }
    /**
     * 广告位请求等待数据
     */
    internal val mediaRequestWaitDeque by lazy {
        // Pending preload configurations. Both checkModuleMediaPreloadCount overloads count the
        // entries here that equal the given config and add one more while the target is unmet: the
        // config overload adds at the tail, the type/position overload at the head.
        LinkedBlockingDeque<ModuleMediaPreload>()
    }
    /**
     * 广告请求回调数据
     */
    internal val mediaRequestCallbackDeque by lazy {
        // Listeners called by notifyMediaRequestCallback after each successful load whose mediaTyp
        // equals the tag passed in: ListFlow, Mixed, or DrawFeed for interstitials.
        LinkedBlockingDeque<ModuleMediaRequestCallback>()
    }
    /**
     * 请求中的广告对象ID（MobId）
     */
    private val mobMediaRequestingSet by lazy {
        // MobIds with a load in flight. An ID is added before the permit is taken and removed
        // first in the success or failure handler, so a second request on the same object is
        // refused while one runs.
        CopyOnWriteArraySet<String>()
    }
    /**
     * 广告位请求失败数据
     * MiXMedia 为 广告位ID
     */
    private val mobMediaRequestFailedData by lazy {
        // Failure counter per position ID, shared by all three ad kinds when they use the same ID.
        // It grows on each failure whose code is not -1, is set back to 0 on any success, and sets
        // the retry delay in the failure handlers.
        ConcurrentHashMap<String, Int>()
    }
    /**
     * 广告位被锁定的数据
     * MiXMedia 为 场景ID-广告位ID
     */
    private val mobMediaLockedMap by lazy {
        // Key is "sceneId-positionId". The value is a MobMixedMedia or a SpecialMediaExtra,
        // written by handleLockedMobMixedMedia, read without removal by checkLockedMobMixedMedia
        // and taken out by handleLoadLockedMedia.
        ConcurrentHashMap<String, Any>()
    }
    /**
     * 广告请求重试未执行的延迟任务
     * MiXMedia 为 广告位ID
     * ListFlowMedia 为 广告位ID
     */
    private val mobMediaRequestDelayTask by lazy {
        // Holds at most one delayed recheck per position ID. A new one is scheduled only once the
        // stored Future is done or cancelled.
        ConcurrentHashMap<String, Future<Unit>>()
    }
    /**
     * 信息流广告 正在加载中的数据
     * 广告位ID
     */
    private val mobListFlowMediaLoadingCache by lazy {
        // Objects with a list-flow load in flight. loadingSize counts them toward the preload
        // target, and the result handlers remove them by equality.
        ConcurrentHashMap<String, ConcurrentLinkedQueue<MobListFlowMedia>>()
    }
    /**
     * 信息流广告 失败的广告数据
     * 广告位ID
     */
    private val mobListFlowMediaFailedCache by lazy {
        // List-flow objects whose load failed or that were recycled after use.
        // preloadMobListFlowMedia polls here before creating a new object.
        ConcurrentHashMap<String, ConcurrentLinkedQueue<MobListFlowMedia>>()
    }
    /**
     * 信息流广告 缓存的广告数据
     * 广告位ID
     */
    val mobListFlowMediaSuccessCache by lazy {
        // Loaded list-flow objects, ordered by descending ECPM once the success handler builds the
        // queue, so poll and peek give the highest-paying ad first.
        ConcurrentHashMap<String, PriorityBlockingQueue<MobListFlowMedia>>()
    }
    /**
     * 混合广告 正在加载中的数据
     * 广告位ID
     */
    private val mobMixedMediaLoadingCache by lazy {
        // Mixed objects with a load in flight, counted by loadingSize and removed by the result
        // handlers.
        ConcurrentHashMap<String, ConcurrentLinkedQueue<MobMixedMedia>>()
    }
    /**
     * 混合广告 失败的广告数据
     * 广告位ID
     */
    private val mobMixedMediaFailedCache by lazy {
        // Failed or recycled mixed objects that preloadMobMixedMedia reuses before creating new
        // ones.
        ConcurrentHashMap<String, ConcurrentLinkedQueue<MobMixedMedia>>()
    }
    /**
     * 混合广告 缓存的广告数据
     * 广告位ID
     */
    private val mobMixedMediaSuccessCache by lazy {
        // Loaded mixed objects with the highest ECPM at the head. The special-ad probes poll from
        // here and may offer an object back.
        ConcurrentHashMap<String, PriorityBlockingQueue<MobMixedMedia>>()
    }
    /**
     * 插屏广告 正在加载中的数据
     * 广告位ID
     */
    private val mobInterstitialLoadingCache by lazy {
        // Interstitial objects with a load in flight, counted by loadingSize.
        ConcurrentHashMap<String, ConcurrentLinkedQueue<MobInterstitialMedia>>()
    }
    /**
     * 插屏广告 失败的广告数据
     * 广告位ID
     */
    private val mobInterstitialFailedCache by lazy {
        // Failed interstitial objects that preloadMobInterstitial polls for reuse.
        ConcurrentHashMap<String, ConcurrentLinkedQueue<MobInterstitialMedia>>()
    }
    /**
     * 插屏广告 缓存的广告数据
     * 广告位ID
     */
    val mobInterstitialSuccessCache by lazy {
        // Loaded interstitial objects with the highest ECPM at the head.
        ConcurrentHashMap<String, PriorityBlockingQueue<MobInterstitialMedia>>()
    }

    /**
     * 开始预请求 信息流广告
     */
    @Synchronized
    internal fun preloadMobListFlowMedia(positionId: String, moduleMediaPreload: ModuleMediaPreload) {
        // When configuration requires login to show list-flow ads and the user is not logged in,
        // nothing is created or requested.
        if (ModuleMediaConfigHelper.isLoginShowListFlow() && !UserUtil.isLogin()) {
            YouthLogger.e(classTarget, "未登录，配置拦截，不加载信息流广告")
            return
        }
        // A previously failed or recycled object is reused before a new one is made, and it keeps
        // the listeners attached when it was created.
        var mobListFlowMedia = if (mobListFlowMediaFailedCache.containsKey(positionId)) {
            mobListFlowMediaFailedCache[positionId]?.poll()
        } else {
            null
        }
        // An empty position ID yields no object, and the method returns without a request.
        if (mobListFlowMedia == null && positionId.isNotEmpty()) {
            mobListFlowMedia = createMobListFlowMedia(positionId, moduleMediaPreload)
        }
        if (mobListFlowMedia == null) return
        // A load starts only when the object's state check returns false. A true result leaves the
        // polled object out of every queue.
        val check = mobListFlowMedia.checkListFlowMediaState()
        if (!check) {
            handleMobListFlowMediaRequest(positionId, mobListFlowMedia)
        }
    }

    /**
     * 创建一个 信息流广告
     */
    private fun createMobListFlowMedia(positionId: String, moduleMediaPreload: ModuleMediaPreload): MobListFlowMedia {
        // Under advertising compliance, the configured list-flow ID replaces positionId for the ad
        // object, while every cache here stays keyed by the positionId passed in.
        val pid = if (AppConfigHelper.isAdvertisingCompliance()) { // 纯净版使用专用的广告位ID
            ModuleMediaConfigHelper.loadClearVersionListFlowPid()
        } else {
            positionId
        }
        val mobListFlowMedia = MobListFlowMedia(pid)
        YouthLogger.i(classTarget, "创建信息流广告对象: PositionId=$positionId, MobId=${mobListFlowMedia.mobId}")
        // Result listeners move handling onto a background thread, and each handler ends up
        // releasing the permit this object's request took.
        mobListFlowMedia.setMediaRequestFailedListener { code, message ->
            runBackgroundThread {
                handleMobListFlowMediaRequestFailed(positionId, mobListFlowMedia, moduleMediaPreload, code, message)
            }
        }
        mobListFlowMedia.setMediaRequestSuccessListener {
            runBackgroundThread {
                handleMobListFlowMediaRequestSuccess(positionId, mobListFlowMedia, moduleMediaPreload)
            }
        }
        // Showing or clicking a list-flow ad rechecks the preload count for its position so a
        // replacement can be queued.
        mobListFlowMedia.setMediaShowListener {
            checkModuleMediaPreloadCount("ListFlowMedia", mobListFlowMedia.positionId)
        }
        mobListFlowMedia.setMediaClickListener {
            checkModuleMediaPreloadCount("ListFlowMedia", mobListFlowMedia.positionId)
        }
        return mobListFlowMedia
    }

    /**
     * 处理请求信息流广告失败
     */
    private fun handleMobListFlowMediaRequestFailed(
        positionId: String,
        mobListFlowMedia: MobListFlowMedia,
        moduleMediaPreload: ModuleMediaPreload,
        code: Int,
        message: String?
    ) {
        // The in-flight mark and the loading entry are cleared first, so the object can be
        // requested again and no longer counts toward the preload target.
        mobMediaRequestingSet.remove(mobListFlowMedia.mobId)
        if (mobListFlowMediaLoadingCache.containsKey(positionId)) {
            mobListFlowMediaLoadingCache[positionId]?.removeAll { it == mobListFlowMedia }
        }
        // The failed object is kept for the next preload of this position, which polls it back
        // out.
        if (mobListFlowMediaFailedCache.containsKey(positionId)) {
            mobListFlowMediaFailedCache[positionId]?.offer(mobListFlowMedia)
        } else {
            ConcurrentLinkedQueue<MobListFlowMedia>().let {
                it.offer(mobListFlowMedia)
                mobListFlowMediaFailedCache[positionId] = it
            }
        }
        YouthLogger.e(classTarget, "处理中青看点信息流广告请求失败: PositionId=$positionId, MobId=${mobListFlowMedia.mobId}, Code=$code, Message=$message, LoadingCount=${mobListFlowMediaLoadingCache[positionId]?.size ?: 0}, SuccessCount=${mobListFlowMediaSuccessCache[positionId]?.size ?: 0}, FailedCount=${mobListFlowMediaFailedCache[positionId]?.size ?: 0}")
        // Returns the permit taken in handleMobListFlowMediaRequest, which lets a request blocked
        // in acquire go ahead.
        mediaRequestSemaphore.release()
        // Code -1 is neither counted nor retried; the object only moves to the failed queue.
        if (code != -1) {
            // Backoff: the first failure (stored count 0) rechecks at once. Later failures wait
            // failedCount × 3 seconds, so the second waits 3 s and the third 6 s, unless a delayed
            // recheck is still pending. In that case no new task is added, but the counter still
            // grows.
            val failedCount = mobMediaRequestFailedData[positionId] ?: 0
            mobMediaRequestFailedData[positionId] = failedCount + 1
            if (failedCount < 1) {
                YouthLogger.v(classTarget, "中青看点信息流广告位未在失败时重试请求: PositionId=$positionId, FailedCount=$failedCount")
                checkModuleMediaPreloadCount(moduleMediaPreload)
            } else {
                YouthLogger.v(classTarget, "中青看点信息流广告重试次数过多，检查广告延迟检测任务: PositionId=$positionId, FailedCount=$failedCount")
                val delayTask = mobMediaRequestDelayTask[positionId]
                if (delayTask == null || delayTask.isDone || delayTask.isCancelled) {
                    mobMediaRequestDelayTask.remove(positionId)
                    // 超过一次，加入延时器
                    val delayTime = failedCount * 3
                    YouthLogger.v(classTarget, "不存在未执行的信息流广告延迟检测，增加新的延迟任务: DelayTime=${delayTime}秒, PositionId=$positionId, FailedCount=$failedCount")
                    // The Future is stored so the next failure can see whether this recheck has
                    // run yet.
                    mobMediaRequestDelayTask[positionId] = runBackgroundThreadDelay(delayTime * 1000L) {
                        checkModuleMediaPreloadCount(moduleMediaPreload)
                    }
                } else { // 存在未执行的延迟任务，不重复添加
                    YouthLogger.v(classTarget, "存在未执行的信息流广告延迟检测，暂不增加新的延迟任务: PositionId=$positionId, FailedCount=$failedCount")
                }
            }
        }
    }

    /**
     * 处理请求信息流广告成功
     */
    private fun handleMobListFlowMediaRequestSuccess(
        positionId: String,
        mobListFlowMedia: MobListFlowMedia,
        moduleMediaPreload: ModuleMediaPreload
    ) {
        // Mirrors the failure path: the in-flight mark and loading entry go first, so the success
        // count rises as the loading count falls.
        mobMediaRequestingSet.remove(mobListFlowMedia.mobId)
        if (mobListFlowMediaLoadingCache.containsKey(positionId)) {
            mobListFlowMediaLoadingCache[positionId]?.removeAll { it == mobListFlowMedia }
        }
        if (mobListFlowMediaSuccessCache.containsKey(positionId)) {
            mobListFlowMediaSuccessCache[positionId]?.offer(mobListFlowMedia)
        } else {
            // The comparator puts higher ECPM first. With ECPMs 30 and 50, poll returns the 50
            // object, and a null element counts as 0. The initial capacity of 10 does not limit
            // the queue's size.
            PriorityBlockingQueue<MobListFlowMedia>(10) { o1, o2 ->
                (o2?.ECPM ?: 0) - (o1?.ECPM ?: 0)
            }.let {
                it.offer(mobListFlowMedia)
                mobListFlowMediaSuccessCache[positionId] = it
            }
        }
        YouthLogger.e(classTarget, "处理中青看点信息流广告请求成功: PositionId=${positionId}, MobId=${mobListFlowMedia.mobId}, LoadingCount=${mobListFlowMediaLoadingCache[positionId]?.size ?: 0}, SuccessCount=${mobListFlowMediaSuccessCache[positionId]?.size ?: 0}, FailedCount=${mobListFlowMediaFailedCache[positionId]?.size ?: 0}")
        mediaRequestSemaphore.release()
        // Any success resets the shared failure counter for this position, so the next failure
        // retries immediately.
        mobMediaRequestFailedData[positionId] = 0
        // Callbacks registered for "ListFlow" are told before the preload count is rechecked.
        notifyMediaRequestCallback("ListFlow", mobListFlowMedia.mobId, mobListFlowMedia.positionId)
        checkModuleMediaPreloadCount(moduleMediaPreload)
    }

    /**
     * 处理请求信息流广告
     */
    private fun handleMobListFlowMediaRequest(positionId: String, mobListFlowMedia: MobListFlowMedia) {
        // No load starts on a risk device, and the object is neither marked nor queued.
        if (ModuleMediaConfigHelper.isRiskDevices()) {
            YouthLogger.d(classTarget, "风险设备，不请求广告")
            return
        }
        // A load needs the preload activity. If the check fails or the activity is null, the
        // request is dropped without touching any state.
        if (!ModuleMediaConstants.checkPreloadActivity()) return
        val preloadActivity = ModuleMediaConstants.preloadActivity ?: return
        // The MobId guard stops a second load on the same object while one is in flight.
        if (!mobMediaRequestingSet.contains(mobListFlowMedia.mobId)) {
            mobMediaRequestingSet.add(mobListFlowMedia.mobId)
            // The object is queued as loading before the permit is taken, so it already counts
            // toward the preload target while the thread waits.
            if (mobListFlowMediaLoadingCache.containsKey(positionId)) {
                mobListFlowMediaLoadingCache[positionId]?.offer(mobListFlowMedia)
            } else {
                ConcurrentLinkedQueue<MobListFlowMedia>().let {
                    it.offer(mobListFlowMedia)
                    mobListFlowMediaLoadingCache[positionId] = it
                }
            }
            YouthLogger.d(classTarget, "请求共享信号量，开始处理请求中青信息流广告: PositionId=${mobListFlowMedia.positionId}, MobId=${mobListFlowMedia.mobId}")
            // Blocks the calling thread while four loads across all kinds are outstanding. Callers
            // coming from the @Synchronized preload methods hold the instance lock during this
            // wait, so other preload calls on this instance wait too.
            mediaRequestSemaphore.acquire()
            mobListFlowMedia.loadListFlowMedia(preloadActivity, ModuleMediaRequestHelper.loadSlotRequestParams())
        } else {
            YouthLogger.e(classTarget, "中青信息流广告正在请求中，暂不执行广告请求: PositionId=${mobListFlowMedia.positionId}, MobId=${mobListFlowMedia.mobId}")
        }
    }

    /**
     * 检测信息流广告是否存在缓存
     */
    internal fun handleCheckMobListFlowMediaCache(positionId: String): Boolean {
        // Elvis binds tighter than >, so a missing queue counts as 0 and gives false. Expired or
        // invalid entries still count until a load call polls them out.
        return mobListFlowMediaSuccessCache[positionId]?.size ?: 0 > 0
    }

    /**
     * 检测插屏广告是否存在缓存
     */
    internal fun handleCheckInterstitialCache(positionId: String): Boolean {
        // Same test as the list-flow check, applied to the interstitial success queue.
        return mobInterstitialSuccessCache[positionId]?.size ?: 0 > 0
    }

    /**
     * 加载缓存中的信息流广告
     */
    internal fun handleLoadCachedMobListFlowMedia(positionId: String, reportUsed: Boolean): MobListFlowMedia? {
        // An empty ID returns null without reporting or scheduling a recheck.
        if (positionId.isEmpty()) return null
        // Polls until it finds an object that has not timed out and is still valid. Rejected
        // objects are logged and dropped, not recycled, and an empty or missing queue ends with
        // null.
        var mediaData = if (mobListFlowMediaSuccessCache.containsKey(positionId)) {
            var data: MobListFlowMedia?
            do {
                data = mobListFlowMediaSuccessCache[positionId]?.poll()
                if (data != null && (data.checkMediaCacheTimeout() || !data.checkMediaValidity())) {
                    YouthLogger.e(classTarget, "从缓存中获取的信息流广告已失效: MobListFlowMedia=$data, Validity=${data.checkMediaValidity()}, Timeout=${data.checkMediaCacheTimeout()}")
                }
            } while (data != null && (data.checkMediaCacheTimeout() || !data.checkMediaValidity()))
            data
        } else {
            null
        }
        // Reports 1 when an ad was handed out and 0 when none was.
        if (reportUsed) {
            ModuleMediaRequestHelper.reportMediaUsedScenarios(positionId, if (mediaData == null) 0 else 1)
        }
        // Taking an ad lowers the success count, so a background recheck may queue a replacement
        // at the head of the wait queue.
        runBackgroundThread { checkModuleMediaPreloadCount("ListFlowMedia", positionId) }
        return mediaData
    }

    /**
     * 开始预请求插屏广告
     */
    @Synchronized
    internal fun preloadMobInterstitial(positionId: String, moduleMediaPreload: ModuleMediaPreload) {
        // Same reuse-or-create flow as the list-flow preload, but without the login gate.
        var mobInterstitialMedia = if (mobInterstitialFailedCache.containsKey(positionId)) {
            mobInterstitialFailedCache[positionId]?.poll()
        } else {
            null
        }
        if (mobInterstitialMedia == null && positionId.isNotNullOrEmpty()) {
            mobInterstitialMedia = createMobInterstitial(positionId, moduleMediaPreload)
        }
        if (mobInterstitialMedia == null) return
        // A load starts only when the state check returns false.
        val check = mobInterstitialMedia.checkInterstitialMediaState()
        if (!check) {
            handleMobInterstitialMediaRequest(positionId, mobInterstitialMedia)
        }
    }

    /**
     * 加载缓存中的插屏广告
     */
    internal fun handleLoadCachedMobInterstitial(positionId: String, reportUsed: Boolean): MobInterstitialMedia? {
        if (positionId.isEmpty()) return null
        // Same poll loop as the list-flow loader: stale or invalid interstitials are discarded
        // until a usable one or null is found.
        var mediaData = if (mobInterstitialSuccessCache.containsKey(positionId)) {
            var data: MobInterstitialMedia?
            do {
                data = mobInterstitialSuccessCache[positionId]?.poll()
                if (data != null && (data.checkMediaCacheTimeout() || !data.checkMediaValidity())) {
                    YouthLogger.e(classTarget, "从缓存中获取的插屏广告已失效: MobListFlowMedia=$data, Validity=${data.checkMediaValidity()}, Timeout=${data.checkMediaCacheTimeout()}")
                }
            } while (data != null && (data.checkMediaCacheTimeout() || !data.checkMediaValidity()))
            data
        } else {
            null
        }
        if (reportUsed) {
            ModuleMediaRequestHelper.reportMediaUsedScenarios(positionId, if (mediaData == null) 0 else 1)
        }
        // Rechecks under the "Interstitial" type so loadingSize and successSize read the
        // interstitial queues.
        runBackgroundThread { checkModuleMediaPreloadCount("Interstitial", positionId) }
        return mediaData
    }

    /**
     * 回收 已加载的信息流对象
     */
    internal fun handleRecycleMobListFlowMedia(positionId: String, mobListFlowMedia: MobListFlowMedia) {
        // A used object goes to the failed queue so the next preload reuses it instead of creating
        // a new one. It is not checked against the in-flight set.
        if (mobListFlowMediaFailedCache.containsKey(positionId)) {
            mobListFlowMediaFailedCache[positionId]?.offer(mobListFlowMedia)
        } else {
            ConcurrentLinkedQueue<MobListFlowMedia>().let {
                it.offer(mobListFlowMedia)
                mobListFlowMediaFailedCache[positionId] = it
            }
        }
    }

    /**
     * 开始预请求 混合多媒体广告
     */
    @Synchronized
    internal fun preloadMobMixedMedia(positionId: String, moduleMediaPreload: ModuleMediaPreload) {
        // Reuse-or-create for mixed ads. An empty ID produces no object.
        var mobMixedMedia = if (mobMixedMediaFailedCache.containsKey(positionId)) {
            mobMixedMediaFailedCache[positionId]?.poll()
        } else {
            null
        }
        if (mobMixedMedia == null && positionId.isNotEmpty()) {
            mobMixedMedia = createMobMixedMedia(positionId, moduleMediaPreload)
        }
        if (mobMixedMedia == null) return
        val check = mobMixedMedia.checkMixedMediaState()
        if (!check) {
            handleMobMixedMediaRequest(positionId, mobMixedMedia)
        }
    }

    /**
     * 创建一个 混合多媒体广告
     */
    private fun createMobMixedMedia(positionId: String, moduleMediaPreload: ModuleMediaPreload): MobMixedMedia {
        // The compliance ID replaces positionId first, and then, when the debug switch is on, a
        // fixed ID replaces whatever was chosen. The caches still use the original positionId.
        var pid = if (AppConfigHelper.isAdvertisingCompliance()) { // 纯净版使用专用的广告位ID
            ModuleMediaConfigHelper.loadClearVersionRewardVideoPid()
        } else {
            positionId
        }
        if (DebugSpUtils.DEBUG_SWITCH.value) {
            pid = "508"
        }
        val mobMixedMedia = MobMixedMedia(pid)
        YouthLogger.i(classTarget, "创建中青看点混合类型广告对象: PositionId=$positionId, MobId=${mobMixedMedia.mobId}")
        // Mixed objects get only result listeners. Unlike list-flow objects, showing or clicking
        // them triggers no recheck from here.
        mobMixedMedia.setMediaRequestFailedListener { code, message ->
            runBackgroundThread {
                handleMobMixedMediaRequestFailed(positionId, mobMixedMedia, moduleMediaPreload, code, message)
            }
        }
        mobMixedMedia.setMediaRequestSuccessListener {
            runBackgroundThread {
                handleMobMixedMediaRequestSuccess(positionId, mobMixedMedia, moduleMediaPreload)
            }
        }
        return mobMixedMedia
    }

    /**
     * 处理请求混合多媒体广告失败
     */
    private fun handleMobMixedMediaRequestFailed(
        positionId: String,
        mobMixedMedia: MobMixedMedia,
        moduleMediaPreload: ModuleMediaPreload,
        code: Int,
        message: String?
    ) {
        // Same bookkeeping order as the list-flow failure handler: clear the in-flight mark, leave
        // the loading queue, join the failed queue, then release the permit.
        mobMediaRequestingSet.remove(mobMixedMedia.mobId)
        if (mobMixedMediaLoadingCache.containsKey(positionId)) {
            mobMixedMediaLoadingCache[positionId]?.removeAll { it == mobMixedMedia }
        }
        if (mobMixedMediaFailedCache.containsKey(positionId)) {
            mobMixedMediaFailedCache[positionId]?.offer(mobMixedMedia)
        } else {
            ConcurrentLinkedQueue<MobMixedMedia>().let {
                it.offer(mobMixedMedia)
                mobMixedMediaFailedCache[positionId] = it
            }
        }
        YouthLogger.e(classTarget, "处理中青看点混合类型广告请求失败: PositionId=$positionId, MobId=${mobMixedMedia.mobId}, Code=$code, Message=$message, LoadingCount=${mobMixedMediaLoadingCache[positionId]?.size ?: 0}, SuccessCount=${mobMixedMediaSuccessCache[positionId]?.size ?: 0}, FailedCount=${mobMixedMediaFailedCache[positionId]?.size ?: 0}")
        mediaRequestSemaphore.release()
        // Code -1 skips counting and retry. Other codes follow the same immediate-then-delayed
        // schedule, sharing the counter with any other kind on this position ID.
        if (code != -1) {
            val failedCount = mobMediaRequestFailedData[positionId] ?: 0
            mobMediaRequestFailedData[positionId] = failedCount + 1
            if (failedCount < 1) {
                YouthLogger.v(classTarget, "中青看点混合类型广告位未在失败时重试请求: PositionId=$positionId, FailedCount=$failedCount")
                checkModuleMediaPreloadCount(moduleMediaPreload)
            } else {
                YouthLogger.v(classTarget, "中青看点混合类型广告重试次数过多，检查广告延迟检测任务: PositionId=$positionId, FailedCount=$failedCount")
                val delayTask = mobMediaRequestDelayTask[positionId]
                if (delayTask == null || delayTask.isDone || delayTask.isCancelled) {
                    mobMediaRequestDelayTask.remove(positionId)
                    // 超过一次，加入延时器
                    val delayTime = failedCount * 3
                    YouthLogger.v(classTarget, "不存在未执行的混合类型广告延迟检测，增加新的延迟任务: DelayTime=${delayTime}秒, PositionId=$positionId, FailedCount=$failedCount")
                    mobMediaRequestDelayTask[positionId] = runBackgroundThreadDelay(delayTime * 1000L) {
                        checkModuleMediaPreloadCount(moduleMediaPreload)
                    }
                } else { // 存在未执行的延迟任务，不重复添加
                    YouthLogger.v(classTarget, "存在未执行的混合类型广告延迟检测，暂不增加新的延迟任务: PositionId=$positionId, FailedCount=$failedCount")
                }
            }
        }
    }

    /**
     * 处理请求混合多媒体广告成功
     */
    private fun handleMobMixedMediaRequestSuccess(
        positionId: String,
        mobMixedMedia: MobMixedMedia,
        moduleMediaPreload: ModuleMediaPreload
    ) {
        mobMediaRequestingSet.remove(mobMixedMedia.mobId)
        if (mobMixedMediaLoadingCache.containsKey(positionId)) {
            mobMixedMediaLoadingCache[positionId]?.removeAll { it == mobMixedMedia }
        }
        // getOrPut creates the descending-ECPM queue on the first success for this position and
        // offers the object in one step.
        mobMixedMediaSuccessCache.getOrPut(positionId) {
            PriorityBlockingQueue<MobMixedMedia>(10) { o1, o2 ->
                (o2?.ECPM ?: 0) - (o1?.ECPM ?: 0)
            }
        }.offer(mobMixedMedia)
        // The queue head is the highest-ECPM object, and its slot price is only logged.
        val currentMaxSlotPrice = mobMixedMediaSuccessCache[positionId]?.peek()?.mobSlotConfig?.slotPrice
        // The manager-level cache callback learns of the new mixed ad before the permit is
        // released.
        ModuleMediaCacheManager.mobMediaCacheSuccessCallback?.invoke("Mixed", positionId)
        YouthLogger.e(classTarget, "处理中青看点信息流广告请求成功: PositionId=$positionId, MobId=${mobMixedMedia.mobId}, LoadingCount=${mobMixedMediaLoadingCache[positionId]?.size ?: 0}, SuccessCount=${mobMixedMediaSuccessCache[positionId]?.size ?: 0}, FailedCount=${mobMixedMediaFailedCache[positionId]?.size ?: 0}, CurrentMaxSlotPrice=$currentMaxSlotPrice")
        mediaRequestSemaphore.release()
        mobMediaRequestFailedData[positionId] = 0
        // Unlike the list-flow and interstitial handlers, the preload recheck runs before the
        // "Mixed" callbacks are notified.
        checkModuleMediaPreloadCount(moduleMediaPreload)
        notifyMediaRequestCallback("Mixed", mobMixedMedia.mobId, mobMixedMedia.positionId)
    }

    /**
     * 处理请求混合多媒体广告
     */
    private fun handleMobMixedMediaRequest(positionId: String, mobMixedMedia: MobMixedMedia) {
        if (ModuleMediaConfigHelper.isRiskDevices()) {
            YouthLogger.d(classTarget, "风险设备，不请求广告")
            return
        }
        if (!ModuleMediaConstants.checkPreloadActivity()) return
        val preloadActivity = ModuleMediaConstants.preloadActivity ?: return
        // The MobId guard refuses a second load on an object already in flight.
        if (!mobMediaRequestingSet.contains(mobMixedMedia.mobId)) {
            mobMediaRequestingSet.add(mobMixedMedia.mobId)
            if (mobMixedMediaLoadingCache.containsKey(positionId)) {
                mobMixedMediaLoadingCache[positionId]?.offer(mobMixedMedia)
            } else {
                ConcurrentLinkedQueue<MobMixedMedia>().let {
                    it.offer(mobMixedMedia)
                    mobMixedMediaLoadingCache[positionId] = it
                }
            }
            // May block while four loads are outstanding, with the instance lock held when the
            // call comes from preloadMobMixedMedia.
            mediaRequestSemaphore.acquire()
            YouthLogger.d(classTarget, "请求共享信号量，开始处理请求中青混合类型广告: PositionId=${mobMixedMedia.positionId}, MobId=${mobMixedMedia.mobId}")
            mobMixedMedia.loadMixedMedia(preloadActivity, ModuleMediaRequestHelper.loadMixedMediaRequestParams())
        } else {
            YouthLogger.e(classTarget, "中青混合类型广告正在请求中，暂不执行广告请求: PositionId=${mobMixedMedia.positionId}, MobId=${mobMixedMedia.mobId}")
        }
    }

    /**
     * 检测是否存在缓存的混合广告
     */
    internal fun handlePeekMobMixedMediaCache(positionId: String): MobMixedMedia? {
        // Peeks without removing or validating, so the returned object may already have timed out.
        return mobMixedMediaSuccessCache[positionId]?.peek()
    }

    /**
     * 检测是否存在锁定的混合多媒体广告
     */
    internal fun checkLockedMobMixedMedia(sceneId: String, positionId: String): YouthMediaExtra? {
        // Converts the locked entry by kind: a MobMixedMedia is converted with sceneId, a
        // SpecialMediaExtra without it, and any other value gives null. The entry stays locked.
        val mediaData = if (mobMediaLockedMap.containsKey("$sceneId-$positionId")) {
            mobMediaLockedMap["$sceneId-$positionId"]?.let { it ->
                when (it) {
                    is MobMixedMedia -> {
                        it.toYouthMediaExtra(sceneId)
                    }
                    is SpecialMediaExtra -> {
                        it.toYouthMediaExtra()
                    }
                    else -> null
                }
            }
        } else {
            null
        }
        return mediaData
    }

    /**
     * 处理锁定的混合多媒体广告
     */
    internal fun handleLockedMobMixedMedia(sceneId: String, positionId: String): YouthMediaExtra? {
        // An empty ID returns null before any polling, counting or locking.
        if (positionId.isEmpty()) return null
        // Takes the best valid mixed ad out of the success queue. It goes back only when a special
        // ad wins below.
        var mobMixedMedia = if (mobMixedMediaSuccessCache.containsKey(positionId)) {
            var data: MobMixedMedia?
            do {
                data = mobMixedMediaSuccessCache[positionId]?.poll()
                if (data != null && (data.checkMediaCacheTimeout() || !data.checkMediaValidity())) {
                    YouthLogger.e(classTarget, "从缓存中获取的混合类型广告已失效: MobMixedMedia=$data, Validity=${data.checkMediaValidity()}, Timeout=${data.checkMediaCacheTimeout()}")
                }
            } while (data != null && (data.checkMediaCacheTimeout() || !data.checkMediaValidity()))
            data
        } else {
            null
        }
        // Taking a mixed ad may leave the pool short, so a recheck is queued in the background.
        runBackgroundThread {
            checkModuleMediaPreloadCount("MixedMedia", positionId)
        }
        // Counted on every locked lookup, whether or not any ad exists.
        mixedMediaShowTimingCount++
        val special = checkSpecialMediaShowTiming(sceneId, positionId, mobMixedMedia)
        // A special ad wins over the polled mixed ad, which returns to the success queue so it
        // stays available. Either winner is stored under "sceneId-positionId", replacing any
        // earlier lock for that pair.
        return if (special != null) { // 命中特殊广告
            if (mobMixedMedia != null) {
                mobMixedMediaSuccessCache[positionId]?.offer(mobMixedMedia) // 入队列
            }
            mobMediaLockedMap["$sceneId-$positionId"] = special
            special.toYouthMediaExtra()
        } else if (mobMixedMedia != null) { // 存在原广告
            mobMediaLockedMap["$sceneId-$positionId"] = mobMixedMedia
            mobMixedMedia.toYouthMediaExtra(sceneId)
        } else { // 原广告不存在
            // With no special ad and no cached mixed ad, nothing is locked and null is returned.
            null
        }
    }

    /**
     * Removes and returns the lock for the scene and position, so each locked ad can be taken only
     * once, and a missing key gives null. The value is a MobMixedMedia or a SpecialMediaExtra, as
     * stored by handleLockedMobMixedMedia.
     */
    internal fun handleLoadLockedMedia(sceneId: String, positionId: String): Any? {
        var lockMedia = if (mobMediaLockedMap.containsKey("$sceneId-$positionId")) {
            mobMediaLockedMap["$sceneId-$positionId"]?.let {
                mobMediaLockedMap.remove("$sceneId-$positionId")
                it
            }
        } else {
            null
        }
        return lockMedia
    }

    /**
     * Shows a locked special ad by its mediaType: browse_native, market or browse. When the
     * matching manager has a cached config, loadCallback(true) is sent before the screen opens;
     * otherwise loadCallback(false) is sent. An unknown mediaType triggers neither callback, and
     * award results always pass true as the second argument.
     */
    internal fun handleShowLockedSpecialMedia(
        activity: Activity,
        specialMediaExtra: SpecialMediaExtra,
        loadCallback: ((Boolean) -> Unit)?,
        awardVerifyCallback: ((Boolean, Boolean, YouthMediaExtra?) -> Unit)?
    ) {
        when (specialMediaExtra.mediaType) {
            "browse_native" -> { // 自建原生
                if (BrowseMediaManager.haveCachedBrowseNativeMediaConfig()) {
                    loadCallback?.invoke(true)
                    BrowseMediaManager.showBrowseNativeMediaActivity(activity) { browsePlanIds, awardVerify, askPrice, price ->
                        YouthLogger.e(classTarget, "自建原生看看赚包装激励视频广告领取奖励: AwardVerify=$awardVerify ")
                        // browsePlanIds is updated before conversion, so the extra passed to
                        // awardVerifyCallback carries the completed plan IDs.
                        specialMediaExtra.browsePlanIds = browsePlanIds
                        awardVerifyCallback?.invoke(awardVerify, true, specialMediaExtra.toYouthMediaExtra())
                        // A verified award raises the persisted browse-native insert count, which
                        // checkSpecialMediaShowTiming later passes to
                        // handleCheckBrowseNativeSpecialMedia, and tracks the ask and final prices
                        // as strings.
                        if (awardVerify) {
                            browseNativeMediaInsertCount += 1
                            SensorsUtils.track(SensorMediaBrowseAwardParam(
                                specialMediaExtra.browsePlanIds,
                                askPrice.toString(),
                                price.toString()
                            ))
                        }
                    }
                } else {
                    loadCallback?.invoke(false)
                }
            }
            "market" -> { // 市场包装
                if (MarketMediaManager.haveCachedMarketMediaConfig()) {
                    loadCallback?.invoke(true)
                    // Market awards update no insert count here, so marketMediaInsertCount keeps
                    // its stored value.
                    MarketMediaManager.showMarketMediaActivity(activity) { awardVerify, _ ->
                        awardVerifyCallback?.invoke(awardVerify, true, specialMediaExtra.toYouthMediaExtra())
                    }
                } else {
                    loadCallback?.invoke(false)
                }
            }
            "browse" -> { // 积分墙包装
                if (BrowseMediaManager.haveCachedBrowseMediaConfig()) {
                    loadCallback?.invoke(true)
                    BrowseMediaManager.showBrowseMediaActivity(activity) { planIds, awardVerify, askPrice, price ->
                        YouthLogger.e(classTarget, "积分墙包装激励视频广告领取奖励: AwardVerify=$awardVerify, 预告计划ID=${specialMediaExtra.browsePlanIds}, 完成计划ID=$planIds")
                        // The plan IDs announced before the show are logged next to the completed
                        // ones, then replaced.
                        specialMediaExtra.browsePlanIds = planIds
                        awardVerifyCallback?.invoke(awardVerify, true, specialMediaExtra.toYouthMediaExtra())
                        if (awardVerify) {
                            // A verified browse award raises the persisted count that
                            // handleCheckBrowseSpecialMedia receives.
                            browseMediaInsertCount += 1
                            SensorsUtils.track(SensorMediaBrowseAwardParam(
                                specialMediaExtra.browsePlanIds,
                                askPrice.toString(),
                                price.toString()
                            ))
                        }
                        // After every browse result, verified or not, both browse configs are
                        // preloaded again.
                        BrowseMediaManager.preloadBrowseMediaConfig()
                        BrowseMediaManager.preloadBrowseNativeMediaConfig()
                    }
                } else {
                    loadCallback?.invoke(false)
                }
            }
        }
    }

    /**
     * 加载缓存的混合多媒体广告
     */
    internal fun handleLoadCachedMobMixedMedia(positionId: String, reportUsed: Boolean): MobMixedMedia? {
        // Same poll loop as the other loaders, but usage is reported through YouthMobMedia as a
        // Boolean instead of 0 or 1.
        if (positionId.isEmpty()) return null
        val mobMixedMedia = if (mobMixedMediaSuccessCache.containsKey(positionId)) {
            var data: MobMixedMedia?
            do {
                data = mobMixedMediaSuccessCache[positionId]?.poll()
                if (data != null && (data.checkMediaCacheTimeout() || !data.checkMediaValidity())) {
                    YouthLogger.e(classTarget, "从缓存中获取的混合类型广告已失效: MobMixedMedia=$data, Validity=${data.checkMediaValidity()}, Timeout=${data.checkMediaCacheTimeout()}")
                }
            } while (data != null && (data.checkMediaCacheTimeout() || !data.checkMediaValidity()))
            data
        } else {
            null
        }
        if (reportUsed) {
            YouthMobMedia.reportMediaUsedScenarios(positionId, mobMixedMedia != null)
        }
        // Rechecks under "MixedMedia", the type string that loadingSize and successSize map to the
        // mixed queues.
        runBackgroundThread { checkModuleMediaPreloadCount("MixedMedia", positionId) }
        return mobMixedMedia
    }

    /**
     * 检查混合多媒体广告是否命中特殊广告位
     */
    internal fun handleCheckSpecialMediaShowTiming(
        sceneId: String, positionId: String
    ): SpecialMediaExtra? {
        // Works as a probe: the best valid mixed ad is polled to read its policy and price, then
        // offered back, so stale heads are discarded as a side effect.
        if (positionId.isEmpty()) return null
        var mobMixedMedia = if (mobMixedMediaSuccessCache.containsKey(positionId)) {
            var data: MobMixedMedia?
            do {
                data = mobMixedMediaSuccessCache[positionId]?.poll()
                if (data != null && (data.checkMediaCacheTimeout() || !data.checkMediaValidity())) {
                    YouthLogger.e(classTarget, "从缓存中获取的混合类型广告已失效: MobMixedMedia=$data, Validity=${data.checkMediaValidity()}, Timeout=${data.checkMediaCacheTimeout()}")
                }
            } while (data != null && (data.checkMediaCacheTimeout() || !data.checkMediaValidity()))
            data
        } else {
            null
        }
        // Counted on every probe, the same as on each locked lookup.
        mixedMediaShowTimingCount++
        val special = checkSpecialMediaShowTiming(sceneId, positionId, mobMixedMedia)
        // The probed ad returns to the queue whatever the result, so the success count ends
        // unchanged apart from discarded stale entries.
        mobMixedMedia?.let {
            mobMixedMediaSuccessCache[positionId]?.offer(it) // 入队列
        }
        return special
    }

    /**
     * 回收 已加载的混合多媒体对象
     */
    internal fun handleRecycleMobMixedMedia(positionId: String, mobMixedMedia: MobMixedMedia) {
        // A used mixed object goes to the failed queue, where preloadMobMixedMedia finds it before
        // creating another.
        if (mobMixedMediaFailedCache.containsKey(positionId)) {
            mobMixedMediaFailedCache[positionId]?.offer(mobMixedMedia)
        } else {
            ConcurrentLinkedQueue<MobMixedMedia>().let {
                it.offer(mobMixedMedia)
                mobMixedMediaFailedCache[positionId] = it
            }
        }
    }

    /**
     * 创建一个插屏信息流广告
     */
    private fun createMobInterstitial(positionId: String, moduleMediaPreload: ModuleMediaPreload): MobInterstitialMedia {
        // Under advertising compliance, the configured interstitial ID replaces positionId for the
        // ad object only.
        val pid = if (AppConfigHelper.isAdvertisingCompliance()) { // 纯净版使用专用的广告位ID
            ModuleMediaConfigHelper.loadClearVersionInterstitialPid()
        } else {
            positionId
        }
        val mobInterstitialMedia = MobInterstitialMedia(pid)
        YouthLogger.i(classTarget, "创建Draw信息流广告对象: PositionId=$positionId, MobId=${mobInterstitialMedia.mobId}")
        // Result handling runs on a background thread, and each handler releases this object's
        // permit.
        mobInterstitialMedia.setMediaRequestFailedListener { code, message ->
            runBackgroundThread {
                handleMobInterstitialRequestFailed(positionId, mobInterstitialMedia, moduleMediaPreload, code, message)
            }
        }
        mobInterstitialMedia.setMediaRequestSuccessListener {
            runBackgroundThread {
                handleMobInterstitialMediaRequestSuccess(positionId, mobInterstitialMedia, moduleMediaPreload)
            }
        }
        return mobInterstitialMedia
    }

    /**
     * 处理插屏处理请求失败
     */
    private fun handleMobInterstitialRequestFailed(
        positionId: String,
        mobInterstitialMedia: MobInterstitialMedia,
        moduleMediaPreload: ModuleMediaPreload,
        code: Int, message: String?
    ) {
        // Same order as the other failure handlers: in-flight mark, loading queue, failed queue,
        // then the permit.
        mobMediaRequestingSet.remove(mobInterstitialMedia.mobId)
        if (mobInterstitialLoadingCache.containsKey(positionId)) {
            mobInterstitialLoadingCache[positionId]?.removeAll { it == mobInterstitialMedia }
        }
        if (mobInterstitialFailedCache.containsKey(positionId)) {
            mobInterstitialFailedCache[positionId]?.offer(mobInterstitialMedia)
        } else {
            ConcurrentLinkedQueue<MobInterstitialMedia>().let {
                it.offer(mobInterstitialMedia)
                mobInterstitialFailedCache[positionId] = it
            }
        }
        YouthLogger.e(classTarget, "处理中青看点插屏广告请求失败: PositionId=$positionId, MobId=${mobInterstitialMedia.mobId}, Code=$code, Message=$message, LoadingCount=${mobInterstitialLoadingCache[positionId]?.size
            ?: 0}, SuccessCount=${mobInterstitialSuccessCache[positionId]?.size
            ?: 0}, FailedCount=${mobInterstitialFailedCache[positionId]?.size
            ?: 0}")
        mediaRequestSemaphore.release()
        // Code -1 is not counted. Other codes retry at once the first time and after failedCount ×
        // 3 seconds later on.
        if (code != -1) {
            val failedCount = mobMediaRequestFailedData[positionId] ?: 0
            mobMediaRequestFailedData[positionId] = failedCount + 1
            if (failedCount < 1) {
                YouthLogger.v(classTarget, "中青看点插屏广告位未在失败时重试请求: PositionId=$positionId, FailedCount=$failedCount")
                checkModuleMediaPreloadCount(moduleMediaPreload)
            } else {
                YouthLogger.v(classTarget, "中青看点插屏广告重试次数过多，检查广告延迟检测任务: PositionId=$positionId, FailedCount=$failedCount")
                val delayTask = mobMediaRequestDelayTask[positionId]
                if (delayTask == null || delayTask.isDone || delayTask.isCancelled) {
                    mobMediaRequestDelayTask.remove(positionId)
                    // 超过一次，加入延时器
                    val delayTime = failedCount * 3
                    YouthLogger.v(classTarget, "不存在未执行的插屏广告延迟检测，增加新的延迟任务: DelayTime=${delayTime}秒, PositionId=$positionId, FailedCount=$failedCount")
                    mobMediaRequestDelayTask[positionId] = runBackgroundThreadDelay(delayTime * 1000L) {
                        checkModuleMediaPreloadCount(moduleMediaPreload)
                    }
                } else { // 存在未执行的延迟任务，不重复添加
                    YouthLogger.v(classTarget, "存在未执行的插屏广告延迟检测，暂不增加新的延迟任务: PositionId=$positionId, FailedCount=$failedCount")
                }
            }
        }
    }

    /**
     * 处理请求插屏广告成功
     */
    private fun handleMobInterstitialMediaRequestSuccess(
        positionId: String,
        mobInterstitialMedia: MobInterstitialMedia,
        moduleMediaPreload: ModuleMediaPreload
    ) {
        mobMediaRequestingSet.remove(mobInterstitialMedia.mobId)
        if (mobInterstitialLoadingCache.containsKey(positionId)) {
            mobInterstitialLoadingCache[positionId]?.removeAll { it == mobInterstitialMedia }
        }
        // Builds the descending-ECPM queue on the first success for this position.
        if (mobInterstitialSuccessCache.containsKey(positionId)) {
            mobInterstitialSuccessCache[positionId]?.offer(mobInterstitialMedia)
        } else {
            PriorityBlockingQueue<MobInterstitialMedia>(10) { o1, o2 ->
                (o2?.ECPM ?: 0) - (o1?.ECPM ?: 0)
            }.let {
                it.offer(mobInterstitialMedia)
                mobInterstitialSuccessCache[positionId] = it
            }
        }
        YouthLogger.e(classTarget, "处理中青看点插屏广告请求成功: PositionId=${positionId}, MobId=${mobInterstitialMedia.mobId}, LoadingCount=${mobInterstitialLoadingCache[positionId]?.size
            ?: 0}, SuccessCount=${mobInterstitialSuccessCache[positionId]?.size
            ?: 0}, FailedCount=${mobInterstitialFailedCache[positionId]?.size
            ?: 0}")
        mediaRequestSemaphore.release()
        // Resets the failure counter shared by every kind on this position ID.
        mobMediaRequestFailedData[positionId] = 0
        // Interstitial successes notify callbacks registered under "DrawFeed".
        notifyMediaRequestCallback("DrawFeed", mobInterstitialMedia.mobId, mobInterstitialMedia.positionId)
        checkModuleMediaPreloadCount(moduleMediaPreload)
    }

    /**
     * 处理请求插屏广告请求
     */
    private fun handleMobInterstitialMediaRequest(positionId: String, mobInterstitialMedia: MobInterstitialMedia) {
        if (ModuleMediaConfigHelper.isRiskDevices()) {
            YouthLogger.d(classTarget, "风险设备，不请求广告")
            return
        }
        if (!ModuleMediaConstants.checkPreloadActivity()) return
        val preloadActivity = ModuleMediaConstants.preloadActivity ?: return
        // A MobId already in flight is refused without queueing.
        if (!mobMediaRequestingSet.contains(mobInterstitialMedia.mobId)) {
            mobMediaRequestingSet.add(mobInterstitialMedia.mobId)
            if (mobInterstitialLoadingCache.containsKey(positionId)) {
                mobInterstitialLoadingCache[positionId]?.offer(mobInterstitialMedia)
            } else {
                ConcurrentLinkedQueue<MobInterstitialMedia>().let {
                    it.offer(mobInterstitialMedia)
                    mobInterstitialLoadingCache[positionId] = it
                }
            }
            YouthLogger.d(classTarget, "请求共享信号量，开始处理请求中青插屏广告: PositionId=${mobInterstitialMedia.positionId}, MobId=${mobInterstitialMedia.mobId}")
            // May block while four loads are outstanding.
            mediaRequestSemaphore.acquire()
            // The request parameters are built for this positionId, unlike the list-flow and mixed
            // requests.
            mobInterstitialMedia.loadInterstitialMedia(preloadActivity, ModuleMediaRequestHelper.loadDrawFeedSlotRequestParams(positionId))
        } else {
            YouthLogger.e(classTarget, "中青插屏广告正在请求中，暂不执行广告请求: PositionId=${mobInterstitialMedia.positionId}, MobId=${mobInterstitialMedia.mobId}")
        }
    }

    /**
     * 检查广告预请求数量
     */
    open fun checkModuleMediaPreloadCount(moduleMediaPreload: ModuleMediaPreload): Boolean {
        // Mixed preloads are skipped for logged-out users, and false is returned even if other
        // requests are waiting.
        if (!MyApp.isLogin() && moduleMediaPreload.preloadMediaType == "MixedMedia") return false
        val loadingSize = loadingSize(moduleMediaPreload.preloadMediaType, moduleMediaPreload.preloadPositionId)
        val successSize = successSize(moduleMediaPreload.preloadMediaType, moduleMediaPreload.preloadPositionId)
        var waitSize = 0
        // Counts the queued entries equal to this config, so identical configs already waiting
        // count toward the target.
        mediaRequestWaitDeque.forEachIndexed { _, t ->
            if (moduleMediaPreload == t) {
                waitSize++
            }
        }
        YouthLogger.i(classTarget, "广告位请求中以及请求成功的数量为: PositionId=${moduleMediaPreload.preloadPositionId}, WaitCount=$waitSize, LoadingCount=${loadingSize}, SuccessCount=$successSize")
        // Adds at most one entry per call. With preloadCount 3, one waiting, one loading and none
        // cached, 3 > 2 and one more is appended; each later success or failure recheck tops the
        // queue up again.
        if (moduleMediaPreload.preloadCount > (waitSize + loadingSize + successSize)) {
            mediaRequestWaitDeque.offer(moduleMediaPreload)
        }
        YouthLogger.e(classTarget, "广告位预加载等待队列长度: Size=${mediaRequestWaitDeque.size}")
        // True whenever anything is waiting, for any position.
        return mediaRequestWaitDeque.size > 0
    }

    /**
     * 检查广告预请求数量
     */
    open fun checkModuleMediaPreloadCount(mediaType: String, positionId: String): Boolean {
        // Type and position select the configured preload. Without a match, a new
        // ModuleMediaPreload(1, mediaType, positionId) is used instead.
        val preload = mediaPreloadList.find {
            it.preloadMediaType == mediaType && it.preloadPositionId == positionId
        } ?: ModuleMediaPreload(1, mediaType, positionId)
        val loadingSize = loadingSize(preload.preloadMediaType, preload.preloadPositionId)
        val successSize = successSize(preload.preloadMediaType, preload.preloadPositionId)
        var waitSize = 0
        mediaRequestWaitDeque.forEachIndexed { _, t ->
            if (preload == t) {
                waitSize++
            }
        }
        YouthLogger.e(classTarget, "广告位请求成功的数量为: PositionId=$positionId, PreloadCount=${preload.preloadCount} WaitCount=$waitSize, LoadingCount=${loadingSize}, SuccessCount=$successSize")
        // Same target test as the config overload, but with no login gate for mixed ads.
        if (preload.preloadCount > (waitSize + loadingSize + successSize)) {
            // The entry goes to the head of the wait queue, ahead of entries added by the other
            // overload; this overload is called after an ad is shown, clicked or taken.
            mediaRequestWaitDeque.offerFirst(preload)
        }
        YouthLogger.e(classTarget, "广告位预加载等待队列长度: Size=${mediaRequestWaitDeque.size}")
        return mediaRequestWaitDeque.size > 0
    }

    /**
     * 加载数量
     */
    private fun loadingSize(preloadMediaType: String?, positionId: String?): Int {
        // The type must be exactly MixedMedia, ListFlowMedia or Interstitial; anything else,
        // including null, counts 0.
        return when (preloadMediaType) {
            "MixedMedia" -> {
                mobMixedMediaLoadingCache[positionId]?.size ?: 0
            }
            "ListFlowMedia" -> {
                mobListFlowMediaLoadingCache[positionId]?.size ?: 0
            }
            "Interstitial" -> {
                mobInterstitialLoadingCache[positionId]?.size ?: 0
            }
            else -> 0
        }
    }

    /**
     * 成功数量
     */
    private fun successSize(preloadMediaType: String?, positionId: String?): Int {
        // Counts every cached object, including ones that have expired but not yet been polled
        // out.
        return when (preloadMediaType) {
            "MixedMedia" -> {
                mobMixedMediaSuccessCache[positionId]?.size ?: 0
            }
            "ListFlowMedia" -> {
                mobListFlowMediaSuccessCache[positionId]?.size ?: 0
            }
            "Interstitial" -> {
                mobInterstitialSuccessCache[positionId]?.size ?: 0
            }
            else -> 0
        }
    }

    /**
     * 请求广告的回调
     */
    private fun notifyMediaRequestCallback(mediaType: String, mobId: String, positionId: String) {
        // Each callback whose mediaTyp equals the tag is called on the success handler's
        // background thread, and the others are skipped.
        if (mediaRequestCallbackDeque.isNotEmpty()) {
            mediaRequestCallbackDeque.forEachIndexed { _, moduleMediaRequestCallback ->
                if (moduleMediaRequestCallback.mediaTyp == mediaType) {
                    moduleMediaRequestCallback.mobMediaRequestSuccess(mobId, positionId)
                }
            }
        }
    }

    /**
     * 检查是否命中为特殊广告位显示时机
     */
    private fun checkSpecialMediaShowTiming(sceneId: String, positionId: String, mobMixedMedia: MobMixedMedia?): SpecialMediaExtra? {
        // The policy ID comes from the cached ad's request info, or is requested by position when
        // no ad is cached. An empty position or policy means no special ad.
        val policyId = if (mobMixedMedia == null) {
            YouthMobMedia.requestMobMediaPolicyId(positionId)
        } else {
            mobMixedMedia.mediaRequestInfo?.mediaPositionInfo?.policyId
        }
        if (positionId.isEmpty()) return null
        if (policyId.isNullOrEmpty()) return null
        val mediaTypeList = ArrayList<SpecialMediaInfo>()
        var isCheckMedia = false
        // Both browse candidates are looked up with today's persisted insert counts for their
        // kind.
        val groupAMedia = SpecialMediaManager.handleCheckBrowseSpecialMedia(browseMediaInsertCount, positionId, policyId)
        val groupBMedia = SpecialMediaManager.handleCheckBrowseNativeSpecialMedia(browseNativeMediaInsertCount, positionId, policyId)
        // The pricier browse candidate is kept, with ties going to the plain browse one; prices
        // 120 and 90 keep the 120 candidate.
        val browseMediaInfo = when {
            groupAMedia == null -> {
                groupBMedia
            }
            groupBMedia == null -> {
                groupAMedia
            }
            else -> if (groupAMedia.mediaPrice >= groupBMedia.mediaPrice) groupAMedia else groupBMedia
        }
        YouthLogger.e(classTarget, "激励看看赚匹配结果: $browseMediaInfo ")
        // 是否命中最终广告
        browseMediaInfo?.let {
            // == binds looser than ?:, so the price is compared with the cached ECPM, or with 0
            // when no mixed ad exists. An exact match sets isCheckMedia.
            isCheckMedia = it.mediaPrice == mobMixedMedia?.ECPM ?: 0
            // 插入广告价格不低于原广告，记录数据
            if (it.mediaPrice >= (mobMixedMedia?.ECPM ?: 0)) mediaTypeList.add(it)
            // 输出价格比较的追踪事件
            val msp = policyId
            // Whether the candidate's price reached the cached ad's is tracked off the calling
            // thread, together with the policy ID.
            YouthThreadUtils.executeByCpu { SensorsUtils.track(SensorMediaBrowsePriceParam(it.mediaPrice >= (mobMixedMedia?.ECPM ?: 0), msp)) }
        }
        // The market candidate is weighed separately from the browse pair and can set isCheckMedia
        // only if the browse candidate did not.
        val marketSpecialMedia = SpecialMediaManager.handleCheckMarketSpecialMedia(marketMediaInsertCount, positionId, policyId)
        marketSpecialMedia?.let {
            // 插入广告价格命中，标记广告
            if (!isCheckMedia) {
                isCheckMedia = it.mediaPrice == mobMixedMedia?.ECPM ?: 0
            }
            // 插入广告价格不低于原广告，记录数据
            if (it.mediaPrice >= (mobMixedMedia?.ECPM ?: 0)) mediaTypeList.add(it)
        }
        // A union candidate built from the cached ad joins only after an exact price match, and
        // only when an ad is cached.
        if (isCheckMedia && mobMixedMedia != null) {
            val unionMedia = SpecialMediaManager.handleCheckUnionMedia(mobMixedMedia)
            unionMedia?.let { mediaTypeList.add(it) }
        }
        // Example: cached ECPM 100, browse 120, native 90, market 100. Browse 120 is kept and
        // added (120 ≥ 100, no match); market 100 matches, so it and the union candidate are
        // added, and all three go to handleSpecialMediaWeight. With no candidates, null is
        // returned.
        if (mediaTypeList.isNotEmpty()) {
            mediaTypeList.forEach {
                YouthLogger.e(classTarget, "参与权重的广告信息为: MediaType=${it.mediaType}, MediaPrice=${it.mediaPrice}, MediaWeight=${it.mediaWeight}")
            }
            return SpecialMediaManager.handleSpecialMediaWeight(mediaTypeList, sceneId, policyId, positionId)
        }
        return null
    }

    companion object {
        /**
         * Raised on each special-ad check from handleLockedMobMixedMedia and
         * handleCheckSpecialMediaShowTiming. It is kept in memory only and is not read in this
         * class.
         */
        var mixedMediaShowTimingCount = 0

        /**
         * Starts from today's stored count, and every assignment also writes the new value back to
         * YouthSpUtils.
         */
        var browseMediaInsertCount: Int = YouthSpUtils.BROWSE_MEDIA_SHOW_COUNT_TODAY.value
            set(value) {
                field = value
                YouthSpUtils.BROWSE_MEDIA_SHOW_COUNT_TODAY.value = value
            }

        /**
         * Passed to handleCheckMarketSpecialMedia in checkSpecialMediaShowTiming. No code in this
         * class assigns it, but an assignment would also be stored.
         */
        var marketMediaInsertCount: Int = YouthSpUtils.MARKET_MEDIA_SHOW_COUNT_TODAY.value
            set(value) {
                field = value
                YouthSpUtils.MARKET_MEDIA_SHOW_COUNT_TODAY.value = value
            }

        /**
         * Browse-native counterpart, raised after each verified browse-native award and stored on
         * every assignment.
         */
        var browseNativeMediaInsertCount: Int = YouthSpUtils.BROWSE_NATIVE_MEDIA_SHOW_COUNT_TODAY.value
            set(value) {
                field = value
                YouthSpUtils.BROWSE_NATIVE_MEDIA_SHOW_COUNT_TODAY.value = value
            }
    }
}
