/*
 * Typed getters and setters over the sp2_util preference file, fetching the preferences from the
 * application on every call. Getters with one argument pass 0, false or null on as the default.
 * Writes use apply, so they show in memory at once and reach disk later.
 */
package cn.callerio.news.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.callerio.news.basic.application.BaseApplication;

/**
 * Loose values kept by name in one preference file; a value never written reads as the default
 * given, or as 0, false or null.
 */
public class SP2Util {

    private static final String FILE_NAME = "sp2_util";

    private static SharedPreferences sp() {
        // The application context holds no activity, and Android caches the preference object per
        // file name, so repeated lookups return the same object.
        return BaseApplication.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putInt(String key, int value) {
        // apply returns before the disk write; a read right after already sees the new value.
        sp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        // Reading a key stored as another type throws ClassCastException.
        return sp().getInt(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }
}
