package cn.callerio.news.model.mob.bean

/**
 * The shop-browsing reward page: the user's coins, the shop's ad position and its tasks (red
 * packet, browse, order).
 */
data class MobDyShopConfig(
    var score: Int? = null,
    var positionId: String? = null,
    var list: List<MobDyShopRedTask>? = null
)
