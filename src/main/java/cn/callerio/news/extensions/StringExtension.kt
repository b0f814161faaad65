/*
 * Null-tolerant checks and conversions for texts and objects: emptiness, number texts that read as
 * zero, JSON through YouthJsonUtils, and the coin display format. Where a property, an extension
 * and a plain function would share one JVM signature (isNotNullOrEmpty, toJson), JvmName gives the
 * extra ones distinct names for Java callers. For a non-null receiver, Kotlin picks the non-null
 * toJson overload.
 */
package cn.callerio.news.extensions

import cn.callerio.news.basic.utils.YouthJsonUtils

/** True for text with at least one character. */
fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/** True for text with at least one character. */
@get:JvmName("isNotNullOrEmptyProperty")
val CharSequence?.isNotNullOrEmpty: Boolean
    get() = !isNullOrEmpty()

/** True for text with at least one character. */
@JvmName("isNotNullOrEmptyOf")
fun isNotNullOrEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

/** True for a list with at least one item. */
fun Collection<*>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/** True for no text, empty text, or text that reads as the number 0. */
fun String?.isNullOrZero(): Boolean = isNullOrEmpty() || toDoubleOrNull() == 0.0

/** The text of the value; "" for null. */
fun Any?.toStringOrEmpty(): String = this?.toString() ?: ""

/** This object as JSON; null for null. */
fun Any?.toJson(): String? = YouthJsonUtils.toJson(this)

/** A non-null object as JSON, typed non-null (Gson always gives text for an object). */
@JvmName("toJsonNotNull")
fun Any.toJson(): String = YouthJsonUtils.toJson(this).orEmpty()

/** The object as JSON; null for null. */
@JvmName("toJsonOf")
fun toJson(any: Any?): String? = YouthJsonUtils.toJson(any)

/** True for a number text that is present and not zero, such as "0.3" (but not "", "0" or "0.00"). */
fun String?.isNotNullOrZero(): Boolean = !isNullOrZero()

/** True when this value is not null. */
fun Any?.isNotNull(): Boolean = this != null

/**
 * A coin count as shown to the user: up to 99999 as it is, from 100000 in units of ten thousand
 * with two decimals and "W" (123456 gives "12.35W").
 */
fun Number.scoreFormat(): String {
    // toLong drops any fraction, so 1234.9 shows as 1234.
    val value = toLong()
    // The W form divides by 10000 as a Float and rounds to two places: 100000 gives 10.00W, while
    // 99999 stays 99999.
    return if (value >= 100000) String.format("%.2f", value / 10000f) + "W" else value.toString()
}
