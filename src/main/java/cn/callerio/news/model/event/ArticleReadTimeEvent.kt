package cn.callerio.news.model.event

/**
 * The user's article reading time changed.
 */
class ArticleReadTimeEvent
