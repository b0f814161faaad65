/*
 * Reports start-up milestones as ModuleDuration events named start_ plus the scene, such as
 * start_home, with MyApp.getTimePass() as the duration text.
 */
package cn.callerio.news.service.point

import cn.callerio.news.MyApp
import cn.callerio.news.service.point.sensors.SensorsUtils

/**
 * Start-up times: how long after the app started a screen came up.
 */
object TimeReportUtil {

    @JvmStatic
    fun startHome() {
        report("home")
    }

    @JvmStatic
    fun startTaskTabShow() {
        report("task_tab")
    }

    private fun report(scene: String) {
        SensorsUtils.trackModuleDurationEvent("start_$scene", MyApp.getTimePass().toString())
    }
}
