/*
 * Routes Runnables to threads. Main-thread work and the IO pool go through YouthThreadUtils,
 * database work through one private executor, and timed work through Rx's single scheduler.
 */
package cn.callerio.news.basic.utils

import cn.callerio.news.basic.utils.logger.YouthLogger
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Runs tasks on the main thread, on the IO pool, or one after another on the database thread.
 */
object RunUtils {

    /**
     * Created on the first database task. Having one thread keeps database tasks from overlapping
     * and keeps them in the order given.
     */
    private val dbThread: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    /**
     * Runs the task on the main thread: at once when already there, else posted.
     */
    @JvmStatic
    fun run(task: Runnable) {
        YouthThreadUtils.runOnUiThread(task)
    }

    /**
     * Posts the task to the main thread, to run after what is queued there.
     */
    @JvmStatic
    fun runByMainThread(task: Runnable) {
        // The task is posted even when already on the main thread, so it runs after the current
        // work instead of inside it.
        YouthThreadUtils.runOnUiThreadDelayed(task, 0)
    }

    /**
     * Posts the task to the main thread after delayMillis; a null task is ignored.
     */
    @JvmStatic
    fun runByMainThreadDelayed(task: Runnable?, delayMillis: Long) {
        task ?: return
        YouthThreadUtils.runOnUiThreadDelayed(task, delayMillis)
    }

    /**
     * Takes the same Runnable object that was posted, so callers must keep the instance they
     * passed in.
     */
    @JvmStatic
    fun removeByMainThread(task: Runnable) {
        YouthThreadUtils.removeOnUiThreadCallbacks(task)
    }

    @JvmStatic
    fun runByIOThread(task: Runnable) {
        YouthThreadUtils.executeByIo(task)
    }

    /**
     * Database work: tasks run one at a time, in the order given.
     */
    @JvmStatic
    fun runByDbThread(task: Runnable) {
        dbThread.execute(task)
    }

    /**
     * Runs the task on Rx's single thread after the delay in seconds; disposing cancels it.
     */
    @JvmStatic
    fun runByRxSingleDelayedThread(task: Runnable, delaySeconds: Long): Disposable {
        // Schedulers.single is one thread shared by all Rx code, so a long task here holds back
        // other work on it. For example, delaySeconds 3 runs the task about three seconds after
        // this call.
        return Single.timer(delaySeconds, TimeUnit.SECONDS, Schedulers.single())
            .subscribe({ task.run() }, { YouthLogger.e("RunUtils", "delayed task failed: $it") })
    }
}
