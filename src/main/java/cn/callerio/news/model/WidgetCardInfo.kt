package cn.callerio.news.model

/**
 * What the server answers to `widgetCardInfo` (v17/Widget/cardInfo.json); the app reads no field of it yet.
 */
class WidgetCardInfo
