/*
 * Bridges the ad SDK's assist tasks and the app's reward server. Task lists come from
 * MobMediaHelper and become MediaAssistData using the first entry of the conversion promotion
 * config. Claiming a reward posts the task's slot fields to toGetReward2 under the action
 * rewardAction picks. Only a successful claim is reported back to the SDK as complete.
 */
package cn.callerio.news.mob.module.assist

import cn.callerio.news.extensions.toJson
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.config.bean.PromoteCvrConfig
import cn.callerio.news.mob.ui.widget.MobMediaAssistView
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import com.youth.mob.basic.MobMediaHelper
import com.youth.mob.basic.manager.assist.bean.MobAssistTask

/**
 * The ad SDK's assist tasks (try an advertised app for a reward), offered from the home screen.
 * Their trial time, coins and reward action are the media config's conversion promotion setting
 * (download tasks read its download fields, the others its trial fields).
 */
object MediaAssistManager {

    /**
     * Lays the assist entry over the home and article screens; it shows while the ad SDK offers a
     * task.
     */
    @JvmStatic
    fun checkAvailableAssistTask() {
        MobMediaAssistView.addFloatWindowView()
    }

    /** The first task the ad SDK offers now, or null (on a network thread). */
    fun loadAvailableAssistTask(callback: (MobAssistTask?) -> Unit) {
        // Only the first task is passed on; an empty offer gives null.
        MobMediaHelper.requestMediaAssistTasks { callback(it.firstOrNull()) }
    }

    /** The offered tasks as cards; none while the media config is not known. */
    fun loadAssistTaskList(callback: (List<MediaAssistData>) -> Unit) {
        MobMediaHelper.requestMediaAssistTasks { tasks ->
            val config = ModuleMediaConfigHelper.loadPromoteCvrConfig()?.firstOrNull()
            // Without config every task is dropped, rather than shown with zero values.
            callback(if (config == null) emptyList() else tasks.map {
                // DOWNLOAD tasks take the download trial time and amount, and all others take the
                // plain trial ones. The slot id becomes the card id.
                val download = it.linkActionType == "DOWNLOAD"
                MediaAssistData(it.slotId, it,
                    if (download) config.promotionDownloadTrialTime else config.promotionTrialTime,
                    if (download) config.promotionDownloadAwardAmount else config.promotionTrialAwardAmount)
            })
        }
    }

    /**
     * Uses the same DOWNLOAD split as the cards, so the claimed action matches the reward the card
     * showed.
     */
    private fun rewardAction(config: PromoteCvrConfig, task: MobAssistTask) =
        if (task.linkActionType == "DOWNLOAD") config.promotionDownloadRewardAction else config.promotionTrialRewardAction

    fun reportMediaAssistTaskAction(action: String, task: MobAssistTask) {
        MobMediaHelper.reportMediaAssistTaskAction(action, task)
    }

    /**
     * Claims a trialled task's coins with its reward action; once paid, the ad SDK hears that the
     * task is complete. The callback gets whether it was paid and the server's message.
     */
    fun reportMediaAssistTaskComplete(task: MobAssistTask, callback: (Boolean, String?) -> Unit) {
        // No config means no request is sent, and the callback is told false at once.
        val config = ModuleMediaConfigHelper.loadPromoteCvrConfig()?.firstOrNull()
            ?: return callback(false, "no config")
        // A linked map keeps insertion order, so the JSON lists the fields in this order. A null
        // result from toJson sends an empty string.
        val params = linkedMapOf<String, Any>("media_slot_id" to task.slotId, "slot_price" to task.slotEcpm,
            "slot_type" to task.slotType, "slot_platform" to task.slotPlatform)
        // The SDK hears "complete" only after a successful reply, before the callback runs. A
        // failed call passes its own error message.
        ApiService.instance.toGetReward2(rewardAction(config, task), param = toJson(params).orEmpty())
            .compose(RxSchedulers.io_main()).youthSubscribe(success = {
                if (it.isSuccess()) reportMediaAssistTaskAction("complete", task)
                callback(it.isSuccess(), it.message)
            }, fail = { callback(false, it.message) })
    }
}
