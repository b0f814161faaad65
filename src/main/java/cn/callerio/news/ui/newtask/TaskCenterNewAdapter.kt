/*
 * Multi-type adapter for the task center. onCreateDefViewHolder maps each item view type to a
 * holder class, and convert casts the holder back to that class to bind the item. setAction must
 * be called before any holder of type 2, 4, 5, 7, 10 or 11 is created, because those types unwrap
 * the listener with !!. The last bound daily-task holder is kept so that taskListReport can
 * forward to it.
 */
package cn.callerio.news.ui.newtask

import android.view.ViewGroup

import cn.callerio.news.R
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterBannerHolder
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterHotShareHolder
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterInviteTaskHolder
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterMoreTaskHolder
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterPromptHolder
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterPromptV2Holder

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TaskCenterNewAdapter(taskList: List<TaskCenterItemInfo>?) : BaseMultiItemQuickAdapter<TaskCenterItemInfo, BaseViewHolder>(
  taskList?.toMutableList()) {
  private var action: CallBackParamListener? = null
  private var dailyTaskHolder: TaskCenterDailyTaskHolderNew? = null

  override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    return when (viewType) {
      // Type 1 only inflates a static line layout and has no branch in convert.
      1 -> createBaseViewHolder(parent, R.layout.in_user_line)
      2 -> TaskCenterPromptHolder(context, parent, action!!)
      5 -> TaskCenterInviteTaskHolder(
        context, parent, action!!)
      11 -> TaskCenterHotShareHolder(context, parent, action!!)
      4 -> TaskCenterDailyTaskHolderNew(context, parent, action!!)
      // The more-task holder receives the listener as it is, even when it is null.
      6 -> TaskCenterMoreTaskHolder(parent, action)
      7 -> TaskCenterBannerHolder(context, parent, action!!)
      10 -> TaskCenterPromptV2Holder(context, parent, action!!)
      else -> super.onCreateDefViewHolder(parent, viewType)
    }
  }

  override fun convert(helper: BaseViewHolder, item: TaskCenterItemInfo) {
    when (helper.itemViewType) {
      2 -> (helper as TaskCenterPromptHolder).convertData(item)
      5 -> (helper as TaskCenterInviteTaskHolder).convertData(
        item)
      11 -> (helper as TaskCenterHotShareHolder).convertData(item)
      4 -> {
        // Only the most recently bound type-4 holder is kept, and taskListReport does nothing
        // until one has been bound.
        dailyTaskHolder = helper as TaskCenterDailyTaskHolderNew
        dailyTaskHolder?.convertData(item)
      }
      6 -> (helper as TaskCenterMoreTaskHolder).convertData(item)
      7 -> (helper as TaskCenterBannerHolder).convertData(item)
      10 -> (helper as TaskCenterPromptV2Holder).convertData(item)
    }
  }

  fun taskListReport() {
    dailyTaskHolder?.taskListReport()
  }

  fun setAction(action: CallBackParamListener?) {
    this.action = action
  }

  companion object {
    var TAG: String? = TaskCenterNewAdapter::class.java.simpleName
  }
}
