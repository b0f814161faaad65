/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), obfuscated m_2 (≈ PathUtils). Only the
 * members the app calls are present. Which path each name gives is read from the callers (cache
 * sizes add a() and e(), file sizes b() and f(), the app's own folder sits in c()); an external
 * path is "" while external storage is not mounted.
 */
package com.blankj.utilcode.util;

import android.os.Environment;

import java.io.File;

public final class m_2 {

    private m_2() {
    }

    /** getInternalAppCachePath */
    public static String a() {
        return Utils.getApp().getCacheDir().getAbsolutePath();
    }

    /** getInternalAppFilesPath */
    public static String b() {
        return Utils.getApp().getFilesDir().getAbsolutePath();
    }

    /** getExternalStoragePath */
    public static String c() {
        if (!isMounted()) {
            return "";
        }
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** getExternalAppCachePath */
    public static String e() {
        return isMounted() ? path(Utils.getApp().getExternalCacheDir()) : "";
    }

    /** getExternalAppFilesPath */
    public static String f() {
        return isMounted() ? path(Utils.getApp().getExternalFilesDir(null)) : "";
    }

    private static boolean isMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static String path(File file) {
        return file == null ? "" : file.getAbsolutePath();
    }
}
