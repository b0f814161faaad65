/*
 * Keeps one downloaded page template at article_rescoures/index.html in the app's files directory,
 * with its version saved through SP2Util. The version reads 0 whenever the file is missing.
 * downloadRescoures asks the server for the template's url and version, streams the file to a
 * temporary name and moves it over the old one, then records the version. Only one download runs
 * at a time. Callers that arrive meanwhile are queued in listeners, all of them get the single
 * result, and the queue is then emptied.
 */
package cn.callerio.news.ui.homearticle.articledetail.local

import cn.callerio.news.MyApp
import cn.callerio.news.basic.network.exception.YouthNetworkException
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.articledetail.Interface.CallBackListener
import cn.callerio.news.utils.SP2Util

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The local page template article bodies are shown in: downloaded from the server into the
 * app's files and kept with its version, which a body's supportCode is compared with. Pages wait
 * for a download through their [CallBackListener] (told [NETWORK_ERROR] when the network failed).
 */
object ArticleRescouresHelper {

    private const val NETWORK_ERROR = "网络异常"
    private const val SP_VERSION_CODE = "article_rescoures_version_code"
    private const val DIR_NAME = "article_rescoures"
    private const val FILE_NAME = "index.html"

    /**
     * Pages waiting for the running download. A listener is held at most once and is dropped when
     * a result arrives or when clearListener is called.
     */
    private val listeners = CopyOnWriteArrayList<CallBackListener>()

    /**
     * Set on the calling thread before the request starts and cleared in both result handlers,
     * which run off that thread; volatile makes the change visible to the next caller.
     */
    @Volatile
    private var downloading = false

    private val templateFile: File
        get() = File(File(MyApp.getAppContext().filesDir, DIR_NAME), FILE_NAME)

    /** The version of the template on the phone; 0 when none was downloaded yet. */
    @JvmStatic
    fun getArticleRescouresVersionCode(): Int {
        // The saved version counts only while the file exists, so a template removed from disk
        // reads as version 0 even if a version number is still stored.
        if (!templateFile.exists()) return 0
        return SP2Util.getInt(SP_VERSION_CODE, 0)
    }

    /** The url of the template on the phone, for the article page's WebView. */
    @JvmStatic
    fun getArticleLoalRealUrl(): String = "file://" + templateFile.absolutePath

    /** Downloads the current template; [listener] (when given) is told the result. */
    @JvmStatic
    fun downloadRescoures(listener: CallBackListener?) {
        // The listener is added before the downloading check, so a caller can join a download that
        // is already running and still receive its result.
        if (listener != null && !listeners.contains(listener)) listeners.add(listener)
        if (downloading) return
        downloading = true
        val api = ApiService.getInstance()
        api.getArticleTemplate()
            .compose(RxSchedulers.io_io())
            .flatMap { response ->
                val info = response.items
                val url = info?.url
                // Throwing inside flatMap routes the failure to the error handler below, so
                // waiting pages get onErr with the server's message or the fixed failure text.
                if (info == null || url.isNullOrEmpty()) throw IllegalStateException(response.message ?: "模板获取失败")
                api.getJS(url).map { body ->
                    val file = templateFile
                    file.parentFile?.mkdirs()
                    // The body is written to index.html.tmp first, so a copy that fails midway
                    // never replaces the working template; only a complete file is moved into
                    // place.
                    val temp = File(file.parentFile, "$FILE_NAME.tmp")
                    body.use { b -> temp.outputStream().use { out -> b.byteStream().copyTo(out) } }
                    // renameTo reports failure by returning false rather than throwing. In that
                    // case the temp file is copied over the target and then deleted.
                    if (!temp.renameTo(file)) {
                        temp.copyTo(file, true)
                        temp.delete()
                    }
                    // The version is saved only after the file is in place, so a failed write
                    // leaves the old version paired with the old file.
                    SP2Util.putInt(SP_VERSION_CODE, info.version_code)
                    info
                }
            }
            .subscribe({ info ->
                downloading = false
                // The queue is copied and cleared before any callback runs. A listener that calls
                // downloadRescoures from its callback starts a fresh download instead of being
                // told this result twice.
                val waiting = ArrayList(listeners)
                listeners.clear()
                waiting.forEach { it.onSuccess(info) }
            }, { e ->
                downloading = false
                val waiting = ArrayList(listeners)
                listeners.clear()
                val msg = if (YouthNetworkException.isNetworkError(e)) NETWORK_ERROR else e.message
                waiting.forEach { it.onErr(msg) }
            })
    }

    /** Forgets a page waiting for the download (it closed or starts over). */
    @JvmStatic
    fun clearListener(listener: CallBackListener?) {
        listener ?: return
        listeners.remove(listener)
    }
}
