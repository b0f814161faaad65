/*
 * Keeps one-shot prompt flags, the first-open time, a login counter and the notification state in
 * one private preferences file. Writes use apply, so a following read already sees the new value
 * while the disk write happens later.
 */
package cn.callerio.news.config

import android.content.Context
import android.content.SharedPreferences
import cn.callerio.news.basic.application.BaseApplication

/**
 * Flags and counters kept under fixed keys: prompts already shown, the first open, logins and the
 * notification state.
 */
object SPKey {

    private const val FILE_NAME = "sp_key"
    private const val KEY_OPEN_TIME = "open_time"
    private const val KEY_LOGIN_COUNT = "login_count"
    private const val KEY_NOTIFICATION_TYPE = "notification_type"

    private fun sp(): SharedPreferences =
        BaseApplication.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * The notification state last seen ("0", "1" or "2").
     */
    @JvmStatic
    var NOTIFICATION_TYPE: String
        get() = sp().getString(KEY_NOTIFICATION_TYPE, "0") ?: "0"
        set(value) = sp().edit().putString(KEY_NOTIFICATION_TYPE, value).apply()

    /**
     * Whether the prompt under this key was shown before; the first call marks it as shown, so
     * it answers false once and true after.
     */
    @JvmStatic
    fun isShowed(key: String): Boolean {
        // Caller keys share the file with open_time, login_count and notification_type, which hold
        // other types, so a key must not be one of those.
        val showed = sp().getBoolean(key, false)
        if (!showed) {
            sp().edit().putBoolean(key, true).apply()
        }
        return showed
    }

    /**
     * When the app was first opened; the first call records the present moment.
     */
    @JvmStatic
    fun getOpenTime(): Long {
        val openTime = sp().getLong(KEY_OPEN_TIME, 0L)
        // Zero means unset: the first call stores the current time, and later calls return it.
        if (openTime != 0L) {
            return openTime
        }
        val now = System.currentTimeMillis()
        sp().edit().putLong(KEY_OPEN_TIME, now).apply()
        return now
    }

    /**
     * Counts one more login.
     */
    @JvmStatic
    fun addLoginCount() {
        // A missing count reads as 0, so the first call stores 1.
        sp().edit().putInt(KEY_LOGIN_COUNT, sp().getInt(KEY_LOGIN_COUNT, 0) + 1).apply()
    }
}
