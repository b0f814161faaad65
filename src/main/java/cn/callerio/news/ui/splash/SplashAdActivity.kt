/*
 * Decides what a launch screen shows before opening the home screen: a configured clickable image
 * when today's display limit allows, otherwise a full-screen splash ad with a list-flow material
 * ad as fallback. Two status fields (-2 not started, -1 requesting, 0 failed, 1 succeeded) record
 * the state of the two ad requests, and checkMediaRequestResult reads them to choose between
 * waiting, showing the material view and leaving. SplashHandler runs on the main looper and
 * delivers the request timeout (128) and the go-home messages (129, 130), which act as fallbacks
 * if no callback ends the screen. A simulated progress bar advances on an Rx interval until
 * hideSplashProgress stops it, and leaving goes through startMainActivity, which finishes the
 * activity.
 */
package cn.callerio.news.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.getTransformPixels
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.ActivitySplashAdBinding
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.event.InitYouthMobMediaEvent
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseAppViewParam
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import com.youth.mob.media.type.view.splash.MobSplashMedia
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * @describe：启动页面
 */
class SplashAdActivity : AbsFullscreenActivity() {

    /**
     * Counts ticks of the countdown spent past the 90% threshold, so the bar creeps 91, 92, … up
     * to 98; reset to 0 while the computed value stays below 90.
     */
    var count = 0
    /**
     * Created in onCreate before either branch posts messages; onDestroy checks isInitialized
     * before clearing it.
     */
    private lateinit var splashHandler: SplashHandler
    /**
     * Only raised through updateSplashProgress, apart from the direct resets to 0 in initAd and to
     * 100 in hideSplashProgress.
     */
    private var currentProgress = 0
    private var classTarget = SplashAdActivity::class.java.simpleName
    private var countDownDisposable: Disposable? = null
    private var splashPositionId: String? = null
    private var splashMaterialPositionId: String? = null
    private var mobSplashMedia: MobSplashMedia? = null
    private var mobListFlowMedia: MobListFlowMedia? = null
    /**
     * When false, the ad area gets a bottom margin and splashViewHeight shrinks by the same
     * amount.
     */
    private var fullScreen = true
    /**
     * Set to the screen height in initAd and reduced by bottomMargin in non-full-screen mode; used
     * as the accepted height in both ad requests.
     */
    private var splashViewHeight = -1
    /**
     * 100dp in pixels, e.g. 300 px on a density-3 screen.
     */
    private var bottomMargin = 0

    /**
     * Lets the splash request be retried once after a failure, and only once the media init event
     * has arrived.
     */
    private var retryRequestSplash = false
    /**
     * Set by the sticky init event, which may be delivered as soon as the subscription is made.
     */
    private var initYouthMobMediaSuccessEvent = false
    /**
     * Default used by the image path; initAd replaces it with the configured timeout.
     */
    private var splashRequestTimeout = 5000L
    private var limitClickArea = false

    /**
     * Same codes as splashRequestStatus; -2 means the material request has not been started, which
     * the delayed 1200 ms check and the splash failure listener test before starting it.
     */
    @Volatile
    private var materialRequestStatus: Int = -2

    /**
     * 开屏广告请求状态 -1 请求中  0 失败  1成功
     */
    private var splashRequestStatus: Int = -2

    // 绑定
    private val binding by lazy {
        // Inflated lazily on first use, which is setContentView in onCreate.
        ActivitySplashAdBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gray styling is applied to the window before the content is set.
        if (AppConfigHelper.getConfig().is_gray_style == 1) {
            GrayUtil.setActivityGrey(window)
        }

        setContentView(binding.root)

        // Must exist before initSplash or initAd, both of which post delayed messages.
        splashHandler = SplashHandler(this)
        if (isSplashShow()) {
            initSplash()
        } else {
            binding.splashAdImage.visibility = View.GONE
            initAd()
        }
        // Sticky subscription tied to the lifecycle; if the splash request has already failed when
        // the init event arrives, the whole ad flow is started again. On the image path the status
        // stays -2, so the event only sets the flag.
        RxStickyBus.getInstance()
            .toObservableSticky(
                lifecycle,
                InitYouthMobMediaEvent::class.java
            ) { initYouthMobMediaEvent: InitYouthMobMediaEvent? ->
                initYouthMobMediaSuccessEvent = true
                if (splashRequestStatus == 0) {
                    handleSplashMediaConfig()
                }
            }
    }

    /**
     * 启屏配置广告
     */
    private fun initSplash() {
        binding.splashAdImage.visibility = View.VISIBLE
        // Loads the configured image with a transparent placeholder.
        ImageLoaderHelper.get()
            .load(
                binding.splashAdImage,
                AppConfigHelper.geAdConfig().ad_splash_conf?.image,
                R.drawable.transparent_bg,
                true
            )
        // Wap links or a non-empty action also open the home screen first; navigation to the
        // configured target happens on every click.
        binding.splashAdImage.setOnClickListener {
            if (AppConfigHelper.geAdConfig().ad_splash_conf != null && AppConfigHelper.geAdConfig().ad_splash_conf!!.isWap) {
                startMainActivity()
            } else if (!TextUtils.isEmpty(AppConfigHelper.geAdConfig().ad_splash_conf?.action)) {
                startMainActivity()
            }
            NavHelper.nav(this@SplashAdActivity, AppConfigHelper.geAdConfig().ad_splash_conf)
        }
        //延迟跳转
        splashHandler.sendEmptyMessageDelayed(130, splashRequestTimeout)

        //开屏广告次数
        if (TimeUtils.isToday(YouthSpUtils.splashAdShowTime.value)) {
            // Counts displays per day: a show already recorded today adds one, e.g. 2 becomes 3.
            YouthSpUtils.splashAdShowCount.value = YouthSpUtils.splashAdShowCount.value + 1
        } else {
            // The first display on a new day restarts the count at 1.
            YouthSpUtils.splashAdShowCount.value = 1
        }
        // Stored after the count so that the next launch's isToday check compares against this
        // display.
        YouthSpUtils.splashAdShowTime.value = System.currentTimeMillis()

        SensorsUtils.track(SensorBaseAppViewParam("flash_screen_page", "闪屏"))


    }


    /**
     * 条件检测
     */
    private fun isSplashShow(): Boolean {
        // Returns false when the config or its image is missing, when count is 0, or when today's
        // count has reached count; e.g. a limit of 3 after three displays today gives false, while
        // a last display yesterday skips the limit check.
        val config = AppConfigHelper.geAdConfig()
        if (config.ad_splash_conf == null) {
            YouthLogger.d("SplashAdActivity", "splash show config is null or image config is null")
            return false
        }
        if (TextUtils.isEmpty(config.ad_splash_conf?.image)) {
            YouthLogger.d("SplashAdActivity", "splash image config is null")
            return false
        }

        if (config.ad_splash_conf?.count == 0) {
            YouthLogger.d("SplashAdActivity", "splash image ad_splash_conf?.count is 0")
            return false
        }


        //开屏广告次数
        if (TimeUtils.isToday(YouthSpUtils.splashAdShowTime.value)) {
            YouthLogger.d(
                "SplashAdActivity", "YouthSpUtils.splashAdShowCount.value.toString()：" +
                        YouthSpUtils.splashAdShowCount.value
            )
            // Reached only when the last display was today; a display on an earlier day skips this
            // comparison.
            if (YouthSpUtils.splashAdShowCount.value >= config.ad_splash_conf?.count!!) {
                YouthLogger.d("SplashAdActivity", "splash show time limit")
                return false
            }

        }
        return true
    }

    /**
     * 开屏广告
     */
    private fun initAd() {
        // The progress bar and prompt are shown only on the ad path.
        binding.splashProgress.visibility = View.VISIBLE
        binding.splashProgressPrompt.visibility = View.VISIBLE
        currentProgress = 0
        updateSplashProgress(0)
        //获取广告位id
        splashPositionId = ModuleMediaConfigHelper.loadSplashPositionId()
        splashMaterialPositionId = ModuleMediaConfigHelper.loadSplashListFlowPositionId()
        splashViewHeight = YouthResUtils.getScreenHeight()
        bottomMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 100f,
            application.resources.displayMetrics
        ).toInt()
        // Overrides the 5000 ms default before any timeout is scheduled.
        splashRequestTimeout = ModuleMediaConfigHelper.loadSplashRequestTimeout()
        YouthLogger.e(
            classTarget,
            "SplashPositionId=" + splashPositionId + ", SplashMaterialPositionId=" + splashMaterialPositionId
        )
        currentProgress = 10
        updateSplashProgress(10)
        // With any ad id, the hard fallback 130 fires at the timeout plus 6500 ms (e.g. 5000 gives
        // 11500 ms) and the bar runs for the same length; with none, message 129 opens the home
        // screen after the plain timeout.
        if (!splashPositionId.isNullOrEmpty() || !splashMaterialPositionId.isNullOrEmpty()) {
            handleSplashMediaConfig()
            splashHandler.sendEmptyMessageDelayed(
                130,
                splashRequestTimeout + 6500
            )
            startSplashCountDown(splashRequestTimeout + 6500)
        } else {
            splashHandler.sendEmptyMessageDelayed(
                129,
                splashRequestTimeout
            )
            startSplashCountDown(splashRequestTimeout)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes pending messages and posted runnables, including the delayed material check.
        if (::splashHandler.isInitialized) {
            splashHandler.removeCallbacksAndMessages(null)
        }
        if (mobSplashMedia != null) {
            mobSplashMedia!!.destroy()
            mobSplashMedia = null
        }
        if (mobListFlowMedia != null) {
            mobListFlowMedia!!.release()
            mobListFlowMedia = null
        }
        // The material view is released whether or not it was shown.
        binding.svSplashMaterialArea.release()
    }

    /**
     * Common exit for every path: clicks, media close, and messages 129 and 130.
     */
    private fun startMainActivity() {
        MyApp.mIsStartSplashAd = false
        hideSplashProgress()
        // Stops a second trigger from launching the home screen again once finish has been called.
        if (isFinishing) {
            return
        }
        // If the home screen is already in the stack, only this screen is closed.
        if (ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
            finish()
            return
        }
        splashHandler.removeCallbacksAndMessages(null)
        HomeActivity.newInstance(this@SplashAdActivity)
        finish()
    }

    private fun handleSplashMediaConfig() {
        // Marked as requesting before anything is issued, so callbacks and the result check see
        // the request as in flight.
        splashRequestStatus = -1
        if (!splashPositionId.isNullOrEmpty()) {
            checkShowSplashFullScreen()
            requestMobSplashMedia(splashPositionId!!)
            // After 1200 ms, starts the material request alongside the splash request if nothing
            // else has started it or set its status.
            splashHandler.postDelayed({
                if (!isFinishing && materialRequestStatus == -2) {
                    checkRequestSplashMaterialMedia(2)
                }
            }, 1200)
        } else {
            // No splash id: the splash is treated as failed and the material request starts at
            // once.
            splashRequestStatus = 0
            checkRequestSplashMaterialMedia(1)
        }
    }

    /**
     * 检测是否请求信息流开屏广告
     */
    @Synchronized
    private fun checkRequestSplashMaterialMedia(index: Int) {
        // The index is only logged; it shows which caller started the request.
        materialRequestStatus = -1
        if (!splashMaterialPositionId.isNullOrEmpty()) {
            YouthLogger.e(
                classTarget,
                "物料广告配置不为空，开始请求物料广告: Index=$index"
            )
            requestMobListFlowMedia(splashMaterialPositionId!!)
        } else {
            // This branch does not call checkMediaRequestResult itself.
            materialRequestStatus = 0
        }
    }

    private fun checkShowSplashFullScreen() {
        // E.g. a 2400 px screen with a 300 px margin leaves splashViewHeight at 2100.
        fullScreen = AppConfigHelper.loadShowSplashFullScreen()
        val params: ConstraintLayout.LayoutParams?
        if (!fullScreen) {
            params = binding.flSplashAdArea.layoutParams as ConstraintLayout.LayoutParams?
            params?.bottomMargin = bottomMargin
            splashViewHeight -= bottomMargin
        } else {
            params = binding.flSplashAdArea.layoutParams as ConstraintLayout.LayoutParams?
            params?.bottomMargin = 0
        }
        // Passed to both the splash request and the material view.
        limitClickArea = AppConfigHelper.loadLimitSplashClickArea()
        YouthLogger.e(classTarget, "是否限制点击区域: $limitClickArea")
    }

    /**
     * Holds the activity strongly; onDestroy and startMainActivity clear its queue.
     */
    private class SplashHandler(var splashAdActivity: SplashAdActivity) :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            // 128：开屏广告请求超时；129、130：进入首页
            when (message.what) {
                128 -> splashAdActivity.handleSplashMediaRequestTimeout()
                129, 130 -> splashAdActivity.startMainActivity()
            }
        }
    }

    /**
     * 请求开屏广告
     */
    private fun requestMobSplashMedia(positionId: String) {
        // Removed before re-arming so that a retry does not leave two timeouts queued; the timeout
        // fires 1000 ms after the SDK fetch delay.
        splashHandler.removeMessages(128)
        splashHandler.sendEmptyMessageDelayed(
            128,
            splashRequestTimeout + 1000
        )
        YouthLogger.e(
            classTarget,
            "开屏广告配置不为空，开始请求开屏广告: PositionId=" + splashPositionId + ", TimeOut=" + splashRequestTimeout
        )
        // In compliance mode the compliance id replaces the given one.
        val pid =
            if (AppConfigHelper.isAdvertisingCompliance()) ModuleMediaConfigHelper.loadClearVersionSplashPid() else positionId
        // An unusable id marks both requests failed, which also makes the 1200 ms check skip the
        // material request, and the result check then opens the home screen after 200 ms.
        if (pid.isNullOrEmpty() || pid == "0") {
            splashRequestStatus = 0
            materialRequestStatus = 0
            checkMediaRequestResult()
            YouthLogger.v(classTarget, "pid is  ($positionId) ")
            return
        }
        mobSplashMedia = MobSplashMedia(pid)
        mobSplashMedia!!.setMediaRequestSuccessListener {
            YouthLogger.e(classTarget, "开屏广告请求成功")
            // A success is acted on only while still requesting; after a timeout has set the
            // status to 0, a late success is ignored.
            if (splashRequestStatus == -1) {
                splashRequestStatus = 1
                hideSplashProgress()
                binding.flSplashAdArea.removeAllViews()
                splashHandler.removeMessages(128)
                mobSplashMedia?.show(binding.flSplashAdArea)
            }
        }
        mobSplashMedia!!.setMediaRequestFailedListener { code: Int, message: String ->
            YouthLogger.e(
                classTarget,
                "开屏广告请求失败: code=$code, message=$message"
            )
            // Fails, retries once if the init event has been received, otherwise starts the
            // material request if unstarted, else rechecks the combined result.
            splashRequestStatus = 0
            if (initYouthMobMediaSuccessEvent && !retryRequestSplash) {
                retryRequestSplash = true
                splashRequestStatus = -1
                requestMobSplashMedia(positionId)
            } else if (!isFinishing) {
                if (materialRequestStatus == -2) {
                    checkRequestSplashMaterialMedia(3)
                } else {
                    checkMediaRequestResult()
                }
            }
        }
        // Closing the splash ad is the normal way out when it was shown.
        mobSplashMedia!!.setMediaCloseListener {
            YouthLogger.e(classTarget, "开屏广告关闭: " + isFinishing)
            if (!isFinishing) {
                startMainActivity()
            }
        }
        val params = SlotRequestParams()
        // The fetch delay and click limit come from the config read earlier; image sizes are raw
        // pixels, view sizes pass through getTransformPixels.
        params.splashFetchDelay = splashRequestTimeout
        params.splashLimitClickArea = limitClickArea
        params.imageAcceptedWidth = YouthResUtils.getScreenWidth()
        params.imageAcceptedHeight = splashViewHeight
        params.splashViewAcceptedWidth = getTransformPixels(YouthResUtils.getScreenWidth())
        params.splashViewAcceptedHeight = getTransformPixels(splashViewHeight)
        params.mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
        mobSplashMedia!!.loadSplashMedia(this, params)
    }

    /**
     * 获取信息流物料广告
     *
     * @param positionId 广告位id
     */

    private fun requestMobListFlowMedia(positionId: String) {
        YouthLogger.e(
            classTarget,
            "信息流开屏广告配置不为空，开始请求信息流开屏广告: PositionId=" + splashMaterialPositionId
        )
        if (isFinishing) {
            return
        }
        //广告合规模式下，使用合规版广告位id
        val pid =
            if (AppConfigHelper.isAdvertisingCompliance()) ModuleMediaConfigHelper.loadClearVersionListFlowPid() else positionId
        // Same unusable-id rule as the splash request, affecting only the material status.
        if (pid.isNullOrEmpty() || pid == "0") {
            materialRequestStatus = 0
            checkMediaRequestResult()
            YouthLogger.e(classTarget, "loadListFlowMedia pid is null")
            return
        }
        mobListFlowMedia = MobListFlowMedia(pid)
        mobListFlowMedia!!.setMediaRequestSuccessListener {
            YouthLogger.e(classTarget, "信息流开屏广告请求成功")
            // Has a visible effect only if the splash has already failed; otherwise the check
            // finds nothing to do.
            materialRequestStatus = 1
            checkMediaRequestResult()
        }
        mobListFlowMedia!!.setMediaRequestFailedListener { code: Int, message: String ->
            YouthLogger.e(
                classTarget,
                "信息流开屏广告请求失败: Code=" + code + ", Message=" + message
            )
            materialRequestStatus = 0
            checkMediaRequestResult()
        }
        val params = SlotRequestParams()
        params.viewAcceptedWidth = getTransformPixels(YouthResUtils.getScreenWidth())
        params.viewAcceptedHeight = getTransformPixels(splashViewHeight)
        params.mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
        mobListFlowMedia!!.loadListFlowMedia(this, params)
    }

    /**
     * Forces the splash status to failed; if the material request is still running, nothing
     * happens until its callback or message 130.
     */
    private fun handleSplashMediaRequestTimeout() {
        YouthLogger.e(classTarget, "处理开屏广告请求超时")
        splashRequestStatus = 0
        checkMediaRequestResult()
    }

    /**
     * Decision table: splash 0 with material 0 goes home after 200 ms; splash 0 with material 1
     * shows the material view and goes home when it closes; splash -1 waits; splash 1 or material
     * -1/-2 does nothing.
     */
    private fun checkMediaRequestResult() {
        YouthLogger.e(
            classTarget,
            "检查广告请求结果: SplashRequestStatus=" + splashRequestStatus + ", MaterialRequestStatus=" + materialRequestStatus
        )
        if (isFinishing) {
            return
        }
        if (splashRequestStatus == 0) {
            if (materialRequestStatus == 0) {
                hideSplashProgress()
                splashHandler.sendEmptyMessageDelayed(129, 200)
            } else if (materialRequestStatus == 1) {
                if (binding.svSplashMaterialArea != null) {
                    if (mobListFlowMedia != null && !isFinishing) {
                        hideSplashProgress()
                        binding.svSplashMaterialArea.checkMaterialReadType(
                            this,
                            mobListFlowMedia!!,
                            limitClickArea
                        )
                    }
                    YouthLogger.e(classTarget, "展示信息流开屏广告")
                    binding.svSplashMaterialArea.visibility = View.VISIBLE
                    binding.svSplashMaterialArea.splashCloseListener = {
                        if (!isFinishing) {
                            startMainActivity()
                        }
                    }
                } else {
                    hideSplashProgress()
                    splashHandler.sendEmptyMessageDelayed(81, 200)
                }
            }
        } else if (splashRequestStatus == -1) {
            YouthLogger.e(classTarget, "开屏广告正在请求中，等待开屏广告请求结果")
        }
    }

    /**
     * Removes the exit animation for every finish call.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Back is ignored so the screen can only end through its own flow.
     */
    override fun onBackPressed() {
        //不允许返回键
    }

    /**
     * 更新进度条
     */
    private fun updateSplashProgress(progress: Int) {
        // Never moves backwards: with 40 shown, a call with 30 still displays 40.
        if (currentProgress < progress) {
            currentProgress = progress
        }
        binding.splashProgress.progress = currentProgress
        binding.splashProgressPrompt.text = "正在加载资源…$currentProgress%"
    }

    /**
     * 开始倒计时
     */
    private fun startSplashCountDown(time: Long) {
        //倒计时前，先关闭之前的倒计时
        recycleSplashCountDown()
        // Ticks every 100 ms from 0, at most time ticks. E.g. time 11500, tick 10: 100000/11500 =
        // 8, plus 10 gives 18, plus 17 gives 35.
        countDownDisposable = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
            .take(time)
            .compose(RxSchedulers.io_main())
            .subscribe { it: Long ->
                var progress = ((it * 10000L) / time).toInt() + 10
                YouthLogger.e(classTarget, "CurrentProgress=$progress, IT=$it")
                val progress2 = progress.toDouble()
                // Below 90 the boosted value is used; from 90 on, the bar creeps by one per tick
                // up to 98.
                if (progress2 + it * 1.7 < 90) {
                    count = 0
                    progress = (progress2 + it * 1.7).toInt()
                } else {
                    if (progress < 90) {
                        if (count + 90 < 99) {
                            count += 1
                            progress = 90 + count
                        }
                    }
                }
                YouthLogger.e(classTarget, "new CurrentProgress=$progress, IT=$it")
                updateSplashProgress(progress)
                // With time 5000 the raw value first passes 100 at tick 46 (92 + 10 = 102), which
                // stops the countdown.
                if (progress > 100) {
                    recycleSplashCountDown()
                }
            }
    }

    private fun recycleSplashCountDown() {
        // Disposes only a live subscription, then drops the reference so a new countdown starts
        // clean.
        if (countDownDisposable != null && !countDownDisposable!!.isDisposed) {
            countDownDisposable!!.dispose()
        }
        countDownDisposable = null
    }

    /**
     * Jumps to 100, hides the bar and stops the countdown; called before navigation and when media
     * is shown.
     */
    private fun hideSplashProgress() {
        currentProgress = 100
        updateSplashProgress(100)
        binding.splashProgress.visibility = View.INVISIBLE
        binding.splashProgressPrompt.visibility = View.INVISIBLE
        recycleSplashCountDown()
    }

    companion object {
        @JvmStatic
        fun startSplashAdActivity(activity: Activity) {
            val intent = Intent(activity, SplashAdActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }
    }
}
