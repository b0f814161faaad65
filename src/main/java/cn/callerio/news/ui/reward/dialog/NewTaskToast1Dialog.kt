/*
 * Inflates a fixed layout into a BaseDialog that closes on any tap of it. Its only entry is
 * showDialogFromCircle, which skips a finishing activity.
 */
package cn.callerio.news.ui.reward.dialog

import android.app.Activity
import android.os.Bundle
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogNewTaskToast1Binding
import cn.callerio.news.model.BonusComplete

/**
 * The reward toast of the new-user task circle for toast types "1" and "2"; a tap closes it.
 */
class NewTaskToast1Dialog(activity: Activity, private val toast: BonusComplete.Toast) : BaseDialog(activity) {

    private val binding by lazy { DialogNewTaskToast1Binding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // The click listener sits on the root, so a tap anywhere on the toast closes it.
        binding.root.setOnClickListener { dismiss() }
    }

    override fun isSingleIns(): Boolean = true

    companion object {
        /** Shows the toast that the reward circle asked for. */
        @JvmStatic
        fun showDialogFromCircle(activity: Activity, toast: BonusComplete.Toast) {
            if (activity.isFinishing) return
            NewTaskToast1Dialog(activity, toast).show()
        }
    }
}
