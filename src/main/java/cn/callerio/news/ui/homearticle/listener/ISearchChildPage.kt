/*
 * Each search result tab implements this; isRetry defaults to false for a first search.
 */
package cn.callerio.news.ui.homearticle.listener

/**
 * A tab of the search results: searches the word again (a retry searches the same word again).
 */
interface ISearchChildPage {
    fun doSearchData(searchKey: String, isRetry: Boolean = false)
}
