/*
 * Sends reward claims through ApiService.toGetReward2 and reacts to the reply in one of two ways.
 * The callback methods hand success or failure back to the caller, while the toast methods show
 * the server's message themselves. Each subscription is added to compositeDisposable along with
 * the model's other requests. On success, showReward usually opens the reward dialog before the
 * caller's success runs. requestMediaPromotionAward never shows it, and
 * requestSecondRewardInterface shows it only when asked.
 */
package cn.callerio.news.model

import android.app.Activity
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.extensions.toJson
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardDialog

/**
 * Reward requests (held by [ZqModel]).
 */
class RewardRequestModel : BaseModel() {

    /**
     * Claims a task center reward through the common reward request: [action] is sent as its
     * action, [rewardAction] (the task's reward request) as its param, [param] as its extra, and
     * [mediaExtra] is the ad that was watched for it, if any.
     * The coins given are shown in the reward dialog, then [success] gets the reward; a failed claim
     * goes to [failed] with the server's message.
     */
    fun requestTaskCenterReward(
        activity: Activity?,
        action: String?,
        rewardAction: String?,
        param: String,
        mediaExtra: YouthMediaExtra?,
        success: (HttpDialogRewardInfo?) -> Unit,
        failed: (Throwable) -> Unit
    ) {
        // A null rewardAction and a null mediaExtra both go out as empty strings, not as null.
        compositeDisposable.add(
            ApiService.getInstance()
                .toGetReward2(action, param = rewardAction ?: "", extra = param, mediaExtra = mediaExtra?.toJson() ?: "")
                .compose(RxSchedulers.io_main())
                .subscribe({ response ->
                    if (response.isSuccess()) {
                        // The dialog opens before success runs, so anything success shows appears
                        // after it. With no activity or no coins no dialog opens, yet success
                        // still runs.
                        showReward(activity, response.items)
                        success(response.items)
                    } else {
                        // A refused reply becomes a Throwable carrying the server's message, so
                        // failed receives server refusals and network errors in the same form.
                        failed(Throwable(response.message))
                    }
                }, { failed(it) })
        )
    }

    /**
     * Claims a task box's second reward, the one earned by watching its ad: [rewardAction] is the
     * box's reward request and [sendRewardAction] the one sent with it, [mediaExtra] the ad that
     * was watched, [nextMediaExtra] the ad ready for a next watch, if any. The coins given are
     * shown in the reward dialog, then [success] gets the reply; a failed claim goes to [failed]
     * with the server's message.
     */
    fun requestTaskBoxSecondReward(
        activity: Activity?,
        rewardAction: String,
        sendRewardAction: String,
        mediaExtra: YouthMediaExtra?,
        nextMediaExtra: YouthMediaExtra?,
        success: (HttpDialogRewardInfo?) -> Unit,
        failed: (Throwable) -> Unit
    ) {
        // sendRewardAction is wrapped into a one-key JSON object under reward_action for param. No
        // extra is passed, and null ads go out as empty strings.
        compositeDisposable.add(
            ApiService.getInstance()
                .toGetReward2(
                    rewardAction,
                    param = mapOf("reward_action" to sendRewardAction).toJson(),
                    mediaExtra = mediaExtra?.toJson() ?: "",
                    nextMediaExtra = nextMediaExtra?.toJson() ?: ""
                )
                .compose(RxSchedulers.io_main())
                .subscribe({ response ->
                    if (response.isSuccess()) {
                        showReward(activity, response.items)
                        success(response.items)
                    } else {
                        failed(Throwable(response.message))
                    }
                }, { failed(it) })
        )
    }

    /**
     * Claims a reward dialog's second reward, the one earned by watching its ad: [params] are the
     * button's reward request, the one sent with it, an extra and the watched ad as JSON. With
     * [showDialog] the coins given are shown in the reward dialog; then [success] gets the reward,
     * a failed claim goes to [failed] with the server's message.
     */
    fun requestSecondRewardInterface(
        activity: Activity?,
        params: Array<String>,
        showDialog: Boolean,
        success: (HttpDialogRewardInfo?) -> Unit,
        failed: (Throwable) -> Unit
    ) {
        // params needs at least four entries, in order: the reward request, the request sent with
        // it, the extra, and the ad already as JSON. A shorter array throws
        // ArrayIndexOutOfBoundsException before any request is made.
        compositeDisposable.add(
            ApiService.getInstance()
                .toGetReward2(params[0], param = mapOf("reward_action" to params[1]).toJson(), extra = params[2], mediaExtra = params[3])
                .compose(RxSchedulers.io_main())
                .subscribe({ response ->
                    if (response.isSuccess()) {
                        // With showDialog false nothing is shown, and success alone receives the
                        // reward.
                        if (showDialog) showReward(activity, response.items)
                        success(response.items)
                    } else {
                        failed(Throwable(response.message))
                    }
                }, { failed(it) })
        )
    }

    /**
     * Claims an ad click (CTR) or conversion (CVR) promotion reward: [action] is the reward kind,
     * [rewardAction] the reward request sent with it, [extra] the ad's ids and the coins as JSON.
     */
    fun requestMediaPromotionAward(
        action: String,
        rewardAction: String,
        extra: String,
        success: () -> Unit,
        failed: (Throwable) -> Unit
    ) {
        // Only the outcome matters here: success receives no reply data and no dialog opens.
        compositeDisposable.add(
            ApiService.getInstance()
                .toGetReward2(action, param = mapOf("reward_action" to rewardAction).toJson(), extra = extra)
                .compose(RxSchedulers.io_main())
                .subscribe({ response ->
                    if (response.isSuccess()) {
                        success()
                    } else {
                        failed(Throwable(response.message))
                    }
                }, { failed(it) })
        )
    }

    /**
     * Claims the reward of the home feed's lucky bag whose reward request is [luckyBagId] (the
     * bag's action): the coins given are shown in the reward dialog, then [success] runs (the
     * bag is taken); a failed claim shows the server's message.
     */
    fun requestLuckyBagReward(activity: Activity?, luckyBagId: String?, success: Runnable) {
        // A null or empty luckyBagId returns at once: nothing is sent and success never runs.
        if (luckyBagId.isNullOrEmpty()) return
        compositeDisposable.add(
            ApiService.getInstance()
                .toGetReward2(luckyBagId)
                .compose(RxSchedulers.io_main())
                .subscribe({ response ->
                    if (response.isSuccess()) {
                        showReward(activity, response.items)
                        success.run()
                    } else {
                        // A refusal only shows a toast; success is not run.
                        YouthToastUtils.showToast(response.message)
                    }
                }, { YouthToastUtils.showToast(it.message) })
        )
    }

    /**
     * Claims the reward of the home title icon, [action]: [mediaPositionId] is the ad position whose
     * ready ad goes with the claim. The coins given are shown in the reward dialog, then [success]
     * runs; a refused claim shows the server's message.
     */
    fun requestTitleRightReward(activity: Activity?, action: String, mediaPositionId: String, success: () -> Unit) {
        // Looks up the ready ad for mediaPositionId and claims through
        // requestVideoCloseRewardInterface, so the dialog and toast behaviour is the same.
        requestVideoCloseRewardInterface(activity, action, ModuleMediaCacheManager.peekYouthMediaExtra(mediaPositionId), success)
    }

    /**
     * Claims the reward [action] earned by the ad just watched ([mediaExtra]): the coins given are
     * shown in the reward dialog, then [success] runs; a refused claim shows the server's message.
     */
    fun requestVideoCloseRewardInterface(activity: Activity?, action: String, mediaExtra: YouthMediaExtra?, success: () -> Unit) {
        // Only the ad is sent along with the action, and a null ad goes out as an empty string.
        // Failures from the server or the network both end in a toast, and success is skipped.
        compositeDisposable.add(
            ApiService.getInstance()
                .toGetReward2(action, mediaExtra = mediaExtra?.toJson() ?: "")
                .compose(RxSchedulers.io_main())
                .subscribe({ response ->
                    if (response.isSuccess()) {
                        showReward(activity, response.items)
                        success()
                    } else {
                        YouthToastUtils.showToast(response.message)
                    }
                }, { YouthToastUtils.showToast(it.message) })
        )
    }

    /** Shows the coins given in the reward dialog, while the activity is open and there are any. */
    private fun showReward(activity: Activity?, reward: HttpDialogRewardInfo?) {
        val score = reward?.score
        // No dialog opens when activity is null or finishing, or when score is null or empty, for
        // example "". The caller's success still runs afterwards.
        if (activity != null && !activity.isFinishing && !score.isNullOrEmpty()) {
            TaskCenterRewardDialog(activity, score).show()
        }
    }
}
