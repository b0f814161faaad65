package cn.callerio.news.ui.usercenter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.network.URLConfig
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.usercenter.fragment.SettingFragment

/**
 * Privacy settings, opened from the settings screen: the app's system permissions (the system's
 * settings page of the app), the personal information settings, and the privacy policy.
 */
class PrivacySettingActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context?.startActivity(Intent(context, PrivacySettingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        content.addView(TextView(this).apply {
            text = "系统权限管理"
            setPadding(padding, padding, padding, padding)
            setOnClickListener { SettingFragment.toSelfSetting(this@PrivacySettingActivity) }
        })
        content.addView(TextView(this).apply {
            text = "个人信息收集设置"
            setPadding(padding, padding, padding, padding)
            setOnClickListener { PrivacyGatherSettingActivity.start(this@PrivacySettingActivity) }
        })
        content.addView(TextView(this).apply {
            text = "隐私政策"
            setPadding(padding, padding, padding, padding)
            setOnClickListener { NavHelper.toWeb(this@PrivacySettingActivity, URLConfig.YIN_SE) }
        })
        setContentView(content)
    }
}
