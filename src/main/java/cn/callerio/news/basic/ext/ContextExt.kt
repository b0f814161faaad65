/*
 * Finds the Activity behind a wrapped Context.
 */
package cn.callerio.news.basic.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity this context is or wraps; null when it belongs to no activity. */
fun Context?.getCastActivityOrNull(): Activity? {
    var context = this
    while (context != null) {
        if (context is Activity) {
            return context
        }
        // Peels off ContextWrapper layers. A base that is neither an Activity nor a wrapper ends
        // the walk with null.
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
