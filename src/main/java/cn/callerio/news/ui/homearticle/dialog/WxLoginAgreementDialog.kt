/*
 * Shows a three-button system dialog that gates a login on the user's consent. Only the positive
 * button runs onAgree, so declining, dismissing or opening the agreement page through the neutral
 * button never starts the caller's login.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.network.URLConfig
import cn.callerio.news.service.nav.NavHelper

/**
 * Asked before logging in while the agreement box is unticked: agreeing to the user agreement and
 * privacy policy runs [onAgree] (which ticks the box and logs in).
 */
class WxLoginAgreementDialog {
    companion object {
        @JvmStatic
        fun showDialog(activity: Activity?, onAgree: Runnable) {
            // A missing or finishing activity gets no dialog, so onAgree never runs for it.
            if (activity == null || activity.isFinishing) {
                return
            }
            AlertDialog.Builder(activity)
                .setTitle("用户协议及隐私政策")
                .setMessage("登录前请阅读并同意《用户协议》和《隐私政策》")
                .setNeutralButton("查看协议") { _, _ -> NavHelper.toWeb(activity, URLConfig.USER_PROTOCOL) }
                .setNegativeButton("不同意", null)
                .setPositiveButton("同意并登录") { _, _ -> onAgree.run() }
                .show()
        }
    }
}
