/*
 * Shows a floating reward widget: a draggable circle whose progress bar fills over a timed
 * countdown, with tip bubbles, a center image or Lottie animation, and a coin-gain animation
 * played when a reward is granted. The countdown fraction and duration live in preferences through
 * property delegates, and generateRewardAnimator, updateProgress and pause each write that
 * fraction back, so progress carries across instances. Callers pick a style with initArticle or
 * initVideo, then drive the countdown with start and pause. When the countdown ends, the fraction
 * is reset and onComplete reaches mListener. Once attached, the view registers its children as
 * obstacles and re-syncs its visibility and not-logged-in badge on each LoginEvent; destroy
 * cancels animators and pending tip callbacks.
 */
package cn.callerio.news.ui.reward

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.lifecycle.findViewTreeLifecycleOwner

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.LayoutRewardV2Binding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireCallback
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.ViewDragTouchProxy
import cn.callerio.news.window.YouthWindowManager

import com.blankj.utilcode.util.SizeUtils

/**
 * Also serves as a RewardGoldEggAcquireCallback by handing out the circle view, the egg count text
 * view and the balance slide animation.
 */
class RewardScoreView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : FrameLayout(context, attributeSet, defAttrStyle), RewardGoldEggAcquireCallback {

    /**
     * Inflated with attachToParent set to true, so the layout is added to this view during
     * construction and its views exist before init runs.
     */
    internal val binding =
        LayoutRewardV2Binding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Although declared lazy, it is first read while topOffset is initialized, so the activity is
     * resolved during construction.
     */
    private val activity: Activity by lazy { context.activityOf() }
    /**
     * Default top margin for the circle: 230dp above the bottom of the activity's valid area. For
     * example, a bottom of 2000px at density 3 gives 2000 - 690 = 1310px.
     */
    private val topOffset =
        activity.validArea().bottom - UiUtil.dp2px(230)
    /**
     * Default start margin for the circle: 85dp left of the valid area's right edge. For example,
     * a right edge of 1080px at density 3 gives 1080 - 255 = 825px.
     */
    private val leftOffset =
        activity.validArea().right - UiUtil.dp2px(85)
    /**
     * Fraction of the countdown already elapsed. It is backed by preferences, so every write here
     * persists and is shared with later instances.
     */
    private var rewardTimePercent: Float by YouthSpUtils.REWARD_TIME_PERCENT.delegate
    /**
     * Countdown length in milliseconds for logged-in users. It is also persisted, and
     * updateProgress changes it only for a non-zero value that differs from the stored one.
     */
    private var rewardTimeDuration: Int by YouthSpUtils.REWARD_TIME_DURATION.delegate
    /**
     * Drives the progress bar. It is null before initProgress and after destroy, and every caller
     * goes through ?. or an early return.
     */
    private var progressAnimator: RewardViewAnimator? = null
    /**
     * Built fresh on each read from the circle's start and top margins plus its current size. It
     * follows the circle only as far as those margins record its position, and its size is zero
     * before layout.
     */
    private val circleRect: Rect
        get() {
            val res = Rect()
            val layoutParams = binding.viewCircle.layoutParams as MarginLayoutParams
            res.left = layoutParams.marginStart
            res.top = layoutParams.topMargin
            res.right = res.left + binding.viewCircle.width
            res.bottom = res.top + binding.viewCircle.height
            return res
        }

    /**
     * Re-read from RewardViewHelper on every access, so two reads in one method may return
     * different objects.
     */
    private val goldEggInfo: RewardGoldEgg?
        get() = RewardViewHelper.getGoldEggInfo()
    /**
     * Makes initLocation apply the default offsets only once, so a second initArticle or initVideo
     * keeps the circle where it is.
     */
    private var initializedLocation = false
    var mListener: RewardCallback? = null
    var isVideo = false


    override fun getCircleView() = binding.viewCircle

    override fun getEggView() = binding.tvRewardCount

    /**
     * Looked up within this view's own hierarchy on first use. The point array and rect below are
     * reused by dispatchTouchEvent so no objects are allocated per touch event.
     */
    private val btnClose by lazy { this.findViewById<View>(R.id.btn_close) }
    private val btnClosePoint by lazy { IntArray(2) }
    private val btnCloseRect by lazy { Rect() }

    init {
        // Both flags let the tips and animated children draw beyond their own bounds and this
        // view's padding.
        setClipChildren(false)
        setClipToPadding(false)
        binding.tvTopTips.setOnClickListener {
            if (NClick.isNotFastClick()) {
                mListener?.onTopTipsClick()
            }
        }

        binding.viewCircle.setOnClickListener {
            if (!NClick.isFastClick(it)) {
                mListener?.onClick()
            }
        }

        // Makes the circle draggable. Pressing hides the tips that are showing, and release
        // restores them 300 ms later, so they are repositioned from circleRect after the drag has
        // settled.
        ViewDragTouchProxy.delegate(
            binding.viewCircle,
            Rect(5.dp2px, 60.dp2px, 5.dp2px, 60.dp2px)
        ) { event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> handleTouchDown()
                MotionEvent.ACTION_UP -> postDelayed({ handleTouchUp() }, 300)
            }
        }

        // The lifecycle owner is looked up in the attached view tree. If the view is not attached
        // yet, registration waits for the first attach, and the listener removes itself so it
        // registers only once.
        if (ViewCompat.isAttachedToWindow(this)) {
            findViewTreeLifecycleOwner()?.let {
                YouthWindowManager.getInstance()
                    .addObstaclesView(it, children.toList())
                RxStickyBus.getInstance()
                    .toObservable(
                        it.lifecycle,
                        LoginEvent::class.java
                    ) {
                        // On each login event the widget is made invisible and the not-logged-in
                        // badge is synced with the current login state.
                        show(false)
                        showNotLoginFullState(!MyApp.isLogin())
                    }
            }
        } else {
            // One-shot attach listener used when the view is not yet in a window. Detach is
            // deliberately ignored.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.let {
                        YouthWindowManager.getInstance()
                            .addObstaclesView(it, children.toList())

                        RxStickyBus.getInstance()
                            .toObservable(
                                it.lifecycle,
                                LoginEvent::class.java
                            ) {
                                show(false)
                                showNotLoginFullState(!MyApp.isLogin())
                            }
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    /**
     * Flags for whether each tip is currently meant to be visible, so touch handling hides and
     * restores only those tips.
     */
    private var showedUpgradeTips = false
    private var showedTopTips = false
    private var showedBottomTips = false

    /**
     * Hides only the tips that are flagged as shown, so the circle can be dragged without them
     * hanging at the old position.
     */
    private fun handleTouchDown() {
        if (showedUpgradeTips) {
            binding.tvUpgradeTips.visibility = View.GONE
        }
        if (showedBottomTips) {
            binding.llRewardBottom.visibility = View.GONE
        }
        if (showedTopTips) {
            binding.tvTopTips.visibility = View.GONE
        }
    }

    /**
     * Restores the flagged tips and recomputes their placement, because the circle may now sit on
     * the other half of the screen.
     */
    private fun handleTouchUp() {
        if (showedUpgradeTips) {
            binding.tvUpgradeTips.visibility = View.VISIBLE
            updateDoubleRewardTipsLocation()
        }
        if (showedBottomTips) {
            binding.llRewardBottom.visibility = View.VISIBLE
            updateTipsLocation()
        }
        if (showedTopTips) {
            binding.tvTopTips.visibility = View.VISIBLE
            updateTipsLocation()
        }
    }

    private fun setProgressColor(@ColorRes startColor: Int, @ColorRes endColor: Int) {
        binding.progressReward.setProgressStartColor(YouthResUtils.getColor(startColor))
        binding.progressReward.setProgressEndColor(YouthResUtils.getColor(endColor))
    }


    /**
     * Moves the circle to the default offsets once. The log records the margins the layout had
     * before they were overridden.
     */
    private fun initLocation() {
        if (!initializedLocation) {
            initializedLocation = true
            val lp = binding.viewCircle.layoutParams as MarginLayoutParams
            Log.d(
                "RewardViewV2",
                "initLocation: " + lp.marginStart + "   " + lp.topMargin
            )
            lp.marginStart = leftOffset
            lp.topMargin = topOffset
            binding.viewCircle.layoutParams = lp
        }
    }

    /**
     * Aligns both tips to the side reported by circleInLeftWindow. The top tip's bottom edge meets
     * the circle's top (circle top minus the measured tip height), and the bottom block starts at
     * the circle's bottom.
     */
    private fun updateTipsLocation() {
        val gravity = if (circleInLeftWindow()) {
            Gravity.RIGHT
        } else {
            Gravity.LEFT
        }
        val lp = binding.tvTopTips
            .layoutParams as LayoutParams
        lp.topMargin = circleRect.top - SizeUtils.getMeasuredHeight(binding.tvTopTips)
        lp.gravity = gravity
        binding.tvTopTips.layoutParams = lp


        val llp = binding.llRewardBottom.layoutParams as LayoutParams
        llp.topMargin = circleRect.bottom
        llp.gravity = gravity
        binding.llRewardBottom.layoutParams = llp
    }

    /**
     * Places the upgrade tip beside the circle, offset by the circle's width. When
     * circleInLeftWindow is false, it is end-aligned with a right-pointing background and 15dp
     * padding on both sides. Otherwise it is start-aligned with a left-pointing background and a
     * 20dp start padding.
     */
    private fun updateDoubleRewardTipsLocation() {
        val inLeft = circleInLeftWindow()
        if (!inLeft) {
            val lp = binding.tvUpgradeTips.layoutParams as LayoutParams
            lp.gravity = Gravity.END
            lp.marginStart = 0
            lp.marginEnd = circleRect.width()
            binding.tvUpgradeTips.layoutParams = lp
            binding.tvUpgradeTips.background =
                YouthResUtils.getDrawable(R.drawable.ic_reward_upgrade_tips_mark_right)
            binding.tvUpgradeTips.setPadding(
                15.dp2px(),
                binding.tvUpgradeTips.paddingTop,
                15.dp2px(),
                binding.tvUpgradeTips.paddingBottom
            )
        } else {
            val lp = binding.tvUpgradeTips.layoutParams as LayoutParams
            lp.gravity = Gravity.START
            lp.marginEnd = 0
            lp.marginStart = circleRect.width()
            binding.tvUpgradeTips.layoutParams = lp
            binding.tvUpgradeTips.background =
                YouthResUtils.getDrawable(R.drawable.ic_reward_upgrade_tips_mark_left)
            binding.tvUpgradeTips.setPadding(
                20.dp2px(),
                binding.tvUpgradeTips.paddingTop,
                15.dp2px(),
                binding.tvUpgradeTips.paddingBottom
            )
        }
    }

    /**
     * Returns true when the circle's horizontal center is past the middle of this view. For
     * example, with a width of 1080, left 900 and circle width 180, the center is 990 > 540, so
     * the result is true.
     */
    private fun circleInLeftWindow(): Boolean {
        return circleRect.left + (circleRect.width() / 2) > width / 2
    }

    /**
     * A logged-out user always gets a fixed 3000 ms countdown. The start point is the persisted
     * fraction times the duration: 0.25 of 20000 starts at 5000, so the bar's max is 20000 and its
     * progress 5000. When the animator ends, the fraction is reset to zero, so the next countdown
     * starts empty.
     */
    private fun generateRewardAnimator(): RewardViewAnimator {
        val duration =
            if (!MyApp.isLogin()) 3000L else rewardTimeDuration.toLong()
        val startValue = (rewardTimePercent * duration).toLong()
        val animator = RewardViewAnimator(startValue, duration)
        binding.progressReward.max = animator.duration.toInt()
        binding.progressReward.progress = animator.current.toInt()
        animator.setOnUpdateListener { current, _ ->
            binding.progressReward.progress = current.toInt()
        }
        animator.setOnEndListener {
            this.rewardTimePercent = 0f
            notifyComplete()
        }
        printLog("generateRewardAnimator")
        return animator
    }

    /**
     * Posted so onComplete runs on a later pass of the main loop instead of inside the animator's
     * end callback.
     */
    private fun notifyComplete() {
        printLog("complete")
        post { mListener?.onComplete() }
    }

    /**
     * Parses msg as HTML before display. visibleChange fires with true before the view is shown
     * and with false when the delayed auto-hide runs. Without autoHide, the tip stays until the
     * caller changes it.
     */
    private fun showTips(
        tipsView: TextView,
        msg: String,
        autoHide: Boolean = true,
        time: Long = 5000,
        visibleChange: ((visible: Boolean) -> Unit)? = null
    ) {
        visibleChange?.invoke(true)
        tipsView.visibility = View.VISIBLE
        val text = HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_LEGACY)
        tipsView.text = text
        if (autoHide) {
            postDelayed({
                visibleChange?.invoke(false)
                tipsView.visibility = View.GONE
            }, time)
        }
    }

    /**
     * 文章样式
     */
    fun initArticle() {
        // On the clean version the whole layout is hidden and no animator is created, so start and
        // pause do nothing unless initProgress is called directly.
        if (AppConfigHelper.isCleanVersion()) {
            binding.root.visibility = View.GONE
            return
        }
        binding.coinBgImage.setImageResource(R.drawable.reward_view_bg5)
        binding.viewCircle.visibility = View.VISIBLE
        initLocation()
        initProgress()
        setProgressColor(R.color.color_FA8A03, R.color.color_FB8A18)
    }

    fun initVideo() {
        if (AppConfigHelper.isCleanVersion()) {
            binding.root.visibility = View.GONE
            return
        }
        binding.coinBgImage.setImageResource(R.drawable.reward_view_bg2)
        binding.viewCircle.visibility = View.VISIBLE
        initLocation()
        initProgress()
        setProgressColor(R.color.color_fee50f, R.color.color_feb23c)
    }

    /**
     * Cancels any existing animator before replacing it, so only one animator updates the bar.
     * updateProgress then re-applies the persisted fraction and duration.
     */
    fun initProgress() {
        progressAnimator?.cancel()
        progressAnimator = generateRewardAnimator()
        updateProgress()
    }

    /**
     * Both defaults come from preferences. A passed duration replaces the stored one only when it
     * is non-zero and different. The method stops after that if no animator exists.
     */
    fun updateProgress(
        progressPercent: Float = rewardTimePercent,
        duration: Int = rewardTimeDuration
    ) {
        if (duration != rewardTimeDuration && duration != 0) {
            this.rewardTimeDuration = duration
        }
        val animator = progressAnimator ?: return
        val progressBar = binding.progressReward
        printLog("updateProgressBefore($progressPercent,$duration)")

        // For example, progressPercent 0.5 with a logged-in duration of 30000 sets current to
        // 15000 and the bar to 15000 of 30000. Logged out, the same fraction gives 1500 of 3000.
        val newDuration =
            if (!MyApp.isLogin()) 3000L else rewardTimeDuration.toLong()
        val newStartValue = progressPercent * newDuration
        animator.duration = newDuration
        animator.current = newStartValue.toLong()
        progressBar.max = animator.duration.toInt()
        progressBar.progress = animator.current.toInt()
        // Writes the applied fraction back to preferences so pause and later instances resume from
        // it.
        rewardTimePercent = newStartValue / newDuration

        printLog("updateProgressAfter($progressPercent,$duration)")
    }

    /**
     * Compares the close button's on-screen rect with the raw touch point, recomputed per event
     * because the button can move. Inside that rect, a down is consumed and an up triggers the
     * button's click, so the close button responds even when other children overlap it. Other
     * actions pass through normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //拦截关闭按钮区域的触摸事件
        btnClose.getLocationOnScreen(btnClosePoint)
        btnCloseRect.set(
            btnClosePoint[0],
            btnClosePoint[1],
            btnClosePoint[0] + btnClose.width,
            btnClosePoint[1] + btnClose.height
        )

        if (btnCloseRect.contains(
                ev.rawX.toInt(),
                ev.rawY.toInt()
            )
        ) {
            return when (ev.action) {
                MotionEvent.ACTION_DOWN -> true
                MotionEvent.ACTION_UP -> {
                    btnClose.callOnClick()
                    true
                }
                else -> super.dispatchTouchEvent(ev)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Has three states. When an egg is waiting to be received, a label replaces the progress bar
     * and a one-time show event is tracked, guarded by isSensor. When egg info exists, the count
     * text shows only if another egg remains, with a double-reward image or the red packet
     * animation in the center. With no info, the text is cleared.
     */
    fun checkChangeRewardUi() {
        val goldEggInfo = goldEggInfo
        val isWaitReceive = goldEggInfo != null && goldEggInfo.isWaitReceive
        if (isWaitReceive) {
            printLog("checkChangeRewardUi(1)")
            binding.tvRewardCount.text = "阅读奖励"
            binding.tvRewardCount.visibility = View.VISIBLE
            binding.progressReward.visibility = View.GONE
            if (this.goldEggInfo?.isSensor == false) {
                this.goldEggInfo?.isSensor = true
                SensorsUtils.trackElementShowEvent("article_detial_page", "circle_egg_icon", "转圈金蛋")
            }
        } else if (goldEggInfo != null) {
            printLog("checkChangeRewardUi(2)")
            val remainCount = goldEggInfo.hasNextGoldEgg()

            binding.tvRewardCount.visibility = if (remainCount) View.VISIBLE else View.GONE
            binding.progressReward.visibility = View.VISIBLE

            binding.tvRewardCount.text = YouthSpanString.apply(goldEggInfo.checkChangeRewardUiSpan)

            if (this.goldEggInfo?.hasNextDoubleReward() == true) {
                showImageResource(R.drawable.ic_reward_double_center)
            } else {
                showLottieResource(R.raw.lottie_open_red_packet)
            }
        } else {
            printLog("checkChangeRewardUi(3)")
            binding.tvRewardCount.text = ""
            binding.tvRewardCount.visibility = View.GONE
            binding.progressReward.visibility = View.VISIBLE

            if (this.goldEggInfo?.hasNextDoubleReward() == true) {
                showImageResource(R.drawable.ic_reward_double_center)
            } else {
                showLottieResource(R.raw.lottie_open_red_packet)
            }
        }
    }

    /**
     * Clears Lottie listeners first so callbacks from an earlier playback cannot fire on the
     * static image. The image is sized 46dp square with an 11dp top margin.
     */
    private fun showImageResource(@DrawableRes drawableId: Int) {
        // 清空动画资源
        binding.lotRewardCenter.cancelAnimation()
        binding.lotRewardCenter.removeAllUpdateListeners()
        binding.lotRewardCenter.removeAllAnimatorListeners()
        val layoutParams = binding.lotRewardCenter.layoutParams as MarginLayoutParams
        layoutParams.width = 46.dp2px
        layoutParams.height = 46.dp2px
        layoutParams.topMargin = 11.dp2px
        binding.lotRewardCenter.layoutParams = layoutParams
        binding.lotRewardCenter.setImageResource(drawableId)
    }

    /**
     * Sizes the center view as a square and centers it vertically in a 69dp band: a 50dp height
     * gives (69 - 50) / 2 = 9.5dp in pixels as a top margin. A loopCount of -1 loops forever. A
     * count of n >= 1 plays n times (repeatCount n - 1) and returns to frame 0 afterwards. Any
     * other value only sets repeatCount and leaves the view at frame 0 without playing.
     */
    private fun showLottieResource(
        @RawRes rawId: Int,
        rewardHeight: Int = 50.dp2px,
        loopCount: Int = 0
    ) {
        // 清空动画资源
        binding.lotRewardCenter.cancelAnimation()
        binding.lotRewardCenter.removeAllUpdateListeners()
        binding.lotRewardCenter.removeAllAnimatorListeners()
        val layoutParams = binding.lotRewardCenter.layoutParams as MarginLayoutParams
        layoutParams.width = rewardHeight
        layoutParams.height = rewardHeight
        layoutParams.topMargin = (69.dp2px - rewardHeight) / 2
        binding.lotRewardCenter.layoutParams = layoutParams
        binding.lotRewardCenter.setProgress(0.0f)
        when {
            loopCount == -1 -> {
                // 无限循环
                binding.lotRewardCenter.apply {
                    setRepeatCount(ValueAnimator.INFINITE)
                    playAnimation()
                }
            }

            loopCount >= 1 -> {
                binding.lotRewardCenter.apply {
                    setRepeatCount(loopCount - 1)
                    addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            this@RewardScoreView.post {
                                binding.lotRewardCenter.setProgress(0.0f)
                            }
                        }
                    })
                    playAnimation()
                }
            }

            else -> {
                binding.lotRewardCenter.repeatCount = loopCount
            }
        }
    }

    /**
     * play completed animation
     */
    @JvmOverloads
    fun playRewardPlusAnimation(
        score: String?,
        userScoreTitle: String = "",
        userScore: String = "",
        userScoreUnit: String = "",
        isDoubleReward: Boolean = false,
        playBalanceSlideAnimator: Boolean = false
    ) {
        // Empty when score is null or empty, otherwise the score prefixed with a plus sign, for
        // example "+30".
        var plusScoreText = ""
        if (isNotNullOrEmpty(score)) {
            plusScoreText = "+$score"
        }

        // playRewardCenterPlusAnimator removes all Lottie listeners, including the one
        // showLottieResource just added, and starts playback again. The listener below therefore
        // has to be added after that call. For a double reward, the doubling animation runs once
        // the packet animation ends, and the UI refresh and balance slide wait for it.
        if (isDoubleReward) {
            showLottieResource(R.raw.lottie_open_red_packet, loopCount = 1)
            playRewardCenterPlusAnimator(true, plusScoreText)
            binding.lotRewardCenter.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    post {
                        playDoubleRewardAnimator {
                            //更新UI
                            post {
                                checkChangeRewardUi()
                            }

                            if (playBalanceSlideAnimator) {
                                //播放金币收取动画
                                playRewardBalanceSlideAnimator(
                                    userScoreTitle,
                                    userScore,
                                    userScoreUnit
                                )
                            }
                        }
                    }
                }
            })
        } else {
            // Without doubling, the UI refreshes after the packet animation ends, while the
            // balance slide starts at once alongside it.
            showLottieResource(R.raw.lottie_open_red_packet, loopCount = 1)
            playRewardCenterPlusAnimator(false, plusScoreText)
            binding.lotRewardCenter.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    //更新UI
                    post {
                        checkChangeRewardUi()
                    }
                }
            })
            if (playBalanceSlideAnimator) {
                //播放金币收取动画
                playRewardBalanceSlideAnimator(userScoreTitle, userScore, userScoreUnit)
            }
        }
    }

    /**
     * 播放收取动画
     *
     * @param userScoreTitle   title
     * @param userScore 金币数量拼接
     * @param userScoreUnit 金币数量单位
     */
    override fun playRewardBalanceSlideAnimator(
        userScoreTitle: String, userScore: String, userScoreUnit: String
    ) {
        // Runs only when both the title and the score text are non-empty. The unit may be empty.
        if (userScore.isNotEmpty() && userScoreTitle.isNotEmpty()) {
            binding.viewTips.convertData(circleInLeftWindow(), userScoreTitle, userScore, userScoreUnit)
            binding.viewTips.startAnimShow(circleInLeftWindow())
        }
    }

    /**
     * Time of the last accepted slide tip, used to throttle playRewardTipsSlideAnimator.
     */
    private var lastTipsTime = 0L

    /**
     * Created once on first use and reused. It is started only when not already running, and
     * cancelled when the slide tip finishes.
     */
    private val ivHeadAnimation by lazy { AnimUtils.showGuideHeadAnim(binding.ivHead, 10, false) }

    /**
     * Skips empty text and any call within 30 s of the last accepted one. The timestamp is updated
     * before the count check, so a call rejected by the count still restarts the 30 s window. The
     * stored count must be at most 3 to pass, then is incremented, and the tip and head animation
     * appear 500 ms later.
     */
    private fun playRewardTipsSlideAnimator(text: String?) {
        if (text.isNullOrEmpty()) {
            return
        }
        if (System.currentTimeMillis() - lastTipsTime < 30 * 1000L) {
            return
        }
        lastTipsTime = System.currentTimeMillis()
        if (YouthSpUtils.REWARD_EGG_TODAY_TIPS_COUNT.value > 3) {
            return
        }
        YouthSpUtils.REWARD_EGG_TODAY_TIPS_COUNT.value++
        postDelayed({
            binding.viewTips.convertData(circleInLeftWindow(), StringUtils.fromHtmlSafe(text))
            binding.viewTips.startAnimShow(circleInLeftWindow(), 15 * 1000L) {
                binding.ivHead.visibility = View.GONE
                ivHeadAnimation.cancel()
            }
            binding.ivHead.visibility = View.VISIBLE
            if (!ivHeadAnimation.isRunning) {
                ivHeadAnimation.start()
            }
        }, 500)
    }

    /**
     * 翻倍动画
     */
    private fun playDoubleRewardAnimator(onEnd: Runnable? = null) {
        val animatorList = ArrayList<Animator>()

        // No egg info counts as zero remaining doubles, which skips the expand step and the tip
        // text.
        val remainCount: Int = goldEggInfo?.remainDoubleCount ?: 0
        if (remainCount > 0) {
            val start = ValueAnimator.ofInt(0, SizeUtils.getMeasuredWidth(binding.tvUpgradeTips))
            start.duration = 500
            start.addUpdateListener {
                val layoutParams = binding.tvUpgradeTips.layoutParams
                layoutParams.width = it.animatedValue as Int
                binding.tvUpgradeTips.layoutParams = layoutParams
            }
            start.addListener(object : Animator.AnimatorListener {
                // The tip is positioned and its text filled just before the first width frame, and
                // the shown flag is set so touch handling restores it.
                override fun onAnimationStart(animation: Animator) {
                    updateDoubleRewardTipsLocation()
                    val remainCount = goldEggInfo?.remainDoubleCount ?: 0
                    val spannedHtml = HtmlCompat.fromHtml(
                        "今天还剩<font color='#FCDD2F'>" + remainCount + "</font>次翻倍机会",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    binding.tvUpgradeTips.text = spannedHtml

                    showedUpgradeTips = true
                    binding.tvUpgradeTips.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animatorList.add(start)
        }

        val shake = ObjectAnimator.ofPropertyValuesHolder(
            binding.tvUpgradeTips, PropertyValuesHolder.ofFloat(
                View.ROTATION,
                0.0f, -20.0f, 20.0f, -20.0f, 20.0F, 0.0f
            )
        )
        shake.duration = 500
        shake.startDelay = 1000
        shake.interpolator = LinearInterpolator()
        animatorList.add(shake)

        // Collapses from the measured width to zero by setting the layout width on each frame.
        val end = ValueAnimator.ofInt(SizeUtils.getMeasuredWidth(binding.tvUpgradeTips), 0)
        end.duration = 500
        end.startDelay = 2000
        end.addUpdateListener {
            val layoutParams = binding.tvUpgradeTips.layoutParams
            layoutParams.width = it.animatedValue as Int
            binding.tvUpgradeTips.layoutParams = layoutParams
        }
        end.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Hides the tip, clears its flag and restores WRAP_CONTENT so later measurements use
            // the content width. Only then does onEnd run.
            override fun onAnimationEnd(animation: Animator) {
                showedUpgradeTips = false
                binding.tvUpgradeTips.visibility = View.GONE
                val layoutParams = binding.tvUpgradeTips.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.tvUpgradeTips.layoutParams = layoutParams
                onEnd?.run()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorList.add(end)
        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(animatorList)
        animatorSet.start()
    }

    /**
     * 红包动画
     *
     * @param isDoubleReward  是否双倍红包
     * @param plusScoreText 当前红包获取数量
     */
    @SuppressLint("SetTextI18n")
    private fun playRewardCenterPlusAnimator(isDoubleReward: Boolean, plusScoreText: String?) {
        // Text scale is 0.2 plus five times the Lottie progress, capped at 1. A progress of 0.1
        // gives 0.7, and the text is full size from 0.16 on. The x2 label rises by five hundred
        // times the progress in pixels, stopping at -100px from a progress of 0.2 on.
        binding.lotRewardCenter.removeAllUpdateListeners()
        binding.lotRewardCenter.removeAllAnimatorListeners()
        binding.tvRewardGold.text = "${plusScoreText}金币"
        binding.lotRewardCenter.addAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener {
            val rawValue = binding.lotRewardCenter.progress * 5f
            val scale = (0.2f + rawValue).coerceAtMost(1f)
            binding.tvRewardGold.scaleX = scale
            binding.tvRewardGold.scaleY = scale

            binding.tvDoubleText.scaleX = scale
            binding.tvDoubleText.scaleY = scale
            binding.tvDoubleText.alpha = scale
            val y = (-100 * rawValue).coerceAtLeast(-100f)
            //双倍奖励，需要显示x2
            binding.tvDoubleText.visibility = if (isDoubleReward) View.VISIBLE else View.GONE
            binding.tvDoubleText.translationY = y
        })
        binding.lotRewardCenter.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.tvRewardGold.visibility = View.GONE
                binding.lotRewardCenter.setProgress(0.0f)
                mListener?.onEnd()

                showNotLoginFullState(!MyApp.isLogin())
            }

            // Routing cancel to end means the gold text is hidden, the frame is reset, and onEnd
            // and the badge update run however playback stops.
            override fun onAnimationCancel(animation: Animator) {
                onAnimationEnd(animation)
            }

            override fun onAnimationStart(animation: Animator) {
                binding.tvRewardGold.visibility = View.VISIBLE
            }
        })
        binding.lotRewardCenter.playAnimation()
    }

    /**
     * Ignores null or empty messages. Placement is computed before showing, and the callback
     * records visibility so dragging can hide and restore the tip.
     */
    fun showTopTips(msg: String? = "", autoHide: Boolean = true, time: Long = 5000) {
        if (TextUtils.isEmpty(msg)) {
            return
        }
        updateTipsLocation()
        showTips(binding.tvTopTips, msg!!, autoHide, time) {
            showedTopTips = it
        }
    }

    /**
     * Shows the login prompt on the slide tip for 10 s, on the side given by circleInLeftWindow.
     */
    fun showLoginTips() {
        binding.viewTips.convertLoginTipsData(circleInLeftWindow())
        binding.viewTips.startAnimShow(circleInLeftWindow(), 10 * 1000L)
    }

    /**
     * The bottom text sits inside llRewardBottom, so the callback toggles that container along
     * with the shown flag.
     */
    fun showBottomTips(msg: String? = "", autoHide: Boolean = true, time: Long = 5000) {
        if (TextUtils.isEmpty(msg)) {
            return
        }
        updateTipsLocation()
        showTips(binding.tvBottomTips, msg!!, autoHide, time) {
            showedBottomTips = it
            binding.llRewardBottom.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * On the clean version the view stays invisible whatever isShow is. INVISIBLE rather than GONE
     * keeps the view's layout space.
     */
    fun show(isShow: Boolean) {
        if (AppConfigHelper.isCleanVersion()) {
            this.visibility = View.INVISIBLE
            return
        }
        visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        YouthLogger.d(
            "RewardViewV2",
            "isShow: $isShow"
        )
    }

    /**
     * Does nothing before initProgress, on the clean version, or after destroy.
     */
    fun start() {
        progressAnimator?.start()
        printLog("start")
    }

    /**
     * Saves the elapsed fraction before cancelling, so the next initProgress or updateProgress
     * resumes there. For example, 6000 of 20000 stores 0.3. Nothing is saved if the animator is
     * not running.
     */
    fun pause() {
        progressAnimator?.let {
            if (it.isRunning) {
                rewardTimePercent = it.current / it.duration.toFloat()
                it.cancel()
            }
        }
        printLog("pause")
    }


    /**
     * True when the bar's progress equals its max, which initProgress and updateProgress set to
     * the current countdown duration.
     */
    fun isFull(): Boolean {
        return binding.progressReward.progress == binding.progressReward.max
    }

    fun isZero(): Boolean {
        return binding.progressReward.progress == 0
    }

    /**
     * Uses INVISIBLE when hidden, so the badge keeps its layout space.
     */
    fun showNotLoginFullState(isShow: Boolean) {
        binding.ivNotLoginGetReward.visibility =
            if (isShow) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Cancels the countdown and Lottie playback, drops the listener, and clears pending callbacks
     * on the tip views' handlers so no queued tip action runs after teardown.
     */
    fun destroy() {
        progressAnimator?.cancel()
        progressAnimator = null
        binding.lotRewardCenter.cancelAnimation()
        mListener = null
        binding.tvBottomTips.let {
            it.handler?.removeCallbacksAndMessages(null)
        }
        binding.tvTopTips.let {
            it.handler?.removeCallbacksAndMessages(null)
        }
    }

    /**
     * The hexadecimal hash code in the tag tells apart log lines from different instances.
     */
    private fun printLog(scene: String) {
        val progress = binding.progressReward.progress
        val progressMax = binding.progressReward.max
        val key = hashCode().toString(16)
        YouthLogger.d("RewardViewV2($key)", "$scene -> progress: $progress; progressMax: $progressMax; ")
    }

    fun pauseLottieAnim() {

    }

    /**
     * onComplete fires after the countdown ends, posted to the main loop. onEnd fires when the
     * center plus animation ends or is cancelled. onClick and onTopTipsClick report throttled taps
     * on the circle and the top tip.
     */
    interface RewardCallback {

        fun onComplete()

        fun onEnd()

        fun onClick()

        fun onTopTipsClick()
    }
}
