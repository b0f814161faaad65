package cn.callerio.news.mob.cache.bean

/**
 * A special ad (the app's own: "browse", "browse_native", "market", or the SDK ad itself) taking
 * part in the weighted draw for a mixed ad's place: its price (cents) and weight.
 */
data class SpecialMediaInfo(
    val mediaType: String,
    val mediaPrice: Int,
    val mediaWeight: Int
)
