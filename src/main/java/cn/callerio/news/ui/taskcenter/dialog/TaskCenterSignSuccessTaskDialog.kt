/*
 * Builds a fixed layout in init and fills parts of it later. Setting rewardScore fills the coin
 * line, and setData fills the task title and red view from a Sign's alert task. The two can come
 * in any order after construction. The coin line stays hidden until a non-empty score arrives. The
 * red view gets the activity and, as its onClickPreBlock, a block that dismisses this dialog.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.model.Sign
import cn.callerio.news.ui.taskcenter.view.TaskCenterSignSuccessRedView
import cn.callerio.news.utils.StringUtils

/**
 * Shown after signing in: the coins the sign gave ([rewardScore]) and the task offered next
 * (the sign day's alert task) as a red packet that starts that task.
 */
class TaskCenterSignSuccessTaskDialog(private val activity: Activity) : Dialog(activity) {

    /** The coins the sign gave; none shown when empty. */
    var rewardScore: String? = null
        set(value) {
            field = value
            // For example, "30" shows "+30金币" and makes the line visible, while null or "" clears
            // the text and hides the line again.
            scoreView.text = if (TextUtils.isEmpty(value)) "" else "+${value}金币"
            scoreView.visibility = if (TextUtils.isEmpty(value)) View.GONE else View.VISIBLE
        }

    /**
     * These views are created when the dialog is constructed, just before init runs and adds them
     * to the layout.
     */
    private val scoreView = TextView(activity)
    private val taskTitleView = TextView(activity)
    private val redView = TaskCenterSignSuccessRedView(activity, null)

    init {
        val root = LinearLayout(activity)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        root.setBackgroundColor(Color.WHITE)
        val padding = 20.dp2px()
        root.setPadding(padding, padding, padding, padding)

        val titleView = TextView(activity)
        titleView.textSize = 17f
        titleView.text = "签到成功"
        root.addView(titleView)

        scoreView.textSize = 22f
        scoreView.setTextColor(Color.parseColor("#FC531E"))
        scoreView.visibility = View.GONE
        root.addView(scoreView)

        taskTitleView.textSize = 13f
        root.addView(taskTitleView)

        redView.activity = activity
        redView.onClickPreBlock = { dismiss() }
        root.addView(redView)

        val close = TextView(activity)
        close.text = "关闭"
        close.setOnClickListener { dismiss() }
        root.addView(close)

        setContentView(root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setData(sign: Sign) {
        // With no alert task it returns early, and the task title and red view keep their earlier
        // content, which is empty on first use.
        val task = sign.alert?.task ?: return
        taskTitleView.text = StringUtils.fromHtmlSafe(task.title)
        redView.setData(task, 0, false)
    }
}
