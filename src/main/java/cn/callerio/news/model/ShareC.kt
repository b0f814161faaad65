package cn.callerio.news.model

/**
 * What the server answers to `LiuLan` (v5/LiuLan/ts.json); the app reads no field of it yet.
 */
class ShareC
