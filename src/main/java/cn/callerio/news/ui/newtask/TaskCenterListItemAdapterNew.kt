/*
 * A RecyclerView adapter for task rows that picks one of three holder types per row from its
 * fold_box_task flag and whether it has a non-empty sub-list. All three holders share one item
 * binding and are configured differently when created. The row count is capped by a configured
 * fold count unless showMoreData is true, and each bind hands the row's item to its holder's
 * convert.
 */
package cn.callerio.news.ui.newtask

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.R
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.view.recyclerview.DividerListItemDecoration

class TaskCenterListItemAdapterNew constructor(val action: CallBackParamListener) : RecyclerView.Adapter<TaskCenterListViewHolder>() {

    /**
     * Owned by this adapter but filled by callers, who must notify the adapter after changing it.
     */
    val list = mutableListOf<TaskCenterItemInfo>()

    companion object{
        private const val LOOK_MONEY = 1
        private const val LOOK_VIDEO = 2
    }

    /**
     * True shows every row; false caps the count at the configured fold count.
     */
    var showMoreData: Boolean = true

    /**
     * A fresh binding is inflated for each holder, and item decorations are added once when the
     * view is created rather than on every bind, so they do not accumulate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskCenterListViewHolder {
        val binding = ItemTaskcenterListTaskItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return when (viewType) {
            LOOK_MONEY -> {
                binding.childTaskRecyclerTop.visibility = View.GONE
                binding.childTaskRecyclerView.setBackgroundResource(R.color.white)
                val itemDecoration = DividerListItemDecoration(8.dp2px, 0.dp2px, 0.dp2px, R.color.transparent)
                binding.childTaskRecyclerView.addItemDecoration(itemDecoration)
                TaskCenterChildListViewHolder(binding, action)
            }
            LOOK_VIDEO -> {
                binding.childTaskRecyclerTop.visibility = View.VISIBLE
                val itemDecoration = DividerListItemDecoration(2.dp2px, 8.dp2px, 8.dp2px, R.color.transparent)
                binding.childTaskRecyclerView.addItemDecoration(itemDecoration)
                TaskCenterVideoListViewHolder(binding, action)
            }
            else -> {
                binding.childTaskRecyclerTop.visibility = View.GONE
                TaskCenterListViewHolder(binding, action)
            }
        }
    }

    override fun getItemCount(): Int {
        return if (showMoreData){
            list.size
        }
        else {
            // For example, 10 rows with a fold count of 3 show 3, while 2 rows with the same fold
            // count show 2.
            list.size.coerceAtMost(AppConfigHelper.getHomeStyleConfig().getTask_tab_daily_task_fold_count())
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Positions only reach the capped item count, so the index stays within the list.
        val data = list[position]

        // A flag of "1" with a non-empty sub-list gives LOOK_MONEY and "2" gives LOOK_VIDEO; an
        // empty sub-list or any other flag falls back to the default type, 0, which builds the
        // plain holder.
        return if(data.fold_box_task == "1" && data.list.isNotNullOrEmpty()) {
            LOOK_MONEY
        } else if(data.fold_box_task == "2" && data.list.isNotNullOrEmpty()){
            LOOK_VIDEO
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: TaskCenterListViewHolder, position: Int) {
        holder.convert(list[position])
    }

}
