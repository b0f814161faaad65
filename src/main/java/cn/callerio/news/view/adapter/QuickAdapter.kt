package cn.callerio.news.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter

abstract class QuickAdapter<T> : BaseQuickAdapter<T, QuickViewHolder> {

    /**
     * Set once in the constructor from the passing context and reused for every inflation.
     */
    protected var mInflater: LayoutInflater

    /**
     * 0  滚动停止
     * 1  开始拖动
     * 2 正在滚动
     */
    @JvmField
    var scrollState = 0

    /**
     * 界面停滚动的时候绑定播放器
     */
    @JvmField
    var bindMediaStatus = true
    @JvmField
    var detailBindMediaStatus = false
    @JvmField
    var scrollOrientation = 1


    /**
     * A layoutId of 0 means subclasses build their own views through newView.
     */
    constructor(context: Context, data: MutableList<T>, layoutId: Int) : super(layoutId, data) {
        mInflater = LayoutInflater.from(context)
    }

    constructor(context: Context, data: MutableList<T>) : this(context, data, 0)

    /**
     * Bypasses the layout-id inflation so each subclass decides the holder per view type.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): QuickViewHolder {
        return newView(viewType, parent)
    }

    override fun convert(holder: QuickViewHolder, item: T) {
        // Passes the holder's adapter position, which can be RecyclerView.NO_POSITION while the
        // row is being removed.
        newConvert(holder, item, holder.adapterPosition)
    }

    val count: Int
        get() = super.getItemCount()

    abstract fun newView(viewType: Int, parent: ViewGroup?): QuickViewHolder

    protected abstract fun newConvert(holder: QuickViewHolder, t: T, position: Int)

    /**
     * A null list throws NullPointerException here rather than being treated as empty; the same
     * holds for the other list-taking add methods.
     */
    fun addDatas(index: Int, items: ArrayList<T>?) {
        super.addData(index, items!!)
    }

    fun addFootData(ts: ArrayList<T>?) {
        super.addData(ts!!)
    }

    fun addFootDataMore(ts: ArrayList<T>?) {
        super.addData(ts!!)
    }

    override fun setData(index: Int, data: T) {
        super.setData(index, data)
    }

    /**
     * Append the specified element to the end of this list.
     */
    open fun add(elem: T) {
        super.addData(elem)
    }


    /**
     * Appends all of the elements in the specified collection to the end of
     * this list.
     *
     * @param data collection containing elements to be added to this list
     */
    fun addAll(data: List<T>?) {
        super.addData(data!!)
    }

    /**
     * Inserts the specified element at the specified position in this
     * list. Shifts the element currently at that position (if any) and
     * any subsequent elements to the right (adds one to their indices).
     *
     * @param elem element to be inserted
     */
    fun addFirst(elem: T) {
        super.addData(0, elem);
    }

    /**
     * Replaces the first occurrence of the old element in this list, with the
     * new element.
     *
     * @param oldElem old element
     * @param newElem new element
     */
    operator fun set(oldElem: T, newElem: T) {
        // If oldElem is absent, indexOf gives -1 and that index goes straight to setData.
        super.setData(data.indexOf(oldElem), newElem)
    }

    /**
     * Replaces the element at the specified position in this list
     * with the specified element.
     *
     * @param elem    elem to be stored at the specified position
     */
    fun set(index: Int, elem: T) {
        super.setData(index, elem)
    }

    /**
     * Removes the first occurrence of the specified element from this list,
     * if it is present.  If this list does not contain the element, it is
     * unchanged.
     *
     * @param data element to be removed from this list, if present
     */
    override fun remove(data: T) {
        super.remove(data);
    }

    override fun remove(position: Int) {
        super.remove(position)
    }

    /**
     * Removes the element at the specified position in this list.
     * Shifts any subsequent elements to the left (subtracts one from their
     * indices).
     *
     * @param index
     * the index of the element to be removed
     */
    fun removeItem(index: Int) {
        super.removeAt(index)
    }

    fun replaceAll(elem: List<T>?) {
        // Replaces the backing list; null leaves the adapter empty.
        super.setList(elem)
    }

    fun addAllAndNotifyData(data: List<T>?) {
        super.addData(data!!)
    }

    fun addAndNotifyData(elem: T) {
        super.addData(elem)
    }


    fun clear() {
        // Passing null to setList empties the list and refreshes the whole view.
        super.setList(null)
    }


    fun notifyData() {
        notifyDataSetChanged()
    }

    operator fun contains(elem: T): Boolean {
        return data.contains(elem)
    }

    /**
     * 插入 Scroll State
     */
    fun insertScrollState(scrollState: Int) {
        this.scrollState = scrollState
        // Only SCROLL_STATE_IDLE re-enables media binding; dragging or settling leaves both flags
        // as they were, so whoever cleared them keeps them cleared until scrolling stops.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            bindMediaStatus = true
            detailBindMediaStatus = true
        }
    }

    fun insertScrollOrientation(scrollOrientation: Int) {
        this.scrollOrientation = scrollOrientation
    }

    companion object {
        const val TAG = "QuickAdapter"
    }
}
