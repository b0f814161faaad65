/*
 * Small Lifecycle helpers for destroy callbacks and for finding a context's lifecycle.
 */
package cn.callerio.news.basic.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Runs [block] once when this lifecycle is destroyed. */
fun Lifecycle.addDestroyObserver(block: () -> Unit) {
    addObserver(LifecycleEventObserver { source, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            block()
        }
    })
}

/** The lifecycle of this context when it has one (a FragmentActivity and the like), else null. */
fun android.content.Context?.getLifecycleOrNull(): Lifecycle? {
    // Does no unwrapping, unlike getCastActivityOrNull, so a wrapper around an activity yields
    // null.
    return (this as? androidx.lifecycle.LifecycleOwner)?.lifecycle
}
