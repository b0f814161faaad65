/*
 * Builds a confirm dialog for a withdrawal above the red packet limit; each showDialog call makes
 * a fresh AlertDialog from the activity given to createDialog, and onConfirm runs only from the
 * positive button.
 */
package cn.callerio.news.ui.usercenter.dialog

import android.app.Activity
import android.app.AlertDialog

/**
 * Confirms withdrawing an amount that goes beyond the red packet limit: it is paid as coins.
 */
class WithDrawChangeCoinDialog private constructor(private val activity: Activity) {

    /**
     * Shows that [money] is paid as [coin] (the limit being [limitMoney]); confirming runs
     * [onConfirm].
     */
    fun showDialog(money: String, coin: String, limitMoney: String, onConfirm: () -> Unit) {
        // A finishing activity cannot host a new window, so nothing is shown and onConfirm never
        // runs.
        if (activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
            .setMessage("红包提现额度为${limitMoney}，本次提现${money}将以${coin}发放，是否继续？")
            .setNegativeButton("取消", null)
            .setPositiveButton("继续提现") { _, _ -> onConfirm() }
            .show()
    }

    companion object {
        @JvmStatic
        fun createDialog(activity: Activity) = WithDrawChangeCoinDialog(activity)
    }
}
