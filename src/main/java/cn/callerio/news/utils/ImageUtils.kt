/*
 * Two picture writers: saveBitmap compresses a bitmap into a given file, and
 * saveImageToGalleryByGlide fetches a url through Glide on a background thread and writes it into
 * a new MediaStore image entry. Both write JPEG at full quality and log errors instead of
 * throwing, reporting success as a boolean.
 */
package cn.callerio.news.utils

import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileOutputStream

/**
 * Pictures saved to files and to the gallery.
 */
object ImageUtils {

    /**
     * Writes the bitmap to the file as JPEG; false when it can't be written.
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?, file: File): Boolean {
        bitmap ?: return false
        return try {
            // Missing parent folders are created first; a false from mkdirs because they already
            // exist is ignored.
            file.parentFile?.mkdirs()
            // use closes the stream even when compress throws; the result is compress's own
            // boolean.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        } catch (e: Exception) {
            YouthLogger.e("ImageUtils", e)
            false
        }
    }

    /**
     * Loads the picture through Glide and adds it to the gallery, on a background thread; with
     * showToast a toast tells whether it worked.
     */
    @JvmStatic
    fun saveImageToGalleryByGlide(url: String?, showToast: Boolean) {
        val app = BaseApplication.getApplication()
        YouthThreadUtils.executeByIo {
            val saved = try {
                // submit().get() blocks until Glide has the bitmap, which is why this runs off the
                // main thread; a failed load throws and lands in the catch.
                val bitmap = Glide.with(app).asBitmap().load(url).submit().get()
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                }
                // insert returns null when the provider refuses the entry, which makes saved false
                // without writing.
                val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                // openOutputStream may give null; comparing with true treats that like a failed
                // compress.
                uri != null && app.contentResolver.openOutputStream(uri)?.use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                } == true
            } catch (e: Exception) {
                YouthLogger.e("ImageUtils", e)
                false
            }
            if (showToast) {
                YouthToastUtils.showToast(if (saved) "图片已保存到相册" else "图片保存失败")
            }
        }
    }
}
