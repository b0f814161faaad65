/*
 * Shows a floating reward circle with a timed progress bar, a center reward animation, a gold-egg
 * counter and pop-up tips. The timer lives in two YouthSpUtils preferences, the total duration and
 * the finished fraction. pause saves the fraction, generateRewardAnimator and updateProgress
 * rebuild the animator's position from it, and the animator's end resets it and notifies each
 * ShortVideoRewardCallback. Gold-egg data sits in the companion's goldEggInfo, which all instances
 * share and which is persisted as JSON; checkChangeRewardUi picks the center view from it. Login
 * and logout events reset the timer to 60 or 3 seconds, and lifecycle destruction stops the
 * animations.
 */
package cn.callerio.news.ui.reward.impl

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.text.parseAsHtml
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.findViewTreeLifecycleOwner

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.ext.addDestroyObserver
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.LayoutRewardShortVideoBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.model.LittleVideoBean
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireCallback
import cn.callerio.news.ui.reward.validArea
import cn.callerio.news.ui.homearticle.fragment.HomeFragmentModel
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.ViewDragTouchProxy
import cn.callerio.news.window.YouthWindowManager

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ShortVideoRewardView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defAttrStyle: Int = 0
) : FrameLayout(context, attributeSet, defAttrStyle), RewardGoldEggAcquireCallback {
    
    companion object {
        private const val TAG = "ShortVideoRewardView"
        
        /**
         * Companion-level delegate, so every ShortVideoRewardView reads and writes the same egg
         * record. The in-memory cache is filled from the preference only on the first logged-in
         * read after it was cleared, so later changes to the preference made elsewhere are not
         * picked up until a logged-out read wipes it.
         */
        var goldEggInfo: RewardGoldEgg? by object : ReadWriteProperty<Any?, RewardGoldEgg?> {
            private var cache: RewardGoldEgg? = null
            override fun getValue(
                    thisRef: Any?,
                    property: KProperty<*>
            ): RewardGoldEgg? {
                // Reading while logged out wipes the stored record and yields null, so a later
                // login never sees the previous account's egg. The cache field is cleared as
                // well.
                if (!MyApp.isLogin()) {
                    YouthSpUtils.REWARD_SHORT_VIDEO_RECORD_INFO.clear()
                    cache = null
                    return null
                }
                if (cache != null) {
                    return cache
                }
                // The stored JSON is parsed here and the result, null or not, becomes the cache; a
                // null result is parsed again on the next read.
                val value = YouthSpUtils.REWARD_SHORT_VIDEO_RECORD_INFO.value
                cache = YouthJsonUtils.fromJson(value, RewardGoldEgg::class.java)
                return cache
            }
            
            override fun setValue(
                    thisRef: Any?,
                    property: KProperty<*>,
                    value: RewardGoldEgg?
            ) {
                // Cache and preference are updated together, so the next read returns this value
                // without parsing.
                cache = value
                YouthSpUtils.REWARD_SHORT_VIDEO_RECORD_INFO.value = YouthJsonUtils.toJson(value).toString()
            }
        }
    }
    
    /**
     * Inflated lazily and attached to this FrameLayout; the first access is in initView during
     * construction, and every later binding access reuses this instance.
     */
    private val binding: LayoutRewardShortVideoBinding by lazy {
        LayoutRewardShortVideoBinding.inflate(LayoutInflater.from(context), this, true)
    }
    
    /**
     * Callbacks are dispatched over a toList() copy, so a callback may add or remove itself from
     * this set while being notified.
     */
    val rewardCallbackSet: MutableSet<ShortVideoRewardCallback> by lazy {
        mutableSetOf()
    }
    
    /**
     * The constructor context must be an Activity; any other context makes this cast throw as soon
     * as leftOffset is initialized below.
     */
    private val activity: Activity by lazy { context as Activity }
    
    /**
     * Computed once at construction: the right edge of the activity's valid area minus 85dp, used
     * as the circle's left margin by initView and initLocation.
     */
    private val leftOffset: Int = activity.validArea().right - UiUtil.dp2px(85)
    
    /**
     * Assigned in init from the styled attribute before initView runs, because initView reads it
     * for the circle's top margin.
     */
    private val circleInitialPositionY: Float
    
    /**
     * Guards initLocation so the circle's layout params are reset at most once per view.
     */
    private var initializedLocation = false
    
    var contentVideoBean: LittleVideoBean? = null
    
    var contentItem: String? = null
    
    
    /**
     * Order matters: the styled attribute must be read before initView, and initView must run
     * before initListener, because initListener clicks go to views set up by the binding.
     */
    init {
        clipChildren = false
        clipToPadding = false
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.ShortVideoRewardView)
        // Index 0 of the ShortVideoRewardView styleable, falling back to 120dp when the attribute
        // is absent.
        circleInitialPositionY = array.getDimension(0, 120.dp2px.toFloat())
        array.recycle()
        initView()
        initListener()
        // Both branches run the same setup, one now and one on attach, because
        // findViewTreeLifecycleOwner only finds an owner once the view is in a window.
        if (ViewCompat.isAttachedToWindow(this)) {
            findViewTreeLifecycleOwner()?.apply {
                RxStickyBus.getInstance().toObservable(lifecycle, LoginEvent::class.java) {
                    if (MyApp.isLogin()) {
                        // Logging in restarts the timer from zero with a 60-second duration.
                        // Because the duration is written first, the following updateProgress sees
                        // an unchanged value and does not write it again.
                        YouthSpUtils.REWARD_TIME_DURATION_FOR_SHORT.value = 60 * 1000
                        YouthSpUtils.REWARD_TIME_PERCENT_FOR_SHORT.value = 0f
                        showNotLoginFullState(false)
                        updateProgress(0f, 60 * 1000)
                    }
                }
                RxStickyBus.getInstance().toObservable(lifecycle, LoginOutEvent::class.java) {
                    // Logging out sets a 3-second cycle: updateProgress stores 3000 as the
                    // duration, and its logged-out branch also uses 3000 as the total. The bar
                    // then starts at 0 of 3000.
                    updateProgress(0f, 3 * 1000)
                    showNotLoginFullState(true)
                    progressAnimator?.start()
                }
                // Registers the lifecycle owner and a snapshot of this view's current direct
                // children with YouthWindowManager; children added later are not in the list.
                YouthWindowManager.getInstance().addObstaclesView(this@apply, children.toList())
                // On destruction every running animation is stopped and the animator reference
                // dropped, so later start or pause calls do nothing.
                lifecycle.addDestroyObserver {
                    binding.lotWaitReceive.pauseAnimation()
                    progressAnimator?.cancel()
                    progressAnimator = null
                    binding.lotRewardCenter.cancelAnimation()
                    HomeFragmentModel.mListener = null
                    binding.tvTopTips.handler?.removeCallbacksAndMessages(null)
                }
            }
        } else {
            // The listener is never removed and detach does nothing, so each attach adds another
            // set of event subscriptions and destroy observers for the lifecycle found at that
            // moment.
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    findViewTreeLifecycleOwner()?.apply {
                        RxStickyBus.getInstance().toObservable(lifecycle, LoginEvent::class.java) {
                            if (MyApp.isLogin()) {
                                YouthSpUtils.REWARD_TIME_DURATION_FOR_SHORT.value = 60 * 1000
                                YouthSpUtils.REWARD_TIME_PERCENT_FOR_SHORT.value = 0f
                                showNotLoginFullState(false)
                                updateProgress(0f, 60 * 1000)
                            }
                        }
                        RxStickyBus.getInstance().toObservable(lifecycle, LoginOutEvent::class.java) {
                            updateProgress(0f, 3 * 1000)
                            showNotLoginFullState(true)
                            progressAnimator?.start()
                        }
                        YouthWindowManager.getInstance().addObstaclesView(this@apply, children.toList())
                        lifecycle.addDestroyObserver {
                            binding.lotWaitReceive.pauseAnimation()
                            progressAnimator?.cancel()
                            progressAnimator = null
                            binding.lotRewardCenter.cancelAnimation()
                            HomeFragmentModel.mListener = null
                            binding.tvTopTips.handler?.removeCallbacksAndMessages(null)
                        }
                    }
                }
                
                override fun onViewDetachedFromWindow(v: View) {
                
                }
            })
        }
    }
    
    private fun initView() {
        // In the clean version the view is hidden and initProgress is skipped, leaving
        // progressAnimator null; start, pause and most of updateProgress then return early.
        if (AppConfigHelper.isCleanVersion()) {
            visibility = View.INVISIBLE
            return
        }
        
        // Layout-editor previews stop here, before resource colors, images and preferences are
        // touched.
        if (isInEditMode) {
            return
        }
        binding.progressReward.apply {
            progressStartColor = YouthResUtils.getColor(R.color.color_fee50f)
            progressEndColor = YouthResUtils.getColor(R.color.color_feb23c)
        }
        binding.coinBgImage.setImageResource(R.drawable.reward_view_bg2)
        binding.viewCircle.visibility = View.VISIBLE
        binding.viewCircle.updateLayoutParams<LayoutParams> {
            gravity = Gravity.TOP or Gravity.END
            topMargin = circleInitialPositionY.toInt()
            leftMargin = this@ShortVideoRewardView.leftOffset
        }
        // While logged out, the not-logged-in badge replaces the egg counter; while logged in, the
        // counter shows only if goldEggInfo reports a next egg, and a null record hides it.
        if (MyApp.isLogin()) {
            binding.ivNotLoginGetReward.visibility = View.GONE
            binding.flRewardCount.visibility =
                    if (goldEggInfo?.hasNextGoldEgg() ?: false) View.VISIBLE else View.INVISIBLE
        } else {
            binding.ivNotLoginGetReward.visibility = View.VISIBLE
            binding.flRewardCount.visibility = View.INVISIBLE
        }
        
        // Must run after the visibility setup, since it builds the animator and syncs the progress
        // bar with the stored timer.
        initProgress()
    }
    
    private fun initListener() {
        if (isInEditMode) {
            return
        }
        // Touch handling for the circle is handed to ViewDragTouchProxy; the click listener below
        // is still set on the same view.
        ViewDragTouchProxy.delegate(binding.viewCircle)
        binding.tvTopTips.setOnClickListener { v ->
            if (!NClick.isFastClick(v)) {
                rewardCallbackSet.toList().forEach {
                    it.onTopTipsClick()
                }
            }
        }
        binding.viewCircle.setOnClickListener { v ->
            if (!NClick.isFastClick(v)) {
                rewardCallbackSet.toList().forEach {
                    it.onClick()
                }
            }
        }
    }
    
    /**
     * Built fresh on each read from the circle's current position and size, so callers that read
     * it several times in a row measure the same moment.
     */
    private val circleRect: Rect
        get() {
            return Rect().apply {
                // The position comes from x/y, which include drag translation, while the width and
                // height here come from getWidth and getHeight.
                left = binding.viewCircle.x.toInt()
                top = binding.viewCircle.y.toInt()
                right = left + binding.viewCircle.width
                bottom = top + binding.viewCircle.height
            }
        }
    
    private var progressAnimator: RewardViewAnimator? = null
    
    /**
     * Any previous animator is cancelled before it is replaced, so only one animator drives the
     * progress bar.
     */
    private fun initProgress() {
        progressAnimator?.cancel()
        progressAnimator = generateRewardAnimator()
        updateProgress()
    }
    
    private fun generateRewardAnimator(): RewardViewAnimator {
        // Logged-out users always get a fixed 3-second cycle; logged-in users get the stored
        // duration. Example: 60000 ms with a stored fraction of 0.25 starts the animator at 15000
        // of 60000.
        val totalTime = if (!MyApp.isLogin()) {
            3 * 1000
        } else {
            YouthSpUtils.REWARD_TIME_DURATION_FOR_SHORT.value
        }
        val finishPercent = YouthSpUtils.REWARD_TIME_PERCENT_FOR_SHORT.value
        val initProgress = totalTime * finishPercent
        return RewardViewAnimator(initProgress.toLong(), totalTime.toLong()).apply {
            // The progress bar uses milliseconds as units: max is the animator's duration and
            // progress its current position.
            binding.progressReward.max = duration.toInt()
            binding.progressReward.progress = current.toInt()
            onUpdateListener = { finished, total ->
                binding.progressReward.progress = finished.toInt()
            }
            // On completion the stored fraction goes back to 0 so the next animator starts empty,
            // and onComplete is posted so callbacks run after the animator's own end handling.
            onEndListener = {
                YouthSpUtils.REWARD_TIME_PERCENT_FOR_SHORT.value = 0f
                printLog("complete")
                post {
                    rewardCallbackSet.toList().forEach { it.onComplete() }
                }
            }
            printLog("generateRewardAnimator")
        }
    }
    
    /**
     * True when the circle's horizontal center lies in the right half of this view; the value is
     * passed to viewTips to choose its layout.
     */
    private val circleInLeftWindow: Boolean
        get() = (circleRect.left + circleRect.width() / 2 > width / 2)
    
    /**
     * Same test as circleInLeftWindow, mapped to END when the center is right of the middle and
     * START otherwise, for aligning tips beside the circle.
     */
    private val circleDirection: Int
        get() = if (circleRect.left + circleRect.width() / 2 > width / 2) Gravity.END else Gravity.START
    
    /**
     * Applies the initial circle position on the first call only, then chooses the center view:
     * the waiting-egg animation if an egg awaits receipt, otherwise the double-reward icon or the
     * normal center animation.
     */
    fun checkChangeRewardUi() {
        initLocation()
        if (goldEggInfo?.isWaitReceive() == true) {
            if (changeUiToTargetView(binding.lotWaitReceive)) {
                binding.lotWaitReceive.playAnimation()
            }
        } else {
            goldEggInfo?.let {
                // Counter text is completed over total, for example 2 and 5 give "2/5".
                binding.tvRewardCount.text = "${it.completeCount}" + "/" + it.completeTotal
                binding.flRewardCount.visibility = if (it.hasNextGoldEgg()) View.VISIBLE else View.INVISIBLE
            } ?: run {
                binding.tvRewardCount.text = ""
                binding.flRewardCount.visibility = View.INVISIBLE
            }
            if (goldEggInfo?.hasNextDoubleReward() == true) {
                changeUiToTargetView(binding.ivRewardDouble)
            } else {
                changeUiToTargetView(binding.lotRewardCenter)
            }
        }
    }
    
    /**
     * Shows exactly one of the center views and hides the rest after cancelling both Lottie
     * animations. lotWaitReceive and flNormalReward always take opposite visibilities. The method
     * always returns true.
     */
    private fun changeUiToTargetView(targetShowView: View): Boolean {
        val changeWaitReceive = (binding.lotWaitReceive == targetShowView)
        if (changeWaitReceive) when {
            // The show event is tracked once per egg record, because the record's sensor flag is
            // set before tracking and checked first.
            goldEggInfo?.isSensor() == false -> {
                goldEggInfo?.setSensor(true)
                SensorsUtils.trackElementShowEvent("little_video_page", "circle_egg_icon", "转圈金蛋")
            }
        }
        binding.lotRewardCenter.cancelAnimation()
        binding.lotWaitReceive.cancelAnimation()
        binding.lotWaitReceive.visibility =
                if (targetShowView == binding.lotWaitReceive) View.VISIBLE else View.INVISIBLE
        binding.flNormalReward.visibility =
                if (targetShowView != binding.lotWaitReceive) View.VISIBLE else View.INVISIBLE
        binding.lotRewardCenter.visibility =
                if (targetShowView == binding.lotRewardCenter) View.VISIBLE else View.GONE
        binding.ivRewardDouble.visibility =
                if (targetShowView == binding.ivRewardDouble) View.VISIBLE else View.GONE
        return true
    }
    
    //执行动画
    @JvmOverloads
    fun playRewardPlusAnimation(
            score: String?,
            userScoreTitle: String = "",
            userScore: String = "",
            userScoreUnit: String = "",
            isDoubleReward: Boolean = false,
            playBalanceSlideAnimator: Boolean = false
    ) {
        // A null or empty score clears the text; otherwise it is prefixed with a plus sign, for
        // example "10" becomes "+10".
        binding.tvRewardGold.text = if (score.isNotNullOrEmpty()) "+$score" else ""
        if (isDoubleReward) {
            if (changeUiToTargetView(binding.lotRewardCenter)) {
                playRewardCenterPlusAnimator(true)
            }
            // This listener is added after playRewardCenterPlusAnimator has cleared all listeners,
            // so it survives until the next reward animation. Its end handler posts the
            // double-reward tip sequence, then posts a UI refresh and optionally plays the balance
            // tip.
            binding.lotRewardCenter.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    post {
                        playDoubleRewardAnimator {
                            post {
                                checkChangeRewardUi()
                            }
                            if (playBalanceSlideAnimator) {
                                playRewardBalanceSlideAnimator(userScoreTitle, userScore, userScoreUnit)
                            }
                        }
                    }
                }
            })
        } else {
            if (changeUiToTargetView(binding.lotRewardCenter)) {
                playRewardCenterPlusAnimator(false)
            }
            binding.lotRewardCenter.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    post {
                        checkChangeRewardUi()
                    }
                }
            })
            // Without a double reward the balance tip starts right away instead of waiting for the
            // center animation to end.
            if (playBalanceSlideAnimator) {
                playRewardBalanceSlideAnimator(userScoreTitle, userScore, userScoreUnit)
            }
            
        }
    }
    
    override fun playRewardBalanceSlideAnimator(
            userScoreTitle: String,
            userScore: String,
            userScoreUnit: String
    ) {
        // The balance tip is skipped when the score or its title is empty.
        if (userScore.isNotEmpty() && userScoreTitle.isNotEmpty()) {
            binding.viewTips.convertData(circleInLeftWindow, userScoreTitle, userScore, userScoreUnit)
            binding.viewTips.startAnimShow(circleInLeftWindow)
        }
    }
    
    /**
     * Plays up to three steps one after another: expanding the tip to its measured width, a
     * rotation wobble and a collapse back to zero. Each step's start delay counts from the end of
     * the one before. With the expand step, the wobble runs 1500–2000 ms and the collapse
     * 4000–4500 ms. The expand step is added only when double chances remain.
     */
    private fun playDoubleRewardAnimator(endRunnable: Runnable? = null) {
        val animators = ArrayList<Animator>()
        val remainDoubleCount = goldEggInfo?.getRemainDoubleCount() ?: 0
        if (remainDoubleCount > 0) {
            animators += ValueAnimator.ofInt(0, YouthResUtils.getMeasuredWidth(binding.tvUpgradeTips)).apply {
                duration = 500L
                addUpdateListener {
                    binding.tvUpgradeTips.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = it.animatedValue as Int
                    }
                }
                this.addListener(object : Animator.AnimatorListener {
                    // The tip's position and text are set when the expansion starts, so they
                    // reflect the circle's side and the remaining count at that moment, not when
                    // the set was built.
                    override fun onAnimationStart(animation: Animator) {
                        binding.apply {
                            updateDoubleRewardTipsLocation()
                            val remainDoubleCount2 = goldEggInfo?.getRemainDoubleCount() ?: 0
                            val text = "今天还剩<font color='#FCDD2F'>" + remainDoubleCount2 + "</font>次翻倍机会"
                            tvUpgradeTips.text = text.parseAsHtml()
                            tvUpgradeTips.visibility = View.VISIBLE
                        }
                    }
                    
                    override fun onAnimationEnd(animation: Animator) {
                    
                    }
                    
                    override fun onAnimationCancel(animation: Animator) {
                    }
                    
                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }
        }
        animators += ObjectAnimator.ofPropertyValuesHolder(
                binding.tvUpgradeTips,
                PropertyValuesHolder.ofFloat(View.ROTATION, 0f, -20F, 20f, -20F, 20F, 0F)
        ).apply {
            duration = 500L
            startDelay = 1000L
            interpolator = LinearInterpolator()
        }
        // The start width is measured when the sequence is built, so the collapse shrinks from
        // that width even if the text changes when the expansion starts.
        animators += ValueAnimator.ofInt(YouthResUtils.getMeasuredWidth(binding.tvUpgradeTips), 0).apply {
            duration = 500L
            startDelay = 2000L
            addUpdateListener {
                binding.tvUpgradeTips.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = it.animatedValue as Int
                }
            }
            this.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }
                
                // The tip is hidden and reset to WRAP_CONTENT so the next measurement uses its
                // natural width; endRunnable runs only here, after the last step.
                override fun onAnimationEnd(animation: Animator) {
                    binding.tvUpgradeTips.visibility = View.GONE
                    binding.tvUpgradeTips.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    endRunnable?.run()
                }
                
                override fun onAnimationCancel(animation: Animator) {
                }
                
                override fun onAnimationStart(animation: Animator) {
                }
            })
        }
        
        AnimatorSet().apply {
            playSequentially(animators)
        }.start()
    }
    
    /**
     * The tip is aligned to the same side as the circle, with a margin equal to the circle's width
     * on that side, and gets the arrow background and padding for that side. Other gravity values
     * leave it unchanged.
     */
    private fun updateDoubleRewardTipsLocation() {
        when (circleDirection) {
            Gravity.END -> {
                binding.tvUpgradeTips.updateLayoutParams<LayoutParams> {
                    this.gravity = Gravity.END
                    this.marginStart = 0
                    this.marginEnd = circleRect.width()
                }
                binding.tvUpgradeTips.setBackground(YouthResUtils.getDrawable(R.drawable.ic_reward_upgrade_tips_mark_right))
                binding.tvUpgradeTips.setPadding(15.dp2px, binding.tvUpgradeTips.paddingTop, 15.dp2px, binding.tvUpgradeTips.paddingBottom)
            }
            Gravity.START -> {
                binding.tvUpgradeTips.updateLayoutParams<LayoutParams> {
                    this.gravity = Gravity.START
                    this.marginEnd = 0
                    this.marginStart = circleRect.width()
                }
                binding.tvUpgradeTips.setBackground(YouthResUtils.getDrawable(R.drawable.ic_reward_upgrade_tips_mark_left))
                binding.tvUpgradeTips.setPadding(20.dp2px, binding.tvUpgradeTips.paddingTop, 15.dp2px, binding.tvUpgradeTips.paddingBottom)
            }
        }
    }
    
    private fun playRewardCenterPlusAnimator(isDoubleReward: Boolean) {
        // All earlier listeners are removed first, which also drops listeners added by earlier
        // playRewardPlusAnimation calls.
        binding.lotRewardCenter.removeAllUpdateListeners()
        binding.lotRewardCenter.removeAllAnimatorListeners()
        binding.lotRewardCenter.addAnimatorUpdateListener(
                object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator) {
                        // Lottie progress is scaled by 5, so the effect finishes within the first
                        // fifth of the animation. Example: progress 0.1 gives 0.5, scale and alpha
                        // 0.7 and a translation of -50; from progress 0.16 the scale stays at 1,
                        // and from 0.2 the translation stays at -100.
                        val progress = binding.lotRewardCenter.progress * 5f
                        val targetAlpha = (progress + 0.2f).coerceAtMost(1f)
                        binding.tvRewardGold.scaleX = targetAlpha
                        binding.tvRewardGold.scaleY = targetAlpha
                        
                        binding.tvDoubleText.scaleX = targetAlpha
                        binding.tvDoubleText.scaleY = targetAlpha
                        binding.tvDoubleText.alpha = targetAlpha
                        
                        val translationY = (-100 * progress).coerceAtLeast(-100f)
                        binding.tvDoubleText.visibility = if (isDoubleReward) View.VISIBLE else View.GONE
                        binding.tvDoubleText.translationY = translationY
                    }
                }
        )
        binding.lotRewardCenter.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                binding.tvRewardGold.visibility = View.VISIBLE
            }
            
            // A cancel goes through the same cleanup as a normal end, so the gold text is hidden
            // and the animation is rewound either way.
            override fun onAnimationCancel(animation: Animator) {
                onAnimationEnd(animation)
            }
            
            override fun onAnimationEnd(animation: Animator) {
                binding.tvRewardGold.visibility = View.GONE
                binding.lotRewardCenter.progress = 0f
                // The not-logged-in badge is restored to match the current login state after each
                // reward animation.
                showNotLoginFullState(!MyApp.isLogin())
            }
        })
        
        binding.lotRewardCenter.playAnimation()
    }
    
    private fun showNotLoginFullState(isShow: Boolean) {
        binding.ivNotLoginGetReward.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }
    
    /**
     * 更新阅读时间进度
     *
     * @param progressPercent 阅读百分比 0F - 1F
     * @param duration 阅读总时长，如果为 0 读取上一次的值
     */
    fun updateProgress(
            progressPercent: Float = YouthSpUtils.REWARD_TIME_PERCENT_FOR_SHORT.value,
            duration: Int = YouthSpUtils.REWARD_TIME_DURATION_FOR_SHORT.value
    ) {
        // A duration of 0, or one equal to the stored value, leaves the preference untouched; any
        // other value is stored even when the user is logged out.
        if (duration == YouthSpUtils.REWARD_TIME_DURATION_FOR_SHORT.value || duration == 0) {
            // no op
        } else {
            YouthSpUtils.REWARD_TIME_DURATION_FOR_SHORT.value = duration
        }
        // Without an animator, for example in the clean version, only the duration may have been
        // stored.
        val animator = progressAnimator ?: return
        val progressView = binding.progressReward
        printLog("updateProgressBefore($progressPercent,$duration)")
        
        // Example, logged in with 30000 and 0.5: the animator and bar get duration 30000 and
        // position 15000, and 0.5 is stored back. Logged out, the total is always 3000.
        val totalTime = if (!MyApp.isLogin()) {
            3 * 1000
        } else {
            YouthSpUtils.REWARD_TIME_DURATION_FOR_SHORT.value
        }.toFloat()
        val finishPercent = progressPercent
        val initProgress = totalTime * finishPercent
        
        animator.duration = totalTime.toLong()
        animator.current = initProgress.toLong()
        
        progressView.max = animator.duration.toInt()
        progressView.progress = animator.current.toInt()
        // The stored fraction is recomputed from the scaled values rather than copied from
        // progressPercent.
        YouthSpUtils.REWARD_TIME_PERCENT_FOR_SHORT.value = initProgress / totalTime
        printLog("updateProgressAfter($progressPercent,$duration)")
    }
    
    fun showTopTips(msg: String?, autoHide: Boolean = true, time: Long = 5 * 1000L) {
        if (msg.isNullOrEmpty()) {
            return
        }
        binding.tvTopTips.updateLayoutParams<LayoutParams> {
            // Places the tip so its bottom edge meets the circle's top, using the tip's measured
            // height, on the circle's side.
            topMargin = circleRect.top - YouthResUtils.getMeasuredHeight(binding.tvTopTips)
            gravity = circleDirection
        }
        binding.tvTopTips.visibility = View.VISIBLE
        binding.tvTopTips.text = msg.parseAsHtml()
        
        // Auto-hide posts a runnable on this view that hides the tip after time milliseconds, 5
        // seconds by default.
        if (autoHide) {
            postDelayed(object : Runnable {
                override fun run() {
                    binding.tvTopTips.visibility = View.GONE
                }
            }, time)
        }
    }
    
    private fun initLocation() {
        if (initializedLocation) {
            return
        }
        initializedLocation = true
        // Same placement as in initView; the flag makes later calls leave the circle where it is.
        binding.viewCircle.updateLayoutParams<LayoutParams> {
            gravity = Gravity.TOP or Gravity.END
            topMargin = circleInitialPositionY.toInt()
            leftMargin = this@ShortVideoRewardView.leftOffset
        }
    }
    
    fun showLoginTips() {
        // The login tip uses the same side test as the balance tip.
        binding.viewTips.convertLoginTipsData(circleInLeftWindow)
        binding.viewTips.startAnimShow(circleInLeftWindow)
    }
    
    fun start() {
        // Does nothing when the animator was never created or was dropped on lifecycle
        // destruction.
        progressAnimator?.start()
        printLog("start")
    }
    
    fun pause() {
        // Only a running animator is saved and cancelled. Example: position 45000 of 60000 stores
        // 0.75, which generateRewardAnimator or updateProgress later turns back into a start
        // position.
        progressAnimator?.takeIf { it.isRunning }?.apply {
            YouthSpUtils.REWARD_TIME_PERCENT_FOR_SHORT.value = current / duration.toFloat()
            cancel()
        }
        printLog("pause")
    }
    
    /**
     * Exposes the circle container to RewardGoldEggAcquireCallback users.
     */
    override fun getCircleView(): FrameLayout {
        return binding.viewCircle
    }
    
    /**
     * The counter text view is what callers receive as the egg view.
     */
    override fun getEggView(): TextView {
        return binding.tvRewardCount
    }
    
    private fun printLog(scene: String) {
        val progress = binding.progressReward.progress
        val progressMax = binding.progressReward.max
        // The instance hash in hex is part of the log tag, so output from several views can be
        // told apart.
        val hashCode = this.hashCode().toString(16)
        
        YouthLogger.d(
                "ShortVideoRewardView($hashCode)", "$scene -> progress: $progress; progressMax: $progressMax; "
        )
    }
}
