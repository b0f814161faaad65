package cn.callerio.news.model.event

/**
 * The article with this id is to be collected from its detail page.
 */
class ArticleDetailCollectEvent(val id: String?)
