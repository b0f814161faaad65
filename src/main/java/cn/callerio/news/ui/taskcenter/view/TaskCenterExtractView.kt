/*
 * Lays out the list header: a row with the coin count, the red packet amount and a withdraw
 * button, followed by a sign block that the caller supplies through addSignView. convertData
 * refreshes only the two balances.
 */
package cn.callerio.news.ui.taskcenter.view

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.model.taskcenter.TaskCenterSignInfo
import cn.callerio.news.service.nav.NavHelper

/**
 * The task center's list header: the user's coins and red packet with a withdraw button, and the
 * sign block under them.
 */
class TaskCenterExtractView(private val activity: Activity) : LinearLayout(activity) {

    private val scoreView = TextView(activity)
    private val redPacketView = TextView(activity)

    init {
        orientation = VERTICAL
        val padding = 10.dp2px()
        val balances = LinearLayout(activity)
        balances.orientation = HORIZONTAL
        balances.gravity = Gravity.CENTER_VERTICAL
        balances.setPadding(padding, padding, padding, padding)
        scoreView.textSize = 15f
        balances.addView(scoreView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        redPacketView.textSize = 15f
        balances.addView(redPacketView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val extract = TextView(activity)
        extract.text = "去提现"
        // A tap opens the withdraw page from the hosting activity.
        extract.setOnClickListener { NavHelper.toWithDrawPage(activity) }
        balances.addView(extract)
        addView(balances, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * The sign block goes below the balance row, at full width. Each call appends another child.
     */
    fun addSignView(signView: View) {
        addView(signView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun convertData(info: TaskCenterSignInfo) {
        val user = info.user
        scoreView.text = "金币 ${user?.score ?: 0}"
        // As in the balance row: red_packet / 10000 with two decimals, so 15000 shows "1.50". A
        // null user shows 0 and "0.00".
        redPacketView.text = "红包 " + String.format("%.2f", (user?.red_packet ?: 0) / 10000f)
    }
}
