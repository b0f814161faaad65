/*
 * Stand-in for Tencent Bugly (com.tencent.bugly:crashreport), CrashReport. Only the member the
 * app calls is present. No crash reports leave this build, so the user id is only kept for them.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    private static String userId;

    /** Tags later crash reports with the signed-in user. */
    public static void setUserId(Context context, String id) {
        userId = id;
    }
}
