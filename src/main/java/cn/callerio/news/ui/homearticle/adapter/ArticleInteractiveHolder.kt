/*
 * Reuses the whole topic card layout and binding, changing only the mark above the title.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.view.adapter.OnArticleClickListener

/**
 * An interactive card of the feed (type 96), asking the reader to take part; laid out like a
 * topic card under its own mark.
 */
class ArticleInteractiveHolder(
    context: Context,
    recyclerView: RecyclerView?,
    listener: OnArticleClickListener?
) : ArticleTopicHolder(context, recyclerView, listener) {

    /**
     * ArticleTopicHolder.bindData reads this on every bind.
     */
    override fun labelText(): String = "互动"
}
