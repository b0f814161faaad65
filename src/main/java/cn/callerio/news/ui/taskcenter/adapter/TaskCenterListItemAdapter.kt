/*
 * Binds TaskCenterItemInfo rows into TaskCenterListViewHolder instances that pass taps on to
 * action. Callers fill the public list directly, so after changing it, or after setShowMoreData,
 * they have to call a notify method for the RecyclerView to redraw.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.newtask.TaskCenterListViewHolder
import cn.callerio.news.ui.splash.helper.AppConfigHelper

/**
 * The task rows of the daily and invite blocks. Taps go to [action]. Folded (showMoreData false),
 * only the configured fold count of rows is shown.
 */
class TaskCenterListItemAdapter(val action: CallBackParamListener) : RecyclerView.Adapter<TaskCenterListViewHolder>() {

    val list = mutableListOf<TaskCenterItemInfo>()

    private var showMoreData: Boolean = true

    fun setShowMoreData(showMoreData: Boolean) {
        // Only stores the flag; the row count changes at the next layout or notify.
        this.showMoreData = showMoreData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskCenterListViewHolder {
        val binding = ItemTaskcenterListTaskItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskCenterListViewHolder(binding, action)
    }

    override fun getItemCount(): Int {
        return if (showMoreData) {
            list.size
        } else {
            // Example: a fold count of 3 shows 3 of 5 tasks, or both of 2 tasks. The count is read
            // from the home style config on every call, so a newly loaded style applies at the
            // next layout.
            list.size.coerceAtMost(AppConfigHelper.getHomeStyleConfig().getTask_tab_daily_task_fold_count())
        }
    }

    override fun onBindViewHolder(holder: TaskCenterListViewHolder, position: Int) {
        holder.convert(list[position])
    }
}
