/*
 * Shows a clock-in reward dialog with a title, an HTML description, close controls and, when
 * configured, a list-flow ad beneath them. showDialog first resets and requests the ad, then fills
 * the text, picks the title style, wires both close views and starts a three-second countdown
 * before calling show(). The ad container becomes visible only through the success callback, which
 * routes by read type either to the material layout, filled field by field from the ad, or to the
 * template layout that the ad registers into itself. The countDownTimer field is created in
 * showDialog and cancelled in onDetachedFromWindow.
 */
package cn.callerio.news.model.mob.dialog

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.RelativeLayout
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.transformPixels
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogRewardClockInBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.checkSupportShake
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.utils.StringUtils
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

class RewardClockInDialog(context: Activity) : BaseMobMediaDialog(context) {

    private val classTarget = RewardClockInDialog::class.java.simpleName

    /**
     * Lazy, so showDialog can write to the views before show() triggers onCreate, and onCreate
     * then passes the same inflated root to initDialog.
     */
    private val binding by lazy {
        DialogRewardClockInBinding.inflate(layoutInflater)
    }

    /**
     * Null until showDialog runs; cancelling it on detach stops onTick and onFinish from touching
     * the views after the dialog leaves the window.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
    }

    /**
     * isClockIn picks the title layout: true gives a 34 dp top margin with
     * icon_clock_in_dialog_title_2, false gives 74 dp with icon_clock_in_dialog_title_1.
     */
    fun showDialog(
        title: CharSequence, desc: String?,
        isClockIn: Boolean, youthMediaConfig: YouthMediaConfig?
    ) {
        // Runs first so the ad container is set back to INVISIBLE on every call before any new ad
        // can show it.
        checkMobListFlowMediaConfig(youthMediaConfig)

        binding.dialogTitle.text = title
        binding.dialogDesc.text = StringUtils.fromHtmlSafe(desc)
        // Fakes bold through the paint, so no bold typeface is needed.
        binding.dialogTitle.paint.isFakeBoldText = true

        // The cast requires dialogTitleLayout to sit in a RelativeLayout; any other parent makes
        // it throw ClassCastException.
        if (isClockIn) {
            (binding.dialogTitleLayout.layoutParams as RelativeLayout.LayoutParams).topMargin =
                34.dp2px
            binding.dialogTitleIcon.setImageResource(R.drawable.icon_clock_in_dialog_title_2)
        } else {
            (binding.dialogTitleLayout.layoutParams as RelativeLayout.LayoutParams).topMargin =
                74.dp2px
            binding.dialogTitleIcon.setImageResource(R.drawable.icon_clock_in_dialog_title_1)
        }

        // Both close views send the same values: the scene id, or an empty string when the config
        // is null, and the interstitial position id, which may be null.
        binding.dialogClose.setOnClickListener {
            handleDialogCloseAction(
                youthMediaConfig?.media_scene_id.orEmpty(),
                youthMediaConfig?.media_interstitial_position_id
            )
        }

        binding.closeText.setOnClickListener {
            handleDialogCloseAction(
                youthMediaConfig?.media_scene_id.orEmpty(),
                youthMediaConfig?.media_interstitial_position_id
            )
        }

        // Runs 3000 ms in 1000 ms ticks; onTick shows whole seconds left with truncation, so 2400
        // ms shows 2. When it ends, the countdown text goes away and dialogClose appears.
        countDownTimer = object : CountDownTimer(3000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val second = (millisUntilFinished / 1000).toInt()
                binding.countDownTime.text = second.toString()
            }

            override fun onFinish() {
                binding.countDownTime.visibility = View.GONE
                binding.dialogClose.visibility = View.VISIBLE
            }
        }.apply { start() }

        // On the first show, Dialog calls onCreate, which passes binding.root to initDialog.
        show()
    }

    private fun checkMobListFlowMediaConfig(youthMediaConfig: YouthMediaConfig?) {
        // 默认隐藏
        binding.rewardClockInMedia.mobMediaContainer.visibility = View.INVISIBLE
        val mediaSceneId = youthMediaConfig?.media_scene_id.orEmpty()

        // 没有信息流广告位时不请求
        val positionId = youthMediaConfig?.media_list_flow_position_id
        // No request is made without a position id, so the container stays INVISIBLE.
        if (positionId.isNullOrEmpty()) return

        val slotRequestParams = SlotRequestParams()
        // The requested ad size is 300 by 268 dp, converted by dp2px and then by transformPixels.
        slotRequestParams.viewAcceptedWidth = 300.dp2px.transformPixels
        slotRequestParams.viewAcceptedHeight = 268.dp2px.transformPixels
        slotRequestParams.mediaOrderCashBackAmount =
            ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()

        // A failed request is only logged and leaves the container hidden.
        requestMobListFlowMedia(
            mediaSceneId,
            positionId,
            false,
            failedCallback = { code, message ->
                YouthLogger.e(classTarget, "乐活信息流广告请求失败: PositionId=${positionId}, Code=${code}, Message=${message}")
            },
            successCallback = { mobListFlowMedia ->
                YouthLogger.e(classTarget, "乐活信息流广告请求成功: PositionId=${positionId}")
                handleMobListFlowMediaDisplay(mobListFlowMedia)
            },
            slotRequestParams = slotRequestParams
        )
    }

    private fun handleMobListFlowMediaDisplay(mobListFlowMedia: MobListFlowMedia) {
        // Any read type other than material or template hides the container.
        when (mobListFlowMedia.listFlowReadType) {
            MobListFlowReadType.TYPE_MATERIAL -> {
                refreshMaterialView(mobListFlowMedia)
            }

            MobListFlowReadType.TYPE_TEMPLATE -> {
                refreshTemplateView(mobListFlowMedia)
            }

            else -> {
                binding.rewardClockInMedia.mobMediaContainer.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Shows the material branch and hides the template branch inside the shared container.
     */
    private fun refreshMaterialView(mobListFlowMedia: MobListFlowMedia) {
        binding.rewardClockInMedia.mobMediaContainer.visibility = View.VISIBLE
        binding.rewardClockInMedia.mobMediaMaterial.visibility = View.VISIBLE
        binding.rewardClockInMedia.mobMediaTemplate.visibility = View.GONE

        if (mobListFlowMedia.image.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(
                binding.rewardClockInMedia.mobMediaPicture,
                mobListFlowMedia.image,
                4.0f.dp2px(), true
            )
        }

        // INVISIBLE rather than GONE keeps the widget's space in the layout when there is no URL.
        val marketingWidgetUrl = mobListFlowMedia.checkMarketingWidgetUrl()
        if (marketingWidgetUrl.isNullOrEmpty()) {
            binding.rewardClockInMedia.mobMediaMarketing.visibility = View.INVISIBLE
        } else {
            binding.rewardClockInMedia.mobMediaMarketing.visibility = View.VISIBLE
            ImageLoaderHelper.get().loadGif(
                binding.rewardClockInMedia.mobMediaMarketing,
                marketingWidgetUrl
            )
        }

        // The platform icon is set when the ad reports being shown, not at once, and an empty
        // platform is passed when there is no slot config.
        mobListFlowMedia.setMediaShowListener {
            ModuleMediaCommonHelper.setPlatformIcon(
                binding.rewardClockInMedia.mobMediaMaterial,
                binding.rewardClockInMedia.materialPlatformContainer,
                binding.rewardClockInMedia.mobMediaPlatform,
                mobListFlowMedia.mobSlotConfig?.actualSlotPlatform.orEmpty()
            )
        }

        // The icon falls back to the main image. If both are empty, the icon view is left
        // untouched.
        if (mobListFlowMedia.icon.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(
                binding.rewardClockInMedia.mobMediaIcon,
                mobListFlowMedia.icon,
                4.0f.dp2px, true
            )
        } else if (mobListFlowMedia.image.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(
                binding.rewardClockInMedia.mobMediaIcon,
                mobListFlowMedia.image,
                4.0f.dp2px, true
            )
        }

        // Empty titles and descriptions are replaced with fixed placeholder texts.
        binding.rewardClockInMedia.mobMediaTitle.text =
            mobListFlowMedia.title.ifEmpty { "广告推广" }
        binding.rewardClockInMedia.mobMediaDesc.text =
            mobListFlowMedia.description.ifEmpty { "乐活为您推荐" }
        binding.rewardClockInMedia.mobMediaAction.text = mobListFlowMedia.recommendActionText

        // The container is registered as the interaction root, with the material view as the only
        // entry in the first view list.
        mobListFlowMedia.registerMaterialInteraction(
            binding.rewardClockInMedia.mobMediaContainer, null,
            arrayListOf(binding.rewardClockInMedia.mobMediaMaterial),
            mutableListOf()
        )

        // 检查是否支持摇一摇
        mobListFlowMedia.checkSupportShake(
            activity,
            binding.rewardClockInMedia.mobMediaShake
        )
    }

    private fun refreshTemplateView(mobListFlowMedia: MobListFlowMedia) {
        binding.rewardClockInMedia.mobMediaContainer.visibility = View.VISIBLE
        binding.rewardClockInMedia.mobMediaMaterial.visibility = View.GONE
        binding.rewardClockInMedia.mobMediaTemplate.visibility = View.VISIBLE
        // Clears any template view left from an earlier ad before the new one registers into it.
        binding.rewardClockInMedia.mobMediaTemplate.removeAllViews()

        // If the template ad is closed, the whole container is hidden again.
        mobListFlowMedia.setMediaCloseListener {
            binding.rewardClockInMedia.mobMediaContainer.visibility = View.INVISIBLE
        }
        mobListFlowMedia.registerTemplateInteraction(binding.rewardClockInMedia.mobMediaTemplate)
    }
}
