package cn.callerio.news.model.event

/**
 * The user's profile was updated.
 */
class InitUserDataEvent
