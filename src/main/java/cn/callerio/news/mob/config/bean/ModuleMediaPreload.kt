package cn.callerio.news.mob.config.bean

import java.io.Serializable

/**
 * An ad preload entry of the ad module config: how many ads of a kind (preloadMediaType, e.g.
 * "MixedMedia") to keep loaded for one ad position. Entries are equal when all three are.
 */
data class ModuleMediaPreload(
    var preloadCount: Int = 0,
    var preloadMediaType: String = "",
    var preloadPositionId: String = ""
) : Serializable
