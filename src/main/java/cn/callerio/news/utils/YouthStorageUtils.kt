/*
 * Hands out named subfolders of the app's cache, created on demand, for pictures, downloads and
 * one temporary picture file.
 */
package cn.callerio.news.utils

import cn.callerio.news.basic.application.BaseApplication
import java.io.File

/**
 * The app's folders: picture cache, downloads, and the temporary picture.
 */
object YouthStorageUtils {

    private fun folder(name: String): File {
        val app = BaseApplication.getApplication()
        // externalCacheDir is null when shared storage is unavailable, and the internal cache is
        // used then. The result of mkdirs is not checked.
        val folder = File(app.externalCacheDir ?: app.cacheDir, name)
        folder.mkdirs()
        return folder
    }

    @JvmStatic
    fun getImageCacheFile(): File = folder("image")

    @JvmStatic
    fun getDownFile(): File = folder("download")

    /**
     * The file a picture being edited (taken or cropped) is kept in for the while.
     */
    @JvmStatic
    fun getTempImageFile(): File = File(folder("temp"), "temp_image.jpg")
}
