/*
 * The whole layout of this BaseDialog is one tap target. A tap dismisses the dialog, parses the
 * task's click_param into a NavInfo and hands that to NavHelper.nav.
 */
package cn.callerio.news.ui.reward.dialog

import android.app.Activity
import android.os.Bundle
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogNewTaskBrowseTaskBinding
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.utils.JsonUtils

/**
 * The browse task offered after a new-user reward: a tap opens the task the way the task center
 * does (its click_param as the page to go to).
 */
class NewTaskBrowseTaskDialog(activity: Activity, private val browseTask: TaskCenterItemInfo) : BaseDialog(activity) {

    /**
     * Inflated lazily from the dialog's own layoutInflater on first use in onCreate.
     */
    private val binding by lazy { DialogNewTaskBrowseTaskBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.root.setOnClickListener {
            dismiss()
            // When the parse yields null, the tap only closes the dialog without navigating.
            JsonUtils.getObject(browseTask.click_param, NavInfo::class.java)?.let {
                NavHelper.nav(activity, it)
            }
        }
    }

    override fun isSingleIns(): Boolean = true

    companion object {
        @JvmStatic
        fun showDialog(activity: Activity, browseTask: TaskCenterItemInfo) {
            // A finishing activity gets no dialog, and the task is not offered.
            if (activity.isFinishing) return
            NewTaskBrowseTaskDialog(activity, browseTask).show()
        }
    }
}
