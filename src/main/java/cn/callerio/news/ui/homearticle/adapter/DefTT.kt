package cn.callerio.news.ui.homearticle.adapter

import android.view.View
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * The placeholder row of the feed (type 33) that holds no article; nothing is bound to it.
 */
class DefTT(itemView: View) : QuickViewHolder(itemView)
