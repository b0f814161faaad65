/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), ScreenUtils. Only the members the app
 * calls are present.
 * The real utilcodex 1.31.1 is not used: it starts only when the application is handed to it
 * (see Utils), which under Robolectric never happens before the app's screens.
 */
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** The display's full width in pixels. */
    public static int getScreenWidth() {
        return realSize().x;
    }

    /** The display's full height in pixels. */
    public static int getScreenHeight() {
        return realSize().y;
    }

    /** The height the app's windows get (without system bars). */
    public static int getAppScreenHeight() {
        Point point = new Point();
        windowManager().getDefaultDisplay().getSize(point);
        return point.y;
    }

    private static Point realSize() {
        Point point = new Point();
        windowManager().getDefaultDisplay().getRealSize(point);
        return point;
    }

    private static WindowManager windowManager() {
        return (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
    }
}
