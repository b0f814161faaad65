/*
 * Connects the promotion screen to stored state and to the ad SDK. The app on offer comes directly
 * from YouthMobMedia, and the number of completed tasks is read from and written to YouthSpUtils.
 * A completion adds one to that stored number. State reports for a promoted app are only written
 * to the log.
 */
package cn.callerio.news.mob.module.promote.manager

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.module.promote.bean.PromoteMediaValueData
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.youth.mob.basic.bean.other.MobMediaAppInfo
import com.youth.mob.media.YouthMobMedia

/**
 * The ad promotion task: trying an app that an ad promotes pays coins, a few times a day.
 */
object PromoteMediaValueManager {

    /** Tasks done today. */
    val promoteMediaCompletedCount: Int
        get() = YouthSpUtils.promoteMediaCompletedCount.value

    /**
     * The app an ad promotes now, null when the ad SDK has none.
     */
    @JvmStatic
    fun loadAvailableMediaAppInfo(): MobMediaAppInfo? = YouthMobMedia.loadPromoteMediaAppInfo()

    /**
     * One task done today.
     */
    @JvmStatic
    fun recordPromoteMediaCompleted() {
        // Reads the stored count through the getter and writes back one more; nothing here resets
        // the count or caps it at a daily limit.
        YouthSpUtils.promoteMediaCompletedCount.value = promoteMediaCompletedCount + 1
    }

    /**
     * A promoted app's state (install) belongs to the ad partner's own reporting, which has no
     * call in the app: it is logged.
     */
    @JvmStatic
    fun reportPartnerTaskState(promoteMediaValueData: PromoteMediaValueData, state: String) {
        // Logged at error level with the app info and the state string; nothing is sent anywhere.
        YouthLogger.e("PromoteMediaValueManager", "推广应用状态: ${promoteMediaValueData.mediaAppInfo} $state")
    }
}
