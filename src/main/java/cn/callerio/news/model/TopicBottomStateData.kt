package cn.callerio.news.model

/**
 * "More" row closing a section of a topic page (item_type 1003); moduleIndex is the index of the
 * section in the page's content list.
 */
class TopicBottomStateData(var moduleIndex: Int = 0) : Article(1003)
