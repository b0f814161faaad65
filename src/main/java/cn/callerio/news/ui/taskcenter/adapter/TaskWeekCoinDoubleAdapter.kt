/*
 * Renders each week entry as a name above a progress segment. Entries whose one-based position is
 * within mProgress use solid accent drawables and colour, and the rest use faded ones. The first
 * and last segments get rounded ends. The screen width is split evenly across all entries.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.widget.LinearLayout
import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.utils.UiUtil

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TaskWeekCoinDoubleAdapter(progress: Int = 0) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_taskcenter_week_coin_double_progress) {

    var mProgress: Int = progress

    override fun convert(helper: BaseViewHolder, item: String) {
        val tvProgress = helper.getView<TextView>(R.id.tv_progress)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        helper.setText(R.id.tv_name, item)
        helper.getView<LinearLayout>(R.id.ll_root)
            .setPadding(0, 0, if (helper.adapterPosition == data.size - 1) 0 else dp2px(6f), 0)
        // adapterPosition is zero-based, so with mProgress 3, entries 0 to 2 are filled and
        // entries from 3 onward are grey.
        tvName.setTextColor(if (helper.adapterPosition + 1 > mProgress) UiUtil.getColor(R.color.color_666666) else UiUtil.getColor(R.color.color_fc531e))
        tvProgress.setBackgroundResource(
            if (helper.adapterPosition + 1 > mProgress) {
                when (helper.adapterPosition) {
                    0 -> R.drawable.shape_fc531e_corner_left_50_trans14
                    // With a single entry, position 0 matches the first branch and gets the
                    // left-rounded shape.
                    data.size - 1 -> R.drawable.shape_fc531e_corner_right_50_trans14
                    else -> R.drawable.shape_fc531e_corner1_trans14
                }
            } else {
                when (helper.adapterPosition) {
                    0 -> R.drawable.shape_fc531e_corner_left_50
                    data.size - 1 -> R.drawable.shape_fc531e_corner_right_50
                    else -> R.drawable.shape_fc531e_corner1
                }
            }
        )
        val params = tvProgress.layoutParams as LinearLayout.LayoutParams
        // For example, with 7 entries each width is (screen width minus 47dp minus six 6dp gaps,
        // or 36dp) divided by 7, which makes room for the paddings.
        params.width = (ScreenUtils.getScreenWidth() - dp2px(47f) - dp2px(6f * (data.size - 1))) / data.size
        tvProgress.layoutParams = params
    }
}
