/*
 * Passes messages to android.util.Log at the matching level, and toString turns a null message
 * into the text "null". The throwable overloads log the throwable's message, or "null" when it has
 * none, together with the throwable itself so that its stack trace is printed.
 */
package cn.callerio.news.basic.utils.logger

import android.util.Log

/**
 * The app's logger: each level writes the message under the tag to the Android log.
 */
object YouthLogger {

    @JvmStatic
    fun v(tag: String?, message: String?) {
        Log.v(tag, message.toString())
    }

    @JvmStatic
    fun d(tag: String?, message: String?) {
        Log.d(tag, message.toString())
    }

    @JvmStatic
    fun d(tag: String?, throwable: Throwable?) {
        Log.d(tag, throwable?.message.toString(), throwable)
    }

    @JvmStatic
    fun i(tag: String?, message: String?) {
        Log.i(tag, message.toString())
    }

    @JvmStatic
    fun w(tag: String?, message: String?) {
        Log.w(tag, message.toString())
    }

    @JvmStatic
    fun e(tag: String?, message: String?) {
        Log.e(tag, message.toString())
    }

    /**
     * The error with its stack trace.
     */
    @JvmStatic
    fun e(tag: String?, throwable: Throwable?) {
        Log.e(tag, throwable?.message.toString(), throwable)
    }
}
