package cn.callerio.news.mob.module.promote.bean

import com.youth.mob.basic.bean.other.MobMediaAppInfo

/**
 * One ad promotion task of the list (PromoteMediaValueHolder): the promoted app, the coins
 * (mediaTrialAmount) for trying it mediaTrialTime seconds, and its state: mediaCompleteStatus
 * 0 to do, 1 reward to claim, 2 paid; trialState whether a trial runs, trialTime its seconds so far.
 */
data class PromoteMediaValueData(
    val mediaAppInfo: MobMediaAppInfo,
    var mediaTrialAmount: Int = 0,
    var mediaTrialTime: Int = 0,
    var mediaCompleteStatus: Int = 0,
    var trialState: Boolean = false,
    var trialTime: Long = 0L
)
