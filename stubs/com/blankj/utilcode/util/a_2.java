/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), obfuscated a_2 (≈ ActivityUtils). Each
 * member leads to ActivityUtils.
 */
package com.blankj.utilcode.util;

import android.app.Activity;

public final class a_2 {

    private a_2() {
    }

    /** isActivityExistsInStack */
    public static boolean a(Class<? extends Activity> clz) {
        return ActivityUtils.isActivityExistsInStack(clz);
    }

    /** getTopActivity */
    public static Activity b() {
        return ActivityUtils.getTopActivity();
    }

    /** finishAllActivities */
    public static void c() {
        ActivityUtils.finishAllActivities();
    }
}
