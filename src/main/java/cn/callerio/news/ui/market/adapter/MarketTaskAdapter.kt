/*
 * Binds each task to a MarketTaskHolder and keeps the attached RecyclerView, so later download
 * events can find a task's visible page and rebind only its button. The click listener is read at
 * bind time, so it should be set before any page binds.
 */
package cn.callerio.news.ui.market.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.ui.market.bean.MarketTask
import cn.callerio.news.ui.market.viewHolder.MarketTaskHolder

/**
 * The market's pages, one task each; a page's button hands its task and action to the listener.
 */
class MarketTaskAdapter(private val marketTaskList: List<MarketTask>) : RecyclerView.Adapter<MarketTaskHolder>() {

    private var listener: ((MarketTask, String) -> Unit)? = null
    private var recyclerView: RecyclerView? = null

    fun setMarketTaskClickListener(listener: (MarketTask, String) -> Unit) {
        this.listener = listener
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MarketTaskHolder(parent)

    override fun onBindViewHolder(holder: MarketTaskHolder, position: Int) {
        holder.bind(marketTaskList[position], listener)
    }

    override fun getItemCount() = marketTaskList.size

    /**
     * MarketTask defines no equals of its own, so indexOf matches only the very same instance. A
     * task that isn't in the list, or a page that isn't laid out, yields null, and then nothing is
     * refreshed.
     */
    private fun holderOf(task: MarketTask): MarketTaskHolder? {
        val position = marketTaskList.indexOf(task)
        return if (position < 0) null else recyclerView?.findViewHolderForAdapterPosition(position) as? MarketTaskHolder
    }

    /** The download was asked for: the button waits for it to start. */
    fun refreshViewHolderInstallState(task: MarketTask, state: String) {
        holderOf(task)?.showPending()
    }

    /** The download's progress or state changed (DownloadManager's progress, status). */
    fun refreshViewHolderInstallState(task: MarketTask, progress: Int, status: Int) {
        // The holder reads progress and status from DownloadManager's cached task, so rebinding
        // the page is enough.
        refreshViewHolderActionView(task)
    }

    fun refreshViewHolderActionView(task: MarketTask) {
        holderOf(task)?.bindAction(task, listener)
    }
}
