/*
 * Builds the prize result dialog from the drawn LuckyInfo, choosing its title, payout wording and
 * button text. Nothing is shown once the activity is finishing.
 */
package cn.callerio.news.ui.home.dailywithdraw.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.model.LuckyInfo

/**
 * The prize drawn in the daily draw ([luckyInfo]); [alipayStatus] 1 when it can be paid to
 * Alipay. [fromWithdraw] is true when opened from the withdraw page.
 */
class LuckDrawResultDialog(
    private val activity: Activity,
    private val luckyInfo: LuckyInfo,
    private val alipayStatus: Int,
    private val fromWithdraw: Boolean
) {
    fun show() {
        if (activity.isFinishing) {
            return
        }
        // Any alipayStatus other than 1, including 0 or an unknown code, gets the WeChat-only
        // wording.
        val payTo = if (alipayStatus == 1) "，可提现到微信或支付宝" else "，可提现到微信"
        AlertDialog.Builder(activity)
            .setTitle(if (luckyInfo.title.isNullOrEmpty()) "抽提现奖品" else luckyInfo.title)
            .setMessage("恭喜抽中${luckyInfo.score}元$payTo")
            .setPositiveButton(if (fromWithdraw) "去提现" else "我知道了", null)
            .show()
    }
}
