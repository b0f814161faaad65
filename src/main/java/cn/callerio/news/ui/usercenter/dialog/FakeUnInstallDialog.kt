package cn.callerio.news.ui.usercenter.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.databinding.DialogFakeUninstallBinding

/**
 * Asks once more before the user goes on to uninstall: staying closes it, going on runs the sure
 * action and closes it.
 */
class FakeUnInstallDialog(activity: Activity) : Dialog(activity) {

    private var onSure: (() -> Unit)? = null

    init {
        val binding = DialogFakeUninstallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.findViewById<View>(R.id.stay_text).setOnClickListener { dismiss() }
        binding.root.findViewById<View>(R.id.sure_text).setOnClickListener {
            onSure?.invoke()
            dismiss()
        }
    }

    fun setOnSureClick(action: () -> Unit) {
        onSure = action
    }
}
