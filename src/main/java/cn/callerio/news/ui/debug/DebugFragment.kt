/*
 * Builds a debug settings screen as a list of DebugModel rows, each carrying its label, current
 * value and a click action that the adapter callback runs with that same row. Switch rows flip
 * their isChecked flag and write it to a DebugSpUtils or YouthSpUtils preference, and some then
 * relaunch the app through killApp. The server picker, the mock-uid dialog and the new-user
 * request all end in sureNew. sureNew wipes login state, app data, WebView data and Glide caches
 * off the main thread, then stores the server URL that matches mServiceIndex and relaunches the
 * app. So mServiceIndex is shared state that must hold the intended environment whenever sureNew
 * runs.
 */
package cn.callerio.news.ui.debug

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.base.TitleBarFragment
import cn.callerio.news.databinding.ActivityDebugBinding
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.network.ZQNetUtils
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardReport
import cn.callerio.news.ui.wqReadTask.WQReadTaskActivity
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.WebViewUtils
import cn.callerio.news.utils.sputils.DebugSpUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.recyclerview.DividerItemDecoration

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.component.common.utils.DeviceScreenUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class DebugFragment : TitleBarFragment() {
    lateinit var binding: ActivityDebugBinding
    /**
     * Index of the server environment, 0, 1 or 2, read only by sureNew when it picks the URL to
     * store. Every path into sureNew writes whatever index is held at that moment: setting a mock
     * uid keeps the index detected when the screen opened, while the picker overwrites it first.
     */
    private var mServiceIndex = 0

    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is returned rather than attached here, since attachToParent is false and the
        // container attaches it.
        binding = ActivityDebugBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val serverUrl = ZQNetUtils.getServerUrl()
        title = "调试模式"
        // Switched on every time this screen opens, independent of any row in the list.
        DebugSpUtils.DEBUG_SCREEN_SHOOT.value = true

        var currentText: String = "测试环境"
        // Derives the label and mServiceIndex from the URL in use. The first matching branch wins,
        // and any URL not matched falls to index 2 with the production label.
        when (serverUrl) {
            "http://backend.example" -> {
                mServiceIndex = 0
                currentText = "测试环境"
            }
            "http://backend.example" -> {
                mServiceIndex = 1
                currentText = "预上线环境"
            }
            else -> {
                mServiceIndex = 2
                currentText = "生产环境"
            }
        }
        AppConfigHelper.getNewsContentConfig()

        // Array order is display order, because adapter positions index straight into this array.
        // Type 0 rows start from the stored preference value and toggle it. Type 1 rows open a
        // dialog or screen, or fire a request.
        val newData = arrayOf(
            DebugModel(
                title = "当前环境：" + currentText,
                subTitle = DeviceScreenUtils.getStr(
                    R.string.test_server_url,
                    ZQNetUtils.getServerUrl()
                ),
                type = 1,
                action = { selectServer(it) }
            ),
            DebugModel(
                title = "文章详情使用X5WebView",
                type = 0,
                isChecked = DebugSpUtils.DEBUG_ARTICLE_DETAIL_USE_X5.value,
                action = {
                    it.isChecked = !it.isChecked
                    DebugSpUtils.DEBUG_ARTICLE_DETAIL_USE_X5.value = it.isChecked
                }
            ),
            DebugModel(
                title = "设置模拟用户uid",
                subTitle = String.format(
                    "当前uid: %s",
                    DebugSpUtils.debugMockUid.value
                ),
                type = 1,
                action = { setMockUid(it) }
            ),
            DebugModel(
                title = "跳过请求加密",
                type = 0,
                isChecked = DebugSpUtils.DEBUG_SKIP_REQUEST_ENCRYPT.value,
                action = {
                    it.isChecked = !it.isChecked
                    DebugSpUtils.DEBUG_SKIP_REQUEST_ENCRYPT.value = it.isChecked
                }
            ),
            DebugModel(
                title = "允许抓包(需重启)",
                subTitle = "允许Charles/Fiddler等抓包",
                type = 0,
                isChecked = DebugSpUtils.DEBUG_ENABLE_PROXY.value,
                action = {
                    it.isChecked = !it.isChecked
                    DebugSpUtils.DEBUG_ENABLE_PROXY.value = it.isChecked
                    killApp(view)
                }
            ),
            DebugModel(
                title = "神策平台日志开关",
                type = 0,
                isChecked = DebugSpUtils.DEBUG_SENSORS.value,
                action = {
                    it.isChecked = !it.isChecked
                    DebugSpUtils.DEBUG_SENSORS.value = it.isChecked
                    killApp(view)
                }
            ),
            DebugModel(
                title = "Log日志开关",
                type = 0,
                isChecked = DebugSpUtils.DEBUG_SWITCH.value,
                action = {
                    it.isChecked = !it.isChecked
                    DebugSpUtils.DEBUG_SWITCH.value = it.isChecked
                }
            ),
            DebugModel(
                title = "WebView是否不限制H5展示",
                type = 0,
                isChecked = DebugSpUtils.DEBUG_WEB_VIEW_PROXY_STATE.value,
                action = {
                    it.isChecked = !it.isChecked
                    DebugSpUtils.DEBUG_WEB_VIEW_PROXY_STATE.value = it.isChecked
                }
            ),
            DebugModel(
                title = "中青广告SDK日志开关",
                type = 0,
                isChecked = DebugSpUtils.YOUTH_MOB_MEDIA_DEBUG_MODE.value,
                action = {
                    it.isChecked = !it.isChecked
                    DebugSpUtils.YOUTH_MOB_MEDIA_DEBUG_MODE.value = it.isChecked
                    killApp(view)
                }
            ),
            DebugModel(
                title = "应用信息",
                subTitle = "查看应用渠道,版本,版本号",
                type = 1,
                action = {
                    val bundle = Bundle()
                    bundle.putString("title", it.title)
                    MoreActivity.toActivity(
                        activity as Activity,
                        DebugAppInfoFragment::class.java,
                        bundle
                    )
                }
            ),
            DebugModel(
                title = "其他配置",
                subTitle = "清空应用缓存信息,清空线上频道,线上历史等",
                type = 1,
                action = {
                    val bundle = Bundle()
                    bundle.putString("title", it.title)
                    MoreActivity.toActivity(
                        activity as Activity,
                        DebugOtherFragment::class.java,
                        bundle
                    )
                }
            ),
            DebugModel(
                title = "广告合规",
                subTitle = "广告合规控制开关",
                type = 0,
                isChecked = YouthSpUtils.isAdvertisingCompliance.value,
                action = {
                    it.isChecked = !it.isChecked
                    YouthSpUtils.isAdvertisingCompliance.value = it.isChecked
                }
            ),
            DebugModel(
                title = "处理新用户",
                subTitle = "会清空当前用户所有的数据！！",
                type = 1,
                action = { httpClearUserInfo() }
            ),
            DebugModel(
                title = "临时测试",
                subTitle = "！！",
                type = 1,
                action = { startActivity(Intent(activity, WQReadTaskActivity::class.java)) }
            ),
            DebugModel(
                title = "测试信息流CVR",
                subTitle = "！！",
                type = 1,
                action = {
                    CommonDoubleRewardDialog.showDialog(
                        activity as Activity,
                        CommonDoubleRewardReport(
                            pageType = "dialogType_reward_pop",
                            dialogType = "公共奖励弹窗",
                            pageId = "common_reward_btn"
                        ),
                        HttpDialogRewardInfo().apply {
                            // Fixed sample values used only to render the reward dialog; the
                            // trailing empty lambda is a callback that does nothing.
                            score = "100"
                            title = "测试"
                            button = HttpDialogRewardButtonInfo().apply {
                                title = "测试"
                            }
                            youthMediaConfig = YouthMediaConfig(uqId = "407")
                        }
                    ) {}
                }
            )
        )
        // asList wraps the array without copying, so the adapter and the click callback see the
        // same DebugModel objects that the actions mutate.
        val list = newData.asList()

        val mDecoration = DividerItemDecoration(
            activity,
            RecyclerView.VERTICAL, hashSetOf()
        )
        mDecoration.setDrawable(DeviceScreenUtils.getDrawable2(R.drawable.divider))
        binding.recyclerView.addItemDecoration(mDecoration)
        // The callback ignores its first and third arguments and passes the clicked row to that
        // row's own action. This lets the action change isChecked or subTitle in place on the
        // object the adapter holds.
        binding.recyclerView.adapter = DebugAdapter(
            list = list,
            callback = { _, position, _ ->
                list[position].action(list[position])
            }
        )
    }

    private fun selectedMusicExposureThreshold(debugModel: DebugModel) {
        val inputServer = EditText(activity)
        inputServer.inputType = InputType.TYPE_CLASS_NUMBER
        inputServer.isFocusable = true
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("设置新的阈值")
            .setView(inputServer)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                if (!TextUtils.isEmpty(inputServer.text)) {
                    val coerceIn = inputServer.text.toString().toInt().coerceIn(1, 50)
                    DebugSpUtils.DEBUG_MUSIC_ALBUM_EXPOSURE_THRESHOLD.value = coerceIn
                    debugModel.subTitle = String.format("当前上报阈值: %s", coerceIn)
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        builder.show()
    }

    /**
     * 设置模拟用户uid
     */
    private fun setMockUid(debugModel: DebugModel) {
        // Accepts digits only and stores the raw text, so entering 12345 saves "12345". An empty
        // entry saves nothing and skips the reset. A non-empty one is saved first, then sureNew
        // wipes data and relaunches the app.
        val inputServer = EditText(activity)
        inputServer.inputType = InputType.TYPE_CLASS_NUMBER
        inputServer.isFocusable = true
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("设置模拟用户uid")
            .setView(inputServer)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { dialog, _ ->
                if (!TextUtils.isEmpty(inputServer.text)) {
                    DebugSpUtils.debugMockUid.value = inputServer.text.toString()
                    dialog.dismiss()
                    sureNew()
                }
            }
        builder.show()
    }

    private fun selectServer(model: DebugModel) {
        val ss = arrayOf(
            "测试环境 http://backend.example",
            "预上线环境 http://backend.example",
            "生产环境 https://backend.example"
        )

        // which is the index of the tapped item in ss, the same index sureNew maps back to a URL.
        // Picking the third item sets mServiceIndex to 2, so sureNew clears DEBUG_URL and turns
        // INTEGRAL_WALL_TEST off.
        AlertDialog.Builder(activity)
            .setTitle("选择服务器环境")
            .setItems(ss) { dialog, which ->
                when (which) {
                    0 -> {
                        mServiceIndex = 0
                        ToastUtils.toast("已切换成测试环境 数据清理后，稍后会杀死APP")
                    }

                    1 -> {
                        mServiceIndex = 1
                        ToastUtils.toast("已切换成预上线环境 数据清理后，稍后会杀死APP")
                    }
                    2 -> {
                        mServiceIndex = 2
                        ToastUtils.toast("已切换成生产环境 数据清理后，稍后会杀死APP")
                    }
                }
                model.subTitle = DeviceScreenUtils.getStr(
                    R.string.test_server_url,
                    ZQNetUtils.getServerUrl()
                )
                // sureNew only schedules the reset. The notify that follows refreshes the subtitle
                // while the two-second delay is still pending, before the relaunch.
                sureNew()
                binding.recyclerView.adapter?.notifyDataSetChanged()
                dialog.dismiss()
            }.create().show()
    }

    private fun killApp(view: View) {
        ToastUtils.showToast("修改配置成功，稍后会杀死App")
        // Posting through the view runs the shutdown on the main thread one second later, which
        // leaves the toast time to appear. After that, every activity is finished and
        // relaunchApp(true) restarts the process.
        view.postDelayed({
            ActivityUtils.finishAllActivities()
            AppUtils.relaunchApp(true)
        }, 1000)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow acts as back; any other item falls through to the base class.
        return if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * 处理新用户
     */
    private fun httpClearUserInfo() {
        // The two failure toasts differ by suffix. "1" means the server answered with success
        // false, and "2" means the request itself errored. Only a successful answer leads on to
        // sureNew.
        ApiService.getInstance().newUser()
            .subscribe({
                if (it.success) {
                    ToastUtils.toast("处理为新用户成功 数据清理后，稍后会杀死APP")
                    sureNew()
                } else {
                    ToastUtils.toast("处理为新用户失败 1")
                }
            }, {
                ToastUtils.toast("处理为新用户失败 2")
                it.printStackTrace()
            })
    }

    /**
     * 将SP配置文件清空
     */
    private fun sureNew() {
        // The clearing steps run inside create, so they execute on the io scheduler. This matters
        // because Glide requires clearDiskCache off the main thread. The single emission is then
        // delayed two seconds and observed on the main thread, where Glide's clearMemory must run.
        Observable.create<Any> { o ->
            YouthSpUtils.DEVICE_DEFAULT_UID.value = ""
            ZqModel.getLoginModel().logout()
            UserUtil.clearAppData()
            WebViewUtils.destroyWebViewClear(activity)
            Glide.get(requireActivity()).clearDiskCache()
            o.onNext("ok")
            o.onComplete()
        }
            .delay(2, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Picks the stored server from mServiceIndex. Indexes 0 and 1 write an explicit
                // DEBUG_URL and enable INTEGRAL_WALL_TEST. Index 2 clears DEBUG_URL and disables
                // it.
                when (mServiceIndex) {
                    0 -> {
                        DebugSpUtils.DEBUG_URL.value = "http://backend.example"
                        DebugSpUtils.INTEGRAL_WALL_TEST.value = true
                    }
                    1 -> {
                        DebugSpUtils.DEBUG_URL.value = "http://backend.example"
                        DebugSpUtils.INTEGRAL_WALL_TEST.value = true
                    }
                    2 -> {
                        DebugSpUtils.DEBUG_URL.clear()
                        DebugSpUtils.INTEGRAL_WALL_TEST.value = false
                    }
                }
                // Recomputed and stored after the wipe. relaunchApp(true) restarts the process, so
                // it has to stay the last step or later lines would never run.
                DebugSpUtils.DEBUG_TRUSTED_EQUIPMENT.value = DebugSpUtils.getTrustedEquipment()
                Glide.get(requireActivity()).clearMemory()
                AppUtils.relaunchApp(true)
            }, {
                // If any clearing step throws, the error is only printed. No server URL is written
                // and the app is not relaunched.
                it.printStackTrace()
            })
    }
}
