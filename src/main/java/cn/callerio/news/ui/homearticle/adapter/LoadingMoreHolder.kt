/*
 * Switches the feed footer between two states that never show together: the spinner, or a text tip
 * with an optional tap action. Each call hides the other view.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * The footer of the feed: a loading spinner while the next page loads, or a tip (the end, an
 * error) that may be tapped to load again.
 */
class LoadingMoreHolder(itemView: View) : QuickViewHolder(itemView) {

    private val loadingLayout: View = itemView.findViewById(R.id.feed_loading_layout)
    private val tipsView: TextView = itemView.findViewById(R.id.feed_loading_tips)

    fun showLoadingLayout() {
        loadingLayout.visibility = View.VISIBLE
        tipsView.visibility = View.GONE
        // Drops any retry action left from an earlier tip, so a hidden tip cannot start a load.
        tipsView.setOnClickListener(null)
    }

    fun showTipsLayout(tips: String?, listener: View.OnClickListener?) {
        loadingLayout.visibility = View.GONE
        tipsView.visibility = View.VISIBLE
        tipsView.text = tips
        tipsView.setOnClickListener(listener)
        // setOnClickListener marks a view clickable even when given null, so clickability is set
        // again here. With a null listener the tip stays plain text.
        tipsView.isClickable = listener != null
    }
}
