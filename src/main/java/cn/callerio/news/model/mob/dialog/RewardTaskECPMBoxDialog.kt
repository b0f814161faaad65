/*
 * Shows the daily treasure box reward dialog and embeds a list-flow ad in it. show(info) sets up
 * every view and click handler from the reward info, starts the ad request, and only then calls
 * the dialog's own show(). The direct-receive button claims the reward with no video: it calls the
 * reward API, closes the dialog, posts a refresh event and opens a reward dialog. The watch-video
 * button requests a mixed ad and closes the dialog when that ad calls back. The ad result is drawn
 * as either a material layout or a template layout inside the same container.
 */
package cn.callerio.news.model.mob.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.transformPixels
import cn.callerio.news.databinding.DialogRewardTaskBoxBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.extensions.toJson
import cn.callerio.news.extensions.toStringOrEmpty
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.checkSupportShake
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardDialog
import cn.callerio.news.utils.ScoreLabelUtils
import cn.callerio.news.utils.StringUtils
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * 每日宝箱奖励弹窗
 */
class RewardTaskECPMBoxDialog(activity: Activity) : BaseMobMediaDialog(activity) {

	companion object {
		private const val TAG = "RewardTaskECPMBoxDialog"
	}

	/**
	 * Lazy inflation means show() creates and configures these views before Android runs onCreate
	 * on the first show(). onCreate then passes the same, already configured root to initDialog.
	 */
	private val binding by lazy { DialogRewardTaskBoxBinding.inflate(layoutInflater) }

	/**
	 * 对话框流程行为操作
	 */
	private var dialogAction: String = ""

	private var dialogRewardAction: String = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		initDialog(binding.root)
	}

	/**
	 * 弹窗
	 */
	fun show(dialogRewardInfo: HttpDialogRewardInfo) {
		// A null action or index is stored as an empty string.
		dialogAction = dialogRewardInfo.action ?: ""
		dialogRewardAction = dialogRewardInfo.index ?: ""
		SensorsUtils.trackShowEventByPop("task_page_day_treasure_box_pop", "每日宝箱奖励弹窗", "")
		//0表示未开，否则已开
		if ("0" == dialogRewardInfo.extra) {
			binding.rewardTaskBoxCase.setImageResource(R.drawable.task_center_dialog_box_bg)
			binding.rewardTaskBoxDesc.text = StringUtils.fromHtmlSafe(dialogRewardInfo.desc)
			binding.rewardTaskBoxDesc.visibility = View.VISIBLE
		} else {
			binding.rewardTaskBoxTitleBg.setImageResource(R.drawable.task_center_dialog_box_title_open_bg)
			binding.rewardTaskBoxCase.setImageResource(R.drawable.task_center_dialog_box_opened_bg)
			binding.rewardTaskBoxDesc.visibility = View.GONE
		}
		//奖励金币额度
		binding.rewardTaskBoxScore.text = dialogRewardInfo.score
		//不需要看视频的奖励按钮
		binding.rewardTaskDirectlyReceive.text = dialogRewardInfo.half_button?.title
		// When half_button is null its title is null, so the button gets empty text and stays
		// GONE.
		binding.rewardTaskDirectlyReceive.visibility = if (binding.rewardTaskDirectlyReceive.text.isNullOrEmpty().not()) View.VISIBLE else View.GONE
		binding.rewardTaskDirectlyReceive.setOnNotFastClickListener {
			SensorsUtils.trackElementClickEvent("task_page_day_treasure_box_pop", "box_direct_receive", "直接领取")
			// With no half_button the click is only tracked and nothing else happens.
			val halfButton = dialogRewardInfo.half_button ?: return@setOnNotFastClickListener
			// The request is subscribed without waiting for it. Dismissal, the refresh event and
			// the reward dialog run at once, whatever the server answers.
			ApiService.getInstance().toGetReward2(halfButton.reward_action, mapOf("reward_action" to halfButton.send_reward_action).toJson()).subscribe()
			dismiss()
			RxStickyBus.getInstance().post(TaskCenterRewardRefreshEvent())
			TaskCenterRewardDialog(
				activity,
				halfButton.score,
				isDelayedStartWith = true,
				isTreasureBox = true
			).show()
		}
		//看视频奖励按钮
		binding.rewardTaskBoxAction.text = dialogRewardInfo.button?.title ?: "确定"
		//看视频奖励按钮的角标
		ScoreLabelUtils.convertButtonStyle(binding.rewardTaskBoxActionLabel, dialogRewardInfo.button?.label)
		// A null button just closes the dialog. Otherwise a mixed ad is requested with the
		// config's scene and position ids, or empty strings when they are missing. The dialog
		// closes only when that ad's callback fires.
		binding.rewardTaskBoxAction.setOnNotFastClickListener {
			val button = dialogRewardInfo.button
			SensorsUtils.trackElementClickEvent("task_page_day_treasure_box_pop", "box_watch_video_receive", binding.rewardTaskBoxAction.text.toStringOrEmpty())
			if (null == button) {
				dismiss()
				return@setOnNotFastClickListener
			}
			val mediaMixedPositionId = dialogRewardInfo.youthMediaConfig?.media_mixed_position_id ?: ""
			requestMobMixedMedia(
				dialogRewardInfo.youthMediaConfig?.media_scene_id ?: "",
				mediaMixedPositionId, true, true, null,
				//混插广告的回调
				{ _, _, _ ->
					dismiss()
				}
			)
		}
		binding.close.setOnNotFastClickListener { dismiss() }
		// The ad request starts before show(), so the ad can arrive while the dialog opens. The ad
		// area stays hidden until a usable result comes back.
		checkMobListFlowMediaConfig(dialogRewardInfo)
		show()
	}

	/**
	 * 检查当前媒体广告配置信息，按照需求拼装广告数据格局进行展现
	 */
	private fun checkMobListFlowMediaConfig(dialogRewardInfo: HttpDialogRewardInfo) {
		// INVISIBLE keeps the ad area's space in the layout, so the dialog keeps its size whether
		// or not an ad ever arrives.
		binding.rewardTaskBoxMedia.mobMediaContainer.visibility = View.INVISIBLE
		val mediaSceneId: String = dialogRewardInfo.youthMediaConfig?.media_scene_id ?: ""
		val listFlowMediaPositionId: String = dialogRewardInfo.youthMediaConfig?.media_list_flow_position_id.orEmpty()
		// With no list-flow position id, no ad is requested and the area stays invisible.
		if (listFlowMediaPositionId.isEmpty()) {
			return
		}
		val slotConfig = SlotRequestParams().apply {
			// The ad is asked to fit a 300 by 268 dp slot. Both sizes are converted to pixels and
			// then passed through transformPixels.
			viewAcceptedWidth = 300.dp2px.transformPixels
			viewAcceptedHeight = 268.dp2px.transformPixels
			mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
		}
		// The failure callback does nothing. A success with null media also leaves the area
		// invisible.
		requestMobListFlowMedia(
			mediaSceneId, listFlowMediaPositionId, false,
			{ _, _ -> },
			//请求广告成功后按广告样式进行展示
			{ mobListFlowMedia -> mobListFlowMedia?.let { handleMobListFlowMediaDisplay(it) } },
			//广告请求参数的定制化
			slotConfig
		)
	}

	/**
	 * 获取到广告数据后，按照广告类型定制样式进行展示
	 */
	private fun handleMobListFlowMediaDisplay(mobListFlowMedia: MobListFlowMedia) {
		// Only material and template results are drawn. Any other read type keeps the area
		// invisible.
		when (mobListFlowMedia.listFlowReadType) {
			MobListFlowReadType.TYPE_MATERIAL -> {
				//物料广告样式
				refreshMaterialView(mobListFlowMedia)
			}

			MobListFlowReadType.TYPE_TEMPLATE -> {
				//模板广告样式
				refreshTemplateView(mobListFlowMedia)
			}

			else -> {
				//既获取不到物料广告，也获取不到模板广告
				binding.rewardTaskBoxMedia.mobMediaContainer.visibility = View.INVISIBLE
			}
		}
	}

	/**
	 * 物料广告样式处理
	 */
	private fun refreshMaterialView(mobListFlowMedia: MobListFlowMedia) {
		// The material and template subviews share one container, so exactly one of them is made
		// visible here.
		binding.rewardTaskBoxMedia.mobMediaContainer.visibility = View.VISIBLE
		binding.rewardTaskBoxMedia.mobMediaMaterial.visibility = View.VISIBLE
		binding.rewardTaskBoxMedia.mobMediaTemplate.visibility = View.GONE

		// The main picture loads only when an image URL exists. With no image, the view keeps
		// whatever it already showed.
		if (mobListFlowMedia.image.isNotEmpty()) {
			ImageLoaderHelper.get().loadRoundCorner(
				binding.rewardTaskBoxMedia.mobMediaPicture,
				mobListFlowMedia.image, 4f.dp2px(), true
			)
		}
		// The marketing GIF shows only when checkMarketingWidgetUrl returns a non-empty URL.
		// Otherwise its view goes INVISIBLE and keeps its space.
		val marketingWidgetUrl = mobListFlowMedia.checkMarketingWidgetUrl()
		if (marketingWidgetUrl.isNullOrEmpty()) {
			binding.rewardTaskBoxMedia.mobMediaMarketing.visibility = View.INVISIBLE
		} else {
			binding.rewardTaskBoxMedia.mobMediaMarketing.visibility = View.VISIBLE
			ImageLoaderHelper.get().loadGif(binding.rewardTaskBoxMedia.mobMediaMarketing, marketingWidgetUrl)
		}
		// The platform icon is set only once the ad reports that it has been shown, using the
		// slot's actual platform or an empty string.
		mobListFlowMedia.setMediaShowListener {
			//广告展现回调，进行平台的展现
			ModuleMediaCommonHelper.setPlatformIcon(
				binding.rewardTaskBoxMedia.mobMediaContainer,
				binding.rewardTaskBoxMedia.materialPlatformContainer,
				binding.rewardTaskBoxMedia.mobMediaPlatform,
				mobListFlowMedia.mobSlotConfig?.actualSlotPlatform ?: ""
			)
		}
		// The small icon uses the icon URL and falls back to the main image. If both are empty,
		// the icon view is left untouched.
		if (mobListFlowMedia.icon.isNotEmpty()) {
			ImageLoaderHelper.get().loadRoundCorner(
				binding.rewardTaskBoxMedia.mobMediaIcon,
				mobListFlowMedia.icon, 4f.dp2px, true
			)
		} else if (mobListFlowMedia.image.isNotEmpty()) {
			ImageLoaderHelper.get().loadRoundCorner(
				binding.rewardTaskBoxMedia.mobMediaIcon,
				mobListFlowMedia.image, 4f.dp2px, true
			)
		}
		// Empty title and description fall back to fixed placeholder text, so the layout never
		// shows blank lines.
		binding.rewardTaskBoxMedia.mobMediaTitle.text = mobListFlowMedia.title.ifEmpty { "广告推广" }
		binding.rewardTaskBoxMedia.mobMediaDesc.text = mobListFlowMedia.description.ifEmpty { "乐活为您推荐" }
		binding.rewardTaskBoxMedia.mobMediaAction.text = mobListFlowMedia.recommendActionText
		//广告注册
		mobListFlowMedia.registerMaterialInteraction(
			binding.rewardTaskBoxMedia.mobMediaContainer,
			null,
			arrayListOf(binding.rewardTaskBoxMedia.mobMediaMaterial),
			ArrayList(),
		)
		//支持摇一摇
		mobListFlowMedia.checkSupportShake(activity, binding.rewardTaskBoxMedia.mobMediaShake)
	}

	/**
	 * 模板广告的处理
	 */
	private fun refreshTemplateView(mobListFlowMedia: MobListFlowMedia) {
		binding.rewardTaskBoxMedia.mobMediaContainer.visibility = View.VISIBLE
		binding.rewardTaskBoxMedia.mobMediaMaterial.visibility = View.GONE
		binding.rewardTaskBoxMedia.mobMediaTemplate.visibility = View.VISIBLE
		// Old template views are cleared before a new one is registered, so a second result does
		// not stack on the first. Closing the template ad hides the whole area.
		binding.rewardTaskBoxMedia.mobMediaTemplate.removeAllViews()
		//关闭的回调
		mobListFlowMedia.setMediaCloseListener {
			binding.rewardTaskBoxMedia.mobMediaContainer.visibility = View.INVISIBLE
		}
		mobListFlowMedia.registerTemplateInteraction(binding.rewardTaskBoxMedia.mobMediaTemplate)
	}

}
