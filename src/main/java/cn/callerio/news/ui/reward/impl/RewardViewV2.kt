/*
 * Shows a floating reward widget whose content follows the current RewardScene: a gold-egg layout,
 * or a new-task reward circle with a sliding tip panel, Lottie animations and follow-up dialogs.
 * Setting rewardScene pauses the ticker, swaps the layout params and rebuilds the UI.
 * startProgress runs YouthTicker, whose increments feed currentProgress; it wraps at the scene's
 * rotateDuration, counts finished rotations, lets the scene block or react, and refreshes the UI.
 * The inflated bindings observe currentMaxProgress and currentProgress to drive the progress-bar
 * maximum and the ring rotation. One composite ValueAnimator drives the new-task tip panel; it is
 * reset on attach, detach and screen movement, and reversed to close.
 */
package cn.callerio.news.ui.reward.impl

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.ObservableLong
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import cn.callerio.news.R
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.databinding.LayoutRewardViewBinding
import cn.callerio.news.databinding.LayoutRewardViewForNewTaskBinding
import cn.callerio.news.extensions.addOnValueChangedCallback
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.isNotNullOrZero
import cn.callerio.news.extensions.isNullOrZero
import cn.callerio.news.extensions.scoreFormat
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.model.event.UserAccountChangeEvent
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.reward.isValidReward
import cn.callerio.news.ui.reward.dialog.NewTaskBrowseTaskDialog
import cn.callerio.news.ui.reward.dialog.NewTaskQuickenWithdrawDialog
import cn.callerio.news.ui.reward.dialog.NewTaskToast1Dialog
import cn.callerio.news.ui.reward.dialog.NewTaskToast2Dialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.taskcenter.view.TaskCenterHomePageReadGuild
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.RxStickyBus
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.airbnb.lottie.utils.LottieValueAnimator
import java.io.BufferedReader
import java.io.InputStreamReader

class RewardViewV2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : FrameLayout(context, attributeSet, defAttrStyle) {

    /**
     * True while backgroundAnimator is playing backwards to close the tip panel, so
     * backgroundAnimatorCloseRunnable does not call reverse() a second time, which would flip it
     * open again. playTaskRewardAnimation sets it back to false after each forward start.
     */
    private var reversing = false

    companion object {
        private const val TAG = "RewardViewV2"
    }

    var targetRewardScene: RewardScene? = null

    /**
     * 当前状态
     */
    var rewardScene: RewardScene = RewardScene.Empty
        set(value) {
            // Reassigning the same instance is a no-op, so the ticker is not paused and the UI is
            // not rebuilt needlessly.
            if (field === value) return
            YouthLogger.d("${TAG}", "请求切换rewardScene  current:${field} new:$value")
            field = value
            // Runs after the field is set, so the UI refresh inside pauseProgress already reads
            // the new scene.
            pauseProgress()

            // Layout params are swapped before the UI is rebuilt, so the new child is laid out
            // with the size of the new scene.
            tryUpdateLayoutParams(value)
            changeRewardSceneUi(value)
        }

    private val rewardRedLayoutParams
            by lazy { createRewardRedLayoutParams() }

    private val rewardEggLayoutParams
            by lazy { createRewardEggLayoutParams() }

    private val newTaskLayoutParams
            by lazy { createNewTaskLayoutParams() }

    private var resetPositionForShortVideo: Boolean = true

    /**
     * Starts from the initial scene's duration. Later changeRewardSceneUi calls with checkProgress
     * = true keep it in step with the current scene, and the bindings copy it into their progress
     * bars.
     */
    val currentMaxProgress = ObservableLong(rewardScene.rotateDuration)

    /**
     * Progress value that wraps. Every write goes through this set, so the ticker, the UI refresh
     * and the scene callbacks all share one path for the rotation count.
     */
    val currentProgress = object : ObservableLong(rewardScene.rotateProgress) {
        private var lastSaveTimeInt: Long = 0

        // Example with rotateDuration 10000: a stored 9800 plus a 500 ms tick gives 10300, which
        // is stored as 300 and adds one to currentRotateCount. A value equal to rotateDuration is
        // not above it, so it is stored unchanged.
        override fun set(value: Long) {
            val rewardScene = rewardScene
            if (value > rewardScene.rotateDuration) {
                // When the scene can no longer rotate, the overflowing write is dropped entirely
                // and the previous progress stays.
                if (rewardScene.canRotating.not()) {
                    YouthLogger.d("${TAG}", "达到上限,不再旋转  current:${rewardScene}")
                    return
                }
                val onProgressComplete =
                    rewardScene.onProgressComplete(RewardFloatWindowManager)
                // The scene can hold the ring just short of a full turn. It stores rotateDuration
                // - 1, so the next tick overflows again and asks the scene once more.
                if (onProgressComplete) {
                    //拦截
                    YouthLogger.d("${TAG}", "拦截: 发生阻塞  current:${rewardScene}")
                    super.set(rewardScene.rotateDuration - 1)
                    return
                }
                // Only the remainder is kept, so one large increment still counts as a single
                // rotation.
                super.set(value % rewardScene.rotateDuration)
                rewardScene.currentRotateCount++
                changeRewardSceneUi(rewardScene, false)
                rewardScene.dispatchProgressCompleteCallback(RewardFloatWindowManager)
            } else {
                super.set(value)
            }

            // 每秒最多保存一次旋转进度
            if (System.currentTimeMillis() - lastSaveTimeInt > 1000) {
                // Saves the fraction of a turn, for example 300 / 10000 = 0.03, into the scene's
                // rotatePercent. This happens at most once per second to limit writes.
                val f = get().toFloat() / rewardScene.rotateDuration
                rewardScene.rotatePercent.value = f
                lastSaveTimeInt = System.currentTimeMillis()
            }

            // Passes checkProgress = false. With true, changeRewardSceneUi would write
            // currentProgress again and call back into this setter without end.
            changeRewardSceneUi(rewardScene, false)
        }

    }

    /**
     * Each tick adds the elapsed amount it reports to the progress. Once the scene can no longer
     * rotate, the ticker pauses itself instead of advancing.
     */
    private val youthTicker = YouthTicker(TickerIntervalListener {
        if (rewardScene.canRotating) {
            currentProgress.set(currentProgress.get() + it)
        } else {
            YouthLogger.d("${TAG}", "Ticker: 发生阻塞  current:${rewardScene}")
            pauseProgress()
        }
    })


    /**
     * Refreshes the UI first in every case. It returns false without starting the ticker when the
     * duration is zero or negative, or when the scene cannot rotate. A null duration is passed on
     * to the ticker unchanged.
     */
    fun startProgress(duration: Long? = null): Boolean {
        changeRewardSceneUi(rewardScene)
        if (duration != null && duration <= 0) return false
        if (rewardScene.canRotating.not()) return false
        youthTicker.start(duration)
        return true
    }


    /**
     * Stops the ticker and redraws. The redraw also writes the scene's rotateDuration and
     * rotateProgress back into the observables.
     */
    fun pauseProgress() {
        youthTicker.pause()
        changeRewardSceneUi(rewardScene)
    }


    /**
     * Only ShortVideoEgg and NewTaskScene get a layout here; for any other scene the view's
     * children stay as they were. The checkProgress flag controls whether the observables are
     * reset from the scene.
     */
    private fun changeRewardSceneUi(
        rewardScene: RewardScene,
        checkProgress: Boolean = true
    ) {
        if (rewardScene is RewardScene.ShortVideoEgg) {
            changeRewardSceneUiForGoldEgg(rewardScene)
        } else if (rewardScene is RewardScene.NewTaskScene) {
            changeRewardSceneUiForNewTask(rewardScene)
        }
        // Setting the maximum before the progress means the ring rotation is computed against the
        // new duration.
        if (checkProgress) {
            currentMaxProgress.set(rewardScene.rotateDuration)
            currentProgress.set(rewardScene.rotateProgress)
        }
    }


    init {
        //移除背景色
        setBackgroundResource(0)

        // Children such as the tip panel and its animations may draw outside this view's bounds.
        clipChildren = false
        clipToPadding = false

        // Sets a default 64dp square size. tryUpdateLayoutParams replaces it once a non-empty
        // scene is set.
        layoutParams = ViewGroup.LayoutParams(64.dp2px, 64.dp2px)
        setOnClickListener {
            // Fast repeated taps are filtered out. Otherwise the scene handles the click first and
            // the click callbacks are dispatched after it.
            if (NClick.isFastClick(this)) return@setOnClickListener
            rewardScene.onClick(RewardFloatWindowManager)
            rewardScene.dispatchClickCallBack(RewardFloatWindowManager)
        }

        resetPositionForShortVideo = true
    }


    /** The side that the tip panel was last laid out for. */
    private var laidOutLeft: Boolean? = null

    /**
     * Reports two things on each layout pass: which half of the parent this view sits in, and
     * whether the reward icon moved on screen.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {

        // These hold the icon position from the previous pass, read before getLocationOnScreen
        // overwrites the shared array.
        val i = screenLocation[0]
        val i1 = screenLocation[1]

        bindingForNewTask.reward.getLocationOnScreen(screenLocation)
        // Compares the view's horizontal centre with the parent's: left 100 and width 64 give 132,
        // which is below 1080 / 2 in a 1080-wide parent, so the view counts as left.
        val isLeft = left + width / 2 < (this.parent as ViewGroup).width / 2
        // New layout params ask for another layout pass: set them only when the side changes, or
        // every pass would ask for the next one.
        if (isLeft != laidOutLeft) {
            laidOutLeft = isLeft
            bindingForNewTask.background
                .updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // In ConstraintLayout, 0 is PARENT_ID and -1 is UNSET, so the panel is pinned
                    // to the parent's start edge on the left side and to its end edge on the right
                    // side.
                    startToStart = if (isLeft) 0 else -1
                    endToEnd = if (isLeft) -1 else 0
                }
            bindingForNewTask.bgImage
                .updateLayoutParams<ConstraintLayout.LayoutParams> {
                    startToStart = if (isLeft) 0 else -1
                    endToEnd = if (isLeft) -1 else 0
                }


            bindingForNewTask.title.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // The 50dp margin sits on the side nearest the icon, so the title text clears the
                // circle.
                marginStart = if (isLeft) 50.dp2px else 0
                marginEnd = if (isLeft) 0 else 50.dp2px
            }
        }


        // Any movement of the icon on screen, such as dragging the widget, closes the tip panel so
        // it does not float at the old place.
        if (i != screenLocation[0] || i1 != screenLocation[1]) {
            forceCloseAllChildWindow()
        }
    }

    /**
     * The listener and the ShortVideoEgg refresh hook exist only while the view is attached. The
     * tip animator is reset so a re-attached view starts with the panel closed.
     */
    override fun onAttachedToWindow() {
        this.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        forceCloseAllChildWindow()
        RewardScene.ShortVideoEgg.setManualChangeRewardUiListener(runnable)
        super.onAttachedToWindow()
    }

    /**
     * The hook is cleared before the view leaves the window, so ShortVideoEgg no longer refreshes
     * a detached view.
     */
    override fun onDetachedFromWindow() {
        RewardScene.ShortVideoEgg.setManualChangeRewardUiListener(null)
        forceCloseAllChildWindow()
        this.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDetachedFromWindow()
    }

    /**
     * Shared buffer for getLocationOnScreen. Between layout passes it keeps the last position that
     * was seen.
     */
    private val screenLocation = IntArray(2)

    /**
     * Cancels the tip animator and seeks it back to 0. Seeking fires the update listener with 0,
     * which hides the background and, when tips text is set, resets the inner slide animator too.
     */
    private fun forceCloseAllChildWindow() {

        backgroundAnimator.cancel()
        backgroundAnimator.currentPlayTime = 0

    }

    /**
     * The Empty scene keeps the current params. Egg and new-task scenes each reuse one lazily
     * built params instance.
     */
    private fun tryUpdateLayoutParams(value: RewardScene) {
        if (value is RewardScene.Empty) return

        if (value is RewardScene.ShortVideoEgg) {
            layoutParams = rewardEggLayoutParams
            return
        }
        if (value is RewardScene.NewTaskScene) {
            layoutParams = newTaskLayoutParams
        }

    }

    /**
     * Given to ShortVideoEgg while the view is attached, so a manual change in the egg scene
     * redraws this view with its current scene.
     */
    private val runnable = Runnable {
        changeRewardSceneUi(rewardScene)
    }

    private val bindingForEgg by lazy {
        createBindingForEgg(context, this)
    }

    private val lotRewardReceiveEgg by lazy {
        context.resources.openRawResource(R.raw.lot_reward_receive_egg).run {
            val bufferedReader = BufferedReader(InputStreamReader(this))
            val readLine = bufferedReader.readLine()
            bufferedReader.close()
            readLine
        }

    }

    /**
     * 加载金蛋的ui
     */
    private fun changeRewardSceneUiForGoldEgg(rewardScene: RewardScene.ShortVideoEgg) {
        // The binding is added only when it is not already the sole child, so repeated refreshes
        // do not re-add views or reset the layout.
        if (childCount != 1 || getChildAt(0) != bindingForEgg.root) {
            removeAllViews()
            addView(bindingForEgg.root)
        }
        // While a manual reward is claimable, the background, progress bar and tip label are
        // hidden and the animated reward is shown. Otherwise the static image and the scene's tips
        // are shown.
        bindingForEgg.bgImage.isVisible = rewardScene.canManualReward.not()
        bindingForEgg.progressBar.isVisible = rewardScene.canManualReward.not()
        bindingForEgg.label.text =
            if (rewardScene.canManualReward) "" else rewardScene.manualRewardTips
        bindingForEgg.label.isVisible = bindingForEgg.label.text.isNotNullOrEmpty()
        if (rewardScene.canManualReward) {
            bindingForEgg.reward.isVisible = true
            bindingForEgg.rewardImage.isVisible = false
            bindingForEgg.reward.playAnimation()

        } else {
            bindingForEgg.reward.isVisible = false
            bindingForEgg.rewardImage.isVisible = true
        }
    }


    private fun changeRewardSceneUiForRedPack(rewardScene: RewardScene) {
        if (childCount != 1 || getChildAt(0) != binding.root) {
            removeAllViews()
            addView(binding.root)
        }
        var labelBorderColor = YouthResUtils.getColor(R.color.black_alpha80)
        var labelBackgroundColor = YouthResUtils.getColor(R.color.black_alpha80)

        var showProgressBar = false
        var showText: String? = null
        var showCover = false
        var coverColor: Int? = null
        if (rewardScene is RewardScene.ManualRewardScene) {
            if (rewardScene.canManualReward) {
                labelBorderColor = 0xFFFCCF82.toInt()
                labelBackgroundColor = 0xFFFE4445.toInt()
                coverColor = YouthResUtils.getColor(R.color.color_FF3333_alpha80)
                showText = "待领取"
                showCover = true
            } else {
                showText = rewardScene.manualRewardTips
                showProgressBar = true
            }
        }


        //执行抖动动画
        if (showCover) {
            if (!shakeAnimation.isRunning) {
                shakeAnimation.start()
            }
        } else {
            if (shakeAnimation.isRunning) {
                shakeAnimation.end()
            }
        }

        val conditionConfig = AppConfigHelper.getConfig().read_red.today_reward_tips_condition
        if (showCover &&
            YouthSpUtils.REWARD_TODAY_ROTATE_COUNT.value <= conditionConfig
        ) {
            binding.ivHead.isVisible = true
            if (!ivHeadAnimation.isRunning) {
                ivHeadAnimation.start()
            }
        } else {
            binding.ivHead.isVisible = false
            ivHeadAnimation.cancel()
        }



        binding.label.text = showText
        binding.label.delegate.strokeColor = labelBorderColor
        binding.label.delegate.backgroundColor = labelBackgroundColor

        binding.label.isVisible = binding.label.text.isNotEmpty()
        binding.progressBar.isVisible = showProgressBar
        coverColor?.let {
            binding.progressBarCover.borderColor = it
            binding.progressBarCover.isVisible = true
        } ?: run {
            binding.progressBarCover.isVisible = false
        }

    }


    /**
     * Only the first line of the raw resource is read, so the animation JSON has to be stored on a
     * single line.
     */
    private val lotRewardReceiveNewTask by lazy {
        context.resources.openRawResource(R.raw.lot_new_task_reward).run {
            val bufferedReader = BufferedReader(InputStreamReader(this))
            val readLine = bufferedReader.readLine()
            bufferedReader.close()
            readLine
        }

    }
    /**
     * Wires the observables into this layout once, when it is first inflated. It is inflated with
     * attachToParent = false, and the refresh code adds it as a child itself.
     */
    private val binding: LayoutRewardViewBinding by lazy {
        LayoutRewardViewBinding.inflate(LayoutInflater.from(context), this, false).apply {
            currentMaxProgress.addOnValueChangedCallback {
                progressBar.max = it.toInt()
            }

            currentProgress.addOnValueChangedCallback {
                // The ring turns backwards in proportion to progress: 2500 of 10000 gives -90
                // degrees. Updates are skipped while the container is not shown.
                if (rotateContainer.isShown) {
                    rotateContainer.rotation = -(360 * (it.toFloat() / currentMaxProgress.get()))
                }
            }


            reward.addAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener {
                if (rewardCount.text.isNullOrEmpty()) return@AnimatorUpdateListener
                // The count is hidden up to frame 72 and then grows in width over 20 frames: frame
                // 82 gives a scale of 0.5, and frame 92 or later gives 1.
                val frame1 = (it as LottieValueAnimator).frame
                val x = 72
                rewardCount.isVisible = frame1 > x
                rewardCount.scaleX = ((frame1 - x) / 20f).coerceAtMost(1f)
                rewardCount.scaleY = rewardCount.alpha
            })
            reward.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    reward.removeAnimatorListener(this)
                }

                override fun onAnimationCancel(animation: Animator) {
                    onAnimationEnd(animation)
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })


        }
    }


    /**
     * Inflated lazily the first time a new-task scene or the tip animator needs it. The progress
     * and rotation wiring is the same as in the other binding, with two additions: the ticker font
     * and an account-score subscription.
     */
    private val bindingForNewTask: LayoutRewardViewForNewTaskBinding by lazy {
        LayoutRewardViewForNewTaskBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        ).apply {
            tickerView.setTypeface(FontsUtils.getJDTypeface())
            currentMaxProgress.addOnValueChangedCallback {
                progressBar.max = it.toInt()
            }

            currentProgress.addOnValueChangedCallback {
                if (rotateContainer.isShown) {
                    rotateContainer.rotation = -(360 * (it.toFloat() / currentMaxProgress.get()))
                }
            }

            reward.addAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener {
                // Frame 68 is where the ticker number appears. The pending lottieRunnable runs
                // once at that point and is cleared, so later frames do not run it again.
                tickerGroup.isVisible = reward.frame >= 68
                if (reward.frame >= 68) {
                    lottieRunnable?.run()
                    lottieRunnable = null
                }
            })
            // Tapping the new-task circle records a click event and opens the new-task page from
            // the topmost resumed activity.
            root.setOnNotFastClickListener {
                SensorElementClickParam(
                    "home_page",
                    "new_user_task_withdrawal_reward_circle_window",
                    "新任务奖励圈悬浮窗"
                ).track()
                MoreActivity.toNewTask(YouthAppUtils.getTopResumedActivity())
            }

            RxStickyBus.getInstance().toObservable(UserAccountChangeEvent::class.java) {
                // The ticker is refreshed only while it shows the coin unit and no Lottie
                // animation is running. The animation's own lottieRunnable sets the final value,
                // and a score of zero or below is ignored.
                if (tickerUnitView.text != "金币") {
                    //如果不是金币进度,则不刷新
                    return@toObservable
                }
                if (reward.isAnimating()) return@toObservable
                if (it.totalScore > 0) {
                    tickerView.setText(it.totalScore.scoreFormat().toString())
                }
            }

        }
    }


    /**
     * 加载新任务奖励圈的ui
     */
    private fun changeRewardSceneUiForNewTask(newTaskScene: RewardScene.NewTaskScene) {
        // The show event is tracked only when the new-task layout replaces the current child, not
        // on every refresh.
        if (childCount != 1 || getChildAt(0) != bindingForNewTask.root) {
            removeAllViews()
            addView(bindingForNewTask.root)
            SensorElementShowParam(
                "home_page",
                "new_user_task_withdrawal_reward_circle_window",
                "新任务奖励圈悬浮窗"
            ).track()
        }
        // The progress bar is visible only in state 0. In other states the reward sequence is
        // running.
        bindingForNewTask.progressBar.isVisible = RewardScene.NewTaskScene.receiveReward == 0
        // State 2 starts the one-time reward sequence. It moves to 3 before anything plays, so
        // refreshes caused by progress updates during the sequence do not start it again.
        if (RewardScene.NewTaskScene.receiveReward == 2) {
            RewardScene.NewTaskScene.receiveReward = 3

            playDelayedTaskGuild(newTaskScene.iconBonus)
            playTaskRewardAnimation(newTaskScene.iconBonus?.circle_tip)
            playTaskRewardDialog(newTaskScene.iconBonus?.toast)
            playTaskVideoAdDialog(newTaskScene.iconBonus?.video_ad)
            playTaskBrowseTaskDialog(newTaskScene.iconBonus?.browse_task)
            (newTaskScene.iconBonus?.extra_reward)?.let {
                YouthAppUtils.getTopResumedActivity()?.let { activity ->
                    NewTaskToast2Dialog.showDialog(activity, it)
                }
            }

            // The circle tip and the toast are cleared after use, so a later call cannot show them
            // again.
            newTaskScene.iconBonus?.circle_tip = null
            newTaskScene.iconBonus?.toast = null

            // The label prefers a red-packet amount, then a score, and is hidden when neither is
            // set.
            if (newTaskScene.red.isNotNullOrZero()) {
                bindingForNewTask.label.isVisible = true
                bindingForNewTask.label.setText(YouthSpanString.apply(newTaskSpanFunction()))
            } else if (newTaskScene.score.isNotNullOrZero()) {
                bindingForNewTask.label.isVisible = true
                bindingForNewTask.label.text = "换现金"
            } else {
                bindingForNewTask.label.isVisible = false
                bindingForNewTask.label.text = ""
            }
            if (newTaskScene.score.isNotNullOrZero()) {
                bindingForNewTask.tickerGroup.isVisible = false
                // The final total is written only at frame 68 of the animation, after the ticker
                // group was hidden here.
                lottieRunnable = Runnable {
                    bindingForNewTask.tickerView.text =
                        newTaskScene.iconBonus?.formatTotalScore().toString()
                }
                bindingForNewTask.tickerUnitView.text = "金币"


                // Builds the score animation from the one-line JSON by putting the formatted score
                // in place of the literal text +0.123456789w and removing the other marker texts.
                bindingForNewTask.reward.setAnimationFromJson(
                    lotRewardReceiveNewTask
                        .replace(
                            """"refId":"comp_0"""",
                            """"refId":"comp_0""""
                        )
                        .replace(
                            "+0.123456789w",
                            "+${newTaskScene.iconBonus?.formatScore()}"
                        )
                        .replace("1234567890.w", "")
                        .replace("元金币", "")
                )
            } else if (newTaskScene.red.isNotNullOrZero()) {
                bindingForNewTask.tickerGroup.isVisible = false
                lottieRunnable = Runnable {
                    bindingForNewTask.tickerView.text =
                        newTaskScene.iconBonus?.total_red.toString()
                }
                bindingForNewTask.tickerUnitView.text = "元"
                // For red packets the reference id is switched from comp_0 to comp_1, and the red
                // amount is put in place of the same literal text.
                bindingForNewTask.reward.setAnimationFromJson(
                    lotRewardReceiveNewTask
                        .replace(
                            """"refId":"comp_0"""",
                            """"refId":"comp_1""""
                        )
                        .replace("+0.123456789w", "+${newTaskScene.iconBonus?.red}")
                        .replace("1234567890.w", "")
                        .replace("元金币", "")
                )

            } else {
                lottieRunnable = null
                bindingForNewTask.tickerView.text = ""
                bindingForNewTask.tickerUnitView.text = ""
                bindingForNewTask.reward.setAnimation(R.raw.lot_new_task_icon)
            }
            // Removes all earlier listeners, so only this sequence's end handler runs.
            bindingForNewTask.reward.removeAllAnimatorListeners()
            bindingForNewTask.reward.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    bindingForNewTask.reward.removeAnimatorListener(this)
                    // When the animation ends or is cancelled, the state returns to 0. With no
                    // triggerDuration the ring then runs without limit; otherwise it runs for
                    // auto_duration when that is zero or more. This path calls youthTicker.start
                    // directly and skips the canRotating check that startProgress makes.
                    RewardScene.NewTaskScene.receiveReward = 0
                    val animationDuration = newTaskScene.triggerDuration
                    if (animationDuration == null) {
                        startProgress()
                    } else {
                        newTaskScene.iconBonus
                            ?.auto_duration
                            ?.takeIf { it >= 0 }
                            ?.let {
                                youthTicker.start(it)
                            }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    onAnimationEnd(animation)
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            bindingForNewTask.reward.playAnimation()
        }
    }

    /**
     * Runs only when num is "3". Ten seconds later it tries to show the read guide on the topmost
     * resumed activity. When the owning lifecycle is destroyed, the pending post is removed.
     */
    private fun playDelayedTaskGuild(iconBonus: BonusComplete?) {
        if (iconBonus?.num != "3") return
        val runnable = Runnable {
            TaskCenterHomePageReadGuild
                .tryShowGuild(YouthAppUtils.getTopResumedActivity())
        }
        postDelayed(runnable, 10 * 1000)
        // The view-tree lifecycle owner can only be found once attached. Before that, a one-time
        // attach listener looks it up later, and it also removes itself if the view is detached
        // first.
        if (ViewCompat.isAttachedToWindow(this)) {
            val parentLifecycleOwner = findViewTreeLifecycleOwner()
            parentLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {

                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        removeCallbacks(runnable)
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        } else {
            val attachStateChangeListener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    val parentLifecycleOwner = findViewTreeLifecycleOwner()
                    parentLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {

                        override fun onStateChanged(
                            source: LifecycleOwner,
                            event: Lifecycle.Event
                        ) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                removeCallbacks(runnable)
                                source.lifecycle.removeObserver(this)
                            }
                        }
                    })

                }

                override fun onViewDetachedFromWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                }

            }
            addOnAttachStateChangeListener(attachStateChangeListener)
        }
    }


    /**
     * Does nothing when there is no data or no resumed activity.
     */
    private fun playTaskVideoAdDialog(videoAd: BonusComplete.VideoAd?) {
        videoAd ?: return
        YouthAppUtils.getTopResumedActivity()?.let {
            NewTaskQuickenWithdrawDialog.showDialog(it, videoAd)
        }
    }


    private fun playTaskBrowseTaskDialog(browseTask: TaskCenterItemInfo?) {
        browseTask ?: return
        YouthAppUtils.getTopResumedActivity()?.let {
            NewTaskBrowseTaskDialog.showDialog(it, browseTask)
        }
    }


    /**
     * Two animators are chained. The outer one (500 ms) widens the panel background from 0 to
     * 300dp. Only when it reaches exactly 300dp does the inner one (150 ms) slide the tips up by
     * 15dp. Any other outer value cancels the inner one and resets it, so in reverse the tips drop
     * away on the first frame.
     */
    private val backgroundAnimator by lazy {
        ValueAnimator.ofInt(0, (-15).dp2px).apply {
            duration = 150
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                val target = animation.animatedValue as Int
                // The tips are visible only while they are displaced, so at value 0 they are
                // hidden.
                bindingForNewTask.tips.isVisible = target != 0
                bindingForNewTask.tips.translationY = target.toFloat()
            }
        }.let { listenPool ->
            ValueAnimator.ofInt(0, 300.dp2px).apply {
                duration = 500
                addUpdateListener { animation ->
                    val target = animation.animatedValue as Int
                    if (bindingForNewTask.tips.text.isNotNullOrEmpty()) {
                        if (target == 300.dp2px) {
                            listenPool.start()
                        } else {
                            listenPool.cancel()
                            listenPool.currentPlayTime = 0
                        }
                    }
                    // The background shows only once its width passes the reward icon's width.
                    // This keeps it hidden while it would still fit behind the circle.
                    bindingForNewTask.background.isVisible =
                        target > bindingForNewTask.reward.width
                    bindingForNewTask.background.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        matchConstraintMaxWidth = target
                    }
                }
            }
        }
    }


    /**
     * Public entry that shows or closes the tip panel for a circle tip. A null tip closes it.
     */
    fun tryPlayCountTimerAnimation(circleTip: BonusComplete.CircleTip?) {
        playTaskRewardAnimation(circleTip)
    }

    /**
     * Closes the tip panel. It does nothing when the panel is already at rest at 0. It reverses a
     * panel that has finished opening or is still opening, but not one that is already reversing.
     */
    private val backgroundAnimatorCloseRunnable = object : Runnable {
        override fun run() {
            if (backgroundAnimator.isRunning.not() && backgroundAnimator.animatedFraction == 0f) return
            if (backgroundAnimator.isRunning.not() && backgroundAnimator.animatedFraction != 0f) {
                reversing = true
                backgroundAnimator.reverse()
            } else if (backgroundAnimator.isRunning && reversing.not()) {
                reversing = true
                backgroundAnimator.reverse()
            }
        }
    }
    /**
     * Counts the stored withdrawal timer down by the wall time since the previous run, or since
     * this view was built on the first run. It redraws every 100 ms while time remains.
     */
    private val countDownTimer = object : Runnable {
        private var lastTimerMillis = System.currentTimeMillis()
        override fun run() {
            val currentTimeMillis = System.currentTimeMillis()
            val subAmount = currentTimeMillis - lastTimerMillis
            this.lastTimerMillis = currentTimeMillis
            YouthSpUtils.withdrawCountDownTimer.value -= subAmount
            val format =
                (YouthSpUtils.withdrawCountDownTimer.value).toDouble() / 1000
            if (format >= 0f) {
                val format2 =
                    "%.1f".format(format.coerceAtLeast(0.0))
                bindingForNewTask.title.text = "${format2}秒后可提"
            } else {
                bindingForNewTask.title.text = "我的现金　"
            }
            if (format > 0f) {
                bindingForNewTask.title.postDelayed(this, 100)
            }
        }
    }

    private val ivHeadAnimation by lazy {
        AnimUtils.showGuideHeadAnim(binding.ivHead, 10, false)
    }
    private val shakeAnimation: ObjectAnimator = AnimUtils.shakeAnimation(binding.reward, 30, 1_500)
    /**
     * Runs once at frame 68 of the new-task animation and is then cleared.
     */
    var lottieRunnable: Runnable? = null

    /**
     * A valid red amount takes priority over beans. With neither, the no-value animation plays.
     * The current animation is cancelled first, and repeatCount 0 plays each call once.
     */
    fun playAnimation(beanCount: String?, redCount: String?) {
        binding.reward.cancelAnimation()
        if (isValidReward(redCount)) {
            binding.rewardCount.setText(redCount)
            binding.reward.setAnimationIfDifferent(R.raw.lot_reward_value)
        } else if (isValidReward(beanCount)) {
            binding.rewardCount.setText(beanCount)
            binding.reward.setAnimationIfDifferent(R.raw.lot_reward_value)
        } else {
            binding.rewardCount.setText("")
            binding.reward.setAnimationIfDifferent(R.raw.lot_reward_no_value)
        }
        binding.reward.repeatCount = 0
        binding.reward.playAnimation()
    }


    /**
     * Closes the panel instead when there is no tip or the new-task layout is not attached.
     */
    private fun playTaskRewardAnimation(circleTip: BonusComplete.CircleTip?) {
        if (circleTip == null) {
            backgroundAnimatorCloseRunnable.run()
            YouthLogger.d(TAG, "playTaskRewardAnimation: circleTip is null")
            return
        }
        if (bindingForNewTask.root.parent == null) {
            backgroundAnimatorCloseRunnable.run()
            YouthLogger.d(TAG, "playTaskRewardAnimation: parent is null")
            return
        }

        YouthLogger.d(TAG, "playTaskRewardAnimation: ${circleTip.toJson()}")

        // Stops any running countdown and rewinds the panel, so each tip opens from closed.
        bindingForNewTask.title.removeCallbacks(countDownTimer)
        backgroundAnimator.cancel()
        backgroundAnimator.currentPlayTime = 0
        // Each type chooses which views show and where the guideline splits the panel. An unknown
        // type keeps the previous content but still opens the panel.
        when (circleTip.type) {
            "1" -> {
                bindingForNewTask.title.isVisible = true
                bindingForNewTask.desc.isVisible = false
                bindingForNewTask.progress.isVisible = false
                bindingForNewTask.button.isVisible = false
                bindingForNewTask.message.isVisible = true
                bindingForNewTask.guideline.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    guidePercent = 0.42f
                }
                bindingForNewTask.tips.text = ""
                bindingForNewTask.title.text = ""
                bindingForNewTask.message.text = StringUtils.fromHtmlSafe(circleTip.text)
            }
            "2" -> {
                bindingForNewTask.title.isVisible = true
                bindingForNewTask.desc.isVisible = false
                bindingForNewTask.progress.isVisible = false
                bindingForNewTask.button.isVisible = true
                bindingForNewTask.message.isVisible = false
                bindingForNewTask.guideline.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    guidePercent = 0.42f
                }
                bindingForNewTask.tips.text = ""
                bindingForNewTask.message.text = ""
                bindingForNewTask.title.setText(YouthSpanString.apply(titleSpanFunction(circleTip)))
            }
            "3" -> {
                bindingForNewTask.title.isVisible = true
                bindingForNewTask.desc.isVisible = true
                bindingForNewTask.progress.isVisible = false
                bindingForNewTask.button.isVisible = false
                bindingForNewTask.message.isVisible = false
                bindingForNewTask.message.text = ""
                bindingForNewTask.guideline.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    guidePercent = 0.43f
                }
                // Type 3 shows a live countdown in the title. Its tips text is not cleared here.
                countDownTimer.run()
                bindingForNewTask.desc.setText(YouthSpanString.apply(descSpanFunction(circleTip)))
            }
            "4" -> {
                bindingForNewTask.title.isVisible = true
                bindingForNewTask.desc.isVisible = false
                bindingForNewTask.progress.isVisible = true
                bindingForNewTask.button.isVisible = false
                bindingForNewTask.message.isVisible = false
                bindingForNewTask.guideline.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    guidePercent = 0.47f
                }
                bindingForNewTask.tips.text = ""
                bindingForNewTask.message.text = ""
                bindingForNewTask.title.setText(YouthSpanString.apply(progressTitleSpanFunction(circleTip)))
                // With no total, the bar shows 0.8. Otherwise it shows the share already gained:
                // need 2 of a total of 10 gives 1 - 0.2 = 0.8.
                if (circleTip.total_red.isNullOrZero()) {
                    bindingForNewTask.progress.setProgress(0.8f)
                } else {
                    val progress =
                        (circleTip.need_red.toFloatOrZero()).div(
                            circleTip.total_red.toFloatOrZero()
                        )
                    bindingForNewTask.progress.setProgress(1 - progress)
                }

            }
        }
        backgroundAnimator.start()
        // Cleared after start() because the animator now runs forward, so the close runnable may
        // reverse it again.
        reversing = false

    }

    private fun playTaskRewardDialog(toast: BonusComplete.Toast?) {
        toast ?: return
        YouthAppUtils.getTopResumedActivity()?.let {
            // Types "1" and "2" open the first toast dialog, and types "3" and "4" open the second
            // one. Any other type, or no resumed activity, shows nothing.
            when (toast.type) {
                "1", "2" -> {
                    NewTaskToast1Dialog.showDialogFromCircle(it, toast)
                }
                "3", "4" -> {
                    NewTaskToast2Dialog.showDialog(it, toast)
                }
            }

        }
    }
}
