package cn.callerio.news.ui.reward

/**
 * The reward circle's reading-time progress, as the views of this package name it; the work is
 * done by [cn.callerio.news.ui.reward.impl.RewardViewAnimator].
 */
typealias RewardViewAnimator = cn.callerio.news.ui.reward.impl.RewardViewAnimator
