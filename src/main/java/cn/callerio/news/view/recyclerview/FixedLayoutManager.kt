/*
 * canScrollVertically returns false, so the RecyclerView ignores vertical drags and flings and
 * leaves them to a scrolling parent.
 */
package cn.callerio.news.view.recyclerview

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical list that does not scroll by itself: its rows are fixed and the page around it
 * scrolls.
 */
class FixedLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean = false
}
