package cn.callerio.news.model

/**
 * The daily draw's disk (`getLuckDisk`, and the float config's luckDisk): the prizes on it and
 * the reward action that draws one (sent to `sendSmallVideoRewardAction`).
 */
class LotteryConfig(
    val list: List<LuckyInfo>?,
    val reward_action: String?
)
