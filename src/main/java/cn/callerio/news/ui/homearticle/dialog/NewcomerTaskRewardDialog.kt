package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

/**
 * A newcomer task was completed: shows the task and the coins it gave.
 */
class NewcomerTaskRewardDialog {
    companion object {
        @JvmStatic
        fun showDialog(activity: Activity?, task: TaskCenterItemInfo) {
            if (activity == null || activity.isFinishing) {
                return
            }
            val reward = if (task.score.isNullOrEmpty()) "" else "，获得${task.score}金币"
            AlertDialog.Builder(activity)
                .setTitle("任务完成")
                .setMessage("${task.title.orEmpty()}$reward")
                .setPositiveButton("好的", null)
                .show()
        }
    }
}
