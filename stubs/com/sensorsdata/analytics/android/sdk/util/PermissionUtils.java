/*
 * Stand-in for the SensorsData analytics SDK (com.sensorsdata.analytics.android.sdk),
 * util.PermissionUtils. Only the member the app calls is present.
 */
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtils {

    /** True when the app holds the permission. */
    public static boolean checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
