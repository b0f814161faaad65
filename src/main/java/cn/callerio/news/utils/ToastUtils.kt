/*
 * Shows toast messages through YouthToastUtils, either as styled plain text or as custom views
 * inflated with the application context. The plain-text overloads (toast, and showToast by
 * resource id or string) all end in showToast(CharSequence, Boolean, Int), which swallows and logs
 * any Throwable. Most custom-view builders fill in text or icons and then hand the view to
 * showToastInternal, which centers it. The reward and tip variants instead build highlighted text
 * with SpanUtils and set their own gravity and offset before showing.
 */
package cn.callerio.news.utils

import android.annotation.SuppressLint
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.view.SuccessTickView

import com.blankj.utilcode.util.SpanUtils
import com.component.common.utils.DeviceScreenUtils

object ToastUtils {
    /**
     * Centers the toast with zero offset. Only showSuccessToastInternal passes hasAnimation, and
     * it passes true only for success toasts.
     */
    private fun showToastInternal(toastView:View,hasAnimation:Boolean=false){
        YouthToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0).apply {
                    hasAnimation(hasAnimation)
                }
            .show(toastView)
    }

    /**
     * The public callers use isSuccess=true/isShowCoin=false for success toasts at 19sp, and the
     * reverse for coin toasts at 15sp. The two flags decide which icon is visible and whether the
     * toast is animated.
     */
    private fun showSuccessToastInternal(msg: String,msgSize:Float=15F,isSuccess:Boolean,isShowCoin:Boolean){

        val view = View.inflate(BaseApplication.getApplication(), R.layout.prompt_item, null)
        val ivIcon = view.findViewById<SuccessTickView>(R.id.iv_icon)
        val ivCold = view.findViewById<ImageView>(R.id.iv_cold)
        val tvText = view
            .findViewById<TextView>(R.id.tv_text)
        ivIcon.visibility = if(isSuccess) View.VISIBLE else View.GONE
        ivCold.visibility = if(isShowCoin) View.VISIBLE else View.GONE
        // The tick animation starts only when the tick icon is visible, and it starts before the
        // toast is shown.
        if(isSuccess){
            ivIcon.startTickAnim()
        }
        tvText.textSize = msgSize
        // Multi-line is enabled so that long messages wrap instead of being cut to one line.
        tvText.isSingleLine = false
        // The lambda is invoked at once so that the deprecation suppression covers only the
        // Html.fromHtml call.
        tvText.text = {
            @Suppress("DEPRECATION")
            Html.fromHtml(msg)
        }.invoke()
        showToastInternal(view,isSuccess)
    }
    /**
     * The title and description are parsed as HTML, and the toast is shown centered without
     * animation.
     */
    fun showExchangeToast(titleSt: String, descSt: String) {
        val view = View.inflate(BaseApplication.getApplication(), R.layout.prompt_success_item, null)
        val titleTv = view.findViewById<TextView>(R.id.text_title)
        val descTv = view.findViewById<TextView>(R.id.text_desc)
        titleTv.text = StringUtils.fromHtml(titleSt)
        descTv.text = StringUtils.fromHtml(descSt)
        showToastInternal(view)
    }



    /**
     * 普通的吐司
     *
     * @param text
     */
    @JvmStatic
    fun toast(text: String?) {
        showToast(text)
    }

    /**
     * 普通的吐司
     *
     * @param resId
     */
    @JvmStatic
    fun toast(resId: Int) {
        showToast(resId)
    }

    /**
     * 普通的吐司
     *
     * @param res
     */
    @JvmStatic
    fun showToast(res: Int) {
        // Resolves the resource id to a string first, so it follows the same empty check as text.
        showToast(DeviceScreenUtils.getStr(res))
    }

    /**
     * 普通的吐司
     *
     * @param res
     */

    @JvmStatic
    fun showToast(res: String?) {
        // Defaults to no left icon and a text size of 15.
        showToast(res, false, 15)
    }

    /**
     * 普通的吐司
     *
     * @param res
     * @param isCon
     * @param textSize
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun showToast(res: CharSequence?, isCon: Boolean, textSize: Int = 15) {
        try {
            // Null or empty text returns before any toast is built.
            if (res == null || res.isEmpty()) {
                return
            }
            // The two branches differ only in the login_sigh_icon left icon, which is added when
            // isCon is true.
            if (!isCon) {
                YouthToastUtils.make()
                    .setGravity(Gravity.CENTER, 0, 0)
                    .setTextColor(UiUtil.getColor(R.color.white))
                    .setBgResource(YouthResUtils.getDrawable(R.drawable.shape_toast_bg))
                    .setTextSize(textSize)
                    .show(res)
            } else {
                YouthToastUtils.make()
                    .setGravity(Gravity.CENTER, 0, 0)
                    .setTextColor(UiUtil.getColor(R.color.white))
                    .setBgResource(YouthResUtils.getDrawable(R.drawable.shape_toast_bg))
                    .setLeftIcon(YouthResUtils.getDrawable(R.drawable.login_sigh_icon))
                    .setTextSize(textSize)
                    .show(res)
            }
        } catch (e: Throwable) {
            // Any failure while building or showing is printed and logged, and it is never
            // rethrown to the caller.
            e.printStackTrace()
            YouthLogger.e("ToastUtils", e)
        }
    }


    @JvmStatic
    fun showSuccessToast(res: Int) {
        // Resolves the resource id to a string and shows it as a 19sp success toast with the tick.
        showSuccessToastInternal(YouthResUtils.getString(res), 19f,true,false)
    }

    /**
     * 显示成功吐司弹窗
     * 19sp
     *
     * @param msg 文字
     */
    @JvmStatic
    fun showSuccessToast(msg: String) {
        showSuccessToastInternal(msg, 19f,true,false)
    }


    /**
     * 显示一个金币吐司弹窗
     * 15sp
     *
     * @param msg
     */
    @JvmStatic
    fun showCoinToast(msg: String) {
        showSuccessToastInternal(msg, 15f,false,true)
    }
    /**
     * 评论弹窗
     */
    @JvmStatic
    fun showCommentDialog(score: Int) {
        // A positive score refreshes user info and shows a coin toast of the comment_post_score
        // text followed by the score, so a score of 5 ends in "5". A zero or negative score shows
        // a success toast with comment_post_score1 instead.
        if (score > 0) {
            UserCenterHelper.httpGetUserInfoAndPostEvent()
            showCoinToast(DeviceScreenUtils.getStr(R.string.comment_post_score) + score)
        } else {
            val str = DeviceScreenUtils.getStr(R.string.comment_post_score1)
            showSuccessToast(str)
        }
    }


    @JvmStatic
    fun showCoinToast(score: String?, isTime: Boolean) {
        // TextUtils.isEmpty covers both null and "", so no view is inflated for a missing score.
        if (TextUtils.isEmpty(score))
            return
        val view = View
            .inflate(
                BaseApplication.getApplication(),
                R.layout.prompt_video_coin_item, null
            )
        val coin = view
            .findViewById<TextView>(R.id.coin_count)
        (view.findViewById<ImageView>(R.id.coin_bg)).setImageResource(if (isTime) R.drawable.video_bonus else R.drawable.reward_icon)
        coin.text = "$score"
        showToastInternal(view)
    }

    @JvmStatic
    fun showRewardVideoTips() {

        val view = View
            .inflate(
                BaseApplication.getApplication(),
                R.layout.prompt_play_reward_video, null
            )
        val tvText = view
            .findViewById<TextView>(R.id.tv_text)

        // SpanUtils applies setForegroundColor to the most recently appended segment, so only the
        // second piece is colored. create() writes the result into tvText, which is why its return
        // value is ignored.
        val sub = SpanUtils.with(tvText)
        sub.append("完整观看视频\n可得")
        sub.append("大量金币")
        sub.setForegroundColor(
            UiUtil.getColor(R.color.color_FFF004)
        )
        sub.create()
        // Placed at the top, 120dp down.
        YouthToastUtils.make()
            .setGravity(Gravity.TOP, 0, getDp2px(120))
            .show(view)
    }

    /**
     * 完整观看相关音视频，获得丰厚奖励
     */
    @JvmStatic
    fun showMediaRewardTips() {

        val view = View
            .inflate(
                BaseApplication.getApplication(),
                R.layout.prompt_play_reward_video, null
            )
        val tvText = view
            .findViewById<TextView>(R.id.tv_text)

        val sub = SpanUtils.with(tvText)
        sub.append("完整观看视频\n即可获得")
        sub.append("丰厚奖励")
        sub.setForegroundColor(
            UiUtil.getColor(R.color.color_FFF004)
        )
        sub.create()
        // Unlike the other variants, this one is centered and offset by -110dp vertically.
        YouthToastUtils.make()
            .setGravity(Gravity.CENTER, 0, getDp2px(-110))
            .show(view)
    }

    @JvmStatic
    fun showMediaRewardTips(msg: String) {

        val view = View
            .inflate(
                BaseApplication.getApplication(),
                R.layout.prompt_play_reward_video, null
            )
        val tvText = view
            .findViewById<TextView>(R.id.tv_text)

        val sub = SpanUtils.with(tvText)
        sub.append("完整观看视频\n即可")
        // msg is the colored part of the text, shown after the fixed prefix line.
        sub.append(msg)
        sub.setForegroundColor(
            UiUtil.getColor(R.color.color_FFF004)
        )
        sub.create()
        YouthToastUtils.make()
            .setGravity(Gravity.TOP, 0, getDp2px(120))
            .show(view)
    }

    @JvmStatic
    fun showDailyWithdrawTips() {

        val view = View
            .inflate(
                BaseApplication.getApplication(),
                R.layout.prompt_play_reward_video, null
            )
        val tvText = view
            .findViewById<TextView>(R.id.tv_text)

        val sub = SpanUtils.with(tvText)
        sub.append("明天回来看视频再享\n")
        // The newline ends the first segment, so the colored segment sits on its own second line.
        sub.append("“每日提现福利”")
        sub.setForegroundColor(
            UiUtil.getColor(R.color.color_FFF004)
        )
        sub.create()
        YouthToastUtils.make()
            .setGravity(Gravity.CENTER, 0, getDp2px(-110))
            .show(view)
    }

    @JvmStatic
    fun showCustomTips(msg: String) {

        val view = View
            .inflate(BaseApplication.getApplication(), R.layout.prompt_play_reward_video, null)
        val tvText = view
            .findViewById<TextView>(R.id.tv_text)
        // Plain HTML is used here instead of SpanUtils, so any highlighting must come from the
        // markup in msg.
        tvText.text = StringUtils.fromHtmlSafe(msg)
        YouthToastUtils.make()
            .setGravity(Gravity.CENTER, 0, getDp2px(-110))
            .show(view)
    }

    @JvmStatic
    fun showShareTips(msg: String, resId: Int = R.drawable.ic_share_fail) {

        val view = View
            .inflate(
                BaseApplication.getApplication(),
                R.layout.prompt_share_fail_item, null
            )
        view.findViewById<TextView>(R.id.tipsText)
            .text = StringUtils.fromHtmlSafe(msg)
        view.findViewById<ImageView>(R.id.tipsImage)
            .setImageResource(resId)

        YouthToastUtils.make()
            .setGravity(Gravity.CENTER, 0, getDp2px(-10))
            .show(view)
    }

    @JvmStatic
    fun showMaterialClickRewardToast(score: String?) {
        // Null or empty scores show nothing.
        if (score.isNullOrEmpty()) return

        val view =
            View.inflate(BaseApplication.getApplication(), R.layout.toast_click_reward_prompt, null)

        val promptCoin = view.findViewById<TextView>(R.id.reward_prompt_coin)
        // For a score of "20", this becomes "+20金币".
        promptCoin.text = "+${score}金币"

        // Starts the rotation on the background image with 3000 as the duration before the toast
        // is shown.
        AnimUtils.rotationAnimated(
            view.findViewById<ImageView>(R.id.reward_prompt_background), 3000
        )

        showToastInternal(view)
    }

    @JvmStatic
    fun showBrowseEarnPromptToast(message: SpannableString?, resId: Int) {
        // A null or empty message shows nothing, and the icon is not checked.
        if (message.isNullOrEmpty()) return
        val view =
            View.inflate(BaseApplication.getApplication(), R.layout.toast_browse_earn_prompt, null)
        view.findViewById<TextView>(R.id.browseEarnToastMessage).text = message
        view.findViewById<ImageView>(R.id.browseEarnToastIcon).setImageResource(resId)

        showToastInternal(view)
    }

    @JvmStatic
    fun showTeachingVideoRewardToast(amount: String?) {
        if (amount.isNullOrEmpty()) return
        val view =
            View.inflate(BaseApplication.getApplication(), R.layout.toast_teaching_video_reward, null)
        // The amount is used as given, so "0.5" becomes "+0.5".
        view.findViewById<TextView>(R.id.teachingVideoRewardAmount).text = "+$amount"
        showToastInternal(view)
    }

    @JvmStatic
    fun showAccountRewardScoreToast(scoreNum: String?) {
        if (scoreNum.isNullOrEmpty()) return
        // Reuses the teaching-video layout and replaces its icon and prompt. It clears the unit
        // label because the amount text already carries the unit.
        val view =
            View.inflate(BaseApplication.getApplication(), R.layout.toast_teaching_video_reward, null)
        (view.findViewById<ImageView>(R.id.teachingVideoRewardIcon)).setImageResource(
            R.drawable.icon_reward_toast_coin_header)
        val rewardPromptTv = view.findViewById<TextView>(R.id.teachingVideoRewardPrompt)
        val rewardUnitTv = view.findViewById<TextView>(R.id.teachingVideoRewardUnit)
        rewardPromptTv.text = "金币奖励"
        rewardUnitTv.text = ""
        view.findViewById<TextView>(R.id.teachingVideoRewardAmount)
            .text = "+${scoreNum.toIntOrZero()}金币"
        showToastInternal(view)
    }
    @JvmStatic
    fun showRewardScoreToast(msg: String?, scoreNum: String?) {
        // Only scoreNum is required. msg may be null or empty.
        if (scoreNum.isNullOrEmpty()) return
        val view =
            View.inflate(BaseApplication.getApplication(), R.layout.toast_teaching_video_reward, null)
        (view.findViewById<ImageView>(R.id.teachingVideoRewardIcon)).setImageResource(
            R.drawable.icon_reward_toast_coin_header)
        val rewardPromptTv = view.findViewById<TextView>(R.id.teachingVideoRewardPrompt)
        val rewardUnitTv = view.findViewById<TextView>(R.id.teachingVideoRewardUnit)
        // A null or empty msg falls back to the fixed default prompt. Otherwise msg is shown as
        // given.
        rewardPromptTv.text = if (!msg.isNotNullOrEmpty()) "金币奖励" else msg
        rewardUnitTv.text = ""
        view.findViewById<TextView>(R.id.teachingVideoRewardAmount)
            .text = "+${scoreNum.toIntOrZero()}金币"
        showToastInternal(view)
    }


    /**
     * 新任务弹窗
     */
    fun showNewTaskToast(message: Spanned?) {
        // Null or empty messages show nothing.
        if (message.isNullOrEmpty()) return
        val view = View.inflate(BaseApplication.getApplication(), R.layout.toast_new_task_common, null)
        view.findViewById<TextView>(R.id.desc).text = message

        showToastInternal(view)
    }

    fun showCvrPromoteTips(msg:String,time:String) {
        val view = View
            .inflate(BaseApplication.getApplication(),
                R.layout.prompt_play_reward_video, null)
        val tvText = view
            .findViewById<TextView>(R.id.tv_text)

        val sub = SpanUtils.with(tvText)
        // msg comes first, then a newline, then time. Only time is colored, because
        // setForegroundColor follows its append. The trailing text added after it stays uncolored.
        sub.append("$msg\n至少")
        sub.append(time)
        sub.setForegroundColor(
            UiUtil.getColor(R.color.color_FFF004)
        )
        sub.append("后领奖")
        sub.create()
        YouthToastUtils.make()
            .setGravity(Gravity.TOP, 0, getDp2px(120))
            .setDurationIsLong(true)
            .show(view)
    }

    fun showDyShopSignToast(message:String?) {
        // A null or empty message skips the toast.
        if (message.isNullOrEmpty()) return
        val view =
            View.inflate(BaseApplication.getApplication(), R.layout.prompt_dy_shop_sign_reward, null)
        view.findViewById<TextView>(R.id.scoreText).text = message
        showToastInternal(view)
    }

}
