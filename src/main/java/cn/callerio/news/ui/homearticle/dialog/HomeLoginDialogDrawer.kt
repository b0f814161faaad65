/*
 * Builds a bottom sheet in code with a title and a login button, then shows it. Tapping the button
 * logs an analytics click under sceneId and loginPosition. It then closes the sheet and runs
 * loginAction. Every close, including the one the button causes, runs dismissAction through the
 * dismiss listener. So a tap ends with both actions run.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.service.point.sensors.SensorsUtils
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The drawer from the bottom that asks the user to log in. Its button runs loginAction; closing
 * the drawer in any way runs dismissAction. sceneId and loginPosition name the place for
 * analytics.
 */
class HomeLoginDialogDrawer private constructor(activity: Activity) : BottomSheetDialog(activity) {

    companion object {
        @JvmStatic
        fun showDialog(
            activity: Activity?,
            canceledOnTouchOutside: Boolean,
            loginAction: (() -> Unit)?,
            dismissAction: (() -> Unit)?,
            sceneId: String?,
            loginPosition: String?
        ) {
            // With no activity, or one that is finishing, nothing is shown and neither action
            // runs.
            if (activity == null || activity.isFinishing) return
            val dialog = HomeLoginDialogDrawer(activity)
            val content = LinearLayout(activity)
            content.orientation = LinearLayout.VERTICAL
            content.gravity = Gravity.CENTER_HORIZONTAL
            // ConvertUtils turns dp into pixels: 20dp sides and 24dp top and bottom.
            content.setPadding(ConvertUtils.dp2px(20f), ConvertUtils.dp2px(24f), ConvertUtils.dp2px(20f), ConvertUtils.dp2px(24f))
            val title = TextView(activity)
            title.text = "登录后可领取奖励"
            title.textSize = 17f
            title.setTextColor(Color.parseColor("#222222"))
            content.addView(title)
            val button = TextView(activity)
            button.text = "微信一键登录"
            button.textSize = 16f
            button.gravity = Gravity.CENTER
            button.setTextColor(Color.WHITE)
            button.setBackgroundColor(Color.parseColor("#FE3019"))
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(44f))
            params.topMargin = ConvertUtils.dp2px(20f)
            content.addView(button, params)
            button.setOnClickListener {
                // The button's label doubles as the element name in the click event.
                SensorsUtils.trackElementClickEvent(sceneId, loginPosition, "微信一键登录")
                // This close also fires the dismiss listener, so dismissAction runs alongside
                // loginAction.
                dialog.dismiss()
                loginAction?.invoke()
            }
            dialog.setContentView(content)
            // When false, a tap outside the sheet does not close it.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
            dialog.setOnDismissListener { dismissAction?.invoke() }
            dialog.show()
        }
    }
}
