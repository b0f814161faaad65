/*
 * Loads the number font from assets once and keeps it in jdTypeface for later calls; if loading
 * fails, bold default is used and that fallback is cached too, so the asset is not tried again.
 */
package cn.callerio.news.utils

import android.content.Context
import android.graphics.Typeface
import cn.callerio.news.basic.application.BaseApplication

/**
 * The fonts the app shows numbers in.
 */
object FontsUtils {

    private const val JD_FONT = "fonts/JDZhengHT-EN-Bold.ttf"

    private var jdTypeface: Typeface? = null

    /**
     * The JD number font of the app's assets; bold default type when the assets have none.
     */
    @JvmStatic
    @JvmOverloads
    fun getJDTypeface(context: Context = BaseApplication.getApplication()): Typeface {
        jdTypeface?.let { return it }
        val typeface = try {
            Typeface.createFromAsset(context.assets, JD_FONT)
        } catch (e: RuntimeException) {
            Typeface.DEFAULT_BOLD
        }
        jdTypeface = typeface
        return typeface
    }
}
