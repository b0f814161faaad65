/*
 * A list ViewHolder that hosts a nested RecyclerView of daily tasks backed by
 * TaskCenterListItemAdapterNew and reports which of those tasks are on screen. convertData fills
 * the adapter and installs the layout manager and adapter, so it has to run before taskListReport
 * can find anything to report. Reporting walks the displayed rows, tracks each visible banner once
 * through the set shared on SensorsShowHelper, and sends the newly seen banner ids to the server
 * in one batch.
 */
package cn.callerio.news.ui.newtask

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.R
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.SensorsShowHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterAdapter
import cn.callerio.news.utils.ListUtils
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.view.adapter.WrapContentLinearLayoutManager

import com.chad.library.adapter.base.util.getItemView
import com.google.gson.JsonArray

import kotlin.LazyThreadSafetyMode

class TaskCenterDailyTaskHolderNew(
    private val context: Context,
    parentView: ViewGroup,
    private val action: CallBackParamListener,
    @LayoutRes layoutId: Int = R.layout.item_taskcenter_list_task_daily_new,
) : BaseViewHolder(parentView.getItemView(layoutId)) {

    companion object {
        var showMoreData : Boolean = false
    }

    /**
     * Resolved on first use without synchronisation, so it must only be touched from the main
     * thread.
     */
    private val recyclerView : RecyclerView by lazy(LazyThreadSafetyMode.NONE) { getView(R.id.recyclerView) }

    private val dailyTaskAdapter by lazy {
        TaskCenterListItemAdapterNew(action)
    }

    /**
     * Every incoming child item is stamped with item_type 4 before it reaches the adapter.
     */
    fun convertData(item: TaskCenterItemInfo) {
        item.item_data?.forEach {
            it.item_type = 4
        }
        // The adapter's contents are replaced wholesale and fully refreshed on every bind rather
        // than diffed.
        dailyTaskAdapter.list.clear()
        item.item_data?.let { dailyTaskAdapter.list.addAll(it) }
        dailyTaskAdapter.notifyDataSetChanged()
        // A new layout manager is created and assigned on each bind.
        recyclerView.layoutManager = WrapContentLinearLayoutManager(context)
        recyclerView.adapter = dailyTaskAdapter
    }
     fun taskListReport() {
        val list: MutableList<TaskCenterItemInfo> = mutableListOf()
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager
            && dailyTaskAdapter.itemCount > 0
        ) {
            // The adapter's itemCount can be lower than the list size when rows are folded, so
            // only displayed rows are examined; with 5 shown rows the loop runs over indices 0 to
            // 4.
            val itemCount = dailyTaskAdapter.itemCount-1
            for (index in 0..itemCount) {
                val info = dailyTaskAdapter.list[index]
                if (!TextUtils.isEmpty(info.banner_id)) {
                    // getChildAt takes an index among the layout manager's currently attached
                    // children, and the adapter index is used for it here; a null child means no
                    // view at that index and the row is skipped.
                    val childAt = layoutManager.getChildAt(index)
                    if (childAt != null &&
                        UiUtil.isViewVisible(childAt) &&
                        !SensorsShowHelper.taskCenterArray.contains(info.banner_id)
                    ) {
                        // The id is added to the shared set before tracking, so later calls from
                        // any holder skip a banner already reported.
                        SensorsShowHelper.taskCenterArray.add(info.banner_id)
                        SensorsUtils.trackElementShowEvent(
                            "task_page",
                            info.event,
                            info.title
                        )
                        YouthLogger.e("任务中心展示上报","上报展示: ${info.title}")
                        if (!TextUtils.isEmpty(info.banner_id)) {
                            list.add(info)
                        }
                    }
                }
            }
        }

        // When no new banner became visible, no network request is made.
        if (ListUtils.isEmpty(list)) {
            return
        }
        // Only non-empty banner ids go into the JSON array; for example, two newly visible banners
        // produce a two-element array sent as a string.
        val array = JsonArray()
        for (i in list.indices) {
            if (!TextUtils.isEmpty(list[i].banner_id)) {
                array.add(list[i].banner_id)
            }
        }
        // The result is only logged on the main thread; a failure is not retried, and its ids stay
        // in the shared set.
        ApiService.getInstance()
            .kankanzuanReport(array.toString())
            .compose(RxSchedulers.io_main())
            .subscribe({
                YouthLogger.e(TaskCenterAdapter.TAG, "kankanzuanReport success")
            }) { YouthLogger.e(TaskCenterAdapter.TAG, "kankanzuanReport error") }
    }
}
