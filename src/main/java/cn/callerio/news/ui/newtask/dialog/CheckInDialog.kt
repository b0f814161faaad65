/*
 * Shows a seven-day check-in reward dialog built from one CheckInData payload. tryShowDialog
 * decides whether to show it, fetches the sign list and opens the dialog on success. onCreate
 * reports the popup, wires dismissal and paints the cells through initDialogViews. initDialogViews
 * also picks the button action. onCheckInClick calls newSign, marks checkInData and todaySignData
 * as signed, repaints through initDialogViews, plays showAnim and updates the stored user. Because
 * of this, initDialogViews must stay safe to run twice on the same data.
 */
package cn.callerio.news.ui.newtask.dialog

import android.app.Activity
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.widget.roundview.RoundTextView
import cn.callerio.news.config.SPKey
import cn.callerio.news.databinding.DialogCheckInBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.home.mob.SimpleRoi10EnterDialog
import cn.callerio.news.ui.newtask.CheckInData
import cn.callerio.news.ui.newtask.SignDataBean
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.AndroidSound
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.DingTextView
import com.blankj.utilcode.util.TimeUtils

/**
 * checkInData is shared mutable state: this dialog writes is_sign, status and is_today into it
 * while painting and after signing.
 */
class CheckInDialog(context: Context, val checkInData: CheckInData) : BaseMobMediaDialog(context) {
    /**
     * Recomputed from checkInData.is_sign on every initDialogViews pass. While false, taps on the
     * dialog root are ignored.
     */
    var isCheckInToday: Boolean = false
    /**
     * Assigned only in the painting loop, to the sign entry whose is_today is 1. onCheckInClick
     * writes to it, so the payload must contain such an entry before a sign-in succeeds.
     */
    private lateinit var todaySignData: SignDataBean
    private val binding: DialogCheckInBinding by lazy {
        DialogCheckInBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Non-home-page callers skip the registration-day and daily-count checks and go straight
         * to the request.
         */
        fun tryShowDialog(activity: Activity, isHomePage: Boolean = false) {
            if (AppConfigHelper.isCleanVersion())return
            if (isHomePage) {
                YouthLogger.d("CheckInDialog", "首页尝试展示弹窗")
                // If the stored open time falls on today, the home-page path stops here.
                if (TimeUtils.isToday(SPKey.getOpenTime())) {
                    YouthLogger.d("CheckInDialog", "注册当天不展示")
                    return
                }
                YouthLogger.d("CheckInDialog", "展示过首页弹窗")
                // Any stored count of 1 or more stops the home-page path.
                if (YouthSpUtils.NEW_TASK_HOME_CHECK_IN_COUNT.value >= 1) {
                    YouthLogger.d("CheckInDialog", "当天展示过，不再展示首页弹窗")
                    return
                }
            }
            // This is written on both paths. A non-home call therefore also blocks a later
            // home-page attempt while the stored value stays at 1 or more.
            YouthSpUtils.NEW_TASK_HOME_CHECK_IN_COUNT.value = 1
            // The dialog opens only when the response reports success with non-null items. Request
            // errors are only logged.
            ApiService.getInstance().getNewSignList().subscribe({
                if (it.success && it.items != null) {
                    CheckInDialog(activity, it.items).show()
                }
            }, {
                Log.e("CheckInDialog", "getNewSignList -->" + it.message)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SensorPopWindowParam(popName = "new_user_sign_pop", popTitle = "签到弹窗").track()
        initDialog(binding.root)
        initDialogViews()
        // Every dismissal posts a reward refresh event. When the payload flag is 1, dismissal also
        // opens the browse dialog.
        setOnDismissListener {
            RxStickyBus.getInstance().post(TaskCenterRewardRefreshEvent())
            if (checkInData.dismis_show_browse_10_red_dialog == 1) {
                val simpleRoi10EnterDialog = SimpleRoi10EnterDialog(activity)
                simpleRoi10EnterDialog.show()
            }
        }
        // The browse dialog's data is preloaded while this dialog is open, so it can be shown
        // right after dismissal.
        if (checkInData.dismis_show_browse_10_red_dialog == 1) {
            SimpleRoi10EnterDialog.preLoadBrowseDialogData(activity)
        }

        // Before sign-in the root does nothing. After sign-in, a tap on the root reports the
        // continue-tomorrow click and closes the dialog.
        binding.dialogCheckRoot.setOnClickListener {
            if (isCheckInToday) {
                SensorElementClickParam(
                    eleContent = "明天继续",
                    eleId = "new_user_sign_success_continue_tomorrow",
                    popName = "new_user_sign_pop"
                ).track()
                dismiss()
            }
        }

        binding.dialogCheckClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initDialogViews() {
        // onCheckInClick sets is_sign to 1 before calling this again, which sends the repaint into
        // the signed branch below.
        isCheckInToday = checkInData.is_sign == 1
        binding.dialogCheckTitleNum.text = checkInData.max_reward
        val dialogCheckDays: ArrayList<RelativeLayout> = arrayListOf(
            binding.dialogCheckDay1, binding.dialogCheckDay2, binding.dialogCheckDay3,
            binding.dialogCheckDay4, binding.dialogCheckDay5, binding.dialogCheckDay6,
            binding.dialogCheckDay7
        )
        val title: ArrayList<TextView> = arrayListOf(
            binding.dialogCheckDay1Title, binding.dialogCheckDay2Title, binding.dialogCheckDay3Title,
            binding.dialogCheckDay4Title, binding.dialogCheckDay5Title, binding.dialogCheckDay6Title,
            binding.dialogCheckDay7Title
        )
        val hint: ArrayList<TextView> = arrayListOf(
            binding.dialogCheckDay1Hint, binding.dialogCheckDay2Hint, binding.dialogCheckDay3Hint,
            binding.dialogCheckDay4Hint, binding.dialogCheckDay5Hint, binding.dialogCheckDay6Hint,
            binding.dialogCheckDay7Hint
        )
        val num: ArrayList<DingTextView> = arrayListOf(
            binding.dialogCheckDay1Num, binding.dialogCheckDay2Num, binding.dialogCheckDay3Num,
            binding.dialogCheckDay4Num, binding.dialogCheckDay5Num, binding.dialogCheckDay6Num,
            binding.dialogCheckDay7Num,
        )
        val yuan: ArrayList<TextView> = arrayListOf(
            binding.dialogCheckDay1Yuan, binding.dialogCheckDay2Yuan, binding.dialogCheckDay3Yuan,
            binding.dialogCheckDay4Yuan, binding.dialogCheckDay5Yuan, binding.dialogCheckDay6Yuan,
            binding.dialogCheckDay7Yuan
        )
        val got: ArrayList<RoundTextView> = arrayListOf(
            binding.dialogCheckDay1Got, binding.dialogCheckDay2Got, binding.dialogCheckDay3Got,
            binding.dialogCheckDay4Got, binding.dialogCheckDay5Got, binding.dialogCheckDay6Got,
            binding.dialogCheckDay7Got
        )

        // One pass per cell. checkInData.sign must hold at least seven entries, or indexing
        // throws.
        for (i in 0 until dialogCheckDays.size) {
            val signDataBean = checkInData.sign[i]

            title[i].text = "第" + (i + 1) + "天"
            // Alpha, the badge and the title are reset on every pass so a repaint after sign-in
            // starts clean.
            dialogCheckDays[i].alpha = 1f
            got[i].visibility = View.GONE
            num[i].text = signDataBean.show_reward

            if (signDataBean.is_today == 1) {
                // 今天
                todaySignData = signDataBean
                // Marks the next entry as tomorrow when today is already signed. Example: if today
                // is index 2 with status 1, sign[3].is_today becomes 2. The loop reaches index 3
                // later in the same pass, so that cell is painted red and titled as tomorrow's
                // claim.
                if (signDataBean.status == 1 && i + 1 < checkInData.sign.size) {
                    checkInData.sign[i + 1].is_today = 2
                }
            }

            // Signed cells use the green background at 0.3 alpha with the collected badge,
            // whatever their is_today value.
            if (signDataBean.status == 1) {
                // 已经签到
                dialogCheckDays[i].setBackgroundResource(R.drawable.dialog_check_green_day)
                dialogCheckDays[i].alpha = 0.3f
                got[i].visibility = View.VISIBLE

                hint[i].setTextColor(context.resources.getColor(R.color.color_dialog_check_green_hint))
                num[i].setTextColor(context.resources.getColor(R.color.color_dialog_check_green))
                yuan[i].setTextColor(context.resources.getColor(R.color.color_dialog_check_green))
            } else {
                // 未签到
                if (signDataBean.is_today == 1 || signDataBean.is_today == 2) {
                    // 今天或者明天
                    dialogCheckDays[i].setBackgroundResource(R.drawable.dialog_check_red_day)
                    if (signDataBean.is_today == 1) {
                        title[i].text = "今日领取"
                    } else {
                        title[i].text = "明日领取"
                    }
                    hint[i].setTextColor(context.resources.getColor(R.color.color_dialog_check_red_hint))
                    num[i].setTextColor(context.resources.getColor(R.color.color_dialog_check_red))
                    yuan[i].setTextColor(context.resources.getColor(R.color.color_dialog_check_red))
                } else {
                    // 既不是今天也不是明天
                    dialogCheckDays[i].setBackgroundResource(R.drawable.dialog_check_green_day)

                    hint[i].setTextColor(context.resources.getColor(R.color.color_dialog_check_green_hint))
                    num[i].setTextColor(context.resources.getColor(R.color.color_dialog_check_green))
                    yuan[i].setTextColor(context.resources.getColor(R.color.color_dialog_check_green))
                }
            }
        }

        // Once signed, the button switches to the disabled tomorrow text, and the video or claim
        // setup below is skipped.
        if (isCheckInToday) {
            setButtonToCheckIn()
            return
        }

        // The video route needs the flag at 1, a media config, and a non-empty mixed position id.
        // Otherwise the button signs in directly.
        if (checkInData.need_show_reward_video == 1 && checkInData.youthMediaConfig != null && checkInData.youthMediaConfig.media_mixed_position_id.isNotNullOrEmpty()) {
            binding.dialogCheckButton.text = "看视频领今日打款"
            binding.dialogCheckButton.setOnClickListener {
                // A load failure only shows a toast. Sign-in happens only when the completion
                // callback reports complete; otherwise a reward tip is shown.
                requestMobMixedMedia(
                    checkInData.youthMediaConfig.media_scene_id,
                    checkInData.youthMediaConfig.media_mixed_position_id,
                    true,
                    true,
                    { _, _ ->
                        ToastUtils.showToast(R.string.play_reward_video_fail)
                    },
                    { complete, _, _ ->
                        if (complete) {
                            onCheckInClick()
                        } else {
                            ToastUtils.showMediaRewardTips()
                        }
                    }
                )
            }
        } else {
            binding.dialogCheckButton.text = "立即领今日打款"
            binding.dialogCheckButton.setOnClickListener {
                onCheckInClick()
            }
        }
    }

    /**
     * 请求Api，签到
     * 签到成功，刷新UI
     */
    private fun onCheckInClick() {
        // On success, is_sign and today's status are set before the repaint, so initDialogViews
        // takes the signed path. Then the returned score feeds the banner and the user's sign
        // status is stored.
        val disposable = ApiService.getInstance().newSign()
            .subscribe({
                if (it.success && it.items != null) {
                    checkInData.is_sign = 1
                    todaySignData.status = 1
                    initDialogViews()
                    showAnim((it.items).score)
                    restUserDataAndHomeTab()
                }
            }, {
                Log.e("CheckInDialog", "getNewSignList -->" + it.message)
            })

        // Registered with the base dialog's compositeDisposable.
        compositeDisposable.add(disposable)

        SensorElementClickParam(
            eleContent = "立即领今日打款",
            eleId = "new_user_sign_withdrawal_now",
            popName = "new_user_sign_pop"
        ).track()
        // The button text and clickable flag change as soon as the request is sent, before any
        // response. A failed request only logs, leaving the button in this state.
        setButtonToCheckIn()
    }


    /**
     * Sets sign_status to 1 on the current user and hands the user to the login model's
     * updateUser.
     */
    private fun restUserDataAndHomeTab() {
        val userModel = MyApp.getUser()
        userModel.sign_status = 1
        val loginModel = ZqModel.getLoginModel()
        loginModel.updateUser(userModel)
    }

    private fun setButtonToCheckIn() {
        binding.dialogCheckButton.text = "明天继续领钱"
        binding.dialogCheckButton.isClickable = false
    }

    private fun showAnim(textMoney: String) {
        // Vibrates for 800 ms only when the device has a vibrator, then plays the coin sound.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(800L)
        }
        AndroidSound.getInstance().play(R.raw.snd_pushs_coins)

        val sb = "<font color='#FF4D3F'>" + textMoney + "元</font>现金收款成功, 可提现至微信"

        binding.notificationText.text = StringUtils.fromHtmlSafe(sb)
        // INVISIBLE rather than GONE keeps the banner in layout, so it has a measured height by
        // the time the posted block runs.
        binding.notification.visibility = View.INVISIBLE

        // Posted so the offset is computed after the banner has been measured.
        binding.notification.post {
            // Negative offset that hides the banner above the screen. Example: height 120 px,
            // status bar 60 px and 4 dp equal to 12 px give -192.
            val maxDistance =
                -(binding.notification.measuredHeight + YouthResUtils.getStatusHeight() + 4.getDp2px())
            binding.notification.translationY = maxDistance.toFloat()
            binding.notification.visibility = View.VISIBLE
            // There are 14 keyframes, which make 13 equal linear segments of about 461.5 ms over
            // 6000 ms. The banner slides in during the first segment, holds for eleven segments
            // (about 5077 ms), and slides out during the last.
            val animator: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.notification,
                View.TRANSLATION_Y,
                maxDistance.toFloat(),
                0f,
                0f,
                0f,
                0f,
                0f,
                0f,
                0f,
                0f,
                0f,
                0f,
                maxDistance.toFloat()
            )
            animator.repeatCount = 0
            animator.duration = 6000
            animator.interpolator = LinearInterpolator()
            animator.start()
            // Kept in the base dialog's animators list.
            animators.add(animator)
        }
    }

    /**
     * Set by showHandRunnable and cancelled and cleared in dismiss.
     */
    var handAnimation: ValueAnimator? = null

    /**
     * Does nothing if the host activity is finishing. Otherwise it shows the hand view and keeps
     * its animator so dismiss can cancel it.
     */
    var showHandRunnable = Runnable {
        if (activity.isFinishing) return@Runnable
        binding.dialogCheckHand.visibility = View.VISIBLE
        handAnimation = AnimUtils.showGuideHeadAnim(binding.dialogCheckHand, 15, true)
    }

    /**
     * After the base dismissal, this stops the hand animation and removes any pending
     * showHandRunnable from the hand view's queue.
     */
    override fun dismiss() {
        super.dismiss()
        handAnimation?.cancel()
        handAnimation = null
        binding.dialogCheckHand.removeCallbacks(showHandRunnable)
    }
}
