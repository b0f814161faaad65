package cn.callerio.news.model.mob.bean

/**
 * The shop-browsing reward page: the user's coins and its tasks (red packet, browse, order).
 */
data class MobDyShopConfig(
    var score: Int? = null,
    var list: List<MobDyShopRedTask>? = null
)
