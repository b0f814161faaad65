package cn.callerio.news.model.event

/**
 * The feed is to show its guide to the pinned article.
 */
class ArticleReadGuidEvent
