package cn.callerio.news.model

/**
 * A reward-double dialog: the coins line (title), the double button's label (text), the reason
 * (rewardWhy), the kind ("lucky" relabels the second button) and the ad config.
 */
data class DialogInfoAd(
    var title: String? = null,
    var text: String? = null,
    var type: String? = null,
    var rewardWhy: String? = null,
    var youthMediaConfig: YouthMediaConfig? = null
) {
    /** The double button plays a reward video only with a mixed ad position. */
    fun containsRewardVideoConfig() = !youthMediaConfig?.media_mixed_position_id.isNullOrEmpty()
}
