/*
 * Stores and reads values in one private preference file of the application, under keys made from
 * an int id. Writes use apply, so they are saved in the background, and later reads in the same
 * process already see them. clearAll empties the whole file.
 */
package com.component.common.core.control.preference.preference;

import android.content.Context;
import android.content.SharedPreferences;

import cn.callerio.news.basic.application.BaseApplication;

/**
 * Values kept under numbered keys (for example 102 the user's data, 21 the device id) in one
 * preference file; a key never written reads as the default given, or as 0, false or null.
 */
public class PrefernceUtils {

    private static final String FILE_NAME = "preference_utils";

    private static SharedPreferences sp() {
        // Looked up again on each call through the application context.
        return BaseApplication.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static String key(int id) {
        // Id 21 becomes "key_21". Reading an id with a different type from the one it was written
        // with throws ClassCastException.
        return "key_" + id;
    }

    public static void setString(int id, String value) {
        sp().edit().putString(key(id), value).apply();
    }

    public static String getString(int id) {
        return sp().getString(key(id), null);
    }

    public static void setBoolean(int id, boolean value) {
        sp().edit().putBoolean(key(id), value).apply();
    }

    public static boolean getBoolean(int id, boolean defValue) {
        return sp().getBoolean(key(id), defValue);
    }

    public static void setLong(int id, long value) {
        sp().edit().putLong(key(id), value).apply();
    }

    public static long getLong(int id) {
        return sp().getLong(key(id), 0L);
    }

    public static void clearAll() {
        sp().edit().clear().apply();
    }
}
