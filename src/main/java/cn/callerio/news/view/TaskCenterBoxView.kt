/*
 * A floating treasure box shows a countdown, then switches to an open-box state. Tapping it either
 * opens a reward dialog or starts a mixed media ad request. setBoxState stores the box data and
 * calls initialFloatBoxData, which cancels any running timer and then either starts a one-second
 * CountDownTimer or loops the icon animation. When the timer finishes, it zeroes count_down in the
 * same boxData and calls initialFloatBoxData again, so the click handler reads the updated state.
 */
package cn.callerio.news.view

import android.app.Activity
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cn.callerio.news.MyApp
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.LayoutTaskCenterFloatBoxBinding
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.ShortVideoBox
import cn.callerio.news.model.ZqModel
import cn.callerio.news.ui.shortvideo2.dialog.ShortVideoBoxRewardDialog
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.old.YouthDateUtils

class TaskCenterBoxView @JvmOverloads constructor(
    activity: Activity,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(activity, attrs, defStyleAttr) {

    private val classTarget = TaskCenterBoxView::class.java.simpleName

    /**
     * Inflated in init with attachToRoot set to true, so the layout's children become children of
     * this ConstraintLayout.
     */
    private lateinit var binding: LayoutTaskCenterFloatBoxBinding
    /**
     * Holds the latest ad request so the next tap can cancel it before starting another.
     */
    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    /**
     * Never reassigned here, so the reward dialog always receives 1.
     */
    private var fromType = 1

    /**
     * Shared by the click handler and the timer; onFinish sets its count_down to 0.
     */
    private var boxData: ShortVideoBox? = null
    private var countDownTimer: CountDownTimer? = null

    init {
        binding = LayoutTaskCenterFloatBoxBinding.inflate(LayoutInflater.from(context), this, true)
        setOnClickListener {
            // A user who is not logged in gets the WeChat login flow, and no box checks run.
            if (!MyApp.isLogin()) {
                ZqModel.getLoginModel().wxLogin()
                return@setOnClickListener
            }
            if (!NClick.isNotFastClick()) return@setOnClickListener

            boxData?.let {
                // Only an exact 0 opens the dialog; a null count_down becomes 0 below and shows
                // the wait toast instead.
                if (it.count_down == 0L) {
                    ShortVideoBoxRewardDialog(context, it, fromType).show()
                    return@setOnClickListener
                }
                val countDown = it.count_down ?: 0L
                val reduceSecond = it.reduce_second ?: 0L
                if (countDown <= 0 || reduceSecond <= 0) {
                    YouthToastUtils.showToast("倒计时还未结束，请您耐心等待！")
                    return@setOnClickListener
                }
                val youthMediaConfig = it.youthMediaConfig
                // A null config or an empty position id stops here with a toast that includes the
                // view's class name.
                if (youthMediaConfig?.media_mixed_position_id.isNullOrEmpty()) {
                    ToastUtils.showToast("广告位配置异常，请稍后再试！\nView=$classTarget")
                    return@setOnClickListener
                }
                // After the check above, this line only narrows the id to a non-null String.
                val posId = it.youthMediaConfig?.media_mixed_position_id ?: return@setOnClickListener
                requestRewardMedia(activity, posId, it.youthMediaConfig.media_scene_id)
            }
        }
    }

    fun setBoxState(data: ShortVideoBox?) {
        this.boxData = data
        if (data == null) {
            recycleFloatBoxView()
            return
        }

        // 根据状态初始化View的显示
        initialFloatBoxData()
    }

    private fun initialFloatBoxData() {
        val countDown = boxData?.count_down ?: 0L
        // Cancels any previous timer, so repeated setBoxState calls never leave two timers
        // running.
        recycleFloatBoxView()
        if (countDown > 0) {
            startCountDown(countDown)
            binding.floatBoxIcon.cancelAnimation()
            binding.floatBoxIcon.progress = 0F
        } else {
            // 倒计时结束，切换至可开宝箱状态
            binding.floatBoxMessage.text = "开宝箱领金币"
            // A repeat count of -1 keeps the open-box animation looping until cancelled.
            binding.floatBoxIcon.setRepeatCount(-1)
            binding.floatBoxIcon.setIgnoreDisabledSystemAnimations(true)
            binding.floatBoxIcon.playAnimation()
        }

        // The prompt only appears while the countdown is still running.
        if (boxData?.count_down ?: 0L > 0) {
            resetFloatBoxPromptView(boxData?.reduce_second ?: 0L)
        } else binding.floatBoxPromptView.setVisibility(INVISIBLE)
    }

    private fun startCountDown(countDown: Long) {
        countDownTimer?.cancel()
        // The total is countDown × 1000 ms with 1000 ms ticks. For example, countDown 125 gives
        // ticks near 125000 ms; integer division turns 124999 ms into 124 s, shown as 02:04.
        countDownTimer = object : CountDownTimer(countDown * 1000, 1000L) {
            override fun onFinish() {
                // Zeroing count_down lets the re-entered initialFloatBoxData take the open-box
                // branch, and lets a later tap open the reward dialog.
                boxData?.count_down = 0L
                initialFloatBoxData()
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.floatBoxMessage.text = formatCountDownTime(millisUntilFinished / 1000)
            }
        }
        countDownTimer?.start()
    }

    /**
     * 格式化倒计时
     */
    fun formatCountDownTime(time: Long): String {
        return if (time <= 0) {
            "00:00"
        } else {
            // 125 s gives 2 minutes and 5 seconds. Minutes are not capped, so 3700 s gives 61 and
            // 40.
            val minutes = time / 60
            val seconds = time % 60
            YouthDateUtils.unitFormat(minutes.toInt()) + ":" + YouthDateUtils.unitFormat(seconds.toInt())
        }
    }

    /**
     * 销毁Float View
     */
    fun recycleFloatBoxView() {
        // Only cancels the timer; the icon animation and the stored boxData are left as they are.
        countDownTimer?.cancel()
    }

    private fun resetFloatBoxPromptView(second: Long) {
        if (second <= 0) {
            binding.floatBoxPromptView.visibility = INVISIBLE
            return
        }
        // Integer division truncates, so 90 s shows 1 minute and anything under 60 s shows 0.
        val min = (second / 60).toInt()
        binding.floatBoxPrompt.text = "点我减${min}分钟"
        binding.floatBoxPromptView.visibility = VISIBLE
    }

    private fun requestRewardMedia(
        activity: Activity,
        positionId: String,
        sceneId: String? = ""
    ) {
        // Cancelling first means only the newest request keeps its callbacks tied to this view.
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
        mobMixedMediaLoadHelper?.requestMixedMedia(
                activity,
                sceneId ?: "",
                positionId,
                true,
                false,
                null,
                { code: Int, message: String ->
                    YouthLogger.e(
                        classTarget,
                        "乐活混合广告请求失败: PositionId=$positionId, Code=$code, Message=$message"
                    )
                    // On failure the user sees the position id in a toast; on success only a log
                    // line is written.
                    ToastUtils.showToast("本次广告请求失败，请稍后再试！\nPositionId=$positionId") },
                { _, _, _ ->
                    YouthLogger.v(classTarget, "乐活混合广告请求成功: PositionId=$positionId, SceneId=$sceneId")
                })
    }

}
