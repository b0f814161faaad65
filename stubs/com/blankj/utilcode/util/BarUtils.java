/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), BarUtils. Only the member the app calls
 * is present.
 * The real utilcodex 1.31.1 is not used: it starts only when the application is handed to it
 * (see Utils), which under Robolectric never happens before the app's screens.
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
