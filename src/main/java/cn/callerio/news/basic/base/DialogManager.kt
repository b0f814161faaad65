/*
 * Orders the app's dialogs. BaseDialog.show() calls show here, which queues the dialog and shows
 * it only when nothing in the queue is showing. BaseDialog.dismiss() calls onDismiss, which drops
 * the dialog and shows the first waiting one. showDialog skips dialogs whose activity is gone.
 */
package cn.callerio.news.basic.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Queue of the app's dialogs: one shows at a time and the others wait their turn in the order they
 * were shown; overlay dialogs show at once. The queue holds the showing and the waiting dialogs.
 * Global listeners hear of each dialog shown and dismissed until their lifecycle is destroyed.
 */
object DialogManager {

    private val dialogQueue = mutableListOf<BaseDialog>()
    private val showListeners = mutableListOf<(BaseDialog) -> Unit>()
    private val dismissListeners = mutableListOf<(BaseDialog) -> Unit>()

    @JvmStatic
    fun getDialogQueueSize(): Int = dialogQueue.size

    fun addGlobalShowListener(lifecycle: Lifecycle, listener: (BaseDialog) -> Unit) {
        addListener(lifecycle, showListeners, listener)
    }

    fun addGlobalDismissListener(lifecycle: Lifecycle, listener: (BaseDialog) -> Unit) {
        addListener(lifecycle, dismissListeners, listener)
    }

    private fun addListener(lifecycle: Lifecycle, listeners: MutableList<(BaseDialog) -> Unit>, listener: (BaseDialog) -> Unit) {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        listeners.add(listener)
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    listeners.remove(listener)
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    internal fun show(dialog: BaseDialog) {
        if (dialogQueue.contains(dialog)) {
            return
        }
        // Any queued dialog of exactly the same class, showing or waiting, blocks a
        // single-instance dialog. For example, a second copy shown while the first still waits is
        // ignored.
        if (dialog.isSingleIns() && dialogQueue.any { it.javaClass == dialog.javaClass }) {
            return
        }
        dialogQueue.add(dialog)
        // Example: A shows and B is queued to wait. An overlay C then shows over A at once.
        // Dismissing C leaves A showing, so B still waits until A goes.
        if (dialog.isOverlay() || dialogQueue.none { it.isShowing }) {
            showDialog(dialog)
        }
    }

    internal fun onDismiss(dialog: BaseDialog, wasShowing: Boolean) {
        // A dialog that is not in the queue, because it was dismissed twice or never shown through
        // it, changes nothing.
        if (!dialogQueue.remove(dialog)) {
            return
        }
        if (wasShowing) {
            // The list is copied first, so a listener that adds or removes listeners does not
            // break the loop.
            dismissListeners.toList().forEach { it(dialog) }
        }
        showNext()
    }

    private fun showNext() {
        if (dialogQueue.none { it.isShowing }) {
            dialogQueue.firstOrNull()?.let { showDialog(it) }
        }
    }

    /**
     * A waiting dialog whose activity has finished meanwhile is dropped, and the next one tried.
     */
    private fun showDialog(dialog: BaseDialog) {
        if (dialog.activity.isFinishing || dialog.activity.isDestroyed) {
            dialogQueue.remove(dialog)
            showNext()
            return
        }
        dialog.showNow()
        showListeners.toList().forEach { it(dialog) }
    }
}
