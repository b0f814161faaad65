/*
 * Maps a download URL to a fixed file path, so the code that downloads a file and the installer
 * find the same one.
 */
package cn.callerio.news.basic.utils

import android.os.Environment
import cn.callerio.news.basic.application.BaseApplication
import java.io.File
import java.security.MessageDigest

/**
 * Where the app keeps its files.
 */
object YouthFileUtils {

    /**
     * The file an application downloaded from the URL is kept in: one file per URL, in the app's
     * download folder. Null for no URL.
     */
    @JvmStatic
    fun loadApplicationDownloadFile(url: String?): File? {
        if (url.isNullOrEmpty()) return null
        val app = BaseApplication.getApplication()
        // getExternalFilesDir gives null when shared storage is not available. The internal
        // fallback folder is not created here.
        val folder = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(app.filesDir, "download")
        val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray())
        // The name is the MD5 of the URL's bytes, written as hex. Each byte, negative ones too,
        // gives two digits, so every name is 32 characters plus ".apk".
        val name = digest.joinToString("") { "%02x".format(it) }
        return File(folder, "$name.apk")
    }
}
