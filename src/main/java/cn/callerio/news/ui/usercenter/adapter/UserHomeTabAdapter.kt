package cn.callerio.news.ui.usercenter.adapter

import cn.callerio.news.model.ChannelItem
import cn.callerio.news.ui.shortvideo.adapter.HomeFeedTabAdapter

/**
 * Tabs of these titles, in the home feed's tab style; a tap gives the tab's index.
 */
fun UserHomeTabAdapter(titles: Array<String>, onClick: (Int) -> Unit): HomeFeedTabAdapter = HomeFeedTabAdapter(
    titles.mapTo(ArrayList()) { ChannelItem().apply { name = it } },
    object : HomeFeedTabAdapter.HomeFeedTabListener {
        override fun onTabClick(position: Int, item: ChannelItem) = onClick(position)
    })
