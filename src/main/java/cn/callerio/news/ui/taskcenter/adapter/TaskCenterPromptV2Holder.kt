/*
 * Binds a task-center row to four custom grid item views, and each view renders its entry through
 * setData. convertData hides and unhooks all four slots, fills the ones that have entries, then
 * starts a breathing scale animation that passes from slot to slot in a loop. The number of the
 * slot whose turn it is lives in the holder, so it carries over between binds.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.ui.taskcenter.view.TaskCenterGridItemView
import com.chad.library.adapter.base.util.getItemView

class TaskCenterPromptV2Holder @JvmOverloads constructor(
    private val context: Context,
    private val parentView: ViewGroup,
    private val action: CallBackParamListener,
    private val layoutRes: Int = R.layout.item_taskcenter_grid_huodong_v2
) : BaseViewHolder(parentView.getItemView(layoutRes)) {

    private val gridItem1 by lazy(LazyThreadSafetyMode.NONE) { getView<TaskCenterGridItemView>(R.id.gridItem1) }
    private val gridItem2 by lazy(LazyThreadSafetyMode.NONE) { getView<TaskCenterGridItemView>(R.id.gridItem2) }
    private val gridItem3 by lazy(LazyThreadSafetyMode.NONE) { getView<TaskCenterGridItemView>(R.id.gridItem3) }
    private val gridItem4 by lazy(LazyThreadSafetyMode.NONE) { getView<TaskCenterGridItemView>(R.id.gridItem4) }

    /**
     * 1-based number of the slot that runs the next breathing animation, kept between binds.
     */
    private var breatheScaleAnimIndex = 1

    fun convertData(item: TaskCenterItemInfo) {
        // Slots with no matching item are hidden and lose the listener they had before.
        val gridItems = mutableListOf(gridItem1, gridItem2, gridItem3, gridItem4)
        gridItems.forEach {
            it.visibility = View.INVISIBLE
            it.setOnClickListener(null)
        }

        val itemType2s = item.item_data
        itemType2s.forEachIndexed { index, itemType1 ->
            // Items beyond the four grid slots are ignored
            if (index < gridItems.size) {
                itemType1.elementStatus = 1
                gridItems[index].visibility = View.VISIBLE
                gridItems[index].setData(itemType1)
                gridItems[index].setOnClickListener {
                    action.onCallBack(itemType1)
                }
            }
        }

        initBreatheScaleAnim()
    }

    /**
     * Runs the animation on the current slot and registers an end callback that advances the index
     * and calls this method again, so the four slots pulse one after another without stopping.
     */
    private fun initBreatheScaleAnim() {
        val animV = when (breatheScaleAnimIndex) {
            2 -> gridItem2
            3 -> gridItem3
            4 -> gridItem4
            else -> gridItem1
        }
        animV.setOnEnd {
            // Wraps after the fourth slot: from 4 the index goes to 5 and is reset to 1, so the
            // chain returns to gridItem1.
            breatheScaleAnimIndex++
            if (breatheScaleAnimIndex > 4) breatheScaleAnimIndex = 1
            initBreatheScaleAnim()
        }
        animV.breatheScaleAnim()
    }
}
