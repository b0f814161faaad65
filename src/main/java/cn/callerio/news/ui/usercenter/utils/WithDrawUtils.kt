/*
 * Static helpers for the account-binding steps of withdrawing. Both binding calls first refuse a
 * bound account that may not be changed yet and show its next edit date instead. The WeChat path
 * then gets a code through ExchangeHelper and registers it with the server, while the Alipay path
 * hands off to bindAlipay; two flags decide phone-binding behaviour.
 */
package cn.callerio.news.ui.usercenter.utils

import android.app.Activity
import cn.callerio.news.R
import cn.callerio.news.helper.ExchangeHelper
import cn.callerio.news.model.RedPacketPayType
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.share.config.ShareConstants
import cn.callerio.news.third.pay.bindAlipay
import cn.callerio.news.ui.usercenter.activity.BindPhone1Activity
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.blankj.utilcode.util.ActivityUtils
import com.component.common.utils.DeviceScreenUtils

/**
 * Binding the accounts withdrawals are paid to (WeChat, Alipay, phone).
 */
class WithDrawUtils {
    companion object {

        /**
         * Binds (or changes) the WeChat account of [payType]; [onBind] runs once the server has
         * the new binding. An account that may not be changed yet only shows when it may.
         */
        @JvmStatic
        fun toWechat(payType: RedPacketPayType, onBind: () -> Unit) {
            if (payType.isBindPay() && !payType.isModify()) {
                ToastUtils.toast(payType.edit_next_date)
                return
            }
            // If no activity is on top, the activity?. call below skips the post, so no binding
            // request is sent.
            val activity: Activity? = ActivityUtils.getTopActivity()
            ToastUtils.toast(DeviceScreenUtils.getStr(R.string.wechat_bind_user_wechat_open))
            val helper = ExchangeHelper()
            helper.init(activity)
            helper.bindWx { code ->
                activity?.runOnUiThread {
                    ApiService.getInstance()
                        .bindWx(1, ShareConstants.getWxId(), code?.toString() ?: "")
                        .youthSubscribe(success = { onBind() }, fail = { ToastUtils.toast(it.message) })
                }
            }
        }

        /**
         * Binds (or changes) the Alipay account of [payType]; [onBind] runs once it is bound.
         */
        @JvmStatic
        fun toBindAlipay(activity: Activity, payType: RedPacketPayType, onBind: () -> Unit) {
            if (payType.isBindPay() && !payType.isModify()) {
                ToastUtils.toast(payType.edit_next_date)
                return
            }
            // onBind runs once binding succeeds; the last lambda is left empty.
            bindAlipay(activity, onBind) {}
        }

        /** Whether binding a phone before withdrawing may be skipped. */
        @JvmStatic
        fun isSkipBindValid(): Boolean = YouthSpUtils.isSkipBind()

        /**
         * Whether a failed phone binding is explained in a dialog (binding from the withdraw
         * screens) rather than a tip (binding from a web page).
         */
        @JvmStatic
        fun showBindErrorDialog(fromSource: Int): Boolean = fromSource != BindPhone1Activity.FROM_WITHDRAW_WEB
    }
}
