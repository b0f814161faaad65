package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.app.Dialog

/**
 * Shows the home screen's dialogs one after the other: each when the one before it is closed.
 * A dialog that is a [QueueDialog] and has nothing to show is skipped.
 */
class HomeDialogManager private constructor(
    private val activity: Activity?,
    private val dialogs: List<Dialog>
) {

    /**
     * A dialog of the queue that may have nothing to show when its turn comes.
     */
    interface QueueDialog {
        fun canShow(): Boolean
    }

    private var index = 0

    private fun showNext() {
        val host = activity ?: return
        while (index < dialogs.size) {
            val dialog = dialogs[index++]
            if (host.isFinishing || host.isDestroyed) return
            if (dialog is QueueDialog && !dialog.canShow()) continue
            dialog.setOnDismissListener { showNext() }
            dialog.show()
            return
        }
    }

    class Builder {
        private var activity: Activity? = null
        private val dialogs = ArrayList<Dialog>()

        fun with(activity: Activity?): Builder {
            this.activity = activity
            return this
        }

        fun addDialog(dialog: Dialog): Builder {
            dialogs.add(dialog)
            return this
        }

        /**
         * Starts the queue with its first dialog that has something to show.
         */
        fun show() {
            HomeDialogManager(activity, ArrayList(dialogs)).showNext()
        }
    }
}
