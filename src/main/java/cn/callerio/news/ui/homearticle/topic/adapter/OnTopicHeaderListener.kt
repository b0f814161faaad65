/*
 * The topic page implements this to hear taps from its header row and tab bar: close, share and
 * subscribe. onShare's default marks a tap from the header.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import cn.callerio.news.model.Article

/**
 * Clicks of a topic page's header (the list header row and the pinned tab bar).
 */
interface OnTopicHeaderListener {

    fun onCloseClick()

    /**
     * isFromTitle: true when the tap came from the header itself, false from the bottom bar.
     */
    fun onShare(isFromTitle: Boolean = true)

    /**
     * Subscribe or unsubscribe the topic described by article.
     */
    fun onObserver(article: Article)
}
