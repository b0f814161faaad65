/*
 * Shows a timed reward progress ring that keeps its elapsed fraction in preferences so progress
 * carries over, and turns into a "get reward" state when time runs out. init builds the animator
 * from the stored fraction. startProgress clears the reward state and runs it. When it ends, the
 * fraction is cleared and onComplete is posted, which reports the task. A successful report
 * switches the UI and runs refreshCallback. Circle clicks only run requestRewardCallback once
 * waitToGetReward is set, and destroy cancels the animator and the Lottie view.
 */
package cn.callerio.news.mob.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.LayoutRewardDyShopFloatBinding
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.reward.RewardScoreView
import cn.callerio.news.ui.reward.impl.RewardViewAnimator
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.sputils.YouthSpUtils

class RewardDYShopFloatView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val TAG = RewardDYShopFloatView::class.java.simpleName
  private val binding = LayoutRewardDyShopFloatBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * 0 means no report is pending and 1 means one is in flight. reportDyShopRecordTask checks it so
   * repeated completions send a single request, and doFinally resets it.
   */
  private var requestRewardStatus = 0
  var refreshCallback: Runnable? = null
  var requestRewardCallback: Runnable? = null
  /**
   * The elapsed share of rewardTimeDuration, from 0 to 1, read and written through the preference
   * delegate.
   */
  private var rewardTimePercent:Float by YouthSpUtils.DY_SHOP_REWARD_TIME_PERCENT.delegate
  private var progressAnimator: RewardViewAnimator? = null
  private val pauseProgressTask by lazy {
    Runnable { pause() }
  }
  var waitToGetReward = false
  var rewardTimeDuration = 60000L

  init {
    // 子视图超出父容器视图区域时不被裁剪
    clipChildren = false
    //决定父容器在 padding 区域内是否裁剪子视图绘制
    clipToPadding = false
    binding.viewCircle.setOnClickListener {
      if (!NClick.isFastClick(it)) {
        mListener.onClick()
      }
    }
    initProgress()
  }

  internal fun reportDyShopRecordTask() {
    if (requestRewardStatus == 0) {
      ApiService.instance.reportDyShopRecordTask().youthSubscribe(
        doOnSubscribe = {
          requestRewardStatus = 1
        },
        doOnNext = {
          checkChangeRewardUi()
          refreshCallback?.run()
        }, doFinally = {
          requestRewardStatus = 0
        })
    }
  }

  fun startProgress() {
    waitToGetReward = false
    binding.lotRewardCenter.cancelAnimation()
    binding.lotRewardCenter.setProgress(0f)
    binding.getRewardText.visibility = GONE
    this.start()
  }

  private fun generateRewardAnimator(): RewardViewAnimator {
    // The starting position is the saved share of the full time, e.g. 60000 * 0.25 = 15000 ms
    // already elapsed.
    val duration = rewardTimeDuration * rewardTimePercent
    val current = duration
    val temp = RewardViewAnimator(current.toLong(), rewardTimeDuration)
    binding.progressReward.max = temp.duration.toInt()
    binding.progressReward.progress = temp.current.toInt()
    temp.setOnUpdateListener { current, total ->
      binding.progressReward.progress = current.toInt()
    }
    temp.setOnEndListener {
      // Clearing the saved share lets the next run start from zero instead of resuming at the end.
      rewardTimePercent = 0f
      notifyComplete()
    }
    printLog("generateRewardAnimator")
    return temp
  }

  private fun notifyComplete() {
    printLog("complete")
    // Posting runs onComplete on a later pass of the message queue, not inside the animator's end
    // callback.
    post {
      mListener.onComplete()
    }
  }

  private fun initProgress() {
    progressAnimator?.cancel()
    progressAnimator = generateRewardAnimator()
    updateProgress()
  }

  fun updateProgress(progressPercent: Float = rewardTimePercent, duration: Long = rewardTimeDuration) {
    // A zero or unchanged duration keeps the current rewardTimeDuration.
    if (duration != rewardTimeDuration && duration != 0L) {
      this.rewardTimeDuration = duration
    }
    // Returns after destroy has cleared the animator, though a new duration has already been
    // stored by then.
    val temp = progressAnimator ?: return
    val progressReward = binding.progressReward
    printLog("updateProgressBefore($progressPercent,$duration)")
    val total = rewardTimeDuration
    val current = total * progressPercent
    temp.duration = total
    temp.current = current.toLong()
    progressReward.max = temp.duration.toInt()
    progressReward.progress = temp.current.toInt()
    // Saves the share after the long truncation, e.g. total 60000 and 0.5 give 30000 / 60000 =
    // 0.5.
    rewardTimePercent = current / total
    printLog("updateProgressAfter($progressPercent,$duration)")
  }

  fun checkChangeRewardUi() {
    printLog("checkChangeRewardUi(3)")
    //任务结束显示
    binding.progressReward.visibility = VISIBLE
    binding.progressReward.progress = binding.progressReward.max
    binding.getRewardText.visibility = VISIBLE
    // From here on, circle clicks reach requestRewardCallback.
    waitToGetReward = true
    showLottieResource()
  }

  private fun showLottieResource() {
    binding.lotRewardCenter.run {
      cancelAnimation()
      removeAllUpdateListeners()
      removeAllAnimatorListeners()
      playAnimation()
    }
  }

  fun show(isShow: Boolean) {
    visibility = if (isShow) VISIBLE else INVISIBLE
    YouthLogger.d(TAG, "isShow: $isShow")
  }

  private fun start() {
    progressAnimator?.start()
    printLog("start")
  }

  /**
   * The share is saved only while the animator runs, e.g. 45000 / 60000 = 0.75, so a later
   * initProgress resumes there.
   */
  private fun pause() {
    progressAnimator?.run {
      if (isRunning) {
        val p = current.toFloat() / duration
        rewardTimePercent = p
        cancel()
      }
    }
    printLog("pause")
  }

  /**
   * After this, start and updateProgress do nothing until initProgress runs again.
   */
  fun destroy() {
    progressAnimator?.cancel()
    progressAnimator = null
    binding.lotRewardCenter.cancelAnimation()
    RunUtils.removeByMainThread(pauseProgressTask)
  }

  private fun printLog(pos: String) {
    val progress = binding.progressReward.progress
    val max = binding.progressReward.max
    YouthLogger.d(TAG + "(${this.hashCode().toString(16)})", "$pos -> progress: $progress; progressMax: $max; ")
  }

  /**
   * onComplete starts the server report, and onClick acts only while waitToGetReward is true. The
   * other callbacks are empty.
   */
  private val mListener by lazy {
    object : RewardScoreView.RewardCallback {
      override fun onComplete() {
        reportDyShopRecordTask()
      }

      override fun onTopTipsClick() {

      }

      override fun onEnd() {

      }

      override fun onClick() {
        if (waitToGetReward) {
          requestRewardCallback?.run()
        }
      }

    }
  }
}
