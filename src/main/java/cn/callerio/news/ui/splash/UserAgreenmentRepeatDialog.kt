/*
 * Gives the user a second chance after declining, with a non-cancelable dialog that explains what
 * declining means. The highlighted guide phrase closes this dialog and reopens UserAgreementDialog
 * with the same callbacks, so the two dialogs can alternate any number of times. The buttons run
 * okRun or cancelRun directly.
 */
package cn.callerio.news.ui.splash

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import cn.callerio.news.R
import cn.callerio.news.ui.homearticle.dialog.HomeBaseDialog
import cn.callerio.news.utils.UiUtil

import com.blankj.utilcode.util.SpanUtils

class UserAgreenmentRepeatDialog(
        val fragmentActivity: FragmentActivity,
        val okRun: Runnable?,
        val cancelRun: Runnable?
) : HomeBaseDialog(fragmentActivity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(R.layout.dialog_user_agreenment_repeat)
        setCancelable(false)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.3f)
        }

        val span = findViewById<TextView>(R.id.tv_desc)
        SpanUtils.with(span)
                .append("如您不同意")
                .append("个人信息保护指引")
                .setClickSpan(UiUtil.getColor(R.color.color_507daf), false) {
                    dismiss()
                    // The same okRun and cancelRun are passed on, so whichever dialog finally gets
                    // an answer triggers the original caller's callbacks.
                    UserAgreementDialog.showDialog(fragmentActivity, okRun, cancelRun)
                }
                .append("，您仍能够在无注册/登录状态下使用三秒快讯极速版APP基本功能。您也可以在后续使用服务过程中单独进行授权。")
                .create()

        findViewById<View>(R.id.tv_sure)?.apply {
            setOnClickListener {
                dismiss()
                okRun?.run()
            }
        }

        findViewById<TextView>(R.id.tv_cancel)?.apply {
            setOnClickListener {
                // Unlike the agree button, this one runs its callback before dismissing.
                cancelRun?.run()
                dismiss()
            }
        }
    }

    companion object {
        @JvmStatic
        fun showDialog(activity: FragmentActivity, okClick: Runnable? = null, closeClick: Runnable? = null): UserAgreenmentRepeatDialog {
            return UserAgreenmentRepeatDialog(activity, okClick, closeClick).apply {
                show()
            }
        }
    }


}
