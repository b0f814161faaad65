package cn.callerio.news.model

/**
 * What the server answers to `getArticleContent`; the app reads no field of it yet.
 */
class ArticleDetailHttpInfo
