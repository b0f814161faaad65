package cn.callerio.news.model.event

/**
 * The app came back to the foreground.
 */
class AppForegroundEvent
