/*
 * Shows search results with the shared article row holder. Every row goes through the base bind
 * first, then its title is recoloured where the search word first appears. Delete taps from a row
 * pass through an inner listener, which turns the article back into its current list position
 * before telling the outside listener. The screen sets the search word and font size, and the
 * adapter keeps them.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.model.Article
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.view.adapter.OnArticleClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * The articles found by a search, a row each (title with the searched word marked, author, the
 * "not interested" button), paged by the load-more module.
 */
class SearchArticleAdapter : BaseQuickAdapter<Article, ArticleBaseViewHolder>(R.layout.item_article_other), LoadMoreModule {

    interface OnDeletedClickListener {
        fun onDelete(adapter: SearchArticleAdapter, position: Int, type: Int, report: Int, reason1: String?, reason2: String?)
    }

    /**
     * Empty means no highlight is drawn.
     */
    private var searchKey = ""
    private var fontSize = FontHelper.getInstance().fontSize
    private var onDeletedClickListener: OnDeletedClickListener? = null

    /**
     * One listener serves all rows. It looks the article up in the data again instead of using the
     * row's own position, so the index it reports matches the list at the moment of the tap.
     */
    private val rowListener = object : OnArticleClickListener {
        override fun onArticleClick(v: View?, article: Article?, position: Int) {
        }

        override fun delete(v: View?, position: Int, article: Article?, type: Int, report: Int, reason1: String?, reason2: String?) {
            val at = getItemPosition(article ?: return)
            // A negative index means the article is no longer in the list, and the tap is dropped.
            // A null article returns earlier still.
            if (at >= 0) onDeletedClickListener?.onDelete(this@SearchArticleAdapter, at, type, report, reason1, reason2)
        }
    }

    override fun createBaseViewHolder(view: View): ArticleBaseViewHolder = ArticleBaseViewHolder(view, context, rowListener)

    override fun convert(holder: ArticleBaseViewHolder, item: Article) {
        // Every row is bound with list type 0.
        holder.bind(item, holder.adapterPosition, fontSize, 0)
        val title = item.title.orEmpty()
        // Only the first match is marked, and the match is case-sensitive. For example, the key
        // "ab" in the title "xabab" colours characters 1 to 3, with the end exclusive.
        val start = if (searchKey.isEmpty()) -1 else title.indexOf(searchKey)
        // With no match, the title that bind set is left unchanged.
        if (start >= 0) {
            holder.title?.text = SpannableString(title).apply {
                setSpan(ForegroundColorSpan(UiUtil.getColor(R.color.color_FA5151)), start, start + searchKey.length, 0)
            }
        }
    }

    fun setSearchKey(searchKey: String) {
        // Applies only to rows bound after this call. No refresh is triggered here, unlike
        // setFontSize.
        this.searchKey = searchKey
    }

    fun setFontSize(fontSize: Int) {
        this.fontSize = fontSize
        // Rebinds every row so the new size shows at once.
        notifyDataSetChanged()
    }

    fun setOnDeletedItemClickListner(listener: OnDeletedClickListener) {
        onDeletedClickListener = listener
    }
}
