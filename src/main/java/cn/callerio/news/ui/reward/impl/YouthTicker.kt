/*
 * Each tick measures real elapsed time instead of assuming 100 ms, so a late tick reports a longer
 * interval. The last tick of a timed run is cut to the time left, so the intervals add up exactly
 * to the duration.
 */
package cn.callerio.news.ui.reward.impl

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * A ticker on the main thread: while started it tells the [listener] every [TICK_INTERVAL] ms how
 * much time passed since the tick before. Started with a duration it stops by itself once that
 * much time has passed; without one it runs until [pause].
 */
class YouthTicker(private val listener: TickerIntervalListener) {

    companion object {
        private const val TICK_INTERVAL = 100L
    }

    private val handler = Handler(Looper.getMainLooper())

    private var lastTickTime = 0L

    /** Time left before the ticker stops by itself, or null to run until paused. */
    private var remaining: Long? = null

    var isRunning = false
        private set

    private val tick = object : Runnable {
        override fun run() {
            if (!isRunning) return
            val now = SystemClock.elapsedRealtime()
            var interval = now - lastTickTime
            lastTickTime = now
            val left = remaining
            if (left != null) {
                // Example: with 250 ms left and a 300 ms gap, the tick reports 250 and leaves 0,
                // which stops the ticker after this tick.
                interval = interval.coerceAtMost(left)
                remaining = left - interval
            }
            listener.onTick(interval)
            // The listener may pause the ticker inside onTick; then no further tick is posted.
            if (!isRunning) return
            if (remaining != null && remaining!! <= 0) {
                pause()
                return
            }
            handler.postDelayed(this, TICK_INTERVAL)
        }
    }

    /** Starts ticking (again), for [duration] ms when given. */
    fun start(duration: Long? = null) {
        // Set before the running check, so start while running only resets the time left and posts
        // no second tick.
        remaining = duration
        if (isRunning) return
        isRunning = true
        // The first interval is measured from this call.
        lastTickTime = SystemClock.elapsedRealtime()
        handler.postDelayed(tick, TICK_INTERVAL)
    }

    fun pause() {
        isRunning = false
        handler.removeCallbacks(tick)
    }
}
