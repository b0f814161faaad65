/*
 * Builds a one-line bar with the coin count and the red packet amount, driven by the task list's
 * scrolling. A scroll listener on the given RecyclerView shows the bar while the first visible row
 * is past position 0 and hides it otherwise. convertData only refreshes the two texts from the
 * sign info.
 */
package cn.callerio.news.ui.taskcenter.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.model.taskcenter.TaskCenterSignInfo

/**
 * A bar with the user's coins and red packet pinned over the task list; it shows once the list's
 * header has scrolled away and hides when the header is back.
 */
class TaskCenterCeilingHeaderView(context: Context, recyclerView: RecyclerView) : LinearLayout(context) {

    private val scoreView = TextView(context)
    private val redPacketView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = 10.dp2px()
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(0xFFFFFFFF.toInt())
        scoreView.textSize = 14f
        addView(scoreView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        redPacketView.textSize = 14f
        addView(redPacketView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // The bar starts hidden. It changes only when the list reports a scroll.
        visibility = View.GONE
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A list without a LinearLayoutManager never changes the bar's visibility.
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // Position 0 is the list's header. Once any later row is the first one visible,
                // the header has scrolled off and the bar takes its place.
                visibility = if (manager.findFirstVisibleItemPosition() > 0) View.VISIBLE else View.GONE
            }
        })
    }

    fun convertData(info: TaskCenterSignInfo) {
        val user = info.user
        scoreView.text = "金币 ${user?.score ?: 0}"
        // red_packet is divided by 10000 and shown with two decimals: 15000 gives "1.50". A
        // missing user shows 0 coins and "0.00".
        redPacketView.text = "红包 " + String.format("%.2f", (user?.red_packet ?: 0) / 10000f)
    }
}
