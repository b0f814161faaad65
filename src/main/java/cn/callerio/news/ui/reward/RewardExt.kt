/*
 * Small top-level helpers for the reward views: finding the hosting activity, the usable screen
 * area, checking a reward string and showing a toast.
 */
package cn.callerio.news.ui.reward

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect

/**
 * The activity this context belongs to, unwrapping context wrappers (a view's context is often a
 * wrapper around its activity). Throws when there is none.
 */
fun Context.activityOf(): Activity {
    var context: Context = this
    // Each step moves to the wrapper's base context. A context that is neither an activity nor a
    // wrapper ends the search with the exception.
    while (context !is Activity) {
        context = (context as? ContextWrapper)?.baseContext
            ?: throw IllegalStateException("$this is not attached to an activity")
    }
    return context
}

/**
 * The part of the screen the activity can draw in: its window's visible frame, or the whole
 * screen while the window has not been laid out yet.
 */
fun Activity.validArea(): Rect {
    val rect = Rect()
    window?.decorView?.getWindowVisibleDisplayFrame(rect)
    if (rect.isEmpty) {
        val metrics = resources.displayMetrics
        rect.set(0, 0, metrics.widthPixels, metrics.heightPixels)
    }
    return rect
}

/** True for a reward amount that is present and above zero, such as "10" or "0.3". */
fun isValidReward(reward: String?): Boolean {
    // Blank, null or unparseable text gives false. For example, " 0.3 " trims to 0.3 and passes,
    // while "0" and "-1" fail the check below.
    val value = reward?.trim()?.toDoubleOrNull() ?: return false
    return value > 0
}

/** Shows [text] as a toast (the reward views' short notices). */
fun toast(text: String?) = cn.callerio.news.utils.ToastUtils.toast(text)
