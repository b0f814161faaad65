package cn.callerio.news.model.mob

import com.youth.mob.basic.bean.MobMediaPromotionConfig

/**
 * An ad slot's click/conversion promotion config (requestPromotionConfig): the lowest ecpm it
 * applies to, the CTR and CVR promotion configs, and whether each was drawn on for this show.
 */
data class MobPromotionConfig(
    var floorEcpm: Float? = null,
    var promotionCtrConfig: MobMediaPromotionConfig? = null,
    var promotionCvrConfig: MobMediaPromotionConfig? = null,
    var promotionCtrStatus: Boolean = false,
    var promotionCvrStatus: Boolean = false
)
