package cn.callerio.news.model.event

/**
 * The app's version config was loaded or changed.
 */
class AppVersionConfigEvent
