// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.basic.helper

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs the action on the main thread after delay milliseconds. */
fun runMainThreadDelay(delay: Long, action: () -> Unit) {
    mainHandler.postDelayed({ action() }, delay)
}
