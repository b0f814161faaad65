package cn.callerio.news.model

/**
 * What the server answers to `countSmallVideo` (V17/CashRed/countSmallVideo.json); the app reads no field of it yet.
 */
class DailyWithdrawConfig
