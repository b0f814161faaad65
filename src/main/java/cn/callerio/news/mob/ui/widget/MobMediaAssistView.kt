/*
 * A floating icon that appears over the current top activity only while an assist task is
 * available and that activity is a ContentCommonActivity or HomeActivity. addFloatWindowView
 * builds one view, starts the asynchronous task load, registers a resume callback and checks
 * visibility once straight away. The load result is written to the shared haveAssistTask flag on
 * the UI thread. Every visibility check reads that flag, so the view stays hidden until a task
 * arrives. Tapping the icon opens MediaAssistActivity from whichever activity is on top at click
 * time.
 */
package cn.callerio.news.mob.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.databinding.ViewMediaAssistBinding
import cn.callerio.news.mob.module.assist.MediaAssistActivity
import cn.callerio.news.mob.module.assist.MediaAssistManager
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.window.OnWindowLifecycleCallbacks
import cn.callerio.news.window.YouthWindowManager

import com.blankj.utilcode.util.ActivityUtils
import com.youth.mob.basic.manager.assist.bean.MobAssistTask

class MobMediaAssistView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Shared by all instances and written only inside the load callback on the UI thread; it
         * starts false, so the view is added hidden until a task is found.
         */
        private var haveAssistTask = false

        /**
         * Each call builds a new view and registers another lifecycle callback.
         */
        fun addFloatWindowView() {
            val activity = ActivityUtils.getTopActivity() ?: return
            val mediaAssistView = MobMediaAssistView(activity)
            mediaAssistView.checkShowMediaAssistView()
            YouthWindowManager.getInstance().addOnWindowLifecycleCallbacks(object : OnWindowLifecycleCallbacks {
                override fun onResumedIntercept(manager: YouthWindowManager, activity: Activity) {
                    // Re-runs the check for each resumed activity with the same view instance, so
                    // moving between screens shows or hides it.
                    checkFloatWindowViewVisible(activity, mediaAssistView)
                }
            })
            // This runs before the asynchronous load answers, so it uses whatever haveAssistTask
            // holds at this moment.
            checkFloatWindowViewVisible(activity, mediaAssistView)
        }

        private fun checkFloatWindowViewVisible(activity: Activity, targetView: View) {
            // Example: HomeActivity with a task gives visible; any other activity type, or no
            // task, adds the view with visible false.
            val visible = (activity is ContentCommonActivity || activity is HomeActivity) && haveAssistTask
            YouthWindowManager.getInstance().addFloatWindowView(activity, targetView, visible)
        }
    }

    private val binding = ViewMediaAssistBinding.inflate(LayoutInflater.from(context), this, true)

    private fun checkShowMediaAssistView() {
        // The callback is switched to the UI thread before touching views and the shared flag.
        MediaAssistManager.loadAvailableAssistTask {
            YouthThreadUtils.runOnUiThread {
                if (it != null) {
                    haveAssistTask = true
                    refreshMediaAssistView(it)
                } else {
                    haveAssistTask = false
                }
                // Checks against the activity on top now, which may differ from the one used in
                // addFloatWindowView.
                ActivityUtils.getTopActivity()?.let { activity ->
                    checkFloatWindowViewVisible(activity, this@MobMediaAssistView)
                }
            }
        }
    }

    private fun refreshMediaAssistView(mobAssistTask: MobAssistTask) {
        // First non-empty image URL, or null when none exists, which falls back to the default
        // publisher icon.
        val iconUrl = mobAssistTask.creativeImages.find { it.isNotEmpty() }
        if (!iconUrl.isNullOrEmpty()) {
            ImageLoaderHelper.get().loadCircle(binding.mediaAssistIcon, iconUrl, true)
        } else {
            binding.mediaAssistIcon.setImageResource(R.drawable.mob_icon_default_publisher)
        }

        // The listener is set only once a task has been found, and the top activity is read at
        // click time.
        binding.mediaAssistContainer.setOnClickListener {
            val activity = ActivityUtils.getTopActivity()
            if (activity != null) {
                MediaAssistActivity.startMediaAssistActivity(activity)
            } else {
                YouthToastUtils.showToast("任务必要参数异常，暂时无法启动~")
            }
        }
    }

}
