package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import android.view.View
import cn.callerio.news.view.adapter.OnArticleClickListener

/**
 * A topic (an aggregation tag) in an article list: its title and the line below it, bound as any
 * article row.
 */
class TopicViewHolder(itemView: View, context: Context, listener: OnArticleClickListener?) :
    ArticleBaseViewHolder(itemView, context, listener)
