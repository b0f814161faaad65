package cn.callerio.news.model.taskcenter

/**
 * What the server answers to `videoWithdrawData` (v18/task/videoWithdrawData.json); the app reads no field of it yet.
 */
class VideoWithdrawReward
