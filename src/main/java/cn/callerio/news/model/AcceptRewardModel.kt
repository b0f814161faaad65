package cn.callerio.news.model

/**
 * What the server answers to `rewardCompleteRed` (v5/article/completeRed.json); the app reads no field of it yet.
 */
class AcceptRewardModel
