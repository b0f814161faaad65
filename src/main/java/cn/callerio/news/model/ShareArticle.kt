package cn.callerio.news.model

/**
 * What the server answers to `getShakeShareArticle` (v18/push/getArticle.json); the app reads no field of it yet.
 */
class ShareArticle
