/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), SizeUtils. Only the members the app
 * calls are present, both real and obfuscated names; each leads to s, which does the work.
 */
package com.blankj.utilcode.util;

import android.view.View;

public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        return s.a(dpValue);
    }

    /** dp2px */
    public static int a(float dpValue) {
        return s.a(dpValue);
    }

    public static int getMeasuredWidth(View view) {
        return s.a(view);
    }

    public static int getMeasuredHeight(View view) {
        return s.b(view);
    }

    /** getMeasuredWidth */
    public static int a(View view) {
        return s.a(view);
    }
}
