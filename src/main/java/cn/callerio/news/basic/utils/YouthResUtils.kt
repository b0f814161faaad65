/*
 * Reads values from the application's resources, resolving colors and drawables with no theme, and
 * measures views on demand. The Double dp2px adds 0.5 before truncating: 10 dp at density 2.75 is
 * 27.5, plus 0.5 is 28.0, which gives 28. The Float overload returns 27.5 unrounded.
 */
package cn.callerio.news.basic.utils

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import cn.callerio.news.basic.application.BaseApplication

/**
 * The app's resources and screen sizes, read through the application.
 */
object YouthResUtils {

    @JvmStatic
    fun getResources(): Resources = BaseApplication.getApplication().resources

    @JvmStatic
    fun getColor(colorRes: Int): Int = getResources().getColor(colorRes, null)

    @JvmStatic
    fun getColorStateList(colorRes: Int): ColorStateList = getResources().getColorStateList(colorRes, null)

    @JvmStatic
    fun getDrawable(drawableRes: Int): Drawable = getResources().getDrawable(drawableRes, null)

    @JvmStatic
    fun getString(stringRes: Int): String = getResources().getString(stringRes)

    /**
     * Pixels for a length in dp on this screen, rounded to the nearest pixel.
     */
    @JvmStatic
    fun dp2px(dp: Double): Int = (dp * getResources().displayMetrics.density + 0.5).toInt()

    /**
     * Pixels for a length in dp on this screen, unrounded.
     */
    @JvmStatic
    fun dp2px(dp: Float): Float = dp * getResources().displayMetrics.density

    @JvmStatic
    fun getScreenWidth(): Int = getResources().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = getResources().displayMetrics.heightPixels

    /**
     * Height of the status bar in pixels (0 when the system names none).
     */
    @JvmStatic
    fun getStatusHeight(): Int {
        // getIdentifier gives 0 when the platform has no dimension by that name, hence the id > 0
        // test.
        val id = getResources().getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) getResources().getDimensionPixelSize(id) else 0
    }

    /**
     * The view's width when measured without limits.
     */
    @JvmStatic
    fun getMeasuredWidth(view: View): Int {
        // Measuring replaces the view's measured size until the next layout pass. Asking for both
        // width and height measures the view twice.
        measureUnspecified(view)
        return view.measuredWidth
    }

    /**
     * The view's height when measured without limits.
     */
    @JvmStatic
    fun getMeasuredHeight(view: View): Int {
        measureUnspecified(view)
        return view.measuredHeight
    }

    private fun measureUnspecified(view: View) {
        // Size 0 with UNSPECIFIED sets no limit, so the result is the size the view asks for,
        // which may be larger than the screen.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
    }
}
