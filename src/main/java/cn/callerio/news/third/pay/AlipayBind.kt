package cn.callerio.news.third.pay

import android.app.Activity
import cn.callerio.news.utils.ToastUtils

/**
 * Binds an Alipay account for withdrawing. Alipay's authorization needs Alipay's own SDK, which is
 * not part of this build, so the binding cannot be done here: the user is told, and [fail] runs.
 */
fun bindAlipay(activity: Activity, success: () -> Unit, fail: () -> Unit) {
    if (activity.isFinishing) {
        return
    }
    ToastUtils.toast("暂不支持绑定支付宝")
    fail()
}
