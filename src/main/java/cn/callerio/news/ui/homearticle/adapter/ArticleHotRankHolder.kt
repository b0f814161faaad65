/*
 * Shows a pager of hot-ranked articles, with up to 12 articles split into pages of 4. coverData
 * reads a cached JSON list and skips all work when the ids match the last shown list. Otherwise it
 * tags each article with its rank and builds one RecyclerView per page for the banner. The banner
 * adapter, set up lazily in binding, puts a SearchHotRankChildAdapter on each page. sensorShow
 * reports exposure for rows fully visible on the selected page.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.databinding.ItemArticleHotRankBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.model.home.HotFeedBean
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.HotRankActivity
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.homearticle.helper.HotRankFromType
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.adapter.QuickViewHolder
import cn.callerio.news.view.recyclerview.DividerListItemDecoration
import cn.callerio.news.view.recyclerview.FixedLayoutManager

class ArticleHotRankHolder(parent: ViewGroup) : QuickViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.item_article_hot_rank,
        parent,
        false
    )
) {
    /**
     * Holds the ids from the last rebuild; coverData compares against it to skip redrawing
     * unchanged data.
     */
    private var currentShowItemId: List<String?>? = null
    private var curPosition = 0

    /**
     * The first access to binding wires the banner cell adapter and the rank link. After that,
     * every banner page binds its chunk of articles into the RecyclerView created for it.
     */
    private val binding: ItemArticleHotRankBinding by lazy {
        ItemArticleHotRankBinding.bind(view).apply {
            banner.setAdapter { _, cellView, model, _ ->
                val adapter = SearchHotRankChildAdapter(
                    3,
                    model as? MutableList<HotFeedBean>?,
                    false
                )
                // A tap on a row opens that row's article in ContentCommonActivity.
                adapter.setOnItemClickListener { _, _, p ->
                    ContentCommonActivity.newInstanceForArticle(
                        cellView.context,
                        adapter.getItem(p)
                    )
                }
                (cellView as? RecyclerView)?.setAdapter(
                    adapter
                )
            }

            tvToRank.setOnClickListener {
                HotRankActivity.start(
                    it.context,
                    HotRankFromType.FEED_HOT_DOTS_RANK
                )
            }
        }
    }

    private fun generateCellView(): RecyclerView {
        return RecyclerView(itemView.context).apply {
            layoutManager = FixedLayoutManager(context)
            isNestedScrollingEnabled = false
            addItemDecoration(DividerListItemDecoration(dp2px(16)))
        }
    }

    /**
     * Holds one RecyclerView per page. It is shared by coverData and the page listener, which
     * indexes into it.
     */
    private val views = mutableListOf<View>()

    fun coverData() {
        YouthSpUtils.getFeedHotsChannelList().value.let { json ->
            YouthJsonUtils.fromJsonList(
                json,
                HotFeedBean::class.java
            )
        }?.let { list ->
            val newList = list.map {
                it.id
            }
            // List equality compares ids in order, so the same articles in a new order still
            // trigger a rebuild.
            if (newList != currentShowItemId) {
                currentShowItemId = newList

                list.forEachIndexed { index, article ->
                    article.scene_id = "today_hot_list"
                    article.content_channel = "热点 "
                    article.statisticsPosition = index
                    // Ranks are 1-based: the article at index 0 gets ranking 1. statisticsPosition
                    // keeps the 0-based index.
                    article.ranking = 1 + index
                }
                // For example, 10 articles become chunks of 4, 4 and 2, giving three pages and
                // three views; more than 12 articles are cut to 12.
                list.take(12).chunked(4).apply {
                    views.clear()
                    forEach {
                        views.add(generateCellView())
                    }
                    binding.banner.setAutoPlayAble(false)
                    binding.banner.setData(views, this, null)
                    
                    binding.banner.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // The modulo keeps the index inside views. With 3 pages, a reported
                            // position of 5 maps to page 2.
                            curPosition = position % views.size
                            (views[curPosition] as RecyclerView).sensorShow()
                        }
                    })
                    // Posting waits until the pager has laid out, so the first page's visible
                    // positions can be read for tracking.
                    binding.banner.viewPager.post {
                        (views.getOrNull(0) as? RecyclerView).sensorShow()
                    }
                }
            }
        }
    }

    fun RecyclerView?.sensorShow() {
        if (this == null) return
        val layoutManager = this.layoutManager ?: return
        if (layoutManager is LinearLayoutManager) {
            val first = layoutManager.findFirstCompletelyVisibleItemPosition()
            // If no row is fully visible, both calls give -1. The range is then -1..-1, and the
            // bounds check below skips it.
            val last = layoutManager.findLastCompletelyVisibleItemPosition()
            val adapt = this.adapter as? SearchHotRankChildAdapter ?: return
            val listSize = adapt.itemCount
            for (index in first..last) {
                // 确认child位置没有越界
                if (index < listSize && index >= 0) {
                    val item = adapt.getItem(index)
                    // Rows already marked isSensor are not reported again.
                    if (!item.isSensor) {
                        SensorsUtils.trackArticleShowEvent(item)
                    }
                }
            }
        }
    }
}
