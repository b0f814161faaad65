package cn.callerio.news.model

/**
 * What the server answers to `notifyConfig` (v18/notice/config.json); the app reads no field of it yet.
 */
class NoticeConfig
