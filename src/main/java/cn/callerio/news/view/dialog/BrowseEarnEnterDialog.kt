/*
 * Shows a popup that cannot be cancelled and that leads into a browse-to-earn page, either on a
 * tap or automatically after 3 seconds. onCreate inflates the view, records preference flags and
 * schedules the auto-open; showDialog wires the tap and starts the animation before calling
 * show(). Both the tap and the timer end in startBrowseEarn, where isClick and canJump allow
 * navigation at most once per dialog. The tracking events for display and click use new-user ids
 * when viewType is 2 and browse ids otherwise.
 */
package cn.callerio.news.view.dialog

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
import cn.callerio.news.model.browse.bean.BrowseEarnState
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.home.mob.SimpleMobRoi10Activity
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.sputils.YouthSpUtils

import com.blankj.utilcode.util.ActivityUtils

/**
 * 浏览红包入口弹窗
 */
class BrowseEarnEnterDialog(
    val mActivity: Activity,
    val state: Int?,
    val viewType: Int = 0,// 2 为新人弹窗，其它为看看赚
    val model: BrowseEarnState?
) : BaseDialog(mActivity) {


    /**
     * Created lazily on first access, so showDialog and onCreate share one binding even though
     * showDialog touches it before show() runs onCreate.
     */
    val binding by lazy {
        DialogBrowseRedPacketBinding.inflate(LayoutInflater.from(mActivity))
    }

    private var isClick = false
    /**
     * The isShowing check stops a dialog that was dismissed before the delay from navigating.
     */
    private val runnable = Runnable {
        if (isShowing) {
            startBrowseEarn()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // Together with the next line, this leaves the user no way out except through
        // startBrowseEarn.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setOnShowListener { YouthSpUtils.showBrowseRedPacketDialog.value = true }
        // Auto-opens after 3000 ms if the user has not tapped.
        RunUtils.runByMainThreadDelayed(runnable, 3000)
        YouthSpUtils.showedNewTaskRoi10Dialog.value=true
    }

    fun showDialog() {
        binding.root.setOnClickListener {
            // NClick filters out rapid repeat taps before the single-use guard inside
            // startBrowseEarn.
            if (NClick.isNotFastClick()) {
                startBrowseEarn()
            }
        }
        binding.lottie.addAnimatorListener(object : AnimatorListenerAdapter() {})
        binding.lottie.playAnimation()
        show()
    }

    override fun isSingleIns() = true

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The display event is sent once the window is attached.
        sensorPopShow()
        YouthSpUtils.showedRoi10GuideDialog.value = true
    }


    /**
     * Set to false by the HomeActivity observer while that activity is paused; while it is false,
     * startBrowseEarn navigates nowhere.
     */
    var canJump = true

    private fun startBrowseEarn() {
        run {
            // Cancels the pending timer and the animation before the guard, so a tap followed by
            // the timer cannot trigger two navigations.
            RunUtils.removeByMainThread(runnable)
            binding.lottie.cancelAnimation()
            if (isClick || !canJump) {
                return@run
            }
            isClick = true
            sensorClick()
            // Without ad jump params it opens the default activity; otherwise NavHelper navigates
            // from the dialog's activity context or from the top activity.
            if (model?.jump_params_ad == null) {
                SimpleMobRoi10Activity.start(mActivity)
            } else {
                NavHelper.nav(
                    (context as? Activity) ?: ActivityUtils.getTopActivity(),
                    model.jump_params_ad
                )
            }
            if (mActivity is HomeActivity) {
                var pendingRunnable: Runnable? = null
                val activity: HomeActivity = mActivity
                // On pause, the observer clears canJump and stores a no-op runnable; on the
                // following resume, it restores canJump, runs that runnable and removes itself, so
                // it lasts one pause/resume cycle.
                activity.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        when (event) {
                            Lifecycle.Event.ON_PAUSE -> {
                                canJump = false
                                pendingRunnable = Runnable {}
                            }

                            Lifecycle.Event.ON_RESUME -> {
                                canJump = true
                                pendingRunnable?.let {
                                    it.run()
                                    activity.lifecycle.removeObserver(this)
                                }
                            }

                            else -> {}
                        }
                    }
                })
            }
        }
        // Placed outside the run block, so the dialog closes even when the guard returns early.
        dismiss()
    }

    // 浏览有奖弹窗展示
    private fun sensorPopShow() {
        // state is sent as text, or as null when absent.
        if (viewType == 2) {
            SensorPopWindowParam(
                0,
                "new_user_browse_red_pop",
                "新人浏览红包弹窗",
                "1",
                "",
                "",
                state?.toString()
            ).track()

        } else {
            SensorPopWindowParam(
                0,
                "kkz_browse_pop",
                "看看赚浏览红包弹窗",
                "1",
                "",
                "",
                state?.toString()
            ).track()
        }

    }

    // 浏览有奖点击
    private fun sensorClick() {
        if (viewType == 2) {
            SensorPopWindowElementClickParam(
                0,
                pop_id = "new_user_browse_red_pop",
                pop_element_id = "new_user_browse_red_pop_open",
                pop_element_name = "新人浏览红包弹窗打开",
                action_btn_task = state?.toString(),
            ).track()
        } else {
            SensorPopWindowElementClickParam(
                0,
                pop_id = "kkz_browse_pop",
                pop_element_id = "kkz_browse_open_button",
                pop_element_name = "浏览红包打开",
                action_btn_task = state?.toString(),
            ).track()
        }

    }
}
