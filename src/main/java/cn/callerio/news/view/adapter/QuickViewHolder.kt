package cn.callerio.news.view.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Row holder of the app's quick adapters ([QuickAdapter] and the feed adapters).
 */
open class QuickViewHolder(view: View) : BaseViewHolder(view)
