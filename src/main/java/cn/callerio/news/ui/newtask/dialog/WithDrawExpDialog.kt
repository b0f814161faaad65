/*
 * Fills its inflated layout once in onCreate with the item's amount and tip text, and wires both
 * the button and the close icon to dismiss.
 */
package cn.callerio.news.ui.newtask.dialog

import android.app.Activity
import android.os.Bundle
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogWithDrawExpBinding
import cn.callerio.news.model.NewWithDrawItem

/**
 * An experience withdraw amount (type 60) the cash balance already covers: shows the amount and
 * how it is earned; the button and the close icon close it.
 */
class WithDrawExpDialog(activity: Activity, private val item: NewWithDrawItem) : BaseDialog(activity) {

    private val binding by lazy { DialogWithDrawExpBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.withdrawMoney.text = item.money
        // A missing tip sets an empty text, which replaces whatever text the layout had.
        binding.howToGetExpText.text = item.tip?.text ?: ""
        binding.dialogWithDrawButton.setOnClickListener { dismiss() }
        binding.dialogCheckClose.setOnClickListener { dismiss() }
    }

    override fun isSingleIns(): Boolean = true

    companion object {
        @JvmStatic
        fun show(activity: Activity, item: NewWithDrawItem) {
            // A finishing activity gets no dialog, since a window cannot be shown on an activity
            // that is going away.
            if (activity.isFinishing) return
            WithDrawExpDialog(activity, item).show()
        }
    }
}
