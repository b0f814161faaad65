/*
 * Runs a callback only after trying to obtain a user id. A stored id skips the network. Otherwise
 * the device identifiers and screen size go to the registration API, and a returned uid is saved
 * both as the device default uid and into the stored user.
 */
package cn.callerio.news.helper

import android.os.Build
import android.text.TextUtils
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.DeviceInfoUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils

/**
 * Makes sure the app has a user id before requests that need one: a user who never logged in is
 * registered as a device user (v3/user/log/config.json), whose uid is kept as the device uid.
 */
object RegisterUserHelper {

    private const val TAG = "RegisterUserHelper"

    /**
     * Runs [callback] (on the main thread) once a user id exists, registering the device user
     * first when there is none. The callback also runs when the registration fails, so callers
     * check the user id again.
     */
    @JvmStatic
    fun checkUserIdIsEmpty(callback: Runnable?) {
        if (!TextUtils.isEmpty(UserUtil.getUser().getUserId())) {
            callback?.run()
            return
        }
        // The screen size is sent as width*height in pixels: a 1080 by 2340 display gives
        // "1080*2340". Null device identifiers are sent as empty strings.
        val metrics = BaseApplication.getApplication().resources.displayMetrics
        ApiService.getInstance().registerUser(
            DeviceInfoUtils.DEVICE_UUID ?: "",
            "",
            "${metrics.widthPixels}*${metrics.heightPixels}",
            Build.BRAND ?: "",
            DeviceInfoUtils.DEVICE_ID ?: "",
            DeviceInfoUtils.DEVICE_ANDROID_ID ?: ""
        ).compose(RxSchedulers.io_main())
            .subscribe({ result ->
                val uid = result["uid"]
                // A missing or empty uid leaves both stores untouched, so the next call registers
                // again.
                if (!TextUtils.isEmpty(uid)) {
                    YouthSpUtils.DEVICE_DEFAULT_UID.value = uid!!
                    val user = UserUtil.getUser()
                    user.uid = uid
                    UserUtil.setUserInfo(user)
                }
                callback?.run()
            }, {
                YouthLogger.e(TAG, "register user failed: $it")
                callback?.run()
            })
    }
}
