package cn.callerio.news.model

/**
 * What the server answers to `littleVideoEarningTop` (v18/user/earningTop.json); the app reads no field of it yet.
 */
class LittleVideoRank
