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

/** The object as JSON; null for null. */
@JvmName("toJsonOf")
fun toJson(any: Any?): String? = YouthJsonUtils.toJson(any)
