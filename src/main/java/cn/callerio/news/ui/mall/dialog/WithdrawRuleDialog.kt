/*
 * Shows a withdraw method's rule text, rendered from HTML, in a plain AlertDialog whose one button
 * only closes it.
 */
package cn.callerio.news.ui.mall.dialog

import android.app.AlertDialog
import android.content.Context
import cn.callerio.news.utils.StringUtils

/**
 * The rule of a way of withdrawing ([notice], which may hold HTML).
 */
class WithdrawRuleDialog(private val context: Context, private val notice: String) {
    fun show() {
        AlertDialog.Builder(context)
            .setTitle("提现规则")
            .setMessage(StringUtils.fromHtml(notice))
            .setPositiveButton("我知道了", null)
            .show()
    }
}
