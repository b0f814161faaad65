/*
 * isComplete is true only when is_complete is exactly 1; the default 0 and any other value count
 * as not complete.
 */
package cn.callerio.news.model

/**
 * A reward of the home reading circle: the coins given, whether to play the coin sound
 * (playSound 1), and whether today's circle rewards are all done (is_complete 1).
 */
data class HomeCircleReward(
    var score: String? = null,
    var playSound: Int = 0,
    var is_complete: Int = 0
) {
    fun isComplete(): Boolean = is_complete == 1
}
