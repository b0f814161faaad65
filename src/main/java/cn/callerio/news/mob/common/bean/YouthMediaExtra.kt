package cn.callerio.news.mob.common.bean

/**
 * An ad's details sent with a reward or report request (as JSON): position, scene, slot id,
 * slot price in yuan, slot type and platform, the media type ("bidding", "normal", "browse", ...),
 * the position config check value and the fixed media key.
 */
data class YouthMediaExtra(
    val position_id: String?,
    val scene_id: String?,
    val slot_id: String?,
    val slot_price: String?,
    val slot_type: String?,
    val slot_platform: String?,
    val media_type: String?,
    val position_config_verify: String?,
    val media_key: String?
)
