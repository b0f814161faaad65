package cn.callerio.news.model

/**
 * What the server answers to `userNoticeRed` (v6/user/novice_red.json); the app reads no field of it yet.
 */
class RedPacketModel
