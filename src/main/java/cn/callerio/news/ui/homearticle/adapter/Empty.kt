package cn.callerio.news.ui.homearticle.adapter

import android.view.View
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * The placeholder row of a comment list without comments.
 */
class Empty(view: View) : QuickViewHolder(view)
