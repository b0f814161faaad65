package cn.callerio.news.ui.reward.dialog

import cn.callerio.news.model.RewardGoldEgg

/** How a golden egg dialog ended. */
sealed class RewardGoldEggAcquireResult {

    /** The reward was taken; [goldEggInfo] is the egg state the server answered. */
    class Acquired(val goldEggInfo: RewardGoldEgg?) : RewardGoldEggAcquireResult()

    /** The dialog was closed without taking the reward. */
    object Closed : RewardGoldEggAcquireResult()

    /** Taking the reward failed. */
    class Failed(val message: String?) : RewardGoldEggAcquireResult()
}
