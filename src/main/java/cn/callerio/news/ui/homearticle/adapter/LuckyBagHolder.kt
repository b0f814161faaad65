/*
 * Holds the three text views of a lucky bag row, found once when the holder is made. Whoever binds
 * the row sets their texts directly.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * The lucky bag row of the feed: its title, count and description texts.
 */
class LuckyBagHolder(itemView: View) : QuickViewHolder(itemView) {
    @JvmField
    val tvTitle: TextView = itemView.findViewById(R.id.tv_lucky_title)

    @JvmField
    val tvCount: TextView = itemView.findViewById(R.id.tv_lucky_count)

    @JvmField
    val tvDesc: TextView = itemView.findViewById(R.id.tv_lucky_desc)
}
