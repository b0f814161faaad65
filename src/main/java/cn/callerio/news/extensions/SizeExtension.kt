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
 * Screen width in pixels.
 */
fun getScreenWidth(): Int = YouthResUtils.getScreenWidth()
