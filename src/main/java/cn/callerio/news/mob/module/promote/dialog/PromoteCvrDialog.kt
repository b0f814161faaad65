/*
 * Shows a non-cancelable promotion dialog that walks the user through one of two tasks and then
 * claims a coin reward: download, install and try an app, or browse a landing page for a set time.
 * PromoteCvrManager holds the state the steps share: `trialStartTime` (an elapsedRealtime stamp),
 * `taskTrialState` (1 while a trial runs) and `activityOnResumeAction`. `onCreate` renders through
 * `initView` and installs a resume hook that re-renders and runs `checkTaskComplete`, which calls
 * `requestReward` once enough seconds have passed. In download mode, the step 1 button either
 * drives a DownloadTask whose callbacks relabel the button, or opens the app market and listens
 * for the install broadcast. Dismissing clears the shared state and destroys the media.
 */
package cn.callerio.news.mob.module.promote.dialog

import android.animation.Animator
import android.os.Bundle
import android.os.SystemClock
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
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
import cn.callerio.news.mob.common.bean.YouthMediaExtra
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
import cn.callerio.news.utils.PackageUtils
import cn.callerio.news.utils.ToastUtils
import com.google.gson.JsonObject
import com.youth.mob.basic.bean.analysis.MobAnalysisInteraction
import com.youth.mob.basic.bean.analysis.MobAnalysisParams
import com.youth.mob.basic.media.IMob

/**
 * `media` is destroyed when the dialog is dismissed. `promoteCvrConfig` supplies each mode's trial
 * seconds, award amount and reward action key. `youthMediaExtra` feeds both the analytics payloads
 * and the reward request.
 */
class PromoteCvrDialog(
    context: Context,
    val media: IMob,
    val mobAnalysisParams: MobAnalysisParams,
    val promoteCvrConfig: PromoteCvrConfig,
    val youthMediaExtra: YouthMediaExtra
) : BaseDialog(context) {

    /**
     * Used as the log tag.
     */
    val classTarget: String = PromoteCvrDialog::class.java.simpleName
    private val binding: DialogMobPromoteCvrBinding by lazy {
        DialogMobPromoteCvrBinding.inflate(layoutInflater)
    }
    /**
     * Chooses the mode once, because the value is lazy: true only for ACTION_DOWNLOAD with a
     * non-empty package name. It selects the layout, the trial time, the reward action key and the
     * reported task_type, which is 1 for download and 0 for browse.
     */
    private val isDownloadType: Boolean by lazy {
        mobAnalysisParams.interactionType == MobAnalysisInteraction.ACTION_DOWNLOAD && mobAnalysisParams.appPackageName.isNotNullOrEmpty()
    }

    /**
     * Created on first use, so the loading dialog only exists after a reward request.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog.newInstance(activity)
    }

    /**
     * When the same link is tapped again, this is replaced by DownloadManager's cached task, so an
     * existing download is reused rather than duplicated.
     */
    private var downloadTask: DownloadTask? = null

    /**
     * 下载安装状态监听
     */
    private var packageChangeReceiver: PackageChangeReceiver? = null

    /**
     * Holds 30 seconds only until `initView` overwrites it with the configured trial time for the
     * current mode. `checkTaskComplete` compares the elapsed time against it.
     */
    private var needTrialTime = 30

    /**
     * Keeps the package receiver from being registered more than once per dialog.
     */
    private var registerReceiver = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps can't close it. Within this class, `dismiss` is called only by the
        // dismiss text and by a successful reward.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val view: View = binding.root
        initDialog(view)
        initView()

        media.setLockState(false)
        // Resets the shared manager state on close. Clearing the hook stops later resumes from
        // touching this dialog. Setting the start time to 0 lets the `<= 0L` checks in the button
        // handlers start a fresh timer for the next dialog.
        setOnDismissListener {
            PromoteCvrManager.activityOnResumeAction = null
            PromoteCvrManager.taskTrialState = -1
            PromoteCvrManager.trialStartTime = 0L
            media.destroy()
        }
        // When invoked, this re-renders, so buttons pick up a new install state, and then checks
        // whether the trial time has been reached.
        PromoteCvrManager.activityOnResumeAction = {
            initView()
            checkTaskComplete()
        }

        PromoteCvrManager.saveCVRShow(media)

        // BI show event. It carries the same fields `sensorClick` sends, with action "show".
        val jsonObject = JsonObject()
        jsonObject.addProperty("slot_id", youthMediaExtra.slot_id.toString())
        jsonObject.addProperty("slot_price", youthMediaExtra.slot_price.toString())
        jsonObject.addProperty("slot_type", youthMediaExtra.slot_type.toString())
        jsonObject.addProperty("slot_platform", youthMediaExtra.slot_platform.toString())
        jsonObject.addProperty("task_type", (if (isDownloadType) 1 else 0).toString())
        jsonObject.addProperty("action", "show")
        BiPrivateCollect.reportEvent("Cvr", jsonObject.toJson())
    }

    private fun checkTaskComplete() {
        // elapsedRealtime is monotonic, so wall-clock changes don't affect the timer. Integer
        // division truncates: a start at 100000 ms and a check at 129999 ms gives 29 s, which is
        // below 30, so no reward. At 130000 ms it gives 30 and the reward is requested. If no
        // trial was started, the start time is 0 and the gap is time since boot, so the state
        // check must also hold.
        val currTime = SystemClock.elapsedRealtime()
        val seconds = (currTime - PromoteCvrManager.trialStartTime) / 1000
        YouthLogger.e(classTarget, "试玩时长: $seconds")
        // 1: trial in progress
        if (PromoteCvrManager.taskTrialState == 1 && seconds >= needTrialTime) {
            requestReward()
        }
    }

    /**
     * Picks the download or trial action key by mode and shows the loading dialog. It then sends
     * the key with the JSON of `youthMediaExtra` to `toGetReward2`; every other argument is an
     * empty string.
     */
    private fun requestReward() {
        val taskKey: String =
            if (isDownloadType) {
                promoteCvrConfig.promotionDownloadRewardAction
            } else {
                promoteCvrConfig.promotionTrialRewardAction
            }
        loadingDialog.showDialog("正在获取奖励，请稍后...")
        // Completion is recorded before the response arrives, so it is recorded even when the
        // reward request fails.
        PromoteCvrManager.saveCVRComplete(media)

        ApiService.instance.toGetReward2(
            taskKey, "", "", "", "", youthMediaExtra.toJson(), "", ""
        )
            .compose(RxSchedulers.io_main()).youthSubscribe(null, {
                // The refresh event is posted on every response, whether or not it succeeded.
                RxStickyBus.instance.post(TaskCenterRewardRefreshEvent())
                loadingDialog.dismiss()
                // A reward counts only when the response succeeds with non-null items and a
                // non-empty score. On any other response, or on an error, the dialog stays open
                // with state 1 and its start time unchanged, so the next resume calls
                // `requestReward` again.
                if (it.isSuccess() && it.items != null && it.items.score.isNotNullOrEmpty()) {
                    dismiss()
                    PromoteCvrManager.taskTrialState = -1
                    PromoteCvrManager.trialStartTime = 0L
                    ToastUtils.showRewardScoreToast("", it.items.score)
                } else {
                    ToastUtils.showToast("请稍后重试")
                }
            }, {
                loadingDialog.dismiss()
                ToastUtils.showToast("请稍后重试")
            })
    }

    /**
     * Called from `onCreate`, the resume hook and the package-added listener. Each call re-reads
     * the install state and re-binds the click listeners.
     */
    private fun initView() {
        binding.dismissText.setOnClickListener {
            dismiss()
        }
        // Download mode shows the three-step layout and hides the browse-only views.
        if (isDownloadType) {
            binding.appDownloadStepLayout.isVisible = true
            binding.actionButton.isGone = true
            binding.rewardTextLayout.isGone = true
            binding.handImage.isGone = true
            if (mobAnalysisParams.appIcon.isNotNullOrEmpty()) {
                ImageLoaderHelper.get()
                    .load(binding.materialIcon, mobAnalysisParams.appIcon)
            }
            binding.materialTitle.text = "${mobAnalysisParams.appName}"
            binding.materialDescription.text = mobAnalysisParams.description
            needTrialTime = promoteCvrConfig.promotionDownloadTrialTime
            binding.rewardTitleText.text = "${promoteCvrConfig.promotionDownloadAwardAmount}金币礼包"
            binding.needTrialTimeText.text = "${needTrialTime}秒"
            binding.step1TitleText.text = "第1步：下载安装“${mobAnalysisParams.appName}”app"
            // The trial seconds are highlighted in the ARGB color 0xFFE02020.
            binding.step2TitleText.text = YouthSpanString.apply {
                append("第2步：认真体验各功能")
                append("${promoteCvrConfig.promotionDownloadTrialTime}") {
                    textColor(0xFFE02020)
                }
                append("秒")
            }
            binding.step3TitleText.text = YouthSpanString.apply {
                append("第3步：返回${PackageUtils.getAppName()}，奖励")
                append("${promoteCvrConfig.promotionDownloadAwardAmount}金币") {
                    textColor(0xFFE02020)
                }
            }
            // Whether the app is installed is read when the view is rendered. An installed app
            // shows a gray, labelled step 1.
            if (PackageUtils.appIsInstall(mobAnalysisParams.appPackageName)) {
                binding.step1Button.text = "已安装"
                binding.step1Button.setBackgroundResource(R.drawable.shape_gray_button)
            } else {
                binding.step1Button.text = "点击安装"
                binding.step1Button.setBackgroundResource(R.drawable.shape_gradient_ff331c_ff6b37)
                binding.step1Button.setOnClickListener {
                    sensorClick("安装")
                    // With a download link, the APK is fetched through DownloadManager. Without
                    // one, the app market is opened, after a fresh check that the app is still not
                    // installed.
                    if (mobAnalysisParams.downloadLink.isNotNullOrEmpty()) {
                        handleRewardTaskDownload(mobAnalysisParams)
                    } else {
                        if (!PackageUtils.appIsInstall(mobAnalysisParams.appPackageName)) {
                            toInstallApp()
                        }
                    }
                }
            }

            // Step 2 becomes active only if the app was installed at render time. The receiver and
            // the resume hook re-render it once the app is installed.
            if (PackageUtils.appIsInstall(mobAnalysisParams.appPackageName)) {
                binding.step2Button.setBackgroundResource(R.drawable.shape_gradient_ff331c_ff6b37)
                binding.step2Button.setOnClickListener {
                    if (PackageUtils.appIsInstall(mobAnalysisParams.appPackageName)) {
                        sensorClick("试玩")
                        ToastUtils.showCvrPromoteTips(
                            "认真体验各功能", "${promoteCvrConfig.promotionDownloadTrialTime}秒"
                        )
                        // The timer and state are set only if the app actually launched. An
                        // existing start time is kept, so relaunching doesn't restart the count: a
                        // first launch at 10 s, a relaunch at 25 s and a check at 40 s still count
                        // 30 s.
                        if (YouthPackageUtils.startApplicationPackageName(
                                activity,
                                mobAnalysisParams.appPackageName
                            )
                        ) {
                            if (PromoteCvrManager.trialStartTime <= 0L) {
                                PromoteCvrManager.trialStartTime = SystemClock.elapsedRealtime()
                            }
                            PromoteCvrManager.taskTrialState = 1
                        }
                    }
                }
            } else {
                binding.step2Button.setBackgroundResource(R.drawable.shape_gray_button)
            }
        } else {
            // Browse mode: shows the reward text, the action button and the animated hand, and
            // uses the trial-only config values.
            binding.appDownloadStepLayout.isGone = true
            binding.rewardTextLayout.isVisible = true
            binding.actionButton.isVisible = true
            binding.handImage.isVisible = true
            // The hand animation is kept in `animators`.
            val animator: Animator = AnimUtils.showGuideHeadAnim(binding.handImage, 10, true)
            animators.add(animator)
            needTrialTime = promoteCvrConfig.promotionTrialTime
            binding.rewardTitleText.text = "${promoteCvrConfig.promotionTrialAwardAmount}金币礼包"
            binding.needTrialTimeText.text = "${needTrialTime}秒"
            binding.rewardText.text = YouthSpanString.apply {
                append("完成后自动发放")
                append("${promoteCvrConfig.promotionTrialAwardAmount}金币") {
                    textColor(0xFFFDEA59)
                }
            }
            if (mobAnalysisParams.appIcon.isNotNullOrEmpty()) {
                ImageLoaderHelper.get()
                    .load(binding.materialIcon, mobAnalysisParams.appIcon)
            }
            binding.materialTitle.text = mobAnalysisParams.title
            binding.materialDescription.text = mobAnalysisParams.description

            // The timer starts before the landing page opens. `linkUrl` is passed as "url" to a
            // WebViewAdFragment hosted by MoreActivity.
            binding.actionButton.setOnClickListener {
                sensorClick("浏览")
                ToastUtils.showCvrPromoteTips("认真浏览", "${promoteCvrConfig.promotionTrialTime}秒")
                if (PromoteCvrManager.trialStartTime <= 0L) {
                    PromoteCvrManager.trialStartTime = SystemClock.elapsedRealtime()
                }
                PromoteCvrManager.taskTrialState = 1

                val baBundle = Bundle()
                baBundle.putString("url", mobAnalysisParams.linkUrl)
                MoreActivity.toActivity(context, WebViewAdFragment::class.java, baBundle)
            }
        }
    }

    /**
     * The receiver is registered before the market opens, so the install broadcast can be caught.
     * A null package name skips the market through `return@run`.
     */
    private fun toInstallApp() {
        receiverPackageInstallReceiver()
        kotlin.run {
            YouthPackageUtils.startApplicationMarket(
                activity, mobAnalysisParams.appPackageName ?: return@run
            )
        }
    }

    /**
     * Registers only while the dialog is showing and only once. The receiver and its listener are
     * created lazily, on the first call.
     */
    private fun receiverPackageInstallReceiver() {
        if (isShowing) {
            // 注册广播
            if (!registerReceiver) {
                if (null == packageChangeReceiver) {
                    packageChangeReceiver = PackageChangeReceiver()
                    packageChangeReceiver?.insertPackageChangedListener { action, data ->
                        if (action == Intent.ACTION_PACKAGE_ADDED) {
                            if (!mobAnalysisParams.appPackageName.isNullOrEmpty()) {
                                if (data.contains(mobAnalysisParams.appPackageName)) {
                                    // 安装成功
                                    YouthToastUtils.showToast("${mobAnalysisParams.appName.orEmpty()}安装成功啦~\n请返回${PackageUtils.getAppName()}点击立即试玩开始任务！")
                                }
                            }
                            initView()
                        }
                    }
                }

                packageChangeReceiver?.let {
                    registerReceiver = true
                    // The receiver is registered on the activity, using the intent filter the
                    // receiver supplies.
                    activity.registerReceiver(it, it.loadPackageChangeIntentFilter())
                }

            }
        }
    }

    /**
     * Needs a live activity and a download link; otherwise it shows an error toast. A cached task
     * for the link is reused. A new one is built as an APK with auto-install and progress
     * reporting on, and the system notification off.
     */
    private fun handleRewardTaskDownload(mobAnalysisParams: MobAnalysisParams) {
        if (!activity.isFinishing && mobAnalysisParams.downloadLink.isNotNullOrEmpty()) {
            downloadTask = DownloadManager.loadCachedDownloadTask(mobAnalysisParams.downloadLink)

            if (downloadTask == null) {
                downloadTask = DownloadTask()
                downloadTask?.url = mobAnalysisParams.downloadLink
                downloadTask?.title = "下载应用:${mobAnalysisParams.appName}"
                downloadTask?.description = "正在下载应用:${mobAnalysisParams.appName}"
                downloadTask?.progress = 0
                downloadTask?.fileType = "APK"
                // The notification id comes from the link's hash, so the same link always maps to
                // the same id.
                downloadTask?.notifyId = mobAnalysisParams.downloadLink?.hashCode() ?: 0
                downloadTask?.showNotification = false
                if (mobAnalysisParams.downloadLink.isNotNullOrEmpty()) {
                    val targetFile =
                        YouthFileUtils.loadApplicationDownloadFile(mobAnalysisParams.downloadLink)
                    if (null != targetFile) {
                        // 设置APP下载目录
                        downloadTask?.filePath = targetFile.absolutePath
                    }
                }
                downloadTask?.packageName = mobAnalysisParams.appPackageName
                downloadTask?.autoInstall = true
                downloadTask?.reportProgress = true
            }
            // The callbacks are reassigned even on a cached task, so progress drives this dialog's
            // views.
            downloadTask?.handleCompletedCallback = {
                refreshDownloadViewState("success")
                handleInstallRewardTask(mobAnalysisParams)
            }
            // status: 0 pending, 1 running, 2 successful, 3 paused, 4 failed
            downloadTask?.reportProgressCallback = { progress, status ->
                when (status) {
                    0 -> {
                        refreshDownloadViewState("pending")
                    }
                    1 -> {
                        refreshDownloadViewState("loading", progress)
                    }
                    2 -> {
                        refreshDownloadViewState("success")
                    }
                    4 -> {
                        refreshDownloadViewState("failed")
                    }
                    // Paused falls through `refreshDownloadViewState` without changing anything,
                    // so the button keeps its last progress text.
                    3 -> {
                        refreshDownloadViewState("paused")
                    }
                }
            }
            // A local copy allows the smart cast. A running task (status 1) only triggers a toast.
            // Any other status resets the label to 0% and passes the task back to DownloadManager.
            val downloadTask = downloadTask
            if (downloadTask != null) {
                if (downloadTask.status == 1) {
                    YouthToastUtils.showToast("当前任务正在下载中，请您耐心等待~")
                    YouthLogger.e(classTarget, "当前任务已经在下载中...")
                } else {
                    refreshDownloadViewState("pending")
                    DownloadManager.handleDownloadAction(activity, downloadTask)
                }
            }
        } else {
            YouthToastUtils.showToast("当前语音红包任务下载链接异常，请更换新的语音红包任务进行尝试")
        }
    }

    /**
     * Only "pending", "loading" and "success" change the step 1 label, and "failed" only shows a
     * toast. Other states do nothing. Progress matters only for "loading", for example 42 gives
     * "正在下载42%".
     */
    private fun refreshDownloadViewState(
        state: String,
        progress: Int = 0
    ) {
        when (state) {
            "pending" -> {
                binding.step1Button.text = "正在下载0%"
            }

            "loading" -> {
                binding.step1Button.text = "正在下载${progress}%"
            }

            "success" -> {
                binding.step1Button.text = "去安装，再体验"
            }
            "failed" -> {
                YouthToastUtils.showToast("下载任务失败，请您稍后再试~")
            }
        }
    }

    /**
     * Runs after a download completes. If the app is already installed, step 2 is relabelled.
     * Otherwise the installer is started with the download link.
     */
    private fun handleInstallRewardTask(alipayDownload: MobAnalysisParams) {
        if (YouthPackageUtils.checkApplicationInstalled(alipayDownload.appPackageName)) {
            binding.step2Button.text = "去体验"
        } else {
            YouthPackageUtils.installDownloadApplication(context, alipayDownload.downloadLink)
        }
    }

    /**
     * The show event is tracked each time the dialog attaches to a window.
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
     * Sends a Sensors click named "点击" plus the title, and a BI click event with the same fields
     * as the show event.
     */
    private fun sensorClick(title: String) {
        SensorsUtils.trackElementClickEventByPop(
            "mob_promote_cvr_pop",
            "mob_promote_cvr_action",
            "点击$title"
        )

        val jsonObject = JsonObject()
        jsonObject.addProperty("slot_id", youthMediaExtra.slot_id.toString())
        jsonObject.addProperty(
            "slot_price",
            "${youthMediaExtra.slot_price}"
        )
        jsonObject.addProperty(
            "slot_type",
            "${youthMediaExtra.slot_type}"
        )
        jsonObject.addProperty(
            "slot_platform",
            "${youthMediaExtra.slot_platform}"
        )
        jsonObject.addProperty(
            "task_type",
            "${if (isDownloadType) 1 else 0}"
        )
        jsonObject.addProperty("action", "click")
        BiPrivateCollect.reportEvent("Cvr", jsonObject.toJson())
    }
}
