/*
 * Builds the settings screen: it shows version and cache-size labels, then wires each settings row
 * to a page, a web view, a confirmation bar or a network check. onCreateView stores the view
 * binding, and onViewCreated then runs initView and initListener in that order. Every view access
 * goes through the nullable binding. Cache clearing and update checks run as Rx streams whose
 * results come back through observers, and the companion helper opens the system app-details
 * screen from any Context.
 */
package cn.callerio.news.ui.usercenter.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import cn.callerio.news.BuildConfig
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.config.AppCons
import cn.callerio.news.databinding.FragmentSettingBinding
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.Version
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.LoginModel
import cn.callerio.news.network.URLConfig
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.ui.debug.DebugFragment
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.LauncherHelper
import cn.callerio.news.ui.usercenter.activity.PrivacySettingActivity
import cn.callerio.news.ui.usercenter.activity.UserManagerActivity
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.PackageUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.WebViewUtils
import cn.callerio.news.utils.YouthCacheUtils
import cn.callerio.news.view.dialog.SnackBar
import cn.callerio.news.view.dialog.UpdateDialog

import com.component.common.base.BaseFragment
import com.component.common.utils.DeviceScreenUtils

import io.reactivex.internal.observers.BlockingBaseObserver

/**
 * 设置中心
 */
class SettingFragment : BaseFragment(), IFragmentSensorsTrackerListener {

    /**
     * Assigned in onCreateView, so all binding?. accesses in initView and initListener, which run
     * from onViewCreated, find the inflated views.
     */
    private var binding: FragmentSettingBinding? = null
    /**
     * Built on the first non-debug tap of the version text, with this fragment and 1000L passed as
     * given.
     */
    private val mClick: NClick<Any?> by lazy { SettingFragmentMClick(this, 1000L) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is stored before its root is returned, so it is set by the time
        // onViewCreated runs.
        return FragmentSettingBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }


    private fun initView() {
        // The footer shows the app version and the inner version, separated by a space: app
        // version 3.2.0 and inner version 45 give "v3.2.0 45". The settings row below shows only
        // "v3.2.0".
        binding?.ttVersion?.text = String.format(
            "v%s %s",
            PackageUtils.getAppVersoin(),
            PackageUtils.getInnerVersion()
        )
        // The title bar is looked up by id on the root, not through a binding field. Its back
        // action finishes the host activity.
        binding?.root?.findViewById<TitleBar>(R.id.titlebar_container)?.let {
            it.setBackListener { activity?.finish() }
            it.setTitle(R.string.setting_center)
        }
        //版本号
        binding?.stvSettingVersion?.rightString = String.format(
            "v%s",
            PackageUtils.getAppVersoin()
        )

        AppConfigHelper.getNewsContentConfig().video_feed_conf
        restLoginButton()
    }

    /***
     * 根据登录状态改变登录按钮文字
     */
    private fun restLoginButton() {
        // The label reflects the login state at the time initView runs.
        if (MyApp.isLogin()) {
            binding?.tvLoginOut?.text = "退出登录"
        } else {
            binding?.tvLoginOut?.text = "登录"
        }
    }

    /**
     * The runnable is not run here. It is handed, with this fragment, to CheckLoginCallback, which
     * goes to the login model's toWxLoginPage.
     */
    fun checkLogin(runnable: Runnable) {
        val loginModel: LoginModel = ZqModel.getLoginModel()
        loginModel.toWxLoginPage(
            activity,
            CheckLoginCallback(runnable, this)
        )
    }


    private fun initListener() {

        binding?.stvSettingItemAboutus?.setOnClickListener {
            SensorsUtils.trackElementClickEvent(
                "my_setting_list_page",
                "my_setting_about_us_tab",
                "关于我们"
            )
            // The title goes under AppCons.WEBVIEW_TITLE and the page address under the key "url".
            // MoreActivity then hosts X5WebViewFragment with this bundle.
            val bundle = Bundle()
            //this is your title
            bundle.putString(AppCons.WEBVIEW_TITLE, DeviceScreenUtils.getStr(R.string.wx_setting_aboutus))
            //this is your url
            bundle.putString("url", "https://api.newsapp.example/html/app/about.html")
            MoreActivity.toActivity(activity, X5WebViewFragment::class.java, bundle)
        }

        binding?.stvSettingVersion?.setOnClickListener {
            SensorsUtils.trackElementClickEvent(
                "my_setting_list_page",
                "my_setting_update_tab",
                "检查更新"
            )
            checkUpdate()
        }

        binding?.stvUserManager?.setOnClickListener {
            checkLogin {
                UserManagerActivity.start(activity)
            }
        }

        binding?.stvPrivacySetting?.setOnClickListener {
            PrivacySettingActivity.start(activity)
        }

        binding?.stvClearCache?.setOnClickListener {
            SensorsUtils.trackElementClickEvent(
                "my_setting_list_page",
                "my_setting_clear_cache_tab",
                "清空缓存"
            )
            // Nothing is cleared until the confirm action of the SnackBar runs.
            SnackBar(
                activity,
                DeviceScreenUtils.getStr(R.string.clear_cache_info),
                DeviceScreenUtils.getStr(R.string.ok)
            ) {
                // Exceptions thrown directly by either call are caught and printed. Results of the
                // clearing stream go to ClearCacheObserver, which also receives this fragment.
                try {
                    WebViewUtils.destroyWebViewClear(activity)
                    YouthCacheUtils.clearAppCache()
                        .subscribe(ClearCacheObserver(this))

                    //清除下应用内部的缓存
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.show()
        }

        // Fills in the cache-size label when the view is first set up.
        refreshCacheSize()

        binding?.stvUserProtocol?.setOnClickListener {
            SensorsUtils.trackElementClickEvent(
                "my_setting_list_page",
                "my_setting_agreement_tab",
                "用户协议"
            )
            // Before the user agreement is accepted, the protocol opens in the system browser
            // rather than the in-app web page.
            if (LauncherHelper.isPassUserAgreement()) {
                NavHelper.toWeb(activity, URLConfig.USER_PROTOCOL)
            } else {
                YouthPackageUtils.openSystemBrowse(requireContext(), URLConfig.USER_PROTOCOL)
            }
        }

        binding?.tvLoginOut?.setOnClickListener {
            // When logged in, the user is logged out and finish() follows. When not logged in,
            // UserUtil's flow runs; its callback sets the label to the logged-in text directly.
            if (MyApp.isLogin()) {
                //已经登录 执行 退出操作
                ZqModel.getLoginModel().logout()
                finish()
            } else {
                UserUtil.checkLoginGoTaskCenter(
                    activity,
                    { binding?.tvLoginOut?.text = "退出登录" },
                    "",
                    ""
                )
            }
        }

        //判断是不是调试模式
        binding?.ttVersion?.setOnClickListener {
            // Debug builds open DebugFragment. Otherwise each tap is forwarded to mClick.nClick().
            if (MyApp.isDebug()) {
                MoreActivity.toActivity(activity, DebugFragment::class.java, null)
            } else {
                mClick.nClick()
            }
        }

        //region 隐私政策
        binding?.stvPrivecyWeb?.setOnClickListener {
            NavHelper.toWeb(activity, URLConfig.YIN_SE)
        }
        binding?.stvPrivecyUserInfo?.setOnClickListener {
            NavHelper.toWeb(activity, "http://api.newsapp.example/html/aboutPage/infoGather.html")
        }
        binding?.stvPrivecyUserShare?.setOnClickListener {
            NavHelper.toWeb(activity, "http://api.newsapp.example/html/app/gxqd.html")
        }
        //endregion

        binding?.teenModeLayout?.setOnClickListener {
            // Arguments false and "" are passed as given.
            val fragment: Fragment = TeenModeFragment.newInstance(false, "")
            MoreActivity.toActivity(activity, fragment)
        }

    }


    /**
     * check the app is newest version
     */
    private fun checkUpdate() {
        ApiService
            .getInstance()
            .lastVersion()
            .doOnSubscribe {
                // The subscription is registered in compositeDisposable at subscribe time.
                compositeDisposable.add(it)
            }
            .subscribe(object : BlockingBaseObserver<BaseResponseModel<Version>>() {
                override fun onNext(versionBaseResponseModel: BaseResponseModel<Version>) {
                    // A response with success false shows nothing.
                    if (versionBaseResponseModel.success) {
                        // Only a reported versionCode above this build's opens the update dialog.
                        // Anything at or below it, including the current release, shows the
                        // "already latest" toast instead.
                        if (versionBaseResponseModel.items.versionCode <= BuildConfig.VERSION_CODE) {
                            ToastUtils.showToast("已经是最新版本")
                        } else {
                            val updateDialog = UpdateDialog.newInstance(
                                versionBaseResponseModel.items
                            )
                            // newInstance can yield null, so the dialog is shown only when one was
                            // built.
                            updateDialog?.show()
                        }
                    }
                }

                override fun onError(e: Throwable) {}
            })
    }


    override fun onResume() {
        super.onResume()
    }


    /**
     * 重置缓存大小
     */
    internal fun refreshCacheSize() {
        // The size arrives as a ready-made string and is written into the right-hand text of the
        // clear-cache row.
        YouthCacheUtils.getAppCacheSize()
            .subscribe(object : BlockingBaseObserver<String>() {
                override fun onNext(cacheSize: String) {
                    binding?.stvClearCache?.rightString = cacheSize
                }

                override fun onError(throwable: Throwable) {}
            })
    }


    companion object {
        fun toSelfSetting(context: Context) {
            try {
                val intent = Intent()
                // The new-task flag lets startActivity work from a Context that is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                // Builds the "package:<name>" URI that selects this app's details page.
                val uri = Uri.fromParts("package", context.packageName, null)
                intent.data = uri
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getSensorsPageName(): String {
        // Matches the page id passed with every trackElementClickEvent call in initListener.
        return "my_setting_list_page"
    }

    override fun getSensorsPageTitle(): String {
        return "设置中心页"
    }
}
