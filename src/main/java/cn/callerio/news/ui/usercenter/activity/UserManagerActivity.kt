package cn.callerio.news.ui.usercenter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.model.ZqModel
import cn.callerio.news.ui.usercenter.fragment.FakeUnInstallFragment
import cn.callerio.news.utils.UserUtil

/**
 * Account management, opened from the settings screen once logged in: shows the account (id,
 * nickname, bound phone), what uninstalling loses, and lets the user log out of it.
 */
class UserManagerActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context?.startActivity(Intent(context, UserManagerActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = UserUtil.getUser()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        listOf(
            "账号ID：" + (user.uid ?: ""),
            "昵称：" + (user.nickname ?: ""),
            "手机号：" + (user.mobile ?: "未绑定")
        ).forEach {
            content.addView(TextView(this).apply {
                text = it
                setPadding(padding, padding, padding, padding)
            })
        }
        content.addView(TextView(this).apply {
            text = "卸载须知"
            setPadding(padding, padding, padding, padding)
            setOnClickListener { MoreActivity.toActivity(this@UserManagerActivity, FakeUnInstallFragment::class.java, null) }
        })
        content.addView(TextView(this).apply {
            text = "退出登录"
            setPadding(padding, padding, padding, padding)
            setOnClickListener {
                ZqModel.getLoginModel().logout()
                finish()
            }
        })
        setContentView(content)
    }
}
