/*
 * Closes every activity in the process whose class name begins with the "cn.callerio.news.mob."
 * prefix and that is not already finishing.
 */
package cn.callerio.news.mob.ui.service

import com.blankj.utilcode.util.ActivityUtils

/**
 * Work of the ad screens that runs in the main process.
 */
object MainProcessService {

    /**
     * Closes the ad screens left open in the main process (activities of the cn.callerio.news.mob
     * package), for instance after a special billing failed.
     */
    @JvmStatic
    fun finishSpecialActivity() {
        for (activity in ActivityUtils.getActivityList()) {
            // The prefix also matches classes in sub-packages, and activities already finishing
            // are skipped so none is finished twice.
            if (activity.javaClass.name.startsWith("cn.callerio.news.mob.") && !activity.isFinishing) {
                activity.finish()
            }
        }
    }
}
