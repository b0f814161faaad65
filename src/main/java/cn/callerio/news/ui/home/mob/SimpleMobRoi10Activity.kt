/*
 * Shows a two-column grid of reward tasks, each opened by watching an ad. onCreate sets up the
 * list and fetches the page config, whose tasks fill SimpleMobRoi10Adapter, which tracks the
 * waiting task id and a countdown position. When the adapter's listener fires, requestMedia loads
 * a mixed ad for the task's position id. A verified reward goes to requestReward, which marks the
 * item opened, plays the open animation and refetches the config after a delay. The fields config,
 * currentTask and isShowMob carry state between these steps, and the lifecycle callbacks pause,
 * resume and release the adapter's timers.
 */
package cn.callerio.news.ui.home.mob

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.interfaces.ImmersiveBarInfo
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.FragmentSimpleMobRoi10Binding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.SimpleMobRoi10Config
import cn.callerio.news.model.SimpleMobRoi10Item
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.api.OnResponseCallback
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.reward.dialog.NewTaskToast3Dialog
import cn.callerio.news.utils.AndroidSound
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.airbnb.lottie.LottieCompositionFactory
import com.component.common.utils.YouthStatusBarUtils

/**
 * 新人浏览红包页面
 */
class SimpleMobRoi10Activity : BaseActivity(), IFragmentSensorsTrackerListener {

    companion object {
        /**
         * @param activity Activity
         */
        @JvmStatic
        fun start(activity: Activity) {
            // overridePendingTransition(0, 0) right after startActivity makes the page open with
            // no transition animation.
            activity.startActivity(Intent(activity, SimpleMobRoi10Activity::class.java))
            activity.overridePendingTransition(0, 0)
        }
    }

    /**
     * Inflated lazily on first access, which setContentView in onCreate triggers.
     */
    private val binding: FragmentSimpleMobRoi10Binding by lazy {
        FragmentSimpleMobRoi10Binding.inflate(LayoutInflater.from(activity))
    }

    /**
     * The same key is passed to sensors click tracking in requestMedia, so page views and clicks
     * share one page name.
     */
    private val pageName = "new_user_browse_red_page"
    private val pageTitle = "新人浏览红包页面"

    override fun getSensorsPageTitle(): String? = pageTitle
    override fun getSensorsPageName(): String? = pageName

    private val classTarget = "SimpleMobRoi10Activity"
    // 页面配置数据
    private var config: SimpleMobRoi10Config? = null
    // 当前任务
    private var currentTask: SimpleMobRoi10Item? = null
    /**
     * Set to true when an ad is requested and back to false when a config response arrives;
     * onResume only resumes adapter timers while it is false, so coming back from an ad screen
     * does not restart the countdown before the refresh.
     */
    private var isShowMob = false
    // 混合类型广告加载器
    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initStatusBar()
        initView()
        requestConfig()
        ModuleMediaConfigHelper.handleModuleMixedPreloadList("BrowseMediaReward")
        // The new-user flag is stored as soon as the page is created, whether or not the config
        // request succeeds.
        YouthSpUtils.simpleMobRoi10NewUserShowed.value = true
    }

    /**
     * isInit only controls the loading dialog; refreshes after a reward pass false so no dialog
     * covers the open animation. The subscription is added to compositeDisposable.
     */
    private fun requestConfig(isInit: Boolean = true) {
        ApiService.getInstance().requestBrowseAdConfig()
            .compose(RxSchedulers.io_main())
            .doOnSubscribe { disposable ->
                // 设置请求等待加载弹窗
                if (isInit) {
                    showLoading()
                }
            }
            .doOnSubscribe { disposable -> compositeDisposable.add(disposable) }
            .subscribe(object : OnResponseCallback<BaseResponseModel<SimpleMobRoi10Config>>() {
                override fun onSuccess(result: BaseResponseModel<SimpleMobRoi10Config>) {
                    hideLoading()
                    val config = result.items
                    this@SimpleMobRoi10Activity.config = config
                    isShowMob = false
                    val adapter = simpleMobRoi10Adapter
                    adapter.isClickAbleAnim = true
                    binding.rewardTimesText.text = config.rewardScore.toString()
                    // 设置金额到UI
                    binding.rewardMoneyText.text = config.money.toString()
                    // 获取待点击的广告id
                    result.items.tasks?.let { tasks ->
                        tasks.find { it.status == 0 }?.let { task ->
                            adapter.currentWaitOpenId = task.id ?: -1
                        }
                        // Counts tasks with a non-zero status; for example 6 of 6 gives true and
                        // stores today's completion time. An empty list gives 0 == 0, which also
                        // counts as complete.
                        val allComplete = tasks.count { it.status != 0 } == tasks.size
                        if (allComplete) {
                            // 记录今日任务全部完成的时间
                            YouthSpUtils.completeRoi10TaskDate.updateTimestamp()
                        }
                    }
                    // -1 marks that there is no task to open. Above, the id is only assigned when
                    // a pending task exists, and a null id becomes -1; otherwise the adapter keeps
                    // its current value.
                    if (adapter.currentWaitOpenId == -1) {
                        ToastUtils.toast("今日奖励已领完，明天继续来领红包哦~")
                    }
                    // Falls back to 10 when the server sends no interval.
                    val intervalTime = result.items.intervalTime ?: 10
                    adapter.intervalTime = intervalTime
                    // 重置计时器数据
                    adapter.releaseCountDownTimer()
                    adapter.setNewInstance(result.items.tasks)
                    // The 150 ms delay lets the list lay out the new data before scrolling;
                    // position 0 is the header, so only positions above it scroll.
                    binding.recyclerView.postDelayed({
                        // 滚动至当前倒计时的位置
                        if (adapter.currentCountDownPosition > 0) {
                            binding.recyclerView.scrollToPosition(adapter.currentCountDownPosition)
                        }
                    }, 150)
                }

                override fun onFailure(errorCode: Int, message: String, isShowToast: Boolean) {
                    hideLoading()
                    // Re-enables tap animation so the list is not left locked after requestReward
                    // disabled it.
                    simpleMobRoi10Adapter.isClickAbleAnim = true
                    ToastUtils.showToast(R.string.service_error)
                }
            })
    }

    private fun initView() {
        // 关闭按钮
        binding.iconBack.setOnClickListener { finish() }
        // 页面右上角 - 我的收益点击
        binding.rewardLayout.setOnClickListener {
            // Opens the logged-in user's income page with an empty title.
            NavHelper.toWeb(activity, "", MyApp.getLoginUser().income_url)
        }
        // 此处需设置预加载动画避免出现loadding 效果
        simpleMobRoi10Adapter.apply {
            // Each call loads one of the adapter's three animation URLs into Lottie's cache, so
            // the first time an item shows it no loading state appears.
            LottieCompositionFactory.fromUrl(activity, normalLottie)
            LottieCompositionFactory.fromUrl(activity, bigLottie)
            LottieCompositionFactory.fromUrl(activity, openLottie)
        }
        binding.recyclerView.run {
            layoutManager = GridLayoutManager(activity, 2)
            adapter = simpleMobRoi10Adapter.apply {
                // A full-width (-1 is MATCH_PARENT) 36dp spacer is added at header index 0, which
                // shifts every item's adapter position by headerLayoutCount.
                addHeaderView(View(this@SimpleMobRoi10Activity).apply {
                    layoutParams = ViewGroup.LayoutParams(-1, 36.dp2px)
                }, 0)
                // The adapter calls this with its autoOpen flag and the tapped or auto-opened
                // item.
                listener = { autoOpen: Boolean, item: SimpleMobRoi10Item ->
                    requestMedia(autoOpen, item)
                }
            }
        }
    }

    /**
     * @param autoOpen Boolean
     * @param simpleMobRoi10Item SimpleMobRoi10Item
     */
    internal fun requestMedia(autoOpen: Boolean, simpleMobRoi10Item: SimpleMobRoi10Item) {
        // isShowMob is set before the config check, so it is true even when config is still null
        // and no ad is requested.
        isShowMob = true
        config?.run {
            // 提取以下参数
            val mediaSceneId = youthMediaConfig?.media_scene_id ?: ""
            // 根据当前任务查询广告位Id
            val positionId = getTaskSimplePositionConfig(simpleMobRoi10Item)
            // Only null skips the request below; an empty string shows this toast and still
            // reaches the ad request.
            if (positionId.isNullOrEmpty()) {
                ToastUtils.toast("红包信息配置异常，请联系客服")
            }
            positionId?.run {
                currentTask = simpleMobRoi10Item
                // 取消上一次的广告请求
                mobMixedMediaLoadHelper?.handleCancelMediaRequest()
                mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
                mobMixedMediaLoadHelper?.requestMixedMedia(
                    this@SimpleMobRoi10Activity,
                    mediaSceneId,
                    this,
                    true,
                    failedCallback = { code, message ->
                        YouthLogger.e(classTarget, "乐活混合类型广告请求失败: PositionId=$this, Code=$code, Message=$message")
                        if (autoOpen) {
                            // Inside these callbacks this is the position id string. Auto-opened
                            // tasks retry with autoOpen true after 1000 ms; taps only show a
                            // toast.
                            ToastUtils.showToast("本次广告请求失败，正在重试！\nPositionId=$this")
                            binding.recyclerView.postDelayed({ requestMedia(true, simpleMobRoi10Item) }, 1000)
                        } else {
                            ToastUtils.showToast("本次广告请求失败，请您稍后再试！\nPositionId=$this")
                        }
                    },
                    awardVerifyCallback = { _, rewardVerify, extra ->
                        if (rewardVerify) {
                            // 奖励
                            requestReward(extra, simpleMobRoi10Item)
                        } else {
                            // toast
                            ToastUtils.showToast(R.string.play_reward_video_fail_award)
                        }
                    },
                )
            }
        }
        // Sent after every call, whether or not an ad request started, with 0 when the item has no
        // id.
        SensorsUtils.trackElementClickEvent(
            pageName,
            "new_user_browse_red_icon",
            "新人浏览红包点击",
            (simpleMobRoi10Item.id ?: 0).toString(),
        )
    }

    /**
     * 请求奖励数据
     * @param mediaExtra YouthMediaExtra
     * @param item SimpleMobRoi10Item
     */
    private fun requestReward(mediaExtra: YouthMediaExtra?, item: SimpleMobRoi10Item) {
        // Task id and reward action come from currentTask, which is the item last passed to
        // requestMedia, while item is the one captured by the ad callback.
        currentTask?.let { task ->
            val taskId = task.id
            val rewardAction = task.rewardAction
            ApiService.getInstance().requestBrowseAdReward(taskId, rewardAction, mediaExtra.toJsonOrEmpty())
                .doOnSubscribe { disposable -> compositeDisposable.add(disposable) }
                .subscribe(object : OnResponseCallback<BaseResponseModel<TaskCenterItemInfo>>() {
                    override fun onSuccess(result: BaseResponseModel<TaskCenterItemInfo>) {
                        // 中奖音效
                        AndroidSound.getInstance().play()
                        // 奖励成功更新item数据
                        val currentAdapterPosition = simpleMobRoi10Adapter.currentCountDownPosition - simpleMobRoi10Adapter.headerLayoutCount
                        simpleMobRoi10Adapter.getItemOrNull(currentAdapterPosition)?.apply {
                            status = 1
                            score = result.items.score.toString()
                            totalScoreShow = result.items.score.toString()
                            // 设置展示开箱动画
                            showOpenAnimation = true
                            // 开箱动画展示1.2s后进行下一步请求操作
                            simpleMobRoi10Adapter.apply {
                                // Blocks further tap animation until the next config response sets
                                // it back to true.
                                isClickAbleAnim = false
                                notifyDataSetChanged()

                                // Stored on the adapter and run 1200 ms later on the main thread.
                                // It clears currentTask's animation flag and refetches the config
                                // without a loading dialog.
                                delayRunnable = Runnable {
                                    task.showOpenAnimation = false
                                    // 刷新页面配置
                                    requestConfig(false)
                                }
                                RunUtils.runByMainThreadDelayed(delayRunnable, 200 + 1000L)
                            }
                            // 大额红包弹窗
                            item.isBigBag?.let {
                                // An isBigBag value of 2 also shows the large red-packet dialog
                                // with the awarded score.
                                if (it == 2) {
                                    NewTaskToast3Dialog.showDialog(this@SimpleMobRoi10Activity, result.items.score) {
                                        // 目前无需要做的操作
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(errorCode: Int, message: String, isShowToast: Boolean) {
                        // A failed claim refetches the config so the grid matches the server state
                        // again.
                        requestConfig(false)
                        ToastUtils.showToast(R.string.service_error)
                    }
                })
        }
    }

    private fun dealRequestFail(message: String) {
        // Shows the server message when it is present, otherwise the generic service error.
        if (message.isNotNullOrEmpty()) {
            ToastUtils.showToast(message)
        } else {
            ToastUtils.showToast(R.string.service_error)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isShowMob) {
            // Timers resume only when no ad is in progress; see isShowMob.
            simpleMobRoi10Adapter.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        // Timers pause every time the page leaves the foreground, including while an ad plays.
        simpleMobRoi10Adapter.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 重置计时器数据
        simpleMobRoi10Adapter.releaseCountDownTimer()
    }

    private var immersiveBarInfo: ImmersiveBarInfo? = null
    override fun getImmersiveBarInfo(): ImmersiveBarInfo? {
        return immersiveBarInfo
    }

    /**
     * 初始化状态栏
     */
    private fun initStatusBar() {
        YouthStatusBarUtils.setStatusBar(this, R.color.color_FF4137, true, false)
    }

    /**
     * Created on first use in initView and shared by the config, reward and lifecycle methods.
     */
    private val simpleMobRoi10Adapter by lazy {
        cn.callerio.news.ui.home.mob.SimpleMobRoi10Adapter(activity)
    }
}
