/*
 * Lists hot-rank entries, each row showing the entry's own ranking number and title. The count of
 * shown rows is capped by overriding the item count, not by trimming the data.
 */
package cn.callerio.news.ui.homearticle.adapter

import cn.callerio.news.R
import cn.callerio.news.model.home.HotFeedBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Rows of a hot-rank page: each item's rank and title. The first [highlightCount] ranks are drawn
 * in the highlight colour; with [showAll] false at most four rows are shown.
 */
class SearchHotRankChildAdapter(
    private val highlightCount: Int,
    data: MutableList<HotFeedBean>?,
    private val showAll: Boolean
) : BaseQuickAdapter<HotFeedBean, BaseViewHolder>(R.layout.item_search_hot_rank_child, data) {

    override fun getDefItemCount(): Int {
        val count = super.getDefItemCount()
        // For example, ten entries with showAll false report four rows, while the data keeps all
        // ten.
        return if (showAll) count else minOf(count, PAGE_SIZE)
    }

    override fun convert(holder: BaseViewHolder, item: HotFeedBean) {
        holder.setText(R.id.tv_hot_rank_index, item.ranking.toString())
        // The colour depends on the item's ranking field, not on its place in the list. A ranking
        // of 0 or below is never highlighted.
        holder.setTextColor(R.id.tv_hot_rank_index, if (item.ranking in 1..highlightCount) HIGHLIGHT_COLOR else NORMAL_COLOR)
        holder.setText(R.id.tv_hot_rank_title, item.title)
    }

    companion object {
        private const val PAGE_SIZE = 4
        /**
         * These hex literals are Long, because they exceed Int's range. toInt keeps the same ARGB
         * bits.
         */
        private const val HIGHLIGHT_COLOR = 0xFFFC5956.toInt()
        private const val NORMAL_COLOR = 0xFF999999.toInt()
    }
}
