/*
 * One call per tap, with the tab's index and its section's data.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import cn.callerio.news.model.TopicDetailData

/**
 * A tab of a topic page's tab bar was tapped: position is the tab's index, item its section.
 */
interface TopicTabListener {
    fun onTabClick(position: Int, item: TopicDetailData)
}
