package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.service.nav.NavHelper

/**
 * A newcomer's withdrawal succeeded: shows the server's popup (its title), whose button leads
 * where the popup says.
 */
class NewcomerExtractSuccessDialog private constructor(private val activity: Activity) {

    fun showDialog(popup: NavDialogInfo) {
        if (activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
            .setTitle("提现成功")
            .setMessage(popup.title)
            .setPositiveButton("好的") { _, _ -> NavHelper.nav(activity, popup) }
            .show()
    }

    companion object {
        @JvmStatic
        fun createDialog(activity: Activity) = NewcomerExtractSuccessDialog(activity)
    }
}
