/*
 * Maps the caller's mutable channel list to pager fragments. An id of -1 yields the follow feed,
 * type 3 yields the hot-rank page, and any other item yields a list fragment. Item ids are channel
 * ids, which lets `notifyDataByPosition` find the live fragment in the inherited `fragments` map
 * and forward an operation to it when it implements `OperatListener`. The other methods edit the
 * shared list in place.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.YouthFragmentStateAdapter
import cn.callerio.news.listener.OperatListener
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.ui.homearticle.fragment.ArticleFeedFollowFragment
import cn.callerio.news.ui.homearticle.fragment.ArticleFeedListFragment
import cn.callerio.news.ui.homearticle.fragment.HomeHotRankFragment

class HomeFeedPagerAdapter(parent: Fragment, val items: MutableList<ChannelItem>) : YouthFragmentStateAdapter(parent, true) {

    override fun createFragment(position: Int): Fragment {
        // A position outside the list yields an empty plain `Fragment`.
        val item = items.getOrNull(position) ?: return Fragment()
        if (item.id == -1) {
            return ArticleFeedFollowFragment.newInstance()
        }
        if (item.type == 3) {
            return HomeHotRankFragment.newInstance()
        }

        return ArticleFeedListFragment.newInstance(item)
    }

    fun getItem(position: Int) = items[position]

    fun getItemOrNull(position: Int) = items.getOrNull(position)

    /**
     * A missing item maps to -1L. Note that -1L is also the id of a channel whose id is -1.
     */
    override fun getItemId(position: Int) = getItemOrNull(position)?.id?.toLong() ?: -1L

    override fun getItemCount() = items.size

    fun remove(position: Int) {
        items.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * 通知Fragment数据改变
     */
    fun notifyDataByPosition(position: Int, optionId: Int, args: Bundle?) {
        // Only the upper bound is checked before looking up the fragment by its item id.
        if (position < itemCount) {
            val itemId = getItemId(position)
            val currentFragment = fragments[itemId]
            if (currentFragment is OperatListener) {
                (currentFragment as OperatListener).onOperate(optionId, args)
            }
        }
    }

    fun swapFragments(datas: List<ChannelItem>?) {
        // A null list leaves the current items untouched.
        if (datas == null)
            return
        items.clear()
        items.addAll(datas)
        notifyDataSetChanged()
    }

    fun swapItem(e1: Int, e2: Int) {
        // `set` returns the replaced element, which makes the swap work. For [A, B], `swapItem(0,
        // 1)` puts A at index 1, gets B back, then puts B at index 0, giving [B, A].
        val e3 = items.set(e2, items[e1])
        items.set(e1, e3)
    }

    fun addItem(index: Int, item: ChannelItem) {
        items.add(index, item)
        notifyDataSetChanged()
    }

    fun removeItems(index: Int) {
        try {
            // Removes everything from `index` to the end. With size 5 and index 2, three items go.
            // An index at or past the size removes nothing.
            while (index < items.size) {
                items.removeAt(index)
            }
        } catch (e: Exception) {
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        return false
    }

}
