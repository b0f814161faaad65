/*
 * Works like the folded row holder but lays the child tasks out horizontally. The nested adapter
 * shares the row's click listener and is refilled on every bind.
 */
package cn.callerio.news.ui.newtask

import androidx.recyclerview.widget.LinearLayoutManager
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

/**
 * A folded video task row (fold_box_task "2"): the row itself and, beside its header, its video
 * tasks in a horizontal list.
 */
class TaskCenterVideoListViewHolder(
    binding: ItemTaskcenterListTaskItemNewBinding,
    action: CallBackParamListener
) : TaskCenterListViewHolder(binding, action) {

    private val childAdapter = TaskCenterListItemAdapterNew(action)

    init {
        // The layout manager is fixed at construction, so a recycled holder keeps its horizontal
        // layout.
        binding.childTaskRecyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.childTaskRecyclerView.adapter = childAdapter
    }

    override fun convert(info: TaskCenterItemInfo) {
        super.convert(info)
        childAdapter.list.clear()
        // Clearing first keeps a recycled holder from showing the previous row's videos; a null
        // list leaves it empty.
        info.list?.let { childAdapter.list.addAll(it) }
        childAdapter.notifyDataSetChanged()
    }
}
