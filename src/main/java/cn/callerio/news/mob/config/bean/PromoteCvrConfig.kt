package cn.callerio.news.mob.config.bean

import java.io.Serializable

/**
 * One conversion promotion setting of the ad module config: for an ad that downloads an app and
 * for one to try out, how long the trial lasts (seconds), the coins it pays and the reward action
 * they are claimed with.
 */
data class PromoteCvrConfig(
    var promotionDownloadTrialTime: Int = 0,
    var promotionDownloadAwardAmount: Int = 0,
    var promotionDownloadRewardAction: String = "",
    var promotionTrialTime: Int = 0,
    var promotionTrialAwardAmount: Int = 0,
    var promotionTrialRewardAction: String = ""
) : Serializable
