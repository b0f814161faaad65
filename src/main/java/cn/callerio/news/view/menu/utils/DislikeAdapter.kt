package cn.callerio.news.view.menu.utils

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.model.config.ReportReason
import com.blankj.utilcode.util.ConvertUtils

/**
 * The reasons of the dislike menu, one row each; a tap hands the reason to onClick. Sub-reasons
 * (isSub) are shown as centred boxes of a grid.
 */
class DislikeAdapter(
    private val items: List<ReportReason>?,
    private val isSub: Boolean,
    private val onClick: (ReportReason) -> Unit
) : RecyclerView.Adapter<DislikeAdapter.Holder>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val textView = TextView(parent.context)
        textView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(if (isSub) 36f else 44f)
        )
        textView.gravity = if (isSub) Gravity.CENTER else Gravity.CENTER_VERTICAL
        textView.setPadding(ConvertUtils.dp2px(15f), 0, ConvertUtils.dp2px(15f), 0)
        textView.setTextColor(Color.parseColor("#222222"))
        textView.textSize = 15f
        if (isSub) {
            textView.setBackgroundColor(Color.parseColor("#F5F5F5"))
        }
        return Holder(textView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items?.getOrNull(position) ?: return
        holder.textView.text = item.title
        holder.textView.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items?.size ?: 0
}
