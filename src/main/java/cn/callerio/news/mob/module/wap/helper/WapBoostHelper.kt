/*
 * Runs a timed reward task on a page shown in an IWebView: for each of a configured number of
 * nodes, the user must stay a set number of seconds and make a set number of taps and swipes,
 * after which a completion callback fires. A touch listener added at construction sorts gestures
 * into taps and vertical swipes and sends them to handleWapPageClick or handleWapPageSlide, while
 * page loads arrive through handleWapPageLoaded. insertWapAvailablePageStatus starts or tears down
 * the task, and each node's timing begins only after a qualifying gesture once the page has
 * loaded. A one-second Rx interval runs in chunks, and when a chunk ends checkWapPageSatisfiesRule
 * decides whether to pause for a gesture, run another chunk, move to the next node or report
 * completion.
 */
package cn.callerio.news.mob.module.wap.helper

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.annotation.UiThread
import cn.callerio.news.MyApp.Companion.getAppContext
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.module.wap.bean.WapBoostConfig
import cn.callerio.news.mob.ui.widget.BrowseCheckProgressView
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.view.webview.game.IWebView
import com.blankj.utilcode.util.SpanUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The suppression covers the touch listener installed in init, which only watches gestures and
 * never calls performClick.
 */
@SuppressLint("ClickableViewAccessibility")
class WapBoostHelper(
    private val wapConfig: WapBoostConfig,
    iWebView: IWebView
) {

    /**
     * These values are stored in wapPagePromptType, which picks the message text and also decides
     * which gestures count: counted taps happen only while it is Click, counted swipes only while
     * it is Slide, and any swipe restarts timing while it is Refresh.
     */
    companion object {

        /**
         * 初始阶段：等待点击
         */
        const val WapPromptInitial = "Initial"

        /**
         * 正在阅读：请稍候再点击
         */
        const val WapPromptCountDown = "CountDown"

        /**
         * 警告提示：页面已经停止，点击继续页面停留
         */
        const val WapPromptClick = "Click"

        /**
         * 警告提示：页面已经停止，滑动页面继续页面停留
         */
        const val WapPromptSlide = "Slide"

        /**
         * 警告提示：页面已刷新，滑动页面继续
         */
        const val WapPromptRefresh = "Refresh"

        /**
         * 满足条件：正在发放奖励
         */
        const val WapPromptComplete = "Complete"

        /**
         * 警告提示：单次任务已完成
         */
        const val WapPromptFinished = "Finished"
    }

    /**
     * Log tag used by every YouthLogger call in this class.
     */
    private val classTarget: String = WapBoostHelper::class.java.simpleName

    /**
     * WAP页配置
     */

    //页面指向
    private var landingPageUrl: String? = null
    //可用状态
    private var availedPageStatus = false
    //阅读或采集
    private var collectPageStatus = false

    //已完成任务次数
    private var completeCount = 0
    //页面完成满足条件
    private var satisfyInitialCondition = false
    //等待页面加载完成
    private var awaitWapPageLoaded = false
    //页面加载完成
    private var wapPageLoadedStatus = false
    //页面开启滑动
    private var wapPageSlidedStatus = false
    //页面开启点击
    private var wapPageClickedStatus = false
    //页面已经开始统计
    @Volatile
    private var startRewardTask = false
    //获取执行定时统计的任务 防止内存泄露
    private var timeCountDownDisposable: Disposable? = null


    /**
     * 跟任务相关的配置
     */
    //当前任务已停留的时间
    private var wapPageStayTime = 0
    //当前任务点击广告次数
    private var wapPageClickCount = 0
    //当前任务滑动广告次数
    private var wapPageSlideCount = 0
    //当前任务需要的节点数量
    private var wapPageRemainNode = 3
    //当前任务完成节点数量
    private var wapPageNodeComplete = 0
    //当前节点剩余需要的停留时间
    private var singleTaskRemainStayTime = 20
    //统计完成指定节点需要停留的所有时间
    private var totalTaskMustStayTime = 60
    //统计完成指定节点剩余需要停留的时间
    private var totalTaskRemainStayTime = 60


    //提示控制UI 防止意外，必须优先注入
    private var wapPageMessageView: TextView? = null
    //进度控制UI
    private var wapPageProgressView: BrowseCheckProgressView? = null
    //WAP页提示类型
    @Volatile
    private var wapPagePromptType: String = ""

    //更换任务页面的回调
    var wapPageRefreshCallback: ((url: String) -> Unit)? = null
    //页面完成通知 - 用户收益
    var wapPageCompleteCallback: (() -> Unit)? = null


    /**
     * Touch slop in pixels for the app context. A tap must stay within it on both axes, and a
     * swipe must move more than three times it vertically.
     */
    private val scaledTouchSlop: Int by lazy { ViewConfiguration.get(getAppContext()).scaledTouchSlop }
    private val promptAmountColor: Int by lazy { Color.parseColor("#CA9527") }


    /**
     * If getInternalWebView returns null, no listener is set and gestures reach this class only
     * through direct calls to the public handlers.
     */
    init {
        iWebView.getInternalWebView()?.setOnTouchListener(object : View.OnTouchListener {

            // Press position and time are recorded on ACTION_DOWN and compared on ACTION_UP.
            private var downX = 0f
            private var downY = 0f
            private var downTime = 0L

            // Stays true while the gesture can still be a tap; it is cleared by any move event
            // that arrives more than 500 ms after the down event.
            private var clickState = false

            override fun onTouch(view: View, event: MotionEvent): Boolean {
                // Gestures are ignored until a task has started, and again once completeCount
                // reaches the configured reward count.
                if (startRewardTask && completeCount < wapConfig.wapRewardCount) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            downX = event.rawX
                            downY = event.rawY
                            clickState = true

                            downTime = event.eventTime
                        }

                        MotionEvent.ACTION_MOVE -> {
                            // Example: a down at eventTime 1000 and a move at 1600 rule out a tap,
                            // but the matching up event can still count as a swipe.
                            if (event.eventTime - downTime > 500) {
                                clickState = false
                            }
                        }

                        MotionEvent.ACTION_UP -> {
                            val moveX = event.rawX - downX
                            val moveY = event.rawY - downY

                            // A short press inside the slop on both axes is a tap. Otherwise, a
                            // vertical move beyond three slops is a swipe; horizontal drags and
                            // small moves are ignored. Example: with slop 8, a move of -30 px on Y
                            // exceeds 24, so it is passed on with negative moveY, meaning the
                            // finger moved toward the top of the screen.
                            if (clickState && Math.abs(moveX) <= scaledTouchSlop && Math.abs(moveY) <= scaledTouchSlop) {
                                handleWapPageClick()

                            } else if (Math.abs(moveY) > (scaledTouchSlop * 3)) {
                                handleWapPageSlide(moveY = moveY)
                            }
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the web view still scrolls and
                // handles its own clicks.
                return false
            }


        })
    }

    /**
     * 插入WAP页提示View
     */
    fun insertWapPagePromptView(messageView: TextView, progressView: BrowseCheckProgressView) {
        // Every later UI update reaches these views through safe calls, so no prompt or progress
        // is shown until this method has been called.
        wapPageMessageView = messageView
        wapPageProgressView = progressView
    }

    /**
     * 初始化 WAP 处理数据
     */
    fun insertWapAvailablePageStatus(availedPage: Boolean, collectPage: Boolean, url: String?) {
        this.availedPageStatus = availedPage
        this.collectPageStatus = collectPage

        YouthLogger.e(
            classTarget,
            "插入有效Wap页: AvailedPageStatus=$availedPageStatus, CollectPageStatus=$collectPageStatus, Url=$url"
        )
        // An available page starts the task, or leaves it running. An unavailable page stops the
        // timer and resets all progress, including completed nodes.
        if (availedPageStatus) {
            checkWapPageRewardStart(url)
        } else {
            recycleWapPageResource()
        }
    }

    /**
     * 检查WAP页签满足条件
     */
    private fun checkWapPageRewardStart(url: String?) {
        YouthLogger.e(
            classTarget,
            "检查任务启动: CompleteCount=$completeCount, StartRewardTask=${startRewardTask}"
        )
        // If a task is already running, the method returns before the new URL is stored, so node
        // refreshes keep reloading the first URL.
        if (completeCount >= wapConfig.wapRewardCount) {
            return
        }

        if (startRewardTask) {
            return
        }

        landingPageUrl = url

        // The touch listener and every public handler return early while this flag is false.
        startRewardTask = true
        resetWapPageCommonParams()
    }

    /**
     * 回收Wap页资源[副作用]
     */
    private fun recycleWapPageResource() {
        // Clears the flag so that later gestures and load events are ignored. It then disposes the
        // timer and resets counters and the prompt to Initial.
        startRewardTask = false
        recycleWapPageCountDown()
        resetWapPageCommonParams()
        wapPageProgressView?.setProgress(0)
    }

    /**
     * 初始化任务待定参数
     */
    private fun initWapPageParams() {
        // Per-node state restarts here: the node's stay time comes back from the rule, and the
        // gesture flags are cleared, so each node must be started again by a gesture.
        satisfyInitialCondition = false
        singleTaskRemainStayTime = wapConfig.wapBoostRule.stayTime
        // This runs on every reset and refresh, so the value passed to
        // insertWapAvailablePageStatus lasts only until the next reset.
        collectPageStatus = true
        wapPageSlidedStatus = false
        wapPageClickedStatus = false
        wapPageStayTime = 0
        wapPageClickCount = 0
        wapPageSlideCount = 0
    }

    /**
     * 重置Wap页参数[副作用]
     */
    private fun resetWapPageCommonParams() {

        // 初始化定时器参数
        initWapPageParams()

        //任务基础配置
        wapPageRemainNode = wapConfig.wapNode
        // Example: stayTime 20 and wapNode 3 give 60 seconds. This is the total shown by the
        // Initial prompt, counted down across all nodes.
        totalTaskMustStayTime = wapConfig.wapBoostRule.stayTime * wapPageRemainNode
        totalTaskRemainStayTime = wapConfig.wapBoostRule.stayTime * wapPageRemainNode

        // Clearing both load flags means the next handleWapPageLoaded call is treated as a fresh
        // load.
        awaitWapPageLoaded = false
        wapPageLoadedStatus = false
        wapPageNodeComplete = 0
        YouthLogger.e(
            classTarget,
            "Wap页任务完成规则为: StayTime=${wapConfig.wapBoostRule.stayTime}, ClickCount=${wapConfig.wapBoostRule.clickCount}, SlideCount=${wapConfig.wapBoostRule.slideCount}"
        )
        // The progress view gets the node count and zero completed nodes before the Initial prompt
        // is shown.
        wapPageProgressView?.insertProgressParams(wapPageRemainNode)
        wapPageProgressView?.insertCompleteCount(wapPageNodeComplete)
        handleChangeWapPagePrompt(WapPromptInitial)
    }


    /**
     * 刷新Wap页参数[副作用]
     */
    private fun refreshWapPageCommonParams() {

        // 初始化定时器参数
        initWapPageParams()

        // Unlike a reset, a refresh keeps the node count, the completed nodes and the overall
        // remaining time, so the total countdown carries over to the next node.
        awaitWapPageLoaded = false
        wapPageLoadedStatus = false
        YouthLogger.e(classTarget, "RefreshWapPageCommonParams")
        handleChangeWapPagePrompt(WapPromptRefresh)
    }

    /**
     * 处理页面加载完成的任务
     */
    @Synchronized
    fun handleWapPageLoaded() {

        // Only the first load after a reset or refresh is handled. If a gesture came earlier and
        // set awaitWapPageLoaded, the deferred start runs here.
        if (!startRewardTask) {
            return
        }

        if (completeCount >= wapConfig.wapRewardCount) {
            return
        }

        YouthLogger.e(
            classTarget,
            "处理Wap站页面加载完成: InitialCondition=$satisfyInitialCondition, WapPageLoaded=$wapPageLoadedStatus, WaitWapPageLoaded=${awaitWapPageLoaded}"
        )
        if (!wapPageLoadedStatus) {
            wapPageLoadedStatus = true
            if (awaitWapPageLoaded) {
                awaitWapPageLoaded = false
                handleAwaitWapPageLoaded()
            }
        }
    }

    /**
     * 等待页面加载完成
     */
    @Synchronized
    fun handleAwaitWapPageLoaded() {

        // Starts the node timer at most once per node. The clicked flag guards click-started pages
        // and the slided flag guards the others, so a repeat call only logs.
        YouthLogger.e(
            classTarget,
            "HandleAwaitWapPageLoaded: CollectPageStatus=$collectPageStatus, WapPageSlided=$wapPageSlidedStatus, WapPageClicked=${wapPageClickedStatus}"
        )
        if (collectPageStatus) {
            if (!wapPageClickedStatus) {//Wap站任务尚未启动
                wapPageClickedStatus = true
                satisfyInitialCondition = true
                startWapPageActionMonitor()
            } else {
                YouthLogger.e(classTarget, "Wap站任务已启动")
            }
        } else {
            if (!wapPageSlidedStatus) {
                wapPageSlidedStatus = true
                satisfyInitialCondition = true
                startWapPageActionMonitor()
            } else {
                YouthLogger.e(classTarget, "Wap站任务已启动")
            }
        }
    }

    /**
     * 处理页面点击回调
     */
    @Synchronized
    fun handleWapPageClick() {

        if (!startRewardTask) {
            return
        }

        if (completeCount >= wapConfig.wapRewardCount) {
            return
        }

        YouthLogger.e(
            classTarget,
            "处理Wap站页面点击: InitialCondition=$satisfyInitialCondition, WapPageClicked=$wapPageClickedStatus, IgnoreClickStatus=$collectPageStatus"
        )
        // Before timing starts on a click-started page, a tap tries to start the node. While
        // paused on Click, a tap adds one click, resets the slide count to zero and re-checks the
        // rule. Taps in any other state do nothing.
        if (!satisfyInitialCondition && collectPageStatus) {
            checkWapPageClickState()
        } else if (wapPagePromptType == WapPromptClick) {
            wapPageSlideCount = 0
            wapPageClickCount += 1
            checkWapPageSatisfiesRule()
        }
    }

    /**
     * 检查页面点击状态[副作用]
     */
    @Synchronized
    private fun checkWapPageClickState() {

        if (!startRewardTask) {
            return
        }

        if (completeCount >= wapConfig.wapRewardCount) {
            return
        }

        //页面已经加载
        if (wapPageLoadedStatus) {
            if (!wapPageClickedStatus) {
                wapPageClickedStatus = true
                satisfyInitialCondition = true
                startWapPageActionMonitor()
            } else {
                YouthLogger.e(classTarget, "Wap站任务已启动")
            }
        } else {//点击早于页面加载
            awaitWapPageLoaded = true
            YouthLogger.e(classTarget, "当前条件不满足Wap站任务启动，等待页面加载完成！")
        }
    }

    /**
     * 处理页面滑动回调[副作用]
     */
    @Synchronized
    fun handleWapPageSlide(moveY: Float) {

        if (!startRewardTask) {
            return
        }

        if (completeCount >= wapConfig.wapRewardCount) {
            return
        }

        YouthLogger.e(
            classTarget,
            "处理Wap站页面滑动: InitialCondition=$satisfyInitialCondition, WapPageSlide=$wapPageSlidedStatus, CollectPageStatus=$collectPageStatus"
        )

        // After a node refresh, a swipe in either direction restarts timing, right away if the new
        // page has loaded, or once it does.
        if (wapPagePromptType == WapPromptRefresh) {//页面提示需要刷新
            if (wapPageLoadedStatus) {
                handleAwaitWapPageLoaded()
            } else {
                awaitWapPageLoaded = true
            }
        } else if (!satisfyInitialCondition && !collectPageStatus) {
            if (moveY < 0) {
                checkWapPageSlideState()
            } else {
                YouthLogger.e(classTarget, "滑动方向不符合规定！")
            }
        } else if (wapPagePromptType == WapPromptSlide) {
            wapPageSlideCount += 1
            checkWapPageSatisfiesRule()
        }
    }

    /**
     * 检查页面滑动状态[副作用]
     */
    @Synchronized
    fun checkWapPageSlideState() {
        if (!startRewardTask) {
            return
        }
        if (completeCount >= wapConfig.wapRewardCount) {
            return
        }

        //页面已经加载
        if (wapPageLoadedStatus) {
            if (!wapPageSlidedStatus) {
                wapPageSlidedStatus = true
                satisfyInitialCondition = true
                startWapPageActionMonitor()
            } else {
                YouthLogger.e(classTarget, "Wap站任务已启动")
            }
        } else {//滑动早于页面加载
            awaitWapPageLoaded = true
            YouthLogger.e(classTarget, "当前条件不满足Wap站任务启动")
        }
    }

    /**
     * 处理WapPromptType类型改变
     */
    private fun handleChangeWapPagePrompt(promptType: String) {
        // The type is stored before the view is refreshed so the text matches it. Only Complete
        // fires the completion callback, once per call.
        wapPagePromptType = promptType
        refreshWapPagePromptView()

        //回调事件
        if (wapPagePromptType == WapPromptComplete) {
            wapPageCompleteCallback?.invoke()
        }
    }

    /**
     * 启动页面操作
     */
    private fun startWapPageActionMonitor() {
        // Counters are cleared when timing starts, so only gestures made after the start count
        // toward the rule.
        wapPageStayTime = 0
        wapPageClickCount = 0
        wapPageSlideCount = 0
        handleStartWapPageCountDown()
    }

    /**
     * 重新启动页面定时
     */
    private fun restartWapPageCountDown() {
        // Used on resume. If the node has started and has stay time left, a new chunk begins, and
        // the prompt switches back to CountDown even if it was waiting for a gesture.
        if (satisfyInitialCondition && singleTaskRemainStayTime > 0) {
            handleStartWapPageCountDown()
        }
    }

    /**
     * [副作用]开始任务定时
     */
    @Synchronized
    fun handleStartWapPageCountDown() {
        // Nothing happens once the node's stay time is used up, so the rule check then depends
        // only on gestures.
        if (singleTaskRemainStayTime <= 0) {
            return
        }
        // Any running timer is disposed first, so two intervals never decrement the counters at
        // the same time.
        recycleWapPageCountDown()

        // The chunk is at most the node's remaining time. Example: config 5 with 3 seconds left
        // gives 3 ticks, and config 5 with 20 left gives 5 ticks, after which the rule is checked.
        val interval = if (wapConfig.wapCountDownInterval > singleTaskRemainStayTime) {
            singleTaskRemainStayTime.toLong()
        } else {
            wapConfig.wapCountDownInterval
        }

        handleChangeWapPagePrompt(WapPromptCountDown)
        // The first tick comes after one second and the rest follow each second. take ends the
        // stream after the chunk and runs doOnComplete. Disposing it, for example on pause, skips
        // the rule check.
        timeCountDownDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
            .take(interval)
            .compose(RxSchedulers.io_main())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Each tick moves three counters: the overall remaining time, the node's elapsed
                // time and the node's remaining time. The prompt and progress bar are then redrawn
                // on the main thread.
                --totalTaskRemainStayTime
                ++wapPageStayTime
                --singleTaskRemainStayTime

                handleChangeWapPagePrompt(WapPromptCountDown)
                refreshWapPageProgressView()
            }
            .doOnComplete {
                checkWapPageSatisfiesRule()
            }
            .subscribe()

    }

    /**
     * 回收定时任务
     */
    private fun recycleWapPageCountDown() {
        if (timeCountDownDisposable != null && !timeCountDownDisposable!!.isDisposed) {
            timeCountDownDisposable!!.dispose()
        }
        timeCountDownDisposable = null
    }

    /**
     * Called when a countdown chunk ends and after each counted tap or swipe. A node is done only
     * when its stay time, clicks and slides all meet the rule.
     */
    private fun checkWapPageSatisfiesRule() {

        if (!startRewardTask) {
            return
        }
        if (completeCount >= wapConfig.wapRewardCount) {
            return
        }

        YouthLogger.e(
            classTarget,
            "StaTime=$wapPageStayTime, ClickCount=$wapPageClickCount, SlideCount=$wapPageSlideCount"
        )

        // Clicks and slides still missing for this node; zero or below means that part of the rule
        // is met.
        val clickQuota = wapConfig.wapBoostRule.clickCount - wapPageClickCount
        val slideQuota = wapConfig.wapBoostRule.slideCount - wapPageSlideCount

        // A finished node adds to the completed count. After the last node the Complete prompt
        // fires the callback; otherwise the node is refreshed and the page may be reloaded.
        if (wapPageStayTime >= wapConfig.wapBoostRule.stayTime &&
            wapPageClickCount >= wapConfig.wapBoostRule.clickCount && wapPageSlideCount >= wapConfig.wapBoostRule.slideCount
        ) {
            ++wapPageNodeComplete
            wapPageProgressView?.insertCompleteCount(wapPageNodeComplete)

            if (wapPageNodeComplete >= wapPageRemainNode) {
                handleChangeWapPagePrompt(Companion.WapPromptComplete)
            } else {
                refreshWapPageCommonParams()
                refreshWapPageUrl()
            }

        } else {
            // Example with rule click 1, slide 1: a chunk ends with CountDown, so Click is asked
            // for. A tap makes clicks 1, so Slide is asked for. A swipe then leaves both quotas
            // met, and if stay time is still short another chunk starts.
            if (clickQuota > 0 && slideQuota > 0) {
                if (wapPagePromptType == WapPromptCountDown) {
                    wapPagePromptType = WapPromptClick
                    handleChangeWapPagePrompt(WapPromptClick)
                } else {
                    wapPagePromptType = WapPromptSlide
                    handleChangeWapPagePrompt(WapPromptSlide)
                }
            } else if (clickQuota > 0) {
                //优先点击广告

                if (wapPagePromptType == WapPromptSlide) {
                    // If only clicks remain but the prompt is Slide, timing resumes first; the
                    // click is asked for when a later chunk ends with the CountDown prompt.
                    handleStartWapPageCountDown()
                } else {
                    wapPagePromptType = WapPromptClick
                    handleChangeWapPagePrompt(WapPromptClick)
                }
            } else if (slideQuota > 0) {
                wapPagePromptType = WapPromptSlide
                handleChangeWapPagePrompt(WapPromptSlide)
            } else {
                // All gesture quotas are met but the stay time is still short, so another chunk
                // runs.
                handleStartWapPageCountDown()
            }
        }
    }

    /**
     * 更换任务页面
     */
    private fun refreshWapPageUrl() {
        // Type 1 with a stored non-empty URL and a set callback hands the URL over and returns,
        // leaving wapPageLoadedStatus false until the reload reports in. Otherwise the page counts
        // as loaded, so the next swipe restarts timing right away.
        val refreshType = wapConfig.wapNodeRefresh
        if (refreshType == 1) {
            if (landingPageUrl != null && landingPageUrl!!.isNotEmpty()) {
                wapPageRefreshCallback?.invoke(landingPageUrl!!)
                if (wapPageRefreshCallback != null) return
            }
        }
        //页面未重新加载，保持加载完成状态
        wapPageLoadedStatus = true
    }

    /**
     * 刷新Wap页提示文案[副作用]
     */
    @UiThread
    @Synchronized
    fun refreshWapPagePromptView() {

        // Rebuilds the message from the current type and counters. A value matching none of the
        // constants, as before the first prompt change, leaves the text unchanged.
        when (wapPagePromptType) {
            WapPromptSlide -> {
                wapPageMessageView?.run {
                    SpanUtils.with(this)
                        .append("已暂停").setForegroundColor(promptAmountColor)
                        .append("，").append("滑动页面").setForegroundColor(promptAmountColor)
                        .append("页面继续（")
                        .append("${wapPageSlideCount}").setForegroundColor(promptAmountColor)
                        .append("/${wapConfig.wapBoostRule.slideCount}）")
                        .create()
                }
            }

            WapPromptRefresh -> {
                wapPageMessageView?.run {
                    SpanUtils.with(this)
                        .append("已暂停").setForegroundColor(promptAmountColor)
                        .append("，").append("滑动页面").setForegroundColor(promptAmountColor)
                        .append("继续")
                        .create()
                }
            }

            // Shows the overall remaining time across all nodes, not the current node's remaining
            // time.
            WapPromptCountDown -> {
                wapPageMessageView?.run {
                    SpanUtils.with(this)
                        .append("还需阅读")
                        .append("${totalTaskRemainStayTime}" + "秒").setForegroundColor(promptAmountColor)
                        .create()
                }
            }


            WapPromptClick -> {
                wapPageMessageView?.run {
                    SpanUtils.with(this)
                        .append("已暂停").setForegroundColor(promptAmountColor)
                        .append("，").append("点击广告").setForegroundColor(promptAmountColor)
                        .append("继续")
                        .create()
                }
            }

            WapPromptInitial -> {
                wapPageMessageView?.run {
                    // Both texts show the total seconds and the reward amount; they differ only in
                    // asking for a click or a swipe to begin.
                    if (collectPageStatus) {
                        SpanUtils.with(this)
                            .append("阅读文章")
                            .append("${totalTaskRemainStayTime}").setForegroundColor(promptAmountColor)
                            .append("秒可得")
                            .append("${wapConfig.wapRewardAmount}").setForegroundColor(promptAmountColor)
                            .append("金币，")
                            .append("点击广告").setForegroundColor(promptAmountColor)
                            .append("开始计时")
                            .create()
                    } else {
                        SpanUtils.with(this)
                            .append("阅读文章")
                            .append("${totalTaskRemainStayTime}").setForegroundColor(promptAmountColor)
                            .append("秒可得")
                            .append("${wapConfig.wapRewardAmount}").setForegroundColor(promptAmountColor)
                            .append("金币，")
                            .append("滑动页面").setForegroundColor(promptAmountColor)
                            .append("开始计时")
                            .create()
                    }
                }
            }

            WapPromptComplete -> {
                wapPageMessageView?.run {
                    setText("正在发放奖励，请稍等...")
                }
            }

            // Finished also hides the progress bar.
            WapPromptFinished -> {
                wapPageMessageView?.run {
                    SpanUtils.with(this)
                        .append("单次任务已完成").setForegroundColor(promptAmountColor)
                        .create()
                }
                wapPageProgressView?.run {
                    visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * 刷新进度UI[副作用]
     */
    private fun refreshWapPageProgressView() {
        // The log shows the node's remaining percentage, while the bar below shows the overall
        // elapsed percentage.
        YouthLogger.e(
            classTarget,
            "计算任务进度: " +
                    "TotalTime=${wapConfig.wapBoostRule.stayTime}, " +
                    "RemainTime=$singleTaskRemainStayTime, " +
                    "Progress=${Math.floor(singleTaskRemainStayTime.toDouble() / wapConfig.wapBoostRule.stayTime.toDouble() * 100.0).toInt()}"
        )
        wapPageProgressView?.run {
            visibility = View.VISIBLE
            max = 100
            // Example: total 60 and remaining 45 give floor(15 / 60 * 100) = 25.
            progress = Math.floor((totalTaskMustStayTime - totalTaskRemainStayTime).toDouble() / totalTaskMustStayTime.toDouble() * 100.0).toInt()
        }
    }

    /**
     * 完成WAP页任务
     */
    fun handleWapPageTaskFinish() {
        // After this increment, once completeCount reaches wapRewardCount, every handler and the
        // touch listener ignore input. startRewardTask stays true, so a new task starts only after
        // an unavailable page has first cleared it.
        ++completeCount
        handleChangeWapPagePrompt(WapPromptFinished)
    }

    /**
     * 当前WAP页任务可用状态
     */
    fun loadWapPageTaskAvailableStatus(): Boolean {
        // True while completed runs are below the configured reward count.
        return completeCount < wapConfig.wapRewardCount
    }

    /**
     * 任务次数是否已用完：0 未用完，1 已用完
     */
    fun loadWapPageResidueCountStatus(): Int {
        // The inverse of loadWapPageTaskAvailableStatus, given as an int.
        return if (completeCount < wapConfig.wapRewardCount) {
            0
        } else {
            1
        }
    }

    /**
     * Pause disposes the timer without a rule check. Ticks already counted are kept, so resume
     * continues from the node's remaining time.
     */
    fun activityResume() {
        restartWapPageCountDown()
    }

    fun activityPause() {
        recycleWapPageCountDown()
    }

}
