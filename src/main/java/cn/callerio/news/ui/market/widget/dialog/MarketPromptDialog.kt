/*
 * Shows the expiry notice with two buttons. The companion's bindActions is shared with
 * MarketDetainPromptDialog, so both layouts need views with the positive and negative ids.
 */
package cn.callerio.news.ui.market.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog

/**
 * Tells the user that the task list has expired: the listener gets true to load a new list,
 * false to leave the market.
 */
class MarketPromptDialog(activity: Activity) : BaseDialog(activity) {

    companion object {
        @JvmStatic
        fun create(activity: Activity) = MarketPromptDialog(activity)

        /** The two buttons of a market prompt: positive (true) and negative (false); both close it. */
        fun bindActions(dialog: Dialog, listener: ((Boolean) -> Unit)?) {
            // The dialog is dismissed before the listener is called, so the listener may open
            // another dialog or close the screen.
            dialog.findViewById<TextView>(R.id.market_prompt_positive).setOnClickListener {
                dialog.dismiss()
                listener?.invoke(true)
            }
            dialog.findViewById<TextView>(R.id.market_prompt_negative).setOnClickListener {
                dialog.dismiss()
                // With no listener set, either button just closes the dialog.
                listener?.invoke(false)
            }
        }
    }

    private var actionClickListener: ((Boolean) -> Unit)? = null

    fun setActionClickListener(listener: (Boolean) -> Unit) {
        actionClickListener = listener
    }

    fun showDialog() {
        setContentView(R.layout.dialog_market_prompt)
        setCancelable(false)
        // The listener is read at this point, so it must be set before showDialog.
        bindActions(this, actionClickListener)
        show()
    }
}
