/*
 * Runs a timed browsing task: it shows an article list with ad placeholders between the articles,
 * pays a reward once a stay countdown reaches zero, and finishes without reward if the user leaves
 * early. The config comes from BrowseMediaManager's cache and is handed to the view model. Each
 * emission of browseNativeConfigLiveData rebuilds the list, but the timers start only on the first
 * emission. There are two countdowns: a short per-task one and a longer window-stay one. They
 * pause in onPause and resume from their stored seconds, unless the retain dialog or the forced
 * guide is showing. A separate countdown shows a tappable red-packet view in rotating corners;
 * each tap plays an award and coin animation, reports the click, and can trigger a config
 * re-request. Every exit goes through one of two finish methods, which notify the manager's reward
 * callback and the current reward ad object.
 */
package cn.callerio.news.mob.module.browse.native_

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.interfaces.ImmersiveBarInfo
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runMainThread
import cn.callerio.news.databinding.ActivityBrowseNativeMediaBinding
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.cache.callback.ModuleMediaRequestCallback
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.module.browse.BrowseMediaPromptDialog
import cn.callerio.news.mob.module.browse.bean.BrowseNativeTaskConfig
import cn.callerio.news.mob.module.browse.bean.BrowseTaskRule
import cn.callerio.news.mob.module.browse.manager.BrowseMediaManager
import cn.callerio.news.mob.module.wap.WapBoostActivity
import cn.callerio.news.mob.module.wap.bean.WapBoostConfig
import cn.callerio.news.mob.module.wap.bean.WapBoostRule
import cn.callerio.news.mob.ui.ModuleMediaViewHolerHelper
import cn.callerio.news.model.Article
import cn.callerio.news.model.event.HandParam
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.service.point.sensors.IActivitySensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorMediaBrowseExitParam
import cn.callerio.news.ui.homearticle.articledetail.local.adapter.ArticleDetailLocalAdapter
import cn.callerio.news.utils.ArticleUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.DismissListView
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.recyclerview.DividerItemDecoration
import com.blankj.utilcode.util.ConvertUtils
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import kotlin.math.abs

/**
 * Also implements the sensors tracker listener; it returns a fixed page name and title at the
 * bottom of the class.
 */
class BrowseMediaNativeActivity : BaseActivity(), IActivitySensorsTrackerListener {

    /**
     * Log tag used by every YouthLogger call in this class.
     */
    private val classTarget = BrowseMediaNativeActivity::class.java.simpleName

    /**
     * Window-stay countdown subscription; started by startWindowStayCountDown and disposed by
     * recycleWindowStayCountDown.
     */
    private var windowCountDownDisposable: Disposable? = null
    /**
     * Seconds left before the reward. The 60 holds only until the config arrives and sets it to
     * totalTime minus windowDeductedStayTime; a value of 0 is written only when the countdown
     * completes, and the finish paths check for that value.
     */
    private var windowRemainStayTime = 60
    /**
     * Running sum of stay time taken from HandParam events, kept so a later config value can
     * subtract it. Example: 20 s deducted and totalTime 60 gives 40 s remaining.
     */
    private var windowDeductedStayTime = 0

    /**
     * Per-task countdown subscription, separate from the window countdown.
     */
    private var taskCountDownDisposable: Disposable? = null
    /**
     * Per-task seconds. It only counts down and is never reset, so once it falls to 3 or below,
     * checkShowBrowseTaskExciteView stops showing the red packet.
     */
    private var taskRemainStayTime = 15
    private var taskExciteDisposable: Disposable? = null
    /**
     * Taps that counted toward the reward. It is capped by taskAllowClickCount and sent with
     * requestBrowseTaskReward. taskExciteShowCount starts at -1 so that the first increment gives
     * 0, which selects the top-left corner and the forced guide.
     */
    private var taskExciteClickCount = 0 // 点击次数
    // 奖励View展示次数
    private var taskExciteShowCount = -1

    /**
     * Set on the first accepted touch and cleared only when the award AnimatorSet ends, so touches
     * during the animation are ignored.
     */
    @Volatile
    private var mediaExciteAnimating = false
    /**
     * Set when the tap count equals taskForceRefreshChance; read and cleared at the end of the
     * animation to re-request the config.
     */
    private var forceRefreshContainerView = false // 是否刷新容器配置
    private var taskShowClickPrompt = false
    /**
     * Becomes true once, in checkBrowseTaskCountDownStart; restartBrowseTaskCountDown and the
     * first-tap path restart timers only while it is true.
     */
    private var startBrowseTaskStatus = false // 标记任务是否启动
    private var pageLoadCompleted = false // 标记页面是否加载完成

    /**
     * While true, the guide overlay consumes every touch and onResume does not restart the timers.
     */
    private var showForceExciteGuideView = false

    /**
     * Inflated on first access, which is setContentView in onCreate.
     */
    private val binding: ActivityBrowseNativeMediaBinding by lazy {
        ActivityBrowseNativeMediaBinding.inflate(LayoutInflater.from(activity))
    }

    override fun getImmersiveBarInfo(): ImmersiveBarInfo { //设置状态栏
        return ImmersiveBarInfo(true, true, 0, -1)
    }

    /**
     * Order matters here: views, adapter and observers are set up before the cached config is
     * validated and passed to the view model. An invalid cache finishes the page and returns
     * before insertBrowseTaskList.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The translucent status bar lets content draw under it, which is why the header below is
        // padded by the status-bar height.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setContentView(binding.root)

        binding.browseMediaHeader.setPadding(0, YouthResUtils.getStatusHeight(), 0, 0)
        // With time left, the retain dialog pauses both timers and asks the user; once time has
        // reached zero, the page finishes with the reward.
        binding.browseMediaJump.setOnClickListener {
            if (windowRemainStayTime > 0) {
                checkShowBrowseTaskRetainDialog()
            } else {
                handleActivityFinishReward()
            }
        }

        // Placeholder text; the first window-countdown tick replaces it through
        // formatBrowseTaskRewardPrompt.
        binding.browseMediaPrompt.text = "浏览 _ 秒后即可获得 _ 金币"

        // Returning true eats touches while the forced guide is up, so the list underneath cannot
        // be scrolled or tapped. Returning false lets touches pass through.
        binding.browseMediaGuide.setOnTouchListener { _: View?, _: MotionEvent? ->
            return@setOnTouchListener showForceExciteGuideView
        }

        // 根据事件中的停留时长扣减剩余时间
        RxStickyBus.getInstance()
            .toObservable<HandParam>(lifecycle, HandParam::class.java) {
                // A value clamped to 1 instead of 0 keeps the reward on the countdown-completion
                // path, because restarts need a value above 0 and the back handlers treat 0 as
                // already done. A running countdown overwrites this field on its next tick with
                // its own interval minus elapsed, so the deduction applies when the countdown is
                // next started. Example: 60 remaining and a 25 s event give 35.
                windowRemainStayTime -= it.stayTime
                windowDeductedStayTime += it.stayTime
                // 修正时间为1
                if (windowRemainStayTime <= 0) windowRemainStayTime = 1
            }

        // commonAdapter is created lazily here, when it is attached to the RecyclerView;
        // initAdapter then adds the click listener.
        initRecyclerView()
        initAdapter()

        // 初始化任务参数
        initializeTaskParams()
        // 观察浏览广告配置
        viewModel.browseNativeConfigLiveData
            .observe(this@BrowseMediaNativeActivity) { nativeTaskConfig: BrowseNativeTaskConfig? ->
                if (nativeTaskConfig == null) {
                    // 获取浏览任务列表失败
                    YouthToastUtils.showToast("获取浏览任务列表失败~")
                    // A null config ends the page through the no-reward finish path.
                    handleActivityFinish("获取浏览任务列表失败~")
                } else {
                    // 初始化任务信息
                    windowRemainStayTime = nativeTaskConfig.totalTime - windowDeductedStayTime
                    // Recomputed on every emission. A forced config refresh also resets this
                    // field, but the running countdown keeps its own interval. Example: totalTime
                    // 30 and 40 s already deducted give -10, which is clamped to 1.
                    if (windowRemainStayTime <= 0) windowRemainStayTime = 1
                    // 将广告和数据插入到一起
                    setDataAndInsertFeedMob(nativeTaskConfig)
                }
            }

        // Pairs with the completion branch of the window countdown, which sets the time to 0 and
        // shows loading while the report is pending. When the report state turns false, the
        // loading is hidden and the reward is paid.
        viewModel.reportMediaStateLiveData.observe(this) {
            // 奖励上报完成
            if (!it && windowRemainStayTime == 0) {
                hideLoading()
                handleActivityFinishReward()
            }
        }

        // 设置 Lottie 不响应系统的 “动画缩放” 开关
        binding.browseMediaExciteAnim.setIgnoreDisabledSystemAnimations(true)
        // 按下时处理红包点击，不拦截事件
        binding.browseMediaExcite.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                // 处理点击
                handleTaskExciteTouched()
            }
            // The packet tap is handled on ACTION_DOWN, and false lets the view's normal touch
            // handling continue.
            return@setOnTouchListener false
        }

        // 从缓存获取数据
        val cachedBrowseNativeTaskConfig = BrowseMediaManager.cachedBrowseNativeTaskConfig
        // The cache must exist and pass checkParamsValidity; otherwise the page closes before any
        // data is requested.
        if (cachedBrowseNativeTaskConfig == null || !cachedBrowseNativeTaskConfig.checkParamsValidity()) {
            // 逻辑异常
            handleActivityFinish("任务数据异常导致的页面自动关闭")
            return
        }

        // 重置浏览数据
        binding.browseMediaLoading.showContent()
        // The list is filled only when browseNativeConfigLiveData emits and the observer above
        // calls setDataAndInsertFeedMob.
        viewModel.insertBrowseTaskList(cachedBrowseNativeTaskConfig)

        // 主线程任务处理
        runMainThread { }
    }

    /**
     * Builds the adapter list with each article followed by insertFeedMobSize ad placeholders.
     * Example: 3 articles and a size of 2 give A, ad, ad, B, ad, ad, C, ad, ad. A size of 0 or
     * less makes 1..n empty, so no ads are added.
     */
    private fun setDataAndInsertFeedMob(nativeTaskConfig: BrowseNativeTaskConfig) {
        // Saved for the WapBoostConfig built when an article is clicked; null becomes an empty
        // string.
        mediaDeviceUa = nativeTaskConfig.mediaDeviceUa ?: ""
        // 将广告插入到指定的位置
        val articleList = nativeTaskConfig.articleList
        // An empty list switches to the error state and stops both timers; pressing back then
        // finishes without reward.
        if (articleList.isNullOrEmpty()) {
            //数据为空
            showWebViewErrorView()
            return
        }
        // 数组拆分
        val insertDataList: MutableList<Article> = mutableListOf()
        // 获取配置中的广告条数
        val insertFeedMobSizeLiveData = viewModel.browseNativeConfigLiveData.value
        // Read from the LiveData's current value, not the parameter; it defaults to 1 when there
        // is no value.
        val insertFeedMobSize = insertFeedMobSizeLiveData?.insertFeedMobSize ?: 1

        articleList.forEach {
            // Computed per article so the adapter and the click handler can branch on item_type.
            it.item_type = ArticleUtils.getItemType(it)
            // 本身列表的article
            insertDataList.add(it)
            // 每条文章后插入配置条数的广告
            for (i in 1..insertFeedMobSize) {
                // Each placeholder is a new Article carrying only the insert position id, which is
                // null if the native browse media config is missing. The scans further down use
                // that id to tell ads from articles.
                val mobArticle = Article()
                mobArticle.positionId =
                    ModuleMediaConfigHelper.loadNativeBrowseMediaConfig()?.mediaInsertPositionId
                ModuleMediaViewHolerHelper.browseNative(mobArticle)
                insertDataList.add(mobArticle)
            }
        }
        // Set before setList; the scroll listener later recomputes this flag from scroll speed.
        commonAdapter.detailBindMediaStatus = true
        commonAdapter.setList(insertDataList)
        //重置状态
        binding.browseMediaLoading.showContent()
        // 处理文章浏览任务
        handleBrowseTaskRule()
    }

    /**
     * Starts true so an ad that loads before any scroll can still refresh its item. It is written
     * on scroll-state changes and read from IO-thread tasks.
     */
    private var recycleViewQuiescentState = true

    private fun initRecyclerView() {
        // The divider drawable is inset 15 dp on both sides.
        val padding = ConvertUtils.dp2px(15f)
        val recycler = DividerItemDecoration(
            this, 1,
            hashSetOf(9)
        )
        recycler.setDrawable(
            InsetDrawable(
                YouthResUtils.getDrawable(R.drawable.divider),
                padding, 0, padding, 0
            )
        )

        binding.articleRecycle.layoutManager = LinearLayoutManager(this)
        binding.articleRecycle.addItemDecoration(recycler)
        binding.articleRecycle.adapter = commonAdapter
        commonAdapter.insertLayoutManager(binding.articleRecycle.layoutManager)
        binding.articleRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 滑动速度不超过配置值时才绑定广告内容
                commonAdapter.bindMediaStatus =
                    abs(dy) <= ModuleMediaConfigHelper.loadArticleFeedBindScrollSpeed()
                commonAdapter.detailBindMediaStatus =
                    abs(dy) <= ModuleMediaConfigHelper.loadArticleFeedBindScrollSpeed()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state counts as quiescent; that state gates the ad-arrival refresh
                // in mobMediaRequestCallback.
                recycleViewQuiescentState = (newState == RecyclerView.SCROLL_STATE_IDLE)
                commonAdapter.insertScrollState(newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once scrolling stops, the visible items are rescanned off the main thread;
                    // the refresh itself is posted to the UI thread in notifyMobMediaDataChanged.
                    YouthThreadUtils.executeByIo { checkMobListFlowMediaNotify() }
                }
            }
        })
    }

    /**
     * Walks the visible positions and skips missing items and items with an empty positionId,
     * which covers real articles. It refreshes each ad item for which both media checks hold, so
     * every match is refreshed, unlike the callback further down.
     */
    private fun checkMobListFlowMediaNotify() {
        (binding.articleRecycle.layoutManager as? LinearLayoutManager)?.apply {
            val firstVisibleItemPosition = findFirstVisibleItemPosition()
            val lastVisibleItemPosition = findLastVisibleItemPosition()
            for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                val item = commonAdapter.getItem(position) ?: continue
                if (TextUtils.isEmpty(item.positionId)) continue
                if (item.checkMobListFlowMediaNull() && item.checkMobListFlowMediaInitial()) {
                    notifyMobMediaDataChanged(position)
                }
            }
        }
    }

    /**
     * Created with an empty list; setDataAndInsertFeedMob fills it.
     */
    private val commonAdapter: ArticleDetailLocalAdapter by lazy {
        ArticleDetailLocalAdapter(this, arrayListOf()).apply { setArticleDetail(true) }
    }
    /**
     * The adapter item is removed only when the dismiss callback fires with its index.
     */
    private val commentDismissListView: DismissListView by lazy {
        val dismissListView = DismissListView(binding.articleRecycle)
        dismissListView.setOnDismissListener { index -> commonAdapter.removeAt(index) }
        return@lazy dismissListView
    }
    /**
     * Keyed by adapter position; each ad position shortens the stay time at most once.
     */
    private val recordMobIds by lazy { linkedMapOf<Int, Boolean>() }

    private fun initAdapter() {
        commonAdapter.setOnArticleClickListener(object : OnArticleClickListener {
            override fun onArticleClick(v: View, article: Article, position: Int) {
                // Items of type 2010 shorten the timer; all other items open the boost page when
                // they have a share url.
                if (article.item_type == 2010) {
                    // 点击广告时，每个位置只缩短一次停留时间
                    if (recordMobIds[position] == null) {
                        // The default is 5 s, with no clamping here. Example: 40 remaining and a 5
                        // s shorten give 35. A running countdown overwrites the field on its next
                        // tick.
                        val shortenTime =
                            viewModel.browseNativeConfigLiveData.value?.clickAdShortenTime ?: 5
                        windowRemainStayTime -= shortenTime
                        recordMobIds[position] = true
                    }
                } else {
                    // Uses the first rule if there is one. A missing list or a null first entry
                    // falls back to 0 slides, 0 clicks and the current remaining seconds.
                    val rules =
                        viewModel.browseNativeConfigLiveData.value?.rules ?: arrayListOf()
                    val rule =
                        if (rules.size > 0) (rules[0] ?: BrowseTaskRule(0, 0, windowRemainStayTime))
                        else BrowseTaskRule(0, 0, windowRemainStayTime)
                    // Articles without share_url do nothing. The boost page receives the current
                    // remaining seconds, not the configured total.
                    article.share_url?.let { shareUrl ->
                        WapBoostActivity.startWapBoostActivity(
                            this@BrowseMediaNativeActivity, WapBoostConfig(
                                shareUrl,
                                mediaDeviceUa,
                                "browse_native_reward",
                                viewModel.totalAmount,
                                1 /*固定*/,
                                WapBoostRule(
                                    rule.slideNumber,
                                    rule.clickNumber,
                                    windowRemainStayTime
                                )
                            )
                        )
                    }
                }
            }

            override fun delete(
                view: View?,
                position: Int,
                article: Article,
                type: Int,
                report: Int,
                reason1: String?,
                reason2: String?
            ) {
                // Only starts the dismissal; the adapter removal happens in
                // commentDismissListView's listener.
                ToastUtils.toast(R.string.dismiss_info)
                commentDismissListView.dismiss(view, position)
            }
        })
    }

    /**
     * Registered only between onResume and onPause. When an ad arrives for the native-browse
     * insert position while the list is idle, it refreshes the first visible matching item.
     */
    private val mobMediaRequestCallback = object : ModuleMediaRequestCallback("ListFlow") {
        override fun mobMediaRequestSuccess(mobId: String, positionId: String) {
            super.mobMediaRequestSuccess(mobId, positionId)
            YouthLogger.e(
                classTarget,
                "mobId=$mobId positionId=$positionId recycleViewQuiescentState=$recycleViewQuiescentState"
            )
            // 数据刷新或加载完成
            YouthThreadUtils.executeByIo {
                if (!recycleViewQuiescentState) return@executeByIo
                // Ads for other position ids are ignored, as are arrivals while the list is
                // moving.
                if (ModuleMediaConfigHelper.loadNativeBrowseMediaConfig()?.mediaInsertPositionId != positionId) return@executeByIo
                (binding.articleRecycle.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                        val item = commonAdapter.getItem(position) ?: continue
                        if (item.positionId.isNullOrEmpty()) continue
                        //如果item使用的是mobListFlow同款的坑位，那么强制执行一次刷新操作
                        if (item.checkMobListFlowMediaNotify(positionId)) {
                            notifyMobMediaDataChanged(position)
                            // Stops after one refresh, so each successful request updates at most
                            // one item.
                            return@executeByIo
                        }
                    }
                }
            }
        }
    }


    /**
     * Called from onResume and paired with removal in onPause, so the callback never refers to a
     * hidden page.
     */
    private fun insertMobListFlowRequestCallback() {
        ModuleMediaCacheManager.insertMobMediaRequestCallback(mobMediaRequestCallback)
    }

    private fun removeMobListFlowRequestCallback() {
        // Removes by the callback's id rather than by the instance.
        ModuleMediaCacheManager.removeMobMediaRequestCallback(mobMediaRequestCallback.id)
    }

    /**
     * isComputingLayout is checked on the calling thread, which may be IO, and the notify is
     * posted to the UI thread. RecyclerView throws if notified during layout, which is why this is
     * skipped then; other exceptions are printed and swallowed.
     */
    private fun notifyMobMediaDataChanged(position: Int) {
        try {
            if (!binding.articleRecycle.isComputingLayout) {
                YouthThreadUtils.runOnUiThread {
                    commonAdapter.notifyItemChanged(position)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 业务参数
    private var mediaDeviceUa = ""
    /**
     * Scoped to this activity; its compositeDisposable also holds every countdown subscription.
     */
    private val viewModel: BrowseNativeMediaViewModel by viewModels()


    // Activity 是否可见
    private var activityResume = false

    /**
     * When the retain dialog or forced guide is showing, resumption is left to the dialog
     * callback, the hide runnable or the first tap.
     */
    override fun onResume() {
        super.onResume()
        insertMobListFlowRequestCallback()
        activityResume = true
        YouthLogger.e(
            classTarget,
            "showPromptDialog=$showPromptDialog ,showForceExciteGuideView=$showForceExciteGuideView "
        )
        if (showPromptDialog || showForceExciteGuideView) return
        restartBrowseTaskCountDown()
    }

    /**
     * Stops both countdowns so time counts only while the page is visible. Remaining seconds stay
     * in the fields for restartBrowseTaskCountDown.
     */
    override fun onPause() {
        super.onPause()
        removeMobListFlowRequestCallback()
        activityResume = false
        recycleBrowseTaskCountDown()
        recycleWindowStayCountDown()
    }

    /**
     * Clears the cached config, so a relaunch without a new cache finishes at once, and starts
     * preloading the next one.
     */
    override fun onDestroy() {
        /* 清除任务配置缓存 */
        BrowseMediaManager.cachedBrowseNativeTaskConfig = null
        /* 预加载任务配置 */
        BrowseMediaManager.preloadBrowseNativeMediaConfig()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // On the error screen, the page finishes without reward and then also takes the default
        // back action.
        if (binding.browseMediaLoading.isErrorStatus) {
            handleActivityFinish("任务链接加载异常，用户主动退出页面")
            super.onBackPressed()
            return
        }
        // Time left shows the dialog and skips super; otherwise the reward is paid before the
        // default back.
        if (windowRemainStayTime > 0) {
            checkShowBrowseTaskRetainDialog()
        } else {
            handleActivityFinishReward()
            super.onBackPressed()
        }
    }

    /**
     * For the back key, allowSupper is returned without calling super: true after a finish path,
     * false after the retain dialog is shown.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            var allowSupper = true
            if (binding.browseMediaLoading.isErrorStatus) {
                handleActivityFinish("任务链接加载异常，用户主动退出页面")
            } else {
                if (windowRemainStayTime > 0) {
                    checkShowBrowseTaskRetainDialog()
                    allowSupper = false
                } else {
                    handleActivityFinishReward()
                }
            }
            return allowSupper
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 上报任务页面点击
     */
    @Synchronized
    private fun reportBrowseTaskPageClick() {
        // Synchronized; called once at the end of each award animation.
        YouthLogger.e(classTarget, "上报浏览任务页面点击")
        // 上报服务器
        viewModel.reportBrowseTaskClicked()
        runMainThread { }
    }

    /**
     * 初始化任务参数
     */
    private fun initializeTaskParams() {
        // Resets the flags before the first config arrives, so the timers start only from
        // handleBrowseTaskRule.
        pageLoadCompleted = false /** 初始化中 */
        startBrowseTaskStatus = false /** 任务状态 Flag */
        //记录任务被点击次数
        taskExciteClickCount = 0 /** 任务记录 */
    }

    /**
     * 处理文章浏览任务
     */
    private fun handleBrowseTaskRule() {
        // Runs after every list build; the guard inside makes the timer start happen only once.
        taskShowClickPrompt = false // 是否展示过点击按钮
        checkBrowseTaskCountDownStart() /** 检查任务倒计时是否开始 */
    }

    // 检查剩余计时
    private fun checkBrowseTaskCountDownStart() {
        // Later config emissions, such as the forced refresh, return here without restarting the
        // timers.
        if (startBrowseTaskStatus) return
        startBrowseTaskStatus = true

        // 开启任务停留倒计时
        if (taskRemainStayTime > 0) {
            startBrowseTaskCountDown(taskRemainStayTime.toLong())
        }

        // 开启浏览时长统计
        if (windowRemainStayTime > 0) startWindowStayCountDown(windowRemainStayTime.toLong())

        // The red-packet countdown starts only while the guide overlay is GONE.
        if (binding.browseMediaGuide.visibility == View.GONE) {
            // 显示任务奖励弹窗
            startTaskExciteShowCountDown()
        }
    }

    /**
     * interval(0, 1 s).take(1 + interval) emits 0..interval, so the field goes interval,
     * interval-1, ..., 0. Example: 15 gives 16 ticks over about 15 s. Restarting always disposes
     * the old subscription first.
     */
    private fun startBrowseTaskCountDown(interval: Long) {
        // 清理上次任务
        recycleBrowseTaskCountDown()

        taskCountDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).take(1 + interval)
            .compose(RxSchedulers.io_main())
            .subscribe({ aLong: Long ->
                taskRemainStayTime = (interval - aLong).toInt()
                YouthLogger.e(classTarget, "单条任务浏览倒计时: $taskRemainStayTime")
            }, { throwable: Throwable ->
                YouthLogger.e(classTarget, "单条任务浏览倒计时异常: " + throwable.message)
                throwable.printStackTrace()
            }) {
                YouthLogger.e(classTarget, "单条任务浏览倒计时完成")
                // Set explicitly on completion; the subscription also disposes itself.
                taskRemainStayTime = 0
                recycleBrowseTaskCountDown()
            }
        // Also tracked by the view model's composite disposable.
        taskCountDownDisposable?.let { viewModel.compositeDisposable.add(it) }
    }

    /**
     * Disposes only a live subscription and always clears the reference.
     */
    private fun recycleBrowseTaskCountDown() {
        if (taskCountDownDisposable != null && !taskCountDownDisposable!!.isDisposed) {
            taskCountDownDisposable!!.dispose()
        }
        taskCountDownDisposable = null
    }

    /**
     * Counts like the task countdown and rewrites the prompt on each tick. Because restarts pass
     * the stored value, a pause at 37 resumes from 37.
     */
    private fun startWindowStayCountDown(interval: Long) {
        // 清理上次任务
        recycleWindowStayCountDown()

        windowCountDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).take(1 + interval)
            .compose(RxSchedulers.io_main())
            .subscribe({ aLong: Long ->
                windowRemainStayTime = (interval - aLong).toInt()
                formatBrowseTaskRewardPrompt(
                    windowRemainStayTime.toString(),
                    viewModel.totalAmount.toString()
                )
                YouthLogger.e(classTarget, "浏览任务停留倒计时: $windowRemainStayTime")
            }, { throwable: Throwable ->
                throwable.printStackTrace()
                YouthLogger.e(classTarget, "浏览任务停留倒计时异常: " + throwable.message)
            }) {
                // Must be 0 before the loading path, because the reportMediaStateLiveData observer
                // only finishes when the time equals 0.
                windowRemainStayTime = 0
                binding.browseMediaPrompt.text = "恭喜完成浏览任务"
                YouthLogger.e(classTarget, "浏览任务停留倒计时完成")
                recycleWindowStayCountDown()
                // 调用接口进行奖励发放
                viewModel.requestBrowseTaskReward(taskExciteClickCount)
                // If no report is pending, the page finishes at once; otherwise it waits behind a
                // loading view for the observer in onCreate.
                if (!viewModel.reportMediaState) {
                    //奖励上报完成
                    handleActivityFinishReward()
                } else {
                    //等待奖励上报
                    showLoading("正在上报任务完成，请稍等~", false)
                }
            }
        // Tracked by the view model's composite disposable, like the task countdown.
        windowCountDownDisposable?.let { viewModel.compositeDisposable.add(it) }
    }

    private fun recycleWindowStayCountDown() {
        // Disposes only a live subscription and always clears the reference.
        windowCountDownDisposable?.let { if (!it.isDisposed) it.dispose() }
        windowCountDownDisposable = null
    }

    /**
     * 是否展示弹窗
     */
    private var showPromptDialog = false

    /**
     * 展示任务中断弹窗
     */
    private fun checkShowBrowseTaskRetainDialog() {
        // 关闭任务倒计时
        recycleBrowseTaskCountDown()
        // Both timers stop while the dialog is open, so time does not run out behind it.
        recycleWindowStayCountDown()
        // Keeps onResume from restarting the timers while the dialog is up.
        showPromptDialog = true

        // 展示关闭弹窗
        BrowseMediaPromptDialog.create(this).showDialog(
            "Retain", windowRemainStayTime, viewModel.taskClickRewardAmount
        ) { isExit ->
            showPromptDialog = false // 标记弹窗关闭
            // Exit uses the no-reward finish; staying resumes the timers, which does nothing if
            // the page is not resumed.
            if (isExit) {
                // 退出页面
                handleActivityFinish("已展示挽留弹窗，用户选择强制退出页面")
            } else {
                // 恢复计时器
                restartBrowseTaskCountDown()
            }
        }
    }

    /**
     * 格式化 奖励提示
     *
     * @param timeStamp   时间
     * @param amountStamp 奖励
     */

    private fun formatBrowseTaskRewardPrompt(timeStamp: String, amountStamp: String) {
        // Text layout: 2 chars, then the seconds, then 6 chars, then 2 chars, then the rest.
        // Example: "37" gives spans [2,4) over the digits and [10,12) over the 2 chars after the
        // 6-char run; each span's offsets move with the length of the digit string.
        binding.browseMediaPrompt.text =
            SpannableString("浏览${timeStamp}秒后即可获得大量金币").apply {
                setSpan(
                    ForegroundColorSpan(
                        Color.parseColor("#FFFE4232")
                    ), 2, 2 + timeStamp.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFFE4232")),
                    2 + timeStamp.length + 6,
                    2 + timeStamp.length + 8,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
    }

    /**
     * 显示网页打开失败 提示
     */
    private fun showWebViewErrorView() {
        // Posted to the UI thread; it switches to the error view and stops both timers.
        runOnUiThread {
            binding.browseMediaLoading.showError()
            // 任务停止
            recycleBrowseTaskCountDown()
            recycleWindowStayCountDown()
        }
    }


    /**
     * 开启任务奖励View展示倒计时
     */
    private fun startTaskExciteShowCountDown() {
        // Any pending show countdown is disposed first, so only one runs at a time.
        recycleTaskExciteShowCountDown()

        // take(n) on interval(0, 1 s) completes after the n-th tick, about n-1 s in. Example: a
        // delay of 5 shows the packet after about 4 s; a delay of 0 completes at once. On
        // completion it passes the current task seconds to checkShowBrowseTaskExciteView.
        taskExciteDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(viewModel.exciteViewShowDelay).compose(RxSchedulers.io_main())
            .subscribe({ aLong: Long ->
                YouthLogger.e(classTarget, "浏览任务奖励View展示倒计时: $aLong")
            }, { throwable: Throwable ->
                YouthLogger.e(classTarget, "浏览任务奖励View展示倒计时异常: " + throwable.message)
                throwable.printStackTrace()
            }) {
                YouthLogger.e(classTarget, "浏览任务奖励View展示倒计时完成")
                checkShowBrowseTaskExciteView(taskRemainStayTime)
            }
        taskExciteDisposable?.let { viewModel.compositeDisposable.add(it) }
    }

    private fun recycleTaskExciteShowCountDown() {
        taskExciteDisposable?.let { if (!it.isDisposed) it.dispose() }
        taskExciteDisposable = null
    }

    /**
     * Does nothing unless resumed. Timers restart only after the task has started and only for
     * positive remainders; the red-packet countdown depends only on the guide being GONE.
     */
    private fun restartBrowseTaskCountDown() {
        if (!activityResume) return

        // 开启任务停留倒计时
        if (startBrowseTaskStatus && taskRemainStayTime > 0) {
            startBrowseTaskCountDown(taskRemainStayTime.toLong())
        }
        if (startBrowseTaskStatus && windowRemainStayTime > 0) {
            startWindowStayCountDown(windowRemainStayTime.toLong())
        }
        if (binding.browseMediaGuide.visibility == View.GONE) {
            // 显示任务奖励弹窗
            startTaskExciteShowCountDown()
        }
    }

    /**
     * 显示任务奖励弹窗
     */
    private fun checkShowBrowseTaskExciteView(taskRemainStayTime: Int) {
        //超过3秒并且不超过限制次数
        if (taskRemainStayTime > 3 && taskExciteClickCount < viewModel.taskAllowClickCount) {
            // Shown only while the per-task timer has more than 3 s left and the tap count is
            // below taskAllowClickCount.
            showBrowseTaskExciteView()
        }
    }

    /**
     * The show count mod 4 picks the corner: 0 top-left, 1 top-right, 2 bottom-left, 3
     * bottom-right, split vertically at browseMediaGuideLine. A value of 0 is ConstraintLayout's
     * parent id. Each branch sets all six constraints so that edges left over from the previous
     * corner are cleared.
     */
    private fun showBrowseTaskExciteView() {
        taskExciteShowCount++

        when (taskExciteShowCount % 4) {
            0 -> {
                // 左上角
                (binding.browseMediaExcite.layoutParams as ConstraintLayout.LayoutParams)
                    .apply {
                        topToTop = 0
                        topToBottom = ConstraintLayout.LayoutParams.UNSET
                        bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                        bottomToTop = binding.browseMediaGuideLine.id
                        startToStart = 0
                        endToEnd = ConstraintLayout.LayoutParams.UNSET
                    }.also { binding.browseMediaExcite.layoutParams = it }
            }
            1 -> {
                // 右上角
                (binding.browseMediaExcite.layoutParams as ConstraintLayout.LayoutParams)
                    .apply {
                        topToTop = 0
                        topToBottom = ConstraintLayout.LayoutParams.UNSET
                        bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                        bottomToTop = binding.browseMediaGuideLine.id
                        startToStart = ConstraintLayout.LayoutParams.UNSET
                        endToEnd = 0
                    }.also { binding.browseMediaExcite.layoutParams = it }
            }
            2 -> {
                // 左下角
                (binding.browseMediaExcite.layoutParams as ConstraintLayout.LayoutParams)
                    .apply {
                        topToTop = ConstraintLayout.LayoutParams.UNSET
                        topToBottom = binding.browseMediaGuideLine.id
                        bottomToTop = ConstraintLayout.LayoutParams.UNSET
                        bottomToBottom = 0
                        startToStart = 0
                        endToEnd = ConstraintLayout.LayoutParams.UNSET
                    }.also { binding.browseMediaExcite.layoutParams = it }
            }
            3 -> {
                // 右下角
                (binding.browseMediaExcite.layoutParams as ConstraintLayout.LayoutParams)
                    .apply {
                        topToTop = ConstraintLayout.LayoutParams.UNSET
                        topToBottom = binding.browseMediaGuideLine.id
                        bottomToTop = ConstraintLayout.LayoutParams.UNSET
                        bottomToBottom = 0
                        startToStart = ConstraintLayout.LayoutParams.UNSET
                        endToEnd = 0
                    }.also { binding.browseMediaExcite.layoutParams = it }
            }
        }

        // 展示内容
        with(binding.browseMediaExciteAnim) {
            // A repeat count of -1 loops the show animation until a tap swaps in the award
            // animation.
            setRepeatCount(-1) // 无限循环
            loadImageUrl("https://cdn.example/anim/excite_show.zip")
            setIgnoreDisabledSystemAnimations(true)
        }
        binding.browseMediaExciteAmount.text = "大量金币"

        // Must run before the overlay is made visible, so the background and the touch-eating flag
        // are already set.
        checkBrowseMediaExciteGuide()
        binding.browseMediaGuide.visibility = View.VISIBLE // 显示强制引导 View
        binding.browseMediaExciteAnim.playAnimation()
    }

    private fun checkBrowseMediaExciteGuide() {
        // Only the very first show, with a positive guide time, forces the guide. It dims the
        // screen, replaces the prompt, pauses both timers and schedules the hide. Example: a guide
        // time of 3 gives 3000 ms.
        if (taskExciteShowCount == 0 && viewModel.taskExciteGuideShowTime > 0) {
            showForceExciteGuideView = true
            binding.browseMediaGuide.setBackgroundColor(Color.parseColor("#CC000000"))
            // 更新红包按钮提示
            val rewardAmount = viewModel.taskClickRewardAmount.toString()
            // The span [10,12) covers the 2 chars that follow the 10-char lead-in.
            binding.browseMediaPrompt.text =
                SpannableString("点击红包即可额外获得" + "大量" + "金币").apply {
                    setSpan(
                        ForegroundColorSpan(
                            Color.parseColor("#FFFE4232")
                        ), 10, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }

            // 中断任务计时
            recycleWindowStayCountDown()
            recycleBrowseTaskCountDown()
            // 延时隐藏引导浮层
            YouthThreadUtils.runOnUiThreadDelayed(
                hideExciteGuideRunnable,
                (viewModel.taskExciteGuideShowTime * 1000L)
            )
        } else {
            // On later shows the overlay stays transparent and lets touches through.
            showForceExciteGuideView = false
            // 引导浮层背景透明
            binding.browseMediaGuide.setBackgroundColor(Color.parseColor("#00000000"))
        }
    }

    /**
     * Ends the forced guide when it times out. It is cancelled in handleTaskExciteTouched if the
     * user taps first.
     */
    private val hideExciteGuideRunnable = Runnable {
        showForceExciteGuideView = false
        // 隐藏引导浮层
        binding.browseMediaGuide.visibility = View.GONE
        restartBrowseTaskCountDown()
    }

    /**
     * 点击按钮，判断是否符合刷新条件
     */
    @Synchronized
    private fun handleTaskExciteTouched() {
        // A synchronized method plus a volatile flag: only the first touch is taken until the
        // AnimatorSet end clears the flag.
        if (mediaExciteAnimating) return
        mediaExciteAnimating = true
        // Cancels the pending auto-hide, so the tap now owns resuming the timers. The overlay
        // turns transparent but stays visible until the animation ends.
        YouthThreadUtils.removeOnUiThreadCallbacks(hideExciteGuideRunnable)
        // 隐藏浮层引导
        binding.browseMediaGuide.setBackgroundColor(Color.parseColor("#00000000"))
        // 开始计时
        if (taskExciteShowCount == 0) {
            // On the first show the guide may have paused the timers, so they restart here. The
            // start calls dispose any running subscription first, so a timer that was never paused
            // simply restarts from its current value.
            if (startBrowseTaskStatus && taskRemainStayTime > 0) {
                startBrowseTaskCountDown(taskRemainStayTime.toLong())
            }
            if (startBrowseTaskStatus && windowRemainStayTime > 0) {
                startWindowStayCountDown(windowRemainStayTime.toLong())
            }
        }

        // Only taps below the limit count and animate. Example: with a limit of 3 and a refresh
        // chance of 2, the second tap marks the config for refresh.
        if (taskExciteClickCount < viewModel.taskAllowClickCount) {
            //累加点击次数
            taskExciteClickCount++
            if (taskExciteClickCount == viewModel.taskForceRefreshChance) {
                forceRefreshContainerView = true // 标记刷新
            }
            binding.browseMediaExciteAnim.clearAnimation()
            handleTaskExciteAwardAnim()
        }
    }


    private fun handleTaskExciteAwardAnim() {
        // 重设容器播放
        // 设置 Lottie 不响应系统的 “动画缩放” 开关
        with(binding.browseMediaExciteAnim) {
            // The award animation plays once, and its end triggers the coin flight.
            setRepeatCount(0)
            loadImageUrl("https://cdn.example/anim/excite_award.zip")
            setIgnoreDisabledSystemAnimations(true)
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    handleTaskExciteAwardAnimCompleted() // 金币 Icon 播放
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
        }
        // 开始播放
        binding.browseMediaExciteAnim.playAnimation()

    }

    /**
     * 动画执行完成后开启坐标动画
     */
    private fun handleTaskExciteAwardAnimCompleted() {
        // 获取金币容器坐标
        if (browseContainerViewRect.isEmpty) {
            // The container and coin-icon rects are captured only once, when still empty; the
            // packet rect is read each time because the packet moves between corners.
            binding.browseMediaContainer.getGlobalVisibleRect(browseContainerViewRect)
        }
        // 获取金币图标坐标
        if (browseCoinViewRect.isEmpty) {
            binding.browseMediaIcon.getGlobalVisibleRect(browseCoinViewRect)
        }
        // 获取点击按钮坐标
        binding.browseMediaExcite.getGlobalVisibleRect(taskExciteViewRect)

        // Removes the listener added in handleTaskExciteAwardAnim, so listeners do not pile up
        // across taps.
        binding.browseMediaExciteAnim.removeAllAnimatorListeners()

        // 将点击按钮透明度置为 0
        val set = AnimatorSet()
        // Duration 1500 ms. The second playTogether call adds the coin animator to the same set,
        // so the fade and the flight run together.
        set.duration = 1500
        val alphaAnim =
            ObjectAnimator.ofFloat(binding.browseMediaExcite, View.ALPHA, 1.0f, 0.0f)

        set.playTogether(alphaAnim)

        // 创建 + 金币操作
        val iconImageView = ImageView(context)
        iconImageView.setImageResource(R.drawable.ic_dialog_egg_coin_ce)
        val local = taskExciteShowCount % 4
        // A 44 dp coin that is pinned to the same side as the packet (corners 1 and 3 right,
        // others left), inset 95 dp and centred vertically.
        val layoutParams = ConstraintLayout.LayoutParams(44.getDp2px(), 44.getDp2px())

        when (local) {
            1, 3 -> {
                // TR Or BR
                layoutParams.endToEnd = 0
            }
            else -> {
                // LT Or LB
                layoutParams.startToStart = 0
            }
        }
        layoutParams.marginEnd = 95.getDp2px()
        layoutParams.marginStart = 95.getDp2px()
        layoutParams.topToTop = 0
        layoutParams.bottomToBottom = 0
        // y 轴抵消
        exciteViewTransformStartY = when (local) {
            0, 1 -> {
                // T
                -(browseContainerViewRect.height() / 4 - 38.getDp2px() - 7.getDp2px()).toFloat()
            }
            else -> {
                // B
                (browseContainerViewRect.height() / 4 + 14.getDp2px()).toFloat()
            }
        }
        //y 轴偏移
        exciteViewTransformEndY =
            -(browseContainerViewRect.height() / 2 - 44.getDp2px()).toFloat()

        iconImageView.translationY = exciteViewTransformStartY
        // The coin is added before its animator is built, and createAwardCoinAnimation reads the
        // two Y fields just set.
        binding.browseMediaContainer.addView(iconImageView, layoutParams)

        val coinAnimator: Animator = createAwardCoinAnimation(iconImageView)
        set.playTogether(coinAnimator)

        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            // Resets the packet state, reports the click, performs a pending config refresh and
            // starts the next show countdown, which re-checks the task seconds.
            override fun onAnimationEnd(animator: Animator) {
                // View 状态初始化操作
                mediaExciteAnimating = false
                showForceExciteGuideView = false
                binding.browseMediaGuide.visibility = View.GONE
                // 重置透明度
                binding.browseMediaExcite.alpha = 1.0f
                // 上报任务页面点击
                reportBrowseTaskPageClick()
                if (forceRefreshContainerView) {
                    forceRefreshContainerView = false
                    // 重新请求任务配置
                    viewModel.handleRequestBrowseNativeConfig()
                }
                // 重新开启 “+金币弹窗” 展示
                startTaskExciteShowCountDown()
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}
        })
        set.start()
    }

    /**
     * 几个关键坐标
     */
    private val browseCoinViewRect: Rect by lazy { Rect() }
    /**
     * Filled by getGlobalVisibleRect on every tap, unlike the other two rects.
     */
    private val taskExciteViewRect: Rect by lazy { Rect() }
    private val browseContainerViewRect: Rect by lazy { Rect() }

    /**
     * 创建 “金币” 动画
     */
    private var exciteViewTransformEndY = 0f
    /**
     * Written in handleTaskExciteAwardAnimCompleted just before createAwardCoinAnimation reads
     * them.
     */
    private var exciteViewTransformStartY = 0f
    /**
     * Shrinks the coin from 1 to 0.1, moves it from the start Y to the end Y, and shifts it
     * sideways by the coin-icon left minus the packet left minus 24 dp. The coin removes itself
     * from the container when done, so coins do not accumulate.
     */
    private fun createAwardCoinAnimation(target: View): Animator {
        return ObjectAnimator.ofPropertyValuesHolder(
            target,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.1f),
            PropertyValuesHolder.ofFloat(
                View.TRANSLATION_Y,
                exciteViewTransformStartY,
                exciteViewTransformEndY
            ),
            PropertyValuesHolder.ofFloat(
                View.TRANSLATION_X,
                0f,
                (browseCoinViewRect.left - taskExciteViewRect.left - 24.getDp2px()).toFloat()
            )
        ).also {
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    // 动画结束后移除金币 View
                    binding.browseMediaContainer.removeView(target)
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
        }
    }

    /**
     * 直接结束页面
     */
    private fun handleActivityFinish(reason: String) {

        // Reports failure to the manager's callback with zero amounts; the exit reason is tracked
        // on an IO thread.
        BrowseMediaManager.browseNativeMediaRewardCallback?.invoke(
            "browse_native",
            false, 0, 0
        )

        YouthThreadUtils.executeByIo {
            SensorsUtils.track(SensorMediaBrowseExitParam(reason))
        }

        runMainThread {
            // On the main thread, the current reward ad receives an unverified zero reward and
            // then a close.
            BrowseMediaManager.currentADNRewardAd()
                ?.callRewardVideoRewardVerify(object : MediationRewardItem {
                    override fun rewardVerify(): Boolean = false

                    override fun getAmount(): Float = 0f

                    override fun getRewardName(): String = ""

                    override fun getCustomData(): Map<String, Any>? = null
                })
            BrowseMediaManager.currentADNRewardAd()?.callRewardVideoAdClosed()
        }
        // Clears the special extra only on this failure path; the reward path leaves it.
        BrowseMediaManager.nativeBrowseSpecialMediaExtra = null
        finish()
    }


    /**
     * 处理页面完成任务奖励
     */
    private fun handleActivityFinishReward() {

        // The reward ad receives a verified reward of totalAmount and then a close.
        runMainThread {
            BrowseMediaManager.currentADNRewardAd()
                ?.callRewardVideoRewardVerify(object : MediationRewardItem {
                    override fun rewardVerify(): Boolean = true

                    override fun getAmount(): Float = viewModel.totalAmount.toFloat()

                    override fun getRewardName(): String = ""

                    override fun getCustomData(): Map<String, Any>? = null
                })
            BrowseMediaManager.currentADNRewardAd()?.callRewardVideoAdClosed()
        }

        // Reports success with the view model's extra and total amounts before finishing.
        BrowseMediaManager.browseNativeMediaRewardCallback?.invoke(
            "browse_native", true, viewModel.extraAmount, viewModel.totalAmount
        )
        finish()
    }


    companion object {

        /**
         * The only entry point shown. BrowseMediaManager.cachedBrowseNativeTaskConfig must already
         * hold a valid config, or onCreate finishes at once.
         */
        @JvmStatic
        fun startBrowseMediaActivity(context: Context) {
            context.startActivity(Intent(context, BrowseMediaNativeActivity::class.java))
        }
    }

    /**
     * Fixed page name used for sensors tracking.
     */
    override fun getSensorsPageName(): String {
        return "browse_native_media"
    }

    override fun getSensorsPageTitle(): String {
        return "原生看看赚激励视频"
    }
}
