package cn.callerio.news.ui.homearticle.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.home.HotFeedBean
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import com.blankj.utilcode.util.d_2
import com.component.common.base.BaseFragment

/**
 * The hot rank channel of the home feed: today's hot list (V15/Article/hot_lists.json), by rank;
 * a tap opens the article.
 */
class HomeHotRankFragment : BaseFragment() {

    private val items = ArrayList<HotFeedBean>()
    private var recyclerView: RecyclerView? = null

    override fun initStatusBar() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = HotRankAdapter()
        recyclerView = list
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadHotList()
    }

    private fun loadHotList() {
        compositeDisposable.add(
            ApiService.getInstance().hotRankList(HOT_LIST_TYPE)
                .compose(RxSchedulers.io_main())
                .subscribe({ response ->
                    items.clear()
                    response.items?.let { items.addAll(it.sortedBy { bean -> bean.ranking }) }
                    recyclerView?.adapter?.notifyDataSetChanged()
                }, { YouthLogger.e(TAG, "hot list failed: $it") })
        )
    }

    private inner class HotRankAdapter : RecyclerView.Adapter<HotRankAdapter.Holder>() {

        inner class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val textView = TextView(parent.context)
            textView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textView.setPadding(d_2.a(15f), d_2.a(12f), d_2.a(15f), d_2.a(12f))
            textView.textSize = 16f
            textView.setTextColor(Color.parseColor("#222222"))
            return Holder(textView)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val bean = items[position]
            holder.textView.text = "${bean.ranking}  ${bean.title ?: ""}"
            holder.textView.setOnClickListener {
                ContentCommonActivity.newInstanceForArticle(holder.textView.context, bean)
            }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        private const val TAG = "HomeHotRankFragment"

        /** The hot list of articles. */
        private const val HOT_LIST_TYPE = 1

        @JvmStatic
        fun newInstance(): HomeHotRankFragment = HomeHotRankFragment()
    }
}
