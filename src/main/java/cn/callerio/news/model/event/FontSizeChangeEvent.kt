package cn.callerio.news.model.event

/**
 * The user picked another article font size.
 */
class FontSizeChangeEvent
