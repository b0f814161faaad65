package cn.callerio.news.model.config

/**
 * What the server answers to `getHomeContentConfig` (v15/config/content.json); the app reads no field of it yet.
 */
class HomeContentConfig
