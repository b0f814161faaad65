/*
 * Stand-in for FileDownloader (com.liulishuo.filedownloader:library), obfuscated s (≈
 * FileDownloader). Only the members the app calls are present: setup, getImpl and pauseAll. The
 * app starts no download through it, so there is never one to pause.
 */
package com.liulishuo.filedownloader;

import android.content.Context;

public class s {

    private static final s IMPL = new s();
    private static Context appContext;

    /** setup: remembers the application context the downloader works with. */
    public static void a(Context context) {
        appContext = context.getApplicationContext();
    }

    /** getImpl */
    public static s a() {
        return IMPL;
    }

    /** pauseAll: pauses every running download. */
    public void b() {
    }
}
