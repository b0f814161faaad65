/*
 * Shows the daily treasure-box dialog and handles its action button and an embedded list-flow ad.
 * `show` fills the views from an `HttpDialogRewardInfo`, wires the action button, starts the
 * list-flow ad request and then displays the dialog, in that order. When the button is tapped it
 * may play a mixed rewarded ad and report the reward, navigate, or just close. The ad request
 * returns later and fills or hides the ad area. The companion builds the reward info from a
 * task-center item and picks this dialog or `RewardTaskECPMBoxDialog` from app config.
 */
package cn.callerio.news.model.mob.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.transformPixels
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogRewardTaskBoxBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.checkSupportShake
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ScoreLabelUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.ToastUtils
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * `requestMobMixedMedia`, `requestMobListFlowMedia`, `peekMobMixedMediaCache`, `showInternal`,
 * `executeDialogClose` and `initDialog` are not defined in this class and are used as inherited
 * helpers.
 */
class RewardTaskBoxDialog(activity: Activity) : BaseMobMediaDialog(activity) {

    private val classTarget = RewardTaskBoxDialog::class.java.simpleName

    /**
     * Being lazy, the binding is inflated on first use, which is normally inside `show`.
     * `onCreate` then attaches that same, already populated instance.
     */
    private val binding by lazy { DialogRewardTaskBoxBinding.inflate(layoutInflater) }

    private var dialogAction = ""
    private var dialogRewardAction = ""

    /**
     * `initDialog` receives the root of the shared lazy binding, so the texts and listeners set in
     * `show` are the ones that end up on screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
    }

    fun show(dialogRewardInfo: HttpDialogRewardInfo) {
        dialogAction = dialogRewardInfo.action ?: ""
        dialogRewardAction = dialogRewardInfo.index ?: ""

        // `extra` comes from the task status via `showDialog(activity, item)`. Status 0 gives "0",
        // so the remaining-task text is shown. Any other value, including null, shows the
        // opened-box images and hides the description; for example, status 1 gives "1".
        if (dialogRewardInfo.extra == "0") {
            // 任务未完成，显示剩余任务说明
            binding.rewardTaskBoxDesc.text = StringUtils.fromHtmlSafe(dialogRewardInfo.desc)
            binding.rewardTaskBoxDesc.visibility = View.VISIBLE
        } else {
            binding.rewardTaskBoxTitleBg.setImageResource(R.drawable.task_center_dialog_box_title_open_bg)
            binding.rewardTaskBoxCase.setImageResource(R.drawable.task_center_dialog_box_opened_bg)
            binding.rewardTaskBoxDesc.visibility = View.GONE
        }
        binding.rewardTaskBoxScore.text = dialogRewardInfo.score
        // The close button dismisses without any reward or navigation, whatever the action button
        // holds.
        binding.close.setOnNotFastClickListener { dismiss() }
        initialActionView(dialogRewardInfo)

        // The ad request starts before `showInternal`, and its result arrives asynchronously into
        // a container that starts out invisible.
        checkMobListFlowMediaConfig(dialogRewardInfo)

        showInternal()
    }

    /**
     * The action button's text falls back to "确定" when the info has no button. The label style is
     * applied even when the label is null.
     */
    private fun initialActionView(dialogRewardInfo: HttpDialogRewardInfo) {
        val button = dialogRewardInfo.button
        binding.rewardTaskBoxAction.text = button?.title ?: "确定"
        ScoreLabelUtils.convertButtonStyle(binding.rewardTaskBoxActionLabel, button?.label)
        binding.rewardTaskBoxAction.setOnNotFastClickListener {
            // With no button configured, tapping the action only closes the dialog.
            if (button == null) {
                executeDialogClose()
                return@setOnNotFastClickListener
            }
            // The rewarded-video path needs `media_mixed_position_id`. If it is missing, a toast
            // is shown, the dialog stays open and nothing is requested.
            if (button.isRewardVideoButton) {
                // 领取按钮 先调用广告
                val mediaSceneId = dialogRewardInfo.youthMediaConfig?.media_scene_id ?: ""
                val positionId = dialogRewardInfo.youthMediaConfig?.media_mixed_position_id
                if (positionId.isNullOrEmpty()) {
                    ToastUtils.showToast("广告位配置信息异常，请稍后再试！\nView=$classTarget")
                    return@setOnNotFastClickListener
                }

                // The reward is reported only when the ad reports `rewardVerified`. This callback
                // does not dismiss the dialog.
                requestMobMixedMedia(mediaSceneId, positionId, true, true) { _, rewardVerified, mediaExtra ->
                    if (rewardVerified) {
                        reportRewardVideoAward(dialogRewardInfo, mediaExtra)
                    }
                }
            } else if ((button.isWap && !button.url.isNullOrEmpty()) || !button.action.isNullOrEmpty()) {
                // WebView 或 跳转
                dismiss()
                // This branch runs for a wap button with a non-empty url, or for any button with a
                // non-empty action. The dialog is dismissed before navigating.
                NavHelper.nav(activity, button)
            } else {
                // A button that is neither a rewarded video nor navigable acts like a plain close.
                executeDialogClose()
            }
        }
    }

    /**
     * 上报激励广告奖励
     */
    fun reportRewardVideoAward(
        dialogRewardInfo: HttpDialogRewardInfo,
        mediaExtra: YouthMediaExtra?
    ) {
        // Missing `reward_action` or `send_reward_action` values are sent as empty strings. The
        // cached mixed media is looked up by the ad's `position_id`, which is null when
        // `mediaExtra` is null.
        val button = dialogRewardInfo.button
        ZqModel.loadRewardRequestModel().requestTaskBoxSecondReward(
            activity,
            button?.reward_action ?: "",
            button?.send_reward_action ?: "",
            mediaExtra,
            peekMobMixedMediaCache(mediaExtra?.position_id),
            {
                // 发送任务完成刷新通知
                RxStickyBus.getInstance().post(TaskCenterRewardRefreshEvent())
                // The sticky event is posted before logging so that a task-center screen
                // subscribed later still receives the refresh.
                YouthLogger.e(classTarget, "上报激励视频奖励成功: $it")
            },
            {
                // On failure the error is logged and the server message is shown as a toast. No
                // retry is made.
                YouthLogger.e(classTarget, "上报激励视频奖励失败: ${it.message}")
                YouthToastUtils.showToast(it.message)
            }
        )
    }

/* ==================================================================================================================================
 *
 * 信息流配置信息检测及刷新展示 BEGIN
 *
 * ================================================================================================================================== */

    /**
     * 检测广告配置信息
     */
    private fun checkMobListFlowMediaConfig(dialogRewardInfo: HttpDialogRewardInfo) {
        // The container is made INVISIBLE rather than GONE, so the layout keeps its space while
        // the ad loads. Without a list-flow position id it stays invisible for good.
        binding.rewardTaskBoxMedia.mobMediaContainer.visibility = View.INVISIBLE
        val mediaSceneId = dialogRewardInfo.youthMediaConfig?.media_scene_id ?: ""
        val positionId = dialogRewardInfo.youthMediaConfig?.media_list_flow_position_id
        if (positionId.isNullOrEmpty()) {
            return
        }

        val requestParams = SlotRequestParams()
        // The accepted ad size is 300×268 dp, converted to pixels and then passed through
        // `transformPixels`.
        requestParams.viewAcceptedWidth = 300.dp2px.transformPixels
        requestParams.viewAcceptedHeight = 268.dp2px.transformPixels
        requestParams.mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
        // A failed request is only logged, leaving the container invisible. Success hands the
        // media to the display dispatch.
        requestMobListFlowMedia(
            mediaSceneId, positionId, false,
            { i, s ->
                YouthLogger.e(classTarget, "星河信息流广告请求失败: PositionId=$positionId, Code=$i, Message=$s")
            },
            {
                YouthLogger.e(classTarget, "星河信息流广告请求成功: PositionId=$positionId")
                handleMobListFlowMediaDisplay(it)
            },
            requestParams
        )
    }

    /**
     * 信息流广告展示
     */
    private fun handleMobListFlowMediaDisplay(mobListFlowMedia: MobListFlowMedia) {
        // Material ads are drawn from their own fields and template ads render themselves. Any
        // other read type keeps the area hidden.
        when (mobListFlowMedia.listFlowReadType) {
            MobListFlowReadType.TYPE_MATERIAL -> refreshMaterialView(mobListFlowMedia)
            MobListFlowReadType.TYPE_TEMPLATE -> refreshTemplateView(mobListFlowMedia)
            else -> binding.rewardTaskBoxMedia.mobMediaContainer.visibility = View.INVISIBLE
        }
    }

    private fun refreshMaterialView(mobListFlowMedia: MobListFlowMedia) {
        binding.rewardTaskBoxMedia.mobMediaContainer.visibility = View.VISIBLE
        binding.rewardTaskBoxMedia.mobMediaMaterial.visibility = View.VISIBLE
        binding.rewardTaskBoxMedia.mobMediaTemplate.visibility = View.GONE

        // The main picture is loaded only when an image URL exists, with 4 dp rounded corners.
        if (mobListFlowMedia.image.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.rewardTaskBoxMedia.mobMediaPicture, mobListFlowMedia.image, dp2px(4f), true)
        }

        // The marketing widget shows only when the media yields a non-empty widget URL, and it is
        // loaded as a GIF.
        val weightAdSrc = mobListFlowMedia.checkMarketingWidgetUrl()
        if (weightAdSrc.isNullOrEmpty()) {
            binding.rewardTaskBoxMedia.mobMediaMarketing.visibility = View.INVISIBLE
        } else {
            binding.rewardTaskBoxMedia.mobMediaMarketing.visibility = View.VISIBLE
            ImageLoaderHelper.get().loadGif(binding.rewardTaskBoxMedia.mobMediaMarketing, weightAdSrc)
        }

        // The platform icon is set in the show callback rather than at once, using
        // `actualSlotPlatform` or an empty string.
        mobListFlowMedia.setMediaShowListener {
            ModuleMediaCommonHelper.setPlatformIcon(binding.rewardTaskBoxMedia.mobMediaContainer, binding.rewardTaskBoxMedia.materialPlatformContainer, binding.rewardTaskBoxMedia.mobMediaPlatform, mobListFlowMedia.mobSlotConfig?.actualSlotPlatform ?: "")
        }

        // The icon falls back to the main image. If both are empty, the icon view keeps its
        // current content.
        if (mobListFlowMedia.icon.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.rewardTaskBoxMedia.mobMediaIcon, mobListFlowMedia.icon, 4f.dp2px, true)
        } else if (mobListFlowMedia.image.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.rewardTaskBoxMedia.mobMediaIcon, mobListFlowMedia.image, 4f.dp2px, true)
        }

        // Empty titles and descriptions are replaced with fixed fallback texts, but the action
        // text is used as given.
        binding.rewardTaskBoxMedia.mobMediaTitle.text = mobListFlowMedia.title.ifEmpty { "广告推广" }
        binding.rewardTaskBoxMedia.mobMediaDesc.text = mobListFlowMedia.description.ifEmpty { "乐活为您推荐" }
        binding.rewardTaskBoxMedia.mobMediaAction.text = mobListFlowMedia.recommendActionText

        // The material view is registered as the clickable area, and the second list is passed
        // empty.
        mobListFlowMedia.registerMaterialInteraction(binding.rewardTaskBoxMedia.mobMediaContainer, null, arrayListOf(binding.rewardTaskBoxMedia.mobMediaMaterial), arrayListOf())

        mobListFlowMedia.checkSupportShake(activity, binding.rewardTaskBoxMedia.mobMediaShake)
    }

    /**
     * Old template views are removed before registering, so a re-render does not stack templates.
     * Closing the ad hides the whole container.
     */
    private fun refreshTemplateView(mobListFlowMedia: MobListFlowMedia) {
        binding.rewardTaskBoxMedia.mobMediaContainer.visibility = View.VISIBLE
        binding.rewardTaskBoxMedia.mobMediaMaterial.visibility = View.GONE
        binding.rewardTaskBoxMedia.mobMediaTemplate.visibility = View.VISIBLE
        binding.rewardTaskBoxMedia.mobMediaTemplate.removeAllViews()
        mobListFlowMedia.setMediaCloseListener {
            binding.rewardTaskBoxMedia.mobMediaContainer.visibility = View.INVISIBLE
        }
        mobListFlowMedia.registerTemplateInteraction(binding.rewardTaskBoxMedia.mobMediaTemplate)
    }

/* ==================================================================================================================================
 *
 * 信息流配置信息检测及刷新展示 END
 *
 * ================================================================================================================================== */

    companion object {

        /**
         * 显示宝箱弹窗
         */
        fun showDialog(
            activity: Activity,
            item: TaskCenterItemInfo
        ) {
            // Remaining tasks are `task_num - complete_num`; for example, 5 and 3 give
            // "您再完成2个任务，就可领取该宝箱". This text is only displayed when status is 0.
            val title = String.format("您再完成%d个任务，就可领取该宝箱", item.task_num - item.complete_num)
            val dialogRewardInfo = HttpDialogRewardInfo("每日宝箱", title, item.score, item.youthMediaConfig)
            dialogRewardInfo.extra = item.status.toString()
            // Only status 1 gets a button, titled "看视频全部领取", carrying the item's `reward_action`
            // and `half_button`. Any other status leaves the button null, so the action simply
            // closes.
            if (item.status == 1) {
                // 已完成任务
                val dialogRewardButtonInfo = HttpDialogRewardButtonInfo()
                dialogRewardButtonInfo.title = "看视频全部领取"
                dialogRewardButtonInfo.action = "task_reward_action"
                dialogRewardButtonInfo.reward_action = item.reward_action
                dialogRewardInfo.button = dialogRewardButtonInfo
                dialogRewardInfo.half_button = item.half_button
            }
            showDialog(activity, dialogRewardInfo)
        }

        fun showDialog(
            activity: Activity,
            dialogRewardInfo: HttpDialogRewardInfo
        ) {
            // A config value of exactly 1 routes to the ECPM variant, and any other value uses
            // this dialog. Both receive the same reward info.
            if (AppConfigHelper.getConfig().task_box_reward_use_ecpm == 1) {
                RewardTaskECPMBoxDialog(activity).show(dialogRewardInfo)
            } else {
                RewardTaskBoxDialog(activity).show(dialogRewardInfo)
            }
        }

    }
}
