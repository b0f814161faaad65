/*
 * Binds an event row of a topic page: setData installs a click that passes the view, the article
 * and its position to mActionListener. The listener is read when the row is tapped, so it may be
 * set after binding.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import cn.callerio.news.databinding.ItemListTopicActionItemLayoutBinding
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * An event (action) row of a topic page: a tap opens its article through mActionListener.
 */
class TopicItemEventActionHolder(var binding: ItemListTopicActionItemLayoutBinding) :
    QuickViewHolder(binding.root) {

    var mActionListener: OnArticleClickListener? = null

    fun setData(article: Article, fontSize: Int, position: Int) {
        itemView.setOnClickListener { mActionListener?.onArticleClick(it, article, position) }
    }
}
