/*
 * Holds the process-wide executors and a main-looper Handler; the pools are created lazily on
 * first use and are not shut down here. Work is routed by kind: blocking IO to a cached pool that
 * grows as needed, CPU work to a fixed pool, delayed work to one scheduler thread, and UI work to
 * the main thread.
 */
package cn.callerio.news.basic.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * The app's threads: the main thread, a pool for IO work, one for CPU work, and a scheduler for
 * delayed background work.
 */
object YouthThreadUtils {

    private val mainHandler = Handler(Looper.getMainLooper())

    private val ioExecutor: ExecutorService by lazy { Executors.newCachedThreadPool() }

    private val cpuPool: ExecutorService by lazy {
        // One thread more than the core count, e.g. 9 threads on an 8-core device; further tasks
        // wait in the pool's queue.
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1)
    }

    internal val scheduler: ScheduledExecutorService by lazy { Executors.newScheduledThreadPool(1) }

    @JvmStatic
    fun getIoPool(): ExecutorService = ioExecutor

    @JvmStatic
    fun executeByIo(task: Runnable) {
        ioExecutor.execute(task)
    }

    @JvmStatic
    fun executeByCpu(task: Runnable) {
        cpuPool.execute(task)
    }

    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /**
     * Runs the task now when called on the main thread, else posts it there.
     */
    @JvmStatic
    fun runOnUiThread(task: Runnable) {
        // On the main thread the task runs inline, before the call returns; from other threads it
        // runs later, after messages already queued.
        if (isMainThread()) {
            task.run()
        } else {
            mainHandler.post(task)
        }
    }

    @JvmStatic
    fun runOnUiThreadDelayed(task: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(task, delayMillis)
    }

    @JvmStatic
    fun removeOnUiThreadCallbacks(task: Runnable) {
        // Removes only pending posts of this same Runnable instance, so callers must keep the
        // object they posted.
        mainHandler.removeCallbacks(task)
    }
}
