/*
 * Shows an entry's item_data as a nested vertical list, handing the entries to
 * TaskCenterListItemAdapter. Before they are passed on, every child is marked with item_type 5.
 * The adapter is reused across binds, and its contents are replaced on each bind.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.view.adapter.WrapContentLinearLayoutManager
import com.chad.library.adapter.base.util.getItemView

/**
 * 邀请徒弟列表
 */
class TaskCenterInviteTaskHolder @JvmOverloads constructor(
        private val context: Context,
        parentView: ViewGroup,
        private val action: CallBackParamListener,
        @LayoutRes layoutRes: Int = R.layout.item_taskcenter_list_task_invite
) : BaseViewHolder(parentView.getItemView(layoutRes)) {

    /**
     * Uses the default synchronized lazy and is created once per holder, so every bind refills the
     * same adapter instance.
     */
    private val dailyTaskAdapter: TaskCenterListItemAdapter by lazy {
        TaskCenterListItemAdapter(action)
    }

    private val recyclerView by lazy(LazyThreadSafetyMode.NONE) {
        getView<RecyclerView>(R.id.recyclerView)
    }

    fun convertData(item: TaskCenterItemInfo) {

        // Mutates the caller's model objects in place; a null item_data skips this step.
        item.item_data?.forEach {
            it.item_type = 5
        }

        // A fresh layout manager is attached on each bind.
        recyclerView.layoutManager = WrapContentLinearLayoutManager(context)
        recyclerView.adapter = dailyTaskAdapter
        // Clearing first keeps entries from a previous bind from showing; with null item_data the
        // list ends up empty.
        dailyTaskAdapter.list.clear()
        item.item_data?.let { dailyTaskAdapter.list.addAll(it) }
        dailyTaskAdapter.setShowMoreData(true)
        dailyTaskAdapter.notifyDataSetChanged()
    }
}
