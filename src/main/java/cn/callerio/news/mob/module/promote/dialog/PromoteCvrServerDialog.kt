/*
 * Guides the user through one promoted ad task, either downloading and trying an app or browsing a
 * link, then claims a coin reward from the server once enough trial time has passed. Trial
 * progress is kept in shared fields on PromoteCvrManager: cvrTaskStart sets the start time and
 * trial state and also saves the task to SharedPreferences. The callback stored in
 * PromoteCvrManager.activityOnResumeAction redraws the view and calls checkTaskComplete, which
 * calls requestReward when the elapsed seconds reach needTrialTime. The download path uses
 * DownloadManager and a package-change receiver to refresh the step buttons. Dismissing the dialog
 * unregisters the receiver and resets the shared manager state.
 */
package cn.callerio.news.mob.module.promote.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.download.DownloadManager
import cn.callerio.news.basic.download.DownloadTask
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.receiver.PackageChangeReceiver
import cn.callerio.news.basic.utils.YouthFileUtils
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.widget.dialog.LoadingDialog
import cn.callerio.news.databinding.DialogMobPromoteCvrBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.toJson
import cn.callerio.news.mob.config.bean.PromoteCvrConfig
import cn.callerio.news.mob.module.promote.manager.PromoteCvrManager
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.BiPrivateCollect
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.webview.WebViewAdFragment
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.PackageUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.google.gson.JsonObject
import com.youth.mob.basic.MobMediaHelper
import com.youth.mob.basic.manager.assist.bean.MobAssistTask

/**
 * Shows one MobAssistTask; promoteCvrConfig supplies trial lengths, coin amounts and reward
 * actions for both task kinds.
 */
class PromoteCvrServerDialog(
    context: Context,
    private val task: MobAssistTask,
    private val promoteCvrConfig: PromoteCvrConfig
) : BaseDialog(context) {

    private val classTarget: String = PromoteCvrServerDialog::class.java.simpleName

    private val binding: DialogMobPromoteCvrBinding by lazy {
        DialogMobPromoteCvrBinding.inflate(
            layoutInflater
        )
    }
    /**
     * True only when linkActionType is exactly "DOWNLOAD"; every other value, including
     * "DEEPLINK", uses the browse branch of initView.
     */
    private val isDownloadType: Boolean by lazy { task.linkActionType == "DOWNLOAD" }
    /**
     * Chosen once per dialog; requestReward sends it to the server and cvrTaskStart saves it to
     * preferences.
     */
    private val rewardAction: String by lazy {
        if (isDownloadType) promoteCvrConfig.promotionDownloadRewardAction else promoteCvrConfig.promotionTrialRewardAction
    }
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog.newInstance(activity) }

    private var packageChangeReceiver: PackageChangeReceiver? = null
    /**
     * Tracks whether packageChangeReceiver is currently registered, so the dismiss listener
     * unregisters only a registered receiver; unregistering one that is not registered throws
     * IllegalArgumentException.
     */
    private var registerReceiver = false
    private var downloadTask: DownloadTask? = null

    /**
     * Required trial length in seconds; the default of 30 is replaced from the config on every
     * initView call, before any trial can start.
     */
    private var needTrialTime = 30

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog cannot be cancelled, so it only closes through dismissText or a successful
        // reward.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initDialog(binding.root)
        initView()
        // Resets the shared trial state to -1 and 0, so the next dialog starts a fresh timer and a
        // stale resume callback cannot claim a reward.
        setOnDismissListener {
            if (registerReceiver) {
                packageChangeReceiver?.let { activity.unregisterReceiver(it) }
                registerReceiver = false
            }
            PromoteCvrManager.activityOnResumeAction = null
            PromoteCvrManager.taskTrialState = -1
            PromoteCvrManager.trialStartTime = 0L
        }
        // Each time this callback runs, the view is redrawn first, so install state picked up
        // while away shows before the completion check.
        PromoteCvrManager.activityOnResumeAction = {
            initView()
            checkTaskComplete()
        }
        MobMediaHelper.reportMediaAssistTaskAction(
            "show",
            task
        )
        // BI "show" payload; task_type is "1" for download tasks and "0" for browse tasks, the
        // same shape sensorClick sends with action "click".
        val params = JsonObject()
        params.addProperty("slot_id", task.slotId.toString())
        params.addProperty("slot_price", task.slotEcpm.toString())
        params.addProperty("slot_type", task.slotType.toString())
        params.addProperty("slot_platform", task.slotPlatform.toString())
        params.addProperty("task_type", if (isDownloadType) "1" else "0")
        params.addProperty("action", "show")
        BiPrivateCollect.reportEvent("Cvr", toJson(params))
    }

    // 检测广告任务是否结束
    private fun checkTaskComplete() {
        // Whole seconds since the trial began, using the monotonic elapsedRealtime clock; e.g.
        // start 100000 ms, now 131500 ms gives 31 s, which passes a 30 s requirement, while 129999
        // ms truncates to 29 s and fails.
        val taskTrialTime = (SystemClock.elapsedRealtime() - PromoteCvrManager.trialStartTime) / 1000
        YouthLogger.e(classTarget, "试玩时长: $taskTrialTime")
        // State 1 is set only by cvrTaskStart, so if no trial has started, the huge elapsed value
        // from a zero start time still cannot trigger a reward.
        if (PromoteCvrManager.taskTrialState == 1 && taskTrialTime >= this@PromoteCvrServerDialog.needTrialTime) {
            // 上报任务成功
            requestReward()
        }
    }

    // 上报并获取奖励
    private fun requestReward() {
        loadingDialog.showDialog("正在获取奖励，请稍后...")
        val map = linkedMapOf<String, Any>()
        map["media_slot_id"] = task.slotId
        map["slot_price"] = task.slotEcpm
        map["slot_type"] = task.slotType
        map["slot_platform"] = task.slotPlatform
        ApiService.instance.toGetReward2(
            this@PromoteCvrServerDialog.rewardAction,
            param = toJson(map).orEmpty()
        ).compose(RxSchedulers.io_main()).youthSubscribe(
            success = { httpReward ->
                loadingDialog.dismiss()
                if (httpReward.isSuccess() && httpReward.items != null && httpReward.items.score.isNotNullOrEmpty()) {
                    // Dismissing already resets the manager fields in the listener; they are
                    // cleared here again before the toast and events.
                    dismiss()
                    PromoteCvrManager.taskTrialState = -1
                    PromoteCvrManager.trialStartTime = 0L
                    ToastUtils.showRewardScoreToast("", httpReward.items.score)
                    RxStickyBus.instance.post(TaskCenterRewardRefreshEvent())
                    MobMediaHelper.reportMediaAssistTaskAction(
                        "complete",
                        task
                    )
                } else {
                    ToastUtils.showToast("请稍后重试")
                }
                PromoteCvrManager.clearCvrCache()
            },
            fail = {
                loadingDialog.dismiss()
                ToastUtils.showToast("请稍后重试")
            }
        )
    }

    private fun initView() {
        // Closing by hand also drops the saved task, so the trial cannot be resumed later.
        binding.dismissText.setOnClickListener {
            PromoteCvrManager.clearCvrCache()
            dismiss()
        }
        if (isDownloadType) {
            binding.appDownloadStepLayout.visibility = View.VISIBLE
            binding.actionButton.visibility = View.GONE
            binding.rewardTextLayout.visibility = View.GONE
            binding.handImage.visibility = View.GONE
            // The icon prefers the first cover and falls back to the first image; if both are
            // empty, the view keeps whatever it showed before.
            if (task.creativeCovers.isNotNullOrEmpty()) {
                ImageLoaderHelper.get().load(binding.materialIcon, task.creativeCovers[0])
            } else if (task.creativeImages.isNotNullOrEmpty()) {
                ImageLoaderHelper.get().load(binding.materialIcon, task.creativeImages[0])
            }
            // Uses the download app name and falls back to the first creative title only when the
            // name is empty.
            var title = task.downloadAppName
            if (title.isEmpty() && task.creativeTitles.isNotNullOrEmpty()) {
                title = task.creativeTitles[0]
            }
            binding.materialTitle.text = title
            if (task.creativeDescriptions.isNotNullOrEmpty()) {
                binding.materialDescription.text = task.creativeDescriptions[0]
            }
            needTrialTime = promoteCvrConfig.promotionDownloadTrialTime
            binding.rewardTitleText.text = "${promoteCvrConfig.promotionDownloadAwardAmount}金币礼包"
            binding.needTrialTimeText.text = "${needTrialTime}秒"
            binding.step1TitleText.text = "第1步：下载安装“${task.downloadAppName}”app"
            binding.step2TitleText.text = YouthSpanString.apply {
                append("第2步：认真体验各功能")
                append(
                    promoteCvrConfig.promotionDownloadTrialTime.toString()
                ) {}
                append("秒")
            }
            binding.step3TitleText.text = YouthSpanString.apply {
                append("第3步：返回${PackageUtils.getAppName()}，奖励")
                append("${promoteCvrConfig.promotionDownloadAwardAmount}金币") {}
            }
            // The install state is read each time initView runs, so returning from the market or
            // installer updates both step buttons.
            if (PackageUtils.appIsInstall(task.downloadAppPackage)) {
                // 安装
                binding.step1Button.text = "已安装"
                binding.step1Button.setBackgroundResource(R.drawable.shape_gray_button)
            } else {
                // 安装
                binding.step1Button.text = "点击安装"
                binding.step1Button.setBackgroundResource(R.drawable.shape_gradient_ff331c_ff6b37)
                // A direct download link wins; without one, the store page opens only if the app
                // is still missing.
                binding.step1Button.setOnClickListener {
                    sensorClick("安装")
                    if (task.downloadLink.isNotNullOrEmpty()) {
                        handleRewardTaskDownload()
                    } else if (!PackageUtils.appIsInstall(task.downloadAppPackage)) {
                        toInstallApp()
                    }
                }
            }
            // Step 2 is enabled only when the app is installed at draw time, and the click checks
            // again in case the app was removed since.
            if (PackageUtils.appIsInstall(task.downloadAppPackage)) {
                // 试玩
                binding.step2Button.setBackgroundResource(R.drawable.shape_gradient_ff331c_ff6b37)
                binding.step2Button.setOnClickListener {
                    if (PackageUtils.appIsInstall(task.downloadAppPackage)) {
                        sensorClick("试玩")
                        ToastUtils.showCvrPromoteTips(
                            "认真体验各功能",
                            "${promoteCvrConfig.promotionDownloadTrialTime}秒"
                        )
                        // The timer starts only if the app actually launched, so a failed launch
                        // does not count toward the trial.
                        if (YouthPackageUtils.startApplicationPackageName(
                                activity,
                                task.downloadAppPackage
                            )
                        ) {
                            // 打开App
                            cvrTaskStart()
                        }
                    }
                }
            } else {
                binding.step2Button.setBackgroundResource(R.drawable.shape_gray_button)
            }
        } else {
            binding.appDownloadStepLayout.visibility = View.GONE
            binding.rewardTextLayout.visibility = View.VISIBLE
            binding.actionButton.visibility = View.VISIBLE
            binding.handImage.visibility = View.VISIBLE
            // The guide-hand animation is added to the base dialog's animators list.
            val handAnimator = AnimUtils.showGuideHeadAnim(binding.handImage, 10, true)
            animators.add(handAnimator)
            needTrialTime = promoteCvrConfig.promotionTrialTime
            binding.rewardTitleText.text = "${promoteCvrConfig.promotionTrialAwardAmount}金币礼包"
            binding.needTrialTimeText.text = "${needTrialTime}秒"
            binding.rewardText.text = YouthSpanString.apply {
                append("完成后自动发放")
                append(
                    "${promoteCvrConfig.promotionTrialAwardAmount}金币"
                ) {}
            }
            if (task.creativeCovers.isNotNullOrEmpty()) {
                ImageLoaderHelper.get().load(binding.materialIcon, task.creativeCovers[0])
            } else if (task.creativeImages.isNotNullOrEmpty()) {
                ImageLoaderHelper.get().load(binding.materialIcon, task.creativeImages[0])
            }
            var title = task.downloadAppName
            if (title.isEmpty() && task.creativeTitles.isNotNullOrEmpty()) {
                title = task.creativeTitles[0]
            }
            binding.materialTitle.text = title
            if (task.creativeDescriptions.isNotNullOrEmpty()) {
                binding.materialDescription.text = task.creativeDescriptions[0]
            }
            // cvrTaskStart runs before leaving the dialog, so the start time and cache are saved
            // even if the user never taps again.
            binding.actionButton.setOnClickListener {
                sensorClick("浏览")
                ToastUtils.showCvrPromoteTips("认真浏览", "${promoteCvrConfig.promotionTrialTime}秒")
                cvrTaskStart()
                // Deep links prefer deepLink and fall back to linkActionUrl; other types open a
                // web view with linkActionUrl, or linkUrl when that is empty.
                if (task.linkActionType == "DEEPLINK") {
                    val link = if (task.deepLink.isNotNullOrEmpty()) {
                        task.deepLink
                    } else {
                        task.linkActionUrl
                    }
                    YouthPackageUtils.startApplicationDeepLink(activity, link)
                } else {
                    val url = if (task.linkActionUrl.isNotNullOrEmpty()) {
                        task.linkActionUrl
                    } else {
                        task.linkUrl
                    }
                    val bundle = Bundle()
                    bundle.putString("url", url)
                    MoreActivity.toActivity(context, WebViewAdFragment::class.java, bundle)
                }
            }
        }
    }

    /**
     * The receiver is registered before the store opens, so the install broadcast can redraw the
     * steps while the user is away.
     */
    private fun toInstallApp() {
        receiverPackageInstallReceiver()
        YouthPackageUtils.startApplicationMarket(activity, task.downloadAppPackage)
    }

    //注册安装广播接收者
    private fun receiverPackageInstallReceiver() {
        // Registers at most once and only while the dialog is shown; the flag stays set until the
        // dialog is dismissed, so later calls do nothing.
        if (!isShowing || registerReceiver) return
        // The receiver is created once and kept for later registrations. Any added package redraws
        // the view, but the success toast appears only when the broadcast data contains the task's
        // package name.
        if (packageChangeReceiver == null) {
            packageChangeReceiver = PackageChangeReceiver()
            packageChangeReceiver?.insertPackageChangedListener { intent, data ->
                if (Intent.ACTION_PACKAGE_ADDED == intent) {
                    // The empty check keeps contains("") from matching every package.
                    if (task.downloadAppPackage.isNotEmpty() && data.contains(task.downloadAppPackage)) {
                        YouthToastUtils.showToast(
                            "${task.downloadAppName}安装成功啦~\n请返回${PackageUtils.getAppName()}" +
                                    "点击立即试玩开始任务！"
                        )
                    }
                    initView()
                }
            }
        }
        // The flag is set together with registration so the dismiss listener can undo it.
        packageChangeReceiver?.let {
            registerReceiver = true
            activity.registerReceiver(it, it.loadPackageChangeIntentFilter())
        }
    }

    //下载任务应用
    private fun handleRewardTaskDownload() {
        // Refuses to start when the hosting activity is finishing or there is no link.
        if (activity.isFinishing || task.downloadLink.isNullOrEmpty()) {
            YouthToastUtils.showToast("当前语音红包任务下载链接异常，请更换新的语音红包任务进行尝试")
            return
        }
        // Reuses a cached task for the same URL so a second tap does not start a duplicate
        // download; the callbacks below are still reattached to this dialog.
        downloadTask = DownloadManager.loadCachedDownloadTask(task.downloadLink)
        if (downloadTask == null) {
            downloadTask = DownloadTask()
            //下载地址
            downloadTask?.url = task.downloadLink
            //自定义下载标题
            downloadTask?.title = "下载应用:${task.downloadAppName}"
            //自定义下载内容
            downloadTask?.description = "正在下载应用:${task.downloadAppName}"
            //当前进度
            downloadTask?.progress = 0
            //自定义文件类型
            downloadTask?.fileType = "APK"
            //通知ID使用url的Hash值
            downloadTask?.notifyId = task.downloadLink.hashCode()
            //是否展示系统通知
            downloadTask?.showNotification = false
            //获取下载应用存储路径
            if (task.downloadLink.isNotEmpty()) {
                val apkFile = YouthFileUtils.loadApplicationDownloadFile(task.downloadLink)
                if (apkFile != null) {
                    downloadTask?.filePath = apkFile.absolutePath
                }
            }
            //设置下载的应用包名
            downloadTask?.packageName = task.downloadAppPackage
            //设置下载完成后进行自动安装
            downloadTask?.autoInstall = true
            //上报当前下载进度
            downloadTask?.reportProgress = true
        }
        //设置下载完成状态自动安装
        downloadTask?.handleCompletedCallback = {
            refreshDownloadViewState("success")
            handleInstallRewardTask()
        }

        //上报下载进度状态
        downloadTask?.reportProgressCallback = { progress, state ->
            when (state) {
                0 -> refreshDownloadViewState("pending")
                1 -> refreshDownloadViewState("loading", progress)
                2 -> refreshDownloadViewState("success")
                3 -> refreshDownloadViewState("paused")
                4 -> refreshDownloadViewState("failed")
            }
        }
        //开始任务
        downloadTask?.apply {
            // Status 1 means downloading, as in the progress mapping, so a repeat tap only shows a
            // toast instead of starting again.
            if (status == 1) {
                YouthToastUtils.showToast("当前任务正在下载中，请您耐心等待~")
                YouthLogger.e(classTarget, "当前任务已经在下载中...")
            } else {
                refreshDownloadViewState("pending")
                DownloadManager.handleDownloadAction(activity, this)
            }
        }
    }

    /**
     * 刷新下载状态
     */
    private fun refreshDownloadViewState(state: String, progress: Int = 0) {
        // Only the step 1 button text and a failure toast change here; other states such as
        // "paused" leave the view as it is.
        when (state) {
            "pending" -> binding.step1Button.text = "正在下载0%"
            "loading" -> binding.step1Button.text = "正在下载${progress}%"
            "success" -> binding.step1Button.text = "去安装，再体验"
            "failed" -> YouthToastUtils.showToast("下载任务失败，请您稍后再试~")
        }
    }

    private fun cvrTaskStart() {
        // The first start time is kept, so tapping again does not restart the timer; e.g. first
        // tap at 100000 ms and second at 110000 ms still counts from 100000.
        if (PromoteCvrManager.trialStartTime <= 0L) {
            PromoteCvrManager.trialStartTime = SystemClock.elapsedRealtime()
        }
        PromoteCvrManager.taskTrialState = 1
        // Saves the task, start time, reward action and required seconds, so the trial can be
        // checked from preferences without this dialog.
        YouthSpUtils.promoteCvrTaskCache.value = JsonUtils.toJson(task)
        YouthSpUtils.promoteCvrTaskCacheTime.value = PromoteCvrManager.trialStartTime
        YouthSpUtils.promoteCvrTaskCacheRewardAction.value = this.rewardAction
        YouthSpUtils.promoteCvrTaskCacheNeedTrialTime.value = this.needTrialTime
    }

    //安装完成调用
    private fun handleInstallRewardTask() {
        // If the app is already installed it only relabels step 2; otherwise it starts installing
        // from the download link.
        if (YouthPackageUtils.checkApplicationInstalled(task.downloadAppPackage)) {
            //应用已经安装
            binding.step2Button.text = "去体验"
        } else {
            //开始进行安装
            YouthPackageUtils.installDownloadApplication(context, task.downloadLink)
        }
    }

    /**
     * The show event fires when the window attaches, separate from the BI "show" report sent in
     * onCreate.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sensorPopShow()
    }

    private fun sensorPopShow() {
        SensorsUtils.trackShowEventByPop(
            "mob_promote_cvr_pop",
            "CVR转换插屏弹框",
            "1"
        )
    }

    /**
     * Each tap sends three events: a Sensors click with the button title, a media "click" report,
     * and a BI payload matching the one from onCreate.
     */
    private fun sensorClick(title: String) {
        SensorsUtils.trackElementClickEventByPop(
            "mob_promote_cvr_pop",
            "mob_promote_cvr_action",
            "点击$title"
        )
        MobMediaHelper.reportMediaAssistTaskAction(
            "click",
            task
        )
        val params = JsonObject()
        params.addProperty("slot_id", task.slotId.toString())
        params.addProperty("slot_price", task.slotEcpm.toString())
        params.addProperty("slot_type", task.slotType.toString())
        params.addProperty("slot_platform", task.slotPlatform.toString())
        params.addProperty("task_type", if (isDownloadType) "1" else "0")
        params.addProperty("action", "click")
        BiPrivateCollect.reportEvent("Cvr", toJson(params))
    }
}
