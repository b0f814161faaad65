/*
 * Wraps one MobAssistTask together with the trial seconds and coins the caller took from config.
 * The display fields are derived from the task once, at construction. Only the progress fields
 * change afterwards, and the install check is re-evaluated on every read.
 */
package cn.callerio.news.mob.module.assist

import cn.callerio.news.basic.utils.YouthPackageUtils
import com.youth.mob.basic.manager.assist.bean.MobAssistTask

/**
 * One card of the assist task page: the ad SDK's task with the trial it asks for (seconds), the
 * reward it pays and how far the user has come (trialled seconds, completed).
 */
class MediaAssistData(
    val id: String,
    val mobAssistTask: MobAssistTask,
    val taskTrialTime: Int,
    val taskRewardAmount: Int
) {
    /** "download" (install, then open), "deeplink" (open the app) or "H5" (browse a page). */
    val taskTrialType: String = when (mobAssistTask.linkActionType) {
        "DOWNLOAD" -> "download"
        "DEEPLINK" -> "deeplink"
        else -> "H5"
    }
    /**
     * Falls back to the first creative title, and to an empty name when there is none.
     */
    val taskAppName: String = mobAssistTask.downloadAppName.ifEmpty { mobAssistTask.creativeTitles.firstOrNull().orEmpty() }
    val taskPackage: String = mobAssistTask.downloadAppPackage
    val taskDownloadUrl: String = mobAssistTask.downloadLink
    /** The store page; empty opens the store by package. */
    val taskStoreLink: String = ""
    val taskDeepLink: String = mobAssistTask.deepLink
    /**
     * Falls back to linkUrl when linkActionUrl is empty.
     */
    val taskActionUrl: String = mobAssistTask.linkActionUrl.ifEmpty { mobAssistTask.linkUrl }
    val taskRewardUnit: String = "金币"

    /**
     * This is a getter, so each read checks the package again instead of storing the result.
     */
    val taskInstallState: Boolean get() = YouthPackageUtils.checkApplicationInstalled(taskPackage)

    var taskTrialedTime = 0
    var taskTrialState = false
    /** 0 open, 1 completed. */
    var taskCompleteState = 0
    var taskErrorState = false
}
