/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), PermissionUtils. Only the member the app
 * calls is present. It takes permissions or the group names of PermissionConstants.
 * The real utilcodex 1.31.1 is not used: it starts only when the application is handed to it
 * (see Utils), which under Robolectric never happens before the app's screens.
 */
package com.blankj.utilcode.util;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * True when every permission (of each group, those the manifest asks for) is granted. A
     * permission or group of which the manifest asks for nothing counts as not granted.
     */
    public static boolean isGranted(String... permissions) {
        Application app = Utils.getApp();
        List<String> requested = requestedPermissions(app);
        for (String param : permissions) {
            boolean inManifest = false;
            for (String permission : group(param)) {
                if (!requested.contains(permission)) {
                    continue;
                }
                inManifest = true;
                if (ContextCompat.checkSelfPermission(app, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            if (!inManifest) {
                return false;
            }
        }
        return true;
    }

    private static String[] group(String param) {
        switch (param) {
            case "CALENDAR":
                return new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
            case "CAMERA":
                return new String[]{Manifest.permission.CAMERA};
            case "PHONE":
                return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS,
                        Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG,
                        Manifest.permission.WRITE_CALL_LOG, Manifest.permission.ADD_VOICEMAIL,
                        Manifest.permission.USE_SIP, Manifest.permission.PROCESS_OUTGOING_CALLS,
                        Manifest.permission.ANSWER_PHONE_CALLS};
            case "STORAGE":
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            default:
                return new String[]{param};
        }
    }

    private static List<String> requestedPermissions(Application app) {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions == null ? Collections.emptyList() : Arrays.asList(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            return Collections.emptyList();
        }
    }
}
