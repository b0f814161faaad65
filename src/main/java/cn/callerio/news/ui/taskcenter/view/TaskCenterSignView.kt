/*
 * Stacks three parts of the sign block. The calendar takes the sign and lucky-reward listeners,
 * and the setters hand them straight to it. Next comes a red packet button, shown only when the
 * info says the user has signed. Last is a row for today's task, shown when today's sign day has a
 * task with a title. convertData keeps the info, so getCurSignDay can find the day flagged today,
 * and the task row passes that day's task object to its listener.
 */
package cn.callerio.news.ui.taskcenter.view

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.model.Sign
import cn.callerio.news.model.taskcenter.TaskCenterSignInfo
import cn.callerio.news.utils.StringUtils

/**
 * The task center's sign block: the week's calendar with its sign button ([TaskCenter30DaySignView]),
 * the red packet of a signed day and the task offered today. A day with a lucky reward claims it;
 * the task row starts today's task. [recyclerView] is the list the block sits above.
 */
class TaskCenterSignView(context: Context, private val recyclerView: RecyclerView) : LinearLayout(context) {

    private val calendarView = TaskCenter30DaySignView(context)
    private val redPackButton = TextView(context)
    private val taskView = TextView(context)

    /**
     * The last data from convertData. It stays null before the first call, and getCurSignDay then
     * returns null.
     */
    private var signInfo: TaskCenterSignInfo? = null
    private var onSignRedPackClick: ((View) -> Unit)? = null
    private var onSignTaskClick: ((Any) -> Unit)? = null

    init {
        orientation = VERTICAL
        val padding = 10.dp2px()
        setPadding(padding, padding, padding, padding)
        addView(calendarView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        redPackButton.text = "领取签到红包"
        redPackButton.textSize = 15f
        redPackButton.gravity = Gravity.CENTER
        redPackButton.setPadding(padding, padding / 2, padding, padding / 2)
        redPackButton.visibility = View.GONE
        // The tap is forwarded only if a listener was set. The button starts hidden until
        // convertData sees a signed state.
        redPackButton.setOnClickListener { view -> onSignRedPackClick?.invoke(view) }
        addView(redPackButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        taskView.textSize = 13f
        taskView.visibility = View.GONE
        addView(taskView)
    }

    fun setOnLuckyClickListener(listener: OnLuckyClickListener?) {
        calendarView.onLuckyClickListener = listener
    }

    fun setOnSignClickListener(listener: (View) -> Unit) {
        // The Kotlin lambda is wrapped in a View.OnClickListener for the calendar.
        calendarView.onSignClickListener = OnClickListener(listener)
    }

    fun setOnSignRedPackClickListener(listener: (View) -> Unit) {
        onSignRedPackClick = listener
    }

    /**
     * Called with today's task item when its row is tapped.
     */
    fun setOnSignTaskClickListener(listener: (Any) -> Unit) {
        onSignTaskClick = listener
    }

    /** The sign day marked today, if any. */
    fun getCurSignDay(): Sign? = signInfo?.sign?.firstOrNull { it.isToday }

    fun convertData(info: TaskCenterSignInfo) {
        signInfo = info
        calendarView.convertData(info)
        // The red packet button follows is_sign() on each update.
        redPackButton.visibility = if (info.is_sign()) View.VISIBLE else View.GONE
        // The task comes from the first day flagged today, through that day's alert.
        val task = getCurSignDay()?.alert?.task
        if (task == null || TextUtils.isEmpty(task.title)) {
            taskView.visibility = View.GONE
        } else {
            taskView.text = StringUtils.fromHtmlSafe(task.title)
            taskView.visibility = View.VISIBLE
            // The listener is set again on every update, so a tap passes the task from the latest
            // data.
            taskView.setOnClickListener { onSignTaskClick?.invoke(task) }
        }
    }
}
