/*
 * Builds its layout once in init from a TaskCenterShareRedPopup. The title and description go
 * through StringUtils.fromHtmlSafe, the button uses the popup's but or a fixed fallback, and the
 * close text only dismisses. Callers reach it through showArticleShareDialog, which filters out a
 * missing popup or a finishing activity. A button tap always closes the dialog. It navigates only
 * when share_url is set, wrapping the url and share_title into a web page NavInfo.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.model.taskcenter.TaskCenterShareRedPopup
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.utils.StringUtils

/**
 * Offers a red packet for sharing a hot article: title, text, and a button that opens the
 * article to share.
 */
class TaskCenterShareHotArticleDialog(
    private val activity: Activity,
    private val popup: TaskCenterShareRedPopup
) : Dialog(activity) {

    init {
        val root = LinearLayout(activity)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        root.setBackgroundColor(Color.WHITE)
        val padding = 20.dp2px()
        root.setPadding(padding, padding, padding, padding)

        val titleView = TextView(activity)
        titleView.textSize = 17f
        titleView.text = StringUtils.fromHtmlSafe(popup.title)
        root.addView(titleView)

        val descView = TextView(activity)
        descView.textSize = 13f
        descView.text = StringUtils.fromHtmlSafe(popup.desc)
        root.addView(descView)

        val button = TextView(activity)
        button.textSize = 15f
        button.gravity = Gravity.CENTER
        button.setPadding(padding, padding / 2, padding, padding / 2)
        // Only a null but uses the fallback label. An empty but gives an empty button.
        button.text = popup.but ?: "去分享"
        button.setOnClickListener {
            dismiss()
            // dismiss runs before nav, so the dialog is already closing when the article page
            // opens. Without a share url the tap only closes it.
            if (!popup.share_url.isNullOrEmpty()) {
                NavHelper.nav(activity, NavInfo.getWapInfo(popup.share_url, popup.share_title, ""))
            }
        }
        root.addView(button)

        val close = TextView(activity)
        close.text = "关闭"
        close.setOnClickListener { dismiss() }
        root.addView(close)

        setContentView(root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        /**
         * Shows the dialog of [popup]; nothing when there is no popup or the activity is closing.
         */
        @JvmStatic
        fun showArticleShareDialog(activity: Activity, popup: TaskCenterShareRedPopup?) {
            // The finishing check keeps a window from being added to an activity that is closing.
            if (popup == null || activity.isFinishing) return
            TaskCenterShareHotArticleDialog(activity, popup).show()
        }
    }
}
