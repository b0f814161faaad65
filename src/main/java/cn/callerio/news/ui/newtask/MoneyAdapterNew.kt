/*
 * Lists the withdraw amounts with their tip text and marks the selected one. Changing
 * selectPosition redraws nothing until the adapter is notified.
 */
package cn.callerio.news.ui.newtask

import cn.callerio.news.R
import cn.callerio.news.model.NewWithDrawItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The withdraw amounts of the new withdraw page, in a grid; the one at [selectPosition] (-1: none)
 * is drawn selected.
 */
class MoneyAdapterNew(data: List<NewWithDrawItem>) :
    BaseQuickAdapter<NewWithDrawItem, BaseViewHolder>(R.layout.item_withdraw_money_new, data.toMutableList()) {

    var selectPosition: Int = -1

    override fun convert(holder: BaseViewHolder, item: NewWithDrawItem) {
        holder.setText(R.id.withdraw_money, "${item.money}元")
        holder.setText(R.id.withdraw_money_label, item.tip?.text ?: "")
        // layoutPosition counts header rows, so with one header the third amount sits at position
        // 3 and compares as index 2.
        holder.itemView.isSelected = holder.layoutPosition - headerLayoutCount == selectPosition
    }
}
