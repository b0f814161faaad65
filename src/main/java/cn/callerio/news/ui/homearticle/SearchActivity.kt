/*
 * Places a SearchResultFragment in R.id.search_container and passes it the word from the launching
 * intent under the argument key search_text. start builds that intent.
 */
package cn.callerio.news.ui.homearticle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.R
import cn.callerio.news.ui.homearticle.fragment.SearchResultFragment
import cn.callerio.news.utils.YouthUtils
import com.component.common.base.BaseActivity

/**
 * The search: the search results page ([SearchResultFragment]) with the given word, searched at
 * once when there is one.
 */
class SearchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // Skipped on recreation, when the fragment manager has already restored the fragment along
        // with its arguments.
        if (savedInstanceState == null) {
            val fragment = SearchResultFragment()
            // A missing or null word becomes an empty string, so the fragment always receives a
            // non-null search_text.
            fragment.arguments = Bundle().apply { putString("search_text", intent.getStringExtra(EXTRA_WORD).orEmpty()) }
            supportFragmentManager.beginTransaction().replace(R.id.search_container, fragment).commit()
        }
    }

    companion object {
        private const val EXTRA_WORD = "word"

        /**
         * Opens the search; a non-empty word is searched at once.
         */
        @JvmStatic
        fun start(activity: Activity?, word: String?) {
            // A null activity does nothing. The launch itself goes through
            // YouthUtils.safeStartActivity.
            if (activity == null) return
            val intent = Intent(activity, SearchActivity::class.java)
            intent.putExtra(EXTRA_WORD, word)
            YouthUtils.safeStartActivity(activity, intent)
        }
    }
}
