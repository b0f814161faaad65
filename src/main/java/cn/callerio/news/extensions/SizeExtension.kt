/*
 * Converts between dp and pixels and reads the screen width. All of these go through YouthResUtils
 * except px2dp, which uses the application's display density.
 */
package cn.callerio.news.extensions

import cn.callerio.news.basic.utils.YouthResUtils

/**
 * Pixels for this many dp.
 */
@get:JvmName("dp2pxProperty")
val Number.dp2px: Int
    get() = YouthResUtils.dp2px(toDouble())

/**
 * Pixels for this many dp.
 */
@JvmName("dp2pxOf")
fun Number.dp2px(): Int = YouthResUtils.dp2px(toDouble())

/**
 * Pixels for this many dp.
 */
fun Number.getDp2px(): Int = YouthResUtils.dp2px(toDouble())

/**
 * Pixels for [dp] dp.
 */
fun dp2px(dp: Number): Int = YouthResUtils.dp2px(dp.toDouble())

/**
 * Without this name, the JVM would see getDp2px(Number) twice, here and in Number.getDp2px(); the
 * other JvmNames in this file prevent the same clashes between properties and functions.
 */
@JvmName("getDp2pxOf")
fun getDp2px(dp: Number): Int = dp2px(dp)

/**
 * Screen width in pixels.
 */
fun getScreenWidth(): Int = YouthResUtils.getScreenWidth()

/**
 * Screen width in pixels, as a property.
 */
@get:JvmName("screenWidthProperty")
val screenWidth: Int
    get() = YouthResUtils.getScreenWidth()

/**
 * Dp for this many pixels.
 */
fun Number.px2dp(): Int =
    (toFloat() / cn.callerio.news.basic.application.BaseApplication.getApplication().resources.displayMetrics.density + 0.5f).toInt()
