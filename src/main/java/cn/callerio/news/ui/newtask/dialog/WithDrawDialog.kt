/*
 * Maps a type code to a message and shows it in a one-button AlertDialog. Type 1 has fixed text,
 * type 2 puts text in as the missing amount, and any other type shows text as given.
 */
package cn.callerio.news.ui.newtask.dialog

import android.app.Activity
import android.app.AlertDialog

/**
 * Why a withdraw amount cannot be taken now, by [type]: 1 it opens tomorrow, 2 cash still needed
 * ([text] the amount), 4 the amount's condition ([text]), 5 the server's answer ([text]).
 */
class WithDrawDialog {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun tryShowDialog(activity: Activity?, type: Int, text: String? = null) {
            if (activity == null || activity.isFinishing) return
            val message = when (type) {
                1 -> "该金额明天才可提现，明天再来吧"
                2 -> "还差${text ?: ""}元即可提现"
                else -> text ?: ""
            }
            // An empty message shows nothing, for example type 4 or 5 with a null text.
            if (message.isEmpty()) return
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("知道了", null)
                .show()
        }
    }
}
