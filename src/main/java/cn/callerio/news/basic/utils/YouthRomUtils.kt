/*
 * Tells whether the device comes from one maker by comparing both the build's manufacturer and
 * brand strings with one name, ignoring case.
 */
package cn.callerio.news.basic.utils

import android.os.Build

/**
 * The phone maker's system.
 */
object YouthRomUtils {

    @JvmStatic
    fun isOppo(): Boolean = Build.MANUFACTURER.equals("oppo", ignoreCase = true) ||
            Build.BRAND.equals("oppo", ignoreCase = true)
}
