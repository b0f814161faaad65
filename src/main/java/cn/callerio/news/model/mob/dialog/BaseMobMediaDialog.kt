/*
 * Base dialog that loads and shows ads of three kinds on its own activity: a list-flow ad drawn
 * inside a MobViewDialogListFlowBinding, a mixed ad, and an interstitial ad. Subclasses call
 * checkMobListFlowMediaConfig or requestMobListFlowMedia, which replace the list-flow loader
 * helper, request an ad and render it in the material or the template layout. A display is held
 * back until at least 600 ms after the request began. While a request runs with showLoading set,
 * startMobMediaRequest hides the window and finishMobMediaRequest shows it again. Closing through
 * handleDialogCloseAction may first start an interstitial load, and dismiss clears the disposables
 * and cancels the pending mixed request.
 */
package cn.callerio.news.model.mob.dialog

import android.content.Context
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.getTransformPixels
import cn.callerio.news.basic.utils.runMainThread
import cn.callerio.news.basic.utils.runMainThreadDelayed
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobViewDialogListFlowBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.checkShowPreferentialView
import cn.callerio.news.mob.extension.checkSupportShake
import cn.callerio.news.mob.extension.interstitialMediaPositionId
import cn.callerio.news.mob.extension.reportMediaClick
import cn.callerio.news.mob.extension.showDialogCloseMedia
import cn.callerio.news.mob.helper.ModuleMediaPromotionHelper
import cn.callerio.news.mob.loader.MobInterstitialLoaderHelper
import cn.callerio.news.mob.loader.MobListFlowMediaLoaderHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ToastUtils
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.youth.media.gromore.GMListFlowMedia
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType
import com.youth.mob.media.type.interstitial.MobInterstitialMedia
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 *  配置媒体广告的弹框基类
 */
open class BaseMobMediaDialog(context: Context) : BaseDialog(context) {

    companion object {
        const val SIGN_REWARD_ACTION = "sign_reward_action"
        const val TASK_REWARD_ACTION = "task_reward_action"
    }

    /**
     * Log tag used by every YouthLogger.e call in this class.
     */
    private val classTarget: String = BaseMobMediaDialog::class.java.simpleName

    /**
     * Scene config from the last insertMediaSceneConfig call; it is null until then, or when null
     * was passed.
     */
    private var mediaSceneConfig: MediaSceneConfig? = null

    /**
     * Replaced on each requestMobMixedMedia call after the old helper's request is cancelled;
     * dismiss cancels whichever helper is current.
     */
    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    /**
     * Created on the first showMobInterstitial call and reused afterwards, so both overloads share
     * one pending request.
     */
    private val mobInterstitialLoaderHelper: MobInterstitialLoaderHelper by lazy {
        MobInterstitialLoaderHelper()
    }

    /**
     * Replaced on each list-flow request, with the old request cancelled first.
     */
    private var mobListFlowMediaLoaderHelper: MobListFlowMediaLoaderHelper? = null

    /**
     * Minimum milliseconds between the start of a list-flow request and the ad's display.
     */
    private val mobListFlowShowMinInterval = 600

    /**
     * Start time of the latest checkMobListFlowMediaConfig request; a second call overwrites it,
     * and both success callbacks then measure from the newer time.
     */
    private var mobListFlowRequestTime = 0L

    /**
     * Built once when the dialog is constructed. The width is the screen width minus a 32dp
     * margin, passed through getTransformPixels, and the height is width / 16 * 9; for example, a
     * width of 320 gives a height of 180.
     */
    private val dialogSlotRequestParams = SlotRequestParams().apply {
        //设置控件设计宽高
        viewAcceptedWidth =
            (YouthResUtils.getScreenWidth() - 32.dp2px).getTransformPixels()
        //使用公式： 宽/16 * 9 计算控件高度
        viewAcceptedHeight = (viewAcceptedWidth / 16f * 9)
        //设置下单返现金额
        mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
    }

    /**
     * 设置场景配置信息
     */
    fun insertMediaSceneConfig(
        mediaSceneConfig: MediaSceneConfig?
    ) {
        this.mediaSceneConfig = mediaSceneConfig
        // When showDialogCloseMedia() is true for the config, the id from
        // interstitialMediaPositionId() is queued for a mixed-media preload; preloadMobMixedMedia
        // ignores a null or empty id.
        if (mediaSceneConfig.showDialogCloseMedia()) {
            preloadMobMixedMedia(mediaSceneConfig.interstitialMediaPositionId())
        }
    }

    /**
     * Starts an interstitial load only for a non-empty positionId, then closes the dialog at once
     * without waiting; sceneId is not read here.
     */
    fun handleDialogCloseAction(
        sceneId: String,
        positionId: String?
    ) {
        if (!positionId.isNullOrEmpty()) {
            //合规版本插屏pid可能跟正常版本不一样
            val clearPositionId = if (AppConfigHelper.isAdvertisingCompliance()) {
                ModuleMediaConfigHelper.loadClearVersionInterstitialPid()
            } else {
                positionId
            }
            // A standalone media object rather than mobInterstitialLoaderHelper, so the helper's
            // cancel calls do not affect it; it shows itself from the success listener on the
            // dialog's activity.
            MobInterstitialMedia(clearPositionId).apply {
                setMediaRequestSuccessListener {
                    showInterstitialMedia(activity)
                }
                setMediaRequestFailedListener { errCode, errMsg ->
                    YouthLogger.e(classTarget, "乐活插屏类型广告请求失败: Code=$errCode, Message=$errMsg")
                }
                loadInterstitialMedia(activity, SlotRequestParams())
            }
        }
        // Runs whether or not an interstitial was requested.
        executeDialogClose()
    }

    /**
     * 执行弹框关闭
     */
    open fun executeDialogClose() {
        // Any exception from dismiss is printed and swallowed, so a close never throws to the
        // caller.
        try {
            dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Requests of the dialog; disposed when it closes. */
    val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    override fun dismiss() {
        // super.dismiss runs first; CompositeDisposable.clear then disposes every held request and
        // leaves the container usable for later additions.
        super.dismiss()
        compositeDisposable.clear()
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
    }

    /**
     * 处理信息流类型广告
     */
    protected fun checkMobListFlowMediaConfig(
        mediaConfig: YouthMediaConfig?,
        flowBinding: MobViewDialogListFlowBinding
    ) {
        // Hidden first, so the container stays hidden when there is no position id or the request
        // fails; only a successful display makes it visible.
        flowBinding.mobMediaContainer.visibility = View.GONE
        val sceneId = mediaConfig?.media_scene_id.orEmpty()
        val positionId = mediaConfig?.media_list_flow_position_id
        if (positionId.isNullOrEmpty()) {
            return
        }
        // Timestamp read by the success callback below to enforce mobListFlowShowMinInterval.
        mobListFlowRequestTime = System.currentTimeMillis()
        requestMobListFlowMedia(
            sceneId,
            positionId,
            false,
            failedCallback = { errCode, errMsg ->
                YouthLogger.e(classTarget, "乐活信息流广告请求失败: PositionId=$positionId, Code=$errCode, Message=$errMsg")
            },
            successCallback = { mobListFlowMedia ->
                YouthLogger.e(classTarget, "乐活信息流广告请求成功: PositionId=$positionId")
                //展示间隔处理
                val delayTime = System.currentTimeMillis() - mobListFlowRequestTime
                if (delayTime > mobListFlowShowMinInterval) {
                    // GONE is passed on so that a closed or unsupported ad hides the container
                    // instead of leaving it visible.
                    mobListFlowMedia.handleMobListFlowMediaDisplay(flowBinding, View.GONE)
                } else {
                    // Waits for the rest of the interval. For example, a success after 200 ms
                    // waits a further 400 ms, while one after 700 ms displays at once; exactly 600
                    // ms takes this branch with a 0 ms delay.
                    runMainThreadDelayed(mobListFlowShowMinInterval - delayTime) {
                        mobListFlowMedia.handleMobListFlowMediaDisplay(flowBinding, View.GONE)
                    }
                }
            }
        )
    }

    private fun MobListFlowMedia.handleMobListFlowMediaDisplay(
        flowBinding: MobViewDialogListFlowBinding,
        originVisible: Int
    ) {
        if (isShowing.not()) {
            return
        }
        // Material ads are drawn into the material layout and template ads into the template
        // layout; any other read type sets the container to originVisible, which is GONE from the
        // callers above, so it stays hidden.
        when (listFlowReadType) {
            //物料
            MobListFlowReadType.TYPE_MATERIAL -> {
                refreshMaterialView(flowBinding, originVisible)
            }

            //模板
            MobListFlowReadType.TYPE_TEMPLATE -> {
                refreshTemplateView(flowBinding, originVisible)
            }

            else -> {
                flowBinding.mobMediaContainer.visibility = originVisible
            }
        }
    }

    /**
     * Shows the material layout and hides the template. It binds images, the marketing GIF, the
     * texts and, for GroMore, the view binder, and sets the show and click listeners before
     * registerMaterialInteraction so they are in place when interaction is registered.
     */
    private fun MobListFlowMedia.refreshMaterialView(
        flowBinding: MobViewDialogListFlowBinding,
        originVisible: Int
    ) {
        flowBinding.mobMediaContainer.visibility = View.VISIBLE
        flowBinding.mobMediaMaterial.visibility = View.VISIBLE
        flowBinding.mobMediaTemplate.visibility = View.GONE
        //显示网络大图
        if (image.isNotEmpty()) {
            ImageLoaderHelper.get()
                .loadRoundCorner(flowBinding.mobMediaPicture, image, 4f.dp2px(), true)
        }
        //金刚位
        val marketingGifUrl = checkMarketingWidgetUrl()
        if (marketingGifUrl.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the marketing slot's space in the layout.
            flowBinding.mobMediaMarketing.visibility = View.INVISIBLE
        } else {
            flowBinding.mobMediaMarketing.visibility = View.VISIBLE
            ImageLoaderHelper.get()
                .loadGif(flowBinding.mobMediaMarketing, marketingGifUrl)
        }
        //信息流广告曝光
        setMediaShowListener {
            YouthLogger.e(classTarget, "弹框信息流物料广告曝光: PositionKey=${positionId}")
            // An empty string when there is no slot config; setPlatformIcon receives it as is.
            val platformName = mobSlotConfig?.actualSlotPlatform.orEmpty()
            //根据平台来初始化标识
            ModuleMediaCommonHelper.setPlatformIcon(
                flowBinding.mobMediaContainer,
                flowBinding.materialPlatformContainer,
                flowBinding.mobMediaPlatform,
                platformName
            )
            // Runs at exposure time. Download-type ads skip the promotion request; otherwise
            // clickRewardStatus becomes true only when a non-null promotion config comes back, and
            // the click listener below reads it.
            listFlowMedia?.mobSlotConfig?.let { slotConfig ->
                //下载类广告不出发激励
                if (listFlowMedia?.materialActionType == MobMaterialActionType.ACTION_DOWNLOAD) {
                    YouthLogger.d("ModuleMediaPromotionHelper", "下载类，不出发ctr激励")
                } else {
                    ModuleMediaPromotionHelper.requestMobMediaPromotionConfig(
                        flowBinding.root,
                        slotConfig.slotPlatform,
                        slotConfig.slotId,
                        positionId,
                        slotConfig.slotPrice,
                        slotConfig.slotType
                    ) { promotionConfig ->
                        clickRewardStatus = promotionConfig != null
                    }
                }
            }
        }
        //信息流广告点击
        setMediaClickListener {
            YouthLogger.e(classTarget, "弹框信息流物料广告点击: PositionKey=${positionId}")
            // Reports the click with an empty string argument.
            reportMediaClick("")
            //上报乐活点击
            if (clickRewardStatus) {
                // The promotion click is reported only if exposure already produced a promotion
                // config for this media.
                ModuleMediaPromotionHelper.reportPromotionClick(positionId, mobSlotConfig)
            }
        }
        //信息流展示图标: 网络图 / 大图
        if (icon.isNotEmpty()) {
            // The icon falls back to the big image; when both are empty, nothing is loaded into
            // mobMediaIcon.
            ImageLoaderHelper.get()
                .loadRoundCorner(flowBinding.mobMediaIcon, icon, 4f.dp2px(), true)
        } else if (image.isNotEmpty()) {
            ImageLoaderHelper.get()
                .loadRoundCorner(flowBinding.mobMediaIcon, image, 4f.dp2px(), true)
        }
        //信息流展示标题
        val titleText = title.ifEmpty { "广告推广" }
        // Fixed fallback texts are used when the ad supplies an empty title or description.
        flowBinding.mobMediaTitle.text = titleText
        //信息流展示描述
        val descText = description.ifEmpty { "乐活为您推荐" }
        flowBinding.mobMediaDesc.text = descText
        //信息流广告展示行为提示
        flowBinding.mobMediaAction.text = recommendActionText
        //自渲染View设置
        if (listFlowMedia is GMListFlowMedia) {
            // Only GroMore media get a MediationViewBinder, which maps the layout ids of title,
            // description, picture, source, logo and action.
            val viewBinder = MediationViewBinder.Builder(R.layout.mob_detail_comment_header)
                .titleId(R.id.mobMediaTitle)
                .descriptionTextId(R.id.mobMediaDesc)
                .mainImageId(R.id.mobMediaPicture)
                .sourceId(R.id.mobMediaPlatform)
                .logoLayoutId(R.id.materialPlatformContainer)
                .callToActionId(R.id.mobMediaAction)
            //GroMore视频广告设置媒体视图
            if (materialShowType == MobMaterialShowType.TYPE_VIDEO && platformName == "GM") {
                // Video GroMore ads also need a media view id to render the video.
                viewBinder.mediaViewIdId(R.id.gro_more_item_media_id)
            }
            //设置平台标识容器宽高
            flowBinding.materialPlatformContainer.layoutParams.apply {
                // The platform logo container is set to 16dp by 16dp before the binder is built
                // and attached.
                width = 16.dp2px()
                height = 16.dp2px()
            }
            val mediationViewBinder = viewBinder.build()
            //为GroMore广告设置视图绑定
            (listFlowMedia as GMListFlowMedia).setViewBinder(mediationViewBinder)
        }

        //信息流广告设置交互
        registerMaterialInteraction(
            flowBinding.mobMediaContainer,
            null,
            arrayListOf(flowBinding.mobMediaContainer),
            ArrayList()
        )
        //展示直降/立减规则
        checkShowPreferentialView(flowBinding.materialPreferential)
        //判断是否支持摇一摇
        checkSupportShake(activity, flowBinding.mobMediaShake)
    }

    /**
     * removeAllViews clears any earlier template, so repeated displays do not stack. Closing the
     * ad sets the container back to originVisible, which hides it for the callers here.
     */
    private fun MobListFlowMedia.refreshTemplateView(
        flowBinding: MobViewDialogListFlowBinding,
        originVisible: Int
    ) {
        flowBinding.mobMediaContainer.visibility = View.VISIBLE
        flowBinding.mobMediaMaterial.visibility = View.GONE
        flowBinding.mobMediaTemplate.visibility = View.VISIBLE
        flowBinding.mobMediaTemplate.removeAllViews()
        //信息流广告设置关闭
        setMediaCloseListener {
            //信息流广告关闭
            flowBinding.mobMediaContainer.visibility = originVisible
        }
        //模板广告展示设置
        registerTemplateInteraction(flowBinding.mobMediaTemplate)
    }

    /**
     * The previous helper's request is cancelled before the helper is replaced. The cancel
     * callback ends the loading state only when showLoading is set, so a cancelled load still
     * shows the window again.
     */
    private fun initialMobListFlowLoaderHelper(showLoading: Boolean) {
        mobListFlowMediaLoaderHelper?.handleCancelMediaRequest()
        mobListFlowMediaLoaderHelper = MobListFlowMediaLoaderHelper().apply {
            mediaLoadCancelCallback = {
                if (showLoading) {
                    finishMobMediaRequest()
                }
            }
        }
    }

    /**
     * 请求信息流类型广告
     *
     * @param sceneId  场景id
     * @param positionId 广告位id
     * @param showLoading 展示加载中
     * @param failedCallback 广告获取失败
     * @param successCallback 广告获取成功
     * @param slotRequestParams 广告请求参数
     */
    fun requestMobListFlowMedia(
        sceneId: String,
        positionId: String,
        showLoading: Boolean = false,
        failedCallback: ((Int, String) -> Unit)? = null,
        successCallback: ((MobListFlowMedia) -> Unit)? = null,
        slotRequestParams: SlotRequestParams? = dialogSlotRequestParams,
    ) {
        // The helper is replaced before loading starts, so a cancel from the old helper runs
        // against the old callback only.
        initialMobListFlowLoaderHelper(showLoading)
        if (showLoading) {
            startMobMediaRequest()
        }
        mobListFlowMediaLoaderHelper?.requestListFlowMedia(
            activity,
            sceneId,
            positionId,
            showLoading,
            { errCode, errMsg ->
                YouthLogger.e(classTarget, "乐活信息流广告请求失败: PositionId=$positionId, Code=$errCode, Message=$errMsg")
                // Results are delivered on the main thread. The cancel callback is cleared after
                // finishing, so a later cancel from the next request cannot call
                // finishMobMediaRequest a second time.
                runMainThread {
                    failedCallback?.invoke(errCode, errMsg)
                    if (showLoading) {
                        finishMobMediaRequest()
                    }
                    mobListFlowMediaLoaderHelper?.mediaLoadCancelCallback = null
                }
            },
            { mobListFlowMedia ->
                YouthLogger.e(classTarget, "乐活信息流广告请求成功: PositionId=$positionId")
                // When the dialog is no longer showing, the media is released and neither
                // successCallback nor finishMobMediaRequest runs.
                if (this.isShowing) {
                    runMainThread {
                        successCallback?.invoke(mobListFlowMedia)
                        if (showLoading) {
                            finishMobMediaRequest()
                        }
                    }
                } else {
                    mobListFlowMedia.release()
                }
            },
            slotRequestParams ?: dialogSlotRequestParams
        )
    }

    private fun initialMobMixedMediaLoaderHelper(showLoading: Boolean) {
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper().apply {
            mediaLoadCancelCallback = {
                if (showLoading) {
                    finishMobMediaRequest()
                }
            }
        }
    }

    /**
     * 请求混合类型广告
     *
     * @param sceneId  场景id
     * @param positionId 广告位id
     * @param showLoading 展示加载中
     * @param ignoreSpecialMedia 忽略特殊媒体
     * @param failedCallback 广告获取失败
     * @param awardVerifyCallback 广告关闭回调
     */
    fun requestMobMixedMedia(
        sceneId: String,
        positionId: String,
        showLoading: Boolean,
        ignoreSpecialMedia: Boolean = true,
        failedCallback: ((Int, String) -> Unit)? = null,
        awardVerifyCallback: ((Boolean, Boolean, YouthMediaExtra?) -> Unit)? = null
    ) {
        // An empty id shows a toast and returns before any loader or loading state is touched.
        if (positionId.isEmpty()) {
            ToastUtils.showToast("配置信息异常~")
            return
        }
        initialMobMixedMediaLoaderHelper(showLoading)
        if (showLoading) {
            startMobMediaRequest()
        }
        mobMixedMediaLoadHelper?.requestMixedMedia(
            activity,
            sceneId,
            positionId,
            showLoading,
            ignoreSpecialMedia,
            failedCallback = { errCode, errMsg ->
                YouthLogger.e(classTarget, "乐活混合类型广告请求失败: PositionId=$positionId, Code=$errCode, Message=$errMsg")
                runMainThread {
                    // The failure and close callbacks below follow the same pattern: deliver on
                    // the main thread, end loading if it was started, then clear the cancel
                    // callback so it cannot finish loading twice.
                    failedCallback?.invoke(errCode, errMsg)
                    if (showLoading) {
                        finishMobMediaRequest()
                    }
                    mobMixedMediaLoadHelper?.mediaLoadCancelCallback = null
                }
            },
            awardVerifyCallback = { isSpecial, rewardVerify, rewardExtra ->
                YouthLogger.e(classTarget, "乐活混合类型广告关闭: PositionId=$positionId, YouthMediaExtra=$rewardExtra")
                runMainThread {
                    // Passes on the special flag, the reward check result and the extra data
                    // reported by the helper.
                    awardVerifyCallback?.invoke(isSpecial, rewardVerify, rewardExtra)
                    if (showLoading) {
                        finishMobMediaRequest()
                    }
                    mobMixedMediaLoadHelper?.mediaLoadCancelCallback = null
                }
            }
        )
    }

    /**
     * 预加载混合类型广告
     *
     * @param positionId 广告位id
     */
    fun preloadMobMixedMedia(
        positionId: String?
    ) {
        if (positionId.isNullOrEmpty()) {
            return
        }
        // Queued under the "MixedMedia" kind; the same cache is read by peekMobMixedMediaCache.
        ModuleMediaCacheManager.insertModuleMediaPreload("MixedMedia", positionId)
    }

    /**
     * 获取缓存的混合类型广告
     *
     * @param positionId 广告位id
     */
    fun peekMobMixedMediaCache(
        positionId: String?
    ): YouthMediaExtra? {
        // Only reads the cache entry for positionId and starts no request.
        return ModuleMediaCacheManager.peekYouthMediaExtra(positionId)
    }

    /**
     * 页面加载
     */
    open fun startMobMediaRequest() {
        // Loading hides the whole window's decor view; subclasses may override it to show their
        // own indicator, paired with finishMobMediaRequest.
        window?.decorView?.visibility = View.GONE
    }

    /**
     * 页面加载完成
     */
    open fun finishMobMediaRequest() {
        window?.decorView?.visibility = View.VISIBLE
    }

    /**
     * 展示插屏广告
     */
    fun showMobInterstitial(
        positionId: String?,
        showLoading: Boolean = false
    ) {
        // Cancels any pending request on the shared helper first; the loaded media is released
        // through doExtra.
        mobInterstitialLoaderHelper.handleCancelMediaRequest()
        mobInterstitialLoaderHelper.requestInterstitial(
            activity,
            "",
            positionId.orEmpty(),
            showLoading,
            doExtra = { interstitialMedia ->
                interstitialMedia.release()
            }
        )
    }

    /**
     * 展示插屏广告
     *
     * @param positionId 广告id
     * @param showLoading 展示Loading提示
     * @param failedCallback 广告获取失败
     * @param closeCallback 响应二次处理
     */
    fun showMobInterstitial(
        positionId: String?,
        showLoading: Boolean = false,
        failedCallback: ((Int, String) -> Unit)? = null,
        closeCallback: ((MobInterstitialMedia) -> Unit)? = null
    ) {
        // Uses the same helper as the other overload, so a call to either one cancels the other's
        // pending request.
        mobInterstitialLoaderHelper.handleCancelMediaRequest()
        mobInterstitialLoaderHelper.requestInterstitial(
            activity,
            "",
            positionId.orEmpty(),
            showLoading,
            failedCallback,
            closeCallback
        )
    }

    /**
     * 预加载插屏广告
     *
     * @param positionId 广告位id
     */
    fun preloadMobInterstitialMedia(
        positionId: String?
    ) {
        if (positionId.isNullOrEmpty()) {
            return
        }
        // Queued under the "Interstitial" kind; a null or empty id is ignored.
        ModuleMediaCacheManager.insertModuleMediaPreload("Interstitial", positionId)
    }
}
