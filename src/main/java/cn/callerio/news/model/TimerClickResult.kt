package cn.callerio.news.model

/**
 * What the server answers to `rewardClickData` (v17/article/readTimeRewardDialog.json); the app reads no field of it yet.
 */
class TimerClickResult
