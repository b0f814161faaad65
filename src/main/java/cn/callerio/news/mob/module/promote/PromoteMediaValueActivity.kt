/*
 * Shows one promoted app and lets the user launch it to complete a promotion task. At creation the
 * activity asks PromoteMediaValueManager for the app; with none it shows a toast and closes before
 * any view is built. Otherwise it builds its layout in code: an icon, the app name and a red
 * button. A tap on the button launches the app by its package name, and only a successful launch
 * records a completed task and closes the screen. The companion starter ignores a null context.
 */
package cn.callerio.news.mob.module.promote

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.mob.module.promote.manager.PromoteMediaValueManager
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.YouthUtils
import com.blankj.utilcode.util.ConvertUtils
import com.component.common.base.BaseActivity

/**
 * The ad promotion task: the app an ad promotes, with a button that opens it to try it; trying it
 * counts as one task done today. Closes when no app is promoted.
 */
class PromoteMediaValueActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appInfo = PromoteMediaValueManager.loadAvailableMediaAppInfo()
        // The return stops onCreate here: without it the code below would dereference a null
        // appInfo after finish() was already requested.
        if (appInfo == null) {
            ToastUtils.showToast("暂无可体验的应用")
            finish()
            return
        }
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        // The sides and bottom get 20dp padding and the top gets 40dp, so the icon sits lower than
        // the edges.
        root.setPadding(ConvertUtils.dp2px(20f), ConvertUtils.dp2px(40f), ConvertUtils.dp2px(20f), ConvertUtils.dp2px(20f))
        val icon = ImageView(this)
        root.addView(icon, LinearLayout.LayoutParams(ConvertUtils.dp2px(64f), ConvertUtils.dp2px(64f)))
        ImageLoaderHelper.get().load(icon, appInfo.icon)
        val name = TextView(this)
        name.text = appInfo.name
        name.textSize = 18f
        name.setTextColor(Color.parseColor("#222222"))
        root.addView(name)
        val open = TextView(this)
        open.text = "去体验"
        open.gravity = Gravity.CENTER
        open.setTextColor(Color.WHITE)
        open.setBackgroundColor(Color.parseColor("#FE3019"))
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(44f))
        params.topMargin = ConvertUtils.dp2px(24f)
        root.addView(open, params)
        open.setOnClickListener {
            // Null when the app has no package name or the package manager finds no launchable
            // activity for it, which covers an app that isn't installed.
            val launch = appInfo.packageName?.let { packageManager.getLaunchIntentForPackage(it) }
            // A task is counted only when the launch intent exists and the start call reports
            // success; any other case leaves the count as it was and the screen open.
            if (launch != null && YouthUtils.safeStartActivity(this, launch)) {
                // The count is written before finish(), so it is already saved when the screen
                // goes away.
                PromoteMediaValueManager.recordPromoteMediaCompleted()
                finish()
            } else {
                ToastUtils.showToast("应用未安装")
            }
        }
        setContentView(root)
    }

    companion object {
        @JvmStatic
        fun startPromoteMediaValueActivity(context: Context?) {
            // A null context returns without doing anything, so Java callers may pass one.
            context ?: return
            YouthUtils.safeStartActivity(context, Intent(context, PromoteMediaValueActivity::class.java))
        }
    }
}
