package cn.callerio.news.model.event

/**
 * Data from a third party that started the app (a push or a link) is waiting to be handled by the
 * home screen.
 */
class ThirdStartAppOnlineMessageEvent
