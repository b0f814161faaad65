/*
 * Shows a home-screen title widget that fetches a reward descriptor from the server, picks a
 * display mode (plain image, ad video, red package or countdown) and routes taps to login, ad
 * playback, navigation or a reward dialog. requestData stores the response in mTitleBean, and
 * initData then chooses the mode from that bean. Countdown mode runs a one-second ticker; when it
 * ends, the view switches to the default icon and fetches again. Network subscriptions and the
 * ticker share compositeDisposable, and reset() clears both along with the isRequest guard. The
 * host forwards onResume, onPause and destroy, and onResume refetches only after more than three
 * minutes away.
 */
package cn.callerio.news.view.home

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.ext.ifNullOrEmpty
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.extensions.gone
import cn.callerio.news.extensions.showTimeStr
import cn.callerio.news.extensions.toStringOrEmpty
import cn.callerio.news.extensions.visible
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.ActiveInfo
import cn.callerio.news.model.HomeTitleV212Bean
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.ToastUtils
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class HomeTitleRewardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val classTarget = this::class.java.simpleName

    private val fl_count_time by lazy { findViewById<View>(R.id.fl_count_time) }
    private val tv_count_time by lazy { findViewById<TextView>(R.id.tv_count_time) }

    private val iv_act by lazy { findViewById<ImageView>(R.id.iv_act) }
    private val iv_title_right by lazy { findViewById<LottieAnimationView>(R.id.iv_title_right) }

    private val compositeDisposable = CompositeDisposable()
    /**
     * 3 × 60 × 1000 = 180000 ms, the minimum time since onPause before a checked onResume fetches
     * again.
     */
    private val mRefreshTime = 3 * 60 * 1000L

    /**
     * Set by logout() and cleared only by a checked onResume with login and network; while true,
     * initData renders the plain mode whatever flags the bean carries.
     */
    private var isLogout = false
    /**
     * The context is cast at construction, so inflating this view with a non-Activity context
     * throws ClassCastException.
     */
    private var mActivity = context as Activity
    /**
     * Set when an ad video starts so the next checked onResume skips its refresh once; the ad's
     * reward completion already triggers requestData.
     */
    var isClickAdVideo = false

    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    private var mTitleBean: HomeTitleV212Bean? = null

    init {
        initView()
        initListener()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_home_title_reward, this)
    }

    internal fun requestData() {
        requestData(null)
    }

    @Volatile
    private var isRequest: Boolean = false

    /**
     * The optional callback receives the new bean only on success; on error it is dropped and the
     * view is re-rendered from whatever bean was stored before.
     */
    private fun requestData(runnable: ((HomeTitleV212Bean) -> Unit)?) {
        // Guards against overlapping requests; the flag is reset only in the success and error
        // callbacks or by reset(), so a request whose callbacks never run blocks later ones
        // until reset().
        if (isRequest) {
            return
        }
        isRequest = true
        val youthMediaExtra = ModuleMediaCacheManager.peekTaskCenterYouthMediaExtra()
        val call = ApiService.getInstance().getV212HomeTitleRightData(youthMediaExtra.toJson())
        call.youthSubscribe({
            compositeDisposable.add(it)
        }, {
            isRequest = false
            mTitleBean = it.items
            // Clearing before initData stops any ticker left from the previous bean, so two
            // countdowns never update the text at once.
            reset()
            initData()
            runnable?.invoke(it.items as HomeTitleV212Bean)
        }, {
            isRequest = false
            reset()
            initData()
        })
    }

    /**
     * Checks run in a fixed order. Logout wins over everything, then ad video, then red package or
     * zero-yuan buy (both use the red package view), then countdown, else plain. A bean with both
     * isAdVideo and isCountTime renders as ad video. A null bean falls through to logout().
     */
    private fun initData() {
        // Restores default visibility first because countdown mode with navInfo swaps these two
        // views.
        fl_count_time.visibility = View.VISIBLE
        iv_title_right.visibility = View.GONE
        mTitleBean?.also {
            SensorsUtils.trackElementShowEvent("home_page", "home_up_coin_icon", "时段奖励icon", it.elementStatus())
            if (isLogout) {
                changeToNormal(it)
            } else if (it.isAdVideo) {
                changeToAdVideo(it)
            } else if (it.isRedPackage) {
                changeToRedPackage(it)
            } else if (it.is0YuanBuy) {
                changeToRedPackage(it)
            } else if (it.isCountTime) {
                changeToCountTime(it)
            } else {
                changeToNormal(it)
            }
        } ?: run {
            logout()
        }
    }

    //展示为普通图标
    private fun changeToNormal(titleBean: HomeTitleV212Bean) {
        YouthLogger.i(classTarget, "changeToNormal-> titleBean: $titleBean")
        tv_count_time.gone()
        // API 23 and above use the bg1 placeholder; older versions get a transparent one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImageLoaderHelper.get().load(iv_act, titleBean.img_url, R.drawable.title_count_time_bg1, false)
        } else {
            ImageLoaderHelper.get().load(iv_act, titleBean.img_url, R.drawable.transparent_bg, false)
        }
    }

    //展示为倒计时图标
    private fun changeToCountTime(titleBean: HomeTitleV212Bean) {
        YouthLogger.i(classTarget, "changeToCountTime-> titleBean: $titleBean")
        tv_count_time.visible()
        iv_act.setImageResource(R.drawable.title_count_time_bg2)
        loadLottieView(iv_title_right, titleBean.navInfo)
        // Passing whether navInfo exists lets initCountTime hide the countdown frame and show the
        // navInfo image instead.
        initCountTime(titleBean.last_sec, titleBean.navInfo != null)
    }

    private fun loadLottieView(lottieAnimationView: LottieAnimationView, navInfo: ActiveInfo?) {
        // Only a .json or .zip URL is played as a Lottie animation. Any other value, including a
        // null navInfo, cancels playback and loads the URL as a plain image.
        val isJson = navInfo?.image?.endsWith(".json") ?: false
        val isZip = navInfo?.image?.endsWith(".zip") ?: false
        if (isJson || isZip) {
            lottieAnimationView.setAnimationFromUrl(navInfo!!.image)
            lottieAnimationView.repeatCount = navInfo.repeat_count
            lottieAnimationView.playAnimation()
        } else {
            lottieAnimationView.cancelAnimation()
            lottieAnimationView.repeatCount = LottieDrawable.INFINITE
            ImageLoaderHelper.get().load(lottieAnimationView, navInfo?.image)
        }
    }

    //展示为红包广告图标
    private fun changeToRedPackage(titleBean: HomeTitleV212Bean) {
        YouthLogger.i(classTarget, "changeToRedPackage-> titleBean: $titleBean")
        tv_count_time.gone()
        ImageLoaderHelper.get().load(iv_act, titleBean.img_url, R.drawable.transparent_bg, false)
    }

    private fun changeToAdVideo(titleBean: HomeTitleV212Bean) {
        YouthLogger.i(classTarget, "changeToAdVideo: $titleBean")
        tv_count_time.gone()
        ImageLoaderHelper.get().load(iv_act, titleBean.img_url, R.drawable.home_title_ad_video, false)
    }

    /**
     * Shows the fixed default icon and calls reset(), which also stops a running ticker and any
     * pending request.
     */
    private fun showCountTimeRewardType() {
        ImageLoaderHelper.get().loadGif(iv_act, "http://img.cdn.example/img-cover/2d0578997997f47002abce79e50d53c8:132:132.gif", YouthResUtils.getDrawable(R.drawable.title_count_time_bg1))
        tv_count_time.gone()
        reset()
    }

    private fun initListener() {
        // Each tap is tracked before debouncing. A fast repeat tap or a missing network stops
        // there; otherwise login must succeed before onTitleClick runs.
        setOnClickListener {
            SensorsUtils.trackElementClickEvent("home_page", "home_up_coin_icon", "时段奖励icon", mTitleBean?.elementStatus())
            if (NClick.isNotFastClick()) {
                if (!YouthNetworkUtils.isAvailable()) {
                    ToastUtils.showToast(R.string.network_error_msg)
                } else {
                    ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                        override fun onSuccess() {
                            onTitleClick()
                        }
                    }, "home_feed", "首页右上角icon")
                }
            }
        }
    }

    /**
     * Routing differs from initData: red-package and plain beans both open the reward dialog. A
     * countdown without navInfo only shows a toast.
     */
    internal fun onTitleClick() {
        mTitleBean?.also {
            if (it.isAdVideo) {
                onAdVideoClick(it)
            } else if (it.is0YuanBuy) {
                NavHelper.nav(mActivity, it)
            } else if (it.isCountTime) {
                if (it.navInfo != null) {
                    NavHelper.nav(mActivity, it.navInfo)
                } else {
                    ToastUtils.showToast("奖励计时中，下个整点再来")
                }
            } else {
                requestRewardDialogData(it)
            }
        } ?: run {
            // If a request is already running, requestData returns early and this callback is
            // never invoked, so the tap has no effect.
            requestData {
                requestRewardDialogData(it)
            }
        }
    }

    private fun onAdVideoClick(titleBean: HomeTitleV212Bean) {
        isClickAdVideo = true
        val rewardAction = titleBean.reward_action.ifNullOrEmpty { "home_title_ad_video" }
        val mediaPositionId = titleBean.youthMediaConfig?.media_mixed_position_id.toStringOrEmpty()
        val mediaSceneId = titleBean.youthMediaConfig?.media_scene_id.toStringOrEmpty()
        // Cancels the previous helper's pending request before replacing it, so one click's ad
        // result does not mix with another's.
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
        mobMixedMediaLoadHelper?.requestMixedMedia(mActivity, mediaSceneId, mediaPositionId, true, false, null, { code, message ->
            YouthLogger.e(classTarget, "乐活混合类型广告请求失败: PositionId=$mediaPositionId, Code=$code, Message=$message")
            ToastUtils.showToast(R.string.load_ad_error_msg)
        }, { isLoadSuccess, isPlaySuccess, youthMediaExtra ->
            if (isLoadSuccess && youthMediaExtra != null) {
                // After a successful load, the reward is reported with the media extra, and the
                // widget refetches once that call completes.
                ZqModel.loadRewardRequestModel().requestVideoCloseRewardInterface(mActivity, rewardAction, youthMediaExtra) {
                    requestData()
                }
            } else {
                ToastUtils.showMediaRewardTips()
            }
        })
    }

    //打开奖励弹窗
    private fun requestRewardDialogData(titleBean: HomeTitleV212Bean) {
        // The bean's title doubles as the reward action, with a default when it is null or empty.
        val rewardAction = titleBean.title.ifNullOrEmpty { "home_title_reward" }
        val mediaPositionId = titleBean.youthMediaConfig?.media_mixed_position_id.toStringOrEmpty()
        val mediaSceneId = titleBean.youthMediaConfig?.media_scene_id.toStringOrEmpty()
        ZqModel.loadRewardRequestModel().requestTitleRightReward(mActivity, rewardAction, mediaPositionId) {
            requestData()
        }
    }

    /**
     * Clears the request guard and all subscriptions, stopping the ticker and any pending network
     * callback.
     */
    fun destroy() {
        isRequest = false
        reset()
    }

    fun reset() {
        compositeDisposable.clear()
        isRequest = false
    }

    /**
     * intervalRange emits 0..distanceTime, first value immediately, one per second. For
     * distanceTime = 3 the text reads 3, 2, 1, 0, then completion fires. With 0, it shows 0 once
     * and completes at once.
     */
    private fun initCountTime(distanceTime: Long, showNavInfo: Boolean) {
        if (showNavInfo) {
            fl_count_time.visibility = View.GONE
            iv_title_right.visibility = View.VISIBLE
        }
        compositeDisposable.add(
                Flowable.intervalRange(0, distanceTime + 1, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete {
                            fl_count_time.visibility = View.VISIBLE
                            iv_title_right.visibility = View.GONE
                            // Dropping navInfo makes a tap before the refetch show the waiting
                            // toast instead of navigating.
                            mTitleBean?.navInfo = null
                            showCountTimeRewardType()
                            requestData()
                        }
                        .subscribe({
                            val count = distanceTime - it
                            // Errors from the ticker are ignored, and the last shown time stays on
                            // screen.
                            tv_count_time.text = count.showTimeStr()
                        }, {})
        )
    }

    /**
     * With isCheck false, the fetch ignores login, network and the throttle. With a check, if you
     * pause at T and resume at T + 200000 ms, the gap exceeds 180000 and triggers a fetch.
     */
    fun onResume(isCheck: Boolean = true) {
        if (isCheck) {
            if (!MyApp.isLogin() || !YouthNetworkUtils.isAvailable()) {
                logout()
            } else {
                isLogout = false
                if (isClickAdVideo) {
                    isClickAdVideo = false
                } else if (System.currentTimeMillis() - mExitTime > mRefreshTime) {
                    requestData()
                }
            }
        } else {
            requestData()
        }
    }

    /**
     * Starts at 0, so the first checked onResume while logged in and online always fetches.
     */
    private var mExitTime: Long = 0

    fun onPause() {
        mExitTime = System.currentTimeMillis()
    }

    /**
     * Keeps mTitleBean but sets isLogout, so a later initData shows plain mode until a checked
     * onResume clears the flag.
     */
    fun logout() {
        isLogout = true
        showCountTimeRewardType()
    }
}
