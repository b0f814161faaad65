package cn.callerio.news.ui.homearticle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.Article
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.YouthUtils
import cn.callerio.news.view.adapter.ArticleTitleAdapter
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
        list.adapter = ArticleTitleAdapter(articles) { it.title }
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
