/*
 * Forwards resource and screen-size lookups to YouthResUtils behind JvmStatic entry points that
 * Java can call too. It also tells whether a view is on screen: the view and all its parents must
 * be shown, and getLocalVisibleRect must find some unclipped part. A view scrolled fully out of
 * its parent therefore reads false.
 */
package cn.callerio.news.utils

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import cn.callerio.news.basic.utils.YouthResUtils

/**
 * Resources and sizes for views, read through [YouthResUtils].
 */
object UiUtil {

    @JvmStatic
    fun getColor(colorRes: Int): Int = YouthResUtils.getColor(colorRes)

    @JvmStatic
    fun getString(stringRes: Int): String = YouthResUtils.getString(stringRes)

    @JvmStatic
    fun getDrawable(drawableRes: Int): Drawable = YouthResUtils.getDrawable(drawableRes)

    @JvmStatic
    fun getStringArray(arrayRes: Int): Array<String> = YouthResUtils.getResources().getStringArray(arrayRes)

    /**
     * Gives the same result as getStringArray.
     */
    @JvmStatic
    fun getArrarys(arrayRes: Int): Array<String> = getStringArray(arrayRes)

    @JvmStatic
    fun dp2px(dp: Int): Int = YouthResUtils.dp2px(dp.toDouble())

    @JvmStatic
    fun getScreenHeight(): Int = YouthResUtils.getScreenHeight()

    /**
     * This is the screen width from YouthResUtils, not the width of a window.
     */
    @JvmStatic
    fun getWindowWidth(): Int = YouthResUtils.getScreenWidth()

    /**
     * Whether some of the view is on screen: it is shown and part of it is not clipped away.
     */
    @JvmStatic
    fun isViewVisible(view: View?): Boolean = view != null && view.isShown && view.getLocalVisibleRect(Rect())
}
