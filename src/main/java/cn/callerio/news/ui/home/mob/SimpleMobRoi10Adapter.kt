/*
 * Renders a list of reward bags as either unopened or opened cards, and drives a timed auto-open
 * for one waiting bag. newConvert picks the layout from item.status, plays a Lottie and scale-in
 * animation when an opened item asks for it, and starts a shared CountDownTimer for the item whose
 * id equals currentWaitOpenId. Taps and the timer's finish both report through listener, with
 * false for a tap and true for a timeout. releaseCountDownTimer, pause and resume let the host
 * stop or rebuild the timer and animations.
 */
package cn.callerio.news.ui.home.mob

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.databinding.ItemSimpleMobRoi10Binding
import cn.callerio.news.model.SimpleMobRoi10Item
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.view.adapter.QuickAdapter
import cn.callerio.news.view.adapter.QuickViewHolder

import com.blankj.utilcode.util.SpanUtils

class SimpleMobRoi10Adapter(context: Context) :
    QuickAdapter<SimpleMobRoi10Item>(context, ArrayList()) {

    /**
     * Receives false when the user taps an unopened item and true when the countdown finishes,
     * together with the item concerned.
     */
    var listener: ((Boolean, SimpleMobRoi10Item) -> Unit)? = null  // (boolean,SimpleMobRoi10Item)
    /**
     * One timer is shared by the whole adapter: each bind of the waiting item cancels the previous
     * timer before creating a new one.
     */
    var countDownTimer: CountDownTimer? = null
    var delayRunnable: Runnable? = null

    var animatorSet: AnimatorSet? = null

    /**
     * When above zero this replaces intervalTime as the countdown length in seconds;
     * releaseCountDownTimer resets it to 0.
     */
    var tempIntervalTime = 0

    /**
     * The item whose id equals this shows the waiting animation and, if its flag allows, the
     * countdown.
     */
    var currentWaitOpenId = -1

    /**
     * Default countdown length in seconds, e.g. 10 gives a 10000 ms timer.
     */
    var intervalTime = 10
    var currentCountDownPosition = -1

    /**
     * Set from outside to block opening while an animation plays; the click handler checks it.
     */
    var isClickAbleAnim = true

    /**
     * The non-open URLs play while an item waits and the open URLs play when an opened item
     * animates; the big variants are used when isBigBag is 2.
     */
    val normalLottie = "https://res.media-cdn.example/anim/红包动画.zip"
    val openLottie = "https://res.media-cdn.example/anim/红包领取.zip"
    val bigLottie = "https://res.media-cdn.example/anim/现金红包动画.zip"
    val bigOpenLottie = "https://res.media-cdn.example/anim/现金红包领取.zip"

    override fun newView(viewType: Int, parent: ViewGroup?): QuickViewHolder {
        return SimpleMobRoi10Holder(
            ItemSimpleMobRoi10Binding.inflate(
                mInflater,
                parent,
                false
            )
        )
    }

    override fun newConvert(holder: QuickViewHolder, item: SimpleMobRoi10Item, position: Int) {
        val stayHolder = holder as SimpleMobRoi10Holder
        stayHolder.binding.root.setOnClickListener {
            // Drops taps that NClick reports as too fast.
            if (!NClick.isNotFastClick()) return@setOnClickListener
            if (item.status == 0
                && isClickAbleAnim // 正在播放动画过程中不可打开
            ) {
                // Tapping the waiting item stops its countdown and clears its flag, so a later
                // rebind shows the fixed label rather than restarting the timer.
                if (item.id == currentWaitOpenId) {
                    releaseCountDownTimer()
                    item.isShowCountDown = false
                    stayHolder.binding.countDownTimeText.text = "点击打开"
                }
                listener?.invoke(false, item)
            }
        }
        // A null status also counts as opened; only status 0 is unopened.
        if (item.status == null || item.status != 0) {
            // 已经领取过了
            stayHolder.binding.stayOpenLayout.visibility = View.GONE
            stayHolder.binding.openedLayout.visibility = View.VISIBLE
            stayHolder.binding.openedImageView.setImageResource(
                if (item.isBigBag == 2) R.drawable.ic_roi_item_fudai_open else R.drawable.ic_roi_item_open
            )
            stayHolder.binding.rewardUnitText.text = if (item.isBigBag == 2) "元" else "金币"

            // The static image and rewardResultLayout1 are hidden while the Lottie plays, and
            // rewardResultLayout fades and scales from 0 to 1 over 450 ms.
            if (item.isShowOpenAnimation) {
                stayHolder.binding.openedImageView.visibility = View.GONE
                stayHolder.binding.rewardResultLayout1.visibility = View.GONE
                stayHolder.binding.openedLottieView.visibility = View.VISIBLE
                stayHolder.binding.openedLottieView.run {
                    if (item.isBigBag == 2) {
                        this.setAnimationFromUrl(bigOpenLottie)
                    } else {
                        this.setAnimationFromUrl(openLottie)
                    }
                    this.playAnimation()
                }
                // Replaces any previous animatorSet reference, so releaseCountDownTimer can cancel
                // only the latest one.
                animatorSet = AnimatorSet().apply {
                    play(
                        ObjectAnimator.ofFloat(
                            stayHolder.binding.rewardResultLayout,
                            View.ALPHA,
                            0f,
                            1f
                        )
                    )
                        .with(
                            ObjectAnimator.ofFloat(
                                stayHolder.binding.rewardResultLayout,
                                View.SCALE_X,
                                0f,
                                1f
                            )
                        )
                        .with(
                            ObjectAnimator.ofFloat(
                                stayHolder.binding.rewardResultLayout,
                                View.SCALE_Y,
                                0f,
                                1f
                            )
                        )
                    interpolator = LinearInterpolator()
                    duration = 450
                    start()
                }
            } else {
                stayHolder.binding.openedImageView.visibility = View.VISIBLE
                stayHolder.binding.openedLottieView.visibility = View.GONE
                stayHolder.binding.rewardResultLayout1.visibility = View.VISIBLE
            }
            stayHolder.binding.rewardMoneyText.text = "${item.totalScoreShow}"
        } else {
            // 未开
            stayHolder.binding.stayOpenLayout.visibility = View.VISIBLE
            stayHolder.binding.openedLayout.visibility = View.GONE
            // Both images are set, so a later switch to the opened layout does not show a stale
            // image from a recycled holder.
            stayHolder.binding.stayOpenImage.setImageResource(
                if (item.isBigBag == 2) R.drawable.ic_roi_10_item_fudai else R.drawable.ic_roi_item_normal
            )
            stayHolder.binding.openedImageView.setImageResource(
                if (item.isBigBag == 2) R.drawable.ic_roi_10_item_fudai else R.drawable.ic_roi_item_normal
            )
        }
        // Checked apart from status: the waiting look applies to any item matching
        // currentWaitOpenId unless it is showing its open animation.
        if (currentWaitOpenId == item.id && !item.isShowOpenAnimation) {
            currentCountDownPosition = position
            stayHolder.binding.stayOpenImage.visibility = View.GONE
            stayHolder.binding.stayOpenLottieView.visibility = View.VISIBLE
            stayHolder.binding.stayOpenLottieView.run {
                if (item.isBigBag == 2) {
                    this.setAnimationFromUrl(bigLottie)
                } else {
                    this.setAnimationFromUrl(normalLottie)
                }
                this.playAnimation()
            }
            if (item.isShowCountDown) {
                countDownTimer?.cancel()
                // Picks the length in milliseconds: intervalTime 10 gives 10000, while
                // tempIntervalTime 4 overrides it to 4000.
                var time = intervalTime * 1000L
                if (tempIntervalTime > 0) {
                    time = (tempIntervalTime * 1000L)
                }
                setCountDownTimeText(stayHolder.binding.countDownTimeText, "${time}")
                stayHolder.binding.countDownTimeText.visibility = View.VISIBLE
                // 倒计时结束后自动打开
                countDownTimer = object : CountDownTimer(time, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division shows whole seconds, e.g. 9400 ms left shows 9.
                        setCountDownTimeText(stayHolder.binding.countDownTimeText, "${millisUntilFinished / 1000L}")
                    }

                    override fun onFinish() {
                        // Clearing the flag keeps a rebind from starting a second countdown for
                        // the same item.
                        item.isShowCountDown = false
                        stayHolder.binding.countDownTimeText.text = "点击打开"
                        listener?.invoke(true, item)
                    }
                }
                countDownTimer?.start()
            } else {
                stayHolder.binding.countDownTimeText.text = "点击打开"
            }
        } else {
            // Holders are recycled, so the waiting animation is paused and the countdown hidden
            // for every non-waiting item.
            stayHolder.binding.stayOpenImage.visibility = View.VISIBLE
            stayHolder.binding.stayOpenLottieView.visibility = View.GONE
            stayHolder.binding.stayOpenLottieView.pauseAnimation()
            stayHolder.binding.countDownTimeText.visibility = View.GONE
        }
    }

    /**
     * Builds two spans, the given value in one color followed by a fixed suffix in another, and
     * create() applies them to the given TextView.
     */
    fun setCountDownTimeText(countDownTimeText: TextView, value: String) {
        val spanUtils = SpanUtils.with(countDownTimeText)
        spanUtils.append(value.toString()).setForegroundColor(
            UiUtil.getColor(
                R.color.color_FDFF99
            )
        )
        spanUtils.append("秒后打开").setForegroundColor(
            UiUtil.getColor(
                R.color.color_FEF2BE
            )
        )
        spanUtils.create()
    }


    /**
     * Resets the override length, cancels the timer, removes delayRunnable from the main-thread
     * queue and cancels the open animation.
     */
    fun releaseCountDownTimer() {
        tempIntervalTime = 0
        countDownTimer?.cancel()
        delayRunnable?.let { RunUtils.removeByMainThread(it) }
        if (animatorSet != null) {
            animatorSet?.cancel()
            animatorSet = null
        }
    }

    /**
     * Rebinding restarts the countdown for the waiting item if its flag is still set, using the
     * full length again.
     */
    fun resume() {
        notifyDataSetChanged()
    }

    fun pause() {
        // Stops the timer only; the item's flag stays set, so resume starts it again.
        countDownTimer?.cancel()
    }
}
