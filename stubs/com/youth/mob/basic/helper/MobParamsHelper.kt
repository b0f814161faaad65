// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.basic.helper

import com.google.gson.Gson
import java.net.URLDecoder
import java.security.MessageDigest

/** The MD5 of the string, in lower-case hex. */
fun String.digest(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }

/** The name/value pairs of a form body (a=1&b=2), decoded. */
fun String.formatParams(): Map<String, String> = split("&").filter { it.contains("=") }.associate {
    URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
}

fun Any.toJson(): String = Gson().toJson(this)
