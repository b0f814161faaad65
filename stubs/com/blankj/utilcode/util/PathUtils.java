/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), PathUtils. Only the members the app calls
 * are present; an external path is "" while external storage is not mounted.
 * The real utilcodex 1.31.1 is not used: it starts only when the application is handed to it
 * (see Utils), which under Robolectric never happens before the app's screens.
 */
package com.blankj.utilcode.util;

import android.os.Environment;

import java.io.File;

public final class PathUtils {

    private PathUtils() {
    }

    public static String getInternalAppCachePath() {
        return Utils.getApp().getCacheDir().getAbsolutePath();
    }

    public static String getInternalAppFilesPath() {
        return Utils.getApp().getFilesDir().getAbsolutePath();
    }

    public static String getExternalStoragePath() {
        if (!isMounted()) {
            return "";
        }
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static String getExternalAppCachePath() {
        return isMounted() ? path(Utils.getApp().getExternalCacheDir()) : "";
    }

    public static String getExternalAppFilesPath() {
        return isMounted() ? path(Utils.getApp().getExternalFilesDir(null)) : "";
    }

    private static boolean isMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static String path(File file) {
        return file == null ? "" : file.getAbsolutePath();
    }
}
