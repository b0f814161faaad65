/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), AppUtils. Only the member the app calls
 * is present.
 * The real utilcodex 1.31.1 is not used: it starts only when the application is handed to it
 * (see Utils), which under Robolectric never happens before the app's screens.
 */
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Intent;

public final class AppUtils {

    private AppUtils() {
    }

    /** Starts the launcher screen in a new task; with isKillProcess the old process then ends. */
    public static void relaunchApp(boolean isKillProcess) {
        Application app = Utils.getApp();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        app.startActivity(intent);
        if (!isKillProcess) {
            return;
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
