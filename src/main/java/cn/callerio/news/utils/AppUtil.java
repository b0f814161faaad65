/*
 * Two device checks that other code asks before acting: whether the system lets the app post
 * notifications, and whether the current network is Wi-Fi so that preloading may go ahead.
 */
package cn.callerio.news.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import cn.callerio.news.basic.utils.YouthNetworkUtils;

public class AppUtil {

    /**
     * Whether the user lets the app show notifications.
     */
    public static boolean isNotificationPermissionOpen(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Whether article pages may be loaded ahead of the user: only on Wi-Fi, so mobile data is not
     * spent on pages never opened.
     */
    public static boolean canPreLoadData() {
        // Any network type other than Wi-Fi gives false.
        return YouthNetworkUtils.getNetworkType() == YouthNetworkUtils.NetworkType.NETWORK_WIFI;
    }
}
