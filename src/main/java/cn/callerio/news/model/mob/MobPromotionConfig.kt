package cn.callerio.news.model.mob

/**
 * An ad slot's click/conversion promotion config (requestPromotionConfig): the lowest ecpm it
 * applies to, and whether the CTR and CVR promotions were drawn on for this show.
 */
data class MobPromotionConfig(
    var floorEcpm: Float? = null,
    var promotionCtrStatus: Boolean = false,
    var promotionCvrStatus: Boolean = false
)
