/*
 * Creates one ArticleFeedItemFragment per sub-channel and keys each by the sub-channel's id.
 * notifyRefresh and notifyDataByPosition use that id to find a live page's fragment, and pages not
 * yet created are skipped.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.YouthFragmentStateAdapter
import cn.callerio.news.listener.OnArticleFeedRefreshListener
import cn.callerio.news.listener.OperatListener
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.ui.homearticle.fragment.ArticleFeedItemFragment

/**
 * The pages of a channel with second-level channels: one article list per sub-channel, all
 * sharing the parent channel and the refresh listener of the page holding them.
 */
class HomeFeedListPagerAdapter(
    parent: Fragment,
    private val items: List<ChannelItem>,
    private val parentItem: ChannelItem,
    private val refreshListener: OnArticleFeedRefreshListener?
) : YouthFragmentStateAdapter(parent, true) {

    override fun createFragment(position: Int): Fragment {
        val fragment = ArticleFeedItemFragment.newInstance(parentItem, items[position])
        fragment.setRefreshListener(refreshListener)
        return fragment
    }

    override fun getItemCount(): Int = items.size

    /**
     * A page keeps its fragment by its sub-channel's id.
     */
    override fun getItemId(position: Int): Long = items.getOrNull(position)?.id?.toLong() ?: -1L

    /**
     * Tells ViewPager2 whether a kept fragment's id still belongs to some channel. Fragments whose
     * ids are not found are dropped.
     */
    override fun containsItem(itemId: Long): Boolean = items.any { it.id.toLong() == itemId }

    /**
     * Looks the id up in the base adapter's fragments map. Returns null when no fragment is stored
     * for it.
     */
    fun getFragmentByItemId(itemId: Long): Fragment? = fragments[itemId]

    /**
     * Pulls the page at the position to refresh, if its fragment exists.
     */
    fun notifyRefresh(position: Int) {
        (getFragmentByItemId(getItemId(position)) as? ArticleFeedItemFragment)?.onRefresh()
    }

    /**
     * Passes an operation on to the page at the position, if its fragment exists.
     */
    fun notifyDataByPosition(position: Int, optionId: Int, args: Bundle?) {
        (getFragmentByItemId(getItemId(position)) as? OperatListener)?.onOperate(optionId, args)
    }
}
