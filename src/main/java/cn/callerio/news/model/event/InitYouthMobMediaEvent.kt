package cn.callerio.news.model.event

/**
 * The ad module is set up, so ad requests can now be made.
 */
class InitYouthMobMediaEvent
