/*
 * Builds its whole layout in code each time showDialog runs and then shows itself. The layout
 * holds a title picked by isReadReward, one line of gains, a navigation button and a close text.
 * Only positive differences appear in that line. The button label is navInfo's label if it is
 * non-empty, otherwise its title, otherwise a fixed fallback. A tap dismisses the dialog before it
 * navigates.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo
import cn.callerio.news.service.nav.NavHelper

/**
 * Tells the user how much their balance grew since the last visit: coins and red packet, either
 * earned by reading (isReadReward) or in general. Its button opens the page of [navInfo].
 */
class TaskCenterAmountChangeDialog(private val activity: Activity) : Dialog(activity) {

    /**
     * A second call builds a fresh layout and replaces the content view, so nothing from the first
     * call is kept.
     */
    fun showDialog(scoreDiff: Int, redPacketDiff: Int, isReadReward: Boolean, navInfo: HttpDialogRewardButtonInfo) {
        if (activity.isFinishing) return
        val root = LinearLayout(activity)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        root.setBackgroundColor(Color.WHITE)
        val padding = 20.dp2px()
        root.setPadding(padding, padding, padding, padding)

        val titleView = TextView(activity)
        titleView.textSize = 17f
        titleView.text = if (isReadReward) "好友阅读为你赚到" else "你的账户有新收入"
        root.addView(titleView)

        val amountView = TextView(activity)
        amountView.textSize = 22f
        amountView.setTextColor(Color.parseColor("#FC531E"))
        // For example, scoreDiff 30 with redPacketDiff 0 gives the single part "+30金币". Both
        // positive give two parts joined by two spaces. Neither positive leaves the amount line
        // empty.
        val parts = mutableListOf<String>()
        if (scoreDiff > 0) parts.add("+${scoreDiff}金币")
        if (redPacketDiff > 0) parts.add("+${redPacketDiff}红包")
        amountView.text = parts.joinToString("  ")
        root.addView(amountView)

        val button = TextView(activity)
        button.textSize = 15f
        button.gravity = Gravity.CENTER
        button.setPadding(padding, padding / 2, padding, padding / 2)
        button.text = if (!TextUtils.isEmpty(navInfo.label)) navInfo.label else navInfo.title ?: "去看看"
        button.setOnClickListener {
            dismiss()
            NavHelper.nav(activity, navInfo)
        }
        root.addView(button)

        val close = TextView(activity)
        close.text = "关闭"
        close.setOnClickListener { dismiss() }
        root.addView(close)

        setContentView(root)
        // The window background is made transparent, so only the white root shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        show()
    }
}
