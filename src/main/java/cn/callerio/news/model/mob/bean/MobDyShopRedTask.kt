package cn.callerio.news.model.mob.bean

/**
 * A task of the shop-browsing reward page: its progress (titleNum of titleTotal), state (0 not
 * met, 1 claimable, 2 claimed), the coins it gives, the browse seconds it needs and its reward
 * request.
 */
data class MobDyShopRedTask(
    var title: String? = null,
    var titleNum: Int? = null,
    var titleTotal: Int? = null,
    var status: Int = 0,
    var score: Int? = null,
    var time: Int? = null,
    var rewardAction: String? = null
)
