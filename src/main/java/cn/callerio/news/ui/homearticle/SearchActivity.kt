package cn.callerio.news.ui.homearticle

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.Article
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.utils.YouthUtils
import com.blankj.utilcode.util.d_2
import com.component.common.base.BaseActivity

/**
 * The article search: a search box (filled with the given word, searched at once when there is
 * one) over the articles found (v3/search/article.json); a tap opens an article.
 */
class SearchActivity : BaseActivity() {

    private val articles = ArrayList<Article>()
    private lateinit var input: EditText
    private lateinit var list: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        input = EditText(this)
        input.setSingleLine()
        input.imeOptions = EditorInfo.IME_ACTION_SEARCH
        input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(input.text.toString())
                true
            } else {
                false
            }
        }
        root.addView(input)
        list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = ArticleAdapter()
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)

        val word = intent.getStringExtra(EXTRA_WORD)
        if (!word.isNullOrEmpty()) {
            input.setText(word)
            search(word)
        }
    }

    private fun search(word: String) {
        if (word.isBlank()) return
        compositeDisposable.add(
            ApiService.getInstance().search(word.trim(), null)
                .compose(RxSchedulers.io_main())
                .subscribe({ response ->
                    articles.clear()
                    response.items?.let { articles.addAll(it) }
                    list.adapter?.notifyDataSetChanged()
                }, { YouthLogger.e(TAG, "search failed: $it") })
        )
    }

    private inner class ArticleAdapter : RecyclerView.Adapter<ArticleAdapter.Holder>() {

        inner class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val textView = TextView(parent.context)
            textView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textView.setPadding(d_2.a(15f), d_2.a(12f), d_2.a(15f), d_2.a(12f))
            textView.textSize = 16f
            textView.setTextColor(Color.parseColor("#222222"))
            return Holder(textView)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val article = articles[position]
            holder.textView.text = article.title
            holder.textView.setOnClickListener {
                ContentCommonActivity.newInstanceForArticle(this@SearchActivity, article)
            }
        }

        override fun getItemCount(): Int = articles.size
    }

    companion object {
        private const val TAG = "SearchActivity"
        private const val EXTRA_WORD = "word"

        /**
         * Opens the search; a non-empty word is searched at once.
         */
        @JvmStatic
        fun start(activity: Activity?, word: String?) {
            if (activity == null) return
            val intent = Intent(activity, SearchActivity::class.java)
            intent.putExtra(EXTRA_WORD, word)
            YouthUtils.safeStartActivity(activity, intent)
        }
    }
}
