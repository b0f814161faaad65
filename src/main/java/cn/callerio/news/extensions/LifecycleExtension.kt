/*
 * Lets a caller observe a Lifecycle with one lambda per event instead of a full observer class.
 * addObserverExt builds the observer, registers it and returns it, so the caller can remove it
 * earlier. On ON_DESTROY the observer runs its block and then unregisters itself, so nothing stays
 * attached to a finished lifecycle.
 */
package cn.callerio.news.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A lifecycle observer made of one optional block per event.
 */
class LifecycleEventObserverExt(
    private val onCreate: (() -> Unit)? = null,
    private val onStart: (() -> Unit)? = null,
    private val onResume: (() -> Unit)? = null,
    private val onPause: (() -> Unit)? = null,
    private val onStop: (() -> Unit)? = null,
    private val onDestroy: (() -> Unit)? = null
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate?.invoke()
            Lifecycle.Event.ON_START -> onStart?.invoke()
            Lifecycle.Event.ON_RESUME -> onResume?.invoke()
            Lifecycle.Event.ON_PAUSE -> onPause?.invoke()
            Lifecycle.Event.ON_STOP -> onStop?.invoke()
            Lifecycle.Event.ON_DESTROY -> {
                onDestroy?.invoke()
                // Unregistering here means callers need not remove the observer themselves; it
                // comes after onDestroy so that block still fires.
                source.lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }
}

/** Adds a [LifecycleEventObserverExt] made of the given blocks and returns it. */
fun Lifecycle.addObserverExt(
    onCreate: (() -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onResume: (() -> Unit)? = null,
    onPause: (() -> Unit)? = null,
    onStop: (() -> Unit)? = null,
    onDestroy: (() -> Unit)? = null
): LifecycleEventObserverExt {
    val observer = LifecycleEventObserverExt(onCreate, onStart, onResume, onPause, onStop, onDestroy)
    // If the owner is already resumed when the observer is added, it gets ON_CREATE, ON_START and
    // ON_RESUME at once as the lifecycle catches it up.
    addObserver(observer)
    return observer
}
