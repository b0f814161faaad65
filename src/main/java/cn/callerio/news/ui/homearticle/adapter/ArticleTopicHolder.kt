/*
 * Builds its card in code rather than from a layout. The constructor makes a vertical LinearLayout
 * the item view and stacks label, title and desc in it. bindData fills them from an Article, and
 * subclasses change only the label through labelText.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder
import com.blankj.utilcode.util.ConvertUtils

/**
 * A topic card of the feed (type 8): the topic's mark and title, and its description; a tap
 * opens it through the listener.
 */
open class ArticleTopicHolder(
    val mContext: Context,
    recyclerView: RecyclerView?,
    var mListener: OnArticleClickListener?
) : QuickViewHolder(LinearLayout(mContext)) {

    /**
     * The item view handed to QuickViewHolder is always this LinearLayout, so the cast cannot
     * fail.
     */
    private val container = itemView as LinearLayout
    protected val label = TextView(mContext)
    protected val title = TextView(mContext)
    protected val desc = TextView(mContext)

    init {
        container.orientation = LinearLayout.VERTICAL
        container.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        container.setPadding(ConvertUtils.dp2px(15f), ConvertUtils.dp2px(12f), ConvertUtils.dp2px(15f), ConvertUtils.dp2px(12f))
        label.textSize = 12f
        label.setTextColor(Color.parseColor("#FE3019"))
        container.addView(label)
        title.setTextColor(Color.parseColor("#222222"))
        container.addView(title)
        desc.textSize = 13f
        desc.setTextColor(Color.parseColor("#999999"))
        container.addView(desc)
    }

    /** The mark over the title. */
    protected open fun labelText(): String = "话题"

    open fun bindData(article: Article, fontSize: Int) {
        label.text = labelText()
        title.text = article.title
        // The title size follows the caller's font setting on each bind, in sp, as
        // TextView.textSize takes it.
        title.textSize = fontSize.toFloat()
        desc.text = article.description
        // A null or empty description hides its line rather than leaving a blank gap. A later bind
        // with text shows it again.
        desc.visibility = if (article.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        // bindingAdapterPosition is read at tap time, so the listener gets the row's current
        // position.
        container.setOnClickListener { mListener?.onArticleClick(container, article, bindingAdapterPosition) }
    }
}
