package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.model.ZqModel
import cn.callerio.news.utils.UserUtil
import com.blankj.utilcode.util.ConvertUtils

/**
 * The new user's red packet on the home screen, for a user not logged in: logging in takes it.
 * isSmall shows it as a small packet instead of the large one.
 */
class HomeRedPackDialog(
    private val activity: Activity,
    private val isSmall: Boolean
) : Dialog(activity), HomeDialogManager.QueueDialog {

    init {
        val content = LinearLayout(activity)
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER_HORIZONTAL
        val padding = ConvertUtils.dp2px(if (isSmall) 12f else 24f)
        content.setPadding(padding, padding, padding, padding)
        content.setBackgroundColor(Color.parseColor("#FE3019"))
        val title = TextView(activity)
        title.text = "新人红包"
        title.textSize = if (isSmall) 14f else 20f
        title.setTextColor(Color.WHITE)
        content.addView(title)
        val button = TextView(activity)
        button.text = "登录领取"
        button.textSize = if (isSmall) 12f else 16f
        button.setTextColor(Color.parseColor("#FE3019"))
        button.setBackgroundColor(Color.WHITE)
        button.gravity = Gravity.CENTER
        button.setPadding(padding, padding / 2, padding, padding / 2)
        content.addView(button)
        button.setOnClickListener {
            dismiss()
            ZqModel.getLoginModel().toWxLoginPage(activity, null, "", "home_red_packet")
        }
        setContentView(content)
    }

    /**
     * Only a user who is not logged in gets the packet.
     */
    override fun canShow(): Boolean = !UserUtil.isLogin() && !activity.isFinishing

    companion object {
        /**
         * Shows the packet now (small or large) when the user is not logged in.
         */
        @JvmStatic
        fun initRedPacket(activity: Activity?, isSmall: Boolean) {
            if (activity == null || activity.isFinishing) return
            val dialog = HomeRedPackDialog(activity, isSmall)
            if (dialog.canShow()) {
                dialog.show()
            }
        }
    }
}
