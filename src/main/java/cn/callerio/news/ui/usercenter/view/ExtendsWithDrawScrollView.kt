/*
 * Scroll container that passes each vertical scroll change to one optional listener, with the raw
 * offset and the number of whole screen heights scrolled past.
 */
package cn.callerio.news.ui.usercenter.view

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

import com.blankj.utilcode.util.ScreenUtils

/**
 * 实现页面滚动监听
 */
class ExtendsWithDrawScrollView : NestedScrollView {

    /**
     * context!! throws a NullPointerException when a null Context is passed, although the
     * parameter type allows null.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    private var onScrollListener: OnScrollListener? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Throws if ScreenUtils.getScreenHeight() returns zero.
        val page = t / ScreenUtils.getScreenHeight()
        onScrollListener?.onScroll(t, page)
    }

    /**
     * Replaces any earlier listener; null stops the reports.
     */
    fun setOnScrollListener(onScrollListener: OnScrollListener?) {
        this.onScrollListener = onScrollListener
    }

    interface OnScrollListener {
        /**
         * scrollY滚动距离 page 翻页数
         */
        fun onScroll(scrollY: Int, page: Int)
    }
}
