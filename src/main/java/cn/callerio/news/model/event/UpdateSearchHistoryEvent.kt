package cn.callerio.news.model.event

/**
 * The search history changed (a word searched was saved).
 */
class UpdateSearchHistoryEvent
