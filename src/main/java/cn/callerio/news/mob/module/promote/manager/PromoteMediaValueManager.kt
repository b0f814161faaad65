package cn.callerio.news.mob.module.promote.manager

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
        YouthSpUtils.promoteMediaCompletedCount.value = promoteMediaCompletedCount + 1
    }
}
