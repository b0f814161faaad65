/*
 * Builds the reading progress page from one request made as the view is created. The reply is
 * flattened into a single row list: the score first, then the tasks, the activities and the rules.
 * That list goes to ReadScheduleAdapter together with the whole schedule and the number of task
 * rows. The adapter shares this fragment's disposables, and all of them are cleared when the view
 * goes.
 */
package cn.callerio.news.ui.homearticle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.ToastUtils
import io.reactivex.disposables.CompositeDisposable

/**
 * The reading progress center (NavInfo read_schedule): the coins today's reading gives, each
 * reading task against today's reading time (a reached one is claimed), the activities and the
 * rules, as ReadScheduleAdapter shows them.
 */
class ReadScheduleFragment : Fragment() {

    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        // A reply without items returns early and leaves the list with no adapter, so the page
        // stays empty; a failure shows only a toast.
        disposables.add(ApiService.getInstance().getReadToday()
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                val schedule = response.items ?: return@subscribe
                val tasks = schedule.task.orEmpty()
                // The score row is always first and always present, falling back to "0" when the
                // server sends none.
                val rows = mutableListOf<Any>(schedule.score ?: "0")
                rows.addAll(tasks)
                rows.addAll(schedule.huodong.orEmpty())
                rows.addAll(schedule.desc.orEmpty())
                val adapter = ReadScheduleAdapter(requireActivity(), rows, disposables)
                list.adapter = adapter
                adapter.setDatas(schedule, tasks.size)
            }, { ToastUtils.showToast(it.message) }))
        return list
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
