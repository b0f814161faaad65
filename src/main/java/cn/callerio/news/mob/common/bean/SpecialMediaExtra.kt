package cn.callerio.news.mob.common.bean

/**
 * A special (non-SDK) ad shown in a mixed ad's place: its media type ("voice", "market",
 * "browse", "browse_native"), and, once shown, its position, scene, browse plan ids and price in
 * cents.
 */
data class SpecialMediaExtra(
    val mediaType: String,
    var positionId: String = "",
    var sceneId: String = "",
    var browsePlanIds: String = "",
    var slotPrice: Int = 0
)
