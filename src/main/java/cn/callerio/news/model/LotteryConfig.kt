package cn.callerio.news.model

/**
 * What the server answers to `getLuckDisk` (V17/CashRed/getLuckDisk.json); the app reads no field of it yet.
 */
class LotteryConfig
