package cn.callerio.news.ui.homearticle.articledetail.local

/**
 * What the server answers to `sendArticleDetailDigg` (v5/article/digg/put.json); the app reads no field of it yet.
 */
class ArticleDetailThumbsUpInfo
