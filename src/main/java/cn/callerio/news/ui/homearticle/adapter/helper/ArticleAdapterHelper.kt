/*
 * The owning adapter forwards its attach and detach calls here, and these add and remove one
 * scroll listener. That listener pauses the Glide requests of the list's context during a fling
 * and resumes them in every other scroll state.
 */
package cn.callerio.news.ui.homearticle.adapter.helper

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Work an article list adapter does for the list it is attached to: images are not loaded while
 * the list flings, and load again once it settles.
 */
class ArticleAdapterHelper {

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val context = recyclerView.context ?: return
            // Only SETTLING pauses loading. DRAGGING and IDLE both resume it, so images still load
            // while a finger drags the list.
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                Glide.with(context).pauseRequests()
            } else {
                Glide.with(context).resumeRequests()
            }
        }
    }

    fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
    }
}
