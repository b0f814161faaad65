/*
 * Gives the search result pager one new fragment per tab index. Each page is also stored in the
 * parent's fragments under that index, so the parent can reach the page made for any tab.
 */
package cn.callerio.news.ui.homearticle.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The search result's pages: all, articles, videos and users (the tabs of [SearchResultFragment]);
 * each page made is kept in the fragment's pages by its index.
 */
class SearchResultPageAdapter(private val parent: SearchResultFragment) : FragmentStateAdapter(parent) {

    /**
     * Tab indexes run from zero up to USER_TAB, which gives USER_TAB + 1 pages.
     */
    override fun getItemCount(): Int = SearchResultFragment.USER_TAB + 1

    override fun createFragment(position: Int): Fragment {
        // Any index other than the first three tab constants gets the user page.
        val page = when (position) {
            SearchResultFragment.COMPOSITE_TAB -> SearchCompositeFragment.newInstance()
            SearchResultFragment.ARTICLE_TAB -> SearchArticleFragment.newArticleInstance()
            SearchResultFragment.VIDEO_TAB -> SearchArticleFragment.newVideoInstance()
            else -> SearchUserFragment.newInstance()
        }
        parent.fragments[position] = page
        return page
    }
}
