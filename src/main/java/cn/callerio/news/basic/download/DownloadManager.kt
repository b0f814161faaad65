/*
 * Runs resumable HTTP downloads with OkHttp. handleDownloadStart registers the task by URL, adds a
 * Range header when part of the file already exists, and runs the blocking call on the IO pool.
 * download streams the body into the file, and update stores progress and status on the task and
 * posts them to its callback on the main thread. Each URL's running Call stays in calls from start
 * until the worker ends; this blocks a second start and lets handleDownloadPauseAction cancel it.
 */
package cn.callerio.news.basic.download

import android.app.Activity
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runMainThread
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * Downloads files of [DownloadTask]s, one task per URL. A paused or failed download goes on from
 * the bytes already in its file when started again.
 */
object DownloadManager {

    private const val TAG = "DownloadManager"

    private val client by lazy { OkHttpClient() }

    /**
     * Tasks stay here after they finish, so loadCachedDownloadTask still finds a completed one.
     */
    private val tasks = ConcurrentHashMap<String, DownloadTask>()

    private val calls = ConcurrentHashMap<String, Call>()

    /**
     * The task already known for the URL, or null.
     */
    @JvmStatic
    fun loadCachedDownloadTask(url: String?): DownloadTask? = if (url.isNullOrEmpty()) null else tasks[url]

    /**
     * The action of a download button: a downloaded file goes to the installer, a running
     * download goes on, anything else starts.
     */
    @JvmStatic
    fun handleDownloadAction(activity: Activity?, task: DownloadTask?) {
        task ?: return
        when (task.status) {
            // A finished task whose file has been removed is downloaded again from scratch.
            DownloadTask.STATUS_SUCCESS -> if (File(task.filePath.orEmpty()).exists()) {
                YouthPackageUtils.installDownloadApplication(activity, task.url)
            } else {
                handleDownloadStart(activity, task)
            }
            DownloadTask.STATUS_LOADING -> Unit
            else -> handleDownloadStart(activity, task)
        }
    }

    /**
     * Starts (or goes on with) the download on the IO pool.
     */
    @JvmStatic
    fun handleDownloadStart(activity: Activity?, task: DownloadTask?) {
        val url = task?.url
        val path = task?.filePath
        // A URL whose call is still running is ignored, so a repeated tap cannot start two writers
        // on one file.
        if (url.isNullOrEmpty() || path.isNullOrEmpty() || calls.containsKey(url)) return
        tasks[url] = task
        val file = File(path)
        file.parentFile?.mkdirs()
        // Example: 400 bytes already on disk send Range: bytes=400-.
        val downloaded = if (file.exists()) file.length() else 0L
        val request = Request.Builder().url(url).apply {
            if (downloaded > 0) header("Range", "bytes=$downloaded-")
        }.build()
        val call = client.newCall(request)
        calls[url] = call
        update(task, task.progress, DownloadTask.STATUS_PENDING)
        YouthThreadUtils.executeByIo {
            try {
                download(call, task, file, downloaded)
                update(task, 100, DownloadTask.STATUS_SUCCESS)
                runMainThread {
                    task.handleCompletedCallback?.invoke()
                    if (task.autoInstall) {
                        YouthPackageUtils.installDownloadApplication(activity ?: return@runMainThread, url)
                    }
                }
            } catch (e: IOException) {
                // Pausing cancels the call, which makes the blocking read throw IOException.
                // isCanceled tells a pause apart from a real failure, and both keep the progress
                // reached.
                if (call.isCanceled) {
                    update(task, task.progress, DownloadTask.STATUS_PAUSED)
                } else {
                    YouthLogger.e(TAG, "download of $url failed: $e")
                    update(task, task.progress, DownloadTask.STATUS_FAILED)
                }
            } finally {
                // Removed on every outcome, so the URL can be started again.
                calls.remove(url)
            }
        }
    }

    /**
     * Stops the download; starting it again goes on from where it stopped.
     */
    @JvmStatic
    fun handleDownloadPauseAction(task: DownloadTask?) {
        val url = task?.url ?: return
        calls[url]?.cancel()
    }

    private fun download(call: Call, task: DownloadTask, file: File, downloaded: Long) {
        call.execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code()}")
            val body = response.body() ?: throw IOException("no body")
            // Only a 206 reply continues the file. A 200 reply to a range request carries the
            // whole file, so the file is written over from the start.
            val append = downloaded > 0 && response.code() == 206
            // Example: 400 bytes on disk and a 206 reply of 600 bytes give a total of 1000, so
            // after 100 more bytes progress is 50. An unknown length (-1) keeps progress at 0.
            val total = body.contentLength().let { if (it < 0) -1L else it + (if (append) downloaded else 0L) }
            var done = if (append) downloaded else 0L
            FileOutputStream(file, append).use { out ->
                body.byteStream().use { input ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        done += read
                        val progress = if (total > 0) (done * 100 / total).toInt() else 0
                        // Reports only when the percent changes or on the first chunk, which caps
                        // loading updates at about a hundred per download.
                        if (progress != task.progress || task.status != DownloadTask.STATUS_LOADING) {
                            update(task, progress, DownloadTask.STATUS_LOADING)
                        }
                    }
                }
            }
        }
    }

    private fun update(task: DownloadTask, progress: Int, status: Int) {
        task.progress = progress
        task.status = status
        if (task.reportProgress) {
            runMainThread { task.reportProgressCallback?.invoke(progress, status) }
        }
    }
}
