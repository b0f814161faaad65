package cn.callerio.news.third.mobpush

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.third.jpush.bean.PushBean
import cn.callerio.news.ui.splash.helper.ThirdStartAppHelper

/**
 * The app's push messages: reads the message a notification or link carries and hands it to
 * [ThirdStartAppHelper], which opens what it names.
 */
class YouthPushManager private constructor() {

    /**
     * Handles the push message of an intent that started or reached a screen (extra "push_data",
     * a PushBean's JSON); nothing when it has none.
     */
    fun dealPushResponse(intent: Intent?) {
        val json = intent?.getStringExtra(EXTRA_PUSH_DATA) ?: return
        intent.removeExtra(EXTRA_PUSH_DATA)
        val pushBean = PushBean.getData(json, FROM_PUSH) ?: return
        YouthLogger.d(TAG, "dealPushResponse: $json")
        ThirdStartAppHelper.getInstance().setPushBean(pushBean)
    }

    /**
     * Removes the app's notifications, and with them the launcher badge.
     */
    fun clearBadge() {
        val manager = BaseApplication.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        manager?.cancelAll()
    }

    /**
     * Binds the logged-in user to this device's push registration (alias and tags). The push
     * service's SDK is not part of this build, so there is no registration to bind to: it only
     * logs.
     */
    fun bindAliasAndTag() {
        YouthLogger.d(TAG, "bindAliasAndTag: no push service in this build")
    }

    companion object {
        private const val TAG = "YouthPushManager"
        private const val EXTRA_PUSH_DATA = "push_data"
        private const val FROM_PUSH = "push"

        @get:JvmName("instance")
        val instance: YouthPushManager by lazy { YouthPushManager() }

        @JvmStatic
        fun getInstance(): YouthPushManager = instance

        /**
         * The push message a uri carries (query parameter "data", a PushBean's JSON); null when it
         * has none.
         */
        @JvmStatic
        fun getPushData(uri: Uri): PushBean? {
            val json = try {
                uri.getQueryParameter("data")
            } catch (e: Exception) {
                null
            } ?: return null
            return PushBean.getData(json, FROM_PUSH)
        }
    }
}
