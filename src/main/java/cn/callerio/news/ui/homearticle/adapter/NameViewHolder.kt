/*
 * Keeps the section title's text view, found once when the row is created, for the adapter to
 * fill.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * Section title row of a comment list ("热门评论", "最新评论", ...).
 */
class NameViewHolder(view: View) : QuickViewHolder(view) {
    val tvName: TextView = getView(R.id.tv_comment_name)
}
