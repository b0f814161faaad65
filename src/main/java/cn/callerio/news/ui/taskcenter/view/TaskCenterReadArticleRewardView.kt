/*
 * Builds the read-article reward ladder: a title over a row of equal-width cells, one per step,
 * each with its score over its title. convertData rebuilds the row from a
 * TaskCenterReadRewardConfig, dims steps with status 2, and makes steps with status 1 call the
 * block from setOnRequestRewardBlock with that step. Other statuses ignore taps.
 */
package cn.callerio.news.ui.taskcenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.model.taskcenter.TaskCenterReadRewardConfig
import cn.callerio.news.utils.StringUtils

/**
 * The read-article reward ladder of the new-user tasks: a title over one cell per step (its
 * title and score). Tapping a step whose reward can be claimed (status 1) asks for the reward.
 */
class TaskCenterReadArticleRewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context)
    private val stepsView = LinearLayout(context)
    /**
     * Stays null until setOnRequestRewardBlock is called. Until then, taps on claimable steps do
     * nothing.
     */
    private var onRequestReward: ((TaskCenterItemInfo) -> Unit)? = null

    init {
        orientation = VERTICAL
        titleView.textSize = 14f
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        stepsView.orientation = HORIZONTAL
        addView(stepsView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOnRequestRewardBlock(block: (TaskCenterItemInfo) -> Unit) {
        onRequestReward = block
    }

    fun convertData(config: TaskCenterReadRewardConfig) {
        titleView.text = StringUtils.fromHtmlSafe(config.title)
        // Old cells are removed first, so each convertData replaces the row instead of appending
        // to it.
        stepsView.removeAllViews()
        // A null list leaves the row empty but still shows the title.
        config.list?.forEach { step ->
            val cell = TextView(context)
            cell.gravity = Gravity.CENTER
            cell.textSize = 12f
            // The <br/> splits the cell into two lines, score then title. A null score or title
            // becomes an empty line.
            cell.text = StringUtils.fromHtmlSafe("${step.score.orEmpty()}<br/>${step.title.orEmpty()}")
            // A step with status 2 is drawn at half opacity.
            cell.alpha = if (step.status == 2) 0.5f else 1f
            cell.setOnClickListener {
                // Only status 1 asks for the reward. The step captured here is the one from the
                // last convertData that built this cell.
                if (step.status == 1) onRequestReward?.invoke(step)
            }
            // The zero width with weight 1 shares the row equally among the steps.
            stepsView.addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
