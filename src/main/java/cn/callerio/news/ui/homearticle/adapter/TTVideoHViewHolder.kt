/*
 * Changes only the rule for the cover's height. The parent's init calls that rule while it lays
 * out the cover.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import android.widget.RelativeLayout
import cn.callerio.news.view.adapter.OnArticleClickListener

/**
 * A row of the home feed's video stream for landscape videos: the same as [TTVideoViewHolder]
 * with a 16:9 cover.
 */
class TTVideoHViewHolder(container: RelativeLayout, context: Context, listener: OnArticleClickListener?) :
    TTVideoViewHolder(container, context, listener) {

    /**
     * This runs during the parent's init, before this class is set up, so it may use only its
     * argument. For example, a width of 990px gives 8910 / 16 = 556px, since integer division
     * drops the fraction.
     */
    override fun coverHeight(width: Int): Int = width * 9 / 16
}
