/*
 * Per-key display counters in the date_cache preference file: each key stores a count under key +
 * "_times" and the last showing under key + "_last". The count holds only for the day of the last
 * showing, so the first showing on a new day starts again at 1. Callers check checkIsDateShow or
 * checkIsIntervalShow and call setDateShow once they really show.
 */
package cn.callerio.news.utils

import android.content.Context
import android.text.format.DateUtils
import cn.callerio.news.basic.application.BaseApplication

/**
 * Counts how often something was shown, per key: how many times today, and when last.
 */
class DateCacheUtils {

    companion object {

        private const val FILE_NAME = "date_cache"

        private fun sp() = BaseApplication.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

        private fun lastTime(key: String) = sp().getLong(key + "_last", 0L)

        /**
         * A count from an earlier day reads as 0 without being erased; a key never shown has last
         * time 0, which is not today.
         */
        private fun timesToday(key: String): Int =
            if (DateUtils.isToday(lastTime(key))) sp().getInt(key + "_times", 0) else 0

        /**
         * Whether it may be shown again today: shown fewer times today than the daily limit (a
         * number as text; text that is not one allows none).
         */
        fun checkIsDateShow(key: String, dailyLimit: String?): Boolean =
            timesToday(key) < (dailyLimit?.toIntOrNull() ?: 0)

        /**
         * Whether at least the interval (seconds, as text) has passed since it was last shown.
         */
        fun checkIsIntervalShow(key: String, intervalSeconds: String?): Boolean {
            // Missing or non-numeric text gives 0, which passes whenever the stored time is not
            // ahead of now. Example: "60" needs 60000 ms since the last showing.
            val interval = (intervalSeconds?.toLongOrNull() ?: 0L) * 1000
            return System.currentTimeMillis() - lastTime(key) >= interval
        }

        /**
         * Counts one showing, now.
         */
        fun setDateShow(key: String) {
            // Reading through timesToday first makes a count left from an earlier day restart at
            // 1.
            val times = timesToday(key) + 1
            sp().edit().putInt(key + "_times", times).putLong(key + "_last", System.currentTimeMillis()).apply()
        }
    }
}
