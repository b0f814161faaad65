/*
 * Shows which runtime permissions the app holds and sends the user to the system app details page
 * to change them. onCreate sets the content view from the binding, titles the bar and wires every
 * row's click to that settings page. onResume re-reads each permission, so a status changed in
 * system settings is shown on return.
 */
package cn.callerio.news.ui.usercenter.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS

import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.databinding.ActivityPrivacyGatherSettingBinding

import com.blankj.utilcode.util.PermissionUtils

class PrivacyGatherSettingActivity : BaseActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * shares that one view tree.
     */
    private val binding: ActivityPrivacyGatherSettingBinding by lazy {
        ActivityPrivacyGatherSettingBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Lets Java callers invoke start without going through the companion instance.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivacyGatherSettingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs "null" on a fresh launch, since savedInstanceState is non-null only when the
        // activity is recreated.
        YouthLogger.i("PrivacyGatherSettingActivity", savedInstanceState.toString())
        setContentView(binding.root)
        initView()
        initListener()
    }

    private fun initView() {
        binding.root.findViewById<TitleBar>(R.id.titlebar_container)
            .apply {
                setTitle("个人信息收集设置")
                setBackListener { finish() }
            }
    }

    private fun initListener() {
        binding.apply {
            stvCalendar.setOnClickListener {
                launchAppDetailsSettings()
            }
            stvCamera.setOnClickListener {
                launchAppDetailsSettings()
            }
            // The third-party account row opens the same page, but setupPermissionStatus does not
            // set a status for it.
            stvThirdAccount.setOnClickListener {
                launchAppDetailsSettings()
            }
            stvLocation.setOnClickListener {
                launchAppDetailsSettings()
            }
            stvPhoneStatus.setOnClickListener {
                launchAppDetailsSettings()
            }
            stvStorage.setOnClickListener {
                launchAppDetailsSettings()
            }
        }
    }

    /**
     * 系统应用详情页
     */
    private fun launchAppDetailsSettings() {
        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package: URI naming this app makes the details page open on this app's own entry.
        val uri = Uri.parse("package:$packageName")
        intent.data = uri
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including the return from the settings page, so the labels follow
        // any change made there.
        setupPermissionStatus()
    }

    private fun setupPermissionStatus() {
        binding.apply {
            // Each row shows 已开启 when PermissionUtils reports the permission granted, and
            // otherwise shows 去设置 as a prompt to open settings.
            stvCalendar.rightString =
                if (PermissionUtils.isGranted("CALENDAR")) {
                    "已开启"
                } else {
                    "去设置"
                }
            stvCamera.rightString =
                if (PermissionUtils.isGranted("CAMERA")) {
                    "已开启"
                } else {
                    "去设置"
                }
            stvLocation.rightString =
                if (PermissionUtils.isGranted("android.permission.ACCESS_COARSE_LOCATION")) {
                    "已开启"
                } else {
                    "去设置"
                }
            stvPhoneStatus.rightString =
                if (PermissionUtils.isGranted("PHONE")) {
                    "已开启"
                } else {
                    "去设置"
                }
            stvStorage.rightString =
                if (PermissionUtils.isGranted("STORAGE")) {
                    "已开启"
                } else {
                    "去设置"
                }
        }
    }
}
