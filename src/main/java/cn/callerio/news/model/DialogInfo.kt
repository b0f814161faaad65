/*
 * img_two_ad starts as an empty block whose texts are null until filled, while youthMediaConfig
 * may stay null.
 */
package cn.callerio.news.model

/**
 * A reward dialog with an ad: the two-image ad block and the ad config.
 */
data class DialogInfo(
    var img_two_ad: ImgTwoAd = ImgTwoAd(),
    var youthMediaConfig: YouthMediaConfig? = null
) {
    data class ImgTwoAd(var rewardTitle: String? = null, var rewardWhy: String? = null)
}
