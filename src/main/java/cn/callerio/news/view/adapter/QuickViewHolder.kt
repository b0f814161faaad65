package cn.callerio.news.view.adapter

import android.view.View
import androidx.annotation.IdRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Row holder of the app's quick adapters ([QuickAdapter] and the feed adapters).
 */
open class QuickViewHolder(val view: View) : BaseViewHolder(view) {

    /**
     * Sets the click listener of the row's child view with this id; nothing when the row has none.
     */
    fun setOnClickListener(@IdRes viewId: Int, listener: View.OnClickListener) {
        getViewOrNull<View>(viewId)?.setOnClickListener(listener)
    }
}
