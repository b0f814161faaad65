/*
 * Binds a footer whose contact-service link reports the entry's second child to the optional
 * callback. Binding tags the entry with item_type 6. A click also records a show event built from
 * that child. Nothing is sent to the callback or tracked until the link is clicked.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import cn.callerio.news.R
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView

class TaskCenterMoreTaskHolder @JvmOverloads constructor(
    parentView: ViewGroup,
    private val action: CallBackParamListener?,
    @LayoutRes layoutRes: Int = R.layout.item_taskcenter_list_footer
) : BaseViewHolder(parentView.getItemView(layoutRes)) {

    private val contactService by lazy(LazyThreadSafetyMode.NONE) {
        getView<TextView>(R.id.contact_service)
    }

    fun convertData(item: TaskCenterItemInfo) {
        item.item_type = 6
        // Index 1 is the second child. The result is null when item_data is null or has fewer than
        // two entries; the callback then receives null and no event is recorded.
        val taskInfo = item.item_data?.getOrNull(1)
        contactService.setOnNotFastClickListener {
            // With no listener supplied, the click still records the event but calls nothing.
            action?.onCallBack(taskInfo)
            taskInfo?.let { sensorTaskShow(it) }
        }
    }

    /**
     * Uses the child's own event and title as the tracked element, not fixed keys.
     */
    private fun sensorTaskShow(taskInfo: TaskCenterItemInfo) {
        SensorsUtils.trackElementShowEvent(
            "task_page",
            taskInfo.event,
            taskInfo.title
        )
    }
}
