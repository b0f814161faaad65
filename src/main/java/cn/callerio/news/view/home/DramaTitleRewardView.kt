/*
 * Shows a home-header reward entry in one of three states, chosen from a HomeTitleV212Bean fetched
 * from the server: hidden, a countdown timer with an operations icon, or an animated icon that
 * opens a reward video. requestData fetches and stores the bean, then initData picks the state.
 * Clicks pass a debounce, a network check and a login step, then onTitleClick dispatches on the
 * same bean checks. A finished countdown, a granted video reward and a finished reward dialog each
 * trigger a fresh fetch. The host must call onPause and onResume so refreshes are throttled, and
 * one CompositeDisposable holds both the fetch and the countdown, so reset stops both.
 */
package cn.callerio.news.view.home

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.ext.ifNullOrEmpty
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.extensions.gone
import cn.callerio.news.extensions.showTimeStr
import cn.callerio.news.extensions.toStringOrEmpty
import cn.callerio.news.extensions.visible
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.ActiveInfo
import cn.callerio.news.model.HomeTitleV212Bean
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardReport
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.ToastUtils
import com.airbnb.lottie.LottieAnimationView
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * <p>
 * 首页，头部 广告 选项 视频广告 与 时段计时广告
 */
class DramaTitleRewardView : FrameLayout {
    /**
     * A new helper is created for each ad-video click, and the previous one's pending request is
     * cancelled first.
     */
    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null
    private val classTarget: String = DramaTitleRewardView::class.java.simpleName
    private val tvCountTime by lazy<TextView> { findViewById(R.id.tv_count_time) }
    private val flCountTime by lazy<View> { findViewById(R.id.fl_count_time) }
    private val ivTitleRightLottie by lazy<LottieAnimationView> { findViewById(R.id.iv_title_right) }
    /**
     * Holds the in-flight fetch subscription and the countdown ticker together, so one clear()
     * stops both.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Stamped by onPause; onResume measures the time away against mRefreshTime.
     */
    private var mExitTime: Long = 0
    private lateinit var mActivity: Activity
    /**
     * 1000 * 60 * 3 = 180000 ms, three minutes.
     */
    private val mRefreshTime = 1000L * 60 * 3
    private var mTitleBean: HomeTitleV212Bean? = null
    /**
     * While true, initData hides the view whatever the bean says; only a logged-in, online
     * onResume sets it back to false.
     */
    private var isLogout = false
    /**
     * Drops overlapping requestData calls; cleared on success, on error and by reset or destroy.
     */
    @Volatile
    private var isRequest = false
    /**
     * Set when the reward video is requested, so the onResume that follows skips its refresh once.
     */
    private var isClickAdVideo = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
        initListener()
    }

    /**
     * Kotlin runs this init block before the secondary constructor body, so mActivity is set
     * before initView and initListener; a context that is not an Activity throws
     * ClassCastException here.
     */
    init {
        mActivity = (context as Activity)
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_drama_title_reward, this)
    }

    /**
     * The optional runnable runs with the fetched bean as receiver, and only when the response
     * carries non-null items.
     */
    private fun requestData(runnable: (HomeTitleV212Bean.() -> Unit)? = null) {
        if (isRequest) {
            return
        }
        isRequest = true
        ApiService.getInstance().getV212HomeTitleRightData(ModuleMediaCacheManager.peekTaskCenterYouthMediaExtra().toJson()).youthSubscribe(
                { subscription ->
                    compositeDisposable.add(subscription)
                },
                { youthResponse ->
                    isRequest = false
                    mTitleBean = youthResponse.items
                    // reset disposes the old countdown before initData may start a new one, and
                    // clears isRequest again.
                    reset()
                    initData()
                    youthResponse.items?.let { runnable?.invoke(it) }
                }, { error ->
            isRequest = false
            reset()
            initData()
        })
    }

    /**
     * Checks run in a fixed order: logout first, then video reward, then countdown, otherwise
     * normal. A null bean calls logout, and the clean-version check at the end hides the view in
     * every case.
     */
    private fun initData() {
        visibility = VISIBLE
        flCountTime.visible()
        ivTitleRightLottie.gone()
        mTitleBean?.run {
            SensorsUtils.trackElementShowEvent("home_page", "home_up_coin_icon", "时段奖励icon", elementStatus())
            if (isLogout) {
                changeToNormal(this)
            } else if (isCountTimeReward()) {
                changeToAdVideo(this)
            } else if (isCountTime()) {
                changeToCountTime(this)
            } else {
                changeToNormal(this)
            }
        } ?: logout()
        // 纯净版隐藏该视图
        if (AppConfigHelper.isCleanVersion()) {
            visibility = GONE
        }
    }

    /**
     * 正常情况
     */
    private fun changeToNormal(titleBean: HomeTitleV212Bean) {
        YouthLogger.i(classTarget, "changeToNormal-> titleBean: $titleBean")
        // The normal state hides the whole view, not just the timer text.
        tvCountTime.gone()
        visibility = GONE
    }

    /**
     * 时段奖励
     */
    private fun changeToCountTime(titleBean: HomeTitleV212Bean) {
        YouthLogger.i(classTarget, "changeToCountTime-> titleBean: $titleBean")
        tvCountTime.visible()//显示时段时间
        loadLottieView(ivTitleRightLottie, titleBean.navInfo)//加载运营图标
        // last_sec is the number of seconds left on the timer.
        initCountTime(titleBean.last_sec, titleBean.navInfo != null)//设置计时器
    }

    /**
     *  非计时广告奖励，视频广告奖励类型
     */
    private fun changeToAdVideo(titleBean: HomeTitleV212Bean) {
        YouthLogger.i(classTarget, "changeToAdVideo: $titleBean")
        // Only switches visibility; the icon keeps whatever image loadLottieView last set.
        flCountTime.gone()
        ivTitleRightLottie.visible()
    }

    /**
     * 显示时段计时广告更换图片
     */
    private fun showCountTimeRewardType() {
        ivTitleRightLottie.visible()
        flCountTime.gone()
        // Called from the countdown's completion, so reset also clears that finished ticker and
        // lets the next requestData through.
        reset()
    }

    private fun initListener() {
        setOnClickListener {
            SensorsUtils.trackElementClickEvent("home_page", "home_up_coin_icon", "时段奖励icon", mTitleBean?.elementStatus())
            // Debounce first, then the network check, so a fast repeat tap never reaches the login
            // call.
            if (NClick.isNotFastClick()) {
                if (!YouthNetworkUtils.isAvailable()) {
                    ToastUtils.showToast(R.string.network_error_msg)
                    return@setOnClickListener
                }
                ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                    override fun onSuccess() {
                        // The click is handled only after login succeeds.
                        onTitleClick()
                    }
                }, "home_feed", "首页右上角icon")
            }
        }
    }

    /**
     * 点击事件
     */
    internal fun onTitleClick() {
        mTitleBean?.run {
            // Same branch order as initData, so the click acts on the state the user sees.
            when {
                isCountTimeReward() -> onAdVideoClick(this)
                isCountTime() -> {
                    if (navInfo != null) {
                        NavHelper.nav(mActivity, navInfo)
                    } else {
                        ToastUtils.showToast("奖励计时中，下个整点再来")
                    }
                }
                else -> requestRewardDialogData(this)
            }
        } ?: requestData {
            requestRewardDialogData(this)
        }
    }

    /**
     * 非计时广告视频点击
     */
    private fun onAdVideoClick(titleBean: HomeTitleV212Bean) {
        // Set before the ad request, so returning from the ad does not trigger a refresh on
        // resume.
        isClickAdVideo = true
        val reward_action = titleBean.reward_action.ifNullOrEmpty { "" }
        val mediaMixedPositionId = titleBean.youthMediaConfig?.media_mixed_position_id.toStringOrEmpty()
        val mediaSceneId = titleBean.youthMediaConfig?.media_scene_id.toStringOrEmpty()
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
        mobMixedMediaLoadHelper?.requestMixedMedia(mActivity,
                mediaSceneId,
                mediaMixedPositionId,
                true,
                callback = { code: Int, message: String ->
                    YouthLogger.e(classTarget, "乐活混合类型广告请求失败: PositionId=$mediaMixedPositionId, Code=$code, Message=$message")
                    ToastUtils.showToast(R.string.load_ad_error_msg)
                }
        ) { isSuccess: Boolean, isExpand: Boolean, config: YouthMediaExtra? ->
            if (isSuccess && config != null) {
                requestReward(config)
            } else {
                ToastUtils.showMediaRewardTips()
            }
        }
    }

    private fun requestReward(mediaExtra: YouthMediaExtra) {
        // Reads reward_action from mTitleBean at call time, not from the bean passed to
        // onAdVideoClick.
        val reward = ApiService.getInstance().toGetReward2(mTitleBean?.reward_action,
                extra = mediaExtra.toJson()
        )
        reward.youthSubscribe(null,
                { youthResponse ->
                    requestData()
                    val mHttpDialogRewardInfo = youthResponse.items
                    // The popup name comes from a string template, so a dialogType of "x" gives
                    // "x_reward_pop" and a null one gives "null_reward_pop".
                    val report = CommonDoubleRewardReport(
                            "${mHttpDialogRewardInfo?.dialogType}_reward_pop",
                            "公共奖励弹窗",
                            button_name_show = "common_reward_btn")
                    CommonDoubleRewardDialog.showDialog(mActivity, report, mHttpDialogRewardInfo) {
                    }
                })
    }

    /**
     * 时段计时广告与非计时广告视频奖励
     */
    private fun requestRewardDialogData(titleBean: HomeTitleV212Bean) {
        val title = titleBean.title.ifNullOrEmpty { "" }
        val mediaMixedPositionId = titleBean.youthMediaConfig?.media_mixed_position_id.toStringOrEmpty()
        val mediaSceneId = titleBean.youthMediaConfig?.media_scene_id.toStringOrEmpty()

        // When the reward flow finishes, the callback refetches so the header shows the new state.
        ZqModel.loadRewardRequestModel().requestTitleRightReward(mActivity, title, mediaMixedPositionId) {
            requestData()
        }
    }

    fun destroy() {
        isRequest = false
        reset()
    }

    fun reset() {
        // clear() disposes the current subscriptions but keeps the container open for later add
        // calls, unlike dispose().
        compositeDisposable.clear()
        isRequest = false
    }

    // 前台计时
    private fun initCountTime(distanceTime: Long, showNavInfo: Boolean) {
        flCountTime.visible()
        ivTitleRightLottie.gone()
        // intervalRange(0, distanceTime + 1, 0, 1 s) emits 0 through distanceTime, one per second
        // with no delay. For distanceTime 5 the text shows 5, 4, 3, 2, 1, 0 and then completes;
        // for 0 it shows 0 once and completes.
        compositeDisposable.add(Flowable.intervalRange(0L, distanceTime + 1L, 0, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnComplete {
            flCountTime.visible()
            ivTitleRightLottie.gone()
            // Clearing navInfo means a tap during the refetch no longer navigates from the old
            // bean.
            mTitleBean?.navInfo = null
            showCountTimeRewardType()//时段计时完了，显示视频广告奖励
            requestData()
        }.subscribe({
            // Each tick gives the number of seconds already elapsed, so subtracting it from
            // distanceTime gives the seconds remaining.
            val rdDistanceTime = distanceTime - it // 剩余秒数
            tvCountTime.text = showTimeStr(rdDistanceTime)
        }, {}))
    }


    private fun loadLottieView(lottieAnimationView: LottieAnimationView, navInfo: ActiveInfo?) {
        // Images ending in .json or .zip load as a Lottie animation from the URL; anything else,
        // or a null navInfo, goes to the static image loader.
        if (navInfo?.image?.endsWith(".json") == true || navInfo?.image?.endsWith(".zip") == true) {
            lottieAnimationView.setAnimationFromUrl(navInfo.image)
            lottieAnimationView.repeatCount = navInfo.repeat_count
            lottieAnimationView.playAnimation()
        } else {
            lottieAnimationView.cancelAnimation()
            // -1 means repeat forever, replacing the count a previous animation may have set.
            lottieAnimationView.repeatCount = -1
            ImageLoaderHelper.get().load(lottieAnimationView, navInfo?.image)
        }
    }

    /**
     * Passing isCheck = false skips the login, network and time checks and always refetches.
     */
    fun onResume(isCheck: Boolean = true) {
        if (isCheck) {
            if (MyApp.isLogin() && YouthNetworkUtils.isAvailable()) {
                this.isLogout = false
                if (isClickAdVideo) {
                    isClickAdVideo = false
                    return
                }
                // mExitTime starts at 0, so the first check always refetches. Otherwise, pausing
                // at t and resuming at t + 200 s passes the 180 s limit and refetches, while t +
                // 100 s does not.
                if ((System.currentTimeMillis() - mExitTime) > mRefreshTime) {
                    requestData()
                }
            } else {
                logout()
            }
        } else {
            requestData()
        }
    }

    fun onPause() {
        // Stamped here so onResume can tell how long the view was away.
        mExitTime = System.currentTimeMillis()
    }

    fun logout() {
        // initData keeps the view hidden until onResume clears this flag.
        this.isLogout = true
        visibility = GONE
    }
}
