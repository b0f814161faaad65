package cn.callerio.news.mob.ui.viewHolder

import android.view.View
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * The holder of an ad row inserted among an article's comments; the list reads which position it
 * was last bound to, to give that row's ad back when the holder is recycled.
 */
class DetailCommentInsertHolder(view: View) : QuickViewHolder(view) {

    /** The adapter position from the most recent bind; -1 until the first bind. */
    var bindPosition = -1
}
