/*
 * Measures and deletes app cache and file directories on disk. checkAndClearCache sums the
 * internal and external cache directories, and separately one internal files subdirectory plus the
 * external files directory, and deletes each group once it reaches 500 MB. getAppCacheSize and
 * clearAppCache cover the image cache, the download directory and an app-named folder in external
 * storage, working on the io scheduler and delivering results on the main thread.
 */
package cn.callerio.news.utils

import android.content.Context
import cn.callerio.news.R
import cn.callerio.news.basic.utils.logger.YouthLogger
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.jvm.JvmStatic

object YouthCacheUtils {

    /**
     * 缓存最大容量500M
     */
    const val MAX_CACHE_SIZE = 500 * 1024 * 1024L

    /**
     * Limit for the file directories measured by getExternalAndInternalFileSize.
     */
    const val MAX_FILE_SIZE = 500 * 1024 * 1024L

    @JvmStatic
    fun checkAndClearCache(context: Context) {
        // Exceptions are printed and ignored; the two groups are checked independently, so both
        // may be cleared in one call.
        try {
            if (getExternalAndInternalCacheSize(context) >= MAX_CACHE_SIZE) {
                clearExternalAndInternalCache()
            }

            if (getExternalAndInternalFileSize(context) >= MAX_FILE_SIZE) {
                clearExternalAndInternalFile()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取内外存存储缓存大小
     */
    private fun getExternalAndInternalCacheSize(context: Context): Long {
        // If the external path throws, the internal size already counted is returned; if the first
        // call throws, 0 is returned.
        var cacheSize = 0L
        try {
            cacheSize = FileUtils.getLength(PathUtils.getInternalAppCachePath())
            cacheSize += FileUtils.getLength(PathUtils.getExternalAppCachePath())
        } catch (e: Exception) {
        }
        return cacheSize
    }

    /**
     * 获取内外存存储文件大小
     */
    private fun getExternalAndInternalFileSize(context: Context): Long {
        var cacheSize = 0L
        try {
            // Only this subdirectory of the internal files path is measured, while the whole
            // external files directory is.
            cacheSize = FileUtils.getLength(File("${PathUtils.getInternalAppFilesPath()}/__bidu_cache_dir"))
            cacheSize += FileUtils.getLength(PathUtils.getExternalAppFilesPath())
        } catch (e: Exception) {
        }
        return cacheSize
    }

    private fun clearExternalAndInternalCache() {
        // With no subscribeOn, subscribe() runs the deletion synchronously on the calling thread,
        // external cache first.
        Observable.just(Any()).map {
            FileUtils.delete(PathUtils.getExternalAppCachePath())
            FileUtils.delete(PathUtils.getInternalAppCachePath())
        }.subscribe()
    }

    private fun clearExternalAndInternalFile() {
        Observable.just(Any()).map {
            // Deletes the same subdirectory measured above and the whole external files directory.
            FileUtils.delete("${PathUtils.getInternalAppFilesPath()}/__bidu_cache_dir")
            FileUtils.delete(PathUtils.getExternalAppFilesPath())
        }.subscribe()
    }

    fun getAppCacheSize(): Observable<String> {
        return Observable.just(Any()).map {
            val appName = UiUtil.getString(R.string.app_name)
            // Folder named by the app_name string under the external storage root; its size is
            // added to the image cache and download sizes.
            val delFile = File(PathUtils.getExternalStoragePath(),"$appName")
            val delSize = FileUtils.getLength(delFile)
            // The sum is formatted to two decimals, e.g. 1048576 + 524288 bytes give 1572864
            // bytes, about 1.50 MB.
            ConvertUtils.byte2FitMemorySize(
                FileUtils.getLength(YouthStorageUtils.getImageCacheFile())
                    + FileUtils.getLength(YouthStorageUtils.getDownFile())
                    + delSize,
                // 保留几位小数点（2就是指保留2为小数点）
                2
            )
        }
            .onErrorReturn { "0.00B" }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun clearAppCache(): Observable<Any> {
        // Contents of the download and image directories are removed but the directories are kept,
        // while the app-named folder itself is deleted; emits true once and completes, and errors
        // are logged yet still reach the subscriber.
        return Observable.create<Any> {
            FileUtils.deleteAllInDir(YouthStorageUtils.getDownFile())
            FileUtils.deleteAllInDir(YouthStorageUtils.getImageCacheFile())
            val del = File(PathUtils.getExternalStoragePath(), UiUtil.getString(R.string.app_name))
            FileUtils.delete(del)
            it.onNext(true)
            it.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { YouthLogger.e("CacheUtils", "$it") }
    }


}
