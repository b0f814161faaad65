package cn.callerio.news.basic.utils

/**
 * Pixels for this many dp.
 */
@get:JvmName("dp2px")
val Number.dp2px: Int
    get() = YouthResUtils.dp2px(toDouble())

/**
 * Pixels for this many dp.
 */
fun Number.getDp2px(): Int = YouthResUtils.dp2px(toDouble())

/**
 * Pixels for [dp] dp.
 */
fun getDp2px(dp: Int): Int = YouthResUtils.dp2px(dp.toDouble())

/**
 * A length in pixels as the ad requests take it: in dp.
 */
fun getTransformPixels(pixels: Int): Float = pixels / YouthResUtils.getResources().displayMetrics.density

/**
 * This length in pixels as the ad requests take it: in dp.
 */
@JvmName("transformPixelsOf")
fun Int.getTransformPixels(): Float = getTransformPixels(this)

/**
 * This length in pixels as the ad requests take it: in dp.
 */
@get:JvmName("transformPixels")
val Int.transformPixels: Float
    get() = getTransformPixels(this)
