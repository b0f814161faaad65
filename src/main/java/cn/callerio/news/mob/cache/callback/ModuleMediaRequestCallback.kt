package cn.callerio.news.mob.cache.callback

import java.util.UUID

/**
 * Told when the ad cache has loaded an ad of its media type ("ListFlow", "Mixed", ...), so a
 * screen can put it into its list; registered with the cache's request callbacks.
 */
open class ModuleMediaRequestCallback(val mediaTyp: String) {

    /** Names this callback for its removal. */
    val id: String = UUID.randomUUID().toString()

    /** An ad (mobId) was loaded for positionId. */
    open fun mobMediaRequestSuccess(mobId: String, positionId: String) {
    }
}
