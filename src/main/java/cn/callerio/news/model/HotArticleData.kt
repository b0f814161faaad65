package cn.callerio.news.model

/**
 * What the server answers to `widgetNewHotArticles` (v18/push/feed.json); the app reads no field of it yet.
 */
class HotArticleData
