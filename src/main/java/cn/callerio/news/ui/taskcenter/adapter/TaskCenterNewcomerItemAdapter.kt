/*
 * BaseQuickAdapter creates each row from the layout and calls convert once per bind. The
 * description and reward go through StringUtils.fromHtmlSafe, so they may carry markup, while the
 * title and button text are set as they are.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.utils.StringUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The newcomer tasks of one page: title, description, reward and action button. A tap on the
 * button goes to [action].
 */
class TaskCenterNewcomerItemAdapter(private val action: CallBackParamListener) :
    BaseQuickAdapter<TaskCenterItemInfo, BaseViewHolder>(R.layout.item_taskcenter_newcomer_task_v3) {

    override fun convert(holder: BaseViewHolder, item: TaskCenterItemInfo) {
        holder.setText(R.id.tv_task_title, item.title)
        holder.setText(R.id.tv_task_desc, StringUtils.fromHtmlSafe(item.desc))
        holder.setText(R.id.tv_task_score, StringUtils.fromHtmlSafe(item.score))
        val button = holder.getView<TextView>(R.id.tv_task_action)
        button.text = item.but
        // Status 2 is done: the button is dimmed.
        button.alpha = if (item.status == 2) 0.5f else 1f
        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows. A done task stays clickable even though its button is dimmed.
        button.setOnClickListener {
            action.onCallBack(item)
        }
    }
}
