/*
 * Stand-in for FileDownloader (com.liulishuo.filedownloader:library). Only the members the app
 * calls are present: setup, getImpl and pauseAll. The app starts no download through it, so there
 * is never one to pause. The real library's pauseAll throws unless setup ran first, and the
 * market SDK's setup (MarketConfig.initial) is not called by the app.
 */
package com.liulishuo.filedownloader;

import android.content.Context;

public class FileDownloader {

    private static final FileDownloader IMPL = new FileDownloader();
    private static Context appContext;

    /** Remembers the application context the downloader works with. */
    public static void setup(Context context) {
        appContext = context.getApplicationContext();
    }

    public static FileDownloader getImpl() {
        return IMPL;
    }

    /** Pauses every running download. */
    public void pauseAll() {
    }
}
