package cn.callerio.news.ui.homearticle.topic.adapter

import cn.callerio.news.model.Article

/**
 * Clicks of a topic page's list rows other than articles and comments.
 */
interface OnTopicClickListener {

    /**
     * The "more" row at the end of a module was tapped; item is that row, index its position.
     */
    fun onBottomStateListener(item: Article, index: Int)
}
