package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.extensions.dp2px

/**
 * The red packet of an article's related list, opened: the coins won and the server's message.
 * The packet's row leaves the list when the dialog closes.
 */
class ArticleRelateRedDialog(private val activity: Activity) {

    /**
     * Shows [score] coins and [alert]; [positionId] / [sceneId] are the ad slot and scene the
     * reward came with. [onDismiss] runs when the dialog closes.
     */
    fun showDialog(score: String, alert: String, positionId: String?, sceneId: String?, onDismiss: Runnable?) {
        if (activity.isFinishing) {
            onDismiss?.run()
            return
        }
        val dialog = Dialog(activity)
        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundColor(Color.WHITE)
            setPadding(dp2px(24), dp2px(20), dp2px(24), dp2px(16))
        }
        root.addView(TextView(activity).apply {
            text = "+$score 金币"
            textSize = 22f
            setTextColor(Color.parseColor("#FE3019"))
            gravity = Gravity.CENTER
        })
        root.addView(TextView(activity).apply {
            text = alert
            textSize = 15f
            setTextColor(Color.parseColor("#333333"))
            gravity = Gravity.CENTER
            setPadding(0, dp2px(10), 0, dp2px(14))
        })
        root.addView(TextView(activity).apply {
            text = "知道了"
            textSize = 15f
            setTextColor(Color.parseColor("#FE3019"))
            gravity = Gravity.CENTER
            setOnClickListener { dialog.dismiss() }
        })
        dialog.setContentView(root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setOnDismissListener { onDismiss?.run() }
        dialog.show()
    }
}
