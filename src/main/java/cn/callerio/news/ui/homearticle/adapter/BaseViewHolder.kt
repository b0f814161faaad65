/*
 * Extends BRVAH's BaseViewHolder with chainable click and visibility setters, a containerView hook
 * and a shared image corner radius.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.view.View
import androidx.annotation.IdRes
import com.blankj.utilcode.util.ConvertUtils

/**
 * The app's list view holder: BRVAH's holder (view lookup by id), plus the corner radius the
 * feed's article images use.
 */
open class BaseViewHolder(view: View) : com.chad.library.adapter.base.viewholder.BaseViewHolder(view) {

    /**
     * The view this holder's views are looked up in: the item view unless a holder says otherwise.
     */
    open val containerView: View
        get() = itemView

    /**
     * Like setVisible, this looks the view up by id through BRVAH's getView and returns this
     * holder for chaining.
     */
    fun setOnClickListener(@IdRes viewId: Int, listener: View.OnClickListener): BaseViewHolder {
        getView<View>(viewId).setOnClickListener(listener)
        return this
    }

    /**
     * Sets the view's visibility (View.VISIBLE, INVISIBLE or GONE).
     */
    fun setVisible(@IdRes viewId: Int, visibility: Int): BaseViewHolder {
        getView<View>(viewId).visibility = visibility
        return this
    }

    companion object {
        /**
         * 4dp converted to pixels once, when the companion is first used, and shared by every
         * subclass.
         */
        @JvmField
        val IMAGE_RADIUS: Int = ConvertUtils.dp2px(4f)
    }
}
