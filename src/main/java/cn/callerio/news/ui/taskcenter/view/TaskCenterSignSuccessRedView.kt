/*
 * A LinearLayout card that shows one task as a red-packet image and acts on it when tapped.
 * setData binds a TaskCenterItemInfo, picks open or closed artwork by status, and keeps an endless
 * pulse running while the packet is not opened. A tap records a click event and calls doTask.
 * doTask either requests reward media through MobMixedMediaLoaderHelper or navigates with
 * NavHelper. Callers set activity, mediaMixedPositionId, onClickPreBlock and awardVerifyBlock
 * before a tap, because the media path reads them only at click time.
 */
package cn.callerio.news.ui.taskcenter.view

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import cn.callerio.news.R
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.TaskCenterSignSuccessRedBinding
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.utils.ToastUtils

class TaskCenterSignSuccessRedView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Used as the log tag when a media request fails.
     */
    val classTarget = TaskCenterSignSuccessRedView::class.java.simpleName
    /**
     * The binding is inflated without a parent. Its first access is in init, which adds the root
     * as this layout's only child.
     */
    private val binding by lazy { TaskCenterSignSuccessRedBinding.inflate(LayoutInflater.from(context)) }
    private var scaleAnim: ValueAnimator? = null
    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null
    /**
     * A null scene id is sent as an empty string. A null mediaMixedPositionId makes
     * showRewardMedia return without requesting anything.
     */
    var mediaSceneId: String? = ""
    var mediaMixedPositionId: String? = ""
    private var task: TaskCenterItemInfo? = null
    private var index: Int? = null
    /**
     * Sent to click tracking as "1" when true and "0" otherwise.
     */
    var isDoubleShow: Boolean = false
    private var isRequestReward = false
    var activity: Activity? = null
    var onClickPreBlock: (() -> Unit)? = null
    /**
     * Called only after the media reports a reward and the bound task has a non-null
     * reward_action.
     */
    var awardVerifyBlock: ((
        youthMediaExtra: YouthMediaExtra?,
        taskCenterItemInfo: TaskCenterItemInfo?
    ) -> Unit)? = null

    /**
     * Returns silently when the position id or activity is null. It cancels any request still
     * pending on the previous helper before building a new one, so only the latest tap's request
     * can deliver a result.
     */
    private fun showRewardMedia() {
        val positionId = mediaMixedPositionId ?: return
        val mActivity = activity ?: return
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
        mobMixedMediaLoadHelper?.requestMixedMedia(
            mActivity,
            mediaSceneId ?: "",
            positionId,
            true,
            callback = { errorCode, errorMsg ->
                YouthLogger.e(classTarget, "乐活混合类型广告请求失败: PositionId=$positionId, Code=$errorCode, Message=$errorMsg")
                ToastUtils.showToast("本次广告请求失败，请您稍后再试！\nPositionId=$positionId")
            }
        ) { isRewarded, isRewardCallBack, youthMediaExtra ->
            if (isRewarded) {
                // The task is read when the result arrives, so a setData call made during playback
                // means the newly bound task is passed on.
                if (task?.reward_action != null) {
                    awardVerifyBlock?.invoke(youthMediaExtra, task)
                }
            } else {
                // Any result where isRewarded is false only shows a hint toast. The
                // awardVerifyBlock is not called.
                ToastUtils.toast(R.string.play_reward_video_tips)
            }
        }
    }

    init {
        addView(binding.root)
        binding.root.setOnClickListener {
            task?.run {
                trackClick("new_user_sign_red_task_button", title, status.toString())
            }
            doTask()
        }
    }

    /**
     * Status 2 means opened: the open image and money row show and the pulse stops. For example,
     * status 1 shows the normal image, hides the money row and restarts the pulse through
     * anim(isDelay).
     */
    fun setData(task: TaskCenterItemInfo, index: Int, isDelay: Boolean) {
        this.task = task
        this.index = index
        isRequestReward = false
        val isAppend = task.status == 2
        if (isAppend) {
            binding.imgRedCenter.setImageResource(R.drawable.icon_task_center_sign_success_redpack_open)
        } else {
            binding.imgRedCenter.setImageResource(R.drawable.icon_task_center_sign_success_redpack_normal)
        }
        binding.llayoutMoeny.visibility = if (isAppend) View.VISIBLE else View.GONE
        binding.textCenterTitle.visibility = View.GONE
        binding.textMoney.text = task.money
        binding.textCenterTitle.text = task.title
        // Cancelling an animator leaves the view at its current scale. This animates the root back
        // to rotation 0 and scale 1 so a rebind never starts from a half-pulsed size.
        binding.root.apply {
            animate()?.rotation(0f)
                ?.scaleX(1f)
                ?.scaleY(1f)
                ?.start()
        }
        if (task.status != 2) {
            anim(isDelay)
        } else {
            scaleAnim?.cancel()
        }
    }

    /**
     * The animator repeats forever, so it is stopped here once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scaleAnim?.cancel()
    }

    /**
     * Keyframes 1, 1.05, 1, 0.95, 1 spread over 1000 ms with linear timing, so each step takes 250
     * ms. A 500 ms start delay applies only before the first cycle.
     */
    fun anim(isDelay: Boolean) {
        // Cancelling first keeps two animators from driving the same scale properties at once.
        scaleAnim?.cancel()
        scaleAnim = ObjectAnimator.ofPropertyValuesHolder(
            binding.root,
            PropertyValuesHolder.ofFloat(LinearLayout.SCALE_X, 1f, 1.05f, 1f, 0.95f, 1f),
            PropertyValuesHolder.ofFloat(LinearLayout.SCALE_Y, 1f, 1.05f, 1f, 0.95f, 1f)
        )
        if (isDelay) {
            scaleAnim?.startDelay = 500
        }
        scaleAnim?.duration = 1000
        scaleAnim?.repeatCount = ValueAnimator.INFINITE
        scaleAnim?.interpolator = LinearInterpolator()
        scaleAnim?.start()
    }

    private fun trackClick(elementName: String, elementTitle: String, status: String) {
        SensorsUtils.trackElementClickEvent(
            "new_user_sign_success_pop",
            elementName,
            elementTitle,
            status,
            if (isDoubleShow) "1" else "0"
        )
    }

    /**
     * Does nothing when no task is bound. A reward_action of "sign_new_user_luck" chooses the
     * media path. Every other value navigates with the task, even when activity is null.
     */
    fun doTask() {
        task?.also {
            onClickPreBlock?.invoke()
            if (it.reward_action == "sign_new_user_luck") {
                showRewardMedia()
            } else {
                NavHelper.nav(
                    activity,
                    it
                )
            }
            task?.run {
                trackClick("new_user_sign_red_task_button", title, status.toString())
            }
        }
    }

    /**
     * Both methods only toggle selectMeBtn visibility.
     */
    fun hideSelectMeBtn() {
        binding.selectMeBtn.visibility = View.GONE
    }

    fun showSelectMeBtn() {
        binding.selectMeBtn.visibility = View.VISIBLE
    }
}
