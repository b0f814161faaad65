package cn.callerio.news.model

/**
 * What the server answers to `getPushContent` (v18/push/getData.json); the app reads no field of it yet.
 */
class NotifyInfo
