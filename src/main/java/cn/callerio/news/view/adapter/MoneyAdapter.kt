/*
 * Renders each amount in a TextView cell built in code, with a rounded outline whose colour marks
 * the selected cell. The layout id passed up is 0 because onCreateDefViewHolder builds the cell
 * instead.
 */
package cn.callerio.news.view.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import cn.callerio.news.model.MoneyItemValue
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The amounts of a way of payment on the withdraw page, one cell each; the cell at
 * [selectPosition] is shown picked (the page moves the pick and refreshes).
 */
class MoneyAdapter(data: List<MoneyItemValue>) :
    BaseQuickAdapter<MoneyItemValue, BaseViewHolder>(0, data.toMutableList()) {

    /**
     * An index into the data, not a layout position; changing it redraws nothing until the adapter
     * is refreshed.
     */
    var selectPosition = 0

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // 12 dp of padding on every side.
        val padding = (12 * parent.resources.displayMetrics.density).toInt()
        val cell = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return BaseViewHolder(cell)
    }

    override fun convert(holder: BaseViewHolder, item: MoneyItemValue) {
        val cell = holder.itemView as TextView
        cell.text = item.money + "元"
        // Subtracting the header count turns the layout position into the data index, so headers
        // do not shift which cell is shown as picked.
        val selected = holder.layoutPosition - headerLayoutCount == selectPosition
        cell.background = GradientDrawable().apply {
            cornerRadius = 6 * context.resources.displayMetrics.density
            // The outline is 2 px wide at any density, while the corner radius scales as 6 dp.
            setStroke(2, if (selected) Color.parseColor("#FF6B37") else Color.parseColor("#E5E5E5"))
        }
    }
}
