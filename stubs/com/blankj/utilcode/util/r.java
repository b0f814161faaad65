/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), obfuscated r (≈ ScreenUtils). Only the
 * members the app calls are present.
 */
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class r {

    private r() {
    }

    /** getScreenWidth: the display's full width in pixels. */
    public static int a() {
        return realSize().x;
    }

    /** getScreenHeight: the display's full height in pixels. */
    public static int b() {
        return realSize().y;
    }

    /** getAppScreenHeight: the height the app's windows get (without system bars). */
    public static int c() {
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
