/*
 * Holds one AlertDialog for a task-locked amount, built once with both callbacks wired. setData
 * rewrites its message for the picked amount, so it must come before show for the text to be real.
 * Either button closes the dialog after running its callback.
 */
package cn.callerio.news.ui.usercenter.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import cn.callerio.news.model.RedPacketItemPay
import cn.callerio.news.ui.usercenter.view.MoneyPayModel

/**
 * The picked amount is locked behind a task: shows the task ([RedPacketItemPay.condition]); "go"
 * runs [onGo] (the page shows where to do it), and closing runs [onClose] (the page reloads).
 */
class WithDrawTaskDialog private constructor(
    activity: Activity,
    private val onGo: () -> Unit,
    private val onClose: () -> Unit
) {
    /**
     * An empty message is set at build time so the message view exists for setData to fill later.
     */
    private val dialog: Dialog = AlertDialog.Builder(activity)
        .setMessage("")
        .setNegativeButton("关闭") { _, _ -> onClose() }
        .setPositiveButton("去完成") { _, _ -> onGo() }
        .create()

    val isShowing: Boolean
        get() = dialog.isShowing

    /** Shows the task of [item] (from [money]'s amounts). */
    fun setData(money: MoneyPayModel, item: RedPacketItemPay) {
        // The amount prefers money_sub with 元 appended, e.g. "0.3" gives "0.3元", then score, then
        // empty; the account name is added only when non-empty.
        val amount = item.money_sub?.let { it + "元" } ?: item.score.orEmpty()
        (dialog as AlertDialog).setMessage("提现$amount${money.payType.getName().let { if (it.isEmpty()) "" else "到$it" }}需完成：${item.condition.orEmpty()}")
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    companion object {
        @JvmStatic
        fun createDialog(activity: Activity, onGo: () -> Unit, onClose: () -> Unit) =
            WithDrawTaskDialog(activity, onGo, onClose)
    }
}
