package cn.callerio.news.model

/**
 * What the server answers to `smallVideoGoldenEggCircle` (/v5/article/getSmallVidoeGoldenEgg.json); the app reads no field of it yet.
 */
class AcceptEggRewardModel
