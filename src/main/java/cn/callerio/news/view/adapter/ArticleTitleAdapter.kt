/*
 * Binds each article to a padded TextView that serves as its own view holder. The text comes from
 * the title function, and a tap opens the article page.
 */
package cn.callerio.news.view.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import com.blankj.utilcode.util.ConvertUtils

/**
 * A plain list of articles, a line of text each (title gives it); a tap opens the article.
 */
class ArticleTitleAdapter<T : Article>(
    private val articles: List<T>,
    private val title: (T) -> CharSequence?
) : RecyclerView.Adapter<ArticleTitleAdapter.Holder>() {

    /**
     * The holder's item view is the TextView itself.
     */
    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val textView = TextView(parent.context)
        textView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        /**
         * 15 dp at the sides and 12 dp above and below, converted to pixels.
         */
        textView.setPadding(ConvertUtils.dp2px(15f), ConvertUtils.dp2px(12f), ConvertUtils.dp2px(15f), ConvertUtils.dp2px(12f))
        textView.textSize = 16f
        textView.setTextColor(Color.parseColor("#222222"))
        return Holder(textView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val article = articles[position]
        // A null title leaves the row blank.
        holder.textView.text = title(article)
        // The listener is set again on every bind, so a recycled row opens its current article,
        // not the one it showed before.
        holder.textView.setOnClickListener {
            ContentCommonActivity.newInstanceForArticle(holder.textView.context, article)
        }
    }

    /**
     * The list is kept, not copied, so the count follows it.
     */
    override fun getItemCount(): Int = articles.size
}
