package cn.callerio.news.model.event

/**
 * Something the home screen's exit prompt shows changed (a withdrawal was made).
 */
class HomeExitEvent
