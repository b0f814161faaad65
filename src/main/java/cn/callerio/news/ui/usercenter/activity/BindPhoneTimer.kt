/*
 * Counts down the wait before another verification code may be requested. Each second it rewrites
 * the activity's code button with the remaining seconds and a resend hint, and when time runs out
 * it restores the label and enables the button.
 */
package cn.callerio.news.ui.usercenter.activity

import android.os.CountDownTimer

import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.utils.UiUtil

import com.blankj.utilcode.util.SpanUtils

class BindPhoneTimer(private val activity: BindPhone2Activity, time: Long) : CountDownTimer(time, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors the remaining milliseconds, so 4999 ms shows as 4.
        SpanUtils.with(activity.binding.tvCodeGetMsgCode)
            .append("${millisUntilFinished / 1000}")
            .setForegroundColor(UiUtil.getColor(R.color.color_15bf71))
            .append("后可重发")
            .setForegroundColor(YouthResUtils.getColor(R.color.color_858585))
            .create()
    }

    override fun onFinish() {
        activity.binding.apply {
            tvCodeGetMsgCode.setTextColor(YouthResUtils.getColor(R.color.color_15bf71))
            tvCodeGetMsgCode.text = "获取验证码"
            tvCodeGetMsgCode.isEnabled = true
            tvCodeGetMsgCode.isClickable = true
        }
    }
}
