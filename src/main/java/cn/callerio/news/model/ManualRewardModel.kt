package cn.callerio.news.model

/**
 * What the server answers to `getCompleteRedFrame` (v5/article/getCompleteRedFrame.json); the app reads no field of it yet.
 */
class ManualRewardModel
