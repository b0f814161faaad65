/*
 * Shows a non-cancelable dialog that plays a Lottie and then opens SimpleMobRoi10Activity, either
 * when the user taps it or after 3 seconds. startBrowseEarn is the single exit: it removes the
 * delayed runnable, stops the animation, launches the activity at most once per dialog and always
 * dismisses. When the host is HomeActivity, a lifecycle observer clears canJump on pause and sets
 * it on resume, then removes itself after one pause-resume cycle.
 */
package cn.callerio.news.ui.home.mob

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.databinding.DialogBrowseRedPacketBinding
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.utils.NClick

import com.airbnb.lottie.LottieCompositionFactory

/**
 * 浏览赚钱 入口 Dialog
 */
class SimpleRoi10EnterDialog(val mActivity: Activity) : BaseDialog(mActivity) {

    /**
     * Inflated on first access, which happens in onCreate.
     */
    val binding by lazy { DialogBrowseRedPacketBinding.inflate(LayoutInflater.from(mActivity)) }

    /**
     * Runs only if the dialog is still showing, so a delayed call after dismissal does nothing.
     */
    private val runnable = Runnable {
        if (isShowing) {
            startBrowseEarn()
        }
    }

    override fun isSingleIns() = true

    companion object {

        /**
         * The same URL is used for preloading and for display, so both refer to one animation.
         */
        const val BROWSE_MOB_CLICK = "https://assets.res-bucket.example/app-res/1666770491213.zip"

        @JvmStatic
        fun preLoadBrowseDialogData(activity: Activity) {
            // Requests the composition ahead of time so the dialog can reuse Lottie's URL-keyed
            // cache.
            LottieCompositionFactory.fromUrl(activity, BROWSE_MOB_CLICK)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.lottie.loadImageUrl(BROWSE_MOB_CLICK)
        binding.root.setOnClickListener {
            if (NClick.isNotFastClick()) {
                startBrowseEarn()
            }
        }
        binding.lottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
            }
        })
        binding.lottie.playAnimation()
        // Falls back to the same path as a tap after 3000 ms.
        RunUtils.runByMainThreadDelayed(runnable, 3000L)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Set on the first launch so a tap and the timer cannot both start the activity.
     */
    private var isClick = false

    var canJump = true

    private fun startBrowseEarn() {
        // Cancels the pending auto-start, so only the first trigger acts.
        RunUtils.removeByMainThread(runnable)
        binding.lottie.cancelAnimation()
        if (!isClick && canJump) {
            isClick = true
            SimpleMobRoi10Activity.start(mActivity)
            if (mActivity is HomeActivity) {
                var runnable: Runnable? = null
                val activity = mActivity
                // ON_PAUSE clears canJump and stores a no-op runnable; the next ON_RESUME sets
                // canJump again, runs it and unregisters the observer.
                activity.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        when (event) {
                            Lifecycle.Event.ON_RESUME -> {
                                canJump = true
                                if (runnable != null) {
                                    runnable?.run()
                                    activity.lifecycle.removeObserver(this)
                                }
                            }
                            Lifecycle.Event.ON_PAUSE -> {
                                canJump = false
                                runnable = Runnable { }
                            }
                            else -> {}
                        }
                    }
                })
            }
        }
        // Runs even when the launch was skipped, so every trigger closes the dialog.
        dismiss()
    }

}
