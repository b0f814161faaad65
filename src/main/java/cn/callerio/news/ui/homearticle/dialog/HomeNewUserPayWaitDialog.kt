package cn.callerio.news.ui.homearticle.dialog

import android.app.AlertDialog
import android.content.Context
import cn.callerio.news.model.NewcomerGuide
import cn.callerio.news.model.taskcenter.FirstExtractParams

/**
 * A newcomer's first direct withdraw is being paid: tells the user the red packet's money is on
 * its way to WeChat.
 */
class HomeNewUserPayWaitDialog(
    private val context: Context,
    private val newcomerGuide: NewcomerGuide,
    private val firstExtractParams: FirstExtractParams
) {
    fun show() {
        AlertDialog.Builder(context)
            .setTitle("提现到账中")
            .setMessage("${newcomerGuide.redPacketConfig?.money_sub ?: ""}元正在打款到微信，请稍候")
            .setPositiveButton("好的", null)
            .show()
    }
}
