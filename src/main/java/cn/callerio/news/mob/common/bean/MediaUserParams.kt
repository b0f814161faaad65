package cn.callerio.news.mob.common.bean

/** One user characteristic value handed to the ad SDK: its key and value. */
data class MediaUserParams(
    val key: String,
    val value: Any
)
