/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), UtilsFileProvider: the library's file
 * provider, declared in the app manifest with the authority <package>.utilcode.fileprovider.
 * It starts before the application's onCreate and hands the application to Utils; UriUtils
 * makes its content uris through it.
 * The real utilcodex 1.31.1 is not used: it starts only when the application is handed to it
 * (see Utils), which under Robolectric never happens before the app's screens.
 */
package com.blankj.utilcode.util;

import android.app.Application;

import androidx.core.content.FileProvider;

public class UtilsFileProvider extends FileProvider {
    @Override
    public boolean onCreate() {
        Utils.init((Application) getContext().getApplicationContext());
        return true;
    }
}
