/*
 * Shows a shop page made of a list-flow ad slot and up to three reward task rows, all driven by a
 * config request that runs on every resume. The first non-null config supplies the ad position and
 * starts the one-time ad request; every config then repaints the task rows from list entries 0, 1
 * and 2 by their status 0, 1 or 2. Claiming a reward posts the task's reward action, shows a toast
 * or dialog, then requests the config again so the rows reflect the new status. The floating
 * progress view calls back into the browse-task claim and into a config refresh. Failed ad loads
 * show a backup view and retry a bounded number of times, and a tab switch re-requests the ad
 * while no load has succeeded.
 */
package cn.callerio.news.mob.ui.fragment

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobActivityDouyinShopBinding
import cn.callerio.news.extensions.toJson
import cn.callerio.news.mob.loader.MobListFlowMediaLoaderHelper
import cn.callerio.news.mob.ui.dialog.DouYinRewardCommonDialog
import cn.callerio.news.model.event.SampleEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.bean.MobDyShopConfig
import cn.callerio.news.model.mob.bean.MobDyShopRedTask
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.utils.BreatheInterpolator
import cn.callerio.news.utils.ToastUtils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.component.common.utils.YouthStatusBarUtils
import com.youth.media.gromore.GMListFlowMedia
import com.youth.mob.basic.helper.runMainThreadDelay
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType

class MobDYShopFragment : HomeBaseFragment() {

    private val classTarget = MobDYShopFragment::class.java.simpleName
    /**
     * Counts automatic ad retries after failures; it is only ever incremented and is compared with
     * retryCountMax before each retry.
     */
    private var retryCount = 0
    /**
     * Inflated lazily from the host activity, so it must first be touched after attach;
     * onCreateView hands back this same root every time.
     */
    private val binding: MobActivityDouyinShopBinding by lazy {
        MobActivityDouyinShopBinding.inflate(LayoutInflater.from(activity))
    }
    private val mobListFlowMediaLoaderHelper: MobListFlowMediaLoaderHelper by lazy {
        MobListFlowMediaLoaderHelper()
    }
    /**
     * Stays true until the first non-null config arrives; it makes the ad request run once from
     * refreshConfig and keeps onTabClick from requesting before a position is known.
     */
    private var isFirstInit = true
    private var retryCountMax = 2
    /**
     * Set from the first config; where it is null, callers pass the literal fallback position
     * instead.
     */
    var positionId: String? = null
    private var breatheScaleAnim1: ObjectAnimator? = null
    private var breatheScaleAnim2: ObjectAnimator? = null
    private var breatheScaleAnim3: ObjectAnimator? = null
    /**
     * Read in onViewCreated to hide the close button, so it must be set before the view is
     * created.
     */
    var isShowInHome = false
    /**
     * Holds list entry 1, the browse task; the float view's reward callback and the browse dialog
     * text read it, and it keeps its old value when a later config has fewer than two entries.
     */
    private var currentMobDyShopRedTask: MobDyShopRedTask? = null
    /**
     * Becomes true only inside the delayed success block and false on failure; onTabClick reads it
     * to decide whether to request again.
     */
    private var listFlowMediaRequestSuccess = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.onlineRetailersClose.visibility = if (isShowInHome) View.GONE else View.VISIBLE
        binding.onlineRetailersClose.setOnClickListener {
            finish()
        }
        // Loading stays up until an ad callback shows content or the config request shows the
        // error view.
        binding.multipleStatusView.showLoading()

        // Fired by the float view when the browse timer is ready; it claims with index 1 and does
        // nothing until a config with a second entry has been applied.
        binding.shopFloatLottie.requestRewardCallback = Runnable {
            currentMobDyShopRedTask?.let { mobDyShopRedTask ->
                requestRecordTaskReward(1, mobDyShopRedTask)
            }
        }

        binding.shopFloatLottie.refreshCallback = Runnable {
            refreshConfig()
        }
    }

    /**
     * Loads one list-flow ad for the position and renders it into mobContainer; on failure the SDK
     * backup view takes the slot, and on success the ad is bound either as a template or through a
     * view binder.
     */
    private fun requestListFlowMedia(positionId: String) {
        mobListFlowMediaLoaderHelper.requestListFlowMedia(
            requireActivity(),
            "",
            positionId,
            false,
            failedCallback = { code, message ->
                listFlowMediaRequestSuccess = false
                YouthLogger.e(classTarget, "示例资讯信息流广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
                val ecMallBackUpView = TTAdSdk.getEcMallBackUpView()
                ecMallBackUpView.setOnClickListener {
                    // A click on the backup view requests again without touching retryCount, so
                    // manual retries are unbounded.
                    requestListFlowMedia(positionId)
                }
                binding.mobContainer.removeAllViews()
                binding.mobContainer.addView(ecMallBackUpView)
                binding?.multipleStatusView?.showContent()
                if (retryCount < retryCountMax) {
                    // With retryCountMax 2, the first failure moves retryCount 0 to 1 and retries,
                    // the second moves 1 to 2 and retries, and the third failure stops, giving at
                    // most three automatic attempts.
                    retryCount++
                    runMainThreadDelay(200L) {
                        requestListFlowMedia(positionId)
                    }
                }
            },
            successCallback = {
                runMainThreadDelay(300L) {
                    // Rendering waits 300 ms after success and runs on the main thread; the flag
                    // is set before the ad type is checked.
                    listFlowMediaRequestSuccess = true
                    binding.mobContainer.visibility = View.VISIBLE
                    // Drops the backup view or an earlier ad so only one ad is in the container.
                    binding.mobContainer.removeAllViews()
                    it.setMediaShowListener {
                    }
                    it.setMediaClickListener {
                    }
                    // Only GroMore list-flow objects are bound; any other type leaves the
                    // container empty but still switches to content.
                    if (it.listFlowMedia is GMListFlowMedia) {
                        val feedAd = (it.listFlowMedia as GMListFlowMedia).feedAd
                        if (feedAd != null) {
                            // Every interaction event is logged, and code 2 gets an extra
                            // countdown-finished log line.
                            feedAd.setAdInteractionListener { code, map ->
                                if (code == 2) {
                                    YouthLogger.d(classTarget, "倒计时结束回调 map${map.toJson()}")
                                }
                                YouthLogger.d(classTarget, "onAdEvent code=$code map${map.toJson()}")
                            }
                            val mediationManager = feedAd.mediationManager
                            // Express ads draw their own template into the container; all others
                            // need the id-based binder below.
                            if (mediationManager != null && mediationManager.isExpress) {
                                it.registerTemplateInteraction(binding.mobContainer)
                            } else {
                                // The binder maps material parts to ids that point into this
                                // fragment's own layout.
                                val mGmViewBinder = MediationViewBinder.Builder(R.layout.mob_activity_douyin_shop)
                                    .titleId(R.id.materialTitle)
                                    .descriptionTextId(R.id.materialDesc)
                                    .mainImageId(R.id.materialPicture)
                                    .sourceId(R.id.materialPlatform)
                                    .logoLayoutId(R.id.materialPlatformContainer)
                                    .callToActionId(R.id.materialInfoAction)
                                // GroMore 如果是视频类型广告，则注册mediaView
                                if (it.materialShowType == MobMaterialShowType.TYPE_VIDEO && it.platformName == "GM") {
                                    // The media view id is registered only for video materials
                                    // from the GM platform.
                                    mGmViewBinder.mediaViewIdId(R.id.materialVideo)
                                }
                                val binder = mGmViewBinder.build()
                                (it.listFlowMedia as GMListFlowMedia).setViewBinder(binder)
                                // 绑定到自定义材料容器
                                it.registerMaterialInteraction(
                                    binding.mobContainer,
                                    binding.mobContainer, arrayListOf(binding.mobContainer), ArrayList()
                                )
                                // The feed ad's view is added only after registration, in the
                                // non-express path.
                                binding.mobContainer.addView(feedAd.adView)
                            }
                        }
                    }
                    binding?.multipleStatusView?.showContent()
                }
            }
        )
    }

    /**
     * Index chooses the feedback: 0 posts sticky event 16 and shows a coin toast, 1 shows the
     * browse dialog and 2 the order dialog. The float view's waiting flag is cleared on any
     * response, and the config is refreshed right after, plus again when a dialog is dismissed.
     */
    private fun requestRecordTaskReward(index: Int, mobDyShopRedTask: MobDyShopRedTask) {
        ApiService.instance.toGetReward2(mobDyShopRedTask.rewardAction)
            .compose(RxSchedulers.io_main())
            .youthSubscribe(
                onNext = { it1 ->
                    binding.shopFloatLottie.waitToGetReward = false
                    if (it1.items != null) {
                        when (index) {
                            0 -> {
                                RxStickyBus.getInstance().post(SampleEvent(16))
                                // A missing score shows as "+0金币".
                                ToastUtils.showDyShopSignToast("+" + ((it1.items as HttpDialogRewardInfo?)?.score ?: "0") + "金币")
                            }
                            1 -> {
                                // The seconds in the text come from the current browse task, or 60
                                // when it has no time.
                                DouYinRewardCommonDialog.showDialog(
                                    requireActivity(),
                                    "恭喜你获得",
                                    "成功浏览商城" + (currentMobDyShopRedTask?.time ?: 60) + "s奖励",
                                    (it1.items as HttpDialogRewardInfo?)?.score ?: "0",
                                    ""
                                ).setOnDismissListener {
                                    refreshConfig()
                                }
                            }
                            2 -> {
                                DouYinRewardCommonDialog.showDialog(
                                    requireActivity(),
                                    "恭喜你获得",
                                    "成功下单奖励",
                                    (it1.items as HttpDialogRewardInfo?)?.score ?: "0",
                                    ""
                                ).setOnDismissListener {
                                    refreshConfig()
                                }
                            }
                        }
                    }
                    refreshConfig()
                }
            )
    }

    /**
     * Fetches the shop config; a null payload or an error shows the error view, otherwise the
     * first success starts the ad and each success repaints the rows.
     */
    private fun refreshConfig() {
        ApiService.instance.requestDyShopConfig()
            .youthSubscribe(
                onNext = {
                    if (it.items == null) {
                        binding.multipleStatusView.showError()
                    } else {
                        if (isFirstInit) {
                            positionId = it.items.positionId
                            // Runs only once per fragment because isFirstInit is cleared right
                            // after.
                            requestListFlowMedia(positionId ?: "436")
                            isFirstInit = false
                        }
                        initView(it.items)
                    }
                },
                onError = {
                    binding.multipleStatusView.showError()
                }
            )
    }

    /**
     * Called on every refresh, so each row first resets to the closed icon and white text and
     * cancels its old animator before applying status: 0 not ready, 1 claimable, 2 already
     * claimed. Rows whose list entry is missing are left unchanged.
     */
    private fun initView(it: MobDyShopConfig) {
        binding.scoreText.text = it.score.toString()

        if ((it.list?.size ?: 0) > 0) {
            var redTask = it.list?.get(0)
            redTask?.let { mobDyShopRedTask ->
                binding.taskNum1Text.text = "${mobDyShopRedTask.titleNum}/${mobDyShopRedTask.titleTotal}"
                binding.taskStatus1Text.text = mobDyShopRedTask.title.toString()
                binding.taskImage1Text.setImageResource(R.drawable.ic_dy_shop_red_packet)
                binding.taskStatus1Text.setTextColor(Color.parseColor("#FFFFFF"))
                // Cancelling first keeps repeated refreshes from stacking infinite animators on
                // the same layout.
                breatheScaleAnim1?.cancel()
                if (mobDyShopRedTask.status == 1) {
                    breatheScaleAnim1 = binding.task1Layout.startAnimBreatheScaleAnim()
                    binding.task1Layout.setOnClickListener {
                        // The sign-in row claims with index 0, which answers with a toast instead
                        // of a dialog.
                        requestRecordTaskReward(0, mobDyShopRedTask)
                    }
                } else if (mobDyShopRedTask.status == 2) {
                    binding.taskImage1Text.setImageResource(R.drawable.ic_dy_shop_red_packet_open)
                    binding.taskStatus1Text.setTextColor(Color.parseColor("#E13B4E"))
                }
            }
        }
        if ((it.list?.size ?: 0) > 1) {
            // The browse task is kept in the field so the float view's callback and the browse
            // dialog can use it later.
            currentMobDyShopRedTask = it.list?.get(1)
            currentMobDyShopRedTask?.let { mobDyShopRedTask ->
                binding.taskStatus2Text.text = mobDyShopRedTask.title.toString()
                binding.taskNum2Text.text = "${mobDyShopRedTask.titleNum}/${mobDyShopRedTask.titleTotal}"
                binding.taskStatus2Text.setTextColor(Color.parseColor("#FFFFFF"))
                binding.taskImage2Text.setImageResource(R.drawable.ic_dy_shop_red_packet)
                breatheScaleAnim2?.cancel()
                // Status 0 means the browse time is not done yet; tapping the row only explains
                // the condition.
                if (mobDyShopRedTask.status == 0) {
                    binding.shopFloatLottie.visibility = View.VISIBLE
                    // Status 0 starts the float progress timer; it runs for the duration set from
                    // this browse task's time.
                    binding.shopFloatLottie.updateProgress(duration = (mobDyShopRedTask.time ?: 60) * 1000L)
                    binding.shopFloatLottie.startProgress()
                    binding.task2Layout.setOnClickListener {
                        DouYinRewardCommonDialog.showDialog(
                            requireActivity(), "不满足领取条件", "浏览商城${mobDyShopRedTask.time ?: 0}s可领取${mobDyShopRedTask.score}金币", "", ""
                        )
                    }
                } else if (mobDyShopRedTask.status == 1) {
                    binding.shopFloatLottie.visibility = View.VISIBLE
                    // Status 1 keeps the float view visible and switches it to its claimable
                    // state, while the row shows the score and "可领取".
                    binding.shopFloatLottie.checkChangeRewardUi()
                    breatheScaleAnim2 = binding.task2Layout.startAnimBreatheScaleAnim()
                    binding.taskStatus2Text.text = "${mobDyShopRedTask.score}金币"
                    binding.taskNum2Text.text = "可领取"
                    binding.task2Layout.setOnClickListener {
                        requestRecordTaskReward(1, mobDyShopRedTask)
                    }
                } else if (mobDyShopRedTask.status == 2) {
                    binding.taskImage2Text.setImageResource(R.drawable.ic_dy_shop_red_packet_open)
                    binding.taskStatus2Text.setTextColor(Color.parseColor("#E13B4E"))
                    // Once the browse reward is claimed the float view is hidden.
                    binding.shopFloatLottie.visibility = View.GONE
                }
            }
        }

        if ((it.list?.size ?: 0) > 2) {
            // rewardTimeDuration is assigned only when a third entry exists, though it is derived
            // from the browse task.
            val redTask3 = it.list?.get(2)
            // The float timer duration comes from the browse task's time in seconds; for example,
            // time 60 gives 60000 ms, and a missing time also gives 60000 ms.
            binding.shopFloatLottie.rewardTimeDuration = (currentMobDyShopRedTask?.time ?: 60) * 1000L
            redTask3?.let { mobDyShopRedTask ->
                binding.taskStatus3Text.text = mobDyShopRedTask.title.toString()
                binding.taskNum3Text.text = "${mobDyShopRedTask.titleNum}/${mobDyShopRedTask.titleTotal}"

                binding.taskImage3Text.setImageResource(R.drawable.ic_dy_shop_red_packet)
                binding.taskStatus3Text.setTextColor(Color.parseColor("#FFFFFF"))
                breatheScaleAnim3?.cancel()
                // Status 0 for the order task means no order was found yet; the dialog's last line
                // notes that orders show up with a delay.
                if (mobDyShopRedTask.status == 0) {
                    binding.task3Layout.setOnClickListener {
                        DouYinRewardCommonDialog.showDialog(
                            requireActivity(), "暂未查到下单记录", "下单后可获得${mobDyShopRedTask.score ?: 0}金币", "", "下单会有一定延迟，可稍后查看"
                        )
                    }
                } else if (mobDyShopRedTask.status == 1) {
                    breatheScaleAnim3 = binding.task3Layout.startAnimBreatheScaleAnim()
                    binding.taskNum3Text.text = "可领取"
                    binding.task3Layout.setOnClickListener {
                        // The order row claims with index 2, which shows the order dialog.
                        requestRecordTaskReward(2, mobDyShopRedTask)
                    }
                } else if (mobDyShopRedTask.status == 2) {
                    binding.taskImage3Text.setImageResource(R.drawable.ic_dy_shop_red_packet_open)
                    binding.taskStatus3Text.setTextColor(Color.parseColor("#E13B4E"))
                }
            }
        }
    }

    /**
     * Scales the view from 1 to 1.12 and back every 2000 ms, repeating forever until the returned
     * animator is cancelled.
     */
    private fun View.startAnimBreatheScaleAnim(): ObjectAnimator {
        val scaleXHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.12f, 1f)
        val scaleYHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.12f, 1f)
        return ObjectAnimator.ofPropertyValuesHolder(this, scaleXHolder, scaleYHolder).apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = BreatheInterpolator()
            start()
        }
    }

    override fun onResume() {
        super.onResume()
        YouthStatusBarUtils.setStatusBar(this, android.R.color.white, true, false)
        // Refreshing on each resume brings task status up to date after the user returns from the
        // shop or a reward.
        refreshConfig()
    }

    override fun onTabClick(curPos: HomeActivity.TabId, lastPos: HomeActivity.TabId?) {
        super.onTabClick(curPos, lastPos)
        // Requests again only when moving to a different tab, after the first config has set a
        // position and while no ad has loaded.
        if (curPos != lastPos && !listFlowMediaRequestSuccess && !isFirstInit) {
            requestListFlowMedia(positionId ?: "436")
        }
    }

    override fun getFragmentName(): String {
        // Name this home fragment reports to its base class.
        return "dy_shop"
    }

    override fun isHomeFragment(): Boolean {
        return true
    }

}
