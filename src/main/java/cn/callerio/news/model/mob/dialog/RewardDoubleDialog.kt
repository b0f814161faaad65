/*
 * Builds and shows a reward-doubling dialog from a DialogInfoAd, filling title, prompt and button
 * texts, and wiring close, "more" and double-reward buttons. The public entry is showDialog, which
 * constructs the dialog and calls show. show binds the views, starts a five-second countdown that
 * reveals the close button, asks for a list-flow ad, and finally calls showInternal. The ad result
 * is routed by read type to either a material layout, filled field by field, or a template
 * container the media renders into. The lazy binding, the countdown Disposable and the
 * ScaleAnimation are the state shared across these steps.
 */
package cn.callerio.news.model.mob.dialog

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.getTransformPixels
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogRewardDoubleBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.getDp2px
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.checkSupportShake
import cn.callerio.news.model.DialogInfoAd
import cn.callerio.news.model.event.SampleEvent
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.ToastUtils
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The dialog is built only through the companion's showDialog, because show is private.
 */
class RewardDoubleDialog(activity: Activity) : BaseMobMediaDialog(activity) {
    companion object {
        /**
         * 显示 奖励翻倍弹窗
         */
        fun showDialog(activity: Activity, dialogInfoAd: DialogInfoAd) {
            // Construction and population happen in one call, so each call creates a new dialog
            // instance.
            RewardDoubleDialog(activity).show(dialogInfoAd)
        }
    }

    /**
     * This is the simple class name, used as the log tag and appended to the misconfiguration
     * toast.
     */
    private val classTarget = RewardDoubleDialog::class.java.simpleName

    /**
     * show reads views before the dialog's onCreate may run, and onCreate hands binding.root to
     * initDialog. Whichever touches it first inflates it, and the lazy delegate makes both use the
     * same view tree.
     */
    private val binding by lazy { DialogRewardDoubleBinding.inflate(layoutInflater) }

    private var scaleAnimation: ScaleAnimation? = null
    private var countDownDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
    }

    /**
     * The order of steps matters: the countdown and ad request are started before showInternal, so
     * the timer begins as the dialog is being shown.
     */
    private fun show(dialogInfo: DialogInfoAd) {
        AnimUtils.rotationAnimated(binding.rewardDoublePrize)
        binding.rewardDoubleClose.setOnClickListener {
            // A missing media config falls back to an empty scene id, while the interstitial
            // position id is passed on as-is, possibly null.
            handleDialogCloseAction(dialogInfo.youthMediaConfig?.media_scene_id ?: "", dialogInfo.youthMediaConfig?.media_interstitial_position_id)
        }

        binding.rewardDoubleScore.text = StringUtils.fromHtmlSafe(dialogInfo.title)
        // The prompt starts hidden and is made visible only when rewardWhy has content, so an
        // empty reason leaves no blank line.
        binding.rewardDoublePrompt.visibility = View.GONE
        // For a non-"lucky" type the button keeps its layout text. For "lucky", the block further
        // down shows it with a fixed label instead.
        if (dialogInfo.type != "lucky") {
            binding.rewardDoubleActionMore.visibility = View.VISIBLE
        }
        if (!dialogInfo.rewardWhy.isNullOrEmpty()) {
            binding.rewardDoublePrompt.text = StringUtils.fromHtml(dialogInfo.rewardWhy)
            binding.rewardDoublePrompt.visibility = View.VISIBLE
        }
        // A fixed default label is set first and replaced only when dialogInfo.text is non-empty.
        binding.rewardDoubleActionTitle.text = "金币翻倍"
        if (!TextUtils.isEmpty(dialogInfo.text)) {
            binding.rewardDoubleActionTitle.text = StringUtils.fromHtmlSafe(dialogInfo.text)
        }


        if (dialogInfo.type == "lucky") {
            binding.rewardDoubleActionMore.visibility = View.VISIBLE
            binding.rewardDoubleActionMore.text = "继续阅读"
        }
        binding.rewardDoubleActionMore.setOnClickListener {
            // NClick debounces the tap, so a quick double tap posts the event and closes at most
            // once.
            if (NClick.isNotFastClick()) {
                RxStickyBus.getInstance().post(SampleEvent(12))
                handleDialogCloseAction(dialogInfo.youthMediaConfig?.media_scene_id ?: "", dialogInfo.youthMediaConfig?.media_interstitial_position_id)
            }
        }

        // Without a reward-video config, the pulsing animation is cancelled and both the action
        // and its play icon are hidden.
        if (dialogInfo.containsRewardVideoConfig()) {
            binding.rewardDoubleActionTitle.visibility = View.VISIBLE
            binding.rewardDoubleAction.setOnClickListener {
                if (NClick.isNotFastClick()) {
                    val mediaSceneId = dialogInfo.youthMediaConfig?.media_scene_id ?: ""
                    val mobMixedPositionId = dialogInfo.youthMediaConfig?.media_mixed_position_id
                    // The mixed position id is the only id checked before requesting. When it is
                    // empty, the user gets a toast naming this class instead of a request.
                    if (!mobMixedPositionId.isNullOrEmpty()) {
                        requestMobMixedMedia(mediaSceneId, mobMixedPositionId, true, false, null, MixedMediaCallback(dialogInfo, this))
                    } else {
                        ToastUtils.showToast("广告位配置信息异常，请稍后再试！\nView=${classTarget}")
                    }
                }
            }
            // The pulse starts only in the branch where the action button is usable.
            startScaleAnimation(binding.rewardDoubleAction)
        } else {
            scaleAnimation?.cancel()
            binding.rewardDoubleAction.visibility = View.GONE
            binding.rewardDoubleActionPlay.visibility = View.GONE
        }

        startCloseCountDown()
        checkMobListFlowMediaConfig(dialogInfo)
        showInternal()
    }

    private fun startCloseCountDown() {
        // Any earlier countdown is disposed first, so a repeated call never leaves two timers
        // writing to the close views.
        countDownDisposable?.dispose()
        // The timer emits 0 through 4, the first at once and then one per second. The text
        // therefore reads 4, 3, 2, 1, 0, and after the last tick completion reveals the close
        // button.
        countDownDisposable = Flowable.intervalRange(0, 5, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    // doOnComplete sits after observeOn, so these view changes run on the main
                    // thread.
                    binding.rewardDoubleClose.visibility = View.VISIBLE
                    binding.rewardDoubleCloseTime.visibility = View.INVISIBLE
                }
                .subscribe({ time ->
                    binding.rewardDoubleClose.visibility = View.GONE
                    binding.rewardDoubleCloseTime.text = (4 - time).toString()
                    binding.rewardDoubleCloseTime.visibility = View.VISIBLE
                }, Throwable::printStackTrace)
    }

    private fun checkMobListFlowMediaConfig(dialogInfo: DialogInfoAd) {
        // INVISIBLE rather than GONE keeps the ad area's space reserved while the request is
        // pending or after a failure.
        binding.rewardDoubleMedia.mobMediaContainer.visibility = View.INVISIBLE

        val mediaSceneId = dialogInfo.youthMediaConfig?.media_scene_id ?: ""
        val mobListFlowMediaPositionId = dialogInfo.youthMediaConfig?.media_list_flow_position_id
        // No list-flow position id means no ad request, and the container stays invisible.
        if (mobListFlowMediaPositionId.isNullOrEmpty()) return

        val slotRequestParams = SlotRequestParams().apply {
            // The requested slot is 300 by 268 dp, converted to pixels.
            viewAcceptedWidth = 300.getDp2px().getTransformPixels()
            viewAcceptedHeight = 268.getDp2px().getTransformPixels()
            mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
        }
        // The failure callback only logs. On success, the media is passed on for display by read
        // type.
        requestMobListFlowMedia(mediaSceneId, mobListFlowMediaPositionId, false, { code, msg ->
            YouthLogger.e(classTarget, "乐活信息流广告请求失败: PositionId=$mobListFlowMediaPositionId, Code=$code, Message=$msg")
        }, { media ->
            YouthLogger.e(classTarget, "乐活信息流广告请求成功: PositionId=$mobListFlowMediaPositionId")
            handleMobListFlowMediaDisplay(media)
        }, slotRequestParams)
    }

    private fun handleMobListFlowMediaDisplay(mobListFlowMedia: MobListFlowMedia) {
        // Only material and template types are drawn. Any other type keeps the container
        // invisible.
        when (mobListFlowMedia.listFlowReadType) {
            MobListFlowReadType.TYPE_MATERIAL -> {
                refreshMaterialView(mobListFlowMedia)
            }
            MobListFlowReadType.TYPE_TEMPLATE -> {
                refreshTemplateView(mobListFlowMedia)
            }
            else -> {
                binding.rewardDoubleMedia.mobMediaContainer.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The material branch fills the layout's own views, and the template branch hides this layout.
     */
    private fun refreshMaterialView(mobListFlowMedia: MobListFlowMedia) {
        binding.rewardDoubleMedia.mobMediaContainer.visibility = View.VISIBLE
        binding.rewardDoubleMedia.mobMediaMaterial.visibility = View.VISIBLE
        binding.rewardDoubleMedia.mobMediaTemplate.visibility = View.GONE

        if (mobListFlowMedia.image.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.rewardDoubleMedia.mobMediaPicture, mobListFlowMedia.image, 4f.dp2px(), true)
        }
        val marketingWidgetUrl = mobListFlowMedia.checkMarketingWidgetUrl()
        if (marketingWidgetUrl.isNullOrEmpty()) {
            binding.rewardDoubleMedia.mobMediaMarketing.visibility = View.INVISIBLE
        } else {
            binding.rewardDoubleMedia.mobMediaMarketing.visibility = View.VISIBLE
            ImageLoaderHelper.get().loadGif(binding.rewardDoubleMedia.mobMediaMarketing, marketingWidgetUrl)
        }
        // The platform badge is set only once the media reports it was shown. A missing slot
        // config passes an empty platform name.
        mobListFlowMedia.setMediaShowListener {
            ModuleMediaCommonHelper.setPlatformIcon(binding.rewardDoubleMedia.mobMediaMaterial, binding.rewardDoubleMedia.materialPlatformContainer,
                    binding.rewardDoubleMedia.mobMediaPlatform, mobListFlowMedia.mobSlotConfig?.actualSlotPlatform ?: "")
        }
        // The icon falls back to the main image when the media has no icon. If both are empty, the
        // icon view is left untouched.
        if (mobListFlowMedia.icon.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.rewardDoubleMedia.mobMediaIcon, mobListFlowMedia.icon, 4f.getDp2px(), true)
        } else if (mobListFlowMedia.image.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.rewardDoubleMedia.mobMediaIcon, mobListFlowMedia.image, 4f.getDp2px(), true)
        }
        // Empty title and description fall back to fixed promotional texts.
        binding.rewardDoubleMedia.mobMediaTitle.text = mobListFlowMedia.title.ifEmpty { "广告推广" }
        binding.rewardDoubleMedia.mobMediaDesc.text = mobListFlowMedia.description.ifEmpty { "乐活为您推荐" }
        binding.rewardDoubleMedia.mobMediaAction.text = mobListFlowMedia.recommendActionText

        // The whole container is registered, with the material layout listed as the clickable view
        // and no creative views.
        mobListFlowMedia.registerMaterialInteraction(binding.rewardDoubleMedia.mobMediaContainer, null, arrayListOf(binding.rewardDoubleMedia.mobMediaMaterial), arrayListOf())
        mobListFlowMedia.checkSupportShake(activity, binding.rewardDoubleMedia.mobMediaShake)
    }

    private fun refreshTemplateView(mobListFlowMedia: MobListFlowMedia) {
        binding.rewardDoubleMedia.mobMediaContainer.visibility = View.VISIBLE
        binding.rewardDoubleMedia.mobMediaMaterial.visibility = View.GONE
        binding.rewardDoubleMedia.mobMediaTemplate.visibility = View.VISIBLE
        // Old children are removed before registering, so a repeated refresh does not stack
        // templates.
        binding.rewardDoubleMedia.mobMediaTemplate.removeAllViews()

        // When the template ad is closed, the area is hidden but keeps its space.
        mobListFlowMedia.setMediaCloseListener {
            binding.rewardDoubleMedia.mobMediaContainer.visibility = View.INVISIBLE
        }
        mobListFlowMedia.registerTemplateInteraction(binding.rewardDoubleMedia.mobMediaTemplate)
    }

    /**
     * 开始缩放动画
     */
    private fun startScaleAnimation(actionButton: View) {
        // The view scales from 1.0 to 1.07 around its own center over 450 ms, reversing forever.
        // The field keeps it so the no-video branch can cancel it.
        scaleAnimation = ScaleAnimation(1.0f, 1.07f, 1f, 1.07f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 450
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        actionButton.animation = scaleAnimation
        actionButton.startAnimation(actionButton.animation)
    }
}
