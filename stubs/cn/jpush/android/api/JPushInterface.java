/*
 * Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface). The push service is not in
 * this build: init does nothing and the device never gets a registration id (empty string).
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
