/*
 * Default empty bodies let a listener override only the events it cares about; onOpenNewTaskBox
 * gets the manager's box result as it is.
 */
package cn.callerio.news.ui.reward.impl

import cn.callerio.news.ui.reward.RewardFloatWindowManager

/**
 * Hears the short-video reward circle ([ShortVideoRewardView]): taps on the circle and on its top
 * tip, the end of a turn, and the result of opening a new-user task box. Every method does nothing
 * unless overridden.
 */
interface ShortVideoRewardCallback {

    fun onClick() {}

    fun onTopTipsClick() {}

    fun onComplete() {}

    fun onRewardClick() {}

    fun onOpenNewTaskBox(openBoxResult: RewardFloatWindowManager.OpenNewTaskBoxResult) {}
}
