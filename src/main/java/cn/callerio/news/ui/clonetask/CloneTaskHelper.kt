package cn.callerio.news.ui.clonetask

/**
 * State of the clone task: the mixed-ad position it shows (null until a clone task sets one).
 */
object CloneTaskHelper {
    @JvmStatic
    var mixPositionId: String? = null
}
