package cn.callerio.news.model.event

/**
 * The app went to the background (its last activity stopped).
 */
class AppBackgroundEvent
