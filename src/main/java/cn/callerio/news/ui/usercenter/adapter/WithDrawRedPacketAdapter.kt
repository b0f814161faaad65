package cn.callerio.news.ui.usercenter.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import cn.callerio.news.model.RedPacketItemPay
import cn.callerio.news.ui.usercenter.view.OnRedPacketItemClickCallback
import cn.callerio.news.ui.usercenter.view.WithDrawContentCoinView
import cn.callerio.news.ui.usercenter.view.WithDrawContentRedPacketView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The amounts of a withdraw part, one cell each; one can be picked. A pick is reported to the part
 * the list belongs to (the red packet part [redPacketView], or the coin part whose list this is),
 * which tells its page, and to [callback] by id.
 */
class WithDrawRedPacketAdapter(
    private val mContext: Context,
    private val redPacketView: WithDrawContentRedPacketView? = null,
    private val callback: OnRedPacketItemClickCallback? = null
) : BaseQuickAdapter<RedPacketItemPay, BaseViewHolder>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val density = mContext.resources.displayMetrics.density
        val padding = (12 * density).toInt()
        val margin = (4 * density).toInt()
        val cell = TextView(mContext).apply {
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(margin, margin, margin, margin)
            }
        }
        return BaseViewHolder(cell)
    }

    override fun convert(holder: BaseViewHolder, item: RedPacketItemPay) {
        val cell = holder.itemView as TextView
        cell.text = when {
            !item.money_sub.isNullOrEmpty() -> item.money_sub + "元"
            !item.title.isNullOrEmpty() -> item.title
            else -> item.score
        }
        cell.background = GradientDrawable().apply {
            cornerRadius = 6 * mContext.resources.displayMetrics.density
            setStroke(2, if (item.isSelected) Color.parseColor("#FF3C3C") else Color.parseColor("#E5E5E5"))
        }
        cell.setOnClickListener { select(item) }
    }

    private fun select(item: RedPacketItemPay) {
        data.forEach { it.isSelected = it === item }
        notifyDataSetChanged()
        redPacketView?.let { view ->
            view.currentSelectItem = item
            val money = view.currentSelectMoney
            if (money != null) {
                view.callback?.onItemClick(money, item)
            }
        }
        // The coin part's own list reports the pick to the coin part's page as well.
        coinViewOwningList()?.let { view ->
            view.currentSelectItem = item
            val money = view.currentSelectMoney
            if (money != null) {
                view.callback?.onItemClick(money, item)
            }
        }
        callback?.onItemClick(item.id)
    }

    /** The coin part whose own amounts list this adapter is, if it is one. */
    private fun coinViewOwningList(): WithDrawContentCoinView? {
        var parent = recyclerViewOrNull?.parent
        while (parent != null) {
            if (parent is WithDrawContentCoinView) {
                return if (parent.adapter === this) parent else null
            }
            parent = parent.parent
        }
        return null
    }

    /** Unpicks the picked amount (another part's amount was picked). */
    fun clearLastSelected() {
        data.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }
}
