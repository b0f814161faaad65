package cn.callerio.news.model.event

import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireResult

/**
 * A golden egg dialog ended: [goldEggInfo] is the egg state to keep, [acquireResult] how it ended.
 */
class RewardGoldEggAcquireEvent(
    val goldEggInfo: RewardGoldEgg?,
    val acquireResult: RewardGoldEggAcquireResult
)
