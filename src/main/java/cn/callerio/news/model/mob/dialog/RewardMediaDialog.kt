/*
 * Shows a reward dialog that fills a title and a prompt from either a DialogInfo or an
 * HttpDialogRewardInfo payload, renders a list-flow ad beneath them and binds the close button.
 * Both show overloads run the same order: set texts and visibility, render the ad, attach the
 * close listener, then call showInternal. The lazily inflated binding is the state shared by
 * onCreate and the show methods. The companion helpers build a fresh dialog for every call.
 */
package cn.callerio.news.model.mob.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.DialogRewardMediaBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.setHtmlText
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.mob.extension.checkLongString
import cn.callerio.news.mob.extension.checkSupportShake
import cn.callerio.news.model.DialogInfo
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.utils.StringUtils
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * 功能：奖励广告弹窗
 */
class RewardMediaDialog(activity: Activity) : BaseMobMediaDialog(activity) {

    /**
     * Inflated on first access, which may come from show before onCreate runs; after that, every
     * caller uses this same instance.
     */
    private val binding by lazy {
        DialogRewardMediaBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Each call creates a new dialog, so no earlier dialog's views or listeners are reused.
         */
        fun showDialog(activity: Activity, mobListFlowMedia: MobListFlowMedia, dialogInfo: DialogInfo) {
            val rewardMediaDialog = RewardMediaDialog(activity)
            rewardMediaDialog.show(mobListFlowMedia,dialogInfo)
        }

        fun showDialog(activity: Activity, mobListFlowMedia: MobListFlowMedia, dialogRewardInfo: HttpDialogRewardInfo) {
            val rewardMediaDialog = RewardMediaDialog(activity)
            rewardMediaDialog.show(mobListFlowMedia,dialogRewardInfo)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands initDialog the root of the same binding that show fills.
        initDialog(binding.root)
    }
    /**
     * 展示 DialogInfo 对象
     */
    fun show(mobListFlowMedia: MobListFlowMedia, dialogInfo: DialogInfo) {
        // A null or empty title hides the view instead of showing blank space.
        if (StringUtils.isNotEmpty(dialogInfo.img_two_ad.rewardTitle)){
            binding.dialogRewardTitle.setHtmlText(dialogInfo.img_two_ad.rewardTitle ?: "")
            binding.dialogRewardTitle.visibility = View.VISIBLE
        } else {
            binding.dialogRewardTitle.visibility = View.GONE
        }

        // The prompt is set as plain text, while the title above goes through setHtmlText.
        if (StringUtils.isNotEmpty(dialogInfo.img_two_ad.rewardWhy)){
            binding.dialogRewardPrompt.text = dialogInfo.img_two_ad.rewardWhy
            binding.dialogRewardPrompt.visibility = View.VISIBLE
        } else {
            binding.dialogRewardPrompt.visibility = View.GONE
        }

        // The ad is rendered before the close listener is attached and before the dialog is
        // displayed.
        handleMobListFlowMediaDisplay(mobListFlowMedia)
        binding.dialogRewardClose.setOnClickListener {
          // Without a media config, the scene id falls back to an empty string and the position id
          // is null.
          handleDialogCloseAction(
              dialogInfo.youthMediaConfig?.media_scene_id ?: "",
              dialogInfo.youthMediaConfig?.media_interstitial_position_id
          )
        }
        // Called last, so every view is filled before the dialog appears.
        showInternal()
    }

    /**
     * 展示 RewardInfo 对象
     */
    fun show(mobListFlowMedia: MobListFlowMedia, dialogRewardInfo: HttpDialogRewardInfo) {
        // Same layout rules as the DialogInfo overload, but title and desc are checked with
        // isNullOrEmpty.
        val title = dialogRewardInfo.title
        if (!title.isNullOrEmpty()){
            binding.dialogRewardTitle.setHtmlText(title)
            binding.dialogRewardTitle.visibility = View.VISIBLE
        } else {
            binding.dialogRewardTitle.visibility = View.GONE
        }

        val desc = dialogRewardInfo.desc
        if (!desc.isNullOrEmpty()){
            binding.dialogRewardPrompt.text = desc
            binding.dialogRewardPrompt.visibility = View.VISIBLE
        } else {
            binding.dialogRewardPrompt.visibility = View.GONE
        }

        handleMobListFlowMediaDisplay(mobListFlowMedia)
        binding.dialogRewardClose.setOnClickListener {
            handleDialogCloseAction(
                dialogRewardInfo.youthMediaConfig?.media_scene_id ?: "",
                dialogRewardInfo.youthMediaConfig?.media_interstitial_position_id
            )
        }
        showInternal()
    }

    private fun handleMobListFlowMediaDisplay(mobListFlowMedia: MobListFlowMedia) {
        // 渲染广告
        when (mobListFlowMedia.listFlowReadType) {
            MobListFlowReadType.TYPE_MATERIAL -> {
                refreshMaterialView(mobListFlowMedia)
            }
            else -> {
                binding.mobMediaContainer.visibility = View.INVISIBLE
            }
        }
    }

    private fun refreshMaterialView(
        mobListFlowMedia: MobListFlowMedia
    ) {
        // The material view is shown and the template view is removed, so only one ad layout is
        // visible.
        binding.mobMediaContainer.visibility = View.VISIBLE
        binding.mobMediaMaterial.visibility = View.VISIBLE
        binding.mobMediaTemplate.visibility = View.GONE

        // An empty image URL skips loading and leaves the picture view untouched.
        if (mobListFlowMedia.image.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(
                binding.mobMediaPicture,
                mobListFlowMedia.image,
                4F.dp2px(),
                true
            )
        }

        // The platform icon is set only once the ad reports it was shown. A missing slot config
        // passes an empty platform string.
        mobListFlowMedia.setMediaShowListener {
            ModuleMediaCommonHelper.setPlatformIcon(
                binding.materialPlatformContainer,
                binding.materialPlatformContainer,
                binding.mobMediaPlatform,
                mobListFlowMedia.mobSlotConfig?.actualSlotPlatform ?: ""
            )
        }

        binding.mobMediaDesc.text =
            mobListFlowMedia.title.checkLongString(mobListFlowMedia.description).let {
                // Falls back to a fixed recommendation line when the combined title and
                // description come out empty.
                if (it.isEmpty()) "三秒快讯极速版为您推荐" else it
            }

        // The confirm button is registered in the same list as the material view, so tapping it is
        // handled as an ad interaction.
        mobListFlowMedia.registerMaterialInteraction(
            binding.mobMediaContainer, null, arrayListOf(
                binding.mobMediaMaterial,
                binding.dialogRewardConfirm
            ), ArrayList()
        )

        // 处理摇一摇逻辑
        mobListFlowMedia.checkSupportShake(activity, binding.mobMediaShake)
    }
}
