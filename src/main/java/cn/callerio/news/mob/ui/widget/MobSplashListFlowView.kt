/*
 * Shows a full-screen splash ad from a list-flow media item, either as a self-rendered layout
 * filled field by field or as a template the media renders into a container. The host calls
 * checkMaterialReadType once to start the flow. That call hooks the activity lifecycle, wires the
 * skip button, builds the layout for the read type, adds shake support and starts a five-second
 * countdown. The splash closes on countdown end, a skip tap, a template close, or a resume after
 * an ad click. These paths share the clicked, paused, countDownValue and invokedCloseListener
 * fields, and invokedCloseListener makes splashCloseListener fire at most once per view. The host
 * should call release when done, to stop the timer and the animation and to drop the callback.
 */
package cn.callerio.news.mob.ui.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import cn.callerio.news.R
import cn.callerio.news.basic.ext.getLifecycleOrNull
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobMaterialSplashBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.mob.extension.checkSupportShake
import cn.callerio.news.mob.extension.handleMediaCancelDownload
import cn.callerio.news.mob.ui.activity.MobWebViewActivity
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener
import com.youth.mob.basic.media.helper.listener.MobMediaVideoPlayListener
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

class MobSplashListFlowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Tag for every log line this view writes.
     */
    private val classTarget = MobSplashListFlowView::class.java.simpleName

    /**
     * Seconds left on the countdown. Each tick updates it and onFinish forces it to 0, and
     * ON_RESUME treats a value of 0 or below as expired. It starts at 5, so a resume before the
     * first tick does not close the splash.
     */
    private var countDownValue: Int = 5

    /**
     * Set by the media click listener. Closing is not done at click time but deferred to the next
     * ON_RESUME, when the user comes back from the ad.
     */
    private var clicked: Boolean = false

    /**
     * Tells whether the cancel-download click handler is currently installed, so it is set once
     * per active download rather than on every progress callback.
     */
    private var insertDownloadListener: Boolean = false

    /**
     * True between ON_PAUSE and ON_RESUME. While it is set, onFinish does not close and leaves the
     * close to the resume branch.
     */
    private var paused: Boolean = false

    /**
     * Guard checked and set by every close path, so splashCloseListener is invoked at most once
     * even when several triggers race.
     */
    private var invokedCloseListener: Boolean = false

    /**
     * Kept so a restart or release can cancel the running ripple.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Host callback that dismisses the splash. It is reached only through the invokedCloseListener
     * guard, and release sets it to null.
     */
    var splashCloseListener: (() -> Unit)? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * Inflated and attached to this FrameLayout at construction, so every method can use the views
     * directly.
     */
    private val binding = MobMaterialSplashBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Entry point: the order is lifecycle hook, skip button, content for the read type, shake
     * support, then the countdown. Calling it a second time adds another observer and starts
     * another timer.
     */
    @SuppressLint("SetTextI18n")
    fun checkMaterialReadType(
        activity: Activity,
        mobListFlowMedia: MobListFlowMedia,
        limitClickArea: Boolean
    ) {
        // If getLifecycleOrNull returns null, no observer is registered, and closing then relies
        // only on the timer, the skip button or a template close.
        activity.getLifecycleOrNull()?.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                paused = false
                // The media is resumed on every ON_RESUME, whether or not the splash is about to
                // close.
                mobListFlowMedia.resume()
                // Example: the user taps the ad, leaves, and returns. clicked is true, so the
                // splash closes here. A timer that finished while paused is caught by the
                // countDownValue check.
                if (clicked || countDownValue <= 0) {
                    if (!invokedCloseListener) {
                        invokedCloseListener = true
                        splashCloseListener?.invoke()
                        YouthLogger.e(classTarget, "响应开屏物料广告关闭，生命周期改变")
                    }
                }
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                paused = true
            }
        })
        // Skip button, which closes at once regardless of the countdown.
        binding.clMaterialSplashAction.setOnClickListener {
            if (!invokedCloseListener) {
                invokedCloseListener = true
                splashCloseListener?.invoke()
                YouthLogger.e(classTarget, "响应开屏物料广告关闭，跳过按钮触发")
            }
        }
        // For any other read type, neither container is filled, but shake support and the
        // countdown still start.
        when (mobListFlowMedia.listFlowReadType) {
            MobListFlowReadType.TYPE_MATERIAL -> {
                refreshSplashMaterialView(mobListFlowMedia, limitClickArea)
            }
            MobListFlowReadType.TYPE_TEMPLATE -> {
                refreshMaterialTemplate(mobListFlowMedia)
            }
            else -> {}
        }
        mobListFlowMedia.checkSupportShake(context, binding.shareViewContainer)
        initialCountDownTimer()
    }

    /**
     * Fills the self-rendered layout: images, app info, platform badge, text, the video or picture
     * area, and download and video listeners. Finally it hands the clickable views to the media.
     */
    private fun refreshSplashMaterialView(
        mobListFlowMedia: MobListFlowMedia,
        limitClickArea: Boolean
    ) {
        // 自渲染
        binding.flSplashMaterialContainer.visibility = View.VISIBLE
        binding.flSplashMaterialTemplate.visibility = View.GONE
        // An empty image URL skips both the blurred background and the main picture.
        mobListFlowMedia.image.takeIf { it.isNotEmpty() }?.let {
            ImageLoaderHelper.get().loadBlurOriginal(context, binding.ivSplashMaterialBackground, it)
            ImageLoaderHelper.get().load(binding.ivSplashMaterialPicture, it, true)
        }
        mobListFlowMedia.icon.takeIf { it.isNotEmpty() }?.let {
            ImageLoaderHelper.get().loadRoundCorner(binding.ivSplashMaterialApp, it, 8f.dp2px, true)
        }
        startRippleAnimation(binding.ivSplashMaterialRipple)
        // This list holds only the action button and is passed as the last argument of
        // registerMaterialInteraction. App info is shown only when appName, publisher, privacyLink
        // and permissionLink are all non-empty; if any one is missing, both app rows are hidden.
        val mobClickViews = mutableListOf<View>()
        // 应用信息有一项为空，不显示应用信息
        val hideAppInfo = mobListFlowMedia.appName.isNullOrEmpty()
                || mobListFlowMedia.publisher.isNullOrEmpty()
                || mobListFlowMedia.privacyLink.isNullOrEmpty()
                || mobListFlowMedia.permissionLink.isNullOrEmpty()
        // This is only the first label; the download listener replaces it with progress or install
        // states.
        val actionText = if (mobListFlowMedia.materialActionType == MobMaterialActionType.ACTION_DOWNLOAD) {
            // 第一次更新文案
            "立即下载"
        } else {
            "立即查看"
        }
        // 关于交互和物料
        mobClickViews.apply {
            add(binding.tvSplashMaterialAction)
        }
        if (hideAppInfo) {
            binding.materialAppNameLayout.visibility = View.GONE
            binding.materialAppInfo.visibility = View.GONE
        } else {
            binding.materialAppName.text = mobListFlowMedia.appName
            // An empty versionName leaves the version blank; for example, versionName 2.1 is shown
            // as 版本2.1.
            if (mobListFlowMedia.versionName.isNullOrEmpty()) {
                binding.materialVersion.text = ""
            } else {
                binding.materialVersion.text = "版本${mobListFlowMedia.versionName}"
            }
            binding.materialPublisher.text = mobListFlowMedia.publisher
            if (mobListFlowMedia.privacyLink.isNullOrEmpty()) {
                binding.materialArgument.visibility = View.GONE
            } else {
                binding.materialArgument.visibility = View.VISIBLE
                binding.materialArgument.setOnClickListener {
                    // Each info link opens MobWebViewActivity with the URL in the Youth_Url extra.
                    // FLAG_ACTIVITY_NEW_TASK lets the start work when the view's context is not an
                    // Activity.
                    val intent = Intent(context, MobWebViewActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Youth_Url", mobListFlowMedia.privacyLink)
                    context.startActivity(intent)
                }
            }
            if (mobListFlowMedia.permissionLink.isNullOrEmpty()) {
                binding.materialPermission.visibility = View.GONE
            } else {
                binding.materialPermission.visibility = View.VISIBLE
                binding.materialPermission.setOnClickListener {
                    if (mobListFlowMedia.permissionLink.isNullOrEmpty().not()) {
                        val intent = Intent(context, MobWebViewActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Youth_Url", mobListFlowMedia.permissionLink)
                        context.startActivity(intent)
                    }
                }
            }
            // functionDescLink is not part of the hideAppInfo check, so this row can be hidden on
            // its own while the other app info shows.
            if (mobListFlowMedia.functionDescLink.isNullOrEmpty()) {
                binding.materialFunctionDesc.visibility = View.GONE
            } else {
                binding.materialFunctionDesc.visibility = View.VISIBLE
                binding.materialFunctionDesc.setOnClickListener {
                    if (mobListFlowMedia.permissionLink.isNullOrEmpty().not()) {
                        val intent = Intent(context, MobWebViewActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Youth_Url", mobListFlowMedia.functionDescLink)
                        context.startActivity(intent)
                    }
                }
            }
        }
        // platformName chooses the badge image; any unmatched or null name falls back to the adx
        // logo.
        when (mobListFlowMedia.platformName) {
            "KS" -> binding.ivSplashMaterialPlatform.setImageResource(R.drawable.youth_icon_ks_logo)
            "CSJ" -> binding.ivSplashMaterialPlatform.setImageResource(R.drawable.youth_icon_csj_logo)
            "BQT" -> binding.ivSplashMaterialPlatform.setImageResource(R.drawable.youth_icon_bqt_logo)
            "YLH" -> binding.ivSplashMaterialPlatform.setImageResource(R.drawable.youth_icon_ylh_logo)
            else -> binding.ivSplashMaterialPlatform.setImageResource(R.drawable.youth_icon_adx_logo)
        }
        binding.tvSplashMaterialTitle.text = mobListFlowMedia.title
        binding.tvSplashMaterialDescription.text = mobListFlowMedia.description
        binding.tvSplashMaterialAction.text = actionText
        // 获取广告物料类型，自渲染物料仅分视频和图片
        YouthLogger.e(classTarget, "响应开屏物料广告是否为视频广告: ${mobListFlowMedia.materialShowType == MobMaterialShowType.TYPE_VIDEO}")
        // For video, the loading spinner is VISIBLE only when platformName is CSJ, and INVISIBLE
        // for other platforms. The picture stays visible in both branches, so it shows until video
        // frames arrive or after a video error.
        if (mobListFlowMedia.materialShowType == MobMaterialShowType.TYPE_VIDEO) {
            if (mobListFlowMedia.platformName == "CSJ"){
                binding.pbSplashMaterialLoading.visibility = View.VISIBLE
            }else{
                binding.pbSplashMaterialLoading.visibility = View.INVISIBLE
            }
            binding.ivSplashMaterialPicture.visibility = View.VISIBLE
            binding.flSplashMaterialVideo.visibility = View.VISIBLE
        } else {
            binding.pbSplashMaterialLoading.visibility = View.GONE
            binding.ivSplashMaterialPicture.visibility = View.VISIBLE
            binding.flSplashMaterialVideo.visibility = View.GONE
        }
        // Maps each download state onto the action button text. The active state installs the
        // cancel-download handler, while idle, paused, failed and finished remove it.
        mobListFlowMedia.insertMediaDownloadListener(object : MobMediaDownloadListener {
            /**
             * 自渲染广告等待下载
             */
            override fun downloadIdle() {
                YouthLogger.e(classTarget, "自渲染广告等待下载")
                recycleDownloadCancelListener()
                binding.tvSplashMaterialAction.text = "立即下载"
            }

            /**
             * 自渲染广告下载中
             */
            override fun downloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
                YouthLogger.e(classTarget, "自渲染广告下载中: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
                insertDownloadCancelListener(mobListFlowMedia)
                // If totalBytes is 0 or below, the plain label avoids a division by zero. Example:
                // 2,500,000 of 10,000,000 bytes gives 100 × 2,500,000 / 10,000,000 = 25, shown as
                // 25%. Multiplying first in Long keeps small fractions from truncating to 0.
                val progress = if (totalBytes <= 0) {
                    "下载中"
                } else {
                    val progress = (100 * currBytes / (totalBytes)).toInt()
                    "${progress}%"
                }
                binding.tvSplashMaterialAction.text = progress
            }

            /**
             * 自渲染广告下载暂停
             */
            override fun downloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
                YouthLogger.e(classTarget, "自渲染广告下载暂停: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
                recycleDownloadCancelListener()
                binding.tvSplashMaterialAction.text = "立即下载"
            }

            /**
             * 自渲染广告下载失败
             */
            override fun downloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
                YouthLogger.e(classTarget, "自渲染广告下载失败: TotalBytes=$totalBytes, CurrentBytes=$currBytes, FileName=$fileName, AppName=$appName")
                recycleDownloadCancelListener()
                binding.tvSplashMaterialAction.text = "立即下载"
            }

            /**
             * 自渲染广告下载完成
             */
            override fun downloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
                YouthLogger.e(classTarget, "自渲染广告下载完成: TotalBytes=$totalBytes, FileName=$fileName, AppName=$appName")
                recycleDownloadCancelListener()
                binding.tvSplashMaterialAction.text = "立即安装"
            }

            /**
             * 自渲染广告安装完成
             */
            override fun appInstalled(fileName: String?, appName: String?) {
                YouthLogger.e(classTarget, "自渲染广告安装完成: FileName=$fileName, AppName=$appName")
                binding.tvSplashMaterialAction.text = "立即打开"
            }
        })

        // 视频播放监听
        mobListFlowMedia.insertMediaVideoPlayListener(object : MobMediaVideoPlayListener() {
            // On error, the video container is emptied and hidden, leaving the picture in place.
            // removeAllViews is wrapped so that an exception from it still lets the container be
            // hidden.
            override fun videoPlayError() {
                binding.pbSplashMaterialLoading.visibility = View.INVISIBLE
                try {
                    binding.flSplashMaterialVideo.removeAllViews()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.flSplashMaterialVideo.visibility = View.GONE
                YouthLogger.e(classTarget, "开屏自渲染广告视频异常: \u0020${"Title=${mobListFlowMedia.title}"}")
            }

            // Playback has started, so the spinner is hidden and the video takes over from the
            // picture.
            override fun videoPlayStart() {
                binding.pbSplashMaterialLoading.visibility = View.INVISIBLE
                YouthLogger.e(classTarget, "开屏自渲染广告视频开始播放: \u0020${"Title=${mobListFlowMedia.title}"}")
            }
        })
        // When limitClickArea is true, only the action button counts as a video click area;
        // otherwise the whole result area does.
        val mobVideoClickViews =
            if (limitClickArea) arrayListOf(binding.tvSplashMaterialAction) else arrayListOf(
                binding.clSplashMaterialResult
            )
        // 记录点击，回到页面时关闭开屏
        mobListFlowMedia.setMediaClickListener {
            // Only records the click; the close happens on the next ON_RESUME.
            clicked = true
        }
        // Hands the root container, the video container and both click-view lists to the media,
        // which handles the interaction itself.
        mobListFlowMedia.registerMaterialInteraction(
            binding.flSplashMaterialContainer, binding.flSplashMaterialVideo,
            mobVideoClickViews, mobClickViews
        )
    }

    /**
     * Template mode: the container is cleared, then the media renders into it and owns the close
     * button. The close button goes through the same single-close guard as the other paths.
     */
    private fun refreshMaterialTemplate(mobListFlowMedia: MobListFlowMedia) {
        binding.flSplashMaterialTemplate.visibility = View.VISIBLE
        binding.flSplashMaterialContainer.visibility = View.GONE
        binding.flSplashMaterialTemplate.removeAllViews()

        mobListFlowMedia.setMediaCloseListener {
            if (!invokedCloseListener) {
                invokedCloseListener = true
                splashCloseListener?.invoke()
                YouthLogger.e(classTarget, "响应开屏物料广告关闭，跳过按钮触发")
            }
        }
        // 记录点击，回到页面时关闭开屏
        mobListFlowMedia.setMediaClickListener {
            clicked = true
        }
        // No video container is passed, and the whole template is the only click area.
        mobListFlowMedia.registerMaterialInteraction(
            binding.flSplashMaterialTemplate,
            null,
            arrayListOf(binding.flSplashMaterialTemplate),
            mutableListOf()
        )
    }

    /**
     * Ticks about once a second for five seconds. Whole seconds are derived by integer division:
     * for example, 3,990 ms left gives 3, shown as 3s.
     */
    private fun initialCountDownTimer() {
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countDownValue = (millisUntilFinished / 1000).toInt()
                binding.tvMaterialSplashCountDown.text = "${countDownValue}s"
            }

            override fun onFinish() {
                // When paused, the close is skipped here and left to the ON_RESUME branch, which
                // sees countDownValue <= 0 because the value is set to zero here.
                countDownValue = 0
                if (paused.not()) {
                    if (!invokedCloseListener) {
                        invokedCloseListener = true
                        splashCloseListener?.invoke()
                        YouthLogger.e(classTarget, "响应开屏物料广告关闭，倒计时结束")
                    }
                }
                // Cancelling after the finish is harmless; it only ensures no further ticks
                // arrive.
                cancelCountDown()
            }
        }
        countDownTimer?.start()
    }

    /**
     * If the timer is stopped before it finishes, onFinish never runs and countDownValue stays
     * above 0. In that case the splash closes only through the skip button, a template close, or a
     * resume after a click.
     */
    fun cancelCountDown() {
        countDownTimer?.cancel()
    }

    /**
     * Cancels any previous ripple so repeated calls do not stack animators. Each cycle fades alpha
     * from 1 to 0 while scaling from 0 to 8 times over 1000 ms, repeating without end until
     * cancelled.
     */
    private fun startRippleAnimation(ivMaterialRipple: View) {
        animatorSet?.cancel()
        animatorSet = null
        animatorSet = AnimatorSet()
        val alpha = ObjectAnimator.ofFloat(ivMaterialRipple, "alpha", 1f, 0.0f).apply {
            repeatCount = ValueAnimator.INFINITE
        }
        val scaleX = ObjectAnimator.ofFloat(ivMaterialRipple, "scaleX", 0.0f, 8f).apply {
            repeatCount = ValueAnimator.INFINITE
        }
        val scaleY = ObjectAnimator.ofFloat(ivMaterialRipple, "scaleY", 0.0f, 8f).apply {
            repeatCount = ValueAnimator.INFINITE
        }
        animatorSet?.duration = 1000
        animatorSet?.playTogether(alpha, scaleX, scaleY)
        animatorSet?.interpolator = AccelerateDecelerateInterpolator()
        animatorSet?.start()
    }

    /**
     * Nulls the callback first so no later trigger can close, then stops the timer and the ripple.
     */
    fun release() {
        splashCloseListener = null
        countDownTimer?.cancel()
        countDownTimer = null
        animatorSet?.cancel()
        animatorSet = null
    }

    /**
     * 安装包下载取消监听
     *
     * @param mobListFlowMedia
     */
    fun insertDownloadCancelListener(mobListFlowMedia: MobListFlowMedia) {
        // Called on every downloadActive progress update. The flag makes the handler install only
        // once until recycleDownloadCancelListener resets it.
        if (insertDownloadListener) {
            return
        }
        insertDownloadListener = true
        // While a download is active, tapping the action button cancels it through
        // handleMediaCancelDownload.
        binding.tvSplashMaterialAction.setOnClickListener {
            mobListFlowMedia.handleMediaCancelDownload()
        }
    }

    /**
     * 安装包下载取消监听回收
     */
    fun recycleDownloadCancelListener() {
        // Does nothing unless a cancel handler was installed. It resets the flag so the next
        // active state installs the handler again.
        if (insertDownloadListener.not()) {
            return
        }
        insertDownloadListener = false
        binding.tvSplashMaterialAction.isClickable = false
    }
}
