/*
 * Shows the coin reward earned in a dialog and offers to double it through a mixed ad request, or
 * to simply close once the reward is already doubled. Below the reward it loads a list-flow ad and
 * renders it as either a material or a template layout. onCreate reads score, isDoubleReward and
 * the callbacks only once, so they must be set before show(). A countdown subscription may hide
 * the close button for a set time, and executeDialogClose disposes it and then reports through
 * onDialogClose.
 */
package cn.callerio.news.model.mob.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.getTransformPixels
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogRewardWidgetAutoMakeMoneyDoubleBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.checkSupportShake
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.ToastUtils
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 激励组件 翻倍奖励弹窗
 */
class RewardWidgetDoubleDialog(
    activity: Activity,
    val dialogRewardInfo: HttpDialogRewardInfo,
) : BaseMobMediaDialog(activity) {

    /**
     * Used as the log tag and appended to the toast shown when the ad position is missing.
     */
    private val classTarget: String = RewardWidgetDoubleDialog::class.java.simpleName

    companion object {

        /**
         * Shows the dialog with default field values: score 0, isDoubleReward false and no
         * callbacks. Callers that need these values must build the dialog, set them, then call
         * show() themselves.
         */
        fun showDialog(activity: Activity, dialogRewardInfo: HttpDialogRewardInfo) {
            RewardWidgetDoubleDialog(activity, dialogRewardInfo).show()
        }
    }

    /**
     * Lazy, so inflation happens on first access in onCreate and uses the dialog's own
     * layoutInflater.
     */
    private val binding by lazy { DialogRewardWidgetAutoMakeMoneyDoubleBinding.inflate(layoutInflater) }
    /**
     * Read once in onCreate, so changing it after the dialog is shown does not update the
     * displayed amount.
     */
    var score: Int = 0
    /**
     * Receives the three values reported by the mixed media request's award callback, passed on
     * unchanged.
     */
    var awardVerifyCallback: ((Boolean, Boolean, YouthMediaExtra?) -> Unit)? = null
    /**
     * Passed to onDialogClose on every close; this class never changes it.
     */
    var showFlyRewardDialog: Boolean = true
    var onDialogClose: ((Boolean) -> Unit)? = null

    /**
     * 是否已领取双倍奖励
     * true: 已领取双倍奖励
     */
    var isDoubleReward: Boolean = false

    /**
     * Kept so that a restarted countdown or a close can dispose the running timer.
     */
    private var countDownDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // 标题
        binding.rewardStepExchangeDoubleTitle.text =
            if (isDoubleReward) "恭喜获得翻倍奖励" else "恭喜获得"
        // 提示
        dialogRewardInfo.tips?.takeIf { it.isNotEmpty() }?.let {
            // When tips is null or empty, the text from the layout stays as it is.
            binding.rewardStepExchangeDoubleTips.text = it.ifEmpty { "金币奖励" }
        }
        // 奖励
        binding.rewardStepExchangeDoubleAwardAmount.text = "$score"
        // 关闭
        if (dialogRewardInfo.isShowCoutTime && dialogRewardInfo.second > 0) {
            binding.rewardStepExchangeDoubleClose.visibility = View.INVISIBLE
            binding.rewardStepExchangeDoubleCountDown.visibility = View.VISIBLE
            handleDialogCountDownAction(dialogRewardInfo.second)
        } else {
            binding.rewardStepExchangeDoubleClose.visibility = View.VISIBLE
            binding.rewardStepExchangeDoubleCountDown.visibility = View.INVISIBLE
        }
        // The listener is always attached; while the countdown runs, the button's visibility is
        // what keeps it from being tapped.
        binding.rewardStepExchangeDoubleClose.setOnClickListener {
            executeDialogClose()
        }
        // In the doubled state the action button loses its icon and only confirms and closes.
        if (isDoubleReward) {
            // 更改退出文案
            binding.rewardStepExchangeDoubleActionPlay.setCompoundDrawables(null, null, null, null)
            binding.rewardStepExchangeDoubleActionPlay.text = "开心收下"
        }
        // 翻倍奖励/开心收下
        binding.rewardStepExchangeDoubleAction.setOnClickListener {
            // Filters out repeated fast taps so a single tap cannot start several ad requests.
            if (NClick.isNotFastClick()) {
                if (isDoubleReward.not()) {
                    val youthMediaConfig = dialogRewardInfo.youthMediaConfig
                    val sceneID = youthMediaConfig?.media_scene_id.orEmpty()
                    val positionId = youthMediaConfig?.media_mixed_position_id.orEmpty()
                    // Without a mixed position id no request is made, and a toast is shown
                    // instead.
                    if (positionId.isNotEmpty()) {
                        // A failed request is only logged and the dialog stays open; a successful
                        // verification is forwarded to awardVerifyCallback.
                        requestMobMixedMedia(
                            sceneID, positionId, true,
                            failedCallback = { code: Int, message: String ->
                                YouthLogger.e(classTarget, "Mixed media request failed: PositionId=$positionId, Code=$code, Message=$message")
                            },
                            awardVerifyCallback = { rewardVerify: Boolean, doubleReward: Boolean, mediaExtra: YouthMediaExtra? ->
                                awardVerifyCallback?.invoke(rewardVerify, doubleReward, mediaExtra)
                            }
                        )
                    } else {
                        ToastUtils.showToast("广告位配置信息异常，请稍后再试！\nView=$classTarget")
                    }
                } else {
                    executeDialogClose()
                }
            }
        }
        // 预加载广告
        dialogRewardInfo.youthMediaConfig?.let {
            // Preloads the interstitial position as soon as a media config exists, whether or not
            // the user taps the action button.
            preloadMobMixedMedia(it.media_interstitial_position_id)
        }
        // The list-flow ad loads on its own, independent of the double-reward action.
        checkMobListFlowMediaConfig(dialogRewardInfo)
    }

    /**
     * intervalRange emits 0 through countTime, the first value at once and then one per second.
     * With countTime 3 the text reads 3, 2, 1, 0, then completion shows the close button. Any
     * earlier timer is disposed first so that two timers never write to the same text.
     */
    private fun handleDialogCountDownAction(countTime: Long) {
        binding.rewardStepExchangeDoubleCountDown.text = "$countTime"
        countDownDisposable?.dispose()
        countDownDisposable = Flowable
            .intervalRange(0, countTime + 1, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                binding.rewardStepExchangeDoubleClose.visibility = View.VISIBLE
                binding.rewardStepExchangeDoubleCountDown.visibility = View.INVISIBLE
            }.subscribe({ countDownTime -> binding.rewardStepExchangeDoubleCountDown.text = "${countTime - countDownTime}" }, { it.printStackTrace() })
    }

    /**
     * The timer is disposed so it cannot touch the views after the dialog closes; onDialogClose
     * runs after the base close.
     */
    override fun executeDialogClose() {
        super.executeDialogClose()
        countDownDisposable?.dispose()
        countDownDisposable = null
        // 关闭回调
        onDialogClose?.invoke(showFlyRewardDialog)
    }

    // 检验 信息流广告配置
    private fun checkMobListFlowMediaConfig(dialogRewardInfo: HttpDialogRewardInfo) {
        // 隐藏容器
        binding.rewardStepExchangeDoubleMedia.mobMediaContainer.isInvisible = true
        // The container is hidden up front, so it stays hidden on failure or until an ad actually
        // arrives.
        val positionId = dialogRewardInfo.youthMediaConfig?.media_list_flow_position_id
        if (positionId.isNullOrEmpty()) return
        val sceneId = dialogRewardInfo.youthMediaConfig?.media_scene_id ?: ""
        // Requests a slot sized for a 300 x 268 dp area, converted to pixels.
        val params = SlotRequestParams().apply {
            viewAcceptedWidth = getTransformPixels(300.dp2px)
            viewAcceptedHeight = getTransformPixels(268.dp2px)
        }
        // On failure only a log is written, and the container stays invisible.
        requestMobListFlowMedia(sceneId, positionId, false, { code: Int, message: String ->
            YouthLogger.e(classTarget, "乐活信息流广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
        }, { mobListFlowMedia: MobListFlowMedia ->
            YouthLogger.e(classTarget, "乐活信息流广告请求成功: PositionId=$positionId")
            handleMobListFlowMediaDisplay(mobListFlowMedia)
        }, params)
    }

    /**
     * Any read type other than material or template leaves the ad area hidden.
     */
    private fun handleMobListFlowMediaDisplay(mobListFlowMedia: MobListFlowMedia) {
        // 素材类型
        when (mobListFlowMedia.listFlowReadType) {
            MobListFlowReadType.TYPE_MATERIAL -> refreshMaterialView(mobListFlowMedia)
            MobListFlowReadType.TYPE_TEMPLATE -> refreshTemplateView(mobListFlowMedia)
            else -> {
                binding.rewardStepExchangeDoubleMedia.mobMediaContainer.isInvisible = true
            }
        }
    }

    /**
     * Material ads are drawn into the app's own views, so the template child is hidden and each
     * field is filled here.
     */
    private fun refreshMaterialView(mobListFlowMedia: MobListFlowMedia) {
        binding.rewardStepExchangeDoubleMedia.mobMediaContainer.isVisible = true
        binding.rewardStepExchangeDoubleMedia.mobMediaMaterial.isVisible = true
        binding.rewardStepExchangeDoubleMedia.mobMediaTemplate.isVisible = false
        // 图片
        if (mobListFlowMedia.image.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.rewardStepExchangeDoubleMedia.mobMediaPicture, mobListFlowMedia.image, dp2px(4f), true)
        }
        // 营销角标
        val marketingUrl = mobListFlowMedia.checkMarketingWidgetUrl()
        // The marketing badge is loaded as a GIF only when a URL is available; otherwise it is
        // hidden but keeps its space.
        if (marketingUrl.isNullOrEmpty()) {
            binding.rewardStepExchangeDoubleMedia.mobMediaMarketing.isInvisible = true
        } else {
            binding.rewardStepExchangeDoubleMedia.mobMediaMarketing.isVisible = true
            ImageLoaderHelper.get().loadGif(binding.rewardStepExchangeDoubleMedia.mobMediaMarketing, marketingUrl)
        }
        // 广告来源角标
        mobListFlowMedia.setMediaShowListener {
            ModuleMediaCommonHelper.setPlatformIcon(
                binding.rewardStepExchangeDoubleMedia.mobMediaContainer,
                binding.rewardStepExchangeDoubleMedia.materialPlatformContainer,
                binding.rewardStepExchangeDoubleMedia.mobMediaPlatform,
                mobListFlowMedia.mobSlotConfig?.actualSlotPlatform.orEmpty()
            )
        }
        // 应用图标
        if (mobListFlowMedia.icon.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.rewardStepExchangeDoubleMedia.mobMediaIcon, mobListFlowMedia.icon, 4f.dp2px, true)
        } else if (mobListFlowMedia.image.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.rewardStepExchangeDoubleMedia.mobMediaIcon, mobListFlowMedia.image, 4f.dp2px, true)
        }
        // 标题
        binding.rewardStepExchangeDoubleMedia.mobMediaTitle.text = mobListFlowMedia.title.ifEmpty { "广告推广" }
        // 描述
        binding.rewardStepExchangeDoubleMedia.mobMediaDesc.text = mobListFlowMedia.description.ifEmpty { "乐活为您推荐" }
        // 动作按钮
        binding.rewardStepExchangeDoubleMedia.mobMediaAction.text = mobListFlowMedia.getRecommendActionText()
        // 注册素材交互
        mobListFlowMedia.registerMaterialInteraction(
            binding.rewardStepExchangeDoubleMedia.mobMediaContainer,
            null,
            arrayListOf(binding.rewardStepExchangeDoubleMedia.mobMediaMaterial),
            arrayListOf()
        )
        // 检验摇一摇
        mobListFlowMedia.checkSupportShake(activity, binding.rewardStepExchangeDoubleMedia.mobMediaShake)
    }

    /**
     * Template ads supply their own view, so the material child is hidden.
     */
    private fun refreshTemplateView(mobListFlowMedia: MobListFlowMedia) {
        binding.rewardStepExchangeDoubleMedia.mobMediaContainer.isVisible = true
        binding.rewardStepExchangeDoubleMedia.mobMediaMaterial.isVisible = false
        binding.rewardStepExchangeDoubleMedia.mobMediaTemplate.isVisible = true
        // Clears any earlier template before the new one is registered into this view.
        binding.rewardStepExchangeDoubleMedia.mobMediaTemplate.removeAllViews()
        // The template draws its own close control, so hiding the container on close has to be
        // handled here.
        mobListFlowMedia.setMediaCloseListener {
            // 模板类型，需要此处控制信息流广告关闭
            binding.rewardStepExchangeDoubleMedia.mobMediaContainer.isInvisible = true
        }
        mobListFlowMedia.registerTemplateInteraction(binding.rewardStepExchangeDoubleMedia.mobMediaTemplate)
    }
}
