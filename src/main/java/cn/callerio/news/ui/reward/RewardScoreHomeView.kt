/*
 * Shows a circular countdown toward a coin reward, with a Lottie animation in the centre and a "+N
 * coins" popup. A RewardViewAnimator drives the progressReward bar, and its position is kept as a
 * fraction plus a duration in YouthSpUtils-backed properties, so pausing saves the fraction and
 * initProgress/updateProgress rebuild the bar from it. fetchReward starts the timer and requests
 * homeTimerReward; each reward plays the popup, whose end calls back through mListener.onEnd into
 * startProgress to run another slot unless a limit is hit. When the timer ends, onComplete
 * switches to the open-red-packet animation, and tapping the full circle starts the cycle again.
 * destroy cancels the animators, the requests and the pending pause task.
 */
package cn.callerio.news.ui.reward

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.LayoutRewardHomeLeftBinding
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.HomeCircleReward
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.dialog.HomeLoginDialogDrawer
import cn.callerio.news.ui.reward.impl.RewardViewAnimator
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.AndroidSound
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.sputils.YouthSpUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.observers.BlockingBaseObserver

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The JvmOverloads constructor lets the view be built from code or inflated from XML with or
 * without a style attribute.
 */
class RewardScoreHomeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : FrameLayout(context, attributeSet, defAttrStyle) {

    /**
     * Weak, so the view does not keep the hosting Activity alive; if it is unset or already
     * collected, login() does nothing.
     */
    var activityReference: WeakReference<Activity>? = null

    private val binding: LayoutRewardHomeLeftBinding =
        LayoutRewardHomeLeftBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Fraction of the current timer already elapsed, read and written through a preferences
     * delegate, so progress carries over between view instances.
     */
    private var rewardTimePercent: Float by YouthSpUtils.REWARD_TIME_PERCENT.delegate
    private var rewardTimeDuration: Int by YouthSpUtils.REWARD_TIME_DURATION.delegate
    private var progressAnimator: RewardViewAnimator? = null
    private var rewardBean: HomeCircleReward? = null
    /**
     * Starts from app config and drops by one on each successful reward; once it is below 1,
     * startProgress pauses and a tap only plays the limit toast.
     */
    var remainTimesCanStart: Int = AppConfigHelper.getConfig().remainTimesCanStart

    /**
     * Set only when a reward reports isComplete(); nothing in this class clears it, so from then
     * on startProgress always pauses.
     */
    private var isTodayReadMaxCount = false

    /**
     * Held in a single lazy instance so the same Runnable can be removed from the main-thread
     * queue before it is posted again, and again in destroy().
     */
    private val pauseProgressTask: Runnable by lazy {
        Runnable {
            pauseProgress()
        }
    }

    /**
     * Id of the Lottie resource now loaded in lotRewardCenter; -1 means none, so the first
     * showLottieResource call always loads.
     */
    private var lotRewardCenterRes: Int = -1

    /**
     * Children are not clipped, so the reward popup can still draw when it is scaled or placed
     * past the view's bounds.
     */
    init {
        clipChildren = false
        clipToPadding = false

        // NClick drops taps that come too fast, so a double tap cannot start two logins or two
        // fetches.
        binding.viewCircle
            .setOnClickListener {
                if (!NClick.isFastClick(it)) {
                    mListener.onClick()
                }
            }

        // Builds the animator at once from the saved fraction, so the bar shows restored progress
        // before anything starts.
        initProgress()
    }

    private fun isLogin(): Boolean {
        return MyApp.isLogin()
    }


    private val subscribeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Cleared in doFinally when the reward request ends, and fetchReward returns early while it is
     * true.
     */
    var rewardFetching = AtomicBoolean(false)

    fun fetchReward() {
        // compareAndSet(true, true) never changes the value and succeeds only when the flag is
        // already true, so here it works as a plain read.
        if (rewardFetching.compareAndSet(true, true)) {
            return
        }
        // The timer starts before the request goes out, so the countdown does not wait on the
        // network.
        start5Second()
        requestReward()
    }

    private fun requestReward() {
        ApiService.getInstance().homeTimerReward()
            .doOnSubscribe {
                subscribeDisposable.add(it)
            }
            .doFinally {
                rewardFetching.set(false)
            }
            .subscribe(
                object : BlockingBaseObserver<BaseResponseModel<HomeCircleReward>>() {
                    override fun onNext(response: BaseResponseModel<HomeCircleReward>) {
                        // A response with no items is ignored: no counter decrement, no sound and
                        // no progress change.
                        val items = response.items ?: return

                        rewardBean = items

                        rewardBean?.let {

                            // Only successful rewards use up a start, so errors and empty
                            // responses leave the allowance as it was.
                            remainTimesCanStart--

                            if (it.playSound == 1) {
                                AndroidSound.getInstance().play(R.raw.snd_pushs_coins)
                            }

                            // A null score is shown as "+0"; when the popup animation ends,
                            // mListener.onEnd decides whether the timer continues.
                            playRewardCenterPlusAnimator(it.score ?: "0")

                            // Syncs the bar to the fraction that pause() last saved, since the
                            // request may finish after the 5-second pause has run.
                            updateProgress()

                            if (it.isComplete()) {
                                isTodayReadMaxCount = true
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        YouthLogger.e("RewardViewHelper", "on error :: ${e.message}")
                    }
                }
            )
    }


    /**
     * The login dialog's success callback calls fetchReward, so logging in both grants and starts
     * the next cycle.
     */
    fun login() {
        activityReference?.get()?.let { activity ->
            HomeLoginDialogDrawer.showDialog(
                activity,
                false,
                { fetchReward() },
                null,
                "",
                "视频页领红包悬浮窗"
            )
        }
    }


    /**
     * A logged-out user whose bar is at the end or at the start gets no more automatic progress.
     */
    private fun notLoginAndFull(): Boolean {
        return !isLogin() && (isFull() || isZero())
    }

    private fun pauseProgress() {
        pause()
    }

    /**
     * Logged-out users run without an automatic stop; logged-in users get a 5-second slot, and the
     * earlier pending pause is removed first so the slot always counts from this call.
     */
    private fun start5Second() {
        start()
        if (!isLogin()) {
            return
        }
        RunUtils.removeByMainThread(pauseProgressTask)
        RunUtils.runByMainThreadDelayed(pauseProgressTask, 5000)
    }

    /**
     * Branches are checked in order; any limit pauses, and only when none applies does another
     * 5-second slot run.
     */
    fun startProgress() {
        when {
            notLoginAndFull() -> pauseProgress()
            !isLogin() && isTodayReadMaxCount -> pauseProgress()
            isLogin() && isTodayReadMaxCount -> pauseProgress()
            remainTimesCanStart < 1 -> pauseProgress()
            else -> start5Second()
        }
    }

    private fun generateRewardAnimator(): RewardViewAnimator {

        // Logged-out users always get a fixed 3000 ms timer; logged-in users use the stored
        // duration.
        val duration: Long = if (!isLogin()) 3000 else rewardTimeDuration.toLong()

        // Resumes at the saved fraction: for example 0.4 of 10000 ms starts at 4000 with the bar
        // max at 10000.
        val animator =
            RewardViewAnimator((rewardTimePercent * duration).toLong(), duration)
        binding.progressReward.max = animator.duration.toInt()
        binding.progressReward.progress = animator.current.toInt()

        animator.setOnUpdateListener { current, _ ->
            binding.progressReward.progress = current.toInt()
        }
        // Finishing clears the saved fraction, so the next animator built starts from zero.
        animator.setOnEndListener {
            rewardTimePercent = 0f
            notifyComplete()
        }

        printLog("generateRewardAnimator")
        return animator
    }

    private fun notifyComplete() {
        printLog("complete")
        // Posted so the listener runs after the animator's end callback has returned, not inside
        // it.
        post {
            mListener.onComplete()
        }
    }

    /**
     * The old animator is cancelled before it is replaced, so two animators cannot both update the
     * bar.
     */
    fun initProgress() {
        progressAnimator?.cancel()
        progressAnimator = generateRewardAnimator()
        updateProgress()
    }

    /**
     * Passing a new non-zero duration stores it; the bar is then re-scaled so that the same
     * fraction maps onto the new length.
     */
    fun updateProgress(progressPercent: Float = rewardTimePercent, duration: Int = rewardTimeDuration) {
        if (duration != rewardTimeDuration && duration != 0) {
            rewardTimeDuration = duration
        }

        val animator = progressAnimator ?: return
        val progressView = binding.progressReward
        printLog("updateProgressBefore($progressPercent,$duration)")

        // Example: fraction 0.25 while logged out gives toDuration 3000 and a current position of
        // 750.
        val toDuration: Long = if (isLogin()) rewardTimeDuration.toLong() else 3000
        val toProgress = toDuration * progressPercent

        animator.duration = toDuration
        animator.current = toProgress.toLong()
        progressView.max = animator.duration.toInt()
        progressView.progress = animator.current.toInt()

        // Stores the fraction that was applied, so later calls with no arguments reuse it.
        rewardTimePercent = toProgress / toDuration
        printLog("updateProgressAfter($progressPercent,$duration)")
    }

    /**
     * Called through onComplete when the timer ends; the bar stays visible and the centre switches
     * to the open-red-packet animation.
     */
    fun checkChangeRewardUi() {
        printLog("checkChangeRewardUi(3)")
        binding.progressReward.visibility = VISIBLE
        showLottieResource(R.raw.lottie_open_red_packet)
    }

    /**
     * playCount -1 loops forever, a value of 1 or more plays that many times in total, and any
     * other value only loads the animation and shows its first frame without playing.
     */
    private fun showLottieResource(id: Int, playCount: Int = 0) {
        binding.lotRewardCenter.cancelAnimation()
        binding.lotRewardCenter.removeAllUpdateListeners()
        binding.lotRewardCenter.removeAllAnimatorListeners()
        // The animation is reloaded only when the resource id changes, so repeated calls with the
        // same id skip parsing again.
        if (lotRewardCenterRes != id) {
            binding.lotRewardCenter.setAnimation(id)
            lotRewardCenterRes = id
        }
        binding.lotRewardCenter.progress = 0f
        when {
            playCount == -1 -> {
                // repeat forever
                binding.lotRewardCenter.repeatCount = -1
                binding.lotRewardCenter.playAnimation()
            }
            playCount >= 1 -> {
                // Lottie's repeatCount counts extra plays, so playCount 2 sets 1; after the last
                // play the view is reset to frame 0.
                binding.lotRewardCenter.repeatCount = playCount - 1
                binding.lotRewardCenter.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        post { binding.lotRewardCenter.progress = 0f }
                    }
                })
                binding.lotRewardCenter.playAnimation()
            }
            else -> binding.lotRewardCenter.repeatCount = playCount
        }
    }

    /**
     * Plays whatever animation is loaded in lotRewardCenter and grows the "+score coins" label
     * along with it; listeners left from earlier calls are removed first.
     */
    private fun playRewardCenterPlusAnimator(score: String) {
        binding.lotRewardCenter.removeAllUpdateListeners()
        binding.lotRewardCenter.removeAllAnimatorListeners()
        binding.withdrawText.visibility = View.GONE
        binding.rewardBottomLayout.visibility = View.VISIBLE
        binding.rewardText.text = "+$score" + "金币"
        binding.lotRewardCenter.addAnimatorUpdateListener(
            ValueAnimator.AnimatorUpdateListener {
                ((binding.lotRewardCenter.progress * 5f + 0.2f).coerceAtMost(1F)).apply {
                    binding.rewardBottomLayout.scaleX = this
                    binding.rewardBottomLayout.scaleY = this
                }
            }
        )

        binding.lotRewardCenter.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                binding.rewardText.visibility = View.VISIBLE
            }

            // A cancelled popup restores the layout and still calls onEnd, so the reward cycle
            // goes on either way.
            override fun onAnimationCancel(animation: Animator) {
                onAnimationEnd(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.withdrawText.visibility = View.VISIBLE
                binding.rewardBottomLayout.visibility = View.GONE
                binding.lotRewardCenter.progress = 0f
                (mListener.onEnd())
            }
        })
        binding.lotRewardCenter.playAnimation()
    }

    fun show(isShow: Boolean) {
        visibility = if (isShow) VISIBLE else INVISIBLE
        YouthLogger.d("RewardScoreHomeView", "isShow: $isShow")
    }

    private fun start() {
        progressAnimator?.start()
        printLog("start")
    }

    /**
     * Only a running animator saves its position: for example current 2500 of 10000 stores 0.25,
     * which the next animator resumes from.
     */
    private fun pause() {
        progressAnimator?.takeIf { it.isRunning }?.run {
            rewardTimePercent = current / duration.toFloat()
            progressAnimator?.cancel()
        }
        printLog("pause")
    }

    /**
     * Compares the bar and not the animator, so it shows what was last drawn on the bar.
     */
    private fun isFull(): Boolean {
        return binding.progressReward.progress == binding.progressReward.max
    }

    private fun isZero(): Boolean {
        return binding.progressReward.progress == 0
    }

    /**
     * Meant to be called when the host goes away: it stops both animations, the network work and
     * the scheduled pause.
     */
    fun destroy() {
        progressAnimator?.cancel()
        progressAnimator = null
        binding.lotRewardCenter.cancelAnimation()

        // Subscriptions added to a CompositeDisposable after it is disposed are disposed at once,
        // so requests started after this never deliver.
        subscribeDisposable.dispose()

        RunUtils.removeByMainThread(pauseProgressTask)
    }

    /**
     * The callback reaches the view only through a weak reference and returns early once the view
     * is collected.
     */
    private val mListener by lazy {
        // 记得保持弱引用
        object : RewardCallback {

            private val weakReference: WeakReference<RewardScoreHomeView> =
                WeakReference(this@RewardScoreHomeView)

            override fun onClick() {
                val view = weakReference.get() ?: return

                when {
                    !view.isLogin() -> view.login()
                    // When the allowance is used up, the timer still runs to the end, but its end
                    // listener is swapped so that it shows a limit toast and does not fire
                    // onComplete.
                    view.remainTimesCanStart < 1 -> {
                        view.progressAnimator?.apply {
                            start()
                            setOnEndListener(null)
                            setOnEndListener { toast("领取时间到达上限") }
                        }
                    }
                    // Taps on a bar that is not full do nothing; a full bar starts a new timer
                    // from the stored fraction and fetches the next reward.
                    view.isFull() -> {
                        view.initProgress()
                        view.fetchReward()
                    }
                }
            }

            /**
             * After a reward popup the timer goes on only when a reward exists and it is not
             * marked complete.
             */
            override fun onEnd() {
                val view = weakReference.get() ?: return
                if (view.rewardBean == null) {
                    return
                }
                view.rewardBean?.isComplete()?.run {
                    if (this) {
                        return
                    }
                }
                view.startProgress()
            }

            override fun onComplete() {
                val view = weakReference.get() ?: return
                view.checkChangeRewardUi()
            }
        }
    }

    /**
     * The tag holds the instance's hash in hex, so logs from several views can be told apart.
     */
    private fun printLog(scene: String) {

        val progress = binding.progressReward.progress
        val progressMax = binding.progressReward.max

        YouthLogger.d(
            "RewardScoreHomeView" + "(${hashCode().toString(16)})",
            "$scene -> progress: $progress; progressMax: $progressMax; "
        )
    }

    /**
     * Events the view sends to itself: a circle tap, the timer finishing, and the reward popup
     * animation ending.
     */
    interface RewardCallback {
        fun onClick()
        fun onComplete()
        fun onEnd()
    }
}
