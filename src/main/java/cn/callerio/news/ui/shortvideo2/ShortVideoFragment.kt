/*
 * Hosts the short-video tab. It embeds the DPSdk draw widget as a child fragment, shows a fake
 * loading progress until that widget is built, and keeps a header of coin and red-packet balances
 * in step with login, account and reward events. Play, pause and completion callbacks from the
 * widget drive a reward timer, which runs either in the in-page rewardView or in
 * RewardFloatWindowManager, depending on whether rewardView is visible. onVideoStart and
 * onVideoPause are the only switches for that timer, and tryVideoStart works the state out again
 * after any event that could change it. Global dialog listeners pause the widget while most
 * dialogs are open and resume it once the dialog queue is empty.
 */
package cn.callerio.news.ui.shortvideo2

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.DialogManager
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.immersionbar.ImmersionBar
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.databinding.FragmentShortVideoBinding
import cn.callerio.news.extensions.LifecycleEventObserverExt
import cn.callerio.news.extensions.addObserverExt
import cn.callerio.news.extensions.isNotNull
import cn.callerio.news.extensions.px2dp
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.RewardBean
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.AppVersionConfigEvent
import cn.callerio.news.model.event.DPStartEvent
import cn.callerio.news.model.event.InitUserDataEvent
import cn.callerio.news.model.event.RewardGoldEggAcquireEvent
import cn.callerio.news.model.event.ShortVideoRewardEvent
import cn.callerio.news.model.event.ShowShortVideoFloatTipsEvent
import cn.callerio.news.model.event.UserAccountChangeEvent
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.ui.home.dailywithdraw.DailyWithdrawManager
import cn.callerio.news.ui.home.dailywithdraw.dialog.DailyWithdrawPlusOneFloatDialog
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.homearticle.dialog.WxLoginAgreementDialog
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireDialog
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireResult
import cn.callerio.news.ui.reward.impl.RewardScene
import cn.callerio.news.ui.reward.impl.ShortVideoRewardCallback
import cn.callerio.news.ui.reward.impl.ShortVideoRewardView
import cn.callerio.news.ui.shortvideo2.dialog.ShortVideoFloatDialog
import cn.callerio.news.ui.shortvideo2.dialog.ShortVideoRewardDialog
import cn.callerio.news.ui.shortvideo2.utils.ShortVideoUtils
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardReport
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.view.progressbar.CircleProgressBar
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.component.common.utils.YouthStatusBarUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The overridden hooks onVisible, onTabClick, isHomeFragment, initStatusBar and getFragmentName
 * come from HomeBaseFragment; compositeDisposable is used below without being declared in this
 * class.
 */
class ShortVideoFragment : HomeBaseFragment() {

    /**
     * Log tag built from the class name, used next to the fixed TAG constant for the progress and
     * exposure logs.
     */
    private val classTarget = ShortVideoFragment::class.java.simpleName

    /**
     * Set only in onCreate. When true, onCreateView shows the back button, and its click finishes
     * the host activity.
     */
    var isShowBack = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the exact argument "home" turns on the back button; a missing or empty argument
        // leaves it false.
        val from = arguments?.getString("from")
        if (!TextUtils.isEmpty(from) && from.equals("home")) {
            isShowBack = true
        }
    }

    companion object {

        private const val TAG = "ShortVideoFragment"

        /**
         * Epoch millis of the last automatic gold-egg click. It lives in the companion, so the
         * interval check in tryClickRewardScene spans every instance of this fragment. The
         * starting value -1 makes now minus lastClickTime larger than the current time, so the
         * first check passes for any realistic interval.
         */
        var lastClickTime = -1L

        @JvmStatic
        fun newInstance(): Fragment {
            return ShortVideoFragment()
        }
    }

    /**
     * Built in initDrawWidget and null until then. Its fragment is placed in fragment_content, and
     * lifecycle, visibility-hint and hidden-state calls are forwarded to it by hand.
     */
    private var dpWidget: IDPWidget? = null
    /**
     * Epoch millis of the day the daily video reward limit was hit; onVideoStart pauses the timer
     * while TimeUtils.isToday holds for it. Login and logout reset it to 0, a 1970 timestamp that
     * is never today, which lifts the block.
     */
    private var maxLittleVideoDate: Long = 0
    /**
     * Handle of the fake-progress ticker. recycleSplashCountDown disposes it before a new ticker
     * starts, so two tickers never write to the progress bar at once.
     */
    private var countDownDisposable: Disposable? = null
    /**
     * Extra percent added once the fake progress nears 90. It is reset to 0 while progress is
     * below that and stepped up to at most 9, so the bar tops out at 99 and never reaches 100 by
     * itself.
     */
    private var count = 0
    fun getCount(): Int {
        return count
    }

    fun setCount(count: Int) {
        this.count = count
    }

    /**
     * Highest progress shown so far. updateSplashProgress only raises it, so a tick that computes
     * a smaller value leaves the bar where it is.
     */
    private var currentProgress = 0
    /**
     * Set just before the widget is built, so a second init from onViewCreated or the DPStartEvent
     * handler returns early. It stays false when DrawInitHelper reports the SDK as not started,
     * which lets a later init try again.
     */
    private var isInitDrawWidget = false
    /**
     * Loader for the surprise red-packet media. Each new request cancels the old loader's request
     * and replaces it.
     */
    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    private val mViewModel by viewModels<ShortVideoViewModel>()
    private lateinit var binding: FragmentShortVideoBinding

    /**
     * True between a play or continue callback and the next pause, completion or over callback.
     * tryVideoStart and the dialog pause logic read it to know whether a video is really playing.
     */
    private val ksVideoPlaying = ObservableBoolean(false)
    /**
     * Lazy, so binding.root is read only on first use. That first use comes from widget callbacks
     * or onTabClick, after onCreateView has inflated the layout.
     */
    private val shortVideoSensorHelper by lazy {
        ShortVideoSensorHelper(binding.root)
    }

    /**
     * Drives a fake progress bar by ticking every 300 ms and mapping the tick count to a percent.
     * take(time) limits the number of ticks, not milliseconds, so the call in onCreateView allows
     * up to 20000 ticks.
     */
    private fun startSplashCountDown(time: Long) {
        recycleSplashCountDown()
        countDownDisposable = Observable.interval(0, 300, TimeUnit.MILLISECONDS)
            .take(time)
            .compose(RxSchedulers.io_main())
            .subscribe {
                // Base percent is 10 plus tick*300/time in integer Long division. With time 20000
                // the added part stays 0 until tick 67, so the base is 10 for all earlier ticks.
                var intervalCurrentProgress = 10 + (it * 300 / time).toInt()
                YouthLogger.e(classTarget, "CurrentProgress=" + intervalCurrentProgress + ", IT=" + it)
                // Trace with time 20000: tick 10 gives 10+17=27, and tick 47 gives 10+79=89 (79.9
                // truncated). Tick 48 fails this test (10+81.6=91.6), so the else branch sets
                // count to 1 and shows 91, then 92, and so on. At 99 count is 9, the count+90<99
                // test fails, and the bar holds.
                if (intervalCurrentProgress + it * 1.7 < 90) {
                    setCount(0)
                    intervalCurrentProgress += (it * 1.7).toInt()
                } else if (intervalCurrentProgress < 90) {
                    if (count + 90 < 99) {
                        setCount(getCount() + 1)
                        intervalCurrentProgress = 90 + count
                    }
                }
                YouthLogger.e(classTarget, "new CurrentProgress=" + intervalCurrentProgress + ", IT=" + it)
                updateSplashProgress(intervalCurrentProgress)
            }
    }

    private fun updateSplashProgress(progress: Int) {
        if (currentProgress < progress) {
            currentProgress = progress
        }
        // Looked up inside statusView on every tick; the safe call skips the update when the
        // lookup finds no progress_bar.
        val progressBar = binding.statusView.findViewById<CircleProgressBar>(R.id.progress_bar)
        progressBar?.setProgress(currentProgress)
    }

    private fun recycleSplashCountDown() {
        // Disposes only a live handle, then clears the field so the next call skips the check.
        if (countDownDisposable != null && !countDownDisposable!!.isDisposed) {
            countDownDisposable!!.dispose()
        }
        countDownDisposable = null
    }

    /**
     * Decides whether the in-page rewardView or the floating window carries the reward timer, then
     * lets RewardFloatWindowManager update its window for the same scene. onVideoStart and
     * onVideoPause branch on rewardView.isVisible, so the event handlers and onResume call this
     * before tryVideoStart.
     */
    private fun updateRewardViewStatus() {
        // Tracks an exposure of the egg icon whenever the egg window is enabled, whichever view
        // ends up visible.
        if (RewardFloatWindowManager.enableEggRewardWindow) {
            SensorsUtils.trackElementShowEvent(
                "little_video_page",
                "circle_smash_golden_eggs_icon",
                "转圈砸金蛋"
            )
        }
        if (UserUtil.isLogin()) {
            // Logged-in user: any non-null scene means the floating window is in use, so the
            // in-page view hides. Otherwise the view shows only when
            // enable_short_video_score_timer equals 1.
            if (currentRewardScene() != null) {
                binding.rewardView.visibility = View.GONE
            } else {
                if (AppConfigHelper.getConfig().enable_short_video_score_timer == 1) {
                    binding.rewardView.visibility = View.VISIBLE
                } else {
                    binding.rewardView.visibility = View.GONE
                }
            }
        } else {
            // Guest in new-task mode: the in-page view is hidden outright.
            if (AppConfigHelper.isNewTask()) {
                binding.rewardView.visibility = View.GONE
            } else {
                // 未登陆 当天注册用户不显示
                val isTodayReg = AppConfigHelper.getConfig().is_today_reg() != 1
                binding.rewardView.visibility = if (isTodayReg) View.VISIBLE else View.GONE
            }
        }
        // currentRewardScene returns null for clean versions and for guests without the new-task
        // window.
        RewardFloatWindowManager.checkRewardVisibleStatus(requireActivity(), currentRewardScene())
    }


    /**
     * Picks the floating-window scene by priority. A clean version gets none, the new-task window
     * wins over the egg window, and the egg window needs a logged-in user. Null means the in-page
     * rewardView handles rewards.
     */
    fun currentRewardScene(): RewardScene? {
        if (AppConfigHelper.isCleanVersion()) {
            return null
        }
        if (RewardFloatWindowManager.enableNewTaskRewardWindow) {
            return RewardScene.NewTaskScene.shortVideoPage
        }
        if (UserUtil.isLogin() && RewardFloatWindowManager.enableEggRewardWindow) {
            return RewardScene.ShortVideoEgg.shortVideoPage
        }
        return null
    }

    /**
     * Shows the balance as it was before a reward just granted, by subtracting that reward from
     * the stored totals. For example, score 5000 with s "200" shows 4800. The reward dialogs call
     * updateAccount on dismiss to show the full total again.
     */
    private fun updateBeforeAccount(s: String?, r: String?) {
        val coin = CtHelper.parseInt(MyApp.getUser().score) - (CtHelper.parseInt(s))
        val red: Int = MyApp.getUser().red_packet - (CtHelper.parseInt(r))
        // red_packet is divided by 10000 for display: 12345 becomes 1.2345 and is shown as 1.23.
        val redAmount = red / 1000f / 10
        binding.redPackNum.text = YouthSpanString.apply {
            append(String.format("%.2f", redAmount))
        }
        binding.zqCoinNum.text = formatCoin(coin)
    }

    private fun formatCoin(money: Int): String {
        // Values of 100000 and up are divided by 10000 and shown with two decimals plus W, so
        // 123456 becomes 12.35W; 99999 stays 99999. The %.2f format follows the default locale.
        return if (money >= 100000) (String.format("%.2f", money / 1000f / 10) + "W") else money.toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentShortVideoBinding.inflate(inflater, container, false)
        // The title row starts 13 dp below the status bar height.
        binding.titleGroup.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = YouthResUtils.getStatusHeight() + 13.dp2px

        }
        if (isShowBack) {
            binding.littleVideoBack.isVisible = true
            binding.littleVideoBack.setOnClickListener { activity?.finish() }
        } else {
            binding.littleVideoBack.isVisible = false
        }
        // Starts the fake loading progress with a limit of 20000 ticks.
        startSplashCountDown(20 * 1000)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding is lateinit; the check avoids an exception when the view was never created.
        if (::binding.isInitialized) {
            binding.viewBox.resetView()
            binding.surpriseRedPacket.clearAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initStatusBar()
        // The widget is built either here, if the SDK has already started, or later from
        // DPStartEvent. init ignores the second call once the widget exists.
        if (DPSdk.isStartSuccess()) {
            init()
        }
        RxStickyBus.getInstance().toObservable(DPStartEvent::class.java) {
            if (it.isSuccess) {
                init()
            } else {
                // On a failed start, a tap on the status view only switches it to the loading
                // state.
                binding.statusView.setOnDefaultClickListener {
                    binding.statusView.showLoading()
                }
            }
        }
        binding.redPackNum.typeface = FontsUtils.getJDTypeface()
        binding.zqCoinNum.typeface = FontsUtils.getJDTypeface()

        // Tracks the withdraw icon click, then opens the native exchange page with is_login set to
        // "1".
        binding.titleGroup.setOnNotFastClickListener {
            SensorsUtils.trackElementClickEvent(
                "little_video_page",
                "little_video_withdraw_icon",
                "小视频提现按钮",
                "0"
            )
            NavHelper.nav(activity, NavInfo.getNativeInfo("exchange").apply {
                is_login = "1"
            })
        }
        // Login banner: after the agreement dialog, wxLogin runs. On success it switches the
        // HomeActivity found in the activity list to its task tab; if no such activity exists, no
        // tab switch happens.
        binding.llayoutLoginHint.setOnClickListener {
            SensorElementClickParam(
                "little_video_login_guide_banner_pop",
                "little_video_login_guide_button",
                "小视频登录引导按钮"
            ).track()
            activity?.let {
                WxLoginAgreementDialog.showDialog(it as Activity) {
                    ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                        override fun onSuccess() {
                            // Matches the exact class, so an instance of a HomeActivity subclass
                            // would not be found.
                            val homeActivity = ActivityUtils.getActivityList()
                                .firstOrNull { it.javaClass == HomeActivity::class.java } as? HomeActivity
                            homeActivity?.trySwitchTab(HomeActivity.TabId.TASK)
                        }
                    }, "", "", false)
                }
            }
        }
        initListener()
        requestGoldEggInfo()
        ModuleMediaConfigHelper.handleModuleMixedPreloadList("SmallVideoReward")
    }


    override fun getFragmentName() = YouthResUtils.getString(R.string.main_tab_little_video)

    /**
     * Subscribes to account, reward and dialog events, each tied to lifecycle. Handlers that
     * change visible state check RESUMED. When the page is not resumed they only refresh the
     * header, and onResume redoes the rest later.
     */
    private fun initListener() {
        RxStickyBus.getInstance().toObservable(lifecycle, LoginEvent::class.java) {
            // Resetting to 0 clears any daily-limit pause, since epoch 0 is never today.
            maxLittleVideoDate = 0
            updateAccount()
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                updateRewardViewStatus()
                // Runs after updateRewardViewStatus, so the timer starts in whichever view was
                // just chosen.
                tryVideoStart("onLoginSuccess")
                mViewModel.requestBoxData()
            }
        }
        RxStickyBus.getInstance().toObservable(lifecycle, LoginOutEvent::class.java) {
            maxLittleVideoDate = 0
            updateAccount()
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                updateRewardViewStatus()
                tryVideoStart("onLoginOutEvent")
                // A logged-out user gets no box, while login requests fresh box data instead.
                binding.viewBox.isVisible = false
            }
        }
        RxStickyBus.getInstance().toObservable(
            lifecycle, InitUserDataEvent::class.java
        ) { updateAccount() }
        RxStickyBus.getInstance().toObservable(
            lifecycle,
            UserAccountChangeEvent::class.java
        ) { updateAccount() }
        RxStickyBus.getInstance().toObservable(
            lifecycle, AppVersionConfigEvent::class.java
        ) {
            updateAccount()
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                updateRewardViewStatus()
                tryVideoStart("onAppVersionConfigEvent")
            }
        }

        // 悬浮窗引导弹窗处理
        RxStickyBus.getInstance().toObservable(lifecycle, ShowShortVideoFloatTipsEvent::class.java) { event ->
            YouthThreadUtils.runOnUiThreadDelayed({
                // Checked again after the 300 ms delay, because the fragment may have paused in
                // the meantime.
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    ShortVideoFloatDialog(requireActivity() as Activity, event.viewCopy).show()
                }
            }, 300)
        }

        RxStickyBus.getInstance().toObservable(lifecycle, ShortVideoRewardEvent::class.java, { event ->
            val score = event.score ?: ""
            // The header shows the pre-reward balance first, and the dialog's dismiss listener
            // restores the full one through updateAccount. When not resumed, no dialog opens and
            // the reduced value stays until the next updateAccount call, for example in onResume.
            updateBeforeAccount(score, event.redPacket ?: "")
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                ShortVideoRewardDialog(requireContext(), event.score, event.redPacket).apply {
                    setOnDismissListener { updateAccount() }
                }.show()
            } else {
                YouthLogger.d(TAG, "currentState is ${lifecycle.currentState}")
            }
            // Only events with from equal to 1 refresh the box data.
            if (event.from == 1) {
                mViewModel.requestBoxData()
            }
        })
        // 金蛋领取弹窗处理
        RxStickyBus.getInstance().toObservable(lifecycle, RewardGoldEggAcquireEvent::class.java) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Stores the event's egg info in the static on ShortVideoRewardView before
                // branching, so the view and tryVideoStart read the new state.
                ShortVideoRewardView.goldEggInfo = it.goldEggInfo
                if (it.acquireResult is RewardGoldEggAcquireResult.Acquired) {
                    requestGoldEggInfo()
                } else {
                    // Any result other than Acquired clears the waiting flag, so tryVideoStart can
                    // resume the timer; then the reward view redraws.
                    ShortVideoRewardView.goldEggInfo?.let { goldEgg ->
                        goldEgg.isWaitReceive = false
                    }
                    tryVideoStart("onRewardGoldEggAcquireEvent")
                    binding.rewardView.checkChangeRewardUi()
                }
            }
        }
        mViewModel.boxData.observe(viewLifecycleOwner) {
            // status is compared through its string form, so both a number 1 and a string "1"
            // pass.
            if (ShortVideoUtils.isCanShow() && "${it.status}" == "1") {
                binding.viewBox.isVisible = true
                binding.viewBox.setData(it)
            } else {
                binding.viewBox.isVisible = false
            }
        }
        // Guest user info is requested in onResume, and the header is redrawn when it arrives.
        mViewModel.unLoginUserInfo.observe(viewLifecycleOwner) {
            updateAccount()
        }
    }

    /**
     * Builds the widget at most once, because both onViewCreated and the DPStartEvent handler call
     * this.
     */
    fun init() {
        if (isInitDrawWidget) {
            return
        }
        initDrawWidget()
    }

    /**
     * Reapplies the status bar each time the tab becomes visible, not only when the view is
     * created.
     */
    override fun onVisible() {
        super.onVisible()
        initStatusBar()
    }

    /**
     * Refreshes user data, the reward view choice and the header on every resume. Only guests
     * restart the timer here; for logged-in users, play callbacks and event handlers restart it.
     */
    override fun onResume() {
        super.onResume()
        if (UserUtil.isLogin()) {
            UserCenterHelper.httpGetUserInfoAndPostEventCancelable()
        } else {
            mViewModel.requestUnLoginUserInfo()
        }
        updateRewardViewStatus()
        updateAccount()
        DailyWithdrawManager.fetchConfig(requireActivity() as Activity)
        if (ShortVideoUtils.isCanShow()) {
            mViewModel.requestBoxData()
        }
        if (!UserUtil.isLogin()) {
            tryVideoStart("onResumeVideo")
        }
    }

    override fun initStatusBar() {
        YouthStatusBarUtils.setStatusBar(this, statusBarColor(), false, false)
    }

    /**
     * Returns without setting isInitDrawWidget when DrawInitHelper says the SDK has not started,
     * so a later init can try again.
     */
    private fun initDrawWidget() {
        if (!DrawInitHelper.isDPStarted) {
            return
        }
        isInitDrawWidget = true
        binding.statusView.showContent()
        initContentPageListener()
        // Builds the draw widget with a title offset of the status bar height in dp plus 6,
        // adOffset 0, drawContentType 1 and the close button hidden. The listener routes each
        // play-state callback to the sensor helper, ksVideoPlaying and the reward timer.
        dpWidget = DPHolder.getInstance()
            .buildDrawWidget(
                DPWidgetDrawParams.obtain()
                    .titleTopMargin(ImmersionBar.getStatusBarHeight(this@ShortVideoFragment).px2dp() + 6)
                    .adOffset(0)
                    .drawContentType(1)
                    .hideClose(true, null)
                    .listener(object : IDPDrawListener() {
                        override fun onDPRequestSuccess(list: List<Map<String, Any>>) {
                            YouthLogger.d(TAG, "onDPRequestSuccess")
                        }

                        override fun onDPRequestFail(code: Int, msg: String, map: Map<String, Any>?) {
                            YouthLogger.d(TAG, "onDPRequestFail")
                        }

                        override fun onDPPageChange(position: Int) {
                            YouthLogger.d(TAG, "onDPPageChange: $position")
                        }

                        override fun onDPClose() {
                            YouthLogger.d(TAG, "onDPClose")
                        }

                        override fun onDPVideoPlay(map: Map<String, Any>) {
                            YouthLogger.d(TAG, "onDPVideoPlay")
                            // group_id identifies the video. If the key is missing, toString on
                            // null gives the string "null", and that string is used as the id.
                            val itemId = map["group_id"].toString()
                            // A play callback that arrives while the page is not resumed is
                            // dropped completely, so neither tracking nor the timer starts in the
                            // background.
                            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                                return
                            }
                            shortVideoSensorHelper.onVideoPlayStart(itemId)
                            ksVideoPlaying.set(true)
                            // Remembers the current video, so tryVideoStart can restart the timer
                            // for it after a dialog or event.
                            binding.rewardView.contentItem = itemId
                            DailyWithdrawManager.recordVideoExposure(requireActivity() as Activity, itemId) {
                                YouthLogger.d(classTarget, "recordVideoExposure $it")
                            }
                            onVideoStart("onVideoPlayStart", itemId)
                        }

                        // Pause does not check lifecycle, so the timer stops even when the
                        // fragment is in the background.
                        override fun onDPVideoPause(map: Map<String, Any>) {
                            YouthLogger.d(TAG, "onDPVideoPause")
                            val itemId = map["group_id"].toString()
                            shortVideoSensorHelper.onVideoPlayPaused(itemId)
                            ksVideoPlaying.set(false)
                            onVideoPause("onVideoPlayPaused", itemId)
                        }

                        // Continue skips the RESUMED check, but onVideoStart still pauses instead
                        // of starting when the page is not resumed.
                        override fun onDPVideoContinue(map: Map<String, Any>) {
                            YouthLogger.d(TAG, "onDPVideoContinue")
                            val itemId = map["group_id"].toString()
                            shortVideoSensorHelper.onVideoPlayResume(itemId)
                            ksVideoPlaying.set(true)
                            binding.rewardView.contentItem = itemId
                            onVideoStart("onVideoPlayResume", itemId)
                        }

                        // Completion marks the item in playCompleted before pausing. A replay of
                        // the same item then starts neither the in-page timer nor the egg window
                        // progress, though new-task progress is not blocked.
                        override fun onDPVideoCompletion(map: Map<String, Any>) {
                            YouthLogger.d(TAG, "onDPVideoCompletion: ")
                            val itemId = map["group_id"].toString()
                            shortVideoSensorHelper.onVideoPlayCompleted(itemId)
                            ksVideoPlaying.set(false)
                            updateCompleted("onVideoPlayCompleted", itemId)
                            onVideoPause("onVideoPlayCompleted", itemId)
                        }

                        // Over pauses like completion but leaves playCompleted alone, so the item
                        // can still earn time if it is played again.
                        override fun onDPVideoOver(map: Map<String, Any>) {
                            YouthLogger.d(TAG, "onDPVideoOver")
                            val itemId = map["group_id"].toString()
                            shortVideoSensorHelper.onVideoPlayCompleted(itemId)
                            ksVideoPlaying.set(false)
                            onVideoPause("onVideoPlayStop", itemId)
                        }

                        override fun onDPClickComment(map: Map<String, Any>) {
                            YouthLogger.d(TAG, "onDPClickComment")
                        }

                        override fun onDPClickLike(isLike: Boolean, map: Map<String, Any>) {
                            YouthLogger.d(TAG, "onDPClickLike")
                        }

                        override fun onDPClickAvatar(map: Map<String, Any>) {
                            YouthLogger.d(TAG, "onDPClickAvatar")
                        }

                        override fun onDPClickAuthorName(map: Map<String, Any>) {
                            YouthLogger.d(TAG, "onDPClickAuthorName")
                        }

                        override fun onDPRefreshFinish() {
                            YouthLogger.d(TAG, "onDPRefreshFinish")
                        }

                        override fun onDPClickShare(map: MutableMap<String, Any>?) {
                            YouthLogger.d(TAG, "onDPClickShare $map")
                        }

                        override fun onDPRequestStart(map: Map<String, Any>?) {
                            YouthLogger.d(TAG, "onDPRequestStart")
                        }

                        override fun onChannelTabChange(channel: Int) {
                            YouthLogger.d(TAG, "onChannelTabChange, is $channel")
                        }
                    })
            )
        // Copies the current visibility hint to the new widget fragment before it is attached;
        // later changes arrive through setUserVisibleHint.
        dpWidget?.fragment?.userVisibleHint = userVisibleHint
        if (dpWidget != null) {
            // childFragmentManager throws when the fragment is not attached to a host, so the
            // build stops here if it is not added.
            if (!isAdded) {
                return
            }
            val beginTransaction = childFragmentManager.beginTransaction()
            beginTransaction.replace(
                R.id.fragment_content,
                dpWidget?.fragment as Fragment
            )
            // Commits synchronously, so the widget fragment is in place at once, and still commits
            // after state has been saved.
            beginTransaction.commitNowAllowingStateLoss()
        }
    }

    /**
     * Redraws the header from the MyApp user data. A clean version or the new-task window hides
     * the title, the login banner and the box group and stops there. Otherwise the red-packet
     * parts show only when the amount is above 0.
     */
    private fun updateAccount() {
        if (AppConfigHelper.isCleanVersion()) {
            binding.titleGroup.visibility = View.GONE
            binding.llayoutLoginHint.visibility = View.GONE
            binding.boxGroup.isVisible = false
            return
        }
        if (RewardFloatWindowManager.enableNewTaskRewardWindow) {
            binding.titleGroup.visibility = View.GONE
            binding.llayoutLoginHint.visibility = View.GONE
            binding.boxGroup.isVisible = false
            return
        }
        binding.boxGroup.isVisible = true
        val score = CtHelper.parseInt(MyApp.getUser().score)
        val red = MyApp.getUser().red_packet
        val redAmount = red / 1000f / 10
        val redPacketExists = redAmount > 0f
        binding.imgShortVideoRed.visibility = if (redPacketExists) View.VISIBLE else View.GONE
        binding.titleDividerLine.visibility = if (redPacketExists) View.VISIBLE else View.GONE
        binding.redPackNum.visibility = if (redPacketExists) View.VISIBLE else View.GONE

        // The guest tip is HTML from the home style config; when it is null, the previous text
        // stays.
        AppConfigHelper.getHomeStyleConfig().short_video_unlogin_tip?.let {
            binding.textUnloginTip.text = StringUtils.fromHtml(it)
        }

        if (MyApp.isLogin()) {
            // 登陆隐藏提示
            binding.llayoutLoginHint.visibility = View.GONE
            // 注册大于30天 并且红包为0 不显示标题
            val gone = MyApp.getUser().register_days > 30 && MyApp.getUser().red_packet <= 0
            // INVISIBLE rather than GONE keeps the title's space in the layout.
            binding.titleGroup.visibility = if (gone) View.INVISIBLE else View.VISIBLE
            // 显示红包
            binding.redPackNum.text = YouthSpanString.apply {
                append(String.format("%.2f", redAmount))
            }
            binding.zqCoinNum.text = formatCoin(score)
        } else {
            var coinStr = formatCoin(score)
            var redStr = "%.2f".format(redAmount)
            // A guest with no coins and no red packet sees "???" for both values and no login
            // banner; any balance shows the banner instead.
            if (score == 0 && redAmount == 0f) {
                coinStr = "???"
                redStr = "???"
                binding.llayoutLoginHint.visibility = View.GONE
            } else {
                // The show event is tracked only when the banner goes from hidden to visible, not
                // on every refresh.
                if (binding.llayoutLoginHint.visibility != View.VISIBLE) {
                    SensorElementShowParam(
                        "little_video_login_guide_banner_pop",
                        "little_video_login_guide_button",
                        "小视频登录引导按钮"
                    ).track()
                }
                binding.llayoutLoginHint.visibility = View.VISIBLE
            }
            binding.titleGroup.visibility = View.VISIBLE
            binding.redPackNum.text = YouthSpanString.apply {
                append(redStr)
            }
            binding.zqCoinNum.text = coinStr
        }
    }

    override fun isHomeFragment(): Boolean {
        return true
    }

    /**
     * The widget fragment lives in childFragmentManager, so visibility hints and hidden changes
     * are passed to it by hand.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        YouthLogger.d(TAG, "setUserVisibleHint $isVisibleToUser")
        dpWidget?.fragment?.userVisibleHint = isVisibleToUser
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        YouthLogger.d(TAG, "onHiddenChanged $hidden")
        dpWidget?.fragment?.onHiddenChanged(hidden)
    }

    /**
     * Always returns false, so back handling stays with the caller.
     */
    fun tryBackPressed(): Boolean {
        return false
    }

    /**
     * Wires three things as the widget is built: this fragment's lifecycle events forwarded to the
     * widget fragment, the reward view callbacks, and the pause-on-dialog logic. It runs only from
     * initDrawWidget, which init guards, so these observers are added once.
     */
    private fun initContentPageListener() {
        // dpWidget is still null when this observer is added. It is read again at each event, so
        // the events reach the widget fragment once it exists.
        lifecycle.addObserver(LifecycleEventObserverExt(onStart = {
            dpWidget?.fragment?.onStart()
        }, onResume = {
            dpWidget?.fragment?.onResume()
        }, onPause = {
            dpWidget?.fragment?.onPause()
        }, onStop = {
            dpWidget?.fragment?.onStop()
        }, onDestroy = {
            dpWidget?.fragment?.onDestroy()
        }))
        binding.rewardView.rewardCallbackSet.add(object : ShortVideoRewardCallback {

            override fun onRewardClick() {
            }

            // A full circle opens its reward for a logged-in user, and the next turn starts empty; a
            // guest is shown the login tip.
            override fun onComplete() {
                if (MyApp.isLogin()) {
                    binding.rewardView.updateProgress(0f)
                    // Requests the egg for the task-center position id; the reply handled in
                    // showGoldEggAcquireDialog decides whether a dialog appears.
                    showGoldEggAcquireDialog(ModuleMediaConfigHelper.loadTaskCenterRewardPositionId())
                } else {
                    binding.rewardView.showLoginTips()
                }
            }

            // A guest's tap on the circle leads to login.
            override fun onClick() {
                if (!MyApp.isLogin()) {
                    ZqModel.getLoginModel().wxLogin(null, "little_video", "小视频金币圈")
                }
            }

            // An empty box with every box opened hides the box view. Otherwise the view shows only
            // when isBoxEmpty is true, and it gets the new box data.
            override fun onOpenNewTaskBox(openBoxResult: RewardFloatWindowManager.OpenNewTaskBoxResult) {
                if (openBoxResult.isBoxEmpty && openBoxResult.isAllBoxHasOpen) {
                    binding.viewBox.isVisible = false
                } else {
                    binding.viewBox.isVisible = openBoxResult.isBoxEmpty
                    binding.viewBox.setData(openBoxResult.taskBoxData)
                }
            }
        })

        // 以下是用于动态控制dp暂停 resume
        var dismissDialogRunnable: Runnable? = null
        // A non-null dismissDialogRunnable means this code paused the widget and owes it a resume.
        // The three dialog types listed are matched by simple class name and never pause playback.
        DialogManager.addGlobalShowListener(lifecycle) { dialog ->
            if (dialog.javaClass.simpleName == ShortVideoRewardDialog::class.java.simpleName ||
                dialog.javaClass.simpleName == DailyWithdrawPlusOneFloatDialog::class.java.simpleName ||
                dialog.javaClass.simpleName == ShortVideoFloatDialog::class.java.simpleName
            ) {
                // 这里是允许显示的弹窗
                return@addGlobalShowListener
            }
            // Pauses only while a video is really playing. A dialog shown over a video the user
            // paused leaves the runnable unset, so closing the dialog does not start that video.
            if (DialogManager.getDialogQueueSize() != 0 && ksVideoPlaying.get()) {
                YouthLogger.v(TAG, "检测到有弹窗出现,需暂停")
                dpWidget?.fragment?.onPause()
                dismissDialogRunnable = Runnable {
                    dpWidget?.fragment?.onResume()
                }
            }
        }
        DialogManager.addGlobalDismissListener(lifecycle) {
            // Resumes only once the whole queue is empty and the page is resumed. If the page is
            // not resumed, the runnable waits for the onResume observer below.
            if (DialogManager.getDialogQueueSize() == 0 && dismissDialogRunnable != null && this@ShortVideoFragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // resume dp
                YouthLogger.v(TAG, "弹窗清空:检测到弹窗为空,需继续播放")
                dismissDialogRunnable?.run()
                // Clearing it means each pause gets exactly one resume.
                dismissDialogRunnable = null
            }
        }
        // Covers a dialog queue that emptied while the page was in the background; the widget
        // resumes when the page regains focus.
        lifecycle.addObserverExt(onResume = {
            if (DialogManager.getDialogQueueSize() == 0 && dismissDialogRunnable != null) {
                // resume dp
                YouthLogger.v(TAG, "获取焦点:检测到弹窗为空,需继续播放")
                dismissDialogRunnable?.run()
                dismissDialogRunnable = null
            }
        })
    }

    private fun requestGoldEggInfo() {
    }

    /**
     * Asks the server to open a gold egg, sending the cached media extra for the given position as
     * JSON. A reply with timer_reward shows the acquire dialog. A reply without items or without
     * timer_reward ends the wait and lets the timer resume.
     */
    private fun showGoldEggAcquireDialog(positionId: String) {
        val activity = activity ?: return
        ApiService.getInstance().rewardGoldEggOpen(
            null,
            "1",
            ModuleMediaCacheManager.peekYouthMediaExtra(positionId).toJson()
        ).youthSubscribe({
            compositeDisposable.add(it)
        }, {
            var clickMatrix = false
            it.getItems()?.takeIf { it.timer_reward != null }?.let {
                clickMatrix = true
                // Copies the timer_reward fields one by one into a new RewardGoldEgg; the dialog
                // also receives rewardView.
                val rewardGoldEgg = RewardGoldEgg()
                rewardGoldEgg.type = it.timer_reward.type
                rewardGoldEgg.score = it.timer_reward.score
                rewardGoldEgg.scoreLabel = it.timer_reward.scoreLabel
                rewardGoldEgg.title = it.timer_reward.title
                rewardGoldEgg.desc = it.timer_reward.desc
                rewardGoldEgg.mediaSceneConfig = it.timer_reward.mediaSceneConfig
                RewardGoldEggAcquireDialog(activity as Activity, rewardGoldEgg, null, binding.rewardView, "1").show()
            }
            if (!clickMatrix) {
                // Marks that no egg is waiting and none follows, so onVideoStart will not pause
                // for it.
                ShortVideoRewardView.goldEggInfo?.let { goldEgg ->
                    goldEgg.isWaitReceive = false
                    goldEgg.hasNextGoldEgg(false)
                }
                ShortVideoRewardView.goldEggInfo = ShortVideoRewardView.goldEggInfo
                tryVideoStart("onNoGoldEggAcquire")
                binding.rewardView.checkChangeRewardUi()
            }
        })
    }

    /**
     * Works out the timer state from the current flags. The timer starts only when a video id is
     * known, the widget reports playing and no egg is waiting to be picked up. Every other case
     * pauses, with a null id when no video has played yet. The tag is only used in logs.
     */
    fun tryVideoStart(tag: String) {
        val waitReceive = ShortVideoRewardView.goldEggInfo?.isWaitReceive ?: false
        val contentItem = binding.rewardView.contentItem
        var startCountDown = false
        if (contentItem != null) {
            if (ksVideoPlaying.get() && !waitReceive) {
                startCountDown = true
                onVideoStart("$tag-tryVideoStart", contentItem)
            }
        }
        if (!startCountDown) {
            onVideoPause("$tag-tryVideoStart", contentItem)
        }
    }

    /**
     * Starts the reward timer only after a chain of checks, and each failed check pauses instead:
     * page not resumed, daily limit reached today, and, for the in-page view, an egg waiting or
     * the item already completed. When rewardView is hidden, the floating scene decides: new-task
     * progress starts even for completed items, egg progress starts only for unfinished ones, and
     * no scene means pause.
     */
    private fun onVideoStart(tag: String, itemId: String) {
        val completed = playCompleted[itemId] ?: false
        YouthLogger.d(TAG, "StartVideo  $tag: $itemId $completed")
        if (this.lifecycle.currentState != Lifecycle.State.RESUMED) {
            onVideoPause("currentStateNotResumed", itemId)
            return
        }
        if (TimeUtils.isToday(maxLittleVideoDate)) {
            // 当天已达到小视频领取上限 停住视频
            onVideoPause("touchMaxLittleVideo", itemId)
            return
        }
        if (binding.rewardView.isVisible) {
            // 检测是不是正在领取中
            ShortVideoRewardView.goldEggInfo?.let { goldEgg ->
                if (goldEgg.isWaitReceive) {
                    onVideoPause("isWaitReceiveGoldEgg", itemId)
                    return
                }
            }
            if (completed) {
                onVideoPause("currentItemCompleted", itemId)
                return
            }
            binding.rewardView.start()
        } else if (this.lifecycle.currentState == Lifecycle.State.RESUMED) {
            when (val scene = currentRewardScene()) {
                is RewardScene.NewTaskScene -> RewardFloatWindowManager.startProgress(scene)
                is RewardScene.ShortVideoEgg -> {
                    if (!completed) {
                        RewardFloatWindowManager.startProgress(scene)
                    } else {
                        onVideoPause("currentItemCompleted", itemId)
                    }
                }
                else -> onVideoPause("currentItemCompleted", itemId)
            }
        }
    }

    /**
     * Pauses whichever timer is active, chosen by the same rewardView visibility test as
     * onVideoStart, so starts and pauses stay paired.
     */
    private fun onVideoPause(tag: String, itemId: String?) {
        YouthLogger.d(TAG, "PauseVideo  " + tag + "  " + itemId)
        if (binding.rewardView.isVisible) {
            binding.rewardView.pause()
        } else {
            RewardFloatWindowManager.pauseProgress(null)
        }
    }

    /**
     * Completion flags per item for the life of this fragment. Entries are only ever set to true
     * and never removed.
     */
    private val playCompleted = mutableMapOf<String, Boolean>()

    private fun updateCompleted(tag: String, itemId: String) {
        val old = playCompleted[itemId]
        playCompleted[itemId] = true
        YouthLogger.d(TAG, "UpdateCount " + tag + "  " + itemId + "  " + old + "  " + playCompleted[itemId])
    }

    /**
     * Clicking the current tab again does nothing. Before the view exists, the check waits for the
     * first onResume.
     */
    override fun onTabClick(curPos: HomeActivity.TabId, lastPos: HomeActivity.TabId?) {
        super.onTabClick(curPos, lastPos)
        if (curPos == lastPos) {
            return
        }
        if (::binding.isInitialized) {
            // Continuous-play tracking is cleared only in this branch; the deferred path runs the
            // reward check alone.
            shortVideoSensorHelper.clearPlayContinuously()
            tryClickRewardScene()
        } else {
            addOnceResumeRunnable(Runnable {
                tryClickRewardScene()
            })
        }
    }

    /**
     * One-shot observer that runs the runnable at the next resume and then removes itself, or
     * removes itself on destroy without running.
     */
    private fun addOnceResumeRunnable(runnable: Runnable) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                runnable.run()
                lifecycle.removeObserver(this)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * Opens the egg reward automatically on a tab switch when every check passes. The user must be
     * logged in, the content loaded, the floating scene an egg that allows manual reward, and the
     * page resumed. The user must also not have registered today, the cached slot price must reach
     * the configured minimum, and enough time must have passed since the last automatic click.
     */
    private fun tryClickRewardScene() {
        if (!MyApp.isLogin()) {
            return
        }
        if (!binding.statusView.isContentStatus) {
            YouthLogger.v(TAG, "小视频主页面未加载出来,跳过检测")
            return
        }
        val rewardFloatWindow = RewardFloatWindowManager.getRewardScene()
        if (rewardFloatWindow !is RewardScene.ShortVideoEgg || !rewardFloatWindow.canManualReward) {
            return
        }
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        // register_time is in seconds, so it is scaled to millis before the today test.
        if (TimeUtils.isToday(AppConfigHelper.getConfig().register_time * 1000L)) {
            YouthLogger.v(TAG, "当日注册不检测金蛋弹窗")
            return
        }
        val slotPrice = ModuleMediaCacheManager.peekTaskCenterYouthMediaExtra()?.slot_price
        AppConfigHelper.getConfig().also {
            // slot_price may be null when no task-center extra is cached; it is converted with
            // toFloatOrZero before the comparison.
            if (slotPrice.toFloatOrZero() < it.small_video_auto_click_min_ecpm) {
                YouthLogger.v(TAG, "不满足最小Ecpm(${slotPrice},${it.small_video_auto_click_min_ecpm})")
                return
            }
            // The interval config is in seconds: a value of 30 allows at most one automatic click
            // every 30000 ms across all instances.
            if (System.currentTimeMillis() - lastClickTime < (it.small_video_auto_click_time_interval * 1000L)) {
                YouthLogger.v(TAG, "不满足最小时间间隔(${it.small_video_auto_click_time_interval * 1000L})")
                return
            }
        }
        YouthLogger.v(TAG, "自动点击金蛋弹窗")
        rewardFloatWindow.onClick(RewardFloatWindowManager)
        // Set only after the click call returns.
        lastClickTime = System.currentTimeMillis()
    }

    fun getMobMixedMediaLoadHelper(): MobMixedMediaLoaderHelper? {
        return mobMixedMediaLoadHelper
    }

    fun setMobMixedMediaLoadHelper(mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper?) {
        this.mobMixedMediaLoadHelper = mobMixedMediaLoadHelper
    }

    /**
     * Slides the surprise packet in, reports the scene show, animates the open button and arms a
     * 60-second auto-hide. A tap cancels that hide and requests the reward media.
     */
    private fun showSurpriseRedPacketView(mediaSceneConfig: MediaSceneConfig) {
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        // 展示惊喜红包
        surpriseRedPacketShowRunnable.run()
        ModuleMediaSceneHelper.reportMediaSceneShowEvent(mediaSceneConfig)
        AnimUtils.animScale(binding.surpriseRedPacketOpen, 1000, -1, 1f, 0.9f, 1f)
        binding.surpriseRedPacket.setOnClickListener {
            SensorsUtils.trackElementClickEvent(
                "little_video_page",
                "little_video_surprise_red_banner",
                "小视频惊喜红包"
            )
            // 取消 60 秒自动隐藏
            binding.surpriseRedPacket.removeCallbacks(surpriseRedPacketHideRunnable)
            requestSurpriseRewardMedia(mediaSceneConfig)
        }
        // 60 秒自动隐藏
        binding.surpriseRedPacket.postDelayed(surpriseRedPacketHideRunnable, 60 * 1000L)
    }

    /**
     * Cancels any running request, then builds a fresh loader for the Mixed scene ids. When the
     * media is ready, the packet hides and the reward is claimed with the media extra as JSON. A
     * reply with items opens the double-reward dialog, whose callback updates the totals, shows
     * the pre-reward header and a reward dialog, and lets guests resume the timer. If the media is
     * not ready, a tip shows and the 60-second hide is armed again, since the tap had cancelled
     * it.
     */
    private fun requestSurpriseRewardMedia(mediaSceneConfig: MediaSceneConfig) {
        ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", mediaSceneConfig)
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        val platformId = mediaSceneConfig.positionSceneId("Mixed")
        val positionId = mediaSceneConfig.mixedMediaPositionId()
        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
        mobMixedMediaLoadHelper?.requestMixedMedia(
            activity = requireActivity() as Activity,
            platformId = platformId,
            positionId = positionId,
            canClick = true,
            callback = { _, _ ->
                YouthLogger.d(classTarget, "requestMixedMedia $positionId")
            },
            onPrepared = { ready, _, youthMediaExtra ->
                if (ready) {
                    // 隐藏惊喜红包
                    surpriseRedPacketHideRunnable.run()
                    // 有广告, 去领取奖励
                    compositeDisposable.add(ApiService.getInstance().toGetReward2(
                        type = "small_video_urprise_red",
                        extend = youthMediaExtra.toJsonOrEmpty()
                    ).subscribe({ responseModel ->
                        if (responseModel.items.isNotNull()) {
                            val tag = "little_video_surprise_red_pop"
                            CommonDoubleRewardDialog.showDialog(
                                activity = requireActivity() as Activity,
                                reportParams = CommonDoubleRewardReport(page = tag,
                                    closeSensorsPosition = "${tag}_close_button",
                                    finishSensorsPosition = "${tag}_task_button"),
                                httpDialogRewardInfo = responseModel.items,
                                callback = {
                                    val items = responseModel.items
                                    UserCenterHelper.updateUserAccount(items.total_red ?: 0, items.total_score
                                        ?: 0)
                                    updateBeforeAccount(items.score ?: "0", items.red_packet ?: "0")
                                    ShortVideoRewardDialog(requireContext(), items.score, items.red_packet).apply { setOnDismissListener { updateAccount() } }
                                        .show()
                                    if (!MyApp.isLogin()) {
                                        // 未登录 需要继续领取小视频看视频领金币
                                        tryVideoStart("surpriseReward")
                                    }
                                }
                            )
                        } else {
                            ToastUtils.showToast("奖励获取失败，请稍后重试！")
                        }
                    }) {
                        YouthLogger.d(TAG, it)
                        ToastUtils.showToast("服务器异常，请稍后重试！")
                    })
                } else {
                    ToastUtils.showMediaRewardTips()
                    binding.surpriseRedPacket.postDelayed(surpriseRedPacketHideRunnable, 60 * 1000L)
                }
            }
        )
    }

    /**
     * Slides the packet left by 210 dp over 400 ms after a 500 ms delay, then hides it. At
     * fraction 0.5, translationX is -105 dp.
     */
    private val surpriseRedPacketHideRunnable = Runnable {
        val translationAnimator = ValueAnimator.ofFloat(0f, 1f)
        translationAnimator.addUpdateListener {
            val animateValue = translationAnimator.animatedFraction
            binding.surpriseRedPacket.translationX = (0 - animateValue) * 210f.dp2px
        }
        translationAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.surpriseRedPacket.isVisible = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        translationAnimator.duration = 400L
        translationAnimator.startDelay = 500L
        translationAnimator.start()
    }
    /**
     * Mirror of the hide: the packet starts 210 dp to the left, becomes visible when the animation
     * starts and moves to 0 with no delay. At fraction 0.25, translationX is -157.5 dp.
     */
    private val surpriseRedPacketShowRunnable = Runnable {
        binding.surpriseRedPacket.translationX = -(210f.dp2px.toFloat())
        // 与隐藏动画相反
        val translationAnimator = ValueAnimator.ofFloat(0f, 1f)
        translationAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.surpriseRedPacket.isVisible = true
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        translationAnimator.addUpdateListener {
            val animateValue = translationAnimator.animatedFraction
            binding.surpriseRedPacket.translationX = (animateValue - 1) * 210f.dp2px
        }
        translationAnimator.duration = 400L
        translationAnimator.start()
    }

}
