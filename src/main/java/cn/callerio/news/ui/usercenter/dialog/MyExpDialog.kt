package cn.callerio.news.ui.usercenter.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import cn.callerio.news.databinding.DialogMyExpBinding

/**
 * Shows the user's experience value, with a close button.
 */
class MyExpDialog(activity: Activity, private val exp: String?) : Dialog(activity) {

    private val binding = DialogMyExpBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.userExpText.text = exp
        binding.closeButton.setOnClickListener { dismiss() }
    }

    companion object {
        @JvmStatic
        fun showDialog(activity: Activity?, exp: String?) {
            if (activity == null || activity.isFinishing) {
                return
            }
            MyExpDialog(activity, exp).show()
        }
    }
}
