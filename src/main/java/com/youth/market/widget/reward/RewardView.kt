/*
 * A floating, draggable reward widget with a circular countdown bar. Touches on the inner
 * container go to onTouch, where moves follow the finger inside the screen. On release, onTouchUp
 * tells a click from a drag and slides the container to the nearer side edge. initialLocation
 * places the container and builds a linear animator that fills the bar over mMaxTime. start, pause
 * and setProgress drive that animator through mCurrentPlayTime, and RewardCallback.onComplete
 * fires when the bar ends full. start only plays an animator that initialLocation has built.
 */
package com.youth.market.widget.reward

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.utils.NClick
import cn.callerio.news.view.progressbar.CircleProgressBar
import com.airbnb.lottie.LottieAnimationView
import com.youth.market.R

/**
 * 悬浮框的View
 *
 *
 * 分为五部分：
 * 1. {@link .onTouch} 触摸拖拽
 * 2. {@link .onTouchUp} 手指抬起
 * 3. {@link .initialLocation} 初始化位置
 * 4. {@link .initArticleLocation} 文章详情页默认位置
 * 5. {@link .initProgress} 初始化倒计时
 *
 */
class RewardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : FrameLayout(context, attributeSet, defAttrStyle), View.OnTouchListener {

    private val classTarget: String = RewardView::class.java.simpleName

    /**
     * Stays true until start runs the animator. pause and the animator's end listener set it back
     * to true, so start acts only while paused and pause acts only while running.
     */
    private var isPaused: Boolean = true
    /**
     * Raw screen position of the previous touch event, used to compute the delta of each move.
     */
    private var lastX: Int = 0
    private var lastY: Int = 0
    private var changeX: Int = 0
    private var changeY: Int = 0
    /**
     * Raw position where the finger went down. onTouchUp compares it with upX/upY against mSlop.
     */
    private var downX: Int = 0
    private var downY: Int = 0
    private var upX: Int = 0
    private var upY: Int = 0


    private var containerView: FrameLayout? = null
    private var backgroundView: ImageView? = null
    private var progressView: CircleProgressBar? = null
    private var lottieView: LottieAnimationView? = null

    var rewardCallback: RewardCallback? = null

    /**
     * Drives the bar from 0 to maxProgress over mMaxTime. initProgress creates it and destroy
     * clears it.
     */
    private var valueAnimator:ValueAnimator?=null

    // 当前播放时长
    private var mCurrentPlayTime: Long = 0

    /**
     * Countdown length in milliseconds. It is copied into the animator's duration when
     * initProgress builds it, so set it before initialLocation.
     */
    var mMaxTime: Long = 30 * 1000
    /**
     * Scale of the bar. For example, progress 250 maps to 15000 ms of a 30000 ms countdown.
     */
    private var maxProgress = 500
    private var mSlop: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.youth_view_reward, this, true)
        containerView = findViewById(R.id.fl_reward_view_container)
        backgroundView = findViewById(R.id.iv_reward_view_background)
        progressView = findViewById(R.id.pb_reward_view_progress)
        lottieView = findViewById(R.id.av_reward_view_lottie)
        // Only the container listens, so the view passed to onTouch is the container.
        containerView?.setOnTouchListener(this)
        mSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Stays true for down and move, so the listener consumes the whole gesture. Only release
        // can return false.
        var clickFlag = true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()
                downX = lastX
                downY = lastY
            }

            MotionEvent.ACTION_MOVE -> {
                changeX = event.rawX.toInt() - lastX
                changeY = event.rawY.toInt() - lastY
                val l = view.left.plus(changeX)
                val t = view.top.plus(changeY)
                // A move is applied only if the new position stays strictly inside the screen.
                // Otherwise it is skipped, but lastX/lastY are still updated, so that part of the
                // finger's motion is dropped.
                if (t > 0 && t < (YouthResUtils.getScreenHeight() - view.height) && l > 0 &&
                    l < (YouthResUtils.getScreenWidth() - view.width)
                ) {

                    val params = view.layoutParams as LayoutParams

                    // START gravity makes the margins count from the left and top edges.
                    params.gravity = Gravity.START
                    params.leftMargin = l
                    params.topMargin = t
                    view.layoutParams = params
                    YouthLogger.d(classTarget, "onTouch: $l $t")
                }
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()
            }

            MotionEvent.ACTION_UP -> {
                clickFlag = onTouchUp(event, view)
            }

        }
        invalidate()
        return clickFlag
    }

    private fun onTouchUp(event: MotionEvent, view: View): Boolean {
        upX = event.rawX.toInt()
        upY = event.rawY.toInt()

        val left = view.left
        val top = view.top
        // 顶部、底部距离
        val dp50 = YouthResUtils.dp2px(50F).toInt()
        val dp10 = YouthResUtils.dp2px(10F).toInt()

        // Keeps the top at least 50dp from both screen edges. With screen 2000 px, view 200 px and
        // 50dp = 150 px, top is clamped to 150..1650.
        var endTop = top
        if (top < dp50) {
            endTop = dp50
        } else if (top > YouthResUtils.getScreenHeight() - view.height - dp50) {
            endTop = YouthResUtils.getScreenHeight() - view.height - dp50
        }

        // 移动超过阈值时视为拖拽，否则视为点击
        val clickFlag: Boolean = (Math.abs(upX - downX) > mSlop || Math.abs(upY - downY) > mSlop)

        // A click is reported only when it was not a drag and NClick.isFastClick returns false.
        if (!clickFlag && !NClick.isFastClick(view)) {
            rewardCallback?.onClick()
        }

        // Compares the container's centre with the screen's centre. For example, with screen width
        // 1080, width 200 and left 500: 1200 > 1080, so it snaps right to 1080 − 200 − dp10/2.
        val rightX: Int = if (view.left * 2 + view.width > YouthResUtils.getScreenWidth()) {
            //右侧边缘
            YouthResUtils.getScreenWidth() - view.width - dp10 / 2
        } else {
            //左侧边缘
            dp10 / 2
        }
        val startPoint = Point(left, top)
        val endPoint = Point(rightX, endTop)
        // Slides from the current position to the edge point over 200 ms, writing each animated
        // Point into the margins.
        val valueAnimator: ValueAnimator = ValueAnimator.ofObject(PointEvaluator(), startPoint, endPoint)
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.duration = 200
        valueAnimator.addUpdateListener { animation ->
            val point: Point = animation.animatedValue as Point
            val params = view.layoutParams as LayoutParams
            params.leftMargin = point.x
            params.topMargin = point.y
            view.layoutParams = params

        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {})
        valueAnimator.start()
        return clickFlag
    }

    fun initialLocation() {
        // 设置文章详情页默认位置
        initArticleLocation()
        // 赋值倒计时
        initProgress()
    }

    /**
     * 设置文章详情页默认位置
     */
    private fun initArticleLocation() {
        containerView?.visibility = View.VISIBLE
        val screenWidth = YouthResUtils.getScreenWidth()
        val screenHeight = YouthResUtils.getScreenHeight()
        // X 坐标
        val left = screenWidth - YouthResUtils.dp2px(85F).toInt()

        // Y 坐标
        val top = screenHeight - YouthResUtils.dp2px(230F).toInt()
        val params = containerView?.layoutParams as LayoutParams
        params.leftMargin = left
        params.topMargin = top
        containerView?.layoutParams = params

    }

    /**
     * 赋值倒计时
     */
    private fun initProgress() {
        /** 沿用当前进度 */
        val isResetProgress = progressView?.progress == 0
        // Both branches give the bar's current value, or 0 when progressView is null.
        val oldProgress = if (isResetProgress || progressView?.progress == 0) 0 else progressView?.progress ?: 0
        // Cancels the old animator first so two animators never write to the same bar.
        this.valueAnimator?.cancel()
        progressView?.max = maxProgress
        progressView?.progress = oldProgress
        // The animator always counts from 0. Resuming at oldProgress depends on start seeking to
        // mCurrentPlayTime.
        valueAnimator = ValueAnimator.ofInt(0, maxProgress).apply {
            duration = mMaxTime
        }
        valueAnimator?.interpolator = LinearInterpolator()
        // Converts progress to play time. For example, 250 × 30000 / 500 = 15000 ms.
        mCurrentPlayTime = (mMaxTime * oldProgress / maxProgress)

        this.valueAnimator?.addUpdateListener {
            val progress: Int = it.animatedValue as Int
            progressView?.progress = progress

        }
        this.valueAnimator?.addListener(object : AnimatorListenerAdapter() {

            // This also runs after cancel, such as from pause, so onComplete fires only if the bar
            // actually reached maxProgress.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                isPaused = true
                if (progressView?.progress == maxProgress) {
                    mCurrentPlayTime = 0
                    rewardCallback?.onComplete()
                }
            }

        })

    }

    /**
     * 设置进度条位置
     * @param progress 进度
     */
    fun setProgress(progress: Int) {
        this.progressView?.progress = progress
        // For example, 100 of 500 over 30000 ms gives 6000 ms. The seek affects only an existing
        // animator.
        mCurrentPlayTime = (mMaxTime * progress / maxProgress)
        this.valueAnimator?.setCurrentPlayTime(mCurrentPlayTime)
    }

    /**
     * 销毁
     */
    fun destroy() {
        // Drops the animator so a later initialLocation builds a new one. The callback is cleared
        // so no event reaches the old owner.
        this.valueAnimator?.apply {
            if (valueAnimator != null) {
                cancel()
                valueAnimator = null
            }
        }
        this.lottieView?.cancelAnimation()
        this.rewardCallback = null

    }

    /**
     * 设置背景图片
     */
    fun setImageResource(res: Int) {
        this.backgroundView?.setImageResource(res)
    }

    interface RewardCallback {
        /**
         * 点击回调
         */
        fun onClick()

        /**
         * 进度完成回调
         */
        fun onComplete()
    }

    /**
     * 暂停
     */
    fun pause() {
        if (!isPaused) {
            RunUtils.runByMainThread {
                // Saves the elapsed time before cancelling so start can resume from it.
                mCurrentPlayTime =  this.valueAnimator?.currentPlayTime ?: 0
                this.valueAnimator?.cancel()
                isPaused = true
            }
        }
    }

    /**
     * 开始
     */
    fun start() {
        post {
            if (isPaused) {
                // Restarts from zero once the bar is full or the saved time has reached mMaxTime.
                if ((this.progressView?.progress ?: 0 )>= maxProgress || mCurrentPlayTime >= mMaxTime) {
                    mCurrentPlayTime = 0
                }
                this.valueAnimator?.start()
                // start begins at 0, so the seek afterwards jumps to the saved time.
                this.valueAnimator?.setCurrentPlayTime(mCurrentPlayTime)
                isPaused = false
            }
        }
    }

    /**
     * @return 进度是否到达100%
     */
    fun isFull(): Boolean {
        return this.progressView != null && this.progressView?.progress == maxProgress
    }

    fun show(`is`: Boolean) {
        // INVISIBLE hides the widget but keeps its layout space.
        visibility = if (`is`) View.VISIBLE else View.INVISIBLE
    }

    fun pauseLottieAnim() {
        this.lottieView?.pauseAnimation()
    }

    /**
     * Returns only direct children, not the views nested inside them.
     */
    fun getAllChild(): List<View> {
        val views: MutableList<View> = ArrayList()
        for (i in 0 until childCount) {
            views.add(getChildAt(i))
        }
        return views
    }

}
