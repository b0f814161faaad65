/*
 * Adds up how long each short video plays from its start, resume, pause and completion callbacks,
 * timed with the monotonic elapsedRealtime clock. When a video completes, one element-show event
 * reports its item id, the whole seconds it played and the running count of videos completed in a
 * row. Start and resume take the same path. Pause folds the open interval into playedTime and sets
 * playStartTime to zero, so a second pause adds nothing. All state belongs to one instance, and
 * clearPlayContinuously is the only thing that lowers the count.
 */
package cn.callerio.news.ui.shortvideo2

import android.os.SystemClock
import android.view.View
import cn.callerio.news.service.point.sensors.SensorsUtils

/**
 * Tracks how the short videos of the page are watched: the time each video played, and how many
 * videos in a row were played to the end (since the last tab switch).
 */
class ShortVideoSensorHelper(private val rootView: View) {

    private var playingItemId: String? = null
    private var playStartTime = 0L
    private var playedTime = 0L
    private var playContinuously = 0

    fun onVideoPlayStart(itemId: String) {
        // A different item resets the accumulated time. Starting the same item again keeps it, so
        // play after a pause adds to what was already counted.
        if (playingItemId != itemId) {
            playingItemId = itemId
            playedTime = 0L
        }
        playStartTime = SystemClock.elapsedRealtime()
    }

    fun onVideoPlayResume(itemId: String) {
        onVideoPlayStart(itemId)
    }

    fun onVideoPlayPaused(itemId: String) {
        // A playStartTime of 0 means no interval is open. This makes a pause without a start, or a
        // repeated pause, a no-op.
        if (playingItemId == itemId && playStartTime > 0) {
            playedTime += SystemClock.elapsedRealtime() - playStartTime
            playStartTime = 0L
        }
    }

    fun onVideoPlayCompleted(itemId: String) {
        onVideoPlayPaused(itemId)
        // Example: 12,500 ms played is reported as 12, because integer division drops the
        // remainder. The third completion since the last clear reports 3.
        playContinuously++
        SensorsUtils.trackElementShowEvent(
            "little_video_page",
            "little_video_play_completed",
            "小视频播放完成",
            "$itemId,${playedTime / 1000},$playContinuously"
        )
        // Clearing the item means a later pause for it is ignored, and replaying it starts again
        // from zero.
        playingItemId = null
        playedTime = 0L
    }

    /** Starts counting the videos played in a row again. */
    fun clearPlayContinuously() {
        playContinuously = 0
    }
}
