package cn.callerio.news.model

/**
 * What the server answers to `getAddtionalData` (v17/Article/getAddtionalData.json); the app reads no field of it yet.
 */
class ArticleDetailsBean
