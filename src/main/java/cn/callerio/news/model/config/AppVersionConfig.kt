package cn.callerio.news.model.config

/**
 * What the server answers to `getAppConfig` (v15/config/info.json); the app reads no field of it yet.
 */
class AppVersionConfig
