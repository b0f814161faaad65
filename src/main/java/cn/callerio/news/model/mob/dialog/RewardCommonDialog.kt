/*
 * Shows a reward dialog built from an HttpDialogRewardInfo: a title and amount, a close control,
 * an action button and, optionally, a list-flow ad below them. onCreate fills the text and then
 * wires the close control, the action button and the ad request, in that order. The action button
 * either closes the dialog, navigates and closes, or requests a mixed ad whose award callback
 * reports the reward to the server. countDownDisposable is shared by the countdown and
 * executeDialogClose, which disposes it and tracks the dismiss before the base close. Tracking
 * fires only for action "sign_reward_action" when index is not "sign_lucky_reward".
 */
package cn.callerio.news.model.mob.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.getTransformPixels
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.databinding.DialogRewardCommonBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.checkSupportShake
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.ScoreLabelUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UiUtil
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 通用奖励弹窗
 */
class RewardCommonDialog(activity: Activity, val dialogRewardInfo: HttpDialogRewardInfo) : BaseMobMediaDialog(activity) {

    /**
     * Used as the log tag and also appended to the toast shown when the mixed ad position is
     * missing.
     */
    private val classTarget = RewardCommonDialog::class.java.simpleName

    /**
     * Inflated on first access; onCreate hands its root to initDialog, so every view lookup below
     * relies on onCreate having run.
     */
    private val binding by lazy { DialogRewardCommonBinding.inflate(layoutInflater) }

    /**
     * Filled from dialogRewardInfo.action in onCreate; empty before that, so the statistic methods
     * send nothing if they run earlier.
     */
    private var dialogAction = ""

    /**
     * Filled from dialogRewardInfo.index; "sign_lucky_reward" suppresses all three tracking
     * events.
     */
    private var dialogRewardAction = ""

    /**
     * Holds the running countdown subscription; replaced on each countdown start and disposed and
     * nulled in executeDialogClose.
     */
    var countDownDisposable: Disposable? = null

    companion object {

        /**
         * Shortcut that builds a dialog for the given info and shows it.
         */
        fun showDialog(activity: Activity, dialogRewardInfo: HttpDialogRewardInfo) {
            RewardCommonDialog(activity, dialogRewardInfo).show()
        }
    }

    /**
     * The close setup runs before the ad request, so the countdown starts even if the ad request
     * later fails.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)

        /*** 操作行为 */
        this.dialogAction = dialogRewardInfo.action.orEmpty()

        /*** 奖励行为 */
        this.dialogRewardAction = dialogRewardInfo.index.orEmpty()

        /*** 标题 */
        binding.rewardCommonTitle.text = dialogRewardInfo.title

        /*** 金额 */
        binding.rewardCommonAwardAmount.text = dialogRewardInfo.score

        /*** 关闭相关 */
        initialCloseView(dialogRewardInfo)

        /*** 交互相关 */
        initialActionView(dialogRewardInfo)

        /*** 信息流广告 */
        checkMobListFlowMediaConfig(dialogRewardInfo)
    }

    /**
     * On a first show, Android's Dialog.show runs onCreate, so by the time tracking runs
     * dialogAction and dialogRewardAction are already set.
     */
    override fun show() {
        super.show()
        statisticDialogShow()
    }

    private fun initialCloseView(dialogRewardInfo: HttpDialogRewardInfo) {
        // The countdown is used only when the flag is set and second is positive; for example,
        // second = 0 shows the close button at once. INVISIBLE keeps the space of the hidden view,
        // so the layout does not jump when they swap.
        if (dialogRewardInfo.isShowCoutTime && dialogRewardInfo.second > 0) {
            //倒计时关闭
            binding.rewardCommonClose.visibility = View.INVISIBLE
            binding.rewardCommonCountDown.visibility = View.VISIBLE
            handleDialogCountDownAction(dialogRewardInfo.second)
        } else {
            //直接关闭
            binding.rewardCommonClose.visibility = View.VISIBLE
            binding.rewardCommonCountDown.visibility = View.INVISIBLE
        }
        // A missing scene id becomes "", while the interstitial position id may be passed on as
        // null.
        binding.rewardCommonClose.setOnClickListener {
            this.handleDialogCloseAction(
                    dialogRewardInfo.youthMediaConfig?.media_scene_id ?: "",
                    dialogRewardInfo.youthMediaConfig?.media_interstitial_position_id
            )
        }
    }

    /**
     * Shows the start value before the first tick so the label is never blank.
     */
    private fun handleDialogCountDownAction(countTime: Long) {
        binding.rewardCommonCountDown.text = "$countTime"
        // Disposes any earlier timer so two subscriptions never write to the same label.
        countDownDisposable?.dispose()
        // intervalRange emits countTime + 1 values from 0 with no initial delay at one-second
        // steps; for countTime = 3 the label reads 3, 2, 1, 0, and then onComplete swaps the close
        // button back in. observeOn moves the view updates onto the main thread.
        countDownDisposable = Flowable.intervalRange(0, countTime + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    binding.rewardCommonClose.visibility = View.VISIBLE
                    binding.rewardCommonCountDown.visibility = View.INVISIBLE
                }
                .subscribe({
                    binding.rewardCommonCountDown.text = "${countTime - it}"
                }, {
                    it.printStackTrace()
                })
    }

    private fun initialActionView(dialogRewardInfo: HttpDialogRewardInfo) {
        // A null button falls back to the label "确定", and clicking it only closes the dialog.
        val button: HttpDialogRewardButtonInfo? = dialogRewardInfo.button
        binding.rewardCommonAction.text = button?.title ?: "确定"
        ScoreLabelUtils.convertButtonStyle(binding.rewardCommonActionLabel, button?.label)
        binding.rewardCommonAction.setOnClickListener {
            // Drops rapid repeated taps so an ad request or navigation is not started twice.
            if (NClick.isNotFastClick()) {
                if (button == null) {
                    this.handleDialogCloseAction(
                            dialogRewardInfo.youthMediaConfig?.media_scene_id ?: "",
                            dialogRewardInfo.youthMediaConfig?.media_interstitial_position_id
                    )
                    return@setOnClickListener
                }
                // Click tracking happens only for a non-null button, before any branch is chosen.
                statisticDialogClick()
                // Reward-video buttons need media_mixed_position_id; without it a toast is shown
                // and the dialog stays open.
                if (button.isRewardVideoButton) {
                    val mediaScenesId = dialogRewardInfo.youthMediaConfig?.media_scene_id ?: ""
                    //混合广告
                    val mediaPositionId = dialogRewardInfo.youthMediaConfig?.media_mixed_position_id
                    if (!mediaPositionId.isNullOrEmpty()) {
                        this.requestMobMixedMedia(
                                mediaScenesId, mediaPositionId,
                                showLoading = true,
                                failedCallback = { code, message ->
                                    YouthLogger.e(classTarget, "激励视频广告请求失败: PositionId=$mediaPositionId, Code=$code, Message=$message")
                                },
                                awardVerifyCallback = { _, _, mediaExtra ->
                                    mediaExtra?.let { reportRewardVideoAward(dialogRewardInfo, it) }
                                }
                        )
                    } else {
                        ToastUtils.showToast("广告位配置信息异常，请稍后再试！\nView=$classTarget")
                    }
                } else {
                    // A button closes without navigating only when it is not a usable wap link and
                    // its action is empty. For example, isWap true with a url navigates, and isWap
                    // false with action "x" also navigates.
                    if (!button.isWap || button.url.isNullOrEmpty()) {
                        if (button.action.isNullOrEmpty()) {
                            this.handleDialogCloseAction(
                                    dialogRewardInfo.youthMediaConfig?.media_scene_id ?: "",
                                    dialogRewardInfo.youthMediaConfig?.media_interstitial_position_id
                            )
                            return@setOnClickListener
                        }
                    }
                    // After navigating, executeDialogClose is called directly rather than
                    // handleDialogCloseAction.
                    NavHelper.nav(activity, button)
                    executeDialogClose()
                }
            }
        }
    }

    /**
     * Disposing first keeps the timer from touching views after the dialog closes; dismiss
     * tracking runs before the base close.
     */
    override fun executeDialogClose() {
        countDownDisposable?.dispose()
        countDownDisposable = null
        statisticDialogDismiss()
        super.executeDialogClose()
    }

    /*** 神策埋点 */

    private fun statisticDialogShow() {
        // Tracks the sign-in success pop-up as shown.
        if (dialogAction == "sign_reward_action") {
            if (dialogRewardAction == "sign_lucky_reward") {
                YouthLogger.i(classTarget, "签到幸运奖励暂不埋点")
            } else {
                //签到完成弹窗
                SensorsUtils.track(SensorPopWindowParam(null, "sign_in_success_pop", "签到完成弹窗"))
            }
        }
    }

    /**
     * Tracks a click on the sign-in success pop-up's video-reward element.
     */
    private fun statisticDialogClick() {
        if (dialogAction == "sign_reward_action") {
            if (dialogRewardAction == "sign_lucky_reward") {
                YouthLogger.i(classTarget, "签到幸运奖励暂不埋点")
            } else {
                //签到完成弹窗、按钮点击
                SensorsUtils.track(SensorElementClickParam("sign_in_success_pop", "sign_in_success_play_video", "看视频领奖励"))
            }
        }
    }

    /**
     * Tracks the sign-in success pop-up's close element.
     */
    private fun statisticDialogDismiss() {
        if (dialogAction == "sign_reward_action") {
            if (dialogRewardAction == "sign_lucky_reward") {
                YouthLogger.i(classTarget, "签到幸运奖励暂不埋点")
            } else {
                //签到完成弹窗关闭
                SensorsUtils.track(SensorElementClickParam("sign_in_success_pop", "sign_in_success_close", "签到完成关闭"))
            }
        }
    }

    /*** 上报激励视频奖励 */

    internal fun reportRewardVideoAward(dialogRewardInfo: HttpDialogRewardInfo, mediaExtra: YouthMediaExtra) {
        // Sends a four-element array: reward_action, send_reward_action, an empty string and
        // mediaExtra as JSON. A missing button turns the first two into empty strings, and a
        // failure shows its message as a toast.
        val button: HttpDialogRewardButtonInfo? = dialogRewardInfo.button
        val rewardAction = button?.reward_action ?: ""
        val sendRewardAction = button?.send_reward_action ?: ""
        ZqModel.loadRewardRequestModel().requestSecondRewardInterface(
                activity,
                arrayOf(rewardAction, sendRewardAction, "", mediaExtra.toJsonOrEmpty()),
                true, {
            YouthLogger.e(classTarget, "上报激励视频奖励成功: $it")
        }, {
            YouthLogger.e(classTarget, "上报激励视频奖励失败: ${it.message}")
            YouthToastUtils.showToast(it.message)
        })
    }

    private fun checkMobListFlowMediaConfig(dialogRewardInfo: HttpDialogRewardInfo) {
        // Hides the ad area first, so a dialog without a list-flow position id, or whose request
        // fails, never shows an empty container.
        binding.rewardCommonMedia.mobMediaContainer.visibility = View.GONE
        val mediaPositionId = dialogRewardInfo.youthMediaConfig?.media_list_flow_position_id
        if (mediaPositionId.isNullOrEmpty()) {
            return
        }
        val mediaScenesId = dialogRewardInfo.youthMediaConfig?.media_scene_id ?: ""

        val slotRequestParams = SlotRequestParams()
        // Asks for a 300 × 268 dp slot converted to pixels, together with the configured cash-back
        // amount.
        slotRequestParams.viewAcceptedWidth = getTransformPixels(300.dp2px)
        slotRequestParams.viewAcceptedHeight = getTransformPixels(268.dp2px)
        slotRequestParams.mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()

        // The success callback hands the returned media straight to handleMobListFlowMediaDisplay.
        requestMobListFlowMedia(mediaScenesId, mediaPositionId, false, { code, message ->
            YouthLogger.e(classTarget, "乐活信息流广告请求失败: PositionId=$mediaPositionId, Code=$code, Message=$message")
        }, {
            YouthLogger.e(classTarget, "乐活信息流广告请求成功: PositionId=$mediaPositionId")
            handleMobListFlowMediaDisplay(it)
        }, slotRequestParams)
    }

    /**
     * Sets the reward content's top margin to 0 when an ad is shown and to 140 dp otherwise. Each
     * branch updates the margin through the concrete LayoutParams type of the container's parent,
     * and any other type is handled as plain MarginLayoutParams.
     */
    private fun resetContentLayout(isShowAd: Boolean) {
        val offsetWithSlotOrigin = UiUtil.dp2px(140)
        val topMarginAdd = if (isShowAd) 0 else offsetWithSlotOrigin
        when (binding.rewardCommonContainer.layoutParams) {
            is LinearLayout.LayoutParams -> binding.rewardCommonContainer.updateLayoutParams<LinearLayout.LayoutParams> {
                this.topMargin = topMarginAdd
            }
            is RelativeLayout.LayoutParams -> binding.rewardCommonContainer.updateLayoutParams<RelativeLayout.LayoutParams> {
                this.topMargin = topMarginAdd
            }
            is ConstraintLayout.LayoutParams -> binding.rewardCommonContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.topMargin = topMarginAdd
            }
            is FrameLayout.LayoutParams -> binding.rewardCommonContainer.updateLayoutParams<FrameLayout.LayoutParams> {
                this.topMargin = topMarginAdd
            }
            else -> binding.rewardCommonContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                this.topMargin = topMarginAdd
            }
        }
    }

    private fun handleMobListFlowMediaDisplay(mobListFlowMedia: MobListFlowMedia) {
        // Material ads are drawn into this dialog's own views, and template ads render into a
        // container; any other read type keeps the ad area hidden.
        when (mobListFlowMedia.listFlowReadType) {
            MobListFlowReadType.TYPE_MATERIAL -> refreshMaterialView(mobListFlowMedia)

            MobListFlowReadType.TYPE_TEMPLATE -> refreshTemplateView(mobListFlowMedia)

            else -> binding.rewardCommonMedia.mobMediaContainer.visibility = View.GONE
        }
    }

    private fun refreshMaterialView(mobListFlowMedia: MobListFlowMedia) {
        // Makes the ad visible and removes the content offset, then shows only the material
        // branch.
        binding.rewardCommonMedia.mobMediaContainer.visibility = View.VISIBLE
        resetContentLayout(true)

        binding.rewardCommonMedia.mobMediaMaterial.visibility = View.VISIBLE
        binding.rewardCommonMedia.mobMediaTemplate.visibility = View.GONE

        //背景图
        if (mobListFlowMedia.image.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.rewardCommonMedia.mobMediaPicture, mobListFlowMedia.image, 4f.dp2px(), true)
        }

        //营销图标
        val marketingWidgetUrl: String? = mobListFlowMedia.checkMarketingWidgetUrl()
        // The marketing widget is kept INVISIBLE rather than GONE when there is no URL, so the
        // surrounding layout keeps its space.
        if (marketingWidgetUrl.isNullOrEmpty()) {
            binding.rewardCommonMedia.mobMediaMarketing.visibility = View.INVISIBLE
        } else {
            binding.rewardCommonMedia.mobMediaMarketing.visibility = View.VISIBLE
            ImageLoaderHelper.get().loadGif(binding.rewardCommonMedia.mobMediaMarketing, marketingWidgetUrl)
        }

        //第三方平台图标
        mobListFlowMedia.setMediaShowListener {
            ModuleMediaCommonHelper.setPlatformIcon(
                    binding.rewardCommonMedia.mobMediaMaterial,
                    binding.rewardCommonMedia.materialPlatformContainer,
                    binding.rewardCommonMedia.mobMediaPlatform,
                    mobListFlowMedia.mobSlotConfig?.actualSlotPlatform ?: ""
            )
        }

        //广告图标
        if (mobListFlowMedia.icon.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.rewardCommonMedia.mobMediaIcon, mobListFlowMedia.icon, 4f.dp2px, true)
        } else if (mobListFlowMedia.image.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.rewardCommonMedia.mobMediaIcon, mobListFlowMedia.image, 4f.dp2px, true)
        }

        //广告标题
        binding.rewardCommonMedia.mobMediaTitle.text = mobListFlowMedia.title.ifEmpty { "广告推广" }

        //广告描述
        binding.rewardCommonMedia.mobMediaDesc.text = mobListFlowMedia.description.ifEmpty { "乐活为您推荐" }

        //广告按钮文本
        binding.rewardCommonMedia.mobMediaAction.text = mobListFlowMedia.recommendActionText

        // Registers the container with the material view as its only clickable view and with an
        // empty second list.
        mobListFlowMedia.registerMaterialInteraction(
                binding.rewardCommonMedia.mobMediaContainer,
                null,
                arrayListOf(binding.rewardCommonMedia.mobMediaMaterial),
                arrayListOf()
        )

        //摇一摇
        mobListFlowMedia.checkSupportShake(activity, binding.rewardCommonMedia.mobMediaShake)
    }

    private fun refreshTemplateView(mobListFlowMedia: MobListFlowMedia) {
        binding.rewardCommonMedia.mobMediaContainer.visibility = View.VISIBLE
        resetContentLayout(true)

        binding.rewardCommonMedia.mobMediaMaterial.visibility = View.GONE
        binding.rewardCommonMedia.mobMediaTemplate.visibility = View.VISIBLE
        // Clears any earlier template children before the new template registers itself.
        binding.rewardCommonMedia.mobMediaTemplate.removeAllViews()

        // Closing a template ad hides only the ad area; the dialog stays open.
        mobListFlowMedia.setMediaCloseListener {
            binding.rewardCommonMedia.mobMediaContainer.visibility = View.GONE
        }

        mobListFlowMedia.registerTemplateInteraction(binding.rewardCommonMedia.mobMediaTemplate)
    }

}
