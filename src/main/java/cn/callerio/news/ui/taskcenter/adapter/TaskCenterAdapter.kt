/*
 * Maps integer view types to task-center holder classes, and in convert casts each holder back to
 * its class to call convertData. The last-bound daily-task and weekly coin-double holders are kept
 * so that taskListReport and initTaskCoinDouble can forward to them later. setAction must be
 * called before any row of type 2, 4, 5, 7, 9, 10, 11 or 12 is created, because those branches use
 * action!! and throw when it is null.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.view.ViewGroup

import cn.callerio.news.R
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.model.taskcenter.TaskPromotion

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TaskCenterAdapter(data: List<TaskCenterItemInfo>?): BaseMultiItemQuickAdapter<TaskCenterItemInfo, BaseViewHolder>(data?.toMutableList()) {

    private var action: CallBackParamListener? = null

    companion object {
        var TAG: String? = TaskCenterAdapter::class.java.simpleName
    }

    /**
     * Each of these fields holds only the most recently bound holder of its type and is replaced
     * on every convert for that type.
     */
    private var dailyTaskHolder: TaskCenterDailyTaskHolder? = null
    private var taskWeekCoinDoubleHolder: TaskCenterWeekCoinDoubleHolder? = null

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var baseViewHolder: BaseViewHolder
        when (viewType) {
            2 -> {
                baseViewHolder = TaskCenterPromptHolder(context, parent, action!!)
            }
            10 -> {
                baseViewHolder = TaskCenterPromptV2Holder(context, parent, action!!)
            }
            7 -> {
                baseViewHolder = TaskCenterBannerHolder(context, parent, action!!)
            }
            9 -> {
                baseViewHolder = TaskCenterNewcomerHolder(context, parent, action!!)
            }
            12 -> {
                baseViewHolder = TaskCenterNewUserHolder(context, parent, action!!)
            }
            4 -> {
                baseViewHolder = TaskCenterDailyTaskHolder(context, parent, action!!)
            }
            11 -> {
                baseViewHolder = TaskCenterHotShareHolder(context, parent, action!!)
            }
            8 -> {
                // Type 8 receives mListener as it is at creation time, so setOnHomeTaskListener
                // has to come first for the row to get a listener.
                baseViewHolder = TaskCenterWeekCoinDoubleHolder(context, parent, mListener)
            }
            5 -> baseViewHolder =
                TaskCenterInviteTaskHolder(context, parent, action!!)
            // Type 1 uses a plain layout and gets no binding in convert.
            1 -> baseViewHolder = createBaseViewHolder(parent, R.layout.in_user_line)
            6 -> baseViewHolder =
                TaskCenterMoreTaskHolder(parent, action)
            else -> baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        }
        return baseViewHolder
    }

    override fun convert(helper: BaseViewHolder, item: TaskCenterItemInfo) {

        // Each cast depends on onCreateDefViewHolder having built the matching class for that view
        // type. Type 1 and unknown types are left unbound.
        when (helper.itemViewType) {
            2 -> (helper as TaskCenterPromptHolder).convertData(item)
            10 -> (helper as TaskCenterPromptV2Holder).convertData(item)
            7 -> (helper as TaskCenterBannerHolder).convertData(item)
            9 -> (helper as TaskCenterNewcomerHolder).convertData(item)
            12 -> (helper as TaskCenterNewUserHolder).convertData(item)
            4 -> {
                dailyTaskHolder = helper as TaskCenterDailyTaskHolder
                dailyTaskHolder!!.convertData(item)
            }
            11 -> (helper as TaskCenterHotShareHolder).convertData(item)
            8 -> {
                taskWeekCoinDoubleHolder = helper as TaskCenterWeekCoinDoubleHolder
                taskWeekCoinDoubleHolder!!.convertData(item)
            }
            5 -> (helper as TaskCenterInviteTaskHolder).convertData(item)
            6 -> (helper as TaskCenterMoreTaskHolder).convertData(item)
            else -> {

            }
        }
    }


    /**
     * This does nothing until a type 8 row has been bound. Once one has, a null item throws at
     * item!!.
     */
    fun initTaskCoinDouble(item: TaskCenterItemInfo?) {
        if (taskWeekCoinDoubleHolder != null) {
            taskWeekCoinDoubleHolder!!.convertData(item!!)
        }
    }

    /**
     * 任务上报
     */
    fun taskListReport() {
        // Reporting reaches only the last-bound daily-task holder, and it is skipped if no type 4
        // row has been bound yet.
        if (dailyTaskHolder != null) {
            dailyTaskHolder!!.taskListReport()
        }
    }

    var mListener: OnHomeTaskListener? = null

    fun setOnHomeTaskListener(listener: OnHomeTaskListener?) {
        mListener = listener
    }

    fun setAction(action: CallBackParamListener?) {
        this.action = action
    }

    interface OnHomeTaskListener {
        fun onCoinWeekDoubleTask(taskPromotion: TaskPromotion)
    }
}
