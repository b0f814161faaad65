/*
 * Turns a window grey by giving its decor view a hardware layer whose paint holds a
 * zero-saturation colour matrix. Colour comes back when the layer type is set to none. A null
 * window, or one without a decor view, is ignored.
 */
package cn.callerio.news.ui.splash

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.Window

/**
 * Draws a whole screen in grey (the grey style of mourning days) and back in colour.
 */
object GrayUtil {

    @JvmStatic
    fun setActivityGrey(window: Window?) {
        val decorView = window?.decorView ?: return
        val matrix = ColorMatrix()
        // Saturation 0 maps each colour to its grey of the same brightness, so everything drawn
        // into the layer comes out grey.
        matrix.setSaturation(0f)
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(matrix)
        decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    @JvmStatic
    fun setActivityNormal(window: Window?) {
        val decorView = window?.decorView ?: return
        decorView.setLayerType(View.LAYER_TYPE_NONE, null)
    }
}
