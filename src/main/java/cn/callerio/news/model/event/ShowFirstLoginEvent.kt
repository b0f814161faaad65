package cn.callerio.news.model.event

/**
 * The first login finished; the home screen may show its first-login prompt.
 */
class ShowFirstLoginEvent
