/*
 * A YouthSpValue of milliseconds that records the current time and answers questions about that
 * moment. It uses exist to tell an entry that was never written from a stored 0.
 */
package cn.callerio.news.utils.sputils

import android.text.format.DateUtils

/**
 * A stored moment (milliseconds), written by [updateTimestamp].
 */
class YouthSpTimestamp(fileName: String, key: String) :
    YouthSpValue<Long>(fileName, key, Long::class.javaObjectType, { 0L }, false) {

    fun updateTimestamp() {
        value = System.currentTimeMillis()
    }

    /**
     * Whether the stored moment is today; [default] when none is stored.
     */
    fun isToday(default: Boolean): Boolean {
        if (!exist) return default
        // DateUtils.isToday compares in the device's time zone.
        return DateUtils.isToday(value)
    }

    /**
     * Milliseconds from the stored moment to [current], or null when none is stored.
     */
    fun differentMillisOrNull(current: Long = System.currentTimeMillis()): Long? {
        if (!exist) return null
        // The result is negative when the stored moment lies after current.
        return current - value
    }
}
