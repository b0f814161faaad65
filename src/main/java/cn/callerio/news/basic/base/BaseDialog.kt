/*
 * Routes every show() of a dialog through DialogManager, which later calls showNow to really show
 * it. dismiss() cancels the dialog's animators and then reports to DialogManager, so the next
 * waiting dialog can appear.
 */
package cn.callerio.news.basic.base

import android.animation.Animator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.R

/**
 * Base for app dialogs on an activity: show() goes through DialogManager's queue, and dismiss
 * cancels the dialog's animators and lets the next queued dialog show.
 */
open class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Both constructors need an Activity as context, since the activity property casts it when the
     * dialog is created.
     */
    constructor(context: Context) : this(context, R.style.MyDialog)

    /** The activity this dialog shows on. */
    val activity: Activity = context as Activity

    /** Animators that run with this dialog; cancelled on dismiss. */
    val animators: MutableList<Animator> = ArrayList()

    /** Only one dialog of this class may be queued or showing at a time. */
    open fun isSingleIns(): Boolean = false

    /** Shows at once over a dialog already showing instead of waiting for its turn. */
    open fun isOverlay(): Boolean = false

    /** Makes the view the dialog's content, as wide as the screen. */
    fun initDialog(view: View) {
        setContentView(view)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun show() {
        DialogManager.show(this)
    }

    /** Shows the dialog through the queue; used by subclasses whose show(...) fills the views first. */
    fun showInternal() {
        show()
    }

    internal fun showNow() {
        // Skips the queue by calling Dialog.show directly; DialogManager calls it when the
        // dialog's turn comes.
        super.show()
    }

    override fun dismiss() {
        for (animator in animators) {
            animator.cancel()
        }
        animators.clear()
        // Read before super.dismiss, which clears isShowing. DialogManager runs dismiss listeners
        // only for a dialog that was showing, not for one dropped while waiting.
        val wasShowing = isShowing
        super.dismiss()
        DialogManager.onDismiss(this, wasShowing)
    }
}
