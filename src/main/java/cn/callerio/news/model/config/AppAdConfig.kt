package cn.callerio.news.model.config

/**
 * What the server answers to `getAppAdConfig` (v15/config/adconfig.json); the app reads no field of it yet.
 */
class AppAdConfig
