/*
 * Builds its content on each showDialog call. Because it cannot be cancelled, it closes only
 * through its two buttons. Each button dismisses the dialog before running the callback, so the
 * callback always runs with the dialog already closed.
 */
package cn.callerio.news.mob.module.browse

import android.app.Activity
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog

/**
 * Asks a user who leaves a browse page early whether to stay: the seconds left and the coins a red
 * packet tap pays. The callback gets true when the user leaves, false when the user stays.
 */
class BrowseMediaPromptDialog(activity: Activity) : BaseDialog(activity) {

    companion object {
        @JvmStatic
        fun create(activity: Activity) = BrowseMediaPromptDialog(activity)
    }

    fun showDialog(type: String, remainTime: Int, clickRewardAmount: Int, callback: (Boolean) -> Unit) {
        setContentView(R.layout.dialog_browse_media_prompt)
        // Neither the back key nor an outside tap closes it, so the dialog ends only through a
        // button and the callback fires exactly once per showing.
        setCancelable(false)
        findViewById<TextView>(R.id.browse_prompt_message).text =
            "再浏览${remainTime}秒即可获得奖励，点击红包每次再得${clickRewardAmount}金币"
        findViewById<TextView>(R.id.browse_prompt_stay).setOnClickListener {
            dismiss()
            callback(false)
        }
        findViewById<TextView>(R.id.browse_prompt_leave).setOnClickListener {
            dismiss()
            callback(true)
        }
        show()
    }
}
