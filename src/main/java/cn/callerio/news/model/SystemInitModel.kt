package cn.callerio.news.model

/**
 * What the server answers to `countStart` (v6/count/start.json); the app reads no field of it yet.
 */
class SystemInitModel
