/*
 * Top-level shortcuts that hand blocks to the shared threads in YouthThreadUtils: the main thread,
 * its delayed queue, the single scheduler thread and the IO pool.
 */
package cn.callerio.news.basic.utils

import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * Runs the block on the main thread: at once when already there, else posted.
 */
fun runMainThread(block: Runnable) {
    YouthThreadUtils.runOnUiThread(block)
}

/**
 * Runs the block on the main thread after the delay.
 */
fun runMainThreadDelayed(delayMillis: Long, block: Runnable) {
    YouthThreadUtils.runOnUiThreadDelayed(block, delayMillis)
}

/**
 * Runs the block on a background thread after the delay; the future cancels it or tells when it
 * is done.
 */
fun runBackgroundThreadDelay(delayMillis: Long, block: () -> Unit): Future<Unit> {
    // Wraps the block in a Callable so the future carries its Unit result; all delayed tasks share
    // one scheduler thread, so a long block holds up the others.
    return YouthThreadUtils.scheduler.schedule(Callable { block() }, delayMillis, TimeUnit.MILLISECONDS)
}

/**
 * Runs the block on the IO pool.
 */
fun runBackgroundThread(block: () -> Unit) {
    YouthThreadUtils.executeByIo { block() }
}
