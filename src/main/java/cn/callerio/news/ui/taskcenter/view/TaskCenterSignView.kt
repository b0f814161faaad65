package cn.callerio.news.ui.taskcenter.view

import android.content.Context
import android.graphics.Color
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
 * The task center's sign block: the streak, one cell per sign day, the sign button and the task
 * offered today. The button signs when today is not signed and claims today's red packet when it
 * is; a day with a lucky reward claims it; the task row starts today's task. [recyclerView] is
 * the list the block sits above.
 */
class TaskCenterSignView(context: Context, private val recyclerView: RecyclerView) : LinearLayout(context) {

    private val titleView = TextView(context)
    private val daysView = LinearLayout(context)
    private val signButton = TextView(context)
    private val taskView = TextView(context)

    private var signInfo: TaskCenterSignInfo? = null
    private var onLuckyClickListener: OnLuckyClickListener? = null
    private var onSignClick: ((View) -> Unit)? = null
    private var onSignRedPackClick: ((View) -> Unit)? = null
    private var onSignTaskClick: ((Any) -> Unit)? = null

    init {
        orientation = VERTICAL
        val padding = 10.dp2px()
        setPadding(padding, padding, padding, padding)
        titleView.textSize = 15f
        addView(titleView)
        daysView.orientation = HORIZONTAL
        addView(daysView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        signButton.textSize = 15f
        signButton.gravity = Gravity.CENTER
        signButton.setPadding(padding, padding / 2, padding, padding / 2)
        signButton.setOnClickListener { view ->
            if (signInfo?.is_sign() == true) onSignRedPackClick?.invoke(view) else onSignClick?.invoke(view)
        }
        addView(signButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        taskView.textSize = 13f
        taskView.visibility = View.GONE
        addView(taskView)
    }

    fun setOnLuckyClickListener(listener: OnLuckyClickListener?) {
        onLuckyClickListener = listener
    }

    fun setOnSignClickListener(listener: (View) -> Unit) {
        onSignClick = listener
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
        titleView.text = StringUtils.fromHtmlSafe("已连续签到<font color='#FC531E'>${info.sign_day ?: "0"}天</font>")
        signButton.text = if (info.is_sign()) "领取签到红包" else "签到领${info.sign_score ?: "0"}金币"
        daysView.removeAllViews()
        val curDay = getCurSignDay()?.day ?: 1
        info.sign?.forEach { sign ->
            val cell = TextView(context)
            cell.gravity = Gravity.CENTER
            cell.textSize = 11f
            cell.text = "${sign.score}\n第${sign.day}天"
            if (sign.isToday) cell.setTextColor(Color.parseColor("#FC531E"))
            if (sign.isLuckyReward()) {
                cell.setOnClickListener {
                    onLuckyClickListener?.onLucyClick(sign.new_reward_action ?: "", curDay.toString())
                }
            }
            daysView.addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        val task = getCurSignDay()?.alert?.task
        if (task == null || TextUtils.isEmpty(task.title)) {
            taskView.visibility = View.GONE
        } else {
            taskView.text = StringUtils.fromHtmlSafe(task.title)
            taskView.visibility = View.VISIBLE
            taskView.setOnClickListener { onSignTaskClick?.invoke(task) }
        }
    }
}
