/*
 * Holds the hot search words; items stays null when the answer lacks them.
 */
package cn.callerio.news.model.home

/**
 * What the server answers to `searchSuggest` (v3/search/suggest.json): the hot search words.
 */
class HotSearchResponse {
    var items: List<String>? = null
}
