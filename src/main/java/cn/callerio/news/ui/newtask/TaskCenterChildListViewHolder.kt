/*
 * Extends the plain task row with a nested vertical list that shares the row's click listener.
 * Each bind replaces the nested list with the row's own child tasks.
 */
package cn.callerio.news.ui.newtask

import androidx.recyclerview.widget.LinearLayoutManager
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

/**
 * A folded task row (fold_box_task "1"): the row itself and, under it, its child tasks as a list
 * of plain task rows.
 */
class TaskCenterChildListViewHolder(
    binding: ItemTaskcenterListTaskItemNewBinding,
    action: CallBackParamListener
) : TaskCenterListViewHolder(binding, action) {

    /**
     * Created once per holder and reused for every row the holder binds.
     */
    private val childAdapter = TaskCenterListItemAdapterNew(action)

    init {
        binding.childTaskRecyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.childTaskRecyclerView.adapter = childAdapter
    }

    override fun convert(info: TaskCenterItemInfo) {
        super.convert(info)
        childAdapter.list.clear()
        // A null child list leaves the nested list empty rather than showing the previous row's
        // tasks.
        info.list?.let { childAdapter.list.addAll(it) }
        childAdapter.notifyDataSetChanged()
    }
}
