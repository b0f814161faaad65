/*
 * Adds gaps between the items of a RecyclerView laid out by a LinearLayoutManager and can fill
 * those gaps with a color. getItemOffsets reserves mSpacing after each item, below it when
 * vertical and to its right when horizontal. When top or bottom spacing is set, the first and last
 * items get those edge values instead. onDraw paints mColorDrawable into the gaps. View types in
 * mIgnoreTypes are skipped, and the offsets also skip BaseQuickAdapter header, footer and
 * load-more rows. Orientation is read from the layout manager on first use and then cached, so a
 * later orientation change is not picked up.
 */
package cn.callerio.news.view.recyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.utils.UiUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

class DividerListItemDecoration(
        private val mSpacing: Int,
        private val mTopSpacing: Int,
        private val mBottomSpacing: Int,
        private val mStartSpacing: Int,
        private val mEndSpacing: Int,
        deviderColor: Int,
        ignoreTypes: List<Int>
) : RecyclerView.ItemDecoration() {
    /**
     * 需要忽略item type
     */
    private var mIgnoreTypes: MutableList<Int> = mutableListOf(
            268435729, 268436275)
    /**
     * -1 means "not yet known". getOrientation also returns -1 for non-linear managers, and that
     * value fails the VERTICAL test, so such lists take the horizontal branches.
     */
    private var mOrientation = -1
    /**
     * 是否添加头尾间距
     */
    private val mIncludeEdge: Boolean = mTopSpacing != 0 || mBottomSpacing != 0
    /**
     * 分割线颜色
     */
    private val mDeviderColor: Int = deviderColor
    /**
     * Stays null when mSpacing is 0, and in that case onDraw paints nothing.
     */
    private var mColorDrawable: ColorDrawable? = null

    constructor(spacing: Int) : this(spacing, 0, 0, 0, 0, R.color.transparent, listOf())
    constructor(spacing: Int, deviderColor: Int) : this(spacing, 0, 0, 0, 0, deviderColor, listOf())

    /**
     * With includeEdge true, all four edges use spacing. For example, (8, true) gives 8 on every
     * side and 8 between items.
     */
    constructor(spacing: Int, includeEdge: Boolean) : this(spacing, if (includeEdge) spacing else 0, if (includeEdge) spacing else 0, if (includeEdge) spacing else 0, if (includeEdge) spacing else 0, R.color.transparent, listOf())
    constructor(spacing: Int, deviderColor: Int, includeEdge: Boolean) : this(spacing, if (includeEdge) spacing else 0, if (includeEdge) spacing else 0, if (includeEdge) spacing else 0, if (includeEdge) spacing else 0, deviderColor, listOf())
    constructor(spacing: Int, includeEdge: Boolean, edgeSpacing: Int) : this(spacing, if (includeEdge) edgeSpacing else 0, if (includeEdge) edgeSpacing else 0, if (includeEdge) edgeSpacing else 0, if (includeEdge) edgeSpacing else 0, R.color.transparent, listOf())

    constructor(spacing: Int, topSpacing: Int, bottomSpacing: Int) : this(spacing, topSpacing, bottomSpacing, 0, 0, R.color.transparent, listOf())
    constructor(spacing: Int, topSpacing: Int, bottomSpacing: Int, deviderColor: Int) : this(spacing, topSpacing, bottomSpacing, 0, 0, deviderColor, listOf())

    /**
     * mIncludeEdge depends only on top and bottom spacing, so when both are 0 the start and end
     * values are never applied.
     */
    constructor(spacing: Int, topSpacing: Int, bottomSpacing: Int, startSpacing: Int, endSpacing: Int) : this(spacing, topSpacing, bottomSpacing, startSpacing, endSpacing, R.color.transparent, listOf())

    init {
        // Caller types are appended to the two defaults; duplicates are harmless because only
        // contains is checked.
        mIgnoreTypes.addAll(ignoreTypes)
        if (mSpacing != 0) {
            // The default R.color.transparent shows that deviderColor is a color resource id,
            // which is resolved here once.
            mColorDrawable = ColorDrawable(UiUtil.getColor(mDeviderColor))
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        ensureOrientation(parent)
        val adapter = parent.adapter ?: return
        val viewBindingAdapterPosition =  parent.getChildAdapterPosition(view)
        val itemCount=  adapter.itemCount
        val lastPosition =  itemCount - 1
        val hasHeaderLayout = hasHeader(adapter)
        val headerCount =  headerCount(adapter)
        val hasFooterLayout =  hasFooter(adapter)
        val footerCount =  footerCount(adapter)
        // This uses the same position+1 lookup as drawVertical, so in a vertical list a given type
        // loses both its offset and its fill.
        var itemType = adapter.getItemViewType(viewBindingAdapterPosition+1)
        if (mIgnoreTypes.contains(itemType)) {
            return
        }
        // The position is made relative to the first content row so that row gets the top spacing.
        // With one header, adapter position 1 becomes 0.
        var position = viewBindingAdapterPosition
        //排除头部或尾部
        if (hasHeaderLayout) {
            if (position < headerCount) {
                return
            }
            position -= headerCount
        }
        if (hasFooterLayout) {
            // Worked trace: with itemCount 10, no header and footerCount 1, lastPosition is 9, so
            // positions 8 and 9 return with no offset.
            if (position >= lastPosition - footerCount) {
                return
            }
        }
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            if (mIncludeEdge) {
                // isLastItem checks the raw adapter position, while the top check uses the
                // header-adjusted one.
                outRect.set(mStartSpacing,
                        if (position == 0) mTopSpacing else 0,
                        mEndSpacing,
                        if (isLastItem(adapter, viewBindingAdapterPosition)) mBottomSpacing else mSpacing)
            } else {
                outRect.set(0, 0, 0, if (isLastItem(adapter, viewBindingAdapterPosition)) 0 else mSpacing)
            }
        } else {
            if (mIncludeEdge) {
                // In horizontal mode, top and bottom spacing become the leading and trailing
                // horizontal edge gaps.
                outRect.set(if (position == 0) mTopSpacing else 0,
                        0,
                        if (isLastItem(adapter, viewBindingAdapterPosition)) mBottomSpacing else mSpacing,
                        0)
            } else {
                // Without edges, every item, including the last, gets mSpacing on its right.
                outRect.set(0, 0, mSpacing, 0)
            }
        }
    }


    /**
     * ItemDecoration.onDraw runs before the children are drawn, so the fill sits beneath the item
     * views and shows only inside the reserved gaps.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (mColorDrawable == null) {
            return
        }
        if (mOrientation == -1) {
            mOrientation = getOrientation(parent)
        }
        if (mOrientation== LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    private fun ensureOrientation(parent: RecyclerView) {
        if (mOrientation == -1) {
            mOrientation = getOrientation(parent)
        }
    }

    private fun getOrientation(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager
        return if (layoutManager is LinearLayoutManager) {
            layoutManager.orientation
        } else -1
    }

    private fun isLastItem(adapter: RecyclerView.Adapter<*>, viewBindingAdapterPosition: Int): Boolean {
        return viewBindingAdapterPosition == adapter.itemCount - 1
    }

    /**
     * Each band spans the parent's inner width and runs from the child's bottom plus its bottom
     * margin for mSpacing pixels. For example, bottom 300 with spacing 2 fills 300 to 302. Headers
     * and footers are not skipped here; only ignored types are.
     */
    private fun drawVertical(c: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val adapter = parent.adapter ?: return
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i) ?: continue
                val itemType = adapter.getItemViewType(parent.getChildAdapterPosition(child) + 1)
                // This logs once for each visible child on every draw pass.
                YouthLogger.d(TAG, "drawVertical-> child: ${child::class.java.simpleName}; itemType: $itemType; contains: ${mIgnoreTypes.contains(itemType)}")
                if (mIgnoreTypes.contains(itemType)) {
                    continue
                }
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom + params.bottomMargin
                val bottom = top + mSpacing
                // The non-null assertion relies on onDraw returning early when mColorDrawable is
                // null.
                mColorDrawable!!.setBounds(left, top, right, bottom)
                mColorDrawable!!.draw(c)
            }
        }
    }

    /**
     * 绘制水平方向item间的分割线
     *
     * @param c
     * @param parent
     */
    private fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        val top = parent.paddingTop
        if (childCount > 0) {
            for (i in 0 until childCount) {
                // A missing child ends the loop here, whereas drawVertical skips to the next
                // child. This method also does not consult mIgnoreTypes.
                val child = parent.getChildAt(i) ?: break
                val params = child.layoutParams as RecyclerView.LayoutParams
                val bottom = child.height - parent.paddingBottom
                val left = child.right + params.rightMargin
                val right = left + mSpacing
                mColorDrawable!!.setBounds(left, top, right, bottom)
                mColorDrawable!!.draw(c)
            }
        }
    }

    private fun hasHeader(adapter: RecyclerView.Adapter<*>): Boolean {
        return headerCount(adapter) > 0
    }

    /**
     * Only BaseQuickAdapter exposes headers; any other adapter counts 0.
     */
    private fun headerCount(adapter: RecyclerView.Adapter<*>): Int {
        return if (adapter is BaseQuickAdapter<*, *>) {
            adapter.headerLayoutCount
        } else 0
    }

    private fun hasFooter(adapter: RecyclerView.Adapter<*>): Boolean {
        return footerCount(adapter) > 0
    }

    private fun footerCount(adapter: RecyclerView.Adapter<*>): Int {
        return if (adapter is BaseQuickAdapter<*, *>) {
            // A load-more view counts as one extra footer row.
            adapter.footerLayoutCount + loadMoreCount(adapter)
        } else 0
    }

    private fun loadMoreCount(adapter: RecyclerView.Adapter<*>): Int {
        return if (adapter is BaseQuickAdapter<*, *> && adapter is LoadMoreModule) {
            if (adapter.loadMoreModule.hasLoadMoreView()) 1 else 0
        } else 0
    }
    companion object {
        private val TAG = DividerListItemDecoration::class.java.simpleName
    }
}
