/*
 * Lenient number parsing: surrounding spaces are trimmed. Text that fails to parse gives 0,
 * including an Int overflow such as 3000000000, or 1.5 passed to parseInt.
 */
package cn.callerio.news.helper

/**
 * Numbers read from the server's texts: text that is missing or not a number reads as 0.
 */
object CtHelper {

    @JvmStatic
    fun parseInt(text: String?): Int = text?.trim()?.toIntOrNull() ?: 0

    @JvmStatic
    fun parseLong(text: String?): Long = text?.trim()?.toLongOrNull() ?: 0L

    @JvmStatic
    fun parseFloat(text: String?): Float = text?.trim()?.toFloatOrNull() ?: 0f

    @JvmStatic
    fun parseDouble(text: String?): Double = text?.trim()?.toDoubleOrNull() ?: 0.0
}
