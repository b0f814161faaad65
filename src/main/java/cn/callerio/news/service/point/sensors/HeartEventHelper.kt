/*
 * Sends the heartbeat straight to the SensorsData SDK rather than through SensorsUtils, so the
 * properties object is built here.
 */
package cn.callerio.news.service.point.sensors

import cn.callerio.news.MyApp
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * The app's heartbeat events.
 */
object HeartEventHelper {

    /**
     * When the app goes to the background: one heartbeat with the time since start-up
     * (milliseconds), sent at once.
     */
    @JvmStatic
    fun reportHeartbeatWhenExitEvent() {
        val properties = JSONObject().put("duration", MyApp.getTimePass())
        SensorsDataAPI.sharedInstance().track("AppHeartbeat", properties)
        // The synchronous flush right after tracking sends the heartbeat along with any queued
        // events before the call returns.
        SensorsDataAPI.sharedInstance().flushSync()
    }
}
