/*
 * Shows a floating home-screen entry for a HomePopup task. It plays the task's remote animation
 * and, on click, runs a login before starting the task's action. setHomeTask stores the task,
 * wires the click, loads the animation (whose start triggers a scale-in) and then sets visibility
 * through showView. playHideAnimator and playShowAnimator fade the animated child between 0.3 and
 * full alpha, with alphaHiding tracking which fade last began. All three animators are cancelled
 * when the view is detached.
 */
package cn.callerio.news.view.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.HomeDurationViewBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.model.HomePopup
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.service.point.BiPrivateCollect
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.utils.AndroidUtils

class HomeHotShareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val tag = HomeHotShareView::class.java.simpleName

    private val binding by lazy {
        HomeDurationViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The constructor context is cast to Activity, so building this view from any other kind of
     * context throws ClassCastException.
     */
    private var activity: Activity = context as Activity

    private var homeTask: HomePopup? = null

    /**
     * Set true when the hide fade starts and false when the show fade starts. A cancel leaves it
     * unchanged, so it records the last requested fade rather than whether one is running.
     */
    private var alphaHiding = false

    private val scaleShowAnimator by lazy {
        // Grows the animated child from half size to full size over 600 ms.
        val ofScaleX = PropertyValuesHolder.ofFloat(SCALE_X, 0.5F, 1F)
        val ofScaleY = PropertyValuesHolder.ofFloat(SCALE_Y, 0.5F, 1F)
        ObjectAnimator.ofPropertyValuesHolder(binding.lotActive, ofScaleX, ofScaleY).also {
            it.duration = 600
        }
    }

    private val alphaShowAnimator by lazy {
        // Only an end value is given, so the fade starts from the current alpha. For example, if a
        // hide was cancelled at 0.6, the fade runs from 0.6 to 1.
        val ofAlpha = PropertyValuesHolder.ofFloat(ALPHA, 1F)
        ObjectAnimator.ofPropertyValuesHolder(binding.lotActive, ofAlpha).also {
            it.duration = 1000
            it.interpolator = LinearInterpolator()
            it.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    alphaHiding = false
                }
            })
        }
    }

    private val alphaHideAnimator by lazy {
        val ofAlpha = PropertyValuesHolder.ofFloat(ALPHA, 0.3F)
        ObjectAnimator.ofPropertyValuesHolder(binding.lotActive, ofAlpha).also {
            it.duration = 300
            it.interpolator = LinearInterpolator()
            it.addListener(object : AnimatorListenerAdapter() {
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

    fun setHomeTask(task: HomePopup?) {
        YouthLogger.d(tag, "setHomeTask-> homeTask: $task")
        this.homeTask = task
        // The view needs both a non-empty image and an action; without them it is hidden through
        // showView(false).
        if (task?.image.isNotNullOrEmpty() && task?.action != null) {
            this.setOnClickListener {
                BiPrivateCollect.reportEvent("HomeHotShare")
                ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                    override fun onSuccess() {
                        // The login callback can arrive after the view has left the window, and in
                        // that case the action and report are skipped.
                        if (!isAttachedToWindow) return
                        AndroidUtils.handleStartUpAction(context, task.action)
                        task.report()
                    }
                })
            }
            // Loading from the URL or playing the animation may throw. A failure is logged and the
            // view is set to GONE.
            runCatching {
                binding.lotActive.let {
                    it.clearAnimation()
                    it.setAnimationFromUrl(task.image)
                    // Every start of the loaded animation replays the scale-in.
                    it.addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            YouthLogger.d("HomeDurationView", "onAnimationStart")
                            scaleShowAnimator.start()
                        }
                    })
                    it.playAnimation()
                }
            }.onFailure {
                YouthLogger.e("HomeDurationView", it)
                visibility = View.GONE
            }
            showView(true)
        } else {
            showView(false)
        }
    }

    fun playHideAnimator() {
        // Fades out only if no hide fade is running and none has already begun. The show fade is
        // cancelled first so the two fades do not both drive alpha.
        if (!alphaHideAnimator.isRunning && !alphaHiding) {
            alphaShowAnimator.cancel()
            alphaHideAnimator.start()
        }
    }

    fun playShowAnimator() {
        // Fades back in only after a hide fade has begun, and never twice in a row.
        if (!alphaShowAnimator.isRunning && alphaHiding) {
            alphaHideAnimator.cancel()
            alphaShowAnimator.start()
        }
    }

    fun showView(isShow: Boolean) {
        // While the reward window flag is on, this view stays GONE whatever isShow says.
        if (RewardFloatWindowManager.enableRedRewardWindow) {
            this.visibility = View.GONE
            return
        }
        // The stored task must also have an image. For example, showView(true) with a null
        // homeTask results in GONE.
        val visible = isShow && !TextUtils.isEmpty(homeTask?.image)
        this.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
