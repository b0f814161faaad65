/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), ActivityUtils. Only the members the app
 * calls are present; they read the activity stack that Utils keeps.
 * The real utilcodex 1.31.1 is not used: it starts only when the application is handed to it
 * (see Utils), which under Robolectric never happens before the app's screens.
 */
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** The live activities, the top one first. */
    public static List<Activity> getActivityList() {
        Utils.getApp();
        List<Activity> list = new ArrayList<>(Utils.ACTIVITIES);
        Collections.reverse(list);
        return list;
    }

    /** The topmost activity that is not finishing or destroyed, or null. */
    public static Activity getTopActivity() {
        for (Activity activity : getActivityList()) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    public static boolean isActivityExistsInStack(Class<? extends Activity> clz) {
        Utils.getApp();
        for (Activity activity : Utils.ACTIVITIES) {
            if (activity.getClass().equals(clz)) {
                return true;
            }
        }
        return false;
    }

    public static void finishAllActivities() {
        for (Activity activity : getActivityList()) {
            activity.finish();
        }
    }

    public static void addActivityLifecycleCallbacks(Utils.ActivityLifecycleCallbacks callbacks) {
        Utils.getApp();
        if (!Utils.CALLBACKS.contains(callbacks)) {
            Utils.CALLBACKS.add(callbacks);
        }
    }

    public static void removeActivityLifecycleCallbacks(Utils.ActivityLifecycleCallbacks callbacks) {
        Utils.CALLBACKS.remove(callbacks);
    }
}
