package cn.callerio.news.view.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.service.nav.NavHelper

/**
 * A prompt from the server on the withdraw page (e.g. when Alipay is picked): its text, and a
 * button that leads where it says.
 */
class RedPacketDialog(private val activity: Activity) {

    fun showDialog(info: NavDialogInfo) {
        if (activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(info.title)
            .setNegativeButton("关闭", null)
            .setPositiveButton("查看") { _, _ -> NavHelper.nav(activity, info) }
            .show()
    }
}
