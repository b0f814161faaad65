/*
 * Wraps StaggeredGridLayoutManager's layout pass: an IndexOutOfBoundsException is printed and ends
 * that pass instead of crashing, while other exceptions still propagate.
 */
package cn.callerio.news.ui.usercenter.view

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * A staggered grid that swallows the "inconsistency detected" error RecyclerView throws when the
 * data changes during a layout.
 */
class CustomStaggeredGridLayoutManager(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
