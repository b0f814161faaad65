/*
 * Fills one row of the new-user task list from a TaskCenterItemInfo: the title with optional
 * progress, the icon, the score, an animated label and an action button styled by status. Tapping
 * the button hands the same info back through the CallBackParamListener. Each bind also reports a
 * show event. Because rows are recycled, each conditional view state is set on both branches.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.animation.ValueAnimator
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.click.AnimClick
import com.airbnb.lottie.LottieAnimationView

class TaskCenterNewUserItemHolder(val containerView : View, val action: CallBackParamListener, ) : RecyclerView.ViewHolder(containerView) {

    fun bind(info : TaskCenterItemInfo, last : Boolean) {
        // Progress shows only when title_total and title_num are both non-empty. For example,
        // title "Read", num "2" and total "5" render Read(2/5) with the 2 in red.
        if (!info.title_total.isNullOrEmpty()) {
            if (!info.title_num.isNullOrEmpty()) {
                containerView.findViewById<TextView>(R.id.taskTitle).text =
                    Html.fromHtml("${info.title}(<font color='#FC4245'>${info.title_num}</font>/${info.title_total})")
            } else {
                containerView.findViewById<TextView>(R.id.taskTitle).text = info.title
            }
        } else {
            containerView.findViewById<TextView>(R.id.taskTitle).text = info.title
        }

        containerView.findViewById<TextView>(R.id.taskDesc).text = info.desc
        val taskIcon = containerView.findViewById<ImageView>(R.id.taskIcon)
        // Any icon_type other than exactly "red", null included, falls back to the coin icon.
        if ("red" == info.icon_type) {
            taskIcon.setImageResource(R.drawable.icon_task_center_item_red_packet)
        } else {
            taskIcon.setImageResource(R.drawable.ic_task_center_coin_home)
        }
        // The last row hides its divider so the list ends without a trailing line.
        if (last) {
            containerView.findViewById<View>(R.id.taskDivider).visibility = View.GONE
        } else {
            containerView.findViewById<View>(R.id.taskDivider).visibility = View.VISIBLE
        }


        val taskScore = containerView.findViewById<TextView>(R.id.taskScore)
        val taskAction = containerView.findViewById<TextView>(R.id.taskAction)
        val taskLabel = containerView.findViewById<LottieAnimationView>(R.id.taskLabel)
        taskScore.text = StringUtils.fromHtmlSafe(info.score)
        taskScore.typeface = FontsUtils.getJDTypeface(containerView.context)
        val actionText = if (!info.but.isNullOrEmpty()) {
            info.but
        } else {
            ""
        }

        val title = info.title
        // Cancelling in the other branch stops a loop left running by a recycled row. Ignoring
        // disabled system animations keeps the loop playing even when the device turns animations
        // off.
        if (title.startsWith("看看赚")) {
            taskLabel.repeatCount = ValueAnimator.INFINITE
            taskLabel.setIgnoreDisabledSystemAnimations(true)
            taskLabel.playAnimation()
        } else {
            taskLabel.cancelAnimation()
        }



        // Status 0 uses the normal style, 1 and 666 the completed style with white text, and any
        // other value the normal style at half opacity.
        when (info.status) {
            0 -> {
                taskAction.alpha = 1.0f
                taskAction.text = actionText
                taskAction.setTextColor(Color.parseColor("#FC4245"))
                taskAction.setBackgroundResource(R.drawable.shape_task_center_action_normal)
            }
            //已完成
            1, 666 -> {
                taskAction.alpha = 1.0f
                taskAction.text = actionText
                taskAction.setTextColor(Color.parseColor("#FFFFFF"))
                taskAction.setBackgroundResource(R.drawable.shape_task_center_action_completed)
            }
            else -> {
                taskAction.alpha = 0.5f
                taskAction.text = actionText
                taskAction.setTextColor(Color.parseColor("#FC4245"))
                taskAction.setBackgroundResource(R.drawable.shape_task_center_action_normal)
            }
        }


        // A new click handler is set on every bind, so the callback carries this row's current
        // info.
        AnimClick().setClick(taskAction) {
            action.onCallBack(info)
        }

        // Runs on every bind, so a row that scrolls back into view is reported again.
        sensorTaskShow(info)
    }




    /**
     * Reports the task's event, title and status under the task_page key.
     */
    private fun sensorTaskShow(taskInfo: TaskCenterItemInfo) {
        SensorsUtils.trackElementShowEvent(
            "task_page",
            taskInfo.event,
            taskInfo.title, taskInfo.status.toString())
    }
}
