/*
 * Builds one row view per task from a list fixed at construction, and every row holder shares the
 * same listener. The adapter never copies or updates the list, so a new list needs a new adapter.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.R
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

/**
 * The task rows of the new-user block; the last row has no divider. Taps go to [action].
 */
class TaskCenterNewUserItemAdapter(
    private val data: List<TaskCenterItemInfo>?,
    private val action: CallBackParamListener
) : RecyclerView.Adapter<TaskCenterNewUserItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskCenterNewUserItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_task_center_new_user_task, parent, false)
        return TaskCenterNewUserItemHolder(view, action)
    }

    /**
     * A null list counts as zero rows, so onBindViewHolder is never called and its !! is never
     * reached.
     */
    override fun getItemCount(): Int = data?.size ?: 0

    override fun onBindViewHolder(holder: TaskCenterNewUserItemHolder, position: Int) {
        // The flag is true only at itemCount - 1. For example, with three tasks only position 2
        // gets true.
        holder.bind(data!![position], position == itemCount - 1)
    }
}
