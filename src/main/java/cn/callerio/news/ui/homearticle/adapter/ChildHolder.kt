/*
 * Looks up every reply-row view once, when the holder is built, through QuickViewHolder.getView.
 * Binding code then reads plain fields instead of searching by id each time.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * A reply row under a comment: the replier and text (name), floor, the text alone (info), the
 * arrow marking the first reply, and the "load more replies" button with its spinner.
 */
class ChildHolder(view: View) : QuickViewHolder(view) {
    /**
     * All six fields are set in the constructor and never looked up again.
     */
    val name: TextView = getView(R.id.tv_child_name)
    val floor: TextView = getView(R.id.tv_child_floor)
    val info: TextView = getView(R.id.tv_child_info)
    val ivArrow: ImageView = getView(R.id.iv_child_arrow)
    val load: View = getView(R.id.ll_child_load)
    val loadImage: ImageView = getView(R.id.iv_child_load)
}
