package cn.callerio.news.model

/**
 * What the server answers to `pushConfig` (v18/push/config.json); the app reads no field of it yet.
 */
class NotifyConfig
