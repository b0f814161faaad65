/*
 * Shows a shared double-reward dialog for server-supplied reward info, tagging it for reporting by
 * its dialog type. A second path first requests a list-flow media item, using the scene and
 * position from the reward's media config, and opens the dialog only when that request succeeds.
 * On failure it logs the error and shows a toast instead. The object keeps no mutable state.
 */
package cn.callerio.news.model.mob

import android.app.Activity
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.loader.MobListFlowMediaLoaderHelper
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardReport
import cn.callerio.news.utils.ToastUtils

object RewardDialogHelper {

    /**
     * 福利页首次进入奖励弹窗类型
     */
    const val LUCKY = "lucky"

    private const val LOTTERY_REWARD = "lottery_reward"

    /**
     * 进首页弹窗-基础
     */
    private const val HOME_REWARD = "home_reward"

    /**
     * 浮层弹窗
     */
    private const val FLOAT_REWARD = "float_reward"
    /**
     * 开屏第一类
     */
    private const val AD_WHITE = "ad_white"

    /**
     * 开屏第二类
     */
    private const val AD_YELLOW = "ad_yellow"

    /**
     * 开屏第三类
     */
    private const val AD_BLACK = "ad_black"

    /**
     * 开屏第四类
     */
    private const val AD_WHITE_TWO = "ad_white_two"

    /**
     * 开屏第五类
     */
    private const val AD_WHITE_THREE = "ad_white_three"

    /**
     * 开屏第六类
     */
    private const val AD_ARTICLE = "ad_article"

    /**
     * 开屏第七类
     */
    private const val AD_BOX_REWARD = "ad_box_reward"

    /**
     * 开屏第八类
     */
    private const val AD_COMM_REWARD = "ad_comm_reward"

    /**
     * 开屏第九类
     */
    private const val AD_RED = "ad_red"

    /**
     * 离线红包
     */
    private const val AD_OFFLINE = "ad_offline"

    /**
     * Log tag, which resolves to "RewardDialogHelper".
     */
    @JvmField
    val classTarget: String = RewardDialogHelper::class.java.simpleName

    /**
     * 展示公共奖励弹窗，弹窗关闭后回调 closeCallback
     */
    @JvmStatic
    @JvmOverloads
    fun showRewardDialog(
        rewardInfo: HttpDialogRewardInfo?,
        activity: Activity?,
        closeCallback: (() -> Unit)? = null
    ) {
        // Each guard returns without showing anything, so closeCallback is never invoked in these
        // cases and callers must not wait on it.
        if (activity == null) return
        if (activity.isFinishing) return
        if (rewardInfo == null) return
        val dialogType = rewardInfo.dialogType
        if (dialogType.isNullOrEmpty()) return
        YouthLogger.e(classTarget, "DialogType: ${rewardInfo.dialogType}")

        //公共弹窗
        CommonDoubleRewardDialog.showDialog(
            activity,
            CommonDoubleRewardReport(
                rewardInfo.dialogType + "_reward_pop",
                "公共奖励弹窗",
                null,
                null,
                "common_reward_btn"
            ),
            rewardInfo
        ) {
            // Runs when the dialog signals it has closed; with the default null callback nothing
            // happens.
            closeCallback?.invoke()
        }
    }

    private fun handleRequestMobListFlowMedia(
        activity: Activity?,
        dialogRewardInfo: HttpDialogRewardInfo
    ) {
        // A missing scene id falls back to an empty string, but a missing or empty position id
        // stops the request entirely.
        val mediaSceneId = dialogRewardInfo.youthMediaConfig?.media_scene_id ?: ""
        val position = dialogRewardInfo.youthMediaConfig?.media_list_flow_position_id
        if (position.isNullOrEmpty()) return

        // A null activity returns before any request is made. On success the dialog opens without
        // a close callback.
        MobListFlowMediaLoaderHelper().requestListFlowMedia(
            activity = activity ?: return,
            sceneId = mediaSceneId,
            positionId = position,
            showLoading = true,
            failedCallback = { code, message ->
                YouthLogger.e(classTarget, "乐活信息流广告请求失败: Code=$code, Message=$message")
                ToastUtils.showToast("本次广告请求失败，请稍后再试！\nPositionId=$position")
            },
            successCallback = {
                showRewardDialog(dialogRewardInfo, activity)
            }
        )
    }
}
