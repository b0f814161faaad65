/*
 * Renders each ChannelItem as a TextView built in code and keeps a single selected index. Binding
 * styles a row by comparing its position to that index. A click moves the index, rebinds the old
 * and new rows, scrolls the clicked row into view and reports it.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.model.ChannelItem
import com.blankj.utilcode.util.ConvertUtils

/**
 * The bar of second-level channels over a channel's feed: one title each, the selected one red
 * and bold. A tap selects the channel and calls onItemClick with it and its position.
 */
class ArticleFeedChannelAdapter(
    private val activity: Activity?,
    private val recyclerView: RecyclerView,
    private val items: List<ChannelItem>,
    private val onItemClick: (ChannelItem, Int) -> Unit
) : RecyclerView.Adapter<ArticleFeedChannelAdapter.Holder>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * Starts at 0, so the first channel shows as selected before any tap. With an empty list, no
     * row matches it.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val textView = TextView(parent.context)
        textView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(36f)
        )
        textView.gravity = Gravity.CENTER
        textView.setPadding(ConvertUtils.dp2px(12f), 0, ConvertUtils.dp2px(12f), 0)
        textView.textSize = 14f
        return Holder(textView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val selected = position == selectedPosition
        holder.textView.text = item.name
        holder.textView.setTextColor(if (selected) Color.parseColor("#FE3019") else Color.parseColor("#666666"))
        holder.textView.paint.isFakeBoldText = selected
        holder.textView.setOnClickListener {
            // Taps are ignored once the activity is null or finishing.
            if (activity == null || activity.isFinishing) return@setOnClickListener
            // The position is read at click time rather than captured at bind, because the bound
            // position can go stale after list changes. NO_POSITION means the row is being
            // removed.
            val clicked = holder.adapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            val last = selectedPosition
            selectedPosition = clicked
            // Both rows are rebound so that only one shows red. If last equals clicked, the same
            // row is simply rebound twice.
            notifyItemChanged(last)
            notifyItemChanged(clicked)
            recyclerView.smoothScrollToPosition(clicked)
            onItemClick(items[clicked], clicked)
        }
    }

    override fun getItemCount(): Int = items.size
}
