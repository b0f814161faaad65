package cn.callerio.news.model.event

/**
 * The user left a drama's detail page.
 */
class ExitDramaDetailEvent
