package cn.callerio.news.model.event

/**
 * The home screen's style config changed, so its tabs are built again.
 */
class HomeStyleChangeEvent
