/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), BarUtils. Only the member the app calls
 * is present.
 */
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class BarUtils {

    private BarUtils() {
    }

    /** The system's status bar height in pixels. */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }
}
