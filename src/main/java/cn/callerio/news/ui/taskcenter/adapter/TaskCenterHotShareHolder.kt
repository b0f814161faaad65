/*
 * Binds one task center entry to a card with an HTML title and five fixed grid cells, filling them
 * in order from the entry's item_data. Clicking anywhere on the card passes the whole entry to
 * NavHelper and records a click event. Each bind records a show event under the same page and
 * element keys. The cell views are looked up lazily on first bind and then reused by later binds
 * of the same holder.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import cn.callerio.news.R
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.ui.taskcenter.view.TaskCenterHotShareItemView
import cn.callerio.news.utils.StringUtils
import com.chad.library.adapter.base.util.getItemView

/**
 * 火爆转发金刚位
 */
class TaskCenterHotShareHolder @JvmOverloads constructor(
        private val context: Context,
        private val parentView: ViewGroup,
        private val action: CallBackParamListener,
        @LayoutRes private val layoutRes: Int = R.layout.item_taskcenter_grid_hot_share_v3
) : BaseViewHolder(parentView.getItemView(layoutRes)) {

    /**
     * Lazy without locking: the view is looked up once, on first access, which must happen on the
     * thread that binds the holder.
     */
    private val titleText by lazy(LazyThreadSafetyMode.NONE) {
        getView<TextView>(R.id.titleText)
    }

    private val gridItem1 by lazy(LazyThreadSafetyMode.NONE) {
        getView<TaskCenterHotShareItemView>(R.id.gridItem1)
    }

    private val gridItem2 by lazy(LazyThreadSafetyMode.NONE) {
        getView<TaskCenterHotShareItemView>(R.id.gridItem2)
    }

    private val gridItem3 by lazy(LazyThreadSafetyMode.NONE) {
        getView<TaskCenterHotShareItemView>(R.id.gridItem3)
    }

    private val gridItem4 by lazy(LazyThreadSafetyMode.NONE) {
        getView<TaskCenterHotShareItemView>(R.id.gridItem4)
    }
     private val gridItem5 by lazy(LazyThreadSafetyMode.NONE) {
        getView<TaskCenterHotShareItemView>(R.id.gridItem5)
    }

    fun convertData(item: TaskCenterItemInfo) {

        // The listener is set again on every bind so that it captures the current item rather than
        // the one from an earlier bind. The context must be an Activity, or the cast fails when
        // the card is clicked.
        itemView.setOnClickListener {
            NavHelper.nav(context as Activity,item)
            SensorsUtils.trackElementClickEvent("task_page",
                "task_share_fire_key_position_banner",
                "\u706b\u7206\u8f6c\u53d1\u91d1\u521a\u4f4dbanner" , "")
        }
        titleText.text = StringUtils.fromHtmlSafe(item.title)

        val data = item.item_data

        val list = mutableListOf(
                gridItem1,
                gridItem2,
                gridItem3,
                gridItem4,
                gridItem5)

        // Cells beyond the data are not cleared: with 3 entries, cells 1 to 3 get new data while
        // cells 4 and 5 keep whatever an earlier bind gave them. Entries past the fifth are
        // ignored.
        for (i in list.indices) {
            if (i < data.size) {
                val info = data[i]
                list[i].setData(info)
            }
        }

        // Fires on every call, so rebinding the same item records another show event.
        SensorsUtils.trackElementShowEvent("task_page",
            "task_share_fire_key_position_banner",
            "\u706b\u7206\u8f6c\u53d1\u91d1\u521a\u4f4dbanner" , "")
    }
}
