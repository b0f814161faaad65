package cn.callerio.news.model.home

/**
 * What the server answers to `searchSuggest` (v3/search/suggest.json); the app reads no field of it yet.
 */
class HotSearchResponse
