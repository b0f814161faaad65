/*
 * Shows the animation from a HomeTask's img URL in lotActive, makes the whole view call wxLogin
 * when tapped, and fades that animation between full and 0.3 alpha on request. setHomeTask loads
 * and plays the animation, pops it in with a scale animator once playback starts, and then settles
 * visibility through showView. playHideAnimator and playShowAnimator share the alphaHiding flag,
 * which each alpha animator sets when it starts, so repeated calls in one direction are ignored.
 * All three view animators are cancelled on detach.
 */
package cn.callerio.news.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.HomeDurationViewBinding
import cn.callerio.news.model.HomeTask
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.ui.reward.RewardFloatWindowManager

class HomeDurationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflation attaches the layout to this view the first time binding is accessed.
     */
    private val binding by lazy {
        HomeDurationViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var homeTask: HomeTask? = null

    private val scaleShowAnimator by lazy {
        val ofShow = ObjectAnimator.ofPropertyValuesHolder(
            binding.lotActive,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1f)
        )

        ofShow.apply {
            duration = 600
        }
    }

    /**
     * 出现动画
     */
    private val alphaShowAnimator by lazy {
        // The animator has only an end value, so it fades from whatever alpha the hide animator
        // left behind.
        val ofShow = ObjectAnimator.ofPropertyValuesHolder(
            binding.lotActive,
            PropertyValuesHolder.ofFloat(View.ALPHA, 1f)
        )

        ofShow.apply {
            duration = 1000
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    alphaHiding = false
                }
            })
        }
    }

    /**
     * 隐藏动画
     */
    private val alphaHideAnimator by lazy {
        val ofHide = ObjectAnimator.ofPropertyValuesHolder(
            binding.lotActive,
            PropertyValuesHolder.ofFloat(View.ALPHA, 0.3f)
        )

        ofHide.apply {
            duration = 300
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    alphaHiding = true
                }
            })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scaleShowAnimator.cancel()
        alphaShowAnimator.cancel()
        alphaHideAnimator.cancel()
    }

    fun setHomeTask(homeTask: HomeTask) {
        YouthLogger.d(TAG, "setHomeTask-> homeTask: $homeTask")
        this.homeTask = homeTask
        setOnClickListener {
            ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {})
        }

        // If loading or playing the animation throws, the view is hidden and the error is logged.
        runCatching {
            with(binding) {
                // 需要先清空动画状态
                lotActive.clearAnimation()
                lotActive.setAnimationFromUrl(homeTask.img)
                lotActive.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        YouthLogger.d(TAG, "onAnimationStart")
                        scaleShowAnimator.start()
                    }
                })

                lotActive.playAnimation()
            }
        }.onFailure {
            YouthLogger.e(TAG, it)
            visibility = GONE
        }
        // This runs even after a failure, so showView decides the final visibility from the
        // reward-window flag and whether img is empty.
        showView(true)
    }

    fun playHideAnimator() {
        // This guard skips the call while a fade-out is already running or has already started
        // since the last fade-in.
        if (!alphaHideAnimator.isRunning && !alphaHiding){
            alphaShowAnimator.cancel()
            alphaHideAnimator.start()
        }
    }

    fun playShowAnimator() {
        // A fade-in is started only after a fade-out has begun; the first call after setHomeTask
        // does nothing, because alphaHiding starts as false.
        if (!alphaShowAnimator.isRunning && alphaHiding){
            alphaHideAnimator.cancel()
            alphaShowAnimator.start()
        }
    }

    fun showView(isShow: Boolean) {
        // While the red reward window is enabled, the view stays GONE whatever isShow is.
        if(RewardFloatWindowManager.enableRedRewardWindow){
            visibility = GONE
            return
        }

        visibility = if (isShow && !homeTask?.img.isNullOrEmpty()) VISIBLE else GONE
    }

    /**
     * The cast runs during construction, so inflating this view with a context that is not an
     * Activity throws.
     */
    @JvmField
    var activity: Activity = context as Activity
    /**
     * Set only in each alpha animator's onAnimationStart and read by the play methods to pick a
     * direction.
     */
    @JvmField
    var alphaHiding = false

    companion object {
        private const val TAG = "HomeDurationView"
    }
}
