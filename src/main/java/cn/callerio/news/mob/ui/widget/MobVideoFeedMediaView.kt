/*
 * Renders one ad slot inside a vertical video feed and drives an on-screen dwell countdown that
 * moves the feed on when it ends. bindMaterial is the entry point: it stores the article, position
 * and the two host callbacks, then picks one of three renderers. These are self-rendered material
 * from a MobListFlowMedia, a template view supplied by the media, or a reserve material from
 * ModuleMediaConstants when the article has no usable media. The host then calls
 * handleSelectedAction when the item is selected, which starts a progress-bar countdown whose
 * completion calls autoScrollNextCallback. The host calls releaseTimeCountDown when the item is
 * left. insertDownloadCancelListener and recycleDownloadCancelListener toggle a cancel-download
 * click handler guarded by a single flag.
 */
package cn.callerio.news.mob.ui.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobViewVideoFeedMediaBinding
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.extension.checkLongString
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.checkShortString
import cn.callerio.news.mob.extension.handleMediaCancelDownload
import cn.callerio.news.mob.ui.activity.MobWebViewActivity
import cn.callerio.news.model.Article
import cn.callerio.news.network.RxSchedulers

import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 视频信息流中的自渲染广告视图
 */
class MobVideoFeedMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Simple class name used as the log tag for every YouthLogger call here.
     */
    private val classTarget: String = MobVideoFeedMediaView::class.java.simpleName

    /**
     * Inflating with attachToParent true adds the layout as this FrameLayout's child the first
     * time binding is touched, so the view tree exists only after the first bind or other access.
     */
    private val binding: MobViewVideoFeedMediaBinding by lazy {
        MobViewVideoFeedMediaBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Adapter position of the bound item, which is NO_POSITION until bindMaterial runs; the "more"
     * button ignores clicks while it is still NO_POSITION.
     */
    private var position: Int = RecyclerView.NO_POSITION

    /**
     * Tracks whether the cancel-download click handler is currently installed, so insert and
     * recycle each act only once per state change.
     */
    private var insertDownloadListener: Boolean = false

    /**
     * Host callback; the first argument is true when the media itself reported a close (template
     * path) and false for a tap on the "more" button, where the tapped view is passed.
     */
    private var deleteClickCallback: ((Boolean, Article?, Int, View?) -> Unit)? = null

    /*************************************
     * 自渲染广告模块
     *************************************/
    private var autoScrollNextCallback: ((Int) -> Unit)? = null

    /**
     * Set only by refreshMaterialView; bindMaterial clears it, so after a template or reserve bind
     * it stays null and handleSelectedAction takes the plain countdown branch.
     */
    private var mobListFlowMedia: MobListFlowMedia? = null

    private var article: Article? = null

    /**
     * Handle of the running countdown, disposed before a new one starts and on release so two
     * timers never drive the same progress bar.
     */
    private var countDownDisposable: Disposable? = null

    /**
     * This flag and the two below are read by handleSelectedAction to decide whether a video ad
     * must finish before the countdown may start.
     */
    private var videoPlayError = false

    private var videoPlayCompleted = false

    private var waitVideoPlayCompleted = false

    /**
     * Dispatches on how the media wants to be read; any read type other than material or template
     * hides the whole container, leaving an empty slot.
     */
    private fun checkMobMaterialReadType(listFlowMedia: MobListFlowMedia) {
        when (listFlowMedia.listFlowReadType) {
            MobListFlowReadType.TYPE_MATERIAL -> refreshMaterialView(listFlowMedia)
            MobListFlowReadType.TYPE_TEMPLATE -> refreshMaterialTemplate(listFlowMedia)
            else -> {
                // 其他类型暂不支持
                binding.clVideoFeedMediaContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the self-rendered layout from the media fields and finally registers the views with
     * the media so it can handle clicks, impressions and video playback.
     */
    private fun refreshMaterialView(mobListFlowMedia: MobListFlowMedia) {
        this.mobListFlowMedia = mobListFlowMedia
        binding.flVideoFeedMediaTemplate.visibility = View.GONE
        binding.flVideoFeedMediaMaterial.visibility = View.VISIBLE
        // Clears any click listener left on this recycled view by an earlier bind, leaving click
        // handling to registerMaterialInteraction.
        binding.flVideoFeedMediaMaterial.setOnClickListener(null)

        // 初始化
        binding.ivVideoFeedMediaPicture.visibility = View.VISIBLE
        // The video container is emptied because the media attaches its own player view into it on
        // registration, and a recycled view may still hold the previous one.
        binding.flVideoFeedMediaVideo.removeAllViews()
        binding.pbVideoFeedMediaProgress.progress = 0
        binding.flVideoFeedMediaVideo.visibility = View.VISIBLE

        // An empty icon URL falls back to the default publisher drawable, so a reused view never
        // shows the previous ad's icon.
        mobListFlowMedia.icon.apply {
            if (isNotEmpty()) {
                ImageLoaderHelper.get().loadCircle(binding.ivVideoFeedMediaCover, this, true)
            } else {
                binding.ivVideoFeedMediaCover.setImageResource(cn.callerio.news.R.drawable.mob_icon_default_publisher)
            }
        }
        // Title prefers appName; when it is null or empty, checkShortString derives text from
        // title and description instead.
        binding.tvVideoFeedMediaTitle.text =
            if (mobListFlowMedia.appName.isNullOrEmpty()) {
                checkShortString(
                    mobListFlowMedia.title,
                    mobListFlowMedia.description
                )
            } else {
                mobListFlowMedia.appName
            }

        // Re-set on every bind so the lambda reads the current article and position fields; taps
        // before a valid bind do nothing.
        binding.ivVideoFeedMediaMore.setOnClickListener {
            if (article != null && position != RecyclerView.NO_POSITION) {
                deleteClickCallback?.invoke(false, article, position, it)
            }
        }
        // Description size follows the app-wide font setting from FontHelper, applied on each bind
        // so a changed setting takes effect on recycled views.
        binding.tvVideoFeedMediaDesc.setTextSize(FontHelper.getInstance().fontSize.toFloat())
        binding.tvVideoFeedMediaDesc.text =
            checkLongString(mobListFlowMedia.title, mobListFlowMedia.description)
        mobListFlowMedia.image.apply {
            if (isNotEmpty()) {
                ImageLoaderHelper.get().load(binding.ivVideoFeedMediaPicture, this, true)
            }
        }

        // 营销挂件
        checkMarketingWidgetUrl(mobListFlowMedia).apply {
            // Shown only when checkMarketingWidgetUrl yields a non-empty URL; INVISIBLE rather
            // than GONE keeps the widget's space in the layout.
            if (isNullOrEmpty()) {
                binding.materialMarketingWidget.visibility = View.INVISIBLE
            } else {
                binding.materialMarketingWidget.visibility = View.VISIBLE
                ImageLoaderHelper.get()
                    .loadGif(binding.materialMarketingWidget, this)
            }
        }

        // 应用信息
        if (mobListFlowMedia.publisher.isNullOrEmpty() ||
            mobListFlowMedia.privacyLink.isNullOrEmpty() ||
            mobListFlowMedia.permissionLink.isNullOrEmpty()
        ) {
            // Compact branch, taken when any of publisher, privacy link or permission link is
            // missing: only a company line is shown, using the same appName-or-derived-title rule
            // as the title.
            binding.clVideoFeedMediaInfo.visibility = View.VISIBLE
            binding.clVideoFeedMediaInfoMore.visibility = View.GONE
            binding.tvVideoFeedMediaCompany.text =
                if (mobListFlowMedia.appName.isNullOrEmpty()) {
                    checkShortString(
                        mobListFlowMedia.title,
                        mobListFlowMedia.description
                    )
                } else {
                    mobListFlowMedia.appName
                }
        } else {
            binding.clVideoFeedMediaInfo.visibility = View.GONE
            binding.clVideoFeedMediaInfoMore.visibility = View.VISIBLE
            // Detailed branch, reached only when all three of publisher, privacy link and
            // permission link are non-empty.
            binding.tvVideoFeedMediaPublisher.text = "开发者:${mobListFlowMedia.publisher}"
            if (mobListFlowMedia.privacyLink.isNullOrEmpty()) {
                binding.tvVideoFeedMediaPrivacy.text = ""
            } else {
                binding.tvVideoFeedMediaPrivacy.text = "隐私协议"
                binding.tvVideoFeedMediaPrivacy.setOnClickListener {
                    val intent = Intent(context, MobWebViewActivity::class.java)
                    // NEW_TASK lets startActivity work even when context is not an Activity, such
                    // as an application context.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Youth_Url", mobListFlowMedia.privacyLink)
                    context.startActivity(intent)
                }
            }
            if (mobListFlowMedia.permissionLink.isNullOrEmpty()) {
                binding.tvVideoFeedMediaPermission.text = ""
            } else {
                binding.tvVideoFeedMediaPermission.text = "应用权限"
                binding.tvVideoFeedMediaPermission.setOnClickListener {
                    if (!mobListFlowMedia.permissionLink.isNullOrEmpty()) {
                        val intent = Intent(context, MobWebViewActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Youth_Url", mobListFlowMedia.permissionLink)
                        context.startActivity(intent)
                    }
                }
            }
            if (mobListFlowMedia.versionName.isNullOrEmpty()) {
                binding.tvVideoFeedMediaVersion.text = ""
            } else {
                binding.tvVideoFeedMediaVersion.text = "版本号:v${mobListFlowMedia.versionName}"
            }
        }

        // 选择展示的素材区支持视频的时候
        if (mobListFlowMedia.materialShowType == MobMaterialShowType.TYPE_VIDEO) {
            // 播放按钮
            if (mobListFlowMedia.platformName == "CSJ" || mobListFlowMedia.platformName == "YLH") {
                // For video material, the play icon is shown only for the platform codes "CSJ" and
                // "YLH", and the countdown bar is hidden; for image material the bar is visible
                // from the start.
                binding.ivVideoFeedMediaPlay.visibility = View.VISIBLE
            } else {
                binding.ivVideoFeedMediaPlay.visibility = View.INVISIBLE
            }
            // 进度条
            binding.pbVideoFeedMediaProgress.visibility = View.GONE
        } else {
            // 播放按钮
            binding.ivVideoFeedMediaPlay.visibility = View.INVISIBLE
            // 进度条
            binding.pbVideoFeedMediaProgress.visibility = View.VISIBLE
        }

        // 广告平台
        binding.ivVideoFeedMediaPlatform.visibility = View.VISIBLE
        // Maps the platform code to its small logo; any unknown code, such as an empty name, hides
        // the logo entirely.
        when (mobListFlowMedia.platformName) {
            "YLH" -> { // 广点通
                binding.ivVideoFeedMediaPlatform.setImageResource(cn.callerio.news.R.drawable.youth_icon_ylh_small_logo)
            }
            "CSJ" -> { // 穿山甲
                binding.ivVideoFeedMediaPlatform.setImageResource((cn.callerio.news.R.drawable.youth_icon_csj_small_logo))
            }
            "KS" -> { // 快手
                binding.ivVideoFeedMediaPlatform.setImageResource(cn.callerio.news.R.drawable.youth_icon_ks_small_logo)
            }
            "BQT" -> { // 百青藤
                binding.ivVideoFeedMediaPlatform.setImageResource(cn.callerio.news.R.drawable.youth_icon_bqt_small_logo)
            }
            else -> {
                binding.ivVideoFeedMediaPlatform.visibility = View.GONE
            }
        }

        // 刷新数据绑定材料信息
        YouthLogger.e(
            classTarget,
            "自渲染广告数据绑定: Position=$position, Title=${mobListFlowMedia.title}:${mobListFlowMedia.hashCode()}, ShowType=${mobListFlowMedia.materialShowType}, Thread=${Thread.currentThread().name}"
        )
        // Registration comes last so the media sees fully populated views; clickedViewList is the
        // whole material area, and creativeViewList is the download button.
        mobListFlowMedia.registerMaterialInteraction(
            interactionView = binding.flVideoFeedMediaMaterial,
            videoContainerView = binding.flVideoFeedMediaVideo,
            clickedViewList = arrayListOf(binding.clVideoFeedMediaMaterial),
            creativeViewList = arrayListOf(binding.tvVideoFeedMediaDownload)
        )
    }


    /**
     * Template ads render themselves into flVideoFeedMediaTemplate; this path does not store the
     * media in the field, so selection treats the slot like a non-video ad.
     */
    private fun refreshMaterialTemplate(mobListFlowMedia: MobListFlowMedia) {
        binding.flVideoFeedMediaTemplate.visibility = View.VISIBLE
        binding.flVideoFeedMediaMaterial.visibility = View.GONE

        // 初始化
        binding.flVideoFeedMediaTemplate.removeAllViews()
        // The progress bar is reset here even though the template hides the material area, so a
        // later switch back to material starts at zero.
        binding.pbVideoFeedMediaProgress.progress = 0

        // 注册广告关闭事件
        mobListFlowMedia.setMediaCloseListener {
            // A close from the media is forwarded with hiddenItemState true and no anchor view,
            // letting the host remove the item without showing a menu.
            YouthLogger.e(classTarget, "广告关闭: ${mobListFlowMedia.hashCode()}")
            deleteClickCallback?.invoke(
                true,
                article,
                position,
                null
            )
        }

        // 刷新数据绑定材料信息
        mobListFlowMedia.registerMaterialInteraction(
            interactionView = binding.flVideoFeedMediaTemplate,
            videoContainerView = null,
            clickedViewList = arrayListOf(binding.flVideoFeedMediaTemplate),
            creativeViewList = ArrayList()
        )
    }

    /**
     * 无可用广告时，在打底素材上进行展示
     */
    private fun refreshDefaultMaterialView() {
        // Reserve path: mirrors refreshMaterialView but reads everything from
        // ModuleMediaConstants.mediaReserve and resets every widget the media path might have set.
        binding.flVideoFeedMediaTemplate.visibility = View.GONE
        binding.flVideoFeedMediaMaterial.visibility = View.VISIBLE

        // 初始化
        binding.ivVideoFeedMediaPicture.visibility = View.VISIBLE
        binding.flVideoFeedMediaVideo.visibility = View.VISIBLE
        binding.flVideoFeedMediaVideo.removeAllViews()
        binding.materialMarketingWidget.visibility = View.INVISIBLE
        binding.pbVideoFeedMediaProgress.progress = 0

        // 基本信息[默认兜底素材]
        binding.ivVideoFeedMediaCover.setImageResource(cn.callerio.news.R.drawable.mob_icon_default_publisher)
        // Title and description come from checkShortString and checkLongString over the reserve's
        // title and description, the same helpers the media path uses.
        binding.tvVideoFeedMediaTitle.text =
            checkShortString(
                ModuleMediaConstants.mediaReserve.title,
                ModuleMediaConstants.mediaReserve.description
            )
        binding.tvVideoFeedMediaDesc.setTextSize(FontHelper.getInstance().fontSize.toFloat())
        binding.tvVideoFeedMediaDesc.text =
            checkLongString(
                ModuleMediaConstants.mediaReserve.title,
                ModuleMediaConstants.mediaReserve.description
            )
        binding.ivVideoFeedMediaMore.setOnClickListener {
            if (article != null && position != RecyclerView.NO_POSITION) {
                deleteClickCallback?.invoke(
                    false,
                    article,
                    position,
                    it
                )
            }
        }
        ModuleMediaConstants.mediaReserve.imageUrl.apply {
            if (isNotEmpty()) {
                ImageLoaderHelper.get().load(binding.ivVideoFeedMediaPicture, this, true)
            }
        }

        // 应用信息
        if (ModuleMediaConstants.mediaReserve.mobMaterialActionType != MobMaterialActionType.ACTION_DOWNLOAD) {
            // Reserve items that are not download actions get the compact company line; download
            // actions get the detailed block with every text cleared.
            binding.clVideoFeedMediaInfo.visibility = View.VISIBLE
            binding.clVideoFeedMediaInfoMore.visibility = View.GONE
            binding.tvVideoFeedMediaCompany.text =
                if (ModuleMediaConstants.mediaReserve.appName.isNullOrEmpty()) {
                    checkShortString(
                        ModuleMediaConstants.mediaReserve.title,
                        ModuleMediaConstants.mediaReserve.description
                    )
                } else {
                    ModuleMediaConstants.mediaReserve.appName
                }
        } else {
            // Texts and click listeners are wiped explicitly because this recycled view may still
            // hold a previous ad's privacy or permission handlers.
            binding.clVideoFeedMediaInfo.visibility = View.GONE
            binding.clVideoFeedMediaInfoMore.visibility = View.VISIBLE
            binding.tvVideoFeedMediaPublisher.text = ""
            binding.tvVideoFeedMediaVersion.text = ""
            binding.tvVideoFeedMediaPrivacy.text = ""
            binding.tvVideoFeedMediaPrivacy.setOnClickListener(null)
            binding.tvVideoFeedMediaPermission.text = ""
            binding.tvVideoFeedMediaPermission.setOnClickListener(null)
        }

        // 选择展示的素材基本属于图片
        binding.pbVideoFeedMediaProgress.visibility = View.VISIBLE
        // Reserve material is treated as an image: the bar is visible, and both the platform logo
        // and the play icon are hidden.
        binding.ivVideoFeedMediaPlatform.visibility = View.GONE
        binding.ivVideoFeedMediaPlay.visibility = View.INVISIBLE

        // 刷新数据绑定材料信息
        ModuleMediaConstants.mediaReserve.registerViewForInteraction(clickableViews = arrayListOf(binding.clVideoFeedMediaMaterial))
    }

    /**
     * 绑定信息流广告数据
     */
    fun bindMaterial(
        article: Article,
        position: Int,
        deleteClickCallback: ((hiddenItemState: Boolean, article: Article?, position: Int, view: View?) -> Unit),
        autoScrollNextCallback: ((Int) -> Unit)
    ) {
        // Storing these first matters because the listeners set by the renderers read article,
        // position and deleteClickCallback when clicked, not at bind time.
        this.article = article
        this.position = position
        this.deleteClickCallback = deleteClickCallback
        this.autoScrollNextCallback = autoScrollNextCallback
        // Cleared before rendering so a template or reserve bind cannot leave the previous ad's
        // media in place; only refreshMaterialView sets it again.
        this.mobListFlowMedia = null
        this.videoPlayError = false
        // 重置视频播放状态
        if (this.mobListFlowMedia?.platformName == "CSJ") {
            this.videoPlayCompleted = false
            this.waitVideoPlayCompleted = false
        } else if (this.mobListFlowMedia?.platformName == "KS") {
            this.videoPlayCompleted = false
            this.waitVideoPlayCompleted = false
        }
        // The container is made visible on every bind because checkMobMaterialReadType may have
        // hidden it for an unsupported type on an earlier use of this view.
        binding.clVideoFeedMediaContainer.visibility = View.VISIBLE

        // 素材类广告
        if (article.checkMobListFlowMediaValid()) {
            // showDefaultMedia records on the article which path was rendered: false for a valid
            // or initial media, true for the reserve.
            article.showDefaultMedia = false
            article.mobListFlowMedia?.apply {
                checkMobMaterialReadType(this)
            }
        } else if (article.checkMobListFlowMediaInitial()) {
            // A media that is only in its initial state still goes through the normal renderer
            // rather than the reserve.
            article.showDefaultMedia = false
            article.mobListFlowMedia?.apply {
                checkMobMaterialReadType(this)
            }
        } else {
            // 兜底素材类广告
            article.showDefaultMedia = true
            // Neither check passed, so the reserve material is shown and registered for
            // interaction instead.
            refreshDefaultMaterialView()
        }
    }

    /**
     * 广告条目被选中时，处理停留倒计时
     */
    fun handleSelectedAction() {
        // Only a stored self-rendered video ad can delay the countdown; template, reserve and
        // image ads start it at once.
        if (mobListFlowMedia != null && mobListFlowMedia?.materialShowType == MobMaterialShowType.TYPE_VIDEO) {
            if (mobListFlowMedia?.materialShowType == MobMaterialShowType.TYPE_VIDEO) {
                // While the video has neither completed nor failed, the countdown is deferred and
                // waitVideoPlayCompleted records that selection already happened.
                if (!videoPlayCompleted && !videoPlayError) {
                    // 播放未完成不进行倒计时
                    waitVideoPlayCompleted = true
                    YouthLogger.e(
                        classTarget,
                        "自渲染视频广告播放未完成，等待视频广告播放完成"
                    )
                } else {
                    YouthLogger.e(
                        classTarget,
                        "自渲染视频广告播放已完成，开启停留倒计时"
                    )
                    // The dwell time in seconds comes from ModuleMediaConfigHelper and is
                    // converted to 100 ms ticks inside initialTimeCountDown.
                    this@MobVideoFeedMediaView.initialTimeCountDown(ModuleMediaConfigHelper.loadVideFeedMediaRetentionTime())
                }
            }
        } else {
            YouthLogger.e(
                classTarget,
                "打底广告展示，开启停留倒计时"
            )
            // Non-video and reserve slots use the same configured dwell time as finished videos.
            this@MobVideoFeedMediaView.initialTimeCountDown(ModuleMediaConfigHelper.loadVideFeedMediaRetentionTime())
        }
    }

    /**
     * 自渲染信息流广告停留倒计时
     */
    private fun initialTimeCountDown(retentionTime: Int) {
        // Disposing first means repeated selection restarts the countdown instead of running two
        // timers.
        this@MobVideoFeedMediaView.countDownDisposable?.dispose()
        // The bar counts 100 ms ticks; for example, retentionTime 5 gives max 50.
        binding.pbVideoFeedMediaProgress.max = retentionTime * 10  // 0～retentionTime * 10
        // interval(0, 100 ms) with take(n*10+1) emits 0 through n*10; with n = 5 that is 51 values
        // from 0 ms to 5000 ms, filling the bar, then onComplete fires. io_main delivers on the
        // main thread so the view can be touched.
        this@MobVideoFeedMediaView.countDownDisposable =
            Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .take(retentionTime * 10 + 1L)
                .compose(RxSchedulers.io_main())
                .subscribe({ value ->
                    YouthLogger.i(classTarget, "自渲染广告停留倒计时: $value")
                    binding.pbVideoFeedMediaProgress.visibility = View.VISIBLE
                    binding.pbVideoFeedMediaProgress.progress = value.toInt()
                }, { th ->
                    YouthLogger.e(
                        classTarget,
                        "自渲染广告停留倒计时异常: ${th.message}"
                    )
                }, {
                    // Completion hands the stored position to the host, which scrolls to the next
                    // item; an error ends the stream without scrolling.
                    autoScrollNextCallback?.invoke(position)
                })
    }

    /**
     * Called when the item stops being current; it stops the timer and clears the bar so the next
     * selection starts from zero.
     */
    fun releaseTimeCountDown() {
        this@MobVideoFeedMediaView.countDownDisposable?.dispose()
        // The reset is posted to the view's message queue, so it runs on the UI thread whichever
        // thread calls release.
        this@MobVideoFeedMediaView.post {
            binding.pbVideoFeedMediaProgress.progress = 0
        }
        // Only "CSJ" media get their video flags reset here, so for other platforms the recorded
        // completion state carries over to the next selection.
        if (this.mobListFlowMedia?.platformName == "CSJ") {
            // 重置视频播放状态
            this.videoPlayCompleted = false
            this.waitVideoPlayCompleted = false
        }
    }

    /**
     * 检查广告材料状态
     */
    fun checkMobMaterialState() {
        // Asks the bound article's media to refresh its own state; it does nothing when no media
        // is bound.
        if (article?.mobListFlowMedia != null) {
            article?.mobListFlowMedia?.checkListFlowMediaState()
        }
    }

    /**
     * 插入展示下载取消下载状态
     */
    fun insertDownloadCancelListener(mobListFlowMedia: MobListFlowMedia) {
        // The flag makes repeated calls no-ops, so the listener keeps the media from the first
        // call until recycleDownloadCancelListener runs.
        if (this.insertDownloadListener) {
            return
        }
        this.insertDownloadListener = true
        // The listener replaces any click handler on the download button and routes taps to
        // handleMediaCancelDownload for this media.
        binding.tvVideoFeedMediaDownload.setOnClickListener {
            mobListFlowMedia.handleMediaCancelDownload()
        }
    }

    /**
     * 移除展示下载取消下载状态
     */
    fun recycleDownloadCancelListener() {
        // Nothing to undo unless insertDownloadCancelListener installed the handler.
        if (insertDownloadListener.not()) {
            return
        }
        this.insertDownloadListener = false
        // The handler is disabled by making the button non-clickable rather than removing it; a
        // later insert calls setOnClickListener, which makes the view clickable again.
        binding.tvVideoFeedMediaDownload.isClickable = false
    }
}
