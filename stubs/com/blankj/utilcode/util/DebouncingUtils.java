/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), DebouncingUtils. Only the member the app
 * calls is present.
 * The real utilcodex 1.31.1 is not used: it starts only when the application is handed to it
 * (see Utils), which under Robolectric never happens before the app's screens.
 */
package com.blankj.utilcode.util;

import android.view.View;

import java.util.WeakHashMap;

public final class DebouncingUtils {

    private static final long DEBOUNCING_DEFAULT_VALUE = 1000;
    private static final WeakHashMap<View, Long> LAST_CLICK = new WeakHashMap<>();

    private DebouncingUtils() {
    }

    /** False for a second click on the same view within a second of the last valid one. */
    public static boolean isValid(View view) {
        long now = System.currentTimeMillis();
        Long last = LAST_CLICK.get(view);
        if (last != null && now - last < DEBOUNCING_DEFAULT_VALUE) {
            return false;
        }
        LAST_CLICK.put(view, now);
        return true;
    }
}
