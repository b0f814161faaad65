/*
 * Runs the launch requests that were put off until later. It registers a device id with the server
 * only when none is stored, then loads the modules' ad positions through ModuleMediaConfigHelper.
 */
package cn.callerio.news.ui.splash.helper

import android.text.TextUtils
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.utils.DeviceInfoUtils
import cn.callerio.news.utils.sputils.YouthSpDeviceUtils

/**
 * Launch data requests that wait until the home screen is up.
 */
object SplashDataHelper {

    /**
     * Runs once per process, when the home screen first resumes: asks the server for a device id
     * if there is none yet, and loads the ad positions of the app's modules.
     */
    @JvmStatic
    fun delayInit() {
        // A null or empty stored id triggers registration; once an id is stored, later runs skip
        // this step.
        if (TextUtils.isEmpty(YouthSpDeviceUtils.deviceId.value)) {
            httpRegisterDeviceID()
        }
        ModuleMediaConfigHelper.initialization()
    }

    /**
     * Asks the server to make the device id for this device and user.
     */
    @JvmStatic
    fun httpRegisterDeviceID() {
        DeviceInfoUtils.generateDidByServer()
    }
}
