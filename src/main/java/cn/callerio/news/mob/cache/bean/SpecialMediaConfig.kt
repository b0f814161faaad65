package cn.callerio.news.mob.cache.bean

import java.io.Serializable

/**
 * The ad settings of one special place (voice, browse, market, native browse) in the ad module
 * config: mediaInsertPositionId, the ad position of the ads inserted there.
 */
data class SpecialMediaConfig(var mediaInsertPositionId: String? = null) : Serializable
