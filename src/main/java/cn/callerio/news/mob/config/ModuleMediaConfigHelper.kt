/*
 * Keeps the ad module configuration as one in-memory object. It starts from a JSON copy cached in
 * preferences and is then replaced by server responses. initialization() reads the cached copy
 * only when nothing is held yet, passes its click-reward part to ModuleMediaClickRewardManager,
 * sends a request, and starts a refresh that repeats every five minutes on the UI thread. Each
 * successful response replaces the object, posts it to moduleMediaConfigLiveData, writes it back
 * to the cache and re-initialises the click-reward manager. The load getters fall back to fixed
 * defaults when the object or a field is null, and the handle*PreloadList methods pass non-empty
 * preload lists to ModuleMediaCacheManager on a background thread.
 */
package cn.callerio.news.mob.config

import androidx.lifecycle.MutableLiveData
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runBackgroundThread
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.cache.bean.SpecialMediaConfig
import cn.callerio.news.mob.click.ModuleMediaClickRewardManager
import cn.callerio.news.mob.config.bean.ModuleMediaConfig
import cn.callerio.news.mob.config.bean.ModuleMediaFakeCloseConfig
import cn.callerio.news.mob.config.bean.ModuleMediaPreload
import cn.callerio.news.mob.config.bean.ModuleSeriesPlayRewardVideoConfig
import cn.callerio.news.mob.config.bean.PromoteCvrConfig
import cn.callerio.news.mob.constants.bean.VideoMediaReserve
import cn.callerio.news.mob.module.promote.bean.PromoteMediaValueConfig
import cn.callerio.news.mob.module.promote.manager.PromoteCvrManager
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils

object ModuleMediaConfigHelper {

    /**
     * These are the module keys matched by the handle*PreloadList methods. A key that a method's
     * when does not list gives null there, so that call inserts nothing.
     */
    const val articleFeedListFlow = "ArticleFeedListFlow"
    const val articleDetailListFlow = "ArticleDetailListFlow"
    const val articleDrawFeedMixin = "ArticleDrawFeedMixin"
    const val articleDetailSpecialListFlow = "ArticleDetailSpecialListFlow"
    const val taskCenterReward = "TaskCenterReward"
    const val browseMediaReward = "BrowseMediaReward"
    const val smallVideoReward = "SmallVideoReward"

    private val classTarget: String = ModuleMediaConfigHelper::class.java.simpleName

    /**
     * This is null until the cached JSON is parsed or a response with non-null items arrives.
     * While it is null, every getter below returns its default.
     */
    private var mediaConfig: ModuleMediaConfig? = null

    /**
     * Only successful server responses post to this LiveData. The cached copy read in
     * initialization() is never posted, so observers get nothing until the first request succeeds.
     */
    @JvmStatic
    val moduleMediaConfigLiveData: MutableLiveData<ModuleMediaConfig> = MutableLiveData()

    @JvmStatic
    fun initialization() {
        // The cache is skipped once a config is held. If initialization() runs again, this keeps a
        // newer server copy from being replaced by older cached JSON.
        if (mediaConfig == null) {
            //获取本地缓存的集合现金广告配置
            val json = YouthSpUtils.MODULE_MEDIA_CONFIG_CACHE.value
            if (json.isNotBlank() && json.isNotEmpty()) {
                mediaConfig = YouthJsonUtils.fromJson(json, ModuleMediaConfig::class.java)
            }
        }
        // This runs before the request, so the click-reward manager starts with the cached
        // settings, or with null on a first launch. It is called again with the server copy when a
        // response arrives.
        ModuleMediaClickRewardManager.initial(mediaConfig?.moduleMediaClickRewardConfig)
        requestModuleMediaConfig()
        // This starts the refresh cycle. configRequestRunnable re-queues itself after each run.
        insertConfigRequestRunnable()
        PromoteCvrManager.initialization()
    }

    /**
     * The request is built and sent on an IO thread. Both the request and its callback run off the
     * main thread because of the io_io schedulers.
     */
    fun requestModuleMediaConfig() {
        YouthThreadUtils.executeByIo {
            // The contrast data is read from the config held now, before any reply replaces it.
            // Each request therefore carries the value from the previous config, or an empty
            // string when none is held.
            val loadModuleMediaConfig = ApiService.getInstance().loadModuleMediaConfig(loadMediaContrastData())
            loadModuleMediaConfig.compose(RxSchedulers.io_io())
                .subscribe({

                    YouthLogger.e(
                        classTarget,
                        "从服务端获取到中青看点广告配置为: " + it.items
                    )
                    // A response whose items are null leaves the held config, the cache, the
                    // LiveData and the click-reward manager as they were.
                    if (it.items != null) {
                        mediaConfig = it.items
                        // postValue is used because this callback does not run on the main thread.
                        moduleMediaConfigLiveData.postValue(mediaConfig)
                        // The new config is persisted as JSON, so the next initialization() can
                        // start from it before the network answers.
                        YouthSpUtils.MODULE_MEDIA_CONFIG_CACHE.value = mediaConfig?.toJson().orEmpty()
                        ModuleMediaClickRewardManager.initial(mediaConfig?.moduleMediaClickRewardConfig)
                        YouthLogger.v(
                            classTarget,
                            "请求中青看点广告配置成功: " + "MediaConfig=${mediaConfig.toJson()}"
                        )
                    }
                }) {
                    // A failure is only logged. The held config stays in use, and the next attempt
                    // comes from the scheduled runnable.
                    it.printStackTrace()
                    YouthLogger.e(
                        classTarget,
                        "请求中青看点广告配置失败: " + it.message
                    )
                }
        }
    }

    /**
     * The runnable requests the config and then queues itself again. This gives one refresh every
     * 300,000 ms for as long as the process keeps running it.
     */
    private val configRequestRunnable: Runnable = Runnable {
        YouthLogger.e(classTarget, "延迟刷新中青看点广告配置")
        requestModuleMediaConfig()
        insertConfigRequestRunnable()
    }

    private fun insertConfigRequestRunnable() {
        // The delay is 5 × 60 × 1000 = 300,000 ms, which is five minutes.
        YouthThreadUtils.runOnUiThreadDelayed(configRequestRunnable, 5 * 60 * 1000L)
    }

    fun loadSplashPositionId(): String {
        // When no config or no id is held, a fixed id is returned, so callers always get a
        // non-null value.
        return mediaConfig?.splashPositionId ?: "572"
    }

    fun loadSplashListFlowPositionId(): String? {
        return mediaConfig?.splashListFlowPositionId
    }

    fun loadSplashRequestTimeout(): Long {
        // The value is clamped from below. For example, a server value of 3000 gives 5000, 8000
        // stays 8000, and a missing value gives 5000.
        val value: Long = mediaConfig?.splashRequestTimeout ?: 5000L
        //超时时间最少5000毫秒
        return if (value < 5000L) 5000L else value
    }

    //文章列表信息流插屏广告插入索引
    fun loadArticleFeedInsertIndex(): Int {
        return mediaConfig?.articleFeedInsertIndex ?: 5
    }

    //文章列表信息流插屏广告插入间隔
    @JvmStatic
    fun loadArticleFeedInsertInterval(): Int {
        return mediaConfig?.articleFeedInsertInterval ?: 6
    }

    //文章列表信息流插屏广告
    @JvmStatic
    fun loadArticleFeedInsertPositionId(): String? {
        return mediaConfig?.articleFeedInsertPositionId
    }

    //文章列表信息流广告滚动速度
    @JvmStatic
    fun loadArticleFeedBindScrollSpeed(): Int {
        return mediaConfig?.articleFeedBindScrollSpeed ?: 100
    }

    //文章详情广告插入索引
    fun loadArticleDetailInsertIndex(): Int {
        return mediaConfig?.articleDetailInsertIndex ?: 0
    }

    //文章详情广告插入间隔
    fun loadArticleDetailInsertInterval(): Int {
        return mediaConfig?.articleDetailInsertInterval ?: 1
    }

    @JvmStatic
    fun loadArticleDetailPositionId(): String? {
        return mediaConfig?.articleDetailPositionId
    }

    @JvmStatic
    fun loadArticleDetailSpecialPositionId(): String? {
        return mediaConfig?.articleDetailSpecialPositionId
    }

    //视频列表广告插入索引
    fun loadVideFeedInsertIndex(): Int {
        return mediaConfig?.videoFeedInsertIndex ?: 0
    }

    //视频列表广告插入间隔
    fun loadVideoFeedInsertInterval(): Int {
        return mediaConfig?.videoFeedInsertInterval ?: 1
    }

    fun loadVideoFeedInsertPositionId(): String? {
        return mediaConfig?.videoFeedInsertPositionId
    }

    //视频列表广告位保留时间
    fun loadVideFeedMediaRetentionTime(): Int {
        return mediaConfig?.videoFeedMediaRetentionTime ?: 5
    }

    //视频列表banner广告插入索引
    fun loadVideoFeedBannerInsertIndex(): Int {
        return mediaConfig?.videoFeedBannerInsertIndex ?: 0
    }

    //视频列表banner广告插入间隔
    @JvmStatic
    fun loadVideoFeedBannerInsertInterval(): Int {
        return mediaConfig?.videoFeedBannerInsertInterval ?: 1
    }

    //视频列表banner广告插入位
    @JvmStatic
    fun loadVideoFeedBannerPositionId(): String? {
        return mediaConfig?.videoFeedInsertPositionId
    }

    //视频列表banner视频时长
    @JvmStatic
    fun loadVideoFeedBannerVideoDuration(): Long {
        // The default is 3 × 60 = 180.
        return mediaConfig?.videoFeedBannerVideoDuration ?: 3 * 60L
    }

     //视频列表banner播放时间
    @JvmStatic
    fun loadVideoFeedBannerVideoTime(): Long {
        // The sum is evaluated as 120 + 30L, so the default is 150 as a Long.
        return mediaConfig?.videoFeedBannerVideoTime ?: 2 * 60 + 30L
    }

    //视频详情广告插入索引
    fun loadVideoDetailInsertIndex(): Int {
        return mediaConfig?.videoDetailInsertIndex ?: 0
    }

    //视频详情广告插入间隔
    fun loadVideoDetailInsertInterval(): Int {
        return mediaConfig?.videoDetailInsertInterval ?: 1
    }

    //视频详情广告位
    fun loadVideoDetailPositionId(): String? {
        return mediaConfig?.videoDetailPositionId
    }

    //小视频列表广告插入索引
    fun loadLittleVideoFeedInsertIndex(): Int {
        return mediaConfig?.littleVideoFeedInsertIndex ?: 0
    }

    //小视频列表广告插入间隔
    fun loadLittleVideoFeedInsertInterval(): Int {
        return mediaConfig?.littleVideoFeedInsertInterval ?: 1
    }

    //小视频列表广告插入位
    fun loadLittleVideoFeedInsertPositionId(): String? {
        return mediaConfig?.littleVideoFeedInsertPositionId
    }

    //评论广告位
    fun loadCommentPositionId(): String? {
        return mediaConfig?.commentPositionId
    }

    //任务中心广告位
    fun loadTaskCenterRewardPositionId(): String {
        // This uses the same fallback id as loadSmallVideoRewardPositionId.
        return mediaConfig?.taskCenterRewardPositionId ?: "576"
    }

    //小视频赚钱广告位
    fun loadSmallVideoRewardPositionId(): String {
        return mediaConfig?.smallVideoRewardPositionId ?: "576"
    }

    //获取模块混合广告预加载列表
    @Suppress("REDUNDANT_ELSE_IN_WHEN")
    @JvmStatic
    fun handleModuleMixedPreloadList(module: String) {
        // Browse and task-center lists are passed whole. For smallVideoReward, only entries whose
        // preloadMediaType is "MixedMedia" are kept. Any other module yields null and nothing is
        // inserted.
        runBackgroundThread {
            when (module) {
                browseMediaReward -> mediaConfig?.browseMediaRewardPreloadList
            taskCenterReward -> mediaConfig?.taskCenterRewardPreloadList
            smallVideoReward -> mediaConfig?.smallVideoRewardPreloadList?.filter {
                it.preloadMediaType == "MixedMedia"
            } as ArrayList<ModuleMediaPreload>?
            else -> null
        }?.let {
                // Empty lists, including a smallVideoReward list with no "MixedMedia" entries,
                // never reach the cache manager.
                if (it.isNotEmpty()) {
                    ModuleMediaCacheManager.insertModuleMediaPreloadList(it)
                }
            }
        }
    }

    @JvmStatic
    fun handleQuitInterceptPreloadList() {
        runBackgroundThread {
            // This does nothing when no config is held, the list is null, or the list is empty.
            mediaConfig?.quitInterceptPreloadList?.let {
                if (it.isNotEmpty()) {
                    ModuleMediaCacheManager.insertModuleMediaPreloadList(it)
                }
            }
        }
    }

    fun loadDialogAttachListFlowPositionId(): String {
        // An empty string is returned instead of null when no id is configured.
        return mediaConfig?.dialogAttachListFlowPositionId ?: ""
    }

    fun isAttachListFlowToDialog(): Boolean {
        // A missing value counts as 1, so attaching is on by default. Any configured value other
        // than 1 turns it off.
        return (mediaConfig?.dialogAttachListFlow ?: 1) == 1
    }

    fun isLoginShowListFlow(): Boolean {
        // The channel decides only when the server sends no value. A server value of 1 or 0 always
        // takes priority.
        return (mediaConfig?.loginShowListFlow ?: defaultLoginShowListFlow()) == 1
    }

    private fun defaultLoginShowListFlow(): Int {
        // Only the two listed channels default to 1. Every other channel, including one unknown
        // here, defaults to 0.
        return when (UserUtil.getChannel()) {
            "H10094" -> 1
            "H10104" -> 1
            else -> 0
        }
    }

    @JvmStatic
    fun loadFirstLaunchInterstitial(): YouthMediaConfig? {
        return mediaConfig?.firstLaunchInterstitial
    }

    @JvmStatic
    fun loadNewcomerExtraRewardVideoPid(): String? {
        return mediaConfig?.newcomerExtraRewardVideoPid
    }

    @JvmStatic
    fun loadNewcomerExtraInterstitialPid(): String? {
        return mediaConfig?.newcomerExtraInterstitialPid
    }

    @JvmStatic
    fun handleModuleListFlowPreloadList(module: String) {
        runBackgroundThread {
            // Unlike the mixed and draw variants, these lists are inserted unfiltered.
            when (module) {
                articleFeedListFlow -> mediaConfig?.articleFeedPreloadList
            articleDetailListFlow -> mediaConfig?.articleDetailPreloadList
            articleDetailSpecialListFlow -> mediaConfig?.articleDetailSpecialPreloadList
            else -> null
        }?.let {
                if (it.isNotEmpty()) {
                    ModuleMediaCacheManager.insertModuleMediaPreloadList(it)
                }
            }
        }

    }

    @Suppress("REDUNDANT_ELSE_IN_WHEN")
    @JvmStatic
    fun handleModuleDrawFlowPreloadList(module: String) {
        runBackgroundThread {
            // Both branches keep only "DrawFeedMedia" entries. handleModuleMixedPreloadList takes
            // the "MixedMedia" part of the same smallVideoReward list, so entries of any other
            // type reach neither method.
            when (module) {
                smallVideoReward -> mediaConfig?.smallVideoRewardPreloadList?.filter {
                it.preloadMediaType == "DrawFeedMedia"
            } as ArrayList<ModuleMediaPreload>?
            articleDrawFeedMixin -> mediaConfig?.articleDrawFeedPreloadList?.filter {
                it.preloadMediaType == "DrawFeedMedia"
            } as ArrayList<ModuleMediaPreload>?
            else -> null
        }?.let {
                if (it.isNotEmpty()) {
                    ModuleMediaCacheManager.insertModuleMediaPreloadList(it)
                }
            }
        }
    }

    //Reward加载窗N秒后自动关闭
    fun loadRewardLoadingDialogCloseTime(): Int {
        return mediaConfig?.rewardLoadingDialogCloseTime ?: 5
    }

    //特殊广告插入权重
    fun loadSpecialMediaInsertWeight(): Int {
        return mediaConfig?.specialMediaInsertWeight ?: 10
    }

    //语音试听广告位
    fun loadVoiceMediaConfig(): SpecialMediaConfig? {
        return mediaConfig?.voiceMediaConfig
    }

    //应用市场广告位
    fun loadMarketMediaConfig(): SpecialMediaConfig? {
        return mediaConfig?.marketMediaConfig
    }

    //任务浏览广告位
    fun loadBrowseMediaConfig(): SpecialMediaConfig? {
        return mediaConfig?.browseMediaConfig
    }

    //原生浏览广告位
    fun loadNativeBrowseMediaConfig(): SpecialMediaConfig? {
        return mediaConfig?.nativeBrownConfig
    }

    //返现金额
    fun loadMediaOrderCashBackAmount(): Int {
        return mediaConfig?.mediaOrderCashBackAmount ?: 0
    }

    //方案A/B 对照组数据
    private fun loadMediaContrastData(): String {
        // This is used only as the argument of the config request. An empty string is sent when
        // there is no config or no value.
        return mediaConfig?.mediaContrastData ?: ""
    }

    /**
     * 是否发送User Characteristic Value
     * 真=发送 假=不发送
     */
    @JvmStatic
    fun loadSendUserCharacteristicValue(): Boolean {
        return mediaConfig?.sendUserCharacteristicValue ?: false
    }

    /**
     * 预约广告
     */
    @JvmStatic
    fun loadVideoMediaReserve():VideoMediaReserve {
        // A new default VideoMediaReserve is built on every call when none is configured, so
        // callers never handle null.
        return mediaConfig?.videoMediaReserve ?: VideoMediaReserve()
    }


    //图文广告
    @JvmStatic
    fun loadDrawFeedMixinPositionId(): String? {
        return mediaConfig?.drawFeedMixinPositionId
    }


    @JvmStatic
    fun loadPromoteMediaValueConfig(): PromoteMediaValueConfig? {
        return mediaConfig?.promoteMediaValueConfig
    }

    //解锁弹窗混排推广
    @JvmStatic
    fun loadDramaUnlockMixPositionId(): String? {
        return mediaConfig?.dramaUnlockMixPositionId
    }

    //解锁弹窗底部信息流
    @JvmStatic
    fun loadDramaUnlockBottomListFlowPositionId(): String? {
        return mediaConfig?.dramaUnlockBottomListFlowPositionId
    }

    //解锁弹窗插屏广告
    @JvmStatic
    fun loadDramaUnlockInterstitialPositionId(): String? {
        return mediaConfig?.dramaUnlockInterstitialPositionId
    }

    //剧集为你推荐插入起始值
    @JvmStatic
    fun loadDramaRecommendStartIndex(): Int {
        return mediaConfig?.dramaRecommendStartIndex ?: 1
    }

    //剧集为你推荐插入数量
    @JvmStatic
    fun loadDramaRecommendInsertSize(): Int {
        return mediaConfig?.dramaRecommendInsertSize ?: 8
    }

    //剧集为你推荐插屏pid
    @JvmStatic
    fun loadDramaRecommendInterstitialPositionId(): String? {
        return mediaConfig?.dramaRecommendInterstitialPositionId
    }

        //简版信息流广告pid
    @JvmStatic
    fun loadClearVersionListFlowPid(): String {
        return mediaConfig?.clearVersionListFlowPid ?: ""
    }

    //简版开屏广告pid
    @JvmStatic
    fun loadClearVersionSplashPid(): String {
        return mediaConfig?.clearVersionSplashPid ?: ""
    }

    //简版插屏广告pid
    @JvmStatic
    fun loadClearVersionInterstitialPid(): String {
        return mediaConfig?.clearVersionInterstitialPid ?: ""
    }

    //简版激励广告pid
    @JvmStatic
    fun loadClearVersionRewardVideoPid(): String {
        return mediaConfig?.clearVersionRewardVideoPid ?: ""
    }

    @JvmStatic
    fun loadModuleMediaFakeCloseConfig(): ModuleMediaFakeCloseConfig? {
        return mediaConfig?.fakeCloseConfig
    }

    @JvmStatic
    fun loadBusinessFeedCardSwitch(): Boolean {
        return mediaConfig?.businessFeedCardSwitch ?: false
    }

    @JvmStatic
    fun loadSeriesPlayRewardVideoConfig(): ModuleSeriesPlayRewardVideoConfig? {
        return mediaConfig?.seriesPlayRewardVideoConfig
    }

    @JvmStatic
    fun loadAppStartRandomInterstitialPid(): String {
        return mediaConfig?.appStartRandomInterstitialPid ?: ""
    }

    @JvmStatic
    fun loadAppStartFirstShowTime(): Int {
        return mediaConfig?.appStartFirstShowTime ?: 10
    }

    @JvmStatic
    fun loadAppStartAfterShowTimeInterval(): Int {
        return mediaConfig?.appStartAfterShowTimeInterval ?: 60
    }

    @JvmStatic
    fun loadSppStartInterstitialShowMaxTimes(): Int {
        return mediaConfig?.appStartInterstitialShowMaxTimes ?: 3
    }

    @JvmStatic
    fun loadPromoteCvrConfig(): ArrayList<PromoteCvrConfig>? {
        return mediaConfig?.promoteCvrConfig
    }

    @JvmStatic
    fun loadSwitchTabShowInterstitialRuleList(): MutableList<Int> {
        // When unset, a new list of 3, 3, 5, 5, 5, 10 is built on each call. When set, the
        // config's own list is returned, so a caller that changes it changes the held config.
        return mediaConfig?.switchTabShowInterstitialRuleList ?: mutableListOf(3, 3, 5, 5, 5, 10)
    }


    @JvmStatic
    fun loadPromoteCvrLifeCacheTime(): Int {
        // The default is 15 × 60 = 900.
        return mediaConfig?.promoteCvrLifeCacheTime ?: 15 * 60
    }


    @JvmStatic
    fun loadPromotionCtrSwitch(): Boolean {
        return mediaConfig?.promotionCtrSwitch ?: false
    }

    @JvmStatic
    fun switchRewardVideoCloseShowInterstitialWeight(): Int {
        return mediaConfig?.rewardVideoCloseShowInterstitialWeight ?: 0
    }

    @JvmStatic
    fun loadDtReadTaskAdnPrice(): Int {
        // The default is 1400 when no config or no value is held.
        return mediaConfig?.dtReadTaskAdnPrice ?: 1400
    }

    /**
     * 是否异常设备
     */
    @JvmStatic
    fun isRiskDevices():Boolean {
        return false
    }

}
