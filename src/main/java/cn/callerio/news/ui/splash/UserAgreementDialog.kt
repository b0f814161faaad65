/*
 * Shows the privacy consent dialog. The user must answer it with its two buttons, because it
 * cannot be cancelled by back or by touching outside. Its description is assembled from string
 * resources and four clickable document titles. Each title opens its page in the in-app web view
 * once the agreement is accepted, and in the system browser before that. Agreeing runs the
 * caller's okRun and then records a tracking event; declining runs cancelRun. Both buttons dismiss
 * the dialog first.
 */
package cn.callerio.news.ui.splash

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.network.URLConfig
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.ui.homearticle.dialog.HomeBaseDialog
import cn.callerio.news.ui.splash.helper.LauncherHelper
import cn.callerio.news.utils.UiUtil

import com.blankj.utilcode.util.SpanUtils
import com.component.common.utils.DeviceScreenUtils

class UserAgreementDialog(
        val fragmentActivity: FragmentActivity,
        val okRun: Runnable?,
        val cancelRun: Runnable?
) : HomeBaseDialog(fragmentActivity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(R.layout.dialog_agreement)
        // Without this the user could close the dialog without answering and skip both callbacks.
        setCancelable(false)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.3f)
        }
        // The safe calls mean a layout without these ids shows the dialog with no working buttons
        // rather than crashing.
        findViewById<View>(R.id.tv_sure)?.apply {
            setOnClickListener {
                dismiss()
                sureClick()
            }
        }
        findViewById<View>(R.id.tv_cancel)?.apply {
            setOnClickListener {
                dismiss()
                cancelRun?.run()
            }
        }
        // SpanUtils applies each setClickSpan to the text appended just before it, so each title
        // must be appended immediately before its span. Adding text between them would make the
        // wrong words clickable.
        SpanUtils.with(findViewById<TextView>(R.id.tv_desc)).apply {
            append(DeviceScreenUtils.getStr(R.string.privacy_policy1))
            append("《隐私政策》")
            setClickSpan(UiUtil.getColor(R.color.color_507daf), false) {
                // The agreement state is read at click time rather than when the dialog is built.
                // Before acceptance, pages open outside the app in the system browser.
                if (LauncherHelper.isPassUserAgreement()) {
                    NavHelper.toWeb(activity, URLConfig.YIN_SE)
                } else {
                    YouthPackageUtils.openSystemBrowse(activity, URLConfig.YIN_SE)
                }
            }
            append("、")
            append("《用户协议》")
            setClickSpan(UiUtil.getColor(R.color.color_507daf), false) {
                if (LauncherHelper.isPassUserAgreement()) {
                    NavHelper.toWeb(activity, URLConfig.USER_PROTOCOL)
                } else {
                    YouthPackageUtils.openSystemBrowse(activity, URLConfig.USER_PROTOCOL)
                }
            }
            append("、")
            append("《应用权限说明》")
            setClickSpan(UiUtil.getColor(R.color.color_507daf), false) {
                if (LauncherHelper.isPassUserAgreement()) {
                    NavHelper.toWeb(activity, "https://api.example/html/app/yyqx.html")
                } else {
                    YouthPackageUtils.openSystemBrowse(activity, "https://api.example/html/app/yyqx.html")
                }
            }
            append("和")
            append("《第三方信息共享清单》")
            setClickSpan(UiUtil.getColor(R.color.color_507daf), false) {
                if (LauncherHelper.isPassUserAgreement()) {
                    NavHelper.toWeb(activity, "http://api.example/html/app/gxqd.html")
                } else {
                    YouthPackageUtils.openSystemBrowse(activity, "http://api.example/html/app/gxqd.html")
                }
            }
            append(DeviceScreenUtils.getStr(R.string.privacy_policy2))
            append(DeviceScreenUtils.getStr(R.string.privacy_policy3))
            append(DeviceScreenUtils.getStr(R.string.privacy_policy4))
        }.create()
    }

    /**
     * The tracking event is sent after okRun returns, so an exception thrown from okRun means the
     * agreement click is never recorded.
     */
    private fun sureClick() {
        okRun?.run()
        SensorsUtils.track(
            SensorPopWindowElementClickParam(
                0,
                "privacy_authorization_pop",
                "privacy_agree_button",
                "同意",
                "开屏"
            )
        )
    }

    companion object {
        @JvmStatic
        fun showDialog(activity: FragmentActivity, okRun: Runnable?, cancelRun: Runnable?): UserAgreementDialog {
            return UserAgreementDialog(activity, okRun, cancelRun).apply {
                show()
            }
        }
    }
}
