package cn.callerio.news.model.event

/**
 * The app's start-up work is done.
 */
class AppInitEvent
