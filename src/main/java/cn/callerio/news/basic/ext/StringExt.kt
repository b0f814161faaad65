package cn.callerio.news.basic.ext

/** This text, or the default when it is null or empty. */
inline fun String?.ifNullOrEmpty(default: () -> String): String = if (isNullOrEmpty()) default() else this

/** The number the text reads as; 0 for no text or text that is not a number. */
fun String?.toFloatOrZero(): Float = this?.toFloatOrNull() ?: 0f

/** The whole number the text reads as; 0 for no text or text that is not one. */
fun String?.toIntOrZero(): Int = this?.toIntOrNull() ?: 0
