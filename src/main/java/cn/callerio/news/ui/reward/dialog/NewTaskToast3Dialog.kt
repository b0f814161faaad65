/*
 * Adds a centered 32sp TextView with the amount to the root of a fixed layout in onCreate. The
 * dialog closes on a tap and runs onDismiss from its dismiss listener. There are two entries: one
 * takes the amount string, the other takes an IconBonusModel and passes on its red field.
 */
package cn.callerio.news.ui.reward.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogNewTaskToast3Binding
import cn.callerio.news.model.IconBonusModel

/**
 * The big red packet toast: shows the amount won; a tap closes it, and [onDismiss] runs when it
 * closes.
 */
class NewTaskToast3Dialog(
    activity: Activity,
    private val score: String?,
    private val onDismiss: () -> Unit
) : BaseDialog(activity) {

    private val binding by lazy { DialogNewTaskToast3Binding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        (binding.root as? FrameLayout)?.addView(TextView(context).apply {
            // A null score shows just the unit, so null gives "元" and "1.5" gives "1.5元".
            text = "${score.orEmpty()}元"
            textSize = 32f
            gravity = Gravity.CENTER
        }, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        ))
        binding.root.setOnClickListener { dismiss() }
        // The listener is set on the dialog itself, so onDismiss runs however the dialog is
        // dismissed, not only after the tap.
        setOnDismissListener { onDismiss() }
    }

    override fun isSingleIns(): Boolean = true

    companion object {
        /** Shows the toast with the amount won; [onDismiss] runs when it closes. */
        @JvmStatic
        fun showDialog(activity: Activity, score: String?, onDismiss: () -> Unit) {
            if (activity.isFinishing) return
            NewTaskToast3Dialog(activity, score, onDismiss).show()
        }

        /** Shows the red packet of the WeChat withdraw icon just paid. */
        @JvmStatic
        fun showDialog(activity: Activity, icon: IconBonusModel?, onDismiss: () -> Unit) =
            showDialog(activity, icon?.red, onDismiss)
    }
}
