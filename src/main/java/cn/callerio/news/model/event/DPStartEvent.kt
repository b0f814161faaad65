package cn.callerio.news.model.event

/** The content SDK of the short-video feed finished starting, successfully or not. */
class DPStartEvent(val isSuccess: Boolean)
